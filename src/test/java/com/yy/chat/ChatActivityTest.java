/*
 * Runs the chat screen end to end in Robolectric against the BackendTest server, with two users
 * signed up fresh for every test. Each test saves one user's login into AppCache, navigates the
 * chat route and builds the activity from the started intent. It then drives views with clicks and
 * touch events and reads chat.messageList and rows bound by the adapter. Picture picks resolve
 * through the Gallery provider, whose static path points at a PNG written into the cache dir.
 * Waits for server round trips use Running.await with lambdas that return null until the expected
 * state appears.
 */
package com.yy.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.event.PayResultEvent;
import app.netmods.BackendTest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.dialog.LoadingDialog;
import com.yy.base.entity.LoginResponse;
import com.yy.chat.activity.ChatActivity;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;

import common.base.lib.util.JsonUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

public class ChatActivityTest extends BackendTest {

    /**
     * Both users are signed up again before each test, so their conversation starts with no
     * messages.
     */
    private LoginResponse a;
    private LoginResponse b;

    /** MediaStore as the camera and the gallery leave it: a new image's Uri, and the file path of any Uri. */
    public static class Gallery extends ContentProvider {
        /**
         * Static and shared with EditInformationTest, so it must be set before the pick result is
         * delivered. Every query answers with this one path in the _data column, whatever Uri is
         * asked for.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The inserted image's Uri is the given Uri plus a "1" segment, so a later query on it
            // still returns path.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void twoUsers() {
        Running.launch();
        // Each phone number is a fixed prefix plus the last eight decimal digits of nanoTime. For
        // example, nanoTime 123456789012 gives 56789012 and "13656789012".
        a = signUp(String.format("136%08d", System.nanoTime() % 100000000));
        // The different prefixes keep the two numbers apart even if the low digits of nanoTime
        // repeat.
        b = signUp(String.format("135%08d", System.nanoTime() % 100000000));
    }

    /** The user `me` opens the chat with `to` by its route. */
    private ChatActivity open(LoginResponse me, LoginResponse to, String name) {
        // Saving me first makes the screen run as that user. The route then carries the partner's
        // user id, display name and IM id as extras.
        AppCache.saveLoginResponse(me);
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", to.getUserVo().getUserId())
                .withString("toUserName", name).withString("toUserImId", to.getUserVo().getImId()).navigation();
        // The activity is built from the intent the navigation started, and setup brings it to the
        // resumed state. Idling afterwards lets the work it posted during startup finish.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, Running.nextStarted(null)).setup().get();
        idle();
        return chat;
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so work posted by a click has happened
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void send(ChatActivity chat, String text) {
        // The size is taken before sending, so the wait below ends only once this new message has
        // been added.
        int before = chat.messageList.size();
        ((TextView) chat.findViewById(R.id.edt_content)).setText(text);
        click(chat, R.id.img_send);
        awaitSize(chat, before + 1);
    }

    private static void awaitSize(ChatActivity chat, int size) {
        // Keeps waiting while the list holds fewer than size messages; null tells Running.await
        // the state is not there yet.
        Running.await(() -> chat.messageList.size() >= size ? true : null);
    }

    private static MyMessage message(TIMMessage m) {
        // The first element of a message is a custom element whose bytes are MyMessage as JSON.
        return JsonUtil.fromJson(new String(((TIMCustomElem) m.getElement(0)).getData()), MyMessage.class);
    }

    /** The row the adapter shows for a message: the text of the view with that id. */
    private static String row(ChatActivity chat, int position, int id) {
        RecyclerView rv = chat.findViewById(R.id.topLoadMoreRCV);
        ChatAdapter adapter = chat.chatAdapter;
        // Creates and binds a fresh holder instead of reading on-screen rows, so any position can
        // be checked whether or not the RecyclerView laid it out.
        ChatAdapter.ChatViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static File png(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A blank 300x200 PNG is enough for the upload and for the positive width and height
        // checks.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static byte[] fetch(String url) throws IOException {
        // Downloads the URL a message carries from the test server, which proves the uploaded
        // content is stored.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void twoUsersChatWithTextPictureAndVoice() throws IOException {
        ChatActivity chatA = open(a, b, b.getUserVo().getNick());
        // Sending with an empty field is refused with a toast, and nothing is added to the list.
        click(chatA, R.id.img_send);
        assertEquals("要输入内容才能发送哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chatA.messageList.size());

        send(chatA, "你好");
        assertEquals("你好", row(chatA, 0, R.id.chat_my_text));

        // B's screen loads the history and shows A's message as an incoming row, with A as the
        // message's chatUser.
        ChatActivity chatB = open(b, a, a.getUserVo().getNick());
        assertEquals(1, chatB.messageList.size());
        assertEquals("你好", row(chatB, 0, R.id.chat_to_text));
        assertEquals(a.getUserVo().getUserId(), message(chatB.messageList.get(0)).getChatUser().getUserId());
        send(chatB, "你好呀");
        // A's screen, still open, receives B's reply without being reopened.
        awaitSize(chatA, 2);
        assertEquals("你好呀", row(chatA, 1, R.id.chat_to_text));

        ChatActivity chatA2 = open(a, b, b.getUserVo().getNick());
        assertEquals(2, chatA2.messageList.size());
        // Gallery answers for the "gallery" authority used in the picked Uri below. The storage
        // permissions are granted before the emoji button opens the photo dialog.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Gallery.path = png("picked.png").getPath();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        click(chatA2, R.id.img_emoji);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(chatA2).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(chatA2).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/images/1")));
        awaitSize(chatA2, 3);
        MyMessage picture = message(chatA2.messageList.get(2));
        // The picture arrives as content type 2. Its content converts to ImageChat, with a URL
        // under the server's files/upload and a positive width and height.
        assertEquals(2, picture.getContentType());
        ImageChat image = JsonUtil.convertTo(picture.getContent(), ImageChat.class);
        assertTrue(image.getImgUrl(), image.getImgUrl().startsWith(server.url() + "files/upload"));
        assertTrue(fetch(image.getImgUrl()).length > 0);
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);

        ChatActivity chatB2 = open(b, a, a.getUserVo().getNick());
        assertEquals(2, message(chatB2.messageList.get(2)).getContentType());
        click(chatB2, R.id.img_voice);
        View record = chatB2.findViewById(R.id.btn_voice);
        assertEquals(View.VISIBLE, record.getVisibility());
        // Pressing the record button creates a cache file whose name starts with "voice". The test
        // then writes nine bytes into it, beginning with the AMR header text, so the upload has
        // known content.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        File[] recording = chatB2.getCacheDir().listFiles((d, n) -> n.startsWith("voice"));
        try (FileOutputStream out = new FileOutputStream(recording[0])) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        }
        // Three seconds of looper time pass between the down event and the up event at 3000 ms.
        // This gives a duration of 3, a nine-byte file on the server, and a label of 3" on A's
        // side.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_UP, 0, 0, 0));
        awaitSize(chatB2, 4);
        VoiceChat voice = JsonUtil.convertTo(message(chatB2.messageList.get(3)).getContent(), VoiceChat.class);
        assertEquals(3, voice.getDuration());
        assertEquals(9, fetch(voice.getUrl()).length);
        awaitSize(chatA2, 4);
        assertEquals("3\"", row(chatA2, 3, R.id.chat_to_voice_duration));

        // Registers media of 3000 ms with a 10 ms preparation delay for the voice URL, so
        // ShadowMediaPlayer can prepare and play it. The 100 ms idle after the tap covers that
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 10));
        ChatAdapter.ChatViewHolder bubble = chatA2.chatAdapter.createViewHolder(chatA2.topLoadMoreRCV, chatA2.chatAdapter.getItemViewType(3));
        chatA2.chatAdapter.bindViewHolder(bubble, 3);
        // Measured at an exact width of 1080 px and laid out, so the duration label has real
        // bounds to compare with the bubble's width.
        bubble.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bubble.itemView.layout(0, 0, 1080, bubble.itemView.getMeasuredHeight());
        View length = bubble.itemView.findViewById(R.id.chat_to_voice_duration);
        assertTrue("the length shows in the bubble", length.getWidth() > 0 && length.getRight() <= bubble.chatToVoiceLl.getWidth());
        bubble.chatToVoiceLl.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(chatA2.audioPlayer.isPlaying());
    }

