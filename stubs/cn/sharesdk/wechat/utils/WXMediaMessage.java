package cn.sharesdk.wechat.utils;

/** Stand-in for ShareSDK (not served by a registry): a message that WeChat hands the app. */
public class WXMediaMessage {

    public Object mediaObject;
}
