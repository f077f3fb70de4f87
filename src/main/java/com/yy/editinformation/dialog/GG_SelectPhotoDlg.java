/*
 * Bottom dialog for getting a photo from the camera or the gallery, or cancelling. The constructor
 * inflates gg_dialog_select_photo, wires the three buttons and sets the layout as content. The
 * camera and gallery actions hand the given Activity to PhotoSelectUtil and then close the dialog
 * with cancel(). The camera first needs camera and storage permission, while the gallery opens
 * without a permission request.
 */
package com.yy.editinformation.dialog;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.select.util.PhotoSelectUtil;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.seldelio.chdr.R;

public class GG_SelectPhotoDlg extends GG_BaseDlg {
    public enum PhotoDlgMode {TITLE, NO_TITLE}

    public TextView cameraView;
    public TextView fileView;
    public TextView cancelView;

    /**
     * The field initializer runs before the constructor body calls initViews, so the layout is
     * chosen while mode is TITLE.
     */
    public PhotoDlgMode mode = PhotoDlgMode.TITLE;


    public GG_SelectPhotoDlg(Activity activity) {
        super(activity);
        initViews(activity);
    }

    public final void initViews(Activity activity) {
        View rootView = null;
        switch (mode) {
            case TITLE:
                // The layout is inflated without a parent and becomes the dialog's content through
                // setContentView below.
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.gg_dialog_select_photo, null);
                break;
            case NO_TITLE:

                break;
        }

        cameraView = rootView.findViewById(R.id.tv_camera);
        fileView = rootView.findViewById(R.id.tv_file);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 先申请相机与存储权限，授予后再打开相机
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // The grant result is true only when every requested permission is
                            // granted; otherwise the toast asks the user to grant them by hand and
                            // the dialog stays open.
                            if (granted) {
                                PhotoSelectUtil.openCamera(activity);
                                cancel();
                            } else
                                Toast.makeText(getContext(), "部分权限未授予，请手动授予权限", Toast.LENGTH_SHORT).show();

                        });
            }
        });
        fileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens at once, without requesting any permission first.
                PhotoSelectUtil.openGallery(activity);
                cancel();
            }
        });
        setContentView(rootView);
        // Moves the dialog to the bottom by editing the attributes object stored by GG_BaseDlg.
        layoutParams.gravity = Gravity.BOTTOM;
    }
}
