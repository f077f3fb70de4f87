/*
 * Voice clip player: play builds a MediaPlayer for a URL and prepares it asynchronously. The
 * animation starts once the player is prepared, and it goes back to its first frame on completion
 * or stop. Player events are forwarded to OnMusicListener, and stop releases the player and
 * notifies the listener.
 */
package com.yy.chat.media.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

/**
 * 语音播放：异步准备，播放时动画转动
 */
public class AudioPlayer {
    private final Context context;
    private OnMusicListener listener;
    private MediaPlayer player;
    /**
     * Kept from the last play call so stop can reset the same animation.
     */
    private AnimationDrawable anim;

    public AudioPlayer(Context context, OnMusicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play(String url, AnimationDrawable anim) {
        this.anim = anim;
        player = new MediaPlayer();
        // These lambdas call the listener without a null check, so a listener must be set before
        // preparation finishes.
        player.setOnPreparedListener(mp -> {
            anim.start();
            listener.onPrepared(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(mp, percent));
        player.setOnCompletionListener(mp -> {
            anim.stop();
            // Selecting frame 0 after stopping shows the resting image instead of wherever the
            // animation paused.
            anim.selectDrawable(0);
            listener.onCompletion(mp);
        });
        try {
            player.setDataSource(context, android.net.Uri.parse(url));
            // Returns immediately; the result arrives through the prepared listener.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad URL or a failed set-up goes through stop, which releases the player and
            // reports onStopped.
            stop();
        }
    }

    /**
     * Each step is guarded by a null check, so stop also works when nothing was started. It
     * reports onStopped whenever a listener is set.
     */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (anim != null) {
            anim.stop();
            anim.selectDrawable(0);
        }
        if (listener != null) {
            listener.onStopped();
        }
    }

    public interface OnMusicListener {
        void onPrepared(MediaPlayer mediaPlayer);

        void onStopped();

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onCompletion(MediaPlayer mp);
    }
}
