package common.editor.video.util;

import com.yy.base.BaseApplication;

import app.ui.DensityUtil;

/** Sizes of the screen for code without a Context (the app's context stands in). */
public class ScreenUtils {

    public static int dpToPx(int dp) {
        // Uses the application Context, so it works where no Activity is at hand.
        return DensityUtil.dpToPx(BaseApplication.getContext(), dp);
    }

    public static int getScreenWidth() {
        return DensityUtil.getScreenWidth(BaseApplication.getContext());
    }

    /** The text of a string resource, such as a filter's name. */
    public static String getString(int resId) {
        // Resolved through the application's Context and its configuration.
        return BaseApplication.getContext().getString(resId);
    }
}
