/*
 * Themed dialog that shows a RoundProgress from dialog_round_progress and forwards progress values
 * to it.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

public class ProgressDialog extends Dialog {
    public RoundProgress progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_round_progress);
        progressView = findViewById(R.id.progress_view);
    }

    public void setProgress(int progress){
        // If the layout has no progress_view, findViewById returns null and updates are dropped.
        if (null != this.progressView){
            // RoundProgress only stores the value, and its own timer redraws it, so no invalidate
            // is needed here.
            this.progressView.setProgress(progress);
        }
    }
}
