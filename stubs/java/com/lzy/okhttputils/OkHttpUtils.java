// Stand-in for okhttp-utils (com.lzy.okhttputils): request builders on the real OkHttp 3,
// callbacks delivered on the main thread.
package com.lzy.okhttputils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final Dispatcher DISPATCHER = new Dispatcher();
    private static Handler delivery;

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** A client per call, so proxy and trust-store settings are read when the call is made. */
    public static OkHttpClient newClient() {
        return new OkHttpClient.Builder().dispatcher(DISPATCHER)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS)).build();
    }

    public static synchronized Handler getDelivery() {
        if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        return delivery;
    }
}
