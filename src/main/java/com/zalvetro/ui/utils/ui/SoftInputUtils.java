/*
 * Hides the soft keyboard for an activity's window.
 */
package com.zalvetro.ui.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    public static void hideSoftInputFromWindow(Activity activity) {
        // Uses the focused view's window token, or the decor view's when nothing has focus; both
        // belong to the activity's window.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
