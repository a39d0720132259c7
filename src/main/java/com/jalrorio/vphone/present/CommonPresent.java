package com.jalrorio.vphone.present;

import android.text.TextUtils;

import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.net.Api;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;
import d.f.a.a.k.SpUtils;

/**
 * This presenter has no bound view, so neither request is tied to a lifecycle. Results only change
 * application state or are ignored.
 */
public class CommonPresent extends BasePresenter{

    public void refreshUserInfo() {
        final String user_name = SpUtils.get(ZApplication.getInstance(), "user_name", "");
        final String token = SpUtils.get(ZApplication.getInstance(), "token", "");
        // Without a stored user name there is nothing to query, and an empty token means logged
        // out, so no request is made.
        if(TextUtils.isEmpty(user_name) || TextUtils.isEmpty(token)) return;
        ReqBean.GetUserInfoReqBean getUserInfoReqBean = new ReqBean.GetUserInfoReqBean();
        // Only the phone is sent. The token is not sent, and it is kept only to be copied back
        // into the result.
        getUserInfoReqBean.phone = user_name;
 Api.getVpService()
         .getUserInfo(getUserInfoReqBean)
         .compose(new ResultFunc())
         .compose(new ApiTransformer())
         .subscribe(new ResultSubscriber<UserModel>() {
             @Override
             public void onFail(ApiException e) {
             }

             @Override
          public void onNext(UserModel userModel) {
             // An answer with a non-zero code has no user and changes nothing. Otherwise the token
             // is copied onto the returned user, so the logged-in user holds the stored token.
             if (userModel.getCode() != 0) return;
             userModel.getData().setToken(token);
             ZApplication.getInstance().getProcess().setLogin(true);
                ZApplication.getInstance().getProcess().setLoginUser(userModel.getData());

         }
     });
    }


    /**
     * Sends the user's phone and token. Both success and failure are ignored, and the user
     * argument must be non-null.
     */
    public void useFree(UserModel.User user) {
        ReqBean.UseFreeReqBean useFreeReqBean = new ReqBean.UseFreeReqBean();
        useFreeReqBean.phone = user.getPhone();
        useFreeReqBean.token = user.getToken();
        Api.getVpService()
                .useFree(useFreeReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onNext(BaseModel userModel) {


                    }
                });
    }
}
