package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

/**
 * Stand-in for the Alibaba cloud push SDK (not served by a registry): the receiver hands the
 * message in the broadcast on to onMessage.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CPushMessage message = new CPushMessage();
        message.setContent(intent.getStringExtra("content"));
        onMessage(context, message);
    }

    protected void onMessage(Context context, CPushMessage message) {
    }
}
