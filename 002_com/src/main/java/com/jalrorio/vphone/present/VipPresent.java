package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BannerModel;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.VipFragment;

import d.f.a.a.h.h_2;
import d.f.a.a.i.a_2;
import d.f.a.a.i.d_2;
import d.f.a.a.i.g_2;

public class VipPresent extends h_2<VipFragment> {

    /**
     * Both callbacks pass the result to the fragment, so showBannerView must accept null, which
     * marks a failed request.
     */
    public void getBanners() {
        Api.getVpService().getBanner().c(new d.f.a.a.i.h_2()).c(new g_2()).c(getV().bindToLifecycle()).h(new a_2<BannerModel>() {
            @Override
            public void onFail(d_2 resultException) {
                getV().showBannerView(null);
            }

            @Override
            public void onNext(BannerModel datas) {
                getV().showBannerView(datas);
            }
        });

    }

    /**
     * Failure is reported to showDatas as null, so the fragment must handle a null PayModel.
     */
    public void getPayList(){
        Api.getVpService().getPayList().c(new d.f.a.a.i.h_2()).c(new g_2()).c(getV().bindToLifecycle()).h(new a_2<PayModel>() {
            @Override
            public void onFail(d_2 resultException) {
                getV().showDatas(null);
            }

            @Override
            public void onNext(PayModel datas) {
                getV().showDatas(datas);
            }
        });

    }
}
