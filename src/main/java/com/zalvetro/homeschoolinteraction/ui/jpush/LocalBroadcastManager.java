/*
 * Wraps the support library's in-process broadcast manager in a lazily created singleton and
 * passes register and unregister calls straight through to it.
 */
package com.zalvetro.homeschoolinteraction.ui.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 进程内广播，交给支持库的 LocalBroadcastManager.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager mInstance;
    private final android.support.v4.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(Context context) {
        manager = android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * Synchronized so two first calls cannot build two instances. The application context is kept
     * instead of the caller's, so the singleton does not hold an activity alive. Only the first
     * call's context matters; later ones are ignored.
     */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return mInstance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
