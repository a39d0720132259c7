package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BannerModel;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.VipFragment;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

public class VipPresent extends BasePresenter<VipFragment> {

    /**
     * Both callbacks pass the result to the fragment, so showBannerView must accept null, which
     * marks a failed request.
     */
    public void getBanners() {
        Api.getVpService().getBanner().compose(new ResultFunc()).compose(new ApiTransformer()).compose(getView().bindToLifecycle()).subscribe(new ResultSubscriber<BannerModel>() {
            @Override
            public void onFail(ApiException resultException) {
                getView().showBannerView(null);
            }

            @Override
            public void onNext(BannerModel datas) {
                getView().showBannerView(datas);
            }
        });

    }

    /**
     * Failure is reported to showDatas as null, so the fragment must handle a null PayModel.
     */
    public void getPayList(){
        Api.getVpService().getPayList().compose(new ResultFunc()).compose(new ApiTransformer()).compose(getView().bindToLifecycle()).subscribe(new ResultSubscriber<PayModel>() {
            @Override
            public void onFail(ApiException resultException) {
                getView().showDatas(null);
            }

            @Override
            public void onNext(PayModel datas) {
                getView().showDatas(datas);
            }
        });

    }
}
