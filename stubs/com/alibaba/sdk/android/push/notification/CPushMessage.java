package com.alibaba.sdk.android.push.notification;

/** Stand-in for the Alibaba cloud push SDK (not served by a registry): a received message. */
public class CPushMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
