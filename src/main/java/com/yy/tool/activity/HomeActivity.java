package com.yy.tool.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.enums.ContentType;
import com.yy.base.enums.MessageType;
import com.app.common.util.AppCache;
import com.app.base.util.AppManager;
import common.base.lib.util.StringUtil;
import com.yy.base.utils.DateUtils;
import common.editor.video.util.FileUtils;
import common.base.lib.util.JsonUtil;
import app.common.base.util.SpUtil;
import com.app.main.mvp.home.MainPresenter;
import com.app.main.mvp.home.MainView;
import com.app.update.dialog.BackDialog;
import app.ui.UpdateManager;
import com.bumptech.glide.Glide;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.seldelio.chdr.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.CancellationDlg;
import com.yy.base.dialog.FreezeDlg;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserVo;
import com.yy.base.mvp.cancellation.CancellationPresenter;
import com.yy.base.mvp.cancellation.CancellationViews;
import com.yy.base.mvp.freeze.FreezePresenter;
import com.yy.base.mvp.freeze.FreezeView;
import com.yy.base.mvp.sayHello.SayHelloPresenter;
import com.yy.base.mvp.sayHello.SayHelloViews;
import com.yy.chat.model.MyMessage;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.yy.tool.dialog.ChoosePuzzleDialog;
import com.yy.tool.dialog.ConnectDlg;
import com.yy.tool.dialog.SayHelloDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * path 为 Route 注解必须配置项
 */
@Route(path = "/app/main_activity")
public class HomeActivity extends BaseActivity implements CancellationViews, MainView, FreezeView, SayHelloViews{


    public ActivityHomeBinding binding;
    //打开更新显示控件时候需要
    @Autowired(name = "download")
    public boolean download;
    //下载路径
    @Autowired(name = "download_url")
    public String downloadUrl;
    //更新描述显示图片地址
    @Autowired(name = "image_url")
    public String imageUrl;
    //是否需要清除缓存
    public boolean clearCacheOnResume = false;
    public CancellationPresenter cancellationPresenter;
    public FreezePresenter freezePresenter;
    //记录第一次返回点击时间
    public long lastBackPressTime = 0;
    //选择器用途类型
    public int requestType = -1;
    //是否有未读消息
    public boolean hasUnreadMessages = false;
    //是否需要更新信息
    public boolean needUpdateUserInfo;

