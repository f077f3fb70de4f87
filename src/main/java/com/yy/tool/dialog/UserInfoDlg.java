/*
 * Fills a dialog from one UserEntity and reports a heart or message choice back with that same
 * entity; the close view only dismisses. In onCreate the window is given a transparent background
 * and full width after setContentView, so the layout's own background is what shows.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;
import com.yy.base.entity.UserEntity;

/** A matched user: avatar, nickname, age, city and sign; heart or message. */
public class UserInfoDlg extends Dialog {

    public UserEntity entity;
    public UserInfoListener listener;

    public UserInfoDlg(@NonNull Context context, UserEntity entity, UserInfoListener listener) {
        super(context);
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_user_info);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Replaces the default dialog size: the window spans the screen width, is as tall as its
        // content and stays centred.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        // The avatar is cropped to a circle. In the lines that follow, a null city becomes an
        // empty string, so age 24 with no city shows 24岁 followed by a space, not the word null.
        Glide.with(getContext()).load(entity.getFace()).circleCrop().into((ImageView) findViewById(R.id.img_head));
        ((TextView) findViewById(R.id.tv_name)).setText(entity.getNick());
        ((TextView) findViewById(R.id.tv_city)).setText(entity.getAge() + "岁 " + (entity.getCity() == null ? "" : entity.getCity()));
        ((TextView) findViewById(R.id.tv_sign)).setText(entity.getSign());

        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_heart).setOnClickListener(v -> {
            // Each action closes the dialog first, then calls the listener with the entity that
            // was given to the constructor.
            dismiss();
            listener.onHeartClick(entity);
        });
        findViewById(R.id.tv_message).setOnClickListener(v -> {
            dismiss();
            listener.onMessageClick(entity);
        });
    }

    public interface UserInfoListener {
        void onHeartClick(UserEntity entity);

        void onMessageClick(UserEntity entity);
    }
}
