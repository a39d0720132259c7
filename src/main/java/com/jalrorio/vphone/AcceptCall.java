package com.jalrorio.vphone;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.emui9.R;
import com.jalrorio.vphone.ui.AcceptCallActivity;
import com.jalrorio.vphone.ui.view.AcceptCallBaseView;

public class AcceptCall extends AcceptCallBaseView implements View.OnClickListener{

    /**
     * 对方姓名
     */
    TextView contact_name;

    /**
     * 对方号码
     */
    TextView contact_number;

    /**
     * 通话时间
     */
    TextView count_time;

    View endCall;

    View speakCall;

    AcceptCallActivity mActivity;

    CallRecordBean callRecordBean;

    public AcceptCall(AcceptCallActivity mActivity, CallRecordBean callRecordBean) {
        super(mActivity, callRecordBean);
        this.mActivity = mActivity;
        this.callRecordBean = callRecordBean;
    }

    @Override
    public void destory() {

    }

    @Override
    public void initView() {
        mActivity.setContentView(R.layout.activity_accept);
        contact_name = mActivity.findViewById(R.id.contact_name);
        contact_number = mActivity.findViewById(R.id.contact_number);
        count_time = mActivity.findViewById(R.id.count_time);
        // count_text keeps the view after count_time is cleared, so ending messages can still be
        // shown.
        count_text = count_time;
        endCall = mActivity.findViewById(R.id.end_call);
        speakCall = mActivity.findViewById(R.id.speak_call);
        endCall.setOnClickListener(this);
        speakCall.setOnClickListener(this);

        // An empty name falls back to the number.
        String name = callRecordBean.getName();
        if (TextUtils.isEmpty(name)){
            name = callRecordBean.getNumber();
        }
        contact_name.setText(name);

        // A non-empty city replaces the number in the second line, so the number shows only when
        // no city is known.
        String city = callRecordBean.getCity();
        String number = callRecordBean.getNumber();
        if (!TextUtils.isEmpty(city)){
            number = city;
        }
        contact_number.setText(number);
    }

    @Override
    public void updateTime(String time) {
        if (count_time != null){
            count_time.setText(time);
        }
    }

    public void endcall(View view){
        // Nulling count_time makes later updateTime calls no-ops, so the timer cannot overwrite
        // the ending text; count_text still points at the same view.
        count_time = null;
        count_text.setText("通话即将结束...");
        mActivity.stopRing();
        new Thread(end_call_task).start();
    }

    @Override
    public View getRootView() {
        return mActivity.findViewById(R.id.root);
    }

    Handler handler;
    TextView count_text;

    public Runnable end_call_task = new Runnable() {
        @Override
        public void run() {
            // The worker thread has no looper of its own, so UI updates are posted to the main
            // looper.
            handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    count_text.setText(mActivity.getResources().getString(R.string.hand_up));
                }
            });
            // Each status text stays visible about 500 ms; DenyCall(2) runs roughly one second
            // after the tap, off the main thread.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    count_text.setText(mActivity.getResources().getString(R.string.end_call));

                }
            });
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            mActivity.DenyCall(InCallView.DENY);
        }
    };

    @Override
    public void onClick(View view) {
        // Compared by identity of the two views bound in initView.
        if (view.equals(endCall)){
            endcall(view);
        }else if (view.equals(speakCall)){
            // The state read before toggling is what gets passed: a button that was unselected
            // passes false and becomes selected.
            boolean isSelected = speakCall.isSelected();
            speakCall.setSelected(!isSelected);
            mActivity.setSpeakCall(isSelected);
        }
    }



}
