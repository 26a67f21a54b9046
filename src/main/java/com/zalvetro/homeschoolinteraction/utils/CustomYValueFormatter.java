/*
 * Axis label formatter for the chart library; whether it shows integers or dates is fixed when it
 * is constructed.
 */
package com.zalvetro.homeschoolinteraction.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 步数折线图的轴标签. isDate 为 true 时 x=1..7 显示为最近 7 天的日期(7 为今天)，否则显示整数值.
 */
public class CustomYValueFormatter implements IAxisValueFormatter {
    private final boolean isDate;

    public CustomYValueFormatter(boolean isDate) {
        this.isDate = isDate;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (!isDate) {
            // The cast truncates, so 2.9 shows as 2.
            return String.valueOf((int) value);
        }
        Calendar calendar = Calendar.getInstance();
        // The offset is value minus 7: value 7 gives today, 1 gives six days ago, and 6.5
        // truncates to 6, which gives yesterday.
        calendar.add(Calendar.DATE, (int) value - 7);
        return new SimpleDateFormat("MM-dd").format(calendar.getTime());
    }
}
