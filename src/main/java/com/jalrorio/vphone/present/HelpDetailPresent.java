package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.HelpDetailModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.HelpDetailActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * Loads the articles of one help category.
 */
public class HelpDetailPresent extends BasePresenter<HelpDetailActivity> {

    /**
     * category_id is passed through unchanged, null included.
     */
    public void getHelpDetailList(String category_id){
        ReqBean.HelpDetailReqBean helpDetailReqBean = new ReqBean.HelpDetailReqBean();
        helpDetailReqBean.category_id = category_id;


     Api.getVpService()
             .getHelpDetailList(helpDetailReqBean)
             .compose(new ResultFunc())
             .compose(new ApiTransformer())
             .compose(getView().bindToLifecycle())
             .subscribe(new ResultSubscriber<HelpDetailModel>() {

                 @Override
                 public void onFail(ApiException e) {
                     // Null marks a failed load for the view.
                     getView().showHelpDetailList(null);
                 }

                 @Override
                 public void onNext(HelpDetailModel helpDetailModel) {

                     getView().showHelpDetailList(helpDetailModel);

                 }

             });
    }


}
