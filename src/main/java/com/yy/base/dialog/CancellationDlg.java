/*
 * Shows a full-width, vertically centred dialog whose title and body come from the logout texts of
 * the cached ArticleVo, and reports only a confirmed choice back to the caller. The close icon and
 * the cancel button just dismiss it. The confirm button dismisses it and then calls
 * ConfirmListener.onConfirm. Back-key cancellation is off, so these three views are the only ways
 * this code closes it.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.common.util.AppCache;

import com.seldelio.chdr.R;
import com.yy.base.entity.ArticleVo;

public class CancellationDlg extends Dialog {

    /**
     * Called only from the confirm button and never null-checked, so it must be set before the
     * user can tap confirm.
     */
    public ConfirmListener listener;

    public CancellationDlg(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        // The cached ArticleVo is used without a null check, so it must be present before show();
        // otherwise onCreate throws a NullPointerException.
        ArticleVo vo = AppCache.getArticle();
        ((TextView) findViewById(R.id.tv_title)).setText(vo.getLogoutTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(vo.getLogoutDesc());

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog is dismissed first, it is already closing when the listener
                // runs, whatever the listener opens next.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
