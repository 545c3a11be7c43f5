package com.p1.mobile.putong.api.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.app.Putong;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands on the raw intent. Putong.pushHandler must already be set when a push arrives, or
        // this throws.
        Putong.pushHandler.handlePush(intent);
    }
}
