/*
 * A themed loading dialog that touching outside never closes; whether back-press cancels it
 * follows the flag given to the constructor.
 */
package com.vd.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.seldelio.chdr.R;

public class LoadingDlg extends Dialog {

    public boolean cancelable;

    public LoadingDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_dialog_loading);
        setCanceledOnTouchOutside(false);
        // Read only here, so changing the field after the dialog's first creation has no effect.
        setCancelable(cancelable);
    }
}
