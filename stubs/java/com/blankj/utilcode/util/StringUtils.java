// Stand-in for AndroidUtilCode (com.blankj.utilcode): string checks.
package com.blankj.utilcode.util;

import android.text.TextUtils;

public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
