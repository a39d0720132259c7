package com.jalrorio.vphone.util;

import android.widget.Toast;

import com.jalrorio.vphone.ZApplication;

public class ToastUtil {
    public static void show(String msg) {
        // Uses the application context, so no activity is needed. Call it from the main thread.
        Toast.makeText(ZApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
