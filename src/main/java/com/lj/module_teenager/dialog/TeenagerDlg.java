/*
 * Shows a non-cancelable, centred dialog with two actions: enter dismisses it and then calls the
 * listener's onEnterTeenagerMode, while close only dismisses it.
 */
package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

/** The daily prompt of teenager mode: "enter" opens its set-up, "close" dismisses. */
public class TeenagerDlg extends Dialog {

    /**
     * Set once in the constructor and called only from the enter button.
     */
    public OnTeenagerClickListener listener;

    public TeenagerDlg(@NonNull Context context, OnTeenagerClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_teenager);
        // Back presses and outside taps do not close the dialog; only its two buttons do.
        setCancelable(false);
        Window dialogWindow = getWindow();
        // The transparent window background and full width let the layout's own shape span the
        // screen, with its height wrapping the content.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs.
                dismiss();
                listener.onEnterTeenagerMode();
            }
        });

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnTeenagerClickListener {
        void onEnterTeenagerMode();
    }
}
