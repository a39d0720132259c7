package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.FindpwdActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * Forgotten-password flow in three steps: request an SMS code, check it, then set the new
 * password.
 */
public class ForgetPwdPresent extends BasePresenter<FindpwdActivity> {


    public void getSmsCode( final String phone){
        ReqBean.SmsCodeReqBean smsCodeReqBean = new ReqBean.SmsCodeReqBean();
        // The same type "F" is sent when the code is checked. The two values must stay equal for
        // the check to match.
        smsCodeReqBean.type = "F";
        smsCodeReqBean.phone = phone;
        Api.getVpService()
                   .getSmsCode(smsCodeReqBean)
                   .compose(new ResultFunc())
                   .compose(new ApiTransformer())
                   .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                         // Failure and a non-zero code both report false, so the view cannot tell
                         // them apart.
                         getView().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {

                           getView().getCodeResult(baseModel.getCode() == 0);

                    }

                });
    }
    /**
     * The phone must be the same one the code was requested for.
     */
    public void checkSmsCode( final String phone,final String sms_code){
        ReqBean.SmsCodeCheckReqBean smsCodeCheckReqBean = new ReqBean.SmsCodeCheckReqBean();
        smsCodeCheckReqBean.type = "F";
        smsCodeCheckReqBean.phone = phone;
        smsCodeCheckReqBean.sms_code = sms_code;
        Api.getVpService()
                .checkSmsCode(smsCodeCheckReqBean)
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


                        getView().checkCodeResult(baseModel.getCode() == 0);

                    }
                });
    }

    /**
     * Only the phone and new password are sent here. Any proof that the SMS check passed is not
     * part of this request.
     */
    public void resetPwd( final String phone, final String password){
        ReqBean.FindpwdReqBean findpwdReqBean = new ReqBean.FindpwdReqBean();
        findpwdReqBean.phone = phone;
        findpwdReqBean.password = password;
        Api.getVpService()
                .findPwd(findpwdReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Failure shows a fixed retry message instead of a server message.
                        getView().showFindpwdResult(false,"异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {

                        getView().showFindpwdResult(baseModel.getCode() == 0,baseModel.getMsg());

                    }
                });

    }
}
