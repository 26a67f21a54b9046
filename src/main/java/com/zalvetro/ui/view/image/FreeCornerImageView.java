/*
 * Clips an image view's drawing to a rounded rectangle with 6dp corners, rebuilding the path on
 * each draw from the view's current size.
 */
package com.zalvetro.ui.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zalvetro.ui.utils.ui.ScreenUtils;

/**
 * An ImageView drawn with rounded corners.
 */
public class FreeCornerImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final float mRadius;

    public FreeCornerImageView(Context context) {
        this(context, null);
    }

    public FreeCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A fixed radius, converted to pixels once at construction.
        mRadius = ScreenUtils.dip2px(context, 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadius, mRadius, Path.Direction.CW);
        // save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
