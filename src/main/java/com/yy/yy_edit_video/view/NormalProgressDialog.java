/*
 * Keeps at most one ProgressDialog in a static field. Showing a new dialog first dismisses any
 * current one, and stopping dismisses it and clears the field.
 */
package com.yy.yy_edit_video.view;

import android.app.ProgressDialog;
import android.content.Context;

/** The one progress dialog shown while the editor works. */
public class NormalProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        // Dismisses the previous dialog, so a second call never leaves an earlier one on screen.
        stopProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void stopProgressDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated stop calls do nothing.
            dialog = null;
        }
    }
}
