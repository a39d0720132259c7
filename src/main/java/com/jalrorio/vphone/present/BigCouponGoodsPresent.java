package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.GoodModel;
import com.jalrorio.vphone.model.GoodsModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.BigCouponFragment;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads pages of goods for BigCouponFragment.
 */
public class BigCouponGoodsPresent extends BasePresenter<BigCouponFragment> {
    /**
     * The view always receives pageNum back, even on failure, so it can tell a first load from a
     * load-more.
     */
    public void loadGoods(final int pageNum){
        ReqBean.GoodsListReqBean goodsListReqBean = new ReqBean.GoodsListReqBean();
        goodsListReqBean.m1="mym1abc";
        goodsListReqBean.page_index=pageNum;
        // Fixed page size. If the view decides there are no more pages by comparing the item count
        // to 10, it must change along with this value.
        goodsListReqBean.page_size=10;
        Api.getGoodService()
                .getGoods(goodsListReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<GoodsModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // Passing null tells the view the load failed, not that the page was
                        // empty.
                        getView().showGoodsData(pageNum,null);
                    }

                    @Override
                    public void onNext(GoodsModel goodsModel) {
                        getView().showGoodsData(pageNum,goodsModel);

                    }
                });
    }

    /**
     * Builds 12 hard-coded items: the loop runs 3 times and adds 4 items each time. Only the
     * second and fourth items of each group set source to "2"; the others leave it at its default.
     */
    private List<GoodModel> getBigCouponDatas(){
        List<GoodModel> goodModels=new ArrayList<>();
        for(int i =0;i<3;i++){
            GoodModel goodModel=new GoodModel();
            goodModel.img="https://img.alicdn.com/bao/uploaded/i8/TB1zOk7dKL2gK0jSZFmnMc7iXXa_042219.jpg";
            goodModel.title="【限时享12期免息】华为旗下荣耀X10手机5G麒麟820全面屏官方旗舰店新品正品10X学生智能机";
            goodModel.price="98";
            goodModel.oriPrice="298";
            goodModel.salesVolume="2.1万";
            goodModel.coupon="300";
            goodModels.add(goodModel);

            goodModel=new GoodModel();
            goodModel.img="https://img.alicdn.com/imgextra/i2/2616970884/O1CN01GK880m1IOufjYpqvh_!!2616970884.jpg";
            goodModel.title="【限时低至3088元】Huawei/华为P30麒麟980芯片4000万徕卡三摄超感光录像全面屏时尚手机";
            goodModel.price="1988";
            goodModel.oriPrice="2298";
            goodModel.salesVolume="1.6万";
            goodModel.coupon="400";
            goodModel.source="2";
            goodModels.add(goodModel);

            goodModel=new GoodModel();
            goodModel.img="https://g-search3.alicdn.com/img/bao/uploaded/i4/i2/2616970884/O1CN01JB6bDM1IOuj6xOoej_!!0-item_pic.jpg_250x250.jpg_.webp";
            goodModel.title="【下单立减500元】Apple iPhone 11 Pro Max 移动联通电信4G全网通手机 苹果11";
            goodModel.price="5988";
            goodModel.oriPrice="8298";
            goodModel.salesVolume="1.2万";
            goodModel.coupon="500";
            goodModels.add(goodModel);

            goodModel=new GoodModel();
            goodModel.img="https://g-search2.alicdn.com/img/bao/uploaded/i4/i3/723987011/O1CN01fq1QG521f5PEsjIGn_!!723987011.png_250x250.jpg_.webp";
            goodModel.title="Apple/苹果 iPhone X苹果x 苹果8手机 iphone8plus 苹果XR XSMax";
            goodModel.price="2988";
            goodModel.oriPrice="4298";
            goodModel.salesVolume="1.8万";
            goodModel.coupon="600";
            goodModel.source="2";
            goodModels.add(goodModel);

        }
        return goodModels;
    }
}
