/*
 * Shows a centred, full-width, non-cancelable dialog where the user picks a playback speed and
 * confirms it. onCreate inflates the layout through data binding and attaches a ClickHandler. On
 * each speed tap the handler updates the shared speed field and the visible indicator. It
 * dismisses on close, and on start it passes speed to the SpeedCallback before dismissing.
 */
package com.yy.yy_edit_video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.seldelio.chdr.R;
import com.yy.yy_edit_video.databinding.GifSetDialogBinding;

public class GifSetDialog extends Dialog {

    public GifSetDialogBinding binding;
    public SpeedCallback callback;
    /**
     * Starts at 1, so confirming without a tap reports normal speed. Tapped values range from 0.5
     * to 4.
     */
    public float speed = 1f;

    public interface SpeedCallback {
        void onSpeedSelected(float speed);
    }

    public GifSetDialog(@NonNull Context context, SpeedCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is null and attach is false because the root is handed to setContentView
        // next.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.gif_set_dialog, null, false);
        setContentView(binding.getRoot());
        // Back presses cannot close the dialog; only the handler's dismiss calls do.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.alpha = 1f;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        // Must come after binding is assigned, because ClickHandler reads binding to toggle the
        // indicators.
        binding.setListener(new ClickHandler());
    }

    public class ClickHandler {
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.gsd_close) {
                dismiss();
            } else if (id == R.id.gsd_start) {
                // With a null callback, a start tap neither reports the speed nor dismisses the
                // dialog.
                if (callback != null) {
                    callback.onSpeedSelected(speed);
                    dismiss();
                }
            } else if (id == R.id.fl_speed1) {
                // Each speed tap hides every indicator first, so only the tapped one stays
                // visible. For example, fl_speed3 sets speed to 2.0 and shows only
                // speed3Indicator.
                speed = 0.5f;
                hideSpeedIndicators();
                binding.speed1Indicator.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed2) {
                speed = 1.0f;
                hideSpeedIndicators();
                binding.speed2Indicator.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed3) {
                speed = 2.0f;
                hideSpeedIndicators();
                binding.speed3Indicator.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed4) {
                speed = 3.0f;
                hideSpeedIndicators();
                binding.speed4Indicator.setVisibility(View.VISIBLE);
            } else if (id == R.id.fl_speed5) {
                speed = 4.0f;
                hideSpeedIndicators();
                binding.speed5Indicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requires onCreate to have run, since binding is null before then.
     */
    public final void hideSpeedIndicators() {
        binding.speed1Indicator.setVisibility(View.GONE);
        binding.speed2Indicator.setVisibility(View.GONE);
        binding.speed3Indicator.setVisibility(View.GONE);
        binding.speed4Indicator.setVisibility(View.GONE);
        binding.speed5Indicator.setVisibility(View.GONE);
    }
}
