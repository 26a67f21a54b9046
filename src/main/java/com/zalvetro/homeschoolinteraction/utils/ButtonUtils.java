package com.zalvetro.homeschoolinteraction.utils;

public class ButtonUtils {
    private static long lastClickTime;

    /**
     * 两次点击间隔不足 1 秒时返回 true.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 1000;
        lastClickTime = time;
        return fast;
    }
}
