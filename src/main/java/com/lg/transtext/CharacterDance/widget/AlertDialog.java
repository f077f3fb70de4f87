/*
 * Builds a themed dialog from dialog_alert with a message, a picture and a text input, configured
 * through chained setters. The ensure button sends the trimmed input text and the clicked view's
 * id to the listener set by setListener. The cancel button only dismisses and reports nothing.
 * Ensure does not dismiss the dialog, so the listener has to close it if that is wanted.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import common.module.app.base.util.DialogHelper;
import common.module.app.base.util.EditTextUtils;

import com.seldelio.chdr.R;

public class AlertDialog extends Dialog{

    public TextView messageView;
    public ImageView picView;
    public DialogHelper.OnResultListener listener;
    public final EditText input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from the constructor before the content view is set, so an override here would find
     * the view fields still null.
     */
    public AlertDialog configure(Context context) {
        return this;
    }

    public AlertDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        configure(context);
        View view = getLayoutInflater().inflate(R.layout.dialog_alert, null);
        setContentView(view);
        this.picView = view.findViewById(R.id.iv_alert_choosePic);
        this.messageView = view.findViewById(R.id.tv_alert_message);
        input = view.findViewById(R.id.da_et);
        EditTextUtils.configure(input, 16);
        view.findViewById(R.id.btn_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                    }
                });

        view.findViewById(R.id.btn_ensure)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The text is trimmed, so input made only of spaces arrives as an empty
                        // string.
                        notifyResult(v, input.getText().toString().trim());
                    }
                });
    }

    public void notifyResult(View v, String text){
        // With no listener set, pressing ensure has no effect.
        if (null == listener) return;
        // The view id lets one listener serve several buttons or dialogs; from the ensure handler
        // it is btn_ensure's id.
        listener.onResult(v.getId(), text);
    }

    public void close(){
        dismiss();
    }


    public AlertDialog setMessage(String message) {
        // messageView is assigned in the constructor, so setters can be chained right after new
        // AlertDialog(context).
        this.messageView.setText(message);
        return this;
    }

    public AlertDialog setListener(DialogHelper.OnResultListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog setPicture(Bitmap picture) {
        this.picView.setImageBitmap(picture);
        return this;
    }
}