    @Test
    public void pictureFromDownloadsIsSent() throws IOException {
        // The returned authority builds a document Uri whose id, raw: plus the path, points
        // straight at the written PNG.
        String downloads = Running.downloadsProvider();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        click(chat, R.id.img_emoji);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads, "raw:" + png("downloaded.png").getPath())));
        awaitSize(chat, 1);
        assertEquals(2, message(chat.messageList.get(0)).getContentType());
    }

    @Test
    public void cameraPictureIsSentOnlyWhenPermittedAndTaken() throws IOException {
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        click(chat, R.id.img_emoji);
        // Before the camera permission is granted, tapping the emoji button shows no
        // GG_SelectPhotoDlg.
        assertFalse(ShadowDialog.getLatestDialog() instanceof GG_SelectPhotoDlg);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // Under the "media" authority Gallery answers MediaStore's insert and query, and path
        // points at the PNG the camera would have left.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.path = png("taken.png").getPath();
        // The cancelled capture comes first and must show no LoadingDialog; only the OK result
        // shows one. The single message at the end shows that the cancelled capture sent nothing.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            click(chat, R.id.img_emoji);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
            Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
            shadowOf(chat).receiveResult(camera, result, null);
            idle();
            assertEquals(result == Activity.RESULT_OK, ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        }
        awaitSize(chat, 1);
        assertEquals(1, chat.messageList.size());
        assertEquals(2, message(chat.messageList.get(0)).getContentType());
    }

    @Test
    public void sendingAgainWithoutAReplyAsksForVip() {
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        // The second text, sent before any reply from b, is not added. Instead an OpenVipDlg
        // appears, and the list stays at one message.
        send(chat, "在吗");
        ((TextView) chat.findViewById(R.id.edt_content)).setText("在吗？");
        click(chat, R.id.img_send);
        Dialog vip = Running.await(() -> ShadowDialog.getLatestDialog() instanceof OpenVipDlg ? ShadowDialog.getLatestDialog() : null);
        assertTrue(vip.isShowing());
        assertEquals(1, chat.messageList.size());

        // Pay results arrive over EventBus. Code -2 only toasts its message, while code 0 toasts
        // its message and also closes the VIP dialog.
        EventBus.getDefault().post(new PayResultEvent(-2, "支付取消"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new PayResultEvent(0, "支付成功"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isShowing());
    }

    @Test
    public void pullDownLoadsOlderMessages() {
        // b logs into the IM SDK directly and sends 25 custom messages to a, so a's chat opens on
        // an existing history. The empty callbacks ignore the outcome of each call.
        TIMManager.getInstance().login(b.getUserTokenVo().getImId(), b.getUserTokenVo().getImSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        TIMValueCallBack<TIMMessage> sent = new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        };
        TIMConversation toA = TIMManager.getInstance().getConversation(TIMConversationType.C2C, a.getUserVo().getImId());
        for (int i = 1; i <= 25; i++) {
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(JsonUtil.toJson(new MyMessage(0, 0, "第" + i + "条", b.getUserVo(), a.getUserVo())).getBytes());
            TIMMessage m = new TIMMessage();
            m.addElement(elem);
            toA.sendMessage(m, sent);
        }
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        // The first load holds the newest 20 of the 25 messages, so row 0 is message 6 (25 - 20 +
        // 1).
        assertEquals(20, chat.messageList.size());
        assertEquals("第6条", row(chat, 0, R.id.chat_to_text));
        RecyclerView list = chat.findViewById(R.id.topLoadMoreRCV);
        list.scrollToPosition(0);
        idle();
        View refresh = chat.findViewById(R.id.refreshLayout);
        // A drag on the refresh layout from y 10 to y 400. Before release, the header at child 1
        // shows its release text; the up event then loads the 5 older messages, putting message 1
        // at row 0 and message 25 at row 24.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        assertEquals("松开加载更多", ((TextView) ((ViewGroup) refresh).getChildAt(1)).getText().toString());
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 100, 400, 0));
        awaitSize(chat, 25);
        assertEquals("第1条", row(chat, 0, R.id.chat_to_text));
        assertEquals("第25条", row(chat, 24, R.id.chat_to_text));
    }

    private void report(ChatActivity chat) {
        // Resetting first keeps an earlier toast from satisfying the check that follows the
        // report.
        ShadowToast.reset();
        click(chat, R.id.more);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        // The reasons list inside the dialog gets no layout pass of its own, so it is measured at
        // 1080 px and laid out before child 1 is read and clicked.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        assertEquals("骚扰谩骂", ((TextView) reasons.getChildAt(1)).getText().toString());
        reasons.getChildAt(1).performClick();
    }

    @Test
    public void reportNeedsAHistoryAndReachesTheServer() {
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        report(chat);
        // With no messages exchanged, the report is refused at once. After one message it reaches
        // the server, and the confirmation toast arrives later, hence the wait.
        assertEquals("没有聊天记录，不能举报对方", ShadowToast.getTextOfLatestToast());
        send(chat, "你好");
        report(chat);
        assertEquals("举报已提交,我们将尽快处理", Running.await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void systemChatHasNoInputReportOrTipBar() {
        // Opening the chat under the system-message name hides the input bar, the more button and
        // the tip bar, and the title shows that name.
        ChatActivity chat = open(a, b, "系统消息");
        assertEquals(View.GONE, chat.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.more).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.make_friend_tip_ll).getVisibility());
        assertEquals("系统消息", ((TextView) chat.findViewById(R.id.nick)).getText().toString());
    }

    @Test
    public void makeFriendTipShowsTheArticleTipUntilKnown() {
        ChatActivity chat = open(a, b, b.getUserVo().getNick());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.make_friend_tip_ll).getVisibility());
        click(chat, R.id.make_friend_tip_ll);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip dialog shows the friend tip from the article in AppCache, and tapping iKnow
        // hides the tip bar.
        assertEquals(AppCache.getArticle().getFriendTip(), ((TextView) tip.findViewById(R.id.tipTv)).getText().toString());
        tip.findViewById(R.id.iKnow).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.make_friend_tip_ll).getVisibility());
    }
}
