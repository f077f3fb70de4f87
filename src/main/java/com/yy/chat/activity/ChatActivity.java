/*
 * Runs a one-to-one chat screen: it reads the peer's id, name and IM id from routing extras, pages
 * history from the IM conversation into messageList and shows it through ChatAdapter in a
 * RecyclerView. Text is sent straight through MessagePresenter, while photos and voice clips are
 * uploaded first and the returned URL is wrapped in an ImageChat or VoiceChat JSON payload. Live
 * messages arrive in onNewMessage and are filtered to this peer. onCreate fixes the call order:
 * bind views, inject extras, register EventBus, build presenters and adapter, then load the first
 * page; onDestroy releases the listener, EventBus registration and player.
 */
package com.yy.chat.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import app.shared.base.ApiConfig;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.SelectModel;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.enums.ContentType;
import com.yy.base.enums.MessageType;
import app.base.core.event.PayResultEvent;
import com.yy.base.manager.UserInfoManager;
import com.app.common.util.AppCache;
import com.yy.base.util.ImageFileUtil;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.seldelio.chdr.R;
import com.yy.chat.adapter.ChatAdapter;
import lib.common.media.camera.CameraConstants;
import com.yy.chat.dialog.GG_ReportDialog;
import com.yy.editinformation.dialog.GG_SelectPhotoDlg;
import com.yy.chat.dialog.MakeFriendTipDlg;
import com.yy.chat.media.audio.AudioPlayer;
import com.yy.chat.media.audio.AudioRecorder;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;
import com.yy.base.net.FileUploadNetWordResult;
import lib.common.core.util.FileUploader;
import com.yy.chat.presenter.history.HistoryPresenter;
import com.yy.chat.presenter.history.HistoryView;
import com.yy.chat.presenter.message.MessagePresenter;
import com.yy.chat.presenter.message.MessageView;
import com.yy.chat.presenter.user.UserDetailPresenter;
import com.yy.chat.presenter.user.UserDetailView;
import com.yy.chat.view.RSoftInputLayout;
import com.yy.chat.view.SuperSwipeRefreshLayout;
import com.yy.chat.view.record.RecordButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity implements RecordButton.OnRecordListener, MessageView, UserDetailView, HistoryView {

    /**
     * Filled from the toUserId extra by ARouter injection in onCreate; used as the peer id when
     * sending, reporting and filtering incoming messages.
     */
    @Autowired
    public long toUserId;
    @Autowired
    public String toUserName;
    /**
     * IM identity used to open the C2C conversation in loadMessages, so it must be injected before
     * the first load.
     */
    @Autowired
    public String toUserImId;

    /**
     * Holds loaded history oldest first, because each fetched message is inserted at index 0; also
     * read by sendCommandMessage and by the report check.
     */
    public List<TIMMessage> messageList = new ArrayList<>();

    @BindView(2138)
    public TextView nick;
    @BindView(2301)
    public RecyclerView topLoadMoreRCV;
    @BindView(2005)
    public EditText edtContent;
    @BindView(2166)
    public RSoftInputLayout parentLayout;
    @BindView(2191)
    public SuperSwipeRefreshLayout refreshLayout;
    @BindView(2111)
    public LinearLayout more;
    @BindView(2196)
    public LinearLayout rl_bottom;
    @BindView(2046)
    public ImageView imgVoice;
    @BindView(1906)
    public RecordButton btnVoice;
    @BindView(2090)
    public LinearLayout make_friend_tip_ll;
    @BindView(2045)
    public ImageView img_send;

    public ChatAdapter chatAdapter;

    /**
     * Set when a load that allows it returns an empty page; the next successful load clears
     * messageList before adding and resets the flag.
     */
    public boolean noMoreHistory;
    /**
     * Paging anchor passed to getMessage: the last element of the most recent non-empty page, null
     * before the first page arrives.
     */
    public TIMMessage lastMessage;

    public MessagePresenter messagePresenter;
    public UserDetailPresenter headPresenter;

    public HistoryPresenter historyPresenter;
    public AudioPlayer audioPlayer;

    public boolean isVoiceMode = false;
    /**
     * Chooses both the upload type code and whether uploadFile's result is sent as an image or a
     * voice message; it is set just before each uploadFile call.
     */
    public boolean isImageUpload = false;
    /**
     * Tells a user-detail reload after payment (true, written to the cache) apart from one
     * triggered by tapping an avatar (false, ignored).
     */
    public boolean isVipPaid = false;

    /**
     * Created lazily in onShowVipDialog and reused; dismissed from the payment-result handler.
     */
    public OpenVipDlg vipDialog;

    /**
     * Records a chat event with the history presenter, attaching the id and a text summary of the
     * newest loaded message. The summary depends on content type: raw content for 0 and 5, the
     * image URL for 2, the voice URL for 3, the tip text for 6, and an empty string otherwise.
     * With no messages loaded, 0 and an empty string are sent. Called with 1 when the VIP dialog
     * opens and 2 when a VIP order succeeds.
     */
    public final void sendCommandMessage(int typeCode) {
        String extraContent = "";
        if (messageList.size() != 0) {
            // Reads the first element of the newest message as a custom element holding MyMessage
            // JSON, the same layout onNewMessage parses.
            TIMCustomElem customElem = (TIMCustomElem) messageList.get(messageList.size() - 1).getElement(0);
            String customContent = new String(customElem.getData());
            MyMessage msg = JsonUtil.fromJson(customContent, MyMessage.class);
            switch (msg.getContentType()) {
                case 0:
                    extraContent = (String) msg.getContent();
                    break;
                case 2:
                    ImageChat imageChat = JsonUtil.convert(msg.getContent(), ImageChat.class);
                    extraContent = imageChat.getImgUrl();
                    break;
                case 3:
                    VoiceChat voiceChat = JsonUtil.convert(msg.getContent(), VoiceChat.class);
                    extraContent = voiceChat.getUrl();
                    break;
                case 5:
                    extraContent = (String) msg.getContent();
                    break;
                case 6:
                    TextTipChat textTipChat = JsonUtil.convert(msg.getContent(), TextTipChat.class);
                    extraContent = textTipChat.getContent();
                    break;
            }
        }
        if (messageList.size() == 0) {
            historyPresenter.saveChatRecord(AppCache.getLoginResponse().getUserVo().getUserId(), typeCode, toUserId, 0L, "");
        } else {
            historyPresenter.saveChatRecord(AppCache.getLoginResponse().getUserVo().getUserId(), typeCode, toUserId, Long.valueOf(messageList.get(messageList.size() - 1).getMsgId()), extraContent);
        }
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the cursor is closed whenever one is returned.
     */
    public final String queryFilePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = this.getBaseContext().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Fetches up to 20 messages from the peer's C2C conversation, anchored at lastMessage, and
     * merges them into messageList. Only onCreate's call passes true, so pull-to-refresh never
     * marks the history as exhausted.
     */
    public final void loadMessages(final boolean allowNoMoreHistory) {
        LogUtil.debug("conversation  111  :"+toUserImId);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C,toUserImId);
        LogUtil.debug("conversation  222");
        conversation.getMessage(20, lastMessage, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // The spinner is stopped on both outcomes so the pull header does not stay stuck.
                if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                LogUtil.error("getMessage    onError   code:" + code + "  errorStr:" + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                // A previous empty load means this response rebuilds the list from scratch.
                if(noMoreHistory){
                    noMoreHistory = false;
                    messageList.clear();
                }
                if (msgs.size() == 0) {
                    if (allowNoMoreHistory) {
                        noMoreHistory = true;
                    }
                } else {
                    // An empty page leaves the anchor unchanged, so the next pull repeats the same
                    // request.
                    lastMessage = msgs.get(msgs.size() - 1);
                }
                // Each message is inserted at index 0 and skipped if already present; for example
                // a page [m3, m2, m1] added to an empty list yields [m1, m2, m3].
                for(TIMMessage message:msgs){
                    if(!messageList.contains(message))
                    messageList.add(0,message);
                }
                refreshMessages(messageList);
            }
        });
    }


    /**
     * Resolves a picked or captured image Uri to a file path. Returns an empty string when the Uri
     * matches none of the handled forms, and null when a lookup query finds no row. Media
     * documents, downloads documents and plain content Uris each take their own branch.
     */
    public final String getPathFromUri(Uri data) {
        String path = "";
        if (DocumentsContract.isDocumentUri(this.getBaseContext(), data)) {
            // 如果是document类型的uri，就通过Documnet‘s id 来处理
            String docId = DocumentsContract.getDocumentId(data);
            if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                //解析出数字格式的id
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                if (docId.startsWith("raw:")) {
                    // 新系统的下载文档 id 不是数字："raw:" 后面是文件路径
                    path = docId.substring(4);
                } else if (docId.startsWith("msf:")) {
                    // "msf:" 后面是媒体库 id
                    path = queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=" + docId.substring(4));
                } else {
                    // A plain numeric id is appended to the public downloads Uri and queried
                    // without a selection.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = queryFilePath(contentUri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(data.getScheme())) {
            // 如果是content类型的uri直接获取路径
            path = queryFilePath(data, null);
        }
        return path;
    }

    /**
     * Creates the presenters, wires the record button, keyboard, text and pull-to-refresh
     * listeners, and sets visibility from the peer's name, so toUserName must already be injected.
     */
    public final void initViews() {
        (messagePresenter = new MessagePresenter(this)).addMessageListener();
        headPresenter = new UserDetailPresenter(this);
        historyPresenter = new HistoryPresenter(this);
        btnVoice.setActivity(this);
        btnVoice.setAudioRecord(new AudioRecorder());
        btnVoice.setRecordListener(this);
        parentLayout.setListener(new RSoftInputLayout.OnSoftInputListener() {
            @Override
            public void onSoftInputShow() {
                // chatAdapter is assigned in initAdapter, which onCreate runs right after this
                // method, before the keyboard can open; scrolling keeps the newest message
                // visible.
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
        int type = AppCache.getAppConfig().getConfigVo().getGreetSwitchState();
        // The tip bar is only touched when the greet switch is 1; otherwise it keeps its layout
        // default.
        if (type == 1) {
            boolean show = AppCache.isFriendTipEnabled() && !toUserName.equals("系统消息");
            make_friend_tip_ll.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        nick.setText(toUserName);
        // Conversations with the fixed system-message name hide the report button and the input
        // bar, leaving them read-only.
        boolean showMore = !toUserName.equals("系统消息");
        more.setVisibility(showMore ? View.VISIBLE : View.GONE);
        boolean showChat = !toUserName.equals("系统消息");
        rl_bottom.setVisibility(showChat ? View.VISIBLE : View.GONE);

        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon shows its active image whenever the field holds any text.
                img_send.setImageResource(s.toString().length() > 0 ? R.mipmap.message_can_send : R.mipmap.message_normal_send);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final TextView refreshHead = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.view_refresh_head, null);
        refreshLayout.setHeaderView(refreshHead);
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullEnable(boolean canRefresh) {
                refreshHead.setText(canRefresh ? "松开加载更多" : "下拉加载");
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh loads the next older page without letting an empty result mark
                // the history exhausted.
                loadMessages(false);
            }

            @Override
            public void onPullDistance(int headerViewHeight) {

            }

        });
    }

    @Override
    public void onReportSubmitted() {
        showToast("举报已提交,我们将尽快处理");
    }

    @Override
    public void onSendFailed(String message) {

    }

    /**
     * Must run after initViews, since the avatar listener uses headPresenter.
     */
    public final void initAdapter() {
        chatAdapter = new ChatAdapter(getBaseContext(), messageList);
        topLoadMoreRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        topLoadMoreRCV.setAdapter(chatAdapter);
        topLoadMoreRCV.addItemDecoration(new SpacesItemDecoration(0, 10));
        chatAdapter.setOnChildVoiceViewClickListener(new ChatAdapter.VoiceClickListener() {
            @Override
            public void onVoiceClick(String url, final View talkview, ImageView voiceImg, int position) {
                // The player is created on the first voice tap and reused; a clip still playing is
                // stopped before the new one starts.
                if(audioPlayer==null){
                    audioPlayer = new AudioPlayer(getBaseContext(), null);
                }
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
                audioPlayer.play(url, (AnimationDrawable) voiceImg.getBackground());
                audioPlayer.setOnMusicListener(new AudioPlayer.OnMusicListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Playback begins only once the player reports it is prepared.
                        mediaPlayer.start();
                    }

                    @Override
                    public void onStopped() {

                    }

                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {

                    }

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
            }
        });
        chatAdapter.setOnChildToHeadViewClickListener(new ChatAdapter.HeadClickListener() {
            @Override
            public void onHeadClick(long userId, int position) {
                // Clearing the flag keeps this avatar lookup from overwriting cached login data in
                // onUserDetailLoaded.
                isVipPaid = false;
                headPresenter.getUserDetail(AppCache.getLoginResponse().getUserVo().getUserId(), userId);
            }
        });
        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    /**
     * Notifies the adapter of a full change and posts the scroll 100 ms later so the list lays out
     * the new items first.
     */
    public final void refreshMessages(List<TIMMessage> messages) {
        chatAdapter.notifyDataSetChanged();
        topLoadMoreRCV.postDelayed(new Runnable() {
            @Override
            public void run() {
                topLoadMoreRCV.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }, 100);
    }

    /**
     * Uploads a local image or voice file, then sends a message whose JSON payload carries the
     * returned URL. isImageUpload must be set before calling: it picks type code 1001 or 1002 and
     * the payload kind; voiceLength is only used for voice.
     */
    public final void uploadFile(final String thumpImage, final long voiceLength) {
        showLoading();
        File file = new File(thumpImage);
        // A missing file ends early and hides the loading indicator shown just above.
        if (!file.exists()) {
            showToast("文件不存在");
            hideLoading();
            return;
        }
        FileUploader uploadOkHttpUtil = new FileUploader(new FileUploader.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                hideLoading();
                // Only code 1000 counts as success; any other code shows a retry toast.
                if (result.getCode() == 1000) {
                    if (isImageUpload) {
                        final BitmapFactory.Options opts = new BitmapFactory.Options();
                        // inJustDecodeBounds fills only outWidth and outHeight without allocating
                        // a bitmap.
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(thumpImage, opts);
                        ImageChat chat = new ImageChat();
                        chat.setImgUrl(result.getData());
                        chat.setHeight(opts.outHeight);
                        chat.setWidth(opts.outWidth);
                        // Content type 2 marks an image, the same code sendCommandMessage reads
                        // back.
                        messagePresenter.sendMessage(AppCache.getLoginResponse().getUserVo().getUserId(), toUserId, 2, JsonUtil.toJson(chat));
                    } else {
                        VoiceChat chat = new VoiceChat();
                        chat.setDuration(voiceLength);
                        chat.setUrl(result.getData());
                        // Content type 3 marks voice.
                        messagePresenter.sendMessage(AppCache.getLoginResponse().getUserVo().getUserId(), toUserId, 3, JsonUtil.toJson(chat));
                    }
                } else {
                    showToast("上传失败，请重试");
                }
            }

            @Override
            public void onUploadFail(String errorMessage) {
                hideLoading();
                showToast(errorMessage);
            }

            @Override
            public void onProgress(long currentSize, long totalSize, boolean done) {

            }

            @Override
            public void onAfterUpload() {

            }
        });

        uploadOkHttpUtil.upload(ApiConfig.BASE_URL + "api/file/upload", file, isImageUpload ? 1001 : 1002);
    }

    /**
     * Shows a live message only if it belongs to this conversation: empty messages and
     * user-info-update commands are dropped, own messages must be addressed to toUserId, and
     * received ones need a chat user whose id equals toUserId.
     */
    @Override
    public void onNewMessage(TIMMessage msg) {
        if (msg.getElementCount() == 0) {
            return;
        }
        TIMCustomElem customElem = (TIMCustomElem) msg.getElement(0);
        String customContent = new String(customElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(customContent, MyMessage.class);
        if (myMessage.getMessageType() == MessageType.COMMAND.getValue()
                && myMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
            //不显示用户信息更新消息
            return;
        }
        if (msg.isSelf()) {
            //发送端消息
            if (toUserId != myMessage.getToUser().getUserId()) {
                return;
            }
        } else {
            //接收端消息
            if (myMessage.getChatUser() == null || toUserId != myMessage.getChatUser().getUserId()) {
                return;
            }
        }
        chatAdapter.addMessage(msg);
        // Scrolling to the adapter's last message brings the new item into view.
        topLoadMoreRCV.scrollToPosition(chatAdapter.getMessages().size() - 1);
    }

    @Override
    public void onNetResult(NetWordResult result) {

    }

    @Override
    public void onNoMoreData() {

    }

    /**
     * Clears the image flag before uploading so the result is sent as a voice message with the
     * recorded length.
     */
    @Override
    public void onVoiceRecorded(String file, int length) {
        isImageUpload = false;
        uploadFile(file, length);
    }

    /**
     * Receives payment results from EventBus between registration in onCreate and unregistration
     * in onDestroy. Code 0 dismisses the VIP dialog and reloads the current user's own details
     * with isVipPaid set, so onUserDetailLoaded writes them to the cache; -1 and -2 only show a
     * toast, and other codes just hide loading.
     */
    @Subscribe
    public void OnPayResultCallback(PayResultEvent event) {
        hideLoading();
        switch (event.getCode()) {
            case 0:
                showToast("支付成功");
                if (vipDialog != null && vipDialog.isShowing()) {
                    vipDialog.dismiss();
                }
                isVipPaid = true;
                headPresenter.getUserDetail(AppCache.getLoginResponse().getUserVo().getUserId(), AppCache.getLoginResponse().getUserVo().getUserId());
                break;
            case -1:
                showToast("支付失败");
                break;
            case -2:
                showToast("支付取消");
                break;
        }
    }

    @Override
    public void onToast(String message) {
        showToast(message);
    }

    /**
     * Logs event 1 before showing the VIP dialog and event 2 when an order succeeds; the dialog
     * instance is reused but its listener is set again on every call.
     */
    @Override
    public void onShowVipDialog() {
        sendCommandMessage(1);
        if (vipDialog == null) {
            vipDialog = new OpenVipDlg(this);
        }
        vipDialog.setOnPayOrderSuccessListener(new OpenVipDlg.OnPayOrderSuccessListener() {
            @Override
            public void onPayOrderSuccess(NetWordResult result, int vipType) {
                sendCommandMessage(2);
            }
        });
        vipDialog.show();
    }

    /**
     * Only after a successful payment does this copy balance, user, token and switch data into the
     * cached login response and notify listeners; avatar lookups leave the cache untouched.
     */
    @Override
    public void onUserDetailLoaded(UserDetailResponse user) {
        if (isVipPaid) {
            LoginResponse loginResponse = AppCache.getLoginResponse();
            loginResponse.setBalanceVo(user.getBalanceVo());
            loginResponse.setUserVo(user.getUserVo());
            loginResponse.setUserTokenVo(user.getUserTokenVo());
            loginResponse.setSwitchVo(user.getSwitchVo());
            AppCache.saveLoginResponse(loginResponse);
            UserInfoManager.getInstance().notifyUserInfoChanged();
        }
    }

    @Override
    public void onMessageShow(String message) {
        showToast(message);
        hideLoading();
    }

    @Override
    public void onReceiveError(String error) {

    }

    /**
     * Request 5001 handles a camera capture from CameraConstants.photoUri and 5002 an album pick;
     * both compress and save the image, set isImageUpload and upload it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5001://调用相机返回
                if (resultCode != Activity.RESULT_OK) break;
                String path = ImageFileUtil.saveImage(ImageFileUtil.compressImage(getPathFromUri(CameraConstants.photoUri)));
                isImageUpload = true;
                uploadFile(path, 0);
                break;
            case 5002: //调用相册返回
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    int takeFlags = data.getFlags();
                    // Keeps only the read and write grant bits from the returned flags, which is
                    // what takePersistableUriPermission accepts.
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // A failure to persist access is logged and ignored; the image is still read
                    // right away.
                    try {
                        getBaseContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (uri != null) {
                        String albumPath = ImageFileUtil.saveImage(ImageFileUtil.compressImage(getPathFromUri(uri)));
                        isImageUpload = true;
                        uploadFile(albumPath, 0);
                    }
                }
                break;
        }
    }

    /**
     * Binding and injection must precede initViews, which reads bound views and toUserName;
     * initAdapter follows, and the first load runs last with allowNoMoreHistory true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_chat);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarLightMode();
        }
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        initAdapter();
        loadMessages(true);
    }

    /**
     * Dispatches taps by view id: back, report, voice/text toggle, photo picker, send, and the
     * make-friend tip bar and its close button.
     */
    @OnClick({1892, 2111, 2046, 2044, 2045, 2089, 2090})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.more) {
            new GG_ReportDialog(this, new GG_ReportDialog.OnReportListener() {
                @Override
                public void onReport(SelectModel model) {
                    // Reporting is refused while no history is loaded.
                    if(messageList.size()==0){
                        showToast("没有聊天记录，不能举报对方");
                        return;
                    }
                    messagePresenter.report(toUserId, model.getPos(), "");
                }
            }).show();
        } else if (view.getId() == R.id.img_voice) {
            // Swaps the text field for the record button and back.
            isVoiceMode = !isVoiceMode;
            edtContent.setVisibility(isVoiceMode ? View.GONE : View.VISIBLE);
            btnVoice.setVisibility(isVoiceMode ? View.VISIBLE : View.GONE);
        } else if (view.getId() == R.id.img_emoji) {
            // The photo dialog opens only when both storage permissions are granted.
            new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (!aBoolean) return;
                    GG_SelectPhotoDlg selectPhotoDlg = new GG_SelectPhotoDlg(ChatActivity.this);
                    selectPhotoDlg.show();
                }
            });
        } else if (view.getId() == R.id.img_send) {
            String content = edtContent.getText().toString();
            // Empty text is rejected; content type 0 sends plain text, and the field is cleared
            // after the send call.
            if (content.equals("")) {
                showToast("要输入内容才能发送哦");
            } else {
                messagePresenter.sendMessage(AppCache.getLoginResponse().getUserVo().getUserId(), toUserId, 0, content);
                edtContent.setText("");
            }
        } else if (view.getId() == R.id.make_friend_tip_close) {
            make_friend_tip_ll.setVisibility(View.GONE);
        } else if (view.getId() == R.id.make_friend_tip_close) {
            make_friend_tip_ll.setVisibility(View.GONE);
        } else if (view.getId() == R.id.make_friend_tip_ll) {
            ArticleVo articleVo = AppCache.getArticle();
            MakeFriendTipDlg dialog = new MakeFriendTipDlg(this, articleVo.getFriendTip());
            dialog.setOnClickIKnowListener(new MakeFriendTipDlg.OnClickIKnowListener() {
                @Override
                public void onClickIKnow() {
                    make_friend_tip_ll.setVisibility(View.GONE);
                }
            });
            dialog.show();
        }
    }

    /**
     * Removes the IM message listener and EventBus registration made at creation and stops any
     * voice clip still playing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messagePresenter.removeMessageListener();
        EventBus.getDefault().unregister(this);
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }
}
