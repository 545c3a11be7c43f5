package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK (not served by a registry): a web page in a post. */
public class WebpageObject {

    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String defaultText;
    public String actionUrl;
}
