/*
 * Inflates the say-hello content into itself and exposes its send and close views. The host
 * attaches all click handling and decides how this view is shown.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.seldelio.chdr.R;

/**
 * 打招呼弹窗的内容：一键打招呼、关闭
 */
public class SayHelloDialog extends FrameLayout {

    public View sendView;
    public View dismissView;

    public SayHelloDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_say_hello, this);
        sendView = findViewById(R.id.tv_send);
        dismissView = findViewById(R.id.img_close);
    }
}
