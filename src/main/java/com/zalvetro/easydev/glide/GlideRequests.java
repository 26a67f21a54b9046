/*
 * A RequestManager whose builders are GlideRequests, so loads started from it keep the app's typed
 * API.
 */
package com.zalvetro.easydev.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's RequestManager: its requests are GlideRequests.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request goes through as, so returning a GlideRequest here makes load and the
        // other entry points build one.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        // The cast relies on as above creating a GlideRequest.
        return (GlideRequest<Drawable>) super.load(string);
    }
}
