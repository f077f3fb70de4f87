/*
 * Holds a title, a content text and an agree text inflated from dialog_text, for callers to fill
 * in and attach listeners to. ButterKnife binds the public fields in the constructor, so they can
 * be used as soon as the view is created.
 */
package com.miriria.module_login_register.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.chdr.R;
import com.miriria.module_login_register.R2;

public class TextDialog extends FrameLayout {
    /**
     * No click handling is set here; callers attach their own to agreeTv.
     */
    @BindView(R2.id.agree_tv)
    public TextView agreeTv;
    @BindView(R2.id.content_tv)
    public TextView contentTv;
    @BindView(R2.id.title_tv)
    public TextView titleTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        // inflate with this as root attaches the layout and returns this view, so ButterKnife
        // finds the ids on the dialog itself. The ids come from R2 because ButterKnife annotations
        // in a library module need constant ids.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.dialog_text, this));
    }

    public void setContentStr(String str) {
        this.contentTv.setText(str);
    }

    public void setTitle(String str) {
        this.titleTv.setText(str);
    }
}
