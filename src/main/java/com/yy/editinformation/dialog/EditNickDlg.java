/*
 * A centered pop-up for editing a nickname. onCreate loads dialog_edit_nick, sizes and centers the
 * window, finds the close button, edit box, confirm button and counter, then calls setupListeners.
 * The text watcher keeps nickname in step with the edit box, capped at eight characters, and
 * refreshes the counter. Confirm passes a non-empty nickname to the OnConfirmListener and closes
 * the dialog, so setOnConFirmClickListener has to be called before confirm can be tapped; close
 * just dismisses.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.seldelio.chdr.R;

public class EditNickDlg extends Dialog {

    /**
     * close按钮
     */
    public ImageView closeView;

    /**
     * 编辑框
     */
    public EditText nickEdit;

    /**
     * 确认更改按钮——confirm
     */
    public TextView confirmView;

    /**
     * 当前输入字符数
     */
    public TextView numText;

    /**
     * 当前输入的昵称
     */
    public String nickname = "";

    public EditNickDlg(@NonNull Context context) {
        // The one-argument form always applies R.style.Dialog as the theme.
        this(context, R.style.Dialog);// 设置dialog的主题
    }

    public EditNickDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 回调
     */
    public OnConfirmListener confirmListener;

    /**
     * 监听
     */
    public final void setupListeners() {
        //监听编辑框输入变化的相关内容，增加Toast
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断是否超出八个字符
                boolean maxNum = s.toString().length() > 8;
                // Example: typing a ten-character name shows the toast, nickname takes only the
                // first eight characters and the counter reads 8; the text inside nickEdit itself
                // is not shortened here.
                if (maxNum) {
                    Toast.makeText(getContext(), "最多只能八个字符哦~", Toast.LENGTH_SHORT).show();
                }
                nickname = maxNum ? s.subSequence(0, 8).toString() : s.toString();
                // The counter is filled from the edit_nick_num string, with the length passed as a
                // String, so it shows the capped nickname length and never more than 8.
                numText.setText(getContext().getResources().getString(R.string.edit_nick_num, nickname.length() + ""));
            }
        });

        //给close按钮增加点击事件，用于关闭输入框
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //给confirm按钮增加点击事件，确保输入框不为空，并回传
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nickname starts empty and is rewritten on every edit, so confirm is refused
                // until a character is typed, and again after the box is cleared.
                if (nickname.equals("")) {
                    Toast.makeText(getContext(), "还没有输入要修改的昵称哦", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener gets the capped nickname, and the dialog closes only after the
                    // listener returns.
                    confirmListener.onNickConfirmed(nickname);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look the views up
        // inside it.
        setContentView(R.layout.dialog_edit_nick);// 布局文件
        ButterKnife.bind(this);

        //设置窗口
        WindowManager.LayoutParams layoutParams;
        Window window = this.getWindow();
        // When a window exists, width and height wrap the content and the dialog is centered; the
        // changed attributes are written back with setAttributes.
        if (window != null) {
            layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;// 宽度
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
            layoutParams.gravity = Gravity.CENTER;//居中显示
            window.setAttributes(layoutParams);// 设置属性到对话框
        }
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);//点击外侧不可取消

        //与xml内容链接
        closeView = findViewById(R.id.close);
        nickEdit = findViewById(R.id.edit);
        confirmView = findViewById(R.id.confirm);
        // All four views must be found before setupListeners runs, since it attaches its handlers
        // directly to these fields.
        numText = findViewById(R.id.edit_num);

        //初始化相关的UI监听
        setupListeners();
    }

    /**
     * 设置回调
     *
     * @param confirmListener 回调
     */
    public void setOnConFirmClickListener(OnConfirmListener confirmListener) {
        // Stores one callback; a later call replaces the earlier one.
        this.confirmListener = confirmListener;
    }

    /**
     * 回调
     */
    public interface OnConfirmListener {
        void onNickConfirmed(String newNick);
    }
}
