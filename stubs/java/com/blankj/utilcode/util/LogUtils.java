// Stand-in for AndroidUtilCode (com.blankj.utilcode): logcat output.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    /**
     * This is one fixed tag, while AndroidUtilCode defaults to the calling file's name.
     */
    private static final String TAG = "LogUtils";

    public static void d(Object... contents) {
        Log.d(TAG, text(contents));
    }

    public static void dTag(String tag, Object... contents) {
        Log.d(tag, text(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, text(contents));
    }

    private static String text(Object[] contents) {
        return contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents);
    }
}
