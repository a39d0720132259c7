package com.jalrorio.vphone.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.present.FeedBackPresent;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Feedback: the text typed (input_number counts its characters) is sent with the logged-in
 * user's phone.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresent> {
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.fb_submit)
    public Button submitBtn;
    @BindView(R.id.fb_content)
    public EditText contentEt;
    /**
     * Shows the current length of contentEt and is updated after every edit.
     */
    @BindView(R.id.input_number)
    public TextView input_number;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedBackPresent newP() {
        return new FeedBackPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(v -> finish());
        // Only afterTextChanged does work, so the count follows every change, including pasted or
        // deleted text.
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts UTF-16 units, so a character outside the Basic Multilingual
                // Plane counts as 2.
                input_number.setText(String.valueOf(s.length()));
            }
        });
        submitBtn.setOnClickListener(v -> {
            String content = contentEt.getText().toString();
            // Only an empty field is rejected; text made of whitespace alone is still sent.
            if (TextUtils.isEmpty(content)) {
                showToast("请输入反馈内容");
                return;
            }
            UserModel.User user = ZApplication.getInstance().getProcess().getLoginUser();
            // With no logged-in user an empty phone is sent, so feedback is not blocked by a
            // missing login.
            getP().feed(user == null ? "" : user.getPhone(), content);
        });
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The server's message is shown either way; the screen closes once the feedback is taken. */
    public void showFeedResult(boolean success, String msg) {
        showToast(msg);
        if (success) {
            finish();
        }
    }
}
