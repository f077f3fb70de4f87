package app.banner;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
}
