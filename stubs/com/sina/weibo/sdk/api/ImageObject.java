package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK (not served by a registry): the image of a post. */
public class ImageObject {

    public String imagePath;
}
