package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.ChangepwdActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;
import d.f.a.a.k.SpUtils;

/**
 * Changes the password of the logged-in user.
 */
public class ChangePwdPresent extends BasePresenter<ChangepwdActivity> {

    public void resetPwd( final String phone,  final String old_pwd, final String new_pwd){
        ReqBean.ChangePwdReqBean changePwdReqBean = new ReqBean.ChangePwdReqBean();
        changePwdReqBean.phone = phone;
        changePwdReqBean.old_pwd = old_pwd;
        changePwdReqBean.new_pwd = new_pwd;
        // The token is read from SharedPreferences on each call. If none is stored, an empty
        // string is sent.
        changePwdReqBean.token= SpUtils.get(getView(),"token","");
        Api.getVpService()
                .changePwd(changePwdReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Network or API failure reports false with a fixed retry message, not a
                        // server message.
                        getView().showChangePwdResult(false,"异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Success means code 0. Any other code is shown with the server's message.
                        getView().showChangePwdResult(baseModel.getCode() == 0,baseModel.getMsg());

                    }
                });

    }
}
