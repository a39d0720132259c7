package com.jalrorio.vphone;

import com.jalrorio.vphone.model.ConfigListModel;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.type.RefreshLiveData;

/**
 * The app's state while it runs: login, the logged-in user, the server's app config and
 * whether the device clock agrees with the network time. A change of login or user posts
 * "UserInfo" on RefreshLiveData.
 */
public class AppProcess {
    private boolean login;
    private UserModel.User loginUser;
    /**
     * Starts as an empty Config, so this is never null unless null is set.
     */
    private ConfigListModel.Config appConfig = new ConfigListModel.Config();
    /**
     * Starts true before any check sets it.
     */
    private boolean netTimeErr = true;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
        // postValue may be called from any thread. Posts made before the main thread dispatches
        // collapse into one notification.
        RefreshLiveData.getInstance().postValue("UserInfo");
    }

    public UserModel.User getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(UserModel.User loginUser) {
        this.loginUser = loginUser;
        RefreshLiveData.getInstance().postValue("UserInfo");
    }

    public ConfigListModel.Config getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(ConfigListModel.Config appConfig) {
        // Unlike login and user, a config change posts nothing.
        this.appConfig = appConfig;
    }

    /** True while the device clock is within a day of the network time. */
    public boolean isNetTimeErr() {
        return netTimeErr;
    }

    public void setNetTimeErr(boolean netTimeErr) {
        this.netTimeErr = netTimeErr;
    }
}
