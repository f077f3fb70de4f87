// Stands in for youth Banner (com.youth.banner): the library is not served in a form this build
// can use. A ViewPager2 of pages that turns by itself every delayTime ms while autoplay is on. The
// app uses it in both of the library's forms: 1.x (setImageLoader, setImages, start: one picture a
// page) and 2.x (setAdapter with a BannerAdapter, setBannerGalleryEffect). Indicators are not drawn.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                // From the last page this stub turns back to the first by scrolling across every
                // page, where youth Banner loops on to the first page seamlessly.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount());
            }
            handler.postDelayed(this, delayTime);
        }
    };
    private ImageLoader imageLoader;
    private final List<Object> images = new ArrayList<>();
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private OnBannerListener listener;
    private BannerAdapter adapter;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The style argument is ignored and no indicator is drawn in this stub, unlike youth Banner
     * 1.x, where the style picks the indicator shown (dots, numbers, or a title with them).
     */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * The gravity is ignored here because no indicator is drawn; in youth Banner 1.x it places the
     * indicator.
     */
    public Banner setIndicatorGravity(int indicatorGravity) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setOnBannerListener(listener);
        }
        return this;
    }

    /** 1.x: one page a picture, loaded by the ImageLoader. */
    public Banner start() {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                imageLoader.displayImage(getContext(), images.get(position), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        play();
        return this;
    }

    /** 2.x: the pages come from the adapter. */
    @SuppressWarnings("unchecked")
    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnBannerListener(listener);
        pager.setAdapter(adapter);
        play();
        return this;
    }

    /** 2.x: the pages beside the current one show itemWidth dp at the sides, pageMargin dp apart, scaled. */
    public Banner setBannerGalleryEffect(int itemWidth, int pageMargin, float scale) {
        float density = getResources().getDisplayMetrics().density;
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int padding = (int) ((itemWidth + pageMargin) * density);
        pages.setPadding(padding, 0, padding, 0);
        pages.setClipToPadding(false);
        pager.setOffscreenPageLimit(2);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer((int) (pageMargin * density)));
        transformer.addTransformer((page, position) -> page.setScaleY(1 - Math.min(1f, Math.abs(position)) * (1 - scale)));
        pager.setPageTransformer(transformer);
        return this;
    }

    private void play() {
        handler.removeCallbacks(turn);
        if (autoPlay) {
            handler.postDelayed(turn, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
