/*
 * Glide-based image loader for the banner widget; a BannerVo item loads its image URL, and any
 * other path goes to Glide unchanged.
 */
package app.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.yy.base.entity.BannerVo;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path instanceof BannerVo ? ((BannerVo) path).getImageUrl() : path).into(imageView);
    }
}
