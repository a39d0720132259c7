package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/** Stand-in for the WeChat SDK's API (see WXAPIFactory). */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(SendMessageToWX.Req req);
}
