package com.jalrorio.vphone.present;

import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.OrderModel;
import com.jalrorio.vphone.model.ReqBean;
import com.jalrorio.vphone.model.UserModel;
import com.jalrorio.vphone.net.Api;
import com.jalrorio.vphone.ui.PayActivity;

import d.f.a.a.h.BasePresenter;
import d.f.a.a.i.ResultSubscriber;
import d.f.a.a.i.ApiException;
import d.f.a.a.i.ApiTransformer;
import d.f.a.a.i.ResultFunc;

/**
 * PayPresent支付订单 Promit层
 */
public class PayPresent extends BasePresenter<PayActivity> {
    /**
     * 创建支付宝订单
     */
    public void createAliPayOrder(String order_conf_id, String pay_type, UserModel.User userData) {
        // userData must be non-null. Its user id is turned into a string by concatenation, for
        // example 42 becomes "42".
        ReqBean.PayOrderReqBean payOrderReqBean = new ReqBean.PayOrderReqBean();
        payOrderReqBean.order_conf_id = order_conf_id;
        payOrderReqBean.user_id = userData.getUser_id()+"";
        payOrderReqBean.token = userData.getToken();
        payOrderReqBean.phone = userData.getPhone();
        payOrderReqBean.pay_type = pay_type;

        Api.getVpService().createPayOrder(payOrderReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<OrderModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A null order tells the activity that creation failed. The activity must
                        // check for null before starting payment.
                        getView().showAliPayOrder(null);
                    }

                    @Override
                    public void onNext(OrderModel orderModel) {
                        getView().showAliPayOrder(orderModel);
                    }
                });
    }

    /**
     * 查询支付宝订单
     */
    public void checkAliPayOrder(String order_id, String pay_type, UserModel.User userData) {
        // The check request carries no user_id, only the order id, token, phone and pay type.
        ReqBean.CheckOrderReqBean checkOrderReqBean = new ReqBean.CheckOrderReqBean();
        checkOrderReqBean.order_id = order_id;
        checkOrderReqBean.token = userData.getToken();
        checkOrderReqBean.phone = userData.getPhone();
        checkOrderReqBean.pay_type = pay_type;

        Api.getVpService().checkPayOrder(checkOrderReqBean)
                .compose(new ResultFunc())
                .compose(new ApiTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ResultSubscriber<BaseModel>() {
                    @Override
                    public void onFail(ApiException e) {
                        // A null result means the query itself failed. A returned BaseModel may
                        // still carry a non-zero code that the activity must read.
                        getView().showAliPayOrderResult(null);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        getView().showAliPayOrderResult(baseModel);
                    }
                });
    }
}
