// Stands in for wildma's PictureSelector (com.github.wildma:PictureSelector, served only by JitPack):
// it opens its screen (PictureSelectActivity), which picks one image, crops it to the given size and
// ratio and answers the caller with a PictureBean under PICTURE_RESULT. Only the members called.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra("crop", cropEnabled)
                .putExtra("outputX", cropWidth)
                .putExtra("outputY", cropHeight)
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY);
        activity.startActivityForResult(intent, requestCode);
    }
}
