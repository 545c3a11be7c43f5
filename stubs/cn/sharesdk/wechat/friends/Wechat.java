package cn.sharesdk.wechat.friends;

/** Stand-in for ShareSDK (not served by a registry): the name of a share platform. */
public class Wechat {

    public static final String NAME = "Wechat";
}
