package com.zalvetro.homeschoolinteraction.http.result;

import com.lzy.okhttputils.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * An okhttputils callback that hands on the reply text, or the failure with a message to show.
 */
public abstract class BaseCallBack extends StringCallback {

    public abstract void onSuccess(String response);

    public abstract void onFailure(Throwable throwable, String errorMsg);

    @Override
    public void onSuccess(String s, Call call, Response response) {
        onSuccess(s);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        onFailure(e, "请求失败");
    }
}
