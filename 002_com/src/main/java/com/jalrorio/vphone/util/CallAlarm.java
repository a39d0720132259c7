package com.jalrorio.vphone.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrorio.vphone.dao.BaseConfig;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.InCallActivity;

/**
 * Rings a saved call at its trigger time: an alarm starts InCallActivity with the extras
 * VirtualCallActivity.startIncall puts.
 */
public class CallAlarm {
    public static void schedule(Context context, CallRecordBean bean) {
        Intent intent = new Intent(context, InCallActivity.class);
        intent.putExtra(Define.ID, bean.getId());
        intent.putExtra(Define.NAME, bean.getName());
        intent.putExtra(Define.NUMBER, bean.getNumber());
        intent.putExtra(Define.FILENAME, bean.getFileName());
        intent.putExtra(Define.TIME, bean.getTriggertime());
        intent.putExtra(Define.CITY, bean.getCity());
        intent.putExtra(Define.POWER, BaseConfig.getInstance().isPower());
        intent.putExtra(Define.INCALL_RING, bean.getIncallring());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Define.VERBRATE, bean.getVirbrate());
        PendingIntent call = PendingIntent.getActivity(context, bean.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, bean.getTriggertime(), call);
    }
}
