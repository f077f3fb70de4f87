package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for marvhong's video-effect GlVideoView (a GL view drawing a player's frames through a
 * shader; the library is not served): a TextureView that hands its SurfaceTexture, once the
 * system has made it, to the surface callback, where the player draws.
 */
public class GlVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private SurfaceCallback callback;

    public interface SurfaceCallback {
        void onSurfaceCreated(SurfaceTexture surface);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (callback != null) {
            callback.onSurfaceCreated(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
