package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.AdModel;
import com.jalrorio.vphone.model.GoodModel;
import com.jalrorio.vphone.model.GoodsModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.fragment.HomeFragment;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;
import d.f.a.a.i.ResultSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the home fragment. Every callback reaches the fragment through getView(), so results
 * must arrive on the thread chosen by observeOn(...) before they touch the view.
 */
public class HomePresent extends BasePresenter<HomeFragment> {

    /**
     * 获取首页商品(模拟数据)
     */
    public void loadHomeGoods(final int pageNum) {
        // Produces canned goods after a one-second delay. subscribe runs on the scheduler passed
        // to subscribeOn(...), so the sleep does not block the calling thread.
        Observable.create(new ObservableOnSubscribe<List<GoodModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GoodModel>> emitter) throws InterruptedException {
                Thread.sleep(1000);
                List<GoodModel> list = getHomeGoodDatas();
                // onComplete ends the stream after the single onNext.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<GoodModel> goodBeanList) {
                        getView().showGoodsData(pageNum, goodBeanList);
                    }

                    // Errors are dropped, so the fragment gets no call at all if generation fails.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 首页商品列表(接口)
     */
    public void loadHomeGoodsNet(final int pageNum) {
        // Request for one page of 10 goods. pageNum goes through unchanged, so the caller decides
        // whether paging starts at 0 or 1.
        ReqBean.GoodsListReqBean reqBean = new ReqBean.GoodsListReqBean();
        reqBean.m1 = "mym1abc";
        reqBean.page_index = pageNum;
        reqBean.page_size = 10;

        // The two transformers are applied before bindToLifecycle, so lifecycle unbinding wraps
        // the already processed stream.
        Api.getGoodService().getGoods(reqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<GoodsModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // On failure the fragment gets the same pageNum with null, so it can tell
                        // which page failed.
                        getView().showGoodsData(pageNum, null);
                    }

                    @Override
                    public void onNext(GoodsModel goodsModel) {
                        getView().showGoodsData(pageNum, goodsModel);
                    }
                });
    }

    /**
     * 获取首页Banner
     */
    public void loadHomePage() {
        // The banner request sets only m1 and no paging fields.
        ReqBean.AdReqBean reqBean = new ReqBean.AdReqBean();
        reqBean.m1 = "mym1abc";

        Api.getGoodService().getHomePage(reqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<AdModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A null model tells the fragment to handle a missing banner. The fragment
                        // must accept null here.
                        getView().showBannerView(null);
                    }

                    @Override
                    public void onNext(AdModel adModel) {
                        getView().showBannerView(adModel);
                    }
                });
    }

    /**
     * 获取精选Banner(模拟数据)
     */
    public void loadHotBanner(){
        // The stream completes without emitting, so onNext never runs and showHotBannerData is
        // never called from here.
        Observable.create(new ObservableOnSubscribe<List<AdModel.DataBean.ItemsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AdModel.DataBean.ItemsBean>> emitter) {
                //精选Banner不给数据,直接结束
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AdModel.DataBean.ItemsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AdModel.DataBean.ItemsBean> itemsBeans) {
                        getView().showHotBannerData(itemsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取上新Banner(模拟数据)
     */
    public void loadTopBanner(){
        // The stream completes without emitting, so the onNext below never runs.
        Observable.create(new ObservableOnSubscribe<List<AdModel.DataBean.ItemsBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AdModel.DataBean.ItemsBean>> emitter) {
                //上新Banner不给数据,直接结束
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AdModel.DataBean.ItemsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AdModel.DataBean.ItemsBean> itemsBeans) {
                        // The item list is ignored and the home banner is reset to null, not the
                        // top banner.
                        getView().showBannerView(null);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取首页Banner(模拟数据)
     */
    private AdModel getAdData(){
        // Builds a two-group model. Type "1" holds 3 carousel images and type "2" holds 4
        // navigation images. All click URL and deep-link fields are empty strings.
        AdModel adModel = new AdModel();
        List<AdModel.DataBean> dataBeanList = new ArrayList<>();
        //轮播图
        AdModel.DataBean dataBean1 = new AdModel.DataBean();
        dataBean1.setAd_type("1");
        List<AdModel.DataBean.ItemsBean> dataList1 = new ArrayList<>();
        AdModel.DataBean.ItemsBean itemsBean1 = new AdModel.DataBean.ItemsBean();
        itemsBean1.setAd_img("https://img.alicdn.com/tfs/TB1eMw2XA9l0K4jSZFKXXXFjpXa-520-280.jpg_q90_.webp");
        itemsBean1.setAd_click_url("");
        itemsBean1.setAd_click_dp("");

        AdModel.DataBean.ItemsBean itemsBean2 = new AdModel.DataBean.ItemsBean();
        itemsBean2.setAd_img("https://img.alicdn.com/simba/img/TB19D7hFoY1gK0jSZFMSuuWcVXa.jpg");
        itemsBean2.setAd_click_url("");
        itemsBean2.setAd_click_dp("");

        AdModel.DataBean.ItemsBean itemsBean3 = new AdModel.DataBean.ItemsBean();
        itemsBean3.setAd_img("https://img.alicdn.com/simba/img/TB16uEfI4v1gK0jSZFFSuv0sXXa.jpg");
        itemsBean3.setAd_click_url("");
        itemsBean3.setAd_click_dp("");
        dataList1.add(itemsBean1);
        dataList1.add(itemsBean2);
        dataList1.add(itemsBean3);
        dataBean1.setItems(dataList1);
        dataBeanList.add(dataBean1);

        //导航图
        AdModel.DataBean dataBean2 = new AdModel.DataBean();
        dataBean2.setAd_type("2");
        List<AdModel.DataBean.ItemsBean> dataList2 = new ArrayList<>();
        AdModel.DataBean.ItemsBean itemsBean4 = new AdModel.DataBean.ItemsBean();
        itemsBean4.setAd_img("https://img.alicdn.com/simba/img/TB1MVbnHEY1gK0jSZFMSuuWcVXa.jpg");
        itemsBean4.setAd_click_url("");
        itemsBean4.setAd_click_dp("");

        AdModel.DataBean.ItemsBean itemsBean5 = new AdModel.DataBean.ItemsBean();
        itemsBean5.setAd_img("https://img.alicdn.com/simba/img/TB1aH6rk1L2gK0jSZFmSuw7iXXa.jpg");
        itemsBean5.setAd_click_url("");
        itemsBean5.setAd_click_dp("");

        AdModel.DataBean.ItemsBean itemsBean6 = new AdModel.DataBean.ItemsBean();
        itemsBean6.setAd_img("https://img.alicdn.com/tfs/TB1Nw5II7T2gK0jSZFkXXcIQFXa-520-280.jpg_q90_.webp");
        itemsBean6.setAd_click_url("");
        itemsBean6.setAd_click_dp("");

        AdModel.DataBean.ItemsBean itemsBean7 = new AdModel.DataBean.ItemsBean();
        itemsBean7.setAd_img("https://img.alicdn.com/tfs/TB1kjtDeycKOu4jSZKbXXc19XXa-520-280.png_q90_.webp");
        itemsBean7.setAd_click_url("");
        itemsBean7.setAd_click_dp("");
        dataList2.add(itemsBean4);
        dataList2.add(itemsBean5);
        dataList2.add(itemsBean6);
        dataList2.add(itemsBean7);
        dataBean2.setItems(dataList2);
        dataBeanList.add(dataBean2);

        adModel.setData(dataBeanList);
        return adModel;
    }

    /**
     * 获取首页的商品数据(模拟数据)
     */
    private List<GoodModel> getHomeGoodDatas() {
        // Three passes of four items give 12 goods, each pass repeating the same four objects'
        // values.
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
            // good3 and good4 never set source.
            good2.source = "2";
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
