/*
 * Shows a full-width, centred dialog with a picture loaded from a URL and a confirm button;
 * tapping confirm closes the dialog and calls back the listener. The cancelable argument decides
 * whether back and outside taps close it.
 */
package com.app.update.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;

/** The back-state dialog of the main screen: the server's picture, and confirm to take the update. */
public class BackDialog extends Dialog {

    public String imageUrl;
    public boolean cancelable;
    public OnConfirmListener listener;

    public BackDialog(@NonNull Context context, String imageUrl, boolean cancelable, OnConfirmListener listener) {
        super(context);
        this.imageUrl = imageUrl;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_back);
        // One flag governs both the back key and touches outside the window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window dialogWindow = getWindow();
        // The transparent window background lets only the layout's own shape show.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        Glide.with(getContext()).load(imageUrl).into((ImageView) findViewById(R.id.img_back));
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the listener can open another screen or dialog
                // without this one on top; a null listener throws here on tap.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
