/*
 * Shows a short toast from any thread, using the application context that ActivityUtils holds.
 */
package com.zalvetro.ui.utils.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalvetro.ui.utils.ActivityUtils;

public class ToastUtils {

    public static void show(String text) {
        Context context = ActivityUtils.getInstance().getApplication();
        // Before any activity has been registered there is no context, so the toast is dropped.
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread, the toast is posted to the main looper instead.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
