package com.jalrorio.vphone;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.emui9.R;
import com.jalrorio.vphone.ui.InCallActivity;
import com.jalrorio.vphone.ui.view.InCallBaseView;

/**
 * Incoming-call screen offering accept and deny buttons.
 */
public class InCallView extends InCallBaseView implements View.OnClickListener {
  InCallActivity mActivity;
  static final int NORMAL = 0, ACCEPT = 1, DENY = 2, MESSAGE = 3;
  int STATE = NORMAL;
  CallRecordBean mCallRecordBean;
  TextView contact_name;
  TextView contact_number;
  Handler handler;
  View accept, deny;

  public InCallView(InCallActivity activity, CallRecordBean bean) {
    super(activity, bean);
    mActivity = activity;
    mCallRecordBean = bean;
  }

  @Override
  public void destory() {
    // This assumes initView has already created the handler; if it has not, this throws.
    handler.removeCallbacksAndMessages(null);

  }

  @Override
  public void initView() {
    mActivity.setContentView(R.layout.activity_incall);
    handler = new Handler();
    contact_name = mActivity.findViewById(R.id.contact_name);
    contact_number = mActivity.findViewById(R.id.contact_number);
    accept = mActivity.findViewById(R.id.accept);
    accept.setOnClickListener(this);
    deny = mActivity.findViewById(R.id.deny);
    deny.setOnClickListener(this);
    String name = mCallRecordBean.getName();
    if (TextUtils.isEmpty(name)) {
      name = mCallRecordBean.getNumber();
    }
    contact_name.setText(name);
    String city = mCallRecordBean.getCity();
    String num = mCallRecordBean.getNumber();
    // A known city replaces the number on the second line.
    if (!TextUtils.isEmpty(city)) {
      num = city;
    }
    contact_name.setText(name);
    contact_number.setText(num);

  }

  @Override
  public void updateTime(String time) {

  }

  @Override
  protected String getPackageName() {
    // A fixed package name is returned here rather than the app's own package name.
    return "com.example.ltemui9";
  }

  @Override
  public View getRootView() {
    return mActivity.findViewById(R.id.root);
  }

  @Override
  public void onClick(View view) {

    if (view.equals(accept)) {

      mActivity.AcceptCall();

    } else if (view.equals(deny)) {
      // DENY is 2, the same code AcceptCall passes when it hangs up.
      mActivity.DenyCall(DENY);
    }
  }
}
