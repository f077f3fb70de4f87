package com.yy.tool.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.app.common.util.AppCache;
import app.common.base.util.SpUtil;
import common.base.lib.util.StringUtil;
import com.app.lib.picker.PickerImageEngine;
import com.app.lib.picker.SizeFilter;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityImproveBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/app/improve_activity")
public class ImproveActivity extends BaseActivity {
    public ActivityImproveBinding binding;
    //头像本地url
    public String imagePath = "";
    //性别，1男，2女
    public int gender = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_improve);
        binding.setHandler(new ImproveClickHandler());

        List<String> data = new ArrayList<>();
        data.add("宅男");
        data.add("动漫");
        data.add("影视");
        data.add("娱乐");
        data.add("游戏");
        data.add("篮球");
        data.add("足球");
        data.add("唱歌");
        data.add("声优");
        data.add("桌游");
        data.add("爬山");
        data.add("游泳");
        data.add("徒步");
        binding.labelsView.setLabels(data);
        binding.labelsView.setMaxSelect(3);


    }

    //打开相册选择一张头像，结果在onActivityResult中以请求码4返回
    public final void chooseImage() {
        SelectionCreator selector = Matisse.from(this)
                .choose(MimeType.ofImage());

        selector.countable(true);
        selector.maxSelectable(1);
        selector.addFilter(new SizeFilter(320, 320, 5 * 1024 * 1024));
        selector.restrictOrientation(-1);
        selector.thumbnailScale(0.85f);
        selector.imageEngine(new PickerImageEngine());
        selector.forResult(4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                imagePath = Matisse.obtainPathResult(data).get(0).toString();
                Glide.with(this).load(imagePath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.imgHead);

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            //判断是否允许sd卡读写权限
            if (!isAllGranted(grantResults)) {
                showToast("请开启权限");
            } else {
                //打开相册
                chooseImage();
            }
        }
    }

    public class ImproveClickHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_head://选择头像

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE )) {
                            //打开相册
                            chooseImage();

                        } else {
                            ActivityCompat.requestPermissions(ImproveActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        }
                    } else {
                        //打开相册
                        chooseImage();
                    }
                    break;
                case R.id.img_next://下一步

                    //检测头像是否为空
                    if (StringUtil.isEmpty(imagePath)) {
                        showToast("请选择头像");
                        return;
                    }
                    //检测是否填写用户名
                    if (StringUtil.isEmpty(binding.etName.getText().toString())) {
                        showToast("请输入名字");
                        return;
                    }
                    if (gender == 0) {
                        showToast("请选择性别");
                        return;
                    }
                    binding.layoutFirst.setVisibility(View.GONE);
                    binding.layoutSecond.setVisibility(View.VISIBLE);

                    break;
                case R.id.img_done://完成
                    AppCache.saveNick(binding.etName.getText().toString());
                    AppCache.saveAvatar(imagePath);
                    long userId = getSavedUserId();
                    if(userId==0){
                        userId=new Random().nextInt(100000);
                    }
                    SpUtil.putLong("UserId", "userId", userId);
                    SpUtil.putBoolean("IsLogin","isLogin",true);

                    //跳转主页面
                    ARouter.getInstance().build("/app/main_activity").navigation();
                    finish();
                    break;

                case R.id.tv_constellation://星座
                    final List<String> constellations = new ArrayList<>();
                    constellations.add("水瓶座");
                    constellations.add("双鱼座");
                    constellations.add("白羊座");
                    constellations.add("金牛座");
                    constellations.add("双子座");
                    constellations.add("巨蟹座");
                    constellations.add("狮子座");
                    constellations.add("处女座");
                    constellations.add("天秤座");
                    constellations.add("天蝎座");
                    constellations.add("射手座");
                    constellations.add("魔羯座");
                    OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(ImproveActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            binding.tvConstellation.setText(constellations.get(options1));
                        }
                    }).build();
                    // 设置数据
                    pvOptions.setPicker(constellations);
                    pvOptions.show();


                    break;

                case R.id.tv_male://男性
                    gender = 1;
                    binding.tvMale.setTextColor(0xFFFFB726);
                    binding.tvFemale.setTextColor(0xFF999999);

                    break;

                case R.id.tv_female://女性
                    gender = 2;
                    binding.tvFemale.setTextColor(0xFFFFB726);
                    binding.tvMale.setTextColor(0xFF999999);

                    break;


            }
        }
    }

    public final Long getSavedUserId() {
        return SpUtil.getLong("UserId", "userId");

    }

}
