package com.p1.mobile.putong.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.model.PushNotifier;

/**
 * Hears the close button of the app's own system notification ("ongoing_close") and takes the
 * notification away.
 */
public class SysnotifListener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "ongoing_close".equals(intent.getAction())) {
            PushNotifier.cancel();
        }
    }
}
