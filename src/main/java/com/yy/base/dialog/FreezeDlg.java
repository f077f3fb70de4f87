/*
 * Shows a caller-supplied message in a full-width dialog pinned to the top of the window, and
 * blocks both back-key and outside-touch dismissal. No click handlers are set here, so whoever
 * holds the instance must close it.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

public class FreezeDlg extends Dialog {

    /**
     * Read once, in onCreate; changing it after the dialog is first created does not update the
     * shown text.
     */
    public String message;

    public FreezeDlg(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_freeze);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        dialogWindow.setAttributes(params);

        ((TextView) findViewById(R.id.tv_content)).setText(message);
    }
}
