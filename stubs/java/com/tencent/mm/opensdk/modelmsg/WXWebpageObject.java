package com.tencent.mm.opensdk.modelmsg;

/** Stand-in for the WeChat SDK's web page object (see WXAPIFactory). */
public class WXWebpageObject {
    public String webpageUrl;
}
