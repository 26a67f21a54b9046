/*
 * Countdown on a TextView, built with its total duration and tick interval. The caller still has
 * to call start.
 */
package com.zalvetro.homeschoolinteraction.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时按钮: 计时中显示剩余秒数且不可点，结束后恢复为 "重新定位".
 */
public class TimeCount extends CountDownTimer {
    private final TextView textView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division rounds down: 4999 ms remaining shows as 4秒.
        textView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setText("重新定位");
        textView.setClickable(true);
    }
}
