package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK (not served by a registry): a post. */
public class WeiboMultiMessage {

    public TextObject textObject;
    public ImageObject imageObject;
    public Object mediaObject;
}
