// Stands in for youth Banner 1.x's image loader (com.youth.banner): the app says how a picture
// set by Banner.setImages gets into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
