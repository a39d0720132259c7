package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.FeedBackActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * Submits feedback, and the view gets a success flag plus a message.
 */
public class FeedBackPresent extends BasePresenter<FeedBackActivity> {

    public void feed(final String phone,final String content){
        ReqBean.FeedBackReqBean feedBackReqBean = new ReqBean.FeedBackReqBean();
        feedBackReqBean.phone = phone;
        feedBackReqBean.content = content;

        Api.getVpService()
                .feedback(feedBackReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {

                        // Failure shows a fixed retry message.
                        getView().showFeedResult(false,"异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {


                        // Code 0 means success. The server's message is shown in either case.
                        getView().showFeedResult(baseModel.getCode() == 0,baseModel.getMsg());

                    }
                });
    }

}
