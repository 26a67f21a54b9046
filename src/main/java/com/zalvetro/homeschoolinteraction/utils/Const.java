/*
 * Edge and fill share one RGB colour; alpha is 180 for the edge and 60 for the fill, so the area
 * stays see-through.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.graphics.Color;

public class Const {
    /** 围栏边线和填充色 */
    public static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    public static final int FILL_COLOR = Color.argb(60, 3, 145, 255);
}
