package cn.sharesdk.wechat.utils;

/** Stand-in for ShareSDK (not served by a registry): the app data in a WeChat message. */
public class WXAppExtendObject {

    public String extInfo;
}
