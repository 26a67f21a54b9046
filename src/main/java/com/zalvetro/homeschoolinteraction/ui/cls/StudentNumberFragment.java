/*
 * Shows attendance for one user and one day in two three-column grids. recycler1 holds the
 * is_false entries (not clocked in) and recycler2 holds the is_true entries (clocked in). The day
 * starts as today in yyyy-MM-dd format. Picking a date in tvTimeStart updates startTime and calls
 * requestData again. requestData parses the JSON reply with Gson and, on code "200", builds fresh
 * adapters for both grids; any other reply or an error empties both existing adapters. The file
 * also builds its own Retrofit ApiService and offers date helpers, one of which is timeCompare.
 */
package com.zalvetro.homeschoolinteraction.ui.cls;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetro.easydev.base.BaseSimpleTitleHttpFragment;
import com.zalvetro.homeschoolinteraction.R;
import com.zalvetro.homeschoolinteraction.adapter.StudentNumberAdapter;
import com.zalvetro.homeschoolinteraction.adapter.StudentNumberAdapter2;
import com.zalvetro.homeschoolinteraction.bean.StudentNumberBean;
import com.zalvetro.homeschoolinteraction.databinding.LayoutPullRecyclerViewBinding;
import com.zalvetro.homeschoolinteraction.http.ApiService;
import com.zalvetro.homeschoolinteraction.http.HttpApi;
import com.zalvetro.homeschoolinteraction.ui.jpush.Logger;
import com.zalvetro.libretrofit2okhttp3.HttpUtils;
import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class StudentNumberFragment extends BaseSimpleTitleHttpFragment<LayoutPullRecyclerViewBinding> {

    private TextView tvTimeStart;
    private int chooseMode = PictureMimeType.ofImage();
    private String userId;
    /**
     * The field is static, so it is shared by all instances, and each initView replaces it with a
     * new service.
     */
    private static ApiService mApiService;

    StudentNumberAdapter studentNumberAdapter;
    StudentNumberAdapter2 studentNumberAdapter2;
    private RecyclerView recycler1, recycler2;
    /**
     * Holds the day sent to the attendance request, in yyyy-MM-dd format. initView sets it to
     * today and the date picker overwrites it.
     */
    private String startTime = "";
    List<StudentNumberBean.IsFalseBean> studentNumberBean;// 1展示的是未打卡
    List<StudentNumberBean.IsTrueBean> studentNumberBean2;// 2展示的是已经打卡

    private List<LocalMedia> selectList;
    private List<File> files;
    private int themeId;

    public static Bundle bundle(String user_id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_id", user_id);
        return bundle;
    }

    @Override
    public void initExtraData() {
        super.initExtraData();
        userId = mExtras.getString("user_id");
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fragment_studentnumber);
    }


    @Override
    public void initView() {
        // 主题样式设置
        themeId = R.style.picture_default_style;
        files = new ArrayList<>();
        tvTimeStart = findSubViewById(R.id.tv_time_start);
        // The label and startTime both begin as today's date, so the first request matches what is
        // displayed.
        tvTimeStart.setText(getDateTime());
        recycler1 = findSubViewById(R.id.student_recycler1);
        recycler2 = findSubViewById(R.id.student_recycler2);
        mApiService = getRetrofit().create(ApiService.class);
        startTime = getDateTime();
        mActionBarHelper.setBackgroundColor(Color.WHITE);
        mActionBarHelper.setTitle("考勤");

        selectList = new ArrayList<>();

        // 选择日期
        setTvTime();

        //获取数据
        requestData(true);

        // The request above is asynchronous, so studentNumberBean is still null here. Both grids
        // start with null data until a response replaces their adapters.
        studentNumberAdapter = new StudentNumberAdapter(R.layout.item_student_num, studentNumberBean);

        // Three columns per row, and this grid allows vertical scrolling.
        recycler1.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                // 返回true
                return true;
            }
        });
        recycler1.setAdapter(studentNumberAdapter);

        studentNumberAdapter2 = new StudentNumberAdapter2(R.layout.item_student_num, studentNumberBean2);

        // This grid uses the same three columns but reports that it cannot scroll vertically.
        recycler2.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                // 这里禁止上下滚动
                return false;
            }
        });
        recycler2.setAdapter(studentNumberAdapter2);
    }

    /**
     * A new Retrofit instance is built on every call. The scalars converter is registered before
     * Gson so that String return types receive the raw body; other types fall through to Gson.
     */
    private Retrofit getRetrofit() {
        //获取retrofit
        return new Retrofit.Builder()
                .baseUrl("https://203.0.113.10:5003/api/")
                .client(getOkHttpClient())
                //结果用String类型(非json格式时)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The timeouts come from HttpUtils' constants, and the two interceptors come from
     * EquipMsgFragment.
     */
    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(HttpUtils.TIMEOUT_SECONDS_CONNECT, TimeUnit.SECONDS)
                .writeTimeout(HttpUtils.TIMEOUT_SECONDS_WRITE, TimeUnit.SECONDS)
                .readTimeout(HttpUtils.TIMEOUT_SECONDS_READ, TimeUnit.SECONDS)
                .addInterceptor(new EquipMsgFragment.RetrofitLogInterceptor())
                .addInterceptor(new EquipMsgFragment.BaseParamInterceptor())
                .build();
    }
    private void sendLeave() {


    }
    /**
     * @return 今天与两个月前日期的比较结果
     */
    private int mytime() {
        // Builds today and the same day two months earlier as year-month-day strings and compares
        // them. The earlier day is always before today, so the result is 1 unless parsing fails.
        Calendar calendar = Calendar.getInstance();
        //获取当前年月日
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get month numbers 1 to 12. Months and
        // days are not zero-padded, which parsing with "yyyy-MM-dd" still accepts.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDate = calendar.get(Calendar.DATE);
        String today = nowYear + "-" + nowMonth + "-" + nowDate;
        //将日历的月份向前调整两个月
        calendar.add(Calendar.MONTH, -2);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        String theDay = year + "-" + month + "-" + date;
        return timeCompare(today, theDay);
    }

    /**
     * Formats the current time in the device's default time zone.
     */
    private String getDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    // 选择时间
    private void setTvTime() {
        // The six flags enable only the year, month and day columns. A pick updates the label,
        // copies the label back into startTime and reloads with the loading dialog.
        tvTimeStart.setOnClickListener(view -> {
            new TimePickerBuilder(getContext(), (date, v) -> {
                mytime();
                tvTimeStart.setText(getTime(date));
                startTime = tvTimeStart.getText().toString();

                requestData(true);
            }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
        });
    }

    //实现请求网络获取数据
    private void requestData(boolean isShow) {
        if (isShow && isAdded()) {
            httpUtils.showLoadingDialog();
        }

        // Prefixing with "" turns a null userId into the text "null" instead of a null argument.
        httpUtils.request(HttpApi.api().getStudentNumber("" + userId, "" + startTime),
                null,
                json -> {

                    Gson gson = new Gson();
                    StudentNumberBean studentNumberBeans = gson.fromJson(json, StudentNumberBean.class);

                    if (studentNumberBeans.getCode().equals("200")) {
                        // 加载
                        httpUtils.dismissLoadingDialog();

                        studentNumberBean = studentNumberBeans.getIs_false(); // 添加数据到recycleview
                        studentNumberBean2 = studentNumberBeans.getIs_true();
                        // Each successful response creates new adapters instead of updating the
                        // old ones, so the adapter fields always point at the most recent pair.
                        studentNumberAdapter = new StudentNumberAdapter(R.layout.item_student_num, studentNumberBean);
                        recycler1.setAdapter(studentNumberAdapter);
                        studentNumberAdapter2 = new StudentNumberAdapter2(R.layout.item_student_num, studentNumberBean2);
                        recycler2.setAdapter(studentNumberAdapter2);
                    } else {
                        httpUtils.dismissLoadingDialog();
                        Logger.d("523", "考勤接口请求失败");
                        ToastUtils.show("数据加载失败");
                        // Both adapters that are currently attached are emptied, so a failed day
                        // shows blank grids instead of the previous day's entries.
                        studentNumberAdapter.setNewData(null);
                        studentNumberAdapter2.setNewData(null);
                    }

                }, e -> {
                    // An exception clears both grids in the same way as a non-200 code.
                    Logger.d("523", "考勤接口请求失败" + e.getMessage());
                    httpUtils.dismissLoadingDialog();
                    ToastUtils.show("数据加载失败");
                    studentNumberAdapter.setNewData(null);
                    studentNumberAdapter2.setNewData(null);
                });
    }

    /**
     * 比较两个日期的大小，日期格式为yyyy-MM-dd
     *
     * @param str1 the first date
     * @param str2 the second date
     * @return 1: str2 早于 str1；2: str2 不早于 str1；0: 解析失败
     */
    public static int timeCompare(String str1, String str2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // This value stays 0 when either string fails to parse, because the empty catch skips
        // every assignment.
        int result = 0;
        try {
            Date date1 = df.parse(str1);
            Date date2 = df.parse(str2);
            // When str2 falls one day before str1 the result is 1. When it is the same day or any
            // later day, the result is 2.
            if (date2.getTime() < date1.getTime()) {
                result = 1;
            } else if ((date2.getTime() == date1.getTime())
                    || date2.getTime() > date1.getTime()) {
                result = 2;
            } else {
                result = 0;
            }
        } catch (Exception exception) {
        }
        return result;
    }

}
