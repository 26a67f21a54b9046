/*
 * Builds a page's title bar in code and lets the page change it afterwards. The constructor fills
 * a vertical orange LinearLayout with two rows: a spacer the height of the system status bar, then
 * a 48dp RelativeLayout. That RelativeLayout holds the left keys, a centred title and the right
 * keys. The back key is the first child of the left keys. Callers put getView() in their layout
 * and then use the setters and the add and clear methods, which change only the views made here.
 */
package com.zalvetro.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.ui.utils.ui.ScreenUtils;

/**
 * The title bar above a page, built in code: a status bar spacer (shown when the window draws
 * under a translucent status bar), the back key and left keys, the centred title and right keys.
 */
public class ActionBarHelper {

    /**
     * Kept so that keys and dimension lookups can use it after construction.
     */
    private final Context mContext;
    private final LinearLayout mView;
    private final View mStatusBar;
    private final RelativeLayout mTitleBar;
    private final TextView mTitle;
    private final TextView mBackKey;
    private final LinearLayout mLeftKeys;
    private final LinearLayout mRightKeys;

    public ActionBarHelper(Context context, View.OnClickListener onBack) {
        mContext = context;
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.VERTICAL);
        // The status spacer has no colour of its own and shows this background, because it sits
        // inside mView.
        mView.setBackgroundColor(0xFFFFB019);

        mStatusBar = new View(context);
        // Looks up the platform's status_bar_height dimension by name; when it is not found (id
        // 0), the spacer gets zero height.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        // The spacer is shown only when the context is an Activity whose window has
        // FLAG_TRANSLUCENT_STATUS, that is, when content is drawn under the status bar. Any other
        // context hides it.
        boolean translucent = context instanceof Activity && (((Activity) context).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        mStatusBar.setVisibility(translucent ? View.VISIBLE : View.GONE);
        mView.addView(mStatusBar, ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);

        mTitleBar = new RelativeLayout(context);
        // The title row starts at 48dp, for example 144px at density 3.0 (48 × 3 + 0.5,
        // truncated), until setTitleHeight changes it.
        mView.addView(mTitleBar, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 48));

        mLeftKeys = new LinearLayout(context);
        mLeftKeys.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mTitleBar.addView(mLeftKeys, left);
        // The back key is added first, so clearTitleLeftKey can keep it by removing only from
        // index 1 on.
        mBackKey = buildTextKey("返回", 0xFF333333, onBack);
        mLeftKeys.addView(mBackKey);

        mTitle = new TextView(context);
        mTitle.setTextSize(18);
        mTitle.setTextColor(0xFF333333);
        mTitle.setSingleLine(true);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, whatever number of keys sits on each side.
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTitleBar.addView(mTitle, center);

        mRightKeys = new LinearLayout(context);
        mRightKeys.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mTitleBar.addView(mRightKeys, right);
    }

    public View getView() {
        return mView;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Hides the whole title row, keys included; the status spacer is left as it is.
     */
    public void setTitleVisible(boolean visible) {
        mTitleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarVisible(boolean visible) {
        mStatusBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a dimension resource id, not pixels; the new height applies on the next layout pass.
     */
    public void setTitleHeight(int dimenResId) {
        mTitleBar.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(dimenResId);
        mTitleBar.requestLayout();
    }

    public void setBackgroundColor(int color) {
        mView.setBackgroundColor(color);
    }

    public void setTitleBackKeyVisible(boolean visible) {
        mBackKey.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Added after the back key and after any earlier left keys.
     */
    public void addTitleLeftKey(String text, int color, View.OnClickListener listener) {
        mLeftKeys.addView(buildTextKey(text, color, listener));
    }

    public void addTitleRightKey(String text, int color, View.OnClickListener listener) {
        mRightKeys.addView(buildTextKey(text, color, listener));
    }

    /**
     * Icon keys get 12dp padding on every side and fill the bar's height.
     */
    public void addTitleRightKey(int iconRes, int color, View.OnClickListener listener) {
        ImageView key = new ImageView(mContext);
        int padding = ScreenUtils.dip2px(mContext, 12);
        key.setPadding(padding, padding, padding, padding);
        key.setImageResource(iconRes);
        // SRC_IN paints every opaque pixel of the icon in color and keeps the icon's shape.
        key.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        key.setOnClickListener(listener);
        mRightKeys.addView(key, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Removes the keys added on the left; the back key stays.
     */
    public void clearTitleLeftKey() {
        // Index 0 is the back key. With only that child the count is zero, so nothing is removed.
        mLeftKeys.removeViews(1, mLeftKeys.getChildCount() - 1);
    }

    public void clearTitleRightKey() {
        // All right keys are removed, since the right side has no fixed key.
        mRightKeys.removeAllViews();
    }

    /**
     * Used for the back key and for every text key: 12dp side padding, 15sp text, centred, full
     * bar height.
     */
    private TextView buildTextKey(String text, int color, View.OnClickListener listener) {
        TextView key = new TextView(mContext);
        int padding = ScreenUtils.dip2px(mContext, 12);
        key.setPadding(padding, 0, padding, 0);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(15);
        key.setText(text);
        key.setTextColor(color);
        key.setOnClickListener(listener);
        key.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return key;
    }
}
