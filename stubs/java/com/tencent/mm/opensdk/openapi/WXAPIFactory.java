package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the WeChat SDK (com.tencent.mm.opensdk). The served wechat-sdk-android cannot
 * load under Robolectric (its classes fail bytecode verification). Only the members the app
 * calls: WeChat counts as installed when the device holds its package, and a request is handed
 * to it only then. These machines have no WeChat, so the answer here is that it is missing.
 */
public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * This stub ignores appId and checkSignature, which the SDK uses.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                return isWXAppInstalled() && req.message != null;
            }
        };
    }
}
