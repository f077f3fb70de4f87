/*
 * Runs teenager mode on one screen with three pages: an explanation, a first password page and a
 * second password page. In set-up mode, the explanation's confirm button opens the first page,
 * next opens the second, and done stores the password once both entries match. Quit and Close
 * start directly on the first page and compare its entry with the stored password; a match clears
 * it. Each page mirrors a hidden input into four boxes and enables its button only when four
 * characters are entered.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;

/**
 * Teenager mode. Entering: the explanation, then a 4-digit password typed twice, kept as the
 * teenager password (mode on). Quit and Close: the same screen asks for that password; the right
 * one clears it (mode off).
 */
@Route(path = "/teenager/teenager")
public class TeenagerActivity extends BaseActivity {

    /**
     * Page containers. The explanation shows first in set-up mode, and once showPage runs it stays
     * hidden.
     */
    LinearLayout ll_explain;
    LinearLayout ll_pass1;
    LinearLayout ll_pass2;
    /**
     * Each page's typed text lives in these inputs; the tv_pass boxes only display it.
     */
    EditText edt_pass1;
    EditText edt_pass2;
    TextView tv_pass1_1;
    TextView tv_pass1_2;
    TextView tv_pass1_3;
    TextView tv_pass1_4;
    TextView tv_pass2_1;
    TextView tv_pass2_2;
    TextView tv_pass2_3;
    TextView tv_pass2_4;
    TextView tv_next;
    TextView tv_done;

    /** Leaving teenager mode: the main screen's route when a password is set. */
    @Route(path = "/teenager/quitteenager")
    public static class Quit extends TeenagerActivity {
    }

    /** Leaving teenager mode: the topic page's route. */
    @Route(path = "/teenager/closeteenager")
    public static class Close extends TeenagerActivity {
    }

    /**
     * True for the Quit and Close routes, which differ from this class only in their route.
     */
    private boolean quit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        ButterKnife.bind(this);
        // Any subclass counts as quitting, so a new subclass route would also take the quit path.
        quit = getClass() != TeenagerActivity.class;
        mirror(edt_pass1, tv_next, tv_pass1_1, tv_pass1_2, tv_pass1_3, tv_pass1_4);
        mirror(edt_pass2, tv_done, tv_pass2_1, tv_pass2_2, tv_pass2_3, tv_pass2_4);
        if (quit) {
            // In quit mode, the next button is relabelled and the explanation page is skipped.
            tv_next.setText("确定");
            showPage(ll_pass1, edt_pass1);
        }
    }

    /** The hidden field's digits appear in the four boxes; the button works once all four are there. */
    private void mirror(final EditText edit, final TextView button, final TextView... boxes) {
        // Starts disabled, so the button does nothing until four characters are typed.
        button.setEnabled(false);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Box i shows character i or is blanked, so deleting a digit also empties its
                    // box; characters past the fourth are not shown.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Enabled only at exactly four characters: three leave it disabled, and a fifth
                // disables it again.
                button.setEnabled(s.length() == boxes.length);
                button.setBackgroundResource(s.length() == boxes.length ? R.drawable.btn_confirm : R.drawable.btn_confirm_unenable);
            }
        });
    }

    private void showPage(LinearLayout page, EditText edit) {
        ll_explain.setVisibility(View.GONE);
        // After this call exactly one password page is visible, and the explanation stays hidden.
        ll_pass1.setVisibility(page == ll_pass1 ? View.VISIBLE : View.GONE);
        ll_pass2.setVisibility(page == ll_pass2 ? View.VISIBLE : View.GONE);
        showSoftInput(edit);
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            showPage(ll_pass1, edt_pass1);
        } else if (id == R.id.tv_pass1_1 || id == R.id.tv_pass1_2 || id == R.id.tv_pass1_3 || id == R.id.tv_pass1_4) {
            showSoftInput(edt_pass1);
        } else if (id == R.id.tv_pass2_1 || id == R.id.tv_pass2_2 || id == R.id.tv_pass2_3 || id == R.id.tv_pass2_4) {
            showSoftInput(edt_pass2);
        } else if (id == R.id.tv_next && tv_next.isEnabled()) {
            if (!quit) {
                showPage(ll_pass2, edt_pass2);
            } else if (edt_pass1.getText().toString().equals(AppCache.getTeenagerPassword())) {
                AppCache.setTeenagerPassword(null);
                showToast("青少年模式已关闭");
                finish();
            } else {
                // Clearing the field blanks the boxes and disables the button again through the
                // watcher.
                edt_pass1.setText("");
                showToast("密码错误，请重新输入");
            }
        } else if (id == R.id.tv_done && tv_done.isEnabled()) {
            // The second entry must match the first, and only the first is stored.
            if (edt_pass2.getText().toString().equals(edt_pass1.getText().toString())) {
                AppCache.setTeenagerPassword(edt_pass1.getText().toString());
                showToast("青少年模式已开启");
                finish();
            } else {
                // Only the second entry is cleared, so the user retypes the confirmation against
                // the same first entry.
                edt_pass2.setText("");
                showToast("两次输入的密码不一致");
            }
        }
    }
}
