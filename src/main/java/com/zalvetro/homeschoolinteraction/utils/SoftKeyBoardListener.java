/*
 * Registers one layout listener on the activity's decor view and reports large jumps in visible
 * height to the caller. The listener runs on every global layout pass and keeps its own baseline
 * between passes.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 按窗口可见高度的变化判断软键盘弹出(高度变小超过 200px)和收起.
 */
public class SoftKeyBoardListener {
    /**
     * Last accepted visible height. 0 means there is no baseline yet, so the first pass only
     * records the height.
     */
    private int rootViewVisibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
            } else if (rootViewVisibleHeight - visibleHeight > 200) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is not stored; the registered layout listener is what keeps it reachable.
        new SoftKeyBoardListener(activity, listener);
    }
}
