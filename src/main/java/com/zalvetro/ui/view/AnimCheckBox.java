/*
 * Draws a 24dp round check box by hand and toggles it on click. performClick flips mChecked
 * through setChecked, which redraws the box and tells the listener. onDraw reads mChecked and
 * isEnabled to draw either a filled circle with a white tick or a grey ring. It reuses one Paint
 * and one Path for this.
 */
package com.zalvetro.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zalvetro.ui.utils.ui.ScreenUtils;

/**
 * A round check box: a filled circle with a tick when checked, a grey ring when not. A tap
 * toggles it and reports the change as coming from the user.
 */
public class AnimCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onChange(AnimCheckBox view, boolean isChecked, boolean fromUser);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    public AnimCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps reach performClick even when no click listener is set.
        setClickable(true);
        // The 2dp stroke width is also the inset of the circle in onDraw.
        mPaint.setStrokeWidth(ScreenUtils.dip2px(context, 2));
    }

    /**
     * Sets the state; the change is drawn at once (animate is not used) and reported to the
     * listener with fromUser.
     */
    public void setChecked(boolean checked, boolean animate, boolean fromUser) {
        mChecked = checked;
        invalidate();
        // The listener hears every call, even when checked equals the current state.
        if (mListener != null) {
            mListener.onChange(this, checked, fromUser);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggles before super.performClick, so any click listener already sees the new state.
        setChecked(!mChecked, true, true);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = ScreenUtils.dip2px(getContext(), 24);
        // resolveSize keeps 24dp unless the parent asks for an exact size or sets a smaller limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Inset by the stroke width so the ring stays inside the view; a 72px view with a 6px
        // stroke gives r = 30.
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            // A checked box that is disabled is filled grey instead of orange.
            mPaint.setColor(isEnabled() ? 0xFFFFB019 : 0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, mPaint);
            mTick.reset();
            // Tick points are fractions of r, so the tick grows and shrinks with the circle.
            mTick.moveTo(cx - r / 2, cy);
            mTick.lineTo(cx - r / 8, cy + r / 3);
            mTick.lineTo(cx + r / 2, cy - r / 3);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, mPaint);
        }
    }
}
