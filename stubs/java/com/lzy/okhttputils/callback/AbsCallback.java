// Stand-in for okhttp-utils (com.lzy.okhttputils): what a request reports back, on the main thread.
package com.lzy.okhttputils.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    /** Called on the network thread to turn a 2xx response into the result. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no answer came; e holds the cause. */
    public void onError(Call call, Response response, Exception e) {
        Log.w("OkHttpUtils", "request failed", e);
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
