package com.jalrorio.vphone.util;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for a permission and tells the callback whether it was granted.
 */
public class PermissionUtil {
    public interface Callback {
        void onAgree();

        void onDisAgree();
    }

    public static void request(AppCompatActivity activity, String permission, Callback callback) {
        // One of the two callbacks runs once the user answers; an already denied or never-ask
        // permission goes to onDisAgree.
        new RxPermissions(activity).request(permission).subscribe(granted -> {
            if (granted) {
                callback.onAgree();
            } else {
                callback.onDisAgree();
            }
        });
    }
}
