package com.jalrorio.vphone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or has the wrong view type; the quoted field name goes
   * into that error message.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'alipayLayout'", RelativeLayout.class);
    target.weixinpayLayout = Utils.findRequiredViewAsType(source, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    target.pay_radio_alipay = Utils.findRequiredViewAsType(source, R.id.pay_radio_alipay, "field 'pay_radio_alipay'", CheckBox.class);
    target.pay_radio_weixin = Utils.findRequiredViewAsType(source, R.id.pay_radio_weixin, "field 'pay_radio_weixin'", CheckBox.class);
    target.pay_loading = Utils.findRequiredViewAsType(source, R.id.pay_loading, "field 'pay_loading'", FrameLayout.class);
    target.pay_avi_view = Utils.findRequiredViewAsType(source, R.id.pay_avi_view, "field 'pay_avi_view'", AVLoadingIndicatorView.class);
    target.pay_btn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'pay_btn'", Button.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.pay_desc = Utils.findRequiredViewAsType(source, R.id.pay_desc, "field 'pay_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above instead of
    // running a second time.
    this.target = null;

    target.alipayLayout = null;
    target.weixinpayLayout = null;
    target.pay_radio_alipay = null;
    target.pay_radio_weixin = null;
    target.pay_loading = null;
    target.pay_avi_view = null;
    target.pay_btn = null;
    target.pay_price = null;
    target.pay_desc = null;
  }
}
