package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.RegisterFragment;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * RegisterPresent注册Promit层
 */
public class RegisterPresent extends BasePresenter<RegisterFragment> {

    /**
     * 获取验证码
     */
    public void getSmsCode(String phone){
        // Both SMS requests send type "N", and the send and check calls must keep the same type
        // value.
        ReqBean.SmsCodeReqBean smsCodeReqBean = new ReqBean.SmsCodeReqBean();
        smsCodeReqBean.type = "N";
        smsCodeReqBean.phone = phone;

        Api.getVpService().getSmsCode(smsCodeReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        getView().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Only code 0 counts as success. The server message is not passed on.
                        getView().getCodeResult(baseModel.getCode() == 0);
                    }
                });
    }

    /**
     * 验证验证码
     */
    public void checkSmsCode(String phone, String sms_code){
        ReqBean.SmsCodeCheckReqBean smsCodeCheckReqBean = new ReqBean.SmsCodeCheckReqBean();
        smsCodeCheckReqBean.type = "N";
        smsCodeCheckReqBean.phone = phone;
        smsCodeCheckReqBean.sms_code = sms_code;

        Api.getVpService().checkSmsCode(smsCodeCheckReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        getView().checkCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Same rule as sending the code: success only when the code is 0.
                        getView().checkCodeResult(baseModel.getCode() == 0);
                    }
                });
    }

    /**
     * 注册
     */
    public void register(String phone, String password) {
        ReqBean.RegisterReqBean registerReqBean = new ReqBean.RegisterReqBean();
        registerReqBean.phone = phone;
        // The password is sent in the bean exactly as the caller gives it.
        registerReqBean.password = password;

        Api.getVpService().registerUser(registerReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        getView().showRegisterResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The server message is shown for both success and failure, so it may be
                        // null or empty when the code is 0.
                        getView().showRegisterResult(baseModel.getCode() == 0, baseModel.getMsg());
                    }
                });
    }
}
