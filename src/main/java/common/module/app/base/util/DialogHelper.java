package common.module.app.base.util;

public class DialogHelper {
    /** A dialog's answer: the button pressed and the text entered. */
    public interface OnResultListener {
        /**
         * viewId tells the buttons apart, so one listener serves a whole dialog.
         */
        void onResult(int viewId, String text);
    }
}
