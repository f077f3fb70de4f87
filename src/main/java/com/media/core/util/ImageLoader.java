package com.media.core.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/** Loads a picture from a URL into an ImageView (round when asked). */
public class ImageLoader {
    public static void loadImage(ImageView view, String url, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (circle) {
            // Circle crop is the only option added here; otherwise Glide's defaults apply.
            request = request.apply(RequestOptions.circleCropTransform());
        }
        // into starts the load, and on a reused view it replaces any earlier request on that view.
        request.into(view);
    }
}
