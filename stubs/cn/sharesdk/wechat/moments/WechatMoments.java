package cn.sharesdk.wechat.moments;

/** Stand-in for ShareSDK (not served by a registry): the name of a share platform. */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
