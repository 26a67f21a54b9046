// Stand-in for the table library's cell background and text colour format.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T cellInfo, Paint paint);

    int getTextColor(T cellInfo);
}
