/*
 * Schedules or cancels a one-shot alarm that broadcasts a LocalMessage back to this receiver. When
 * the broadcast arrives, the receiver asks the API to check that message and shows a crush dialog
 * for it if the check emits. Delivery is ignored unless the app is in the foreground and
 * PutongApp.api is set, and handling moves to the UI thread.
 */
package com.p1.mobile.putong.api.net;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.model.ThreadUtils;
import app.model.PutongApp;
import app.model.DefaultHolder;
import app.model.LocalMessage;
import com.p1.mobile.putong.ui.crush.CrushDialog;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;

public class LocalMsgReceiver extends BroadcastReceiver {
    public static void scheduleLocalMsg(LocalMessage lm, long triggerOn, boolean cancel) {
        Context context = PutongApp.context;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 2);

        Intent localMsgIntent = new Intent(context, LocalMsgReceiver.class);
        localMsgIntent.setAction("local_message");
        localMsgIntent.putExtra("extra_local_message", lm);
        localMsgIntent.setClass(context, LocalMsgReceiver.class);
        // Request code 1 and the fixed action and class make every call build the same
        // PendingIntent, because extras are not part of that match. A new schedule therefore
        // updates the existing one's extras through FLAG_UPDATE_CURRENT, and cancel finds it
        // whichever message is passed.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, localMsgIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        if (!cancel) {
            // triggerOn is an absolute wall-clock time in milliseconds, and RTC_WAKEUP wakes the
            // device to deliver it.
            am.set(AlarmManager.RTC_WAKEUP, triggerOn, pi);
        } else {
            am.cancel(pi);
        }
        Log.d("LocalMsgReceiver", "secret crush registered");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PutongApp.appState.isForeground() && PutongApp.api != null) {
            ThreadUtils.runOnUiThread(() -> handleLocalMessage(intent));
        }
    }

    static void handleLocalMessage(Intent intent) {
        // Checked again because api may be cleared between onReceive and the run posted to the UI
        // thread.
        if (PutongApp.api == null) {
            return;
        }
        LocalMessage lm = (LocalMessage) intent.getExtras().getSerializable("extra_local_message");
        // take(1) keeps only the first result, so the dialog opens only after a successful
        // emission and errors are just logged.
        PutongApp.api.checkLocalMessage(lm).observeOn(AndroidSchedulers.mainThread()).take(1).subscribe(result -> openCrushDialog(lm, result),
                error -> Log.e("LocalMsgReceiver", "local message check failed", error));
    }

    static void openCrushDialog(LocalMessage lm, DefaultHolder result) {
        // result is not used; only the message itself is passed to the dialog.
        CrushDialog.show(PutongApp.context, lm);
    }
}
