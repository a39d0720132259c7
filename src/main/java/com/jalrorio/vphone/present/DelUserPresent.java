package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.DelUserActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

public class DelUserPresent extends BasePresenter<DelUserActivity> {

    /**
     * If user is null, the request is still sent, with phone and token left unset.
     */
    public void delUser(UserModel.User user){
        ReqBean.DelUserReqBean delUserReqBean = new ReqBean.DelUserReqBean();
        if(user!=null){
            delUserReqBean.phone = user.getPhone();
            delUserReqBean.token = user.getToken();
        }


     Api.getVpService()
             .delUser(delUserReqBean)
             .compose(new ResultFunc())
             .compose(new ApiTransformer())
             .compose(getView().bindToLifecycle())
             .subscribe(new ResultSubscriber<BaseModel>() {

                 @Override
                 public void onFail(ApiException e) {
                     // Null tells the view the request failed.
                     getView().showDelResult(null);
                 }

                 @Override
                 public void onNext(BaseModel bannerModel) {

                     getView().showDelResult(bannerModel);

                 }

             });
    }


}
