/*
 * Shows a wait message built as "正在" + operation + "，请稍等..."; for operation "保存" the text reads
 * "正在保存，请稍等...", and a null operation is concatenated as the literal "null".
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

public class LoadingDialog extends Dialog {

    public String operation;

    public LoadingDialog(@NonNull Context context, String operation) {
        super(context);
        this.operation = operation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Clears the window background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(R.id.content)).setText("正在" + operation + "，请稍等...");
    }
}
