/*
 * Runs reactive requests for one page and manages one reusable loading dialog. request subscribes
 * on an io thread, delivers on the main thread, and only ever dismisses the dialog, so showing it
 * is up to the caller. The dialog and its label are built on the first show and reused, and later
 * calls only change the text.
 */
package com.zalvetro.libretrofit2okhttp3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A page's requests and its loading dialog. A request runs on an io thread and answers on the
 * main thread; the loading dialog is closed before the answer is handed on.
 */
public class HttpUtils {

    public static final long TIMEOUT_SECONDS_CONNECT = 15;
    public static final long TIMEOUT_SECONDS_READ = 30;
    public static final long TIMEOUT_SECONDS_WRITE = 30;

    private final Context mContext;
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    public HttpUtils(Context context) {
        mContext = context;
    }

    public <T> void request(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Same as the four-argument form with no loading text.
        request(observable, null, onNext, onError);
    }

    public <T> void request(Observable<T> observable, String loadingText, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoadingDialog();
                    onNext.accept(result);
                }, throwable -> {
                    dismissLoadingDialog();
                    onError.accept(throwable);
                });
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String text) {
        // Skips a finishing activity, where showing a dialog would fail on a dead window token.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            // 20dp converted to pixels: at density 3 this is 60px.
            int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(mContext));
            mLoadingText = new TextView(mContext);
            mLoadingText.setPadding(padding, 0, 0, 0);
            layout.addView(mLoadingText);
            mLoadingDialog = new Dialog(mContext);
            // requestWindowFeature has to run before setContentView, or it throws.
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(layout);
            // Outside touches do not close the dialog, but the back key still can.
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // The text is set even when the dialog is already showing, so a second call just relabels
        // it.
        mLoadingText.setText(text);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void updateLoadingDialogText(String text) {
        // Before the first show the label does not exist yet, so the call does nothing.
        if (mLoadingText != null) {
            mLoadingText.setText(text);
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
