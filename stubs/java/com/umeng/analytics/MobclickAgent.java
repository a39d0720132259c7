package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for umeng's analytics. The served com.umeng.umsdk:common cannot load under
 * Robolectric (its MobclickAgent fails bytecode verification), so this one writes each event
 * to the log instead of sending it.
 */
public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
