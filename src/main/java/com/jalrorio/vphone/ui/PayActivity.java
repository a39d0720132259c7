package com.jalrorio.vphone.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.model.BaseModel;
import com.jalrorio.vphone.model.OrderModel;
import com.jalrorio.vphone.model.PayModel;
import com.jalrorio.vphone.present.CommonPresent;
import com.jalrorio.vphone.present.PayPresent;
import com.jalrorio.vphone.util.EnvCheckUtil;
import com.wang.avi.AVLoadingIndicatorView;

import stubs.pay.PaySdk;

/**
 * Pays for the VIP plan of extra "plan": creates the order, hands its pay_info to the payment
 * SDK, then asks the server whether the order is paid. Only the server's answer counts; a paid
 * order refreshes the user. An unpaid order is kept and paid again by the next tap (same pay type).
 */
public class PayActivity extends BaseActivity<PayPresent> implements View.OnClickListener {
    @BindView(R.id.alipay_layout)
    public RelativeLayout alipayLayout;
    @BindView(R.id.weixinpay_layout)
    public RelativeLayout weixinpayLayout;
    @BindView(R.id.pay_radio_alipay)
    public CheckBox pay_radio_alipay;
    @BindView(R.id.pay_radio_weixin)
    public CheckBox pay_radio_weixin;
    @BindView(R.id.pay_loading)
    public FrameLayout pay_loading;
    @BindView(R.id.pay_avi_view)
    public AVLoadingIndicatorView pay_avi_view;
    @BindView(R.id.pay_btn)
    public Button pay_btn;
    @BindView(R.id.pay_price)
    public TextView pay_price;
    @BindView(R.id.pay_desc)
    public TextView pay_desc;

    private PayModel.Plan plan;
    /** The order being paid; null before the first tap and after it is paid. */
    public OrderModel.Order order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public PayPresent newP() {
        return new PayPresent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The plan extra is required; its price and desc are shown as they come.
        plan = (PayModel.Plan) getIntent().getSerializableExtra("plan");
        pay_price.setText("¥" + plan.price);
        pay_desc.setText(plan.desc);
        alipayLayout.setOnClickListener(this);
        weixinpayLayout.setOnClickListener(this);
        pay_radio_alipay.setOnClickListener(this);
        pay_radio_weixin.setOnClickListener(this);
        pay_btn.setOnClickListener(this);
        choose(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alipay_layout || id == R.id.pay_radio_alipay) {
            choose(true);
        } else if (id == R.id.weixinpay_layout || id == R.id.pay_radio_weixin) {
            choose(false);
        } else if (id == R.id.pay_btn) {
            pay();
        }
    }

    /**
     * The two boxes act as one choice: exactly one is checked after any call.
     */
    private void choose(boolean alipay) {
        pay_radio_alipay.setChecked(alipay);
        pay_radio_weixin.setChecked(!alipay);
    }

    private String payType() {
        return pay_radio_alipay.isChecked() ? "alipay" : "wxpay";
    }

    private void pay() {
        // Without a login nothing is sent and the loading overlay stays hidden.
        if (!EnvCheckUtil.checkLogin(this)) {
            return;
        }
        showLoading(true);
        // A kept unpaid order is reused only with the same pay type; switching the type creates a
        // new order.
        if (order != null && order.pay_type.equals(payType())) {
            payOrder();
        } else {
            getP().createAliPayOrder(plan.id, payType(), ZApplication.getInstance().getProcess().getLoginUser());
        }
    }

    /** null marks a failed request. */
    public void showAliPayOrder(OrderModel orderModel) {
        // A failed request and a non-zero code both end this attempt. order keeps whatever value
        // it had before.
        if (orderModel == null || orderModel.getCode() != 0) {
            showLoading(false);
            showToast("创建订单失败" + (orderModel == null ? "" : ": " + orderModel.getMsg()));
            return;
        }
        order = orderModel.getData();
        payOrder();
    }

    private void payOrder() {
        // Whatever the SDK answers, the server decides whether the order is paid.
        PaySdk.pay(this, order.pay_type, order.pay_info, (paid, msg) -> getP().checkAliPayOrder(order.order_id, order.pay_type, ZApplication.getInstance().getProcess().getLoginUser()));
    }

    /** null marks a failed request; any code but 0 is an unpaid order. */
    public void showAliPayOrderResult(BaseModel baseModel) {
        // Loading is hidden for every answer, paid or not.
        showLoading(false);
        if (baseModel != null && baseModel.getCode() == 0) {
            // Cleared so the next tap creates a new order instead of checking this paid one again.
            order = null;
            new CommonPresent().refreshUserInfo();
            showToast("支付成功,会员已开通");
        } else {
            // order is kept, so the next tap with the same pay type pays it again without creating
            // a new order.
            showToast("订单未支付");
        }
    }

    /**
     * The overlay and its indicator are always switched together.
     */
    private void showLoading(boolean show) {
        pay_loading.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            pay_avi_view.show();
        } else {
            pay_avi_view.hide();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
