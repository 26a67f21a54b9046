/*
 * Builds the picker library's DatePickerDialogFragment from a picker type and a listener, and
 * leaves showing the returned fragment to the caller.
 */
package com.zalvetro.homeschoolinteraction.dialog;

import android.app.Activity;

import com.zalvetro.dialog.picker.DatePickerDialogFragment;

public class DialogFactory {

    /**
     * type 为 DatePickerDialogFragment 的类型(5 为时分)，由调用方 show(activity).
     */
    public static DatePickerDialogFragment buildDatePicker(Activity activity, int type, DatePickerDialogFragment.OnDateSetListener listener) {
        return DatePickerDialogFragment.newInstance(type, listener);
    }
}
