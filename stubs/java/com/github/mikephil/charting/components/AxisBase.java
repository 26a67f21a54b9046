// Stand-in for the chart library's axis: keeps the settings it is given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {
    private boolean enabled = true, drawAxisLine = true, drawGridLines = true;
    private float granularity, axisMinimum, textSize;
    private int textColor;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * This is only stored, while MPAndroidChart makes it a fixed axis minimum instead of one
     * computed from the data.
     */
    public void setAxisMinValue(float min) {
        axisMinimum = min;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
