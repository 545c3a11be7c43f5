package com.p1.mobile.putong.api.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.model.PutongApp;
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands on the raw intent. PutongApp.pushHandler must already be set when a push arrives, or
        // this throws.
        PutongApp.pushHandler.handlePush(intent);
    }
}
