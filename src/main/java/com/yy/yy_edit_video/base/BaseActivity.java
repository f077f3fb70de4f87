/*
 * Fixes the setup order for the editor's activities: onCreate calls createContentView, then
 * initViews, then addListeners, so views exist before they are filled and before listeners are
 * attached. Every disposable passed to addTask is disposed in onDestroy, before the superclass
 * tears down.
 */
package com.yy.yy_edit_video.base;

import android.os.Bundle;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The editor's screens: content, then views, then listeners; background tasks end with the screen. */
public abstract class BaseActivity extends com.yy.base.BaseActivity {
    private final CompositeDisposable tasks = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view is not used here; each subclass sets its own content inside this call.
        createContentView();
        initViews();
        addListeners();
    }

    public abstract View createContentView();

    public abstract void initViews();

    public abstract void addListeners();

    /** Hides the status and navigation bars. */
    public void hideAllIndicators() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void addTask(Disposable task) {
        tasks.add(task);
    }

    @Override
    public void onDestroy() {
        tasks.dispose();
        super.onDestroy();
    }
}
