package cn.sharesdk.wechat.moments;

/** Stand-in for the ShareSDK (not served by a registry): only what the app calls. */
public class WechatMoments {

}
