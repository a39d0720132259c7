package com.jalrorio.vphone.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.present.CommonPresent;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.event.ChangeTabEvent;

import d.f.a.a.d.EventBusUtil;
import d.f.a.a.f.a_2;

import java.net.URL;
import java.net.URLConnection;

public class EnvCheckUtil {
    /**
     * Checks run in order: login, device clock, then VIP or free quota. The first failure shows a
     * toast and returns its state. Later checks read the process state as it is at call time.
     */
    public static State checkCanUse(Context mContext, boolean checkFreeCount) {
        new CommonPresent().refreshUserInfo();
        if (!ZApplication.getInstance().getProcess().isLogin()) {
            Toast.makeText(mContext, "登录后可免费体验" + ZApplication.getInstance().getProcess().getAppConfig().free_count + "次", 0).show();
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return State.NOT_LOGIN;
        } else if (!ZApplication.getInstance().getProcess().isNetTimeErr()) {
            Toast.makeText(mContext, "您手机的时间不正常,请核对时间", 0).show();
            return State.NET_TIME_ERR;
        } else {
            long vip_end = ZApplication.getInstance().getProcess().getLoginUser().getEnd_time();
            // VIP ends only once now is more than 1000 ms past end_time. For example, with
            // end_time 5000, now 6000 still counts as active and 6001 counts as expired.
            boolean isVipExpired = System.currentTimeMillis() - vip_end > 1000;
            // A free use remains only while the user's used count is below the config limit. With
            // a limit of 3, a count of 3 leaves none.
            boolean isHadFree = ZApplication.getInstance().getProcess().getAppConfig().free_count > ZApplication.getInstance().getProcess().getLoginUser().getFree_count();
            // When checkFreeCount is false, an expired user with no free uses still gets OK.
            if (isVipExpired && !isHadFree && checkFreeCount) {
                Toast.makeText(mContext, "您已经使用完体验次数,请购买后再使用", 0).show();
                gotoVipFragment();
                // Starts a background clock check whose result only affects later calls.
                getNetTime();
                return State.FREE_ERR;
            }
            return State.OK;
        }
    }

    public enum State {
        NOT_LOGIN,
        NET_TIME_ERR,
        FREE_ERR,
        /**
         * checkCanUse never returns NOT_VIP.
         */
        NOT_VIP,
        OK
    }

    public static boolean checkLogin(Context mContext) {
        if (ZApplication.getInstance().getProcess().isLogin()) {
            return true;
        }
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
        return false;
    }

    public static void getNetTime() {
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL("https://www.baidu.com");
                    URLConnection uc = url.openConnection();
                    uc.connect();
                    // getDate returns 0 when there is no Date header. Zero is more than a day off,
                    // so the flag is cleared.
                    long ld = uc.getDate();
                    Log.i("getNetTime", "当前网络时间为" + a_2.a(ld));
                    // the flag is true while the device clock is within one day of the server's date
                    if (Math.abs(System.currentTimeMillis() - ld) > 86400000L) {
                        Log.e("getNetTime", "网络时间不匹配");
                        ZApplication.getInstance().getProcess().setNetTimeErr(false);
                    } else {
                        ZApplication.getInstance().getProcess().setNetTimeErr(true);
                    }
                } catch (Exception e) {
                    // Any failure, such as no network, leaves the flag as it was.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static void gotoVipFragment() {
        ChangeTabEvent event = new ChangeTabEvent();
        // The event is only posted here. Index 2 has to match the tab order used wherever
        // ChangeTabEvent is received.
        event.tabIndex = 2;
        EventBusUtil.getInstance().post(event);
    }
}
