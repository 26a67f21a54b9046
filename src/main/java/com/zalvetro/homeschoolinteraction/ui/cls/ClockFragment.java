/*
 * Shows one user's attendance as a month calendar plus a list of the chosen day's clock records.
 * The user id comes from the arguments built by bundle(). The first onResume fetches the current
 * month, and picking a day in another month fetches that month. Each response replaces
 * clockResultList, which drives both the colored scheme marks on calendar days and the detail rows
 * for the selected day. The three currentSelected fields decide whether a selection needs a new
 * request or only a new detail list.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.style.LineBackgroundSpan;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.haibin.calendarview.CalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.easydev.base.recyclerview.BaseRecvHolderData;
import com.zalvetro.homeschoolinteraction.AppApplication;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.databinding.FragmentClockBinding;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.http.result.ClockResult;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClockInfo;
import com.zalvetro.homeschoolinteraction.ui.cls.recvitem.RecvItemClockResult;
import com.zalvetro.rv.SimpleRecyclerAdapter;
import com.zalvetro.ui.utils.TimeUtils;
import com.zalvetro.ui.utils.ui.ScreenUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤
 */
public class ClockFragment extends BaseSimpleTitleHttpFragment<FragmentClockBinding> implements CalendarView.OnCalendarSelectListener {


    /**
     * Selected date as shown in tvSelectDate. The month is 1-based, like the calendar view's
     * months, so it can be compared directly with calendar.getMonth() in the select listener.
     */
    private int currentSelectedYear;
    private int currentSelectedMonth;
    private int currentSelectedDay;
    private String userId;

    /**
     * Builds fragment arguments, storing the id under "user_id", the key initExtraData reads back
     * with getString.
     */
    public static Bundle bundle(String userId) {
        Bundle b = new Bundle();
        b.putSerializable("user_id", userId);
        return b;
    }

