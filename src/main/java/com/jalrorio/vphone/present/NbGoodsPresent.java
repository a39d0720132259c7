package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.GoodModel;
import com.jalrorio.vphone.model.GoodsModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.NbFragment;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

import java.util.ArrayList;
import java.util.List;

public class NbGoodsPresent extends BasePresenter<NbFragment> {

    /**
     * 获取商品列表(接口)
     */
    public void loadGoods(final int pageNum){
        // Same request shape as the home goods list: fixed m1, page size 10, pageNum passed as
        // given.
        ReqBean.GoodsListReqBean goodsListReqBean = new ReqBean.GoodsListReqBean();
        goodsListReqBean.m1 = "mym1abc";
        goodsListReqBean.page_index = pageNum;
        goodsListReqBean.page_size = 10;

        Api.getGoodService().getGoods(goodsListReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<GoodsModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A failure reports null for this page number, so the fragment must handle
                        // a null model per page.
                        getView().showGoodsData(pageNum, null);
                    }

                    @Override
                    public void onNext(GoodsModel goodsModel) {
                        getView().showGoodsData(pageNum, goodsModel);
                    }
                });
    }

    /**
     * 获取商品数据(模拟数据)
     */
    private List<GoodModel> get99Datas() {
        // Local sample data with 12 entries from three identical passes. Nothing in the shown code
        // calls this method.
        List<GoodModel> goodPrices = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GoodModel good1 = new GoodModel();
            good1.img = "https://g-search1.alicdn.com/img/bao/uploaded/i4/imgextra/i1/113221593/O1CN01CXopBA1NddXEU5qiW_!!0-saturn_solar.jpg_250x250.jpg_.webp";
            good1.title = "9.9包邮短袖T恤女上衣新款夏季半袖体恤特卖亏本清仓处理折扣便宜";
            good1.price = "9.9";
            good1.oriPrice = "99";
            good1.source = "2";
            good1.salesVolume = "2.1万";
            good1.coupon = "3.5";
            goodPrices.add(good1);

            GoodModel good2 = new GoodModel();
            good2.img = "https://g-search1.alicdn.com/img/bao/uploaded/i4/imgextra/i4/1110080027/O1CN01JmEJBL1C4PIEJZLCj_!!0-saturn_solar." +
                    "jpg_250x250.jpg_.webp";
            good2.title = "短袖男士t恤9.9元圆领宽松夏季新款男装潮流半袖大码体恤白色衣服";
            good2.price = "9.9";
            good2.oriPrice = "88";
            // Sets good1.source again, so good2 keeps whatever default GoodModel gives it.
            good1.source = "2";
            good2.salesVolume = "2002";
            good2.coupon = "2";
            goodPrices.add(good2);

            GoodModel good3 = new GoodModel();
            good3.img = "https://g-search3.alicdn.com/img/bao/uploaded/i4/i4/3086468783/O1CN01lm8uha2EkfFWzI0Tc_!!0-item_pic." +
                    "jpg_250x250.jpg_.webp";
            good3.title = "【买3送1】靖江特产猪肉脯肉类肉干网红整箱零食品袋装100g 9.9元";
            good3.price = "8.9";
            good3.oriPrice = "56";
            good3.salesVolume = "1.1万";
            good3.coupon = "2.5";
            goodPrices.add(good3);

            GoodModel good4 = new GoodModel();
            good4.img = "https://g-search2.alicdn.com/img/bao/uploaded/i4/i3/2959030064/O1CN01gmwosK1CLLx00VLUg_!!2959030064-0-lubanu-s." +
                    "jpg_250x250.jpg_.webp";
            good4.title = "【第2件9.9】山拐那麻辣鱿鱼须香辣大袋即食丝仔好吃的零食排行榜";
            good4.price = "8.9";
            good4.oriPrice = "56";
            good4.salesVolume = "1.6万";
            good4.coupon = "2.5";
            goodPrices.add(good4);
        }
        return goodPrices;
    }
}
