/*
 * Shows a dialog with two options and passes the tapped option's view to the caller's click
 * listener after dismissing itself. The caller tells the options apart by the view's id.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

/**
 * 拼图方式选择弹窗：长拼图或九宫格
 */
public class ChoosePuzzleDialog extends Dialog {

    public View.OnClickListener listener;

    public ChoosePuzzleDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_choose_puzzle);
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when the caller's handler runs, so that handler
                // can open another screen straight away.
                dismiss();
                listener.onClick(v);
            }
        };
        // Both options share one handler, so listener receives either the ll_long_puzzle view or
        // the ll_gongGe view.
        findViewById(R.id.ll_long_puzzle).setOnClickListener(choose);
        findViewById(R.id.ll_gongGe).setOnClickListener(choose);
    }
}