    /**
     * Rows for the detail list; refreshClockDetail clears and refills them and hands them to
     * mAdapter each time.
     */
    private List<BaseRecvHolderData> mHolderDataList = new ArrayList<>();
    private SimpleRecyclerAdapter mAdapter;
    /**
     * Records for the last fetched month. They stay null until the first response arrives, which
     * is why refreshClockColor and refreshClockDetail check for null.
     */
    private List<ClockResult> clockResultList;
    /**
     * Created lazily in refreshClockColor.
     */
    private LunarDecorator lunarDecorator;
    /**
     * Lets onResume fetch only once, so later resumes keep the loaded month.
     */
    private boolean isFirstOnResume = true;

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_clock);
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }

    @Override
    public void initView() {
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("考勤");
        mAdapter = new SimpleRecyclerAdapter();
        dataBinding.recyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        dataBinding.recyclerView.setLayoutManager(manager);

        // java.util.Calendar months run from 0 to 11, so +1 makes them 1-based like the calendar
        // view's; for example, MONTH 2 becomes month 3.
        currentSelectedYear = Calendar.getInstance().get(Calendar.YEAR);
        currentSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentSelectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        dataBinding.tvSelectDate.setText(currentSelectedYear + "-" + currentSelectedMonth + "-" + currentSelectedDay);

        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        int nowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int nowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);


        // The selectable range runs from 2000-1-1 to today. Later days fall outside it and reach
        // onCalendarOutOfRange, which only logs.
        dataBinding.calendarView.setRange(2000, 1, 1,
                nowYear, nowMonth, nowDay);

        // The header label shows the year and month of the displayed page and is rewritten on each
        // month change below.
        dataBinding.tvTime.setText(dataBinding.calendarView.getCurYear() + "年" + dataBinding.calendarView.getCurMonth() + "月");
        dataBinding.calendarView.setOnMonthChangeListener((year, month) -> {
            dataBinding.tvTime.setText(year + "年" + month + "月");
        });

        dataBinding.imgClockLeft.setOnClickListener(view -> {
            dataBinding.calendarView.scrollToPre(true);

        });
        dataBinding.imgClockRight.setOnClickListener(view -> {
            dataBinding.calendarView.scrollToNext();
        });

        dataBinding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                Log.d("datac", "onCalendarOutOfRange: ");
            }

            // Chooses between fetching and only refreshing the detail list. For example, with
            // 2000-3-5 selected, picking 2000-3-9 only rebuilds the detail list, and picking
            // 2000-3-5 again does nothing. Picking 2000-4-1 starts requestData for month 4 without
            // the loading dialog and still refreshes the detail list at once from the old records,
            // then again when the response lands.
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();

                boolean needRefreshDetail = true;
                if (currentSelectedYear == year && currentSelectedMonth == month) {
                    needRefreshDetail = currentSelectedDay != day;
                } else {
                    requestData(false, year, month);
                }
                // These fields must be updated before refreshClockDetail, which reads them to pick
                // the day.
                currentSelectedYear = year;
                currentSelectedMonth = month;
                currentSelectedDay = day;
                dataBinding.tvSelectDate.setText(currentSelectedYear + "-" + currentSelectedMonth + "-" + currentSelectedDay);


                if (needRefreshDetail) {
                    refreshClockDetail();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading dialog appears only on this first fetch; later month changes fetch without
        // it.
        if (isFirstOnResume)
            requestData(true, currentSelectedYear, currentSelectedMonth);
        isFirstOnResume = false;
    }

    /**
     * Empty, because the calendar is given the anonymous listener from initView, where selection
     * is handled.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }


    /**
     * Fetches one month's records for userId and, on success, redraws the calendar marks and the
     * detail list. For example, year 2000 and month 3 format to "2000-03". On failure the error is
     * logged and shown in a toast, and clockResultList keeps its previous value.
     */
    private void requestData(boolean showLoading, int year, int month) {
        if (showLoading)
            httpUtils.showLoadingDialog();
        String date = String.format("%04d-%02d", year, month);
        httpUtils.request(HttpApi.api().getClockInfo(userId, date), null, result -> {
            // Replaces the whole list; both refresh calls below read it.
            clockResultList = result.getData();
            httpUtils.dismissLoadingDialog();

            refreshCalendarView();
            refreshClockDetail();

        }, e -> {
            LogUtils.e(e.toString());
            ToastUtils.show("请求失败" + e.getMessage());
            httpUtils.dismissLoadingDialog();
        });

    }

    /**
     * 刷新CalendarView的前置背景颜色
     */
    private void refreshCalendarView() {
        // Each record's "yyyy-MM-dd" date is split on '-' into year, month and day. The key is the
        // scheme calendar's own toString(), built from the same fields as the value so that both
        // describe the same day. setSchemeDate then receives the full map for this response.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (ClockResult result : clockResultList) {
            map.put(
                    getSchemeCalendar(Integer.parseInt(result.getDate().split("-")[0]),
                            Integer.parseInt(result.getDate().split("-")[1]),
                            Integer.parseInt(result.getDate().split("-")[2]),
                            result.getClockStatusColor(), "假").toString()
                    ,
                    getSchemeCalendar(Integer.parseInt(result.getDate().split("-")[0]),
                            Integer.parseInt(result.getDate().split("-")[1]),
                            Integer.parseInt(result.getDate().split("-")[2]),
                            result.getClockStatusColor(), "假")
            );
        }
        dataBinding.calendarView.setSchemeDate(map);

    }

    /**
     * 刷新CalendarView的后置圆圈
     */
    private void refreshClockColor() {
        // Maps day-of-month text to a color. Parsing drops zero padding, so "2000-03-05" gives the
        // key "5", which matches a plain day number. A day part that fails to parse is logged and
        // stored under "0".
        Map<String, Integer> map = new HashMap<>();
        if (clockResultList != null)
            for (ClockResult result : clockResultList) {
                int date = 0;
                try {
                    date = Integer.valueOf(result.getDate().split("-")[2]);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
                map.put(String.valueOf(date), result.getClockStatusColor());
            }
        if (lunarDecorator == null)
            lunarDecorator = new LunarDecorator();
        // Replaces the decorator's map; spans already created keep the map they were given.
        lunarDecorator.setColorMap(map);
    }

    /**
     * 刷新考勤详情rv
     */
    private void refreshClockDetail() {
        // Builds rows for the selected day only: each clock time becomes an info row, followed by
        // one result row for that day.
        mHolderDataList.clear();

        if (clockResultList != null) {
            // Both dates go through the same yyyy-MM-dd parse and are compared as timestamps, not
            // text. This lets an unpadded selected date such as "2000-3-5" be compared with a
            // record dated "2000-03-05".
            long inputTimeStamp = TimeUtils.getTimeStampByTimeString(currentSelectedYear + "-" + currentSelectedMonth + "-" + currentSelectedDay, "yyyy-MM-dd");
            for (ClockResult result : clockResultList) {
                if (result != null && result.getClock_time() != null
                        &&
                        inputTimeStamp == TimeUtils.getTimeStampByTimeString(result.getDate(), "yyyy-MM-dd")) {

                    for (ClockResult.ClockTime time : result.getClock_time()) {
                        mHolderDataList.add(new RecvItemClockInfo(time));
                    }
                    mHolderDataList.add(new RecvItemClockResult(result));
                    // Only the first matching record is used.
                    break;
                }
            }
        }
        // When the day has no record, a single info row with null data is shown in place of the
        // list.
        if (mHolderDataList.isEmpty()) {
            mHolderDataList.add(new RecvItemClockInfo(null));
        }
        mAdapter.updateDataAndNotify(mHolderDataList);
    }

    /**
     * Builds a calendar-view day that carries a scheme color and text; refreshCalendarView passes
     * the same text for every record.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;

    }

    /**
     * A span that draws a small filled dot under a day label when the label text is a key in
     * colorMap.
     */
    public class LunarSpan implements LineBackgroundSpan {
        private Map<String, Integer> colorMap;

        LunarSpan(Map<String, Integer> colorMap) {
            this.colorMap = colorMap;
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {

            // The lookup key is the whole line text, so it matches only when the label is exactly
            // the day number in the form refreshClockColor writes.
            Integer color = colorMap != null ? colorMap.get(charSequence.toString()) : null;
            if (color == null) {
                return;
            }

            // Radius and gap are both 2dp converted to pixels. The circle's center sits radius
            // plus gap below the baseline, so the dot's top edge is 2dp under the text baseline.
            float radius = ScreenUtils.dip2px(AppApplication.getInstance(), 2f);
            float padding = ScreenUtils.dip2px(AppApplication.getInstance(), 2f);

            Paint p = new Paint();
            p.setAntiAlias(true);
            p.setStyle(Paint.Style.FILL);
            p.setColor(color);
            // The horizontal center is half the line width, measured from the canvas origin.
            canvas.drawCircle((right - left) / 2f, baseline + radius + padding, radius, p);
        }


    }


    /**
     * Decorates every day with a new LunarSpan that holds the decorator's current colorMap
     * reference.
     */
    public class LunarDecorator implements DayViewDecorator {

        private Map<String, Integer> colorMap;

        LunarDecorator() {
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new LunarSpan(colorMap));
        }

        void setColorMap(Map<String, Integer> colorMap) {
            this.colorMap = colorMap;
        }

    }
}
