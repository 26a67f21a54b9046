// Stand-in for the chart library's legend.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { CIRCLE }

    private LegendForm form;

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
