/*
 * Shows a spinner dialog in the theme passed in, drawing a blue SpinnerDrawable that starts
 * animating in onCreate. Touches outside never close it; the constructor flag decides whether the
 * back key does.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.core.app.drawable.SpinnerDrawable;

import com.seldelio.chdr.R;

public class CustomProgressDlg extends Dialog {
    
    public boolean cancelable;

    public CustomProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_progress);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        ImageView progress = findViewById(R.id.progress_dialog);
        // Each onCreate builds and starts a new drawable, with the colour parsed from the hex
        // string.
        SpinnerDrawable progressDrawable = new SpinnerDrawable(Color.parseColor("#0080FF"), 5.0f);
        progress.setImageDrawable(progressDrawable);
        progressDrawable.start();
    }
}
