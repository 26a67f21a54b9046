// Stand-in for AndroidUtilCode (com.blankj.utilcode): finds the running Application.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
