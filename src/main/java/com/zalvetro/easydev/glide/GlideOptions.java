/*
 * Lets callers build a GlideOptions from a bitmap transformation in one static call.
 */
package com.zalvetro.easydev.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions that keep the GlideOptions type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        // The cast relies on transform returning this same GlideOptions instance.
        return (GlideOptions) new GlideOptions().transform(transformation);
    }
}
