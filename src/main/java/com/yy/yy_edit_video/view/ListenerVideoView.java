/*
 * A VideoView that calls an optional Listener each time start() is invoked, after passing the
 * start request on to VideoView.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A VideoView that says when playback starts. */
public class ListenerVideoView extends VideoView {
    private Listener listener;

    public interface Listener {
        void onStart();
    }

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // Calling super first means the listener runs only after the player has been asked to
        // start.
        super.start();
        // With no listener set, this behaves as a plain VideoView.
        if (listener != null) {
            listener.onStart();
        }
    }
}
