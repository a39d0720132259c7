package com.jalrorio.vphone.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat friends or moments through the WeChat SDK.
 */
public class WXShareManager {
    private static WXShareManager instance;
    private final Context context;
    private final IWXAPI api;

    private WXShareManager(Context context) {
        // The application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, null, true);
    }

    public static synchronized WXShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WXShareManager(context);
        }
        return instance;
    }

    /** A toast says so when WeChat is missing. */
    public void shareUrlToWX(boolean isCircle, String url, Bitmap thumb, String title, String description) {
        // Returns without sending when WeChat is missing.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        // Scaled to 120 x 120 whatever its aspect ratio, so a non-square thumb is stretched.
        message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unique per millisecond; WeChat returns it with the response to match the request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // true shares to moments (timeline), false to a chat.
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
