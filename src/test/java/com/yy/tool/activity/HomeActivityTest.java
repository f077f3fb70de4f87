/*
 * Exercises the main screen reached after login. open logs a phone in, checks that the login leads
 * to HomeActivity, builds that activity and grants storage permissions. The home field holds the
 * screen for the helpers. The phone number chosen decides which account state a test sees: plain,
 * say-hello, cancellable or teenager/frozen. click and Running.nextStarted read the intent each
 * action starts, so a test can check routes and extras one tap at a time. Separate tests cover the
 * drawer, the dialogs shown at start, logout, account cancellation, the double-back exit, and the
 * unread dot of a destroyed screen.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.common.util.AppCache;
import com.lg.transtext.CharacterDance.ChooseActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.yy.base.dialog.FreezeDlg;
import com.yy.editinformation.activity.GG_EditInformationActivity;
import com.yy.yy_edit_video.activity.TransformGifActivity;
import com.ja.eoito.activity.PuzzleActivity;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

import app.common.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Set only by open. Each test that uses it calls open first.
     */
    private HomeActivity home;

    /** Logs the phone's user in and opens the screen the login leads to. */
    private void open(String phone) {
        Intent main = Running.login(phone);
        // Each phone passed to open must lead to the main screen. A phone whose login leads
        // elsewhere fails here, before any screen is built.
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        // The permissions are granted after setup. They are in place for the clicks the tests make
        // later, not for anything the screen does while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Draws the drawer's frames (the host draws none) until its slide has ended. */
    private void slideDrawer() {
        // 50 rounds of 20 ms give the slide one simulated second in total. Each computeScroll lets
        // the drawer advance its settling animation, and each idleFor runs the posted work that
        // the animation schedules.
        for (int i = 0; i < 50; i++) {
            home.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // Returns the intent started by the click, so each call consumes exactly one started
        // activity.
        return Running.nextStarted(null);
    }

    @Test
    public void showsTheUserInTheDrawerThatTheSettingButtonOpensAndCloses() {
        open("13800000001");
        // For this phone the drawer shows the user's nick and a not-yet-VIP state, the three
        // entrances are visible, and the unread dot is hidden because there are no messages.
        assertEquals("小雨", home.binding.nickTv.getText().toString());
        assertEquals("未开通", home.binding.vipStateTv.getText().toString());
        assertEquals(View.VISIBLE, home.binding.videoEntrance.getVisibility());
        assertEquals(View.VISIBLE, home.binding.matchEntrance.getVisibility());
        assertEquals(View.VISIBLE, home.binding.vipEntrance.getVisibility());
        assertEquals(View.GONE, home.binding.unreadDot.getVisibility());
        home.findViewById(R.id.img_setting).performClick();
        slideDrawer();
        assertTrue(home.binding.drawerLayout.isDrawerOpen(home.binding.drawerMenu));
        // The same button both opens and closes the drawer, so the second click after a full slide
        // must toggle it shut.
        home.findViewById(R.id.img_setting).performClick();
        slideDrawer();
        assertFalse(home.binding.drawerLayout.isDrawerOpen(home.binding.drawerMenu));
    }

    @Test
    public void greetsFromTheSayHelloDialogOnce() {
        open("13800000002");
        AlertDialog hello = home.sayHelloDialog;
        assertTrue(hello.isShowing());
        hello.findViewById(R.id.tv_send).performClick();
        // The greeting completes asynchronously. The wait ends only when the success toast has
        // appeared, and by then the dialog has been dismissed.
        Running.await(() -> "系统已成功为您发出多条搭讪消息".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(hello.isShowing());

        // Logging the same phone in again and building a fresh screen leaves sayHelloDialog null,
        // so the greeting is not offered a second time once sent.
        Intent main = Running.login("13800000002");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        assertNull(again.sayHelloDialog);
    }

    @Test
    public void showsTheTeenagerPromptOnceADayTheQuitRouteWithAPasswordAndTheFreezeNotice() {
        open("13800000004");
        // For this phone both the freeze notice and the teenager prompt appear when the screen
        // opens.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FreezeDlg && d.isShowing()));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TeenagerDlg));

        // shown marks how many dialogs existed before the second screen. The subList therefore
        // holds only dialogs from that screen, and none of them may be the teenager prompt.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(HomeActivity.class, Running.login("13800000004")).setup();
        assertFalse(ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()).stream()
                .anyMatch(d -> d instanceof TeenagerDlg));

        // Once a teenager password is set, a third screen for the same phone starts
        // TeenagerActivity.Quit for a result.
        AppCache.setTeenagerPassword("1234");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, Running.login("13800000004")).setup().get();
        assertEquals(TeenagerActivity.Quit.class.getName(), shadowOf(again).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void eachActionOpensItsRouteWithItsExtras() throws IOException {
        open("13800000001");
        assertEquals(PhotoFrameActivity.class.getName(), click(R.id.ll_photo_frame).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), click(R.id.ll_feedback).getComponent().getClassName());
        Intent agreement = click(R.id.ll_agreement);
        assertEquals(TermsActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement and privacy items both open TermsActivity and differ only by the type
        // extra, 0 and 1. The default of -1 would reveal a missing extra.
        assertEquals(0, agreement.getIntExtra("type", -1));
        assertEquals(1, click(R.id.ll_privacy).getIntExtra("type", -1));
        assertEquals(VipActivity.class.getName(), click(R.id.ll_vip).getComponent().getClassName());
        assertEquals(GG_EditInformationActivity.class.getName(), click(R.id.mUserLy).getComponent().getClassName());
        assertEquals(TopicActivity.class.getName(), click(R.id.mTopicIv).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), click(R.id.mMessageIv).getComponent().getClassName());
        assertEquals(VideoActivity.class.getName(), click(R.id.mVideoIv).getComponent().getClassName());
        assertEquals(ChooseActivity.class.getName(), click(R.id.ll_word_split_video).getComponent().getClassName());

        // The about item shows a contact dialog. Its copy button puts the service text on the
        // system clipboard and confirms with a toast.
        home.findViewById(R.id.ll_about).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        about.findViewById(R.id.tv_copy).performClick();
        ClipData clip = ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("客服邮箱：service@chdr.example", clip.getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.ll_puzzle).performClick();
        // The puzzle item opens a chooser dialog. Its grid option starts PuzzleActivity, read from
        // home itself rather than through the helper's null source.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_gongGe).performClick();
        assertEquals(PuzzleActivity.class.getName(), Running.nextStarted(home).getComponent().getClassName());

        File a = picture(100, 50);
        File b = picture(200, 160);
        home.findViewById(R.id.ll_puzzle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_long_puzzle).performClick();
        // Picking only one picture for the long puzzle is refused with the minimum-count toast,
        // and no screen is started.
        Running.pick(home, a);
        assertEquals("图片数量需大于等于2张", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.ll_puzzle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_long_puzzle).performClick();
        Running.pick(home, a, b);
        Intent mosaic = Running.nextStarted(null);
        assertEquals(PictureMosaicActivity.class.getName(), mosaic.getComponent().getClassName());
        // 50 + 80 matches stacking both pictures at the first one's width of 100 px. The 200×160
        // picture scaled to width 100 becomes 160 × 100 / 200 = 80 high, and it is placed under
        // the first picture's 50.
        assertEquals(50 + 80, Robolectric.buildActivity(PictureMosaicActivity.class, mosaic).setup().get().mosaic.getHeight());

        home.findViewById(R.id.ll_video_gif).performClick();
        File video = File.createTempFile("video", ".mp4");
        // The file content is arbitrary bytes. The test only needs the GIF screen's videoPath to
        // hold the same bytes as the picked file.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Running.pick(home, video);
        Intent gif = Running.nextStarted(null);
        assertEquals(TransformGifActivity.class.getName(), gif.getComponent().getClassName());
        // Compares file contents rather than paths, so the path handed on may point to a copy.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(Paths.get(gif.getStringExtra("videoPath"))));
    }

    /** A picture of that size, as the album holds one. */
    private static File picture(int width, int height) throws IOException {
        // An all-black RGB image, as a new BufferedImage starts zeroed. Only its width and height
        // matter to the puzzle checks.
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void loggingOutClearsTheSessionAndOpensLogin() {
        open("13800000001");
        home.findViewById(R.id.logOutTv).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logout first asks for confirmation, and only the positive button clears the session.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), Running.nextStarted(null).getComponent().getClassName());
        // Both parts of the session are cleared: the cached user is dropped and the stored login
        // flag is false.
        assertNull(AppCache.getLoginResponse().getUserVo());
        assertFalse(SpUtil.getBoolean("IsLogin", "isLogin"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void cancellingTheAccountDeletesItAndOpensLogin() {
        // This phone's account is used for cancellation, so other tests' accounts are not deleted.
        open("13800000003");
        home.findViewById(R.id.exitTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Cancellation completes asynchronously. Login is checked only after the success toast
        // shows that it finished.
        Running.await(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(LoginActivity.class.getName(), Running.nextStarted(null).getComponent().getClassName());
        assertNull(AppCache.getLoginResponse().getUserVo());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwiceLeavesOtherKeysDoNot() {
        open("13800000001");
        // Keys other than back are ignored. The first back only warns with a toast, and the second
        // back finishes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aClosedMainScreenNoLongerTakesNewMessages() {
        // signUp gives a fresh account with no messages. Idling the main looper lets the startup
        // work run before checking that the dot is hidden.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, MessageActivityTest.signUp()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.get().binding.unreadDot.getVisibility());
        // The screen is destroyed before any message is sent, so any later change to its dot would
        // come from a listener left behind.
        screen.pause().stop().destroy();

        String me = AppCache.getLoginResponse().getUserTokenVo().getImId();
        String json = "{\"messageType\":0,\"contentType\":0,\"content\":\"你好\"}";
        // Messages go both ways between the account and its "im-" peer, so the account both sends
        // and receives. The dot of the destroyed screen must still stay hidden.
        MessageActivityTest.send(me, "im-" + me, json);
        MessageActivityTest.send("im-" + me, me, json);
        assertEquals(View.GONE, screen.get().binding.unreadDot.getVisibility());
    }
}
