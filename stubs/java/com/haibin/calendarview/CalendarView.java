// Stand-in for CalendarView (com.haibin.calendarview): a month grid built in code; tapping a day
// selects it, paging to another month selects that month's first day in range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Months change only through scrollToPre and scrollToNext here; the library's CalendarView pages
 * by swiping, and this LinearLayout grid has no gesture for that.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView[] cells = new TextView[42];
    private final int curYear, curMonth, curDay;
    private int year, month, min = 0, max = 99991231;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    /**
     * The calendar's own XML attributes, such as its text colors, are not read here: attrs only
     * reaches LinearLayout, so cells keep the fixed colors set in render. The library styles
     * itself from those attributes.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = curYear = now.get(java.util.Calendar.YEAR);
        month = curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = day(curYear, curMonth, curDay);
        for (int row = -1; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (36 * getResources().getDisplayMetrics().density));
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                if (row < 0) {
                    cell.setText(WEEK[col]);
                } else {
                    cells[row * 7 + col] = cell;
                    cell.setOnClickListener(v -> {
                        if (v.getTag() != null) select(day(year, month, (Integer) v.getTag()), true);
                    });
                }
            }
            addView(line);
        }
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = minYear * 10000 + minMonth * 100 + minDay;
        max = maxYear * 10000 + maxMonth * 100 + maxDay;
        render();
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /**
     * smoothScroll is ignored and the grid redraws at once, whereas the library animates the page
     * change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        toMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        toMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void toMonth(int y, int m) {
        int first = Math.max(y * 10000 + m * 100 + 1, min);
        if (first > max || first / 100 != y * 100 + m) return;
        year = y;
        month = m;
        if (monthListener != null) monthListener.onMonthChange(y, m);
        select(day(y, m, first % 100), false);
    }

    private void select(Calendar day, boolean isClick) {
        int key = day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
        if (key < min || key > max) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        selected = day;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    private static Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        return c;
    }

    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            boolean inMonth = d >= 1 && d <= days;
            cell.setTag(inMonth ? d : null);
            cell.setText(inMonth ? String.valueOf(d) : "");
            Calendar day = day(year, month, d);
            Calendar scheme = inMonth ? schemes.get(day.toString()) : null;
            boolean isSelected = inMonth && day.toString().equals(selected.toString());
            int key = year * 10000 + month * 100 + d;
            cell.setTextColor(isSelected || scheme != null ? Color.WHITE : key < min || key > max ? Color.LTGRAY : Color.DKGRAY);
            cell.setBackgroundColor(isSelected ? 0xFF3F8CFF : scheme != null ? scheme.schemeColor : Color.TRANSPARENT);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
