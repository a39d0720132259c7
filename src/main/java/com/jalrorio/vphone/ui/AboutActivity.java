package com.jalrorio.vphone.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.ConfigListModel;
import com.jalrorio.vphone.ui.view.ZNavBar;

import d.f.a.a.k.SpUtils;

/**
 * About: the app version, the agreement and privacy pages, logout and account deletion.
 */
public class AboutActivity extends BaseActivity<Object> {
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.ab_userdel)
    public RelativeLayout delUser;
    @BindView(R.id.ab_logout)
    public RelativeLayout logout;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.user_privacy)
    public TextView userPrivacy;
    @BindView(R.id.version)
    public TextView version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(v -> finish());
        try {
            // For example, versionName 1.2.0 shows as V1.2.0.
            version.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the label stays empty.
            version.setText("");
        }
        userAgreement.setOnClickListener(v -> {
            // The config is read at tap time, so the current app config's address is used.
            ConfigListModel.Config config = ZApplication.getInstance().getProcess().getAppConfig();
            WebViewActivity.start(this, config.user_agreement_addr, "用户协议");
        });
        userPrivacy.setOnClickListener(v -> {
            ConfigListModel.Config config = ZApplication.getInstance().getProcess().getAppConfig();
            WebViewActivity.start(this, config.user_privacy_addr, "隐私政策");
        });
        logout.setOnClickListener(v -> {
            // Logout clears the login flag, then the user, then the stored token, which is written
            // as an empty string rather than removed.
            ZApplication.getInstance().getProcess().setLogin(false);
            ZApplication.getInstance().getProcess().setLoginUser(null);
            SpUtils.put(this, "token", "");
            finish();
        });
        // Deletion happens in DelUserActivity, and this screen stays open beneath it.
        delUser.setOnClickListener(v -> startActivity(new Intent(this, DelUserActivity.class)));
    }
}
