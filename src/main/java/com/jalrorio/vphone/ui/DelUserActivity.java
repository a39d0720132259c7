package com.jalrorio.vphone.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.present.DelUserPresent;
import com.jalrorio.vphone.ui.view.ZNavBar;

import d.f.a.a.k.SpUtils;

/**
 * Deletes the logged-in user's account on the server, then logs out.
 */
public class DelUserActivity extends BaseActivity<DelUserPresent> {
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.del_user_btn)
    public Button delUserBtn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deluser;
    }

    @Override
    public DelUserPresent newP() {
        return new DelUserPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(v -> finish());
        // The logged-in user is read when the button is tapped, not when the screen opens.
        delUserBtn.setOnClickListener(v -> getP().delUser(ZApplication.getInstance().getProcess().getLoginUser()));
    }

    /** Null when the request failed; code 0 logs out and closes, any other code shows its message. */
    public void showDelResult(BaseModel model) {
        if (model == null) {
            Toast.makeText(this, "注销失败,请稍后重试", Toast.LENGTH_SHORT).show();
        } else if (model.getCode() == 0) {
            // This is the same logout as after a password reset: the login flag is turned off and
            // the stored token is emptied.
            ZApplication.getInstance().getProcess().setLogin(false);
            SpUtils.put(this, "token", "");
            finish();
        } else {
            Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
