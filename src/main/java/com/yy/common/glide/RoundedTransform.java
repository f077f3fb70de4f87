/*
 * Glide BitmapTransformation that rounds a bitmap's corners by a radius converted once from dp to
 * pixels. equals, hashCode and updateDiskCacheKey all depend only on that pixel radius. As a
 * result, Glide treats two instances with the same radius as the same transform for memory and
 * disk caching.
 */
package com.yy.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation: corners rounded by a radius in dp. */
public class RoundedTransform extends BitmapTransformation {

    private final int radius;

    public RoundedTransform(Context context, int radiusDp) {
        // Rounds to the nearest pixel. For example, 5 dp at density 2.75 is 13.75, and adding 0.5
        // before truncating gives 14.
        radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransform && ((RoundedTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return RoundedTransform.class.getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((RoundedTransform.class.getName() + radius).getBytes(StandardCharsets.UTF_8));
    }
}
