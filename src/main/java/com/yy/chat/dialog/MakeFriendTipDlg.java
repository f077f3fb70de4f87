/*
 * Tip dialog that shows a given text. The close icon only dismisses it, while the I-know button
 * dismisses it and then calls the optional OnClickIKnowListener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seldelio.chdr.R;

/**
 * 交友提示
 */
public class MakeFriendTipDlg extends Dialog {
    private final String tip;
    /**
     * Optional and set after construction; it may stay null.
     */
    private OnClickIKnowListener listener;

    public MakeFriendTipDlg(Context context, String tip) {
        super(context, R.style.Dialog);
        this.tip = tip;
    }

    public void setOnClickIKnowListener(OnClickIKnowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_make_friend_tip);
        ((TextView) findViewById(R.id.tipTv)).setText(tip);
        // Closing here never reaches the listener, so only iKnow counts as an acknowledgement.
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iKnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Guarded because setOnClickIKnowListener may never be called.
                if (listener != null) {
                    listener.onClickIKnow();
                }
            }
        });
    }

    public interface OnClickIKnowListener {
        void onClickIKnow();
    }
}