    public MainPresenter mainPresenter;
    public SayHelloPresenter sayHelloPresenter;
    public AlertDialog sayHelloDialog;
    public AlertDialog logoutDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        initStatusBar();
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setClickHandler(new ClickHandler());
        cancellationPresenter = new CancellationPresenter(this);
        if (download)
            ARouter.getInstance().build("/app/download").
                    withString("download_url", downloadUrl).
                    withString("image_url", imageUrl).
                    navigation();
        freezePresenter = new FreezePresenter(this);
        mainPresenter = new MainPresenter(this);
        sayHelloPresenter = new SayHelloPresenter(this);
        mainPresenter.init();
        initUserData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainPresenter.removeMessageListener();
    }


    /**
     * 获取未读消息并且更新用户
     * */
    public final void refreshConversations(){
        int unreadMessageNum = 0;
        needUpdateUserInfo = false;
        List<TIMConversation> allConversations = TIMManager.getInstance().getConversationList();
        for (int i = allConversations.size() - 1; i >= 0; i--) {
            TIMConversation item = allConversations.get(i);

            if (item.getLastMsg() == null || item.getLastMsg().getElementCount() == 0){
                allConversations.remove(i);
            } else {
                TIMCustomElem element = (TIMCustomElem) item.getLastMsg().getElement(0);
                MyMessage message = JsonUtil.fromJson(new String(element.getData()), MyMessage.class);
                if (message.getMessageType() == MessageType.COMMAND.getType() && message.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getType()){
                    allConversations.remove(i);
                    needUpdateUserInfo =  true;
                } else {
                    if (message.getMessageType() == MessageType.SYSTEM.getType()){
                        unreadMessageNum += item.getUnreadMessageNum();
                    } else {
                        unreadMessageNum += item.getUnreadMessageNum();
                    }
                }
            }
        }
        if (needUpdateUserInfo){
            freezePresenter.getUser(AppCache.getLoginResponse().getUserVo().getUserId(), AppCache.getLoginResponse().getUserVo().getUserId());
        }

        hasUnreadMessages =  unreadMessageNum > 0;
        binding.unreadDot.setVisibility(unreadMessageNum > 0 ? View.VISIBLE: View.GONE);
    }

    public final void initUserData(){
        UserVo userVo = AppCache.getLoginResponse().getUserVo();
        if (null != userVo){
            //初始化用户头像、信息相关的
            Glide.with(HomeActivity.this).load(userVo.getFace()).into(binding.avatarIv);
            binding.nickTv.setText(userVo.getNick());
        }
        if (AppCache.getLoginResponse().getSwitchVo().isHasVideoEntrance()){
            binding.videoEntrance.setVisibility(View.VISIBLE);
        }
        if (AppCache.getLoginResponse().getSwitchVo().isHasMatchEntrance()){
            binding.matchEntrance.setVisibility(View.VISIBLE);
            binding.matchEntranceLabel.setVisibility(View.VISIBLE);
        }
        if (AppCache.getLoginResponse().getSwitchVo().isHasVipEntrance()){
            binding.vipEntrance.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isEmpty(AppCache.getTeenagerPassword())){
            if (!DateUtils.formatDate(System.currentTimeMillis()).equals(AppCache.getTeenagerDialogDate())  && AppCache.getInitResponse().getConfigVo().getTeenagerState() == 1){
                AppCache.setTeenagerDialogDate(DateUtils.formatDate(System.currentTimeMillis()));
                TeenagerDlg teenagerDialog = new TeenagerDlg(HomeActivity.this, new TeenagerDlg.OnTeenagerClickListener() {
                    @Override
                    public void onEnterTeenagerMode() {
                        ARouter.getInstance().build("/teenager/teenager").navigation(HomeActivity.this, 1);
                    }

                });
                teenagerDialog.show();
            }
        }else {
            // 如果是未成年退出未成年模式
            ARouter.getInstance().build("/teenager/quitteenager").navigation(this, 2);
        }

        // 冻结弹窗模块
        if (AppCache.getLoginResponse().isFreeze()){
            new FreezeDlg(this, AppCache.getInitResponse().getConfigVo().getFreezeHint()).show();
        }


        //打招呼弹窗
        if (AppCache.getLoginResponse().getUserVo().getGreetState() == 0 && AppCache.getInitResponse().getConfigVo().getGreetSwitchState() == 1){
            SayHelloDialog contentView = new SayHelloDialog(HomeActivity.this);
            sayHelloDialog = new AlertDialog.Builder(HomeActivity.this).setView(contentView).create();
            sayHelloDialog.show();
            sayHelloDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

            contentView.sendView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sayHelloPresenter.sayHello();
                }
            });
            contentView.dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sayHelloDialog.dismiss();
                }
            });
            //用来判断是否首次登陆打招呼
            AppCache.setFirstSayHello(false);
        }
        showBackStateDialog();
    }

    public void setClearCacheOnResume(boolean clearCacheOnResume) {
        this.clearCacheOnResume = clearCacheOnResume;
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.vipStateTv.setText(
                AppCache.getLoginResponse().getUserVo().getVip() == 0 ?
                        "未开通" : DateUtils.format(AppCache.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        refreshConversations();
        if (clearCacheOnResume) {
            try {
                FileUtils.deleteFolder(getBaseContext().getCacheDir() + "/myCache");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        clearCacheOnResume = false;
    }


    /**
     * 拼图方式选择弹窗
     */
    public final void showPuzzleDialog() {
        new ChoosePuzzleDialog(this, view -> {
           switch (view.getId()) {
               // 长拼图模块
               case R.id.ll_long_puzzle:
                   requestType = 3;
                   openPicker(MimeType.ofImage(), 2);
                   break;
               //九宫格模块
               case R.id.ll_gongGe:
                   ARouter.getInstance().build("/layout_module/puzzle_activity").navigation(this);
                   break;
               default:
                   break;
           }
        }).show();
    }


    public final void showLogoutDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        final File file = new File(Environment.getExternalStorageDirectory(), "/FunVideo_Pics");
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        final File videoFile = new File(Environment.getExternalStorageDirectory(), "/FunVideo_Video");
                        if (!videoFile.exists()) {
                            videoFile.mkdirs();
                        }
                        SpUtil.putBoolean("IsLogin", "isLogin", false);
                        AppCache.setLoginResponse(new LoginResponse());
                        AppCache.getInstance().clear();
                        AppManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/module_login_register/login").navigation();
                        logoutDialog.dismiss();
                    }
                });
        logoutDialog = builder.create();
        logoutDialog.show();
    }

    //返回弹窗
    public final void showBackStateDialog(){
        if(AppCache.getInitResponse().getInitDataVo() != null && AppCache.getInitResponse().getInitDataVo().getBackState()==1){
            BackDialog backDialog = new BackDialog(this,AppCache.getInitResponse().getInitDataVo().getBackFace(),AppCache.getInitResponse().getInitDataVo().getForceState()==0,
                    new BackDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            new UpdateManager(AppCache.getInitResponse().getInitDataVo().getFace(), HomeActivity.this).downloadUpdate();
                        }
                    });

            backDialog.create();
            backDialog.show();
        }
    }

    /**
     * 打开文件选择器
     * @param type 可选择的文件类型
     * @param maxSize 最多可选数量
     */
    public final void openPicker(Set<MimeType> type, int maxSize) {
        if(checkStoragePermission()){
            SelectionCreator matisse = Matisse.from(HomeActivity.this).choose(type);
                    matisse.countable(true);
                    matisse.maxSelectable(maxSize);

            matisse.imageEngine(new GlideEngine());
            matisse.forResult(666);
        }else{
            showToast("未授予读写SD卡权限，请手动授权");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 666){

            if (requestCode <= 0){
                return;
            }
            //选中文件的路径
            List<String> paths = Matisse.obtainPathResult(data);
            switch (requestType) {
                case 3:
                    if (paths.size() < 2) {
                        showToast("图片数量需大于等于2张");
                    } else {
                        ARouter.getInstance().build("/yy_picture_mosaic/picture_mosaic_activity")
                                .withStringArrayList("photoPaths", (ArrayList<String>) paths)
                                .navigation();
                    }
                    break;
                case 5:
                    //转Gif
                    ARouter.getInstance().build("/video_trimmer/transform_gif_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();

                    break;
                case 6:
                    //剪切视频逻辑
                    ARouter.getInstance().build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();
                    break;

                default:

                    break;
            }
        }
    }

    /**
     * 布局点击事件
     */
    public class ClickHandler {

        private void copyToClipboard(String content) {
            ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("wechat", content);
            clipboard.setPrimaryClip(clip);
            showToast("复制成功");
        }

        public void onViewClick(View view) {

            switch (view.getId()) {
                case R.id.ll_photo_frame:
                    ARouter.getInstance().build("/app/photo_frame_activity").navigation();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation();
                    break;
                case R.id.ll_agreement:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",0).navigation();
                    break;
                case R.id.ll_privacy:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type",1).navigation();
                    break;
                case R.id.ll_about:
                    new ConnectDlg(HomeActivity.this, AppCache.getInitResponse().getConfigVo().getComplaintTitle(), AppCache.getInitResponse().getConfigVo().getComplaintContent(),
                            false, wechatNumber -> copyToClipboard(wechatNumber))
                            .show();
                    break;
                case R.id.ll_vip:
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
                case R.id.mUserLy:
                    ARouter.getInstance().build("/editinformation/editPersonInfo").navigation();
                    break;
                case R.id.img_setting:
                    toggleDrawer();
                    break;
                case R.id.mTopicIv:
                    ARouter.getInstance().build("/app/topic_activity").navigation();
                    break;
                case R.id.exitTv:
                    new CancellationDlg(HomeActivity.this, new CancellationDlg.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            cancellationPresenter.cancellation();
                        }
                    }).show();
                    break;
                case R.id.logOutTv:
                    showLogoutDialog();
                    break;
                case R.id.mMessageIv:
                    ARouter.getInstance().build("/app/arouter_message").navigation();
                    break;
                case R.id.mVideoIv:
                    ARouter.getInstance().build("/app/video_activity").navigation();
                    break;
                default:
                    break;
            }
        }

        public void onPickerClick(View view) {

            new RxPermissions(HomeActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (!aBoolean) {
                        showToast("请允许访问外部存储权限");
                    } else {
                        switch (view.getId()) {
                            case R.id.ll_puzzle:
                                showPuzzleDialog();
                                break;
                            case R.id.ll_video_gif:
                                requestType = 5;
                                openPicker(MimeType.of(MimeType.MP4), 1);
                                break;
                            case R.id.ll_word_split_video:
                                ARouter.getInstance().build("/trans_text/choose_activity").navigation();
                                break;
                            default:
                                break;


                        }

                    }
                }
            });
        }
    }

    /**
     * 动态申请存储权限
     */
    public final boolean checkStoragePermission() {
        final boolean[] isAllGranted = new boolean[1];
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean granted) {
                isAllGranted[0] = granted;
            }
        });
        return isAllGranted[0];
    }

    /**
     * 抽屉布局开关
     */
    public final void toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(binding.drawerMenu))
            binding.drawerLayout.closeDrawer(binding.drawerMenu);
        else
            binding.drawerLayout.openDrawer(binding.drawerMenu);
    }



    /**
     * 返回键双击退出事件
     */
    public final void exitOnDoubleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showToast("再点击一次退出应用程序");
        } else {
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onVideoUrlLoaded(String videoUrl) {
    }

    @Override
    public void onCancellation() {
        AppCache.setLoginResponse(new LoginResponse());
        AppCache.getInstance().clear();
        SpUtil.putBoolean("IsLogin", "isLogin", false);
        AppManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/module_login_register/login").navigation();
        showToast("注销成功");
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }


    @Override
    public void onLoadFinish() {

    }

    @Override
    public void onNewMessage(TIMMessage message) {
        //收到新消息
        refreshConversations();
    }


    @Override
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse) {
        if (userDetailResponse.isFreeze() && !AppCache.getLoginResponse().isFreeze()){
            new FreezeDlg(this, AppCache.getInitResponse().getConfigVo().getFreezeHint()).show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg) {

    }

    @Override
    public void sayHelloSuccess() {
        showToast("系统已成功为您发出多条搭讪消息");
        sayHelloDialog.dismiss();
    }

    @Override
    public void sayHelloFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onNetWordResult(NetWordResult netWordResult) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        exitOnDoubleBackPress();
        return true;
    }
}
