package com.jalrorio.vphone.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.ui.VirtualCallActivity;

/**
 * Rings a saved call at its trigger time: an alarm starts InCallActivity with the extras
 * VirtualCallActivity.incallIntent puts.
 */
public class CallAlarm {
    public static void schedule(Context context, CallRecordBean bean) {
        Intent intent = VirtualCallActivity.incallIntent(context, bean);
        // The record id is the request code, so each record has its own alarm. Scheduling the same
        // id again replaces that alarm and its extras.
        PendingIntent call = PendingIntent.getActivity(context, bean.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Wall-clock epoch ms that wakes the device and fires in idle mode. A trigger time already
        // past fires at once.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, bean.getTriggertime(), call);
    }
}
