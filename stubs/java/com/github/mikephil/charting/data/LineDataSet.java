// Stand-in for the chart library's line data set: keeps its entries and label; styling is ignored.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> values;
    private final String label;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    /**
     * Every setter from here on ignores its argument, while MPAndroidChart's LineDataSet applies
     * it to line width, colours, circles, fill and value labels.
     */
    public void setValueTextSize(float size) { }

    public void setLineWidth(float width) { }

    public void setCircleRadius(float radius) { }

    public void setDrawCircleHole(boolean draw) { }

    public void setHighlightLineWidth(float width) { }

    public void setDrawFilled(boolean filled) { }

    public void setFillAlpha(int alpha) { }

    public void setFillColor(int color) { }

    public void setHighLightColor(int color) { }

    public void setColor(int color) { }

    public void setCircleColor(int color) { }

    public void setCircleHoleColor(int color) { }

    public void setCircleHoleRadius(float radius) { }

    public void setDrawValues(boolean draw) { }
}
