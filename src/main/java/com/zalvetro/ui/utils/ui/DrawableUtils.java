/*
 * Builds an oval filled with solidColor and outlined in strokeColor. strokeWidth is in pixels.
 */
package com.zalvetro.ui.utils.ui;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    public static GradientDrawable buildShapeStrokeOvalDrawable(int strokeWidth, int strokeColor, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(solidColor);
        return drawable;
    }
}
