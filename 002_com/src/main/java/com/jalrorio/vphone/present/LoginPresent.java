package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.TokenModel;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.LoginFragment;

import d.f.a.a.h.h_2;
import d.f.a.a.i.a_2;
import d.f.a.a.i.d_2;
import d.f.a.a.i.g_2;

/**
 * LoginPresent登录获取Token Promit层
 */
public class LoginPresent extends h_2<LoginFragment> {
    /**
     * 登录获取Token
     */
    public void login(String phone, String pwd) {
        // The password is placed in the request bean exactly as passed in.
        ReqBean.LoginReqBean loginReqBean = new ReqBean.LoginReqBean();
        loginReqBean.phone = phone;
        loginReqBean.pwd = pwd;

        Api.getVpService().login(loginReqBean)
                .c(new d.f.a.a.i.h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<TokenModel>() {
                    @Override
                    public void onFail(d_2 e) {
                        getV().showLoginResult(false, "异常,请稍后重试", null);
                    }

                    @Override
                    public void onNext(TokenModel tokenModel) {
                        // Code 0 means success. On success getData() is passed as the message
                        // argument together with the whole model. On any other code the server
                        // message is passed and the model is null.
                        if(tokenModel.getCode() == 0){
                            getV().showLoginResult(true, tokenModel.getData(), tokenModel);
                        }else{
                            getV().showLoginResult(false, tokenModel.getMsg(), null);
                        }
                    }
                });
    }

    /**
     * 获取用户数据
     */
    public void getUserInfo(String phone, final String token){
        // Only the phone is sent. The token argument is kept for the result and is not part of the
        // request.
        ReqBean.GetUserInfoReqBean getUserInfoReqBean = new ReqBean.GetUserInfoReqBean();
        getUserInfoReqBean.phone = phone;

        // No bindToLifecycle here, so the callbacks can still reach getV() after the view's
        // lifecycle has ended.
        Api.getVpService().getUserInfo(getUserInfoReqBean)
                .c(new d.f.a.a.i.h_2())
                .c(new g_2())
                .h(new a_2<UserModel>() {
                    @Override
                    public void onFail(d_2 e) {
                        getV().showGetUserInfoResult(null, "获取用户信息失败");
                    }

                    @Override
                    public void onNext(UserModel userModel) {
                        // The token is set before the code is checked, so getData() must be
                        // non-null even when the code is not 0.
                        userModel.getData().setToken(token);
                        // When the code is not 0 the model is still passed, together with an error
                        // text in place of the token.
                        getV().showGetUserInfoResult(userModel, userModel.getCode() == 0 ? token : "获取用户信息失败");
                    }
                });

    }
}
