package cn.sharesdk.sina.weibo;

/** Stand-in for ShareSDK (not served by a registry): the name of a share platform. */
public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
