package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.HelpModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.HelpActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * Loads the help categories. The request takes no parameters.
 */
public class HelpPresent extends BasePresenter<HelpActivity> {

    public void getHelpList(){
     Api.getVpService()
             .getHelpList()
             .compose(new ResultFunc())
             .compose(new ApiTransformer())
             .compose(getView().bindToLifecycle())
             .subscribe(new ResultSubscriber<HelpModel>() {

                 @Override
                 public void onFail(ApiException e) {
                     // Null tells the view the load failed, so it can tell this apart from an
                     // empty list.
                     getView().showHelpList(null);
                 }

                 @Override
                 public void onNext(HelpModel bannerModel) {

                     getView().showHelpList(bannerModel);

                 }

             });
    }


}
