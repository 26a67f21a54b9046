/*
 * Builds one tab view in code: a vertical stack of a 44dp-wide frame, which holds a 24dp icon with
 * a badge pinned to its top end corner, and a title below it. The selected state drives both the
 * title colour, through the given ColorStateList, and the icon, which setSelected swaps between
 * the first and second resource ids. The badge starts hidden, and only setNewCount shows it.
 */
package com.zalvetro.ui.view.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.ui.utils.ui.ScreenUtils;

/**
 * One tab of the tab bar: an icon (normal and selected), a title and a red count badge.
 */
public class CustomTabItemLayout extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mBadge;
    /**
     * Icon resource ids: index 0 for the normal state and index 1 for the selected one. The array
     * needs at least one entry, because setSelected reads index 0 whenever the tab is not
     * selected.
     */
    private final int[] mIcons;

    public CustomTabItemLayout(Context context, int[] icons, String title, ColorStateList titleColors) {
        super(context);
        mIcons = icons;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        mIcon = new ImageView(context);
        int iconSize = ScreenUtils.dip2px(context, 24);
        iconFrame.addView(mIcon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        mBadge = new TextView(context);
        mBadge.setTextSize(10);
        mBadge.setTextColor(0xFFFFFFFF);
        mBadge.setGravity(Gravity.CENTER);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setCornerRadius(ScreenUtils.dip2px(context, 8));
        badgeBackground.setColor(0xFFFF3B30);
        mBadge.setBackground(badgeBackground);
        mBadge.setMinWidth(ScreenUtils.dip2px(context, 16));
        mBadge.setVisibility(GONE);
        // A fixed 16dp height with an 8dp corner radius rounds the ends fully. With the 16dp
        // minimum width, a short count shows as a circle and a longer one as a pill.
        iconFrame.addView(mBadge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(context, 16), Gravity.TOP | Gravity.END));
        addView(iconFrame, ScreenUtils.dip2px(context, 44), LayoutParams.WRAP_CONTENT);
        mTitle = new TextView(context);
        mTitle.setTextSize(12);
        mTitle.setText(title);
        if (titleColors != null) {
            mTitle.setTextColor(titleColors);
        }
        addView(mTitle);
        // Sets the first icon by running the overridden setSelected, so mIcons must be assigned
        // before this line.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // With a single icon, the selected state falls back to index 0, so the icon never changes.
        mIcon.setImageResource(mIcons[selected && mIcons.length > 1 ? 1 : 0]);
    }

    /** Shows count in the badge, or hides the badge when count is 0 or less. */
    public void setNewCount(int count) {
        // Counts above 99 are capped: 150 shows "99+" while 42 shows "42". The text is set even
        // when the badge is then hidden.
        mBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        mBadge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
