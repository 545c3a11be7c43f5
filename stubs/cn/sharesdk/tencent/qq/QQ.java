package cn.sharesdk.tencent.qq;

/** Stand-in for ShareSDK (not served by a registry): the name of a share platform. */
public class QQ {

    public static final String NAME = "QQ";
}
