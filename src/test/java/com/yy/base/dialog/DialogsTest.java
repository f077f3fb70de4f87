/*
 * Shows four base dialogs on a plain Robolectric Activity and checks their texts and behavior.
 * CancellationDlg takes its title and description from the protocol article saved in AppCache and
 * runs its callback only on confirm. FreezeDlg shows the given message and stays open on back.
 * LoadingDialog places the operation name inside its message, and CustomProgressDlg starts its
 * spinner drawable when shown.
 */
package com.yy.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.util.AppCache;
import com.core.app.drawable.SpinnerDrawable;
import com.seldelio.chdr.R;
import com.yy.base.entity.ArticleVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void cancellationShowsTheSavedLogoutTextsAndConfirmsAfterClosing() {
        ArticleVo article = new ArticleVo();
        article.setLogoutTitle("注销账号");
        article.setLogoutDesc("注销后数据将被清除");
        // The dialog reads its texts from this saved article, so it must be saved before the
        // dialog is built.
        AppCache.saveProtocol(article);
        // A one-element array lets the lambda set the flag from inside the callback.
        boolean[] confirmed = {false};
        CancellationDlg dialog = new CancellationDlg(activity, () -> confirmed[0] = true);
        dialog.show();
        assertEquals("注销账号", text(dialog, R.id.tv_title));
        assertEquals("注销后数据将被清除", text(dialog, R.id.tv_content));
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Cancel closes the dialog without running the callback; the same dialog is then shown
        // again to try confirm.
        assertFalse(dialog.isShowing() || confirmed[0]);
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!dialog.isShowing() && confirmed[0]);
    }

    @Test
    public void freezeShowsItsMessageAndCannotBeCancelled() {
        FreezeDlg dialog = new FreezeDlg(activity, "账号已被冻结");
        dialog.show();
        assertEquals("账号已被冻结", text(dialog, R.id.tv_content));
        // The dialog cannot be cancelled, so back leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loadingNamesTheOperation() {
        LoadingDialog dialog = new LoadingDialog(activity, "保存");
        dialog.show();
        // The operation name is placed inside a fixed waiting message.
        assertEquals("正在保存，请稍等...", text(dialog, R.id.content));
    }

    @Test
    public void progressTurnsItsSpinner() {
        CustomProgressDlg dialog = new CustomProgressDlg(activity, 0, true);
        dialog.show();
        ImageView progress = dialog.findViewById(R.id.progress_dialog);
        assertTrue(((SpinnerDrawable) progress.getDrawable()).isRunning());
    }
}
