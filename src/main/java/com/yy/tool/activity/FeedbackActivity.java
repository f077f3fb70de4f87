/*
 * Feedback screen: the user types feedback text and an optional contact, and the submit view posts
 * both through NetWorkRequest.feedback, closing the screen on success. onCreate creates the
 * data-binding object and hands it a ClickListener, whose single onClick routes every click by
 * view id.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.tool.databinding.ActivityFeedbackBinding;

import common.base.lib.util.StringUtil;

/**
 * 帮助与反馈
 */
@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity {
    public ActivityFeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // Without a handler the binding gives the back and submit views no click listener, so this
        // has to follow the binding created on the line above.
        binding.setHandler(new ClickListener());
    }

    public class ClickListener {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_submit:
                    String content = binding.contentEdit.getText().toString();
                    // Empty content stops here with a toast and no request is sent; the contact
                    // field is not checked and is sent as typed, even when empty.
                    if (StringUtil.isEmpty(content)) {
                        showToast("请输入反馈内容");
                        return;
                    }
                    NetWorkRequest.feedback(binding.contactEdit.getText().toString(), content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                        @Override
                        public void onSuccess(NetWordResult entity) {
                            showToast("提交成功");
                            finish();
                        }

                        @Override
                        public void onFail(NetWordResult entity, String error) {
                            // On failure the error text is shown and the screen stays open, so the
                            // typed text remains for another try.
                            showToast(error);
                        }
                    }));
                    break;
                default:
                    break;
            }
        }
    }
}
