package com.jalrorio.vphone.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.dao.BaseConfig;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.util.Define;

import java.util.Calendar;

public class VirtualCallActivity extends BaseActivity {

    
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual;
    }

    private void getPermissions() {
        getRxPermissions()
                .request(Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CALL_LOG)
                .subscribe(permission -> {

                });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The permission request runs without waiting, so the call screen starts whether or not
        // the permissions are granted.
        getPermissions();
        // Builds a one-off record that is never saved, so its id is whatever a new bean holds by
        // default.
        CallRecordBean record = new CallRecordBean();
        record.setCallCount(0);
        record.setCallDuration(0);
        record.setTriggertime(getTime());
        record.setState(0);
        record.setName("中国移动");
        record.setNumber("10086");
        record.setFileName("");
        record.setVirbrate(0);
        record.setIncallring("");
        record.setCity("西安");
        startIncall(record);
    }


    /**
     * Returns the current time plus 15 seconds in epoch milliseconds. For example, 10:00:00.000
     * gives 10:00:15.000.
     */
    public long getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, 15);
        return calendar.getTimeInMillis();
    }


    /**
     * Only these fields reach the incoming-call screen; any other field set on the bean is
     * dropped.
     */
    private void startIncall(CallRecordBean bean) {
        startActivity(incallIntent(this, bean));
    }

    /** The intent that opens the incoming-call screen for bean; CallAlarm rings it later. */
    public static Intent incallIntent(Context context, CallRecordBean bean) {
        Intent intent = new Intent(context, InCallActivity.class);
        intent.putExtra(Define.ID, bean.getId());
        intent.putExtra(Define.NAME, bean.getName());
        intent.putExtra(Define.NUMBER, bean.getNumber());
        intent.putExtra(Define.FILENAME, bean.getFileName());
        intent.putExtra(Define.TIME, bean.getTriggertime());
        intent.putExtra(Define.CITY, bean.getCity());
        intent.putExtra(Define.POWER, BaseConfig.getInstance().isPower());
        intent.putExtra(Define.INCALL_RING, bean.getIncallring());
        // The new-task flag lets the call screen start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Define.VERBRATE, bean.getVirbrate());
        return intent;
    }
}
