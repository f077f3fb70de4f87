/*
 * One end-to-end Robolectric test of the update flow. A user logs in, the cached init data gets
 * back state 1, the home screen is built, and the test confirms the BackDialog it shows. It then
 * checks the started install intent, the package file written under the cache directory and the
 * home activity's clearCacheOnResume flag. Finally it waits until the file's permissions include
 * other-execute and checks that other-write is absent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.app.common.util.AppCache;
import com.app.update.dialog.BackDialog;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.entity.ConfigResponse;
import com.yy.tool.activity.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void confirmingTheBackDialogDownloadsUnzipsAndInstallsTheUpdate() throws IOException {
        Intent main = Running.login("13800000003");
        ConfigResponse config = AppCache.getInitData();
        // The changed config is saved back before the home activity is built, so the screen's
        // setup sees back state 1.
        config.getInitDataVo().setBackState(1);
        AppCache.saveInitData(config);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        BackDialog back = null;
        // The last BackDialog among all shown dialogs is kept; if none was shown, back stays null
        // and the click below throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BackDialog) {
                back = (BackDialog) dialog;
            }
        }

        back.findViewById(R.id.tv_confirm).performClick();

        Intent install = Running.nextStarted(null);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is offered through a content URI from the app's file provider for
        // cache/myCache/chdr.apk, the same file that is read next under getCacheDir().
        assertEquals("content://com.seldelio.chdr.fileprovider/cache/myCache/chdr.apk", install.getData().toString());
        File apk = new File(home.getCacheDir(), "myCache/chdr.apk");
        assertEquals("chdr update package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(home.clearCacheOnResume);
        // The lambda returns null while OTHERS_EXECUTE is missing and the whole permission set
        // once it is present; a failed read is rethrown as UncheckedIOException so it leaves the
        // lambda unchecked.
        Set<PosixFilePermission> rights = Running.await(() -> {
            try {
                Set<PosixFilePermission> now = Files.getPosixFilePermissions(apk.toPath());
                return now.contains(PosixFilePermission.OTHERS_EXECUTE) ? now : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        assertFalse(rights.contains(PosixFilePermission.OTHERS_WRITE));
    }
}
