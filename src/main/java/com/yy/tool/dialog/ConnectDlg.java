/*
 * Shows a title and a piece of contact text with close and copy buttons. The copy button passes
 * the shown text to the caller through CopyListener and then closes the dialog.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

/**
 * 联系我们弹窗：标题、联系方式，可复制
 */
public class ConnectDlg extends Dialog {

    public String title;
    public String content;
    public CopyListener listener;

    public ConnectDlg(@NonNull Context context, String title, String content, boolean cancelable, CopyListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Controls whether a back press or a tap outside closes the dialog. img_close calls
        // dismiss, so it closes the dialog whatever this is set to.
        setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_connect);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the same content string that tv_content shows. It is called
                // before dismiss.
                listener.onCopy(content);
                dismiss();
            }
        });
    }

    public interface CopyListener {
        void onCopy(String wechatNumber);
    }
}
