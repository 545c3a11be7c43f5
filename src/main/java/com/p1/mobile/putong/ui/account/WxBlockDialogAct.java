/*
 * Shows a notice dialog inside an activity that exists only to host it. start() launches the
 * activity from the application context. onCreate registers ShowDialogTask for ON_CREATE.
 * showDialog builds the dialog and shows it. Any key press on the dialog goes through
 * handleDialogKey to onDialogKey, which finishes the whole activity.
 */
package com.p1.mobile.putong.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.DialogOkListener;
import app.model.Dialog2;
import app.model.ShowDialogTask;
import app.model.PutongApp;
public class WxBlockDialogAct extends PutongAct {
    Dialog2 dialog;

    @Override
    public final void onCreate() {
        super.onCreate();
        addLifecycleCallback(new ShowDialogTask(this), Act.ON_CREATE);
    }

    /**
     * Consumes every key, back included, and closes the activity rather than only the dialog;
     * returning true keeps the dialog from handling the key itself.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        finish();
        return true;
    }

    public static void start() {
        Intent intent = new Intent(PutongApp.context, WxBlockDialogAct.class);
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PutongApp.context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide toward the bottom on every finish,
        // including the one triggered by a dialog key.
        overridePendingTransition(0, R.anim.act_close_to_bottom);
    }

    public static void showDialog(WxBlockDialogAct act, Bundle bundle) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        act.dialog = builder.title("\u661f\u661f\u63d0\u793a")
                .content("\u8bf7\u4e0d\u8981\u53d1\u5e03\u5305\u542b\u5fae\u4fe1\u53ca\u7b2c\u4e09\u65b9\u5e73\u53f0\u7684\u4fe1\u606f\uff0c\u8c22\u8c22\u914d\u5408\uff01")
                .positive("\u77e5\u9053\u4e86", new DialogOkListener(act)).build();
        // The dialog can only be left through its button or a key press
        act.dialog.setCanceledOnTouchOutside(false);
        act.dialog.setOnKeyListener((d, keyCode, event) -> handleDialogKey(act, d, keyCode, event));
        act.dialog.show();
    }

    public static boolean handleDialogKey(WxBlockDialogAct act, DialogInterface dialog, int keyCode, KeyEvent event) {
        return act.onDialogKey(dialog, keyCode, event);
    }
}
