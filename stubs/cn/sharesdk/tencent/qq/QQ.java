package cn.sharesdk.tencent.qq;

/** Stand-in for the ShareSDK (not served by a registry): only what the app calls. */
public class QQ {

}
