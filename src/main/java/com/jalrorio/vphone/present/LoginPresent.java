package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.TokenModel;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.LoginFragment;
import com.trello.rxlifecycle3.android.FragmentEvent;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * LoginPresent登录获取Token Promit层
 */
public class LoginPresent extends BasePresenter<LoginFragment> {
    /**
     * 登录获取Token
     */
    public void login(String phone, String pwd) {
        // The password is placed in the request bean exactly as passed in.
        ReqBean.LoginReqBean loginReqBean = new ReqBean.LoginReqBean();
        loginReqBean.phone = phone;
        loginReqBean.pwd = pwd;

        Api.getVpService().login(loginReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<TokenModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        getView().showLoginResult(false, "异常,请稍后重试", null);
                    }

                    @Override
                    public void onNext(TokenModel tokenModel) {
                        // Code 0 means success. On success getData() is passed as the message
                        // argument together with the whole model. On any other code the server
                        // message is passed and the model is null.
                        if(tokenModel.getCode() == 0){
                            getView().showLoginResult(true, tokenModel.getData(), tokenModel);
                        }else{
                            getView().showLoginResult(false, tokenModel.getMsg(), null);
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

        // Bound until the view is destroyed, so no callback reaches a view that has gone.
        Api.getVpService().getUserInfo(getUserInfoReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResultSubscriber<UserModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        getView().showGetUserInfoResult(null, "获取用户信息失败");
                    }

                    @Override
                    public void onNext(UserModel userModel) {
                        // When the code is not 0 no model is passed, together with an error text in
                        // place of the token.
                        boolean ok = userModel.getCode() == 0;
                        if (ok) userModel.getData().setToken(token);
                        getView().showGetUserInfoResult(ok ? userModel : null, ok ? token : "获取用户信息失败");
                    }
                });

    }
}
