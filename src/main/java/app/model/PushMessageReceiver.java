/*
 * Copies each received broadcast's extras and action into a new explicit intent aimed at
 * PushMessageHandler, then passes it with the context to PushMessageHandler.a.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageHandler;

/**
 * Forwards received broadcasts to {@link PushMessageHandler}.
 */
public final class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, PushMessageHandler.class);
        intent2.putExtras(intent);
        // putExtras copies only the extras, so the action has to be set separately.
        intent2.setAction(intent.getAction());
        PushMessageHandler.a(context, intent2);
    }
}
