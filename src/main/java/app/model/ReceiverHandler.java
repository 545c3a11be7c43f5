/*
 * Contract for broadcast handling: process an intent in a context, and obtain a pending result for
 * asynchronous completion.
 */
package app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverHandler {
    BroadcastReceiver.PendingResult goAsync();

    void onReceive(Context context, Intent intent);
}
