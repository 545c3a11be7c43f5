package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands for the vivo push SDK's message receiver (not served by a registry): a broadcast that
 * carries a "token" extra is handed on as a new token, any other as a message whose params are the
 * broadcast's string extras.
 */
public abstract class PushReceiverBase extends BroadcastReceiver {

    public abstract void onMessageReceived(Context context, PushMessage pushMessage);

    public abstract void onTokenReceived(Context context, String token);

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("token")) {
            onTokenReceived(context, extras.getString("token"));
            return;
        }
        PushMessage message = new PushMessage();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                message.params.put(key, (String) value);
            }
        }
        onMessageReceived(context, message);
    }
}
