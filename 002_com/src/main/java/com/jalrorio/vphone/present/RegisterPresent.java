package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.RegisterFragment;

import d.f.a.a.h.h_2;
import d.f.a.a.i.a_2;
import d.f.a.a.i.d_2;
import d.f.a.a.i.g_2;

/**
 * RegisterPresent注册Promit层
 */
public class RegisterPresent extends h_2<RegisterFragment> {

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
                .c(new d.f.a.a.i.h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void onFail(d_2 e) {
                        getV().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Only code 0 counts as success. The server message is not passed on.
                        getV().getCodeResult(baseModel.getCode() == 0);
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
                .c(new d.f.a.a.i.h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void onFail(d_2 e) {
                        getV().checkCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Same rule as sending the code: success only when the code is 0.
                        getV().checkCodeResult(baseModel.getCode() == 0);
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
                .c(new d.f.a.a.i.h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void onFail(d_2 e) {
                        getV().showRegisterResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // The server message is shown for both success and failure, so it may be
                        // null or empty when the code is 0.
                        getV().showRegisterResult(baseModel.getCode() == 0, baseModel.getMsg());
                    }
                });
    }
}
