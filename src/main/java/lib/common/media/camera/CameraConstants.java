package lib.common.media.camera;

import android.net.Uri;

/** Where the camera writes the photo being taken. */
public final class CameraConstants {

    /**
     * One shared static value: set before the camera starts and read when it returns, so one
     * capture at a time.
     */
    public static Uri photoUri;

    private CameraConstants() {
    }
}
