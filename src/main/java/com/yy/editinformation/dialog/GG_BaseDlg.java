/*
 * Base dialog that, while being constructed, removes the title bar, gives the window a transparent
 * background and keeps the window attributes in layoutParams so subclasses can change its size and
 * position.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.seldelio.chdr.R;

public class GG_BaseDlg extends Dialog{
    public WindowManager.LayoutParams layoutParams;

    public GG_BaseDlg(Context context) {
        super(context);
        initWindow(context);
    }


    public final void initWindow(Context context) {
        // A window feature must be requested before any content view is set, so this runs from the
        // constructor, ahead of a subclass's setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.gg_transparent_bg);
        layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
        if (layoutParams != null) {
            //设置高度
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //设置窗口的摆放位置
            layoutParams.gravity = Gravity.CENTER;

        }
    }
}
