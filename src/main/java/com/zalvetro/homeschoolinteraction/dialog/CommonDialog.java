/*
 * Wraps an AlertDialog whose confirm button reports the most recently stored id to the listener,
 * so setClass_model_id must be called before each show.
 */
package com.zalvetro.homeschoolinteraction.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 确认框: 确认时把 setClass_model_id 设的 id 交给 OnConfirmClickListener，取消只关闭.
 */
public class CommonDialog extends AlertDialog {
    private String class_model_id;

    public interface OnConfirmClickListener {
        void onConfirm(String class_model_id);
    }

    public CommonDialog(Context context, String message, String confirmText, String cancelText, OnConfirmClickListener listener) {
        super(context);
        setMessage(message);
        // The id is read when the button is clicked, not when the dialog is built, so a later
        // setter call still takes effect.
        setButton(BUTTON_POSITIVE, confirmText, (dialog, which) -> listener.onConfirm(class_model_id));
        setButton(BUTTON_NEGATIVE, cancelText, (dialog, which) -> dismiss());
    }

    public void setClass_model_id(String class_model_id) {
        this.class_model_id = class_model_id;
    }
}
