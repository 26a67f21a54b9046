package com.zalvetro.homeschoolinteraction.utils;

public class ButtonUtils {

    /**
     * 两次点击间隔不足 1 秒时返回 true (the same guard as Utils.isFastClick).
     */
    public static boolean isFastDoubleClick() {
        return Utils.isFastClick();
    }
}
