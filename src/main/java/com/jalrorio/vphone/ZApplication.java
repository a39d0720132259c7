package com.jalrorio.vphone;

import android.app.Application;

import com.jalrorio.vphone.model.ConfigListModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.util.ActivityStack;

import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;
import d.f.a.a.i.ResultSubscriber;

/**
 * The application: holds the process state, keeps the activity stack and loads the app config
 * from the server at start.
 */
public class ZApplication extends Application {
    private static ZApplication instance;
    /**
     * Public and static, but assigned only in onCreate; it is null before that.
     */
    public static AppProcess process;

    public static ZApplication getInstance() {
        return instance;
    }

    public AppProcess getProcess() {
        return process;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code reached from the calls below can already use getInstance.
        instance = this;
        process = new AppProcess();
        // Registered before any activity is created, so the stack sees every one.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        // The request is not awaited: on failure, or a nonzero code, setAppConfig is never called.
        Api.getVpService().getConfigList()
                .compose(new ResultFunc<>())
                .compose(new ApiTransformer<>())
                .subscribe(new ResultSubscriber<ConfigListModel>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onNext(ConfigListModel model) {
                        // Only a success code with data replaces the config.
                        if (model.getCode() == 0 && model.getData() != null) {
                            process.setAppConfig(model.getData());
                        }
                    }
                });
    }
}
