/*
 * Exercises the profile-editing screen and another user's profile in Robolectric against the
 * BackendTest server, with a freshly signed-up user for each test. Edits go through the real
 * dialogs: pickers are driven through the NumberPicker wheels found in their views. Image picks
 * answer the picker intent with either a ChatActivityTest.Gallery Uri or a downloads document Uri.
 * Each saved value is checked on the screen and again on the server through onServer, which reads
 * the current user through getUserInfo. Changes that land on the server later are awaited with
 * Running.await until the value read back differs.
 */
package com.yy.editinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.netmods.BackendTest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserVo;
import com.yy.base.net.NetWorkRequest;
import com.yy.chat.ChatActivityTest;
import com.yy.chat.activity.ChatActivity;
import com.yy.editinformation.activity.GG_EditInformationActivity;
import com.yy.editinformation.activity.GG_OtherPersonInformationActivity;

import common.base.lib.util.JsonUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EditInformationTest extends BackendTest {

    private LoginResponse me;

    @Before
    public void loggedIn() {
        Running.launch();
        // Same phone scheme as the chat tests, with a 134 prefix, so each test edits a user of its
        // own.
        me = signUp(String.format("134%08d", System.nanoTime() % 100000000));
    }

    private GG_EditInformationActivity open() {
        ARouter.getInstance().build("/editinformation/editPersonInfo").navigation();
        // The route starts an intent, and the activity is built from it and set up to the resumed
        // state.
        return Robolectric.buildActivity(GG_EditInformationActivity.class, Running.nextStarted(null)).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The user as the server keeps it now. */
    private UserVo onServer() {
        // Asks for the user's own details, passing the same id as viewer and target. The answer
        // ends up in result once await returns, and its data is the UserDetailResponse JSON.
        NetWorkRequest.getUserInfo(me.getUserVo().getUserId(), me.getUserVo().getUserId(), callBack());
        await();
        return JsonUtil.fromJson(((NetWordResult) result).getData(), UserDetailResponse.class).getUserVo();
    }

    private static String awaitToast() {
        // Waits until any toast exists, so toasts must be reset before the action that should
        // raise the expected one.
        return Running.await(ShadowToast::getTextOfLatestToast);
    }

    /**
     * A depth-first walk that collects every NumberPicker under v in view order. The birth
     * picker's first three are then taken as year, month and day.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Picks a date in the birth picker and taps 完成. */
    private static void pickBirth(GG_EditInformationActivity edit, int year, int month, int day) {
        ShadowToast.reset();
        edit.findViewById(R.id.birth_rl).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> ymd = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // Wheels take the numbers themselves. The month is 1-based, since month 6 is read back
        // from the server as JUNE.
        ymd.get(0).setValue(year);
        ymd.get(1).setValue(month);
        ymd.get(2).setValue(day);
        picker.findViewById(R.id.tv_finish).performClick();
        idle();
        // The picker closes on finish whether the date is accepted or refused.
        assertFalse(picker.isShowing());
    }

    @Test
    public void nickIsEditedAndSaved() {
        GG_EditInformationActivity edit = open();
        assertEquals(me.getUserVo().getNick(), text(edit, R.id.nick));
        edit.findViewById(R.id.nick_rl).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("还没有输入要修改的昵称哦", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit)).setText("一二三四五六七八九");
        assertEquals("8/8", ((TextView) dialog.findViewById(R.id.edit_num)).getText().toString());
        // Reset so that awaitToast waits for the save toast and not the earlier refusal.
        ShadowToast.reset();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("修改成功", awaitToast());
        assertEquals("一二三四五六七八", text(edit, R.id.nick));
        assertEquals("一二三四五六七八", onServer().getNick());
    }

    @Test
    public void birthUnder18IsRefusedAndAnAdultBirthIsSaved() {
        GG_EditInformationActivity edit = open();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Ten years before this year is under 18, so a refusal toast appears and birth stays 0 on
        // the server.
        pickBirth(edit, thisYear - 10, 1, 1);
        assertEquals("未满18岁哦,请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(0, onServer().getBirth());

        pickBirth(edit, 1995, 6, 15);
        assertEquals("修改成功", awaitToast());
        assertEquals("1995-06-15", text(edit, R.id.birth));
        // Saving 1995-06-15 also fills in the constellation derived from the date.
        assertEquals("双子座", text(edit, R.id.constellation));
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(onServer().getBirth());
        assertEquals(1995, birth.get(Calendar.YEAR));
        assertEquals(Calendar.JUNE, birth.get(Calendar.MONTH));
        assertEquals(15, birth.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks the row with that text in an options picker and taps 完成. */
    private static void pickOption(GG_EditInformationActivity edit, int row, String value) {
        ShadowToast.reset();
        edit.findViewById(row).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = wheels(picker.getWindow().getDecorView(), new ArrayList<>()).get(0);
        // Selects the index of that displayed text, so the value picked is the label, such as
        // "175", and not a raw wheel number; a label not shown gives -1.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        picker.findViewById(R.id.tv_finish).performClick();
        idle();
    }

    @Test
    public void heightAndWeightArePickedAndSaved() {
        GG_EditInformationActivity edit = open();
        pickOption(edit, R.id.height_rl, "175");
        assertEquals("修改成功", awaitToast());
        pickOption(edit, R.id.weight_rl, "60");
        assertEquals("修改成功", awaitToast());
        assertEquals("175cm", text(edit, R.id.height));
        assertEquals("60kg", text(edit, R.id.weight));
        UserVo saved = onServer();
        // The server keeps height and weight as plain numbers, while the screen adds cm and kg.
        assertEquals(175, (int) saved.getHeight());
        assertEquals(60, (int) saved.getWeight());
    }

    @Test
    public void appearancePickerWithoutOptionsClosesOnFinish() {
        GG_EditInformationActivity edit = open();
        // A picker opened with no appearance options still closes on finish and leaves the label
        // empty.
        edit.findViewById(R.id.appearance_rl).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_finish).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals("", text(edit, R.id.appearance));
    }

    private static View albumCell(GG_EditInformationActivity edit, int position) {
        RecyclerView album = edit.findViewById(R.id.photo_album_rcv);
        // Measured and laid out so getChildAt returns real cells. Cell 0 is tapped to add the
        // first photo.
        album.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        album.layout(0, 0, 1080, album.getMeasuredHeight());
        return album.getChildAt(position);
    }

    /** In the open photo dialog, picks an image file from the gallery. */
    private static void pickFromGallery(GG_EditInformationActivity edit) throws IOException {
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Registered after the pick intent starts and before the result is delivered, with path
        // pointing at a 40x40 PNG in the cache dir.
        Robolectric.setupContentProvider(ChatActivityTest.Gallery.class, "gallery");
        File photo = new File(edit.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        ChatActivityTest.Gallery.path = photo.getPath();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
    }

    @Test
    public void albumPhotoIsAddedAndDeleted() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        GG_EditInformationActivity edit = open();
        albumCell(edit, 0).findViewById(R.id.photo).performClick();
        pickFromGallery(edit);
        // The upload and save finish later, so the server's list is polled until it has an entry.
        List<String> photos = Running.await(() -> onServer().getPhotoList().isEmpty() ? null : onServer().getPhotoList());
        assertEquals(1, photos.size());
        assertTrue(photos.get(0), photos.get(0).startsWith(server.url() + "files/upload"));

        View cell = albumCell(edit, 0);
        // After the upload, cell 0 shows a visible delete button, and deleting empties the list on
        // the server.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.delete).getVisibility());
        cell.findViewById(R.id.delete).performClick();
        Running.await(() -> onServer().getPhotoList().isEmpty() ? true : null);
    }

    @Test
    public void avatarIsSavedWithTheUploadedUrlOnly() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        GG_EditInformationActivity edit = open();
        String before = edit.userVo.getFace();
        edit.findViewById(R.id.head_rl).performClick();
        pickFromGallery(edit);
        // The screen's userVo keeps its old face right after the pick. Only the server gets the
        // uploaded URL, which must lie under files/upload.
        assertEquals(before, edit.userVo.getFace());
        String face = Running.await(() -> before.equals(onServer().getFace()) ? null : onServer().getFace());
        assertTrue(face, face.startsWith(server.url() + "files/upload"));
    }

    @Test
    public void avatarPickedFromDownloadsIsSaved() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        String downloads = Running.downloadsProvider();
        GG_EditInformationActivity edit = open();
        String before = edit.userVo.getFace();
        edit.findViewById(R.id.head_rl).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File photo = new File(edit.getCacheDir(), "downloaded.png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads, "raw:" + photo.getPath())));
        String face = Running.await(() -> before.equals(onServer().getFace()) ? null : onServer().getFace());
        assertTrue(face, face.startsWith(server.url() + "files/upload"));
    }

    private GG_OtherPersonInformationActivity other(UserVo user, boolean isChat) {
        // The profile receives the user and the isChat flag as extras; with isChat true the chat
        // button is hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GG_OtherPersonInformationActivity.class)
                .putExtra("userVo", user).putExtra("isChat", isChat);
        return Robolectric.buildActivity(GG_OtherPersonInformationActivity.class, intent).setup().get();
    }

    /** The pictures the banner of the profile turns through. */
    private static int bannerPages(GG_OtherPersonInformationActivity profile) {
        // The banner's first child is a ViewPager2, and a pager with no adapter counts as zero
        // pages.
        RecyclerView.Adapter<?> pages = ((ViewPager2) ((ViewGroup) profile.findViewById(R.id.banner)).getChildAt(0)).getAdapter();
        return pages == null ? 0 : pages.getItemCount();
    }

    @Test
    public void otherProfileBannerShowsTheAlbumElseTheFace() {
        UserVo other = signUp(String.format("133%08d", System.nanoTime() % 100000000)).getUserVo();
        // With no album the banner shows one page; with two album URLs it shows two.
        assertEquals(1, bannerPages(other(other, false)));
        other.setPhotoList(new ArrayList<>(java.util.Arrays.asList(server.url() + "files/a.png", server.url() + "files/b.png")));
        assertEquals(2, bannerPages(other(other, false)));
    }

    @Test
    public void otherProfileOpensTheChat() {
        UserVo other = signUp(String.format("133%08d", System.nanoTime() % 100000000)).getUserVo();
        GG_OtherPersonInformationActivity profile = other(other, false);
        assertEquals(other.getNick(), text(profile, R.id.nick));
        profile.findViewById(R.id.chat_btn).performClick();
        idle();
        // The chat button starts ChatActivity with the same toUserId, toUserImId and toUserName
        // extras the chat route carries in ChatActivityTest.
        Intent chat = Running.nextStarted(null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals((long) other.getUserId(), chat.getLongExtra("toUserId", 0));
        assertEquals(other.getImId(), chat.getStringExtra("toUserImId"));
        assertEquals(other.getNick(), chat.getStringExtra("toUserName"));

        assertEquals(View.GONE, other(other, true).findViewById(R.id.chat_btn).getVisibility());
        // A null user still opens the profile, but the chat button then shows a toast instead of
        // starting the chat.
        GG_OtherPersonInformationActivity nobody = other(null, false);
        nobody.findViewById(R.id.chat_btn).performClick();
        idle();
        assertEquals("无用户信息无法跳转聊天", ShadowToast.getTextOfLatestToast());
    }
}
