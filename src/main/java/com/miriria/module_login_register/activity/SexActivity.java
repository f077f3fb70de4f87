/*
 * Preselects a sex from the sex extra. On the register click it sends one of three register
 * requests, chosen by the source extra. All three share one callback, which parses the returned
 * data as a LoginResponse and hands it to LoginActivity.enter, or toasts the error.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.seldelio.chdr.R;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.net.NetWorkCallBack;

import common.base.lib.util.JsonUtil;

/**
 * Register: the user picks a sex, and the account is made from what the login page brings
 * (source 1 phone and SMS code, 2 QQ, 3 WeChat), then logged in.
 */
@Route(path = "/module_login_register/sex")
public class SexActivity extends AppCompatActivity {
    private RadioGroup sexRg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        sexRg = findViewById(R.id.rg_sex);
        // Only 1 and 2 preselect a button. A 0 from a missing extra, or any other value, leaves
        // none checked, which register then refuses.
        int sex = getIntent().getIntExtra("sex", 0);
        if (sex == 1 || sex == 2) {
            sexRg.check(sex == 1 ? R.id.rb_boy : R.id.rb_girl);
        }
        findViewById(R.id.tv_register).setOnClickListener(v -> register());
    }

    private void register() {
        // RadioGroup reports -1 when no button is checked.
        if (sexRg.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any checked id other than rb_boy counts as 2, so rb_boy sends 1 and rb_girl sends 2.
        int sex = sexRg.getCheckedRadioButtonId() == R.id.rb_boy ? 1 : 2;
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult entity) {
                LoginActivity.enter(SexActivity.this, JsonUtil.fromJson(entity.getData(), LoginResponse.class));
            }

            @Override
            public void onFail(NetWordResult entity, String error) {
                Toast.makeText(SexActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        // A missing source counts as 1. Any value but 2 or 3 falls to the phone and SMS code
        // register, which uses the phone and code extras that LoginActivity puts in.
        switch (getIntent().getIntExtra("source", 1)) {
            case 2:
                NetWorkRequest.userRegQQ(getIntent().getStringExtra("qq"), sex, callBack);
                break;
            case 3:
                NetWorkRequest.userRegWechat(getIntent().getStringExtra("wechat"), sex, callBack);
                break;
            default:
                NetWorkRequest.userRegMsg(getIntent().getStringExtra("phone"), getIntent().getStringExtra("code"), sex, callBack);
                break;
        }
    }
}
