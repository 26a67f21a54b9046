package com.zalvetro.easydev.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

/**
 * Entry point of the app's typed Glide API, written in the style of Glide's generated GlideApp.
 * One application-wide GlideRequests serves every call; its lifecycle is always started.
 */
public final class GlideApp {

    private static GlideRequests sRequests;

    private GlideApp() {
    }

    public static synchronized GlideRequests with(Context context) {
        if (sRequests == null) {
            Context appContext = context.getApplicationContext();
            Glide glide = Glide.get(appContext);
            new OkHttpLibraryGlideModule().registerComponents(appContext, glide, glide.getRegistry());
            Lifecycle lifecycle = new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }

                @Override
                public void removeListener(LifecycleListener listener) {
                }
            };
            sRequests = new GlideRequests(glide, lifecycle, Collections::<RequestManager>emptySet, appContext);
        }
        return sRequests;
    }
}
