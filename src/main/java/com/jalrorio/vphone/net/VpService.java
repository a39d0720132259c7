package com.jalrorio.vphone.net;

import com.jalrorio.vphone.model.AdLaunchModel;
import com.jalrorio.vphone.model.AdModel;
import com.jalrorio.vphone.model.BannerModel;
import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.ConfigListModel;
import com.jalrorio.vphone.model.GoodsModel;
import com.jalrorio.vphone.model.HelpDetailModel;
import com.jalrorio.vphone.model.HelpModel;
import com.jalrorio.vphone.model.OrderModel;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.TokenModel;
import com.jalrorio.vphone.model.UserModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every call is a POST sending and expecting JSON. Each returns an Observable, so nothing is sent
 * until a caller subscribes.
 */
public interface VpService {

    //获取启动页
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/queryAdItem")
    Observable<AdLaunchModel> getLaunchPage(@Body ReqBean.AdLaunchReqBean adLaunchReqBean);

    //获取首页
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/getHomePage")
    Observable<AdModel> getHomePage(@Body ReqBean.AdReqBean adReqBean);

    //登录
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/user/login")
    Observable<TokenModel> login(@Body ReqBean.LoginReqBean loginReqBean);

    //检查登陆
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/user/check")
    Observable<BaseModel> checkToken(@Body ReqBean.CheckTokenReqBean loginReqBean);

    //注册
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/user/register")
    Observable<BaseModel> registerUser(@Body ReqBean.RegisterReqBean registerReqBean);

    /**
     * Resets a forgotten password by phone. ForgetPwdPresent calls this only after the SMS code
     * check.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/user/forget")
    Observable<BaseModel> findPwd(@Body ReqBean.FindpwdReqBean loginReqBean);

    /**
     * Changes the password. The body carries the old and new password together with the stored
     * token.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/user/change")
    Observable<BaseModel> changePwd(@Body ReqBean.ChangePwdReqBean loginReqBean);

    /**
     * Fetches the profile for the phone in the body.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/user/info")
    Observable<UserModel> getUserInfo(@Body ReqBean.GetUserInfoReqBean loginReqBean);

    /**
     * Sent with the user's phone and token. Callers ignore the response.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/user/free")
    Observable<BaseModel> useFree(@Body ReqBean.UseFreeReqBean loginReqBean);

    /**
     * Submits feedback text together with a phone number.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/feed/add")
    Observable<BaseModel> feedback(@Body ReqBean.FeedBackReqBean loginReqBean);

    /**
     * Requests an SMS code. The type field in the body selects the flow, and the same type must be
     * sent again when the code is checked.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/verify/get")
    Observable<BaseModel> getSmsCode(@Body ReqBean.SmsCodeReqBean loginReqBean);

    /**
     * Checks an SMS code against the phone and type it was requested for.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/verify/check")
    Observable<BaseModel> checkSmsCode(@Body ReqBean.SmsCodeCheckReqBean loginReqBean);

    /**
     * Takes no body, so the list does not depend on the user.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/banner/list")
    Observable<BannerModel> getBanner();

    //获取配置信息
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/privacy/list")
    Observable<ConfigListModel> getConfigList();


    /**
     * Despite its name, this maps to the conf list and returns a PayModel.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/conf/list")
    Observable<PayModel> getPayList();

    /**
     * Uses the same path as getUserInfo but with a DelUserReqBean body.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/user/info")
    Observable<UserModel> delUser(@Body ReqBean.DelUserReqBean loginReqBean);

    /**
     * Fetches a page of goods. Paging is set by page_index and page_size in the body.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("/nb/api/goods/getgoods/v1")
    Observable<GoodsModel> getGoods(@Body ReqBean.GoodsListReqBean goodsListReqBean);

    /**
     * Creates a payment order and returns an OrderModel.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/order/create")
    Observable<OrderModel> createPayOrder(@Body ReqBean.PayOrderReqBean payOrderReqBean);

    /**
     * Queries the state of a payment order.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/order/check")
    Observable<BaseModel> checkPayOrder(@Body ReqBean.CheckOrderReqBean checkOrderReqBean);

    /**
     * Fetches the help categories.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/article/list_cate")
    Observable<HelpModel> getHelpList();

    /**
     * Fetches the help articles for one category_id.
     */
    @Headers({"Accept-Encoding: gzip, deflate", "Accept: application/json", "Content-Encoding: gzip", "Content-Type: application/json"}) @POST("nb/api/article/list_article")
    Observable<HelpDetailModel> getHelpDetailList(@Body ReqBean.HelpDetailReqBean helpDetailReqBean);
}
