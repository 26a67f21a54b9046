/*
 * Static helpers for click throttling, notification and settings pages, opening files, hiding the
 * keyboard and joining strings. lastClickTime is shared by every caller, so one fast-click window
 * covers all buttons.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import com.zalvetro.ui.utils.ui.ToastUtils;

import java.io.File;
import java.util.List;

public class Utils {
    private static long lastClickTime;

    /**
     * 两次点击间隔不足 1 秒时返回 true.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click does not move the window. Clicks at 0, 600 and 1100 ms return false,
        // true and false, because 1100 is measured from the last accepted click.
        boolean fast = time - lastClickTime < 1000;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }

    /**
     * 通知权限是否打开.
     */
    public static boolean isPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openPermissionSetting(Context context) {
        // Opens this app's system details page. NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openFile(File file, Context context) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("无法打开该文件");
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> views) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 以逗号连接: ["1","3"] 得 "1,3".
     */
    public static String listToString1(List<String> list) {
        // An empty list gives an empty string.
        return TextUtils.join(",", list);
    }
}
