/*
 * Profile editor. onCreate fills the avatar, name and sign from SpUtil, and tapping the avatar
 * opens an image picker whose chosen URI replaces head and is shown at once. Any handled click
 * other than back acts as save. Save requires a non-empty trimmed name, writes the name and avatar
 * through AppCache and the sign through SpUtil, then closes. Back closes without saving.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.util.AppCache;
import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityEditUserBinding;

import app.common.base.util.SpUtil;
import common.base.lib.util.StringUtil;

/** Edits the avatar, nickname and sign that the mine page shows. */
@Route(path = "/app/edit_user_activity")
public class EditUserActivity extends BaseActivity {
    public static final int PICK_HEAD = 1;
    public ActivityEditUserBinding binding;
    /**
     * Avatar as a string: the stored value at start, or the picked content URI after a pick. An
     * empty value shows the default image.
     */
    public String head;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user);
        binding.setHandler(new ClickListener());
        // The picked image returns in onActivityResult under PICK_HEAD.
        binding.headImage.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_HEAD));
        head = SpUtil.getUserHead();
        showHead();
        binding.nameEdit.setText(SpUtil.getUserName());
        binding.signEdit.setText(SpUtil.getUserStatus());
    }

    public final void showHead() {
        if (StringUtil.isEmpty(head)) {
            Glide.with(this).load(R.mipmap.head_default).circleCrop().into(binding.headImage);
        } else {
            Glide.with(this).load(head).circleCrop().into(binding.headImage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, leaves head unchanged.
        if (requestCode == PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            head = data.getData().toString();
            showHead();
        }
    }

    public class ClickListener {
        public void onClick(View view) {
            if (view == binding.backImage) {
                finish();
            } else {
                String name = binding.nameEdit.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    showToast("请输入名字");
                    return;
                }
                AppCache.saveNick(name);
                AppCache.saveAvatar(head);
                SpUtil.setUserStatus(binding.signEdit.getText().toString().trim());
                finish();
            }
        }
    }
}
