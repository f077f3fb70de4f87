/*
 * Base for the app's activities: short toasts, with showMessage delegating to showToast; one
 * loading dialog that is created on first use and then reused; window set-up for the keyboard and
 * a transparent status bar; and permission checks. setupWindow runs initWindow and then
 * initStatusBar. The status bar methods OR their flags into the decor view's current system UI
 * visibility, so they add to flags set earlier instead of replacing them.
 */
package com.yy.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.yy.base.dialog.LoadingDialog;

/** The screens' base: messages, loading dialog, window and status bar set-up, permissions. */
public class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until the first showLoading, so hideLoading must tolerate the case where it was
     * never created.
     */
    private LoadingDialog loadingDialog;

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Built once with this activity as its context; later calls reuse the same dialog.
            loadingDialog = new LoadingDialog(this, "加载");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** The window resizes for the keyboard, which stays hidden until asked for. */
    public void initWindow() {
        // The two modes are ORed into one value: the layout resizes for the keyboard, and the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** A transparent status bar over the content. */
    public void initStatusBar() {
        // Android only applies setStatusBarColor when the window draws the system bar backgrounds,
        // so this flag must be set first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets fixed when the bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setupWindow() {
        initWindow();
        initStatusBar();
    }

    public void setFullscreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Dark status bar icons, for light screens. */
    public void setStatusBarLightMode() {
        View decor = getWindow().getDecorView();
        // Only adds the light flag; nothing in this class clears it again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showSoftInput(View view) {
        // The view is focused first because the input method shows for the focused view.
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty result array returns true, since no entry fails the check.
     */
    public boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
