/*
 * Gets the SMS code through LoginActivity.getCode, with this activity as the view that toasts the
 * outcome. It hands phone and code to PhoneUpdatePresenter. A reported success toasts and closes
 * the screen. A failure toasts the message and keeps the screen open for another try.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.yy.base.mvp.phoneUpdate.PhoneUpdatePresenter;
import com.yy.base.mvp.phoneUpdate.PhoneUpdateView;

/** Opened on answer code 200000: the user binds a phone number with an SMS code. */
@Route(path = "/login_register/verifyPhone")
public class VerifyPhoneActivity extends AppCompatActivity implements PhoneUpdateView {
    private EditText phoneEt;
    private EditText codeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        phoneEt = findViewById(R.id.et_phone);
        codeEt = findViewById(R.id.et_code);
        // The presenter is a local of onCreate; only the submit listener holds it after onCreate
        // returns.
        PhoneUpdatePresenter presenter = new PhoneUpdatePresenter(this);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> LoginActivity.getCode(phoneEt.getText().toString(), this));
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                presenter.updatePhone(phoneEt.getText().toString(), codeEt.getText().toString()));
    }

    @Override
    public void updateSuccess() {
        onMessageShow("绑定成功");
        finish();
    }

    @Override
    public void updateFail(String msg) {
        onMessageShow(msg);
    }

    @Override
    public void onMessageShow(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
