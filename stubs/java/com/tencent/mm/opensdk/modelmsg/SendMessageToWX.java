package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat SDK's share request (see WXAPIFactory). */
public class SendMessageToWX {
    public static class Req {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
