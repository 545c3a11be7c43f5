/*
 * Shows a single dialog inside an otherwise empty activity. createIntent packs a dialog type code
 * and a serializable payload into the intent, and onCreate reads them back and posts a task 50 ms
 * later. showDialog builds the dialog for the type, with a payload cast that depends on that type.
 * The static click handlers finish the activity. finish suppresses the exit transition so the
 * empty activity closes unseen.
 */
package com.p1.mobile.putong.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.io.Serializable;

import app.model.Dialog2;
import app.model.DelayedFinishRunnable;
import app.model.DisplayUtils;
import app.model.DialogCancelListener6;
import app.model.DialogFinishRunnable;
import app.model.DialogStopTask;
import app.model.DialogTask;
import app.model.PutongApp;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.ZoomLayout;

public class DialogAct extends AppCompatActivity {
    public static final int TYPE_WORDS = 1;
    public static final int TYPE_PROFILE = 2;
    public static final int TYPE_REQ_NOTIFI_PERMIS = 3;

    private Serializable payload;
    private int type;

    public static Intent createIntent(Context c, int dialogType, Serializable payload) {
        // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as the application
        // context, start this screen; the "type" and "data" keys must match the ones onCreate
        // reads.
        Intent dlog = new Intent(c, DialogAct.class);
        dlog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dlog.putExtra("type", dialogType);
        dlog.putExtra("data", payload);
        return dlog;
    }

    public static Intent newIntent(Context c, int dialogType, Serializable payload) {
        return createIntent(c, dialogType, payload);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank view keeps the activity itself invisible, so the dialog is the only visible
        // content.
        setContentView(new View(this));
        // An intent without a "type" extra is treated as TYPE_WORDS.
        type = getIntent().getIntExtra("type", TYPE_WORDS);
        payload = getIntent().getSerializableExtra("data");
        // Shows the dialog after a short delay.
        UiHandler.postDelayedOn(this, new DialogStopTask(this), 50L);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the exit animation, so only the dialog's own dismissal is seen.
        overridePendingTransition(0, 0);
    }

    public static void showDialog(DialogAct dlogAct) {
        Dialog2.Builder builder = null;
        // The payload must fit the type: a String for TYPE_WORDS, and a UserProfile7 with at least
        // one media item for TYPE_PROFILE; otherwise the cast or get(0) throws.
        switch (dlogAct.type) {
            case TYPE_WORDS:
                // This dialog cannot be cancelled, so only the OK button closes it.
                builder = new Dialog2.Builder(dlogAct).setMessage((String) dlogAct.payload).setCancelable2(false).
                        setPositiveButton(R.string.ok, new DialogFinishRunnable(dlogAct));
                break;
            case TYPE_PROFILE:
                builder = new Dialog2.Builder(dlogAct).setPositiveButton(R.string.btn_back,
                        new DialogTask(dlogAct)).setCancelable2(true);
                UserProfile7 profile = (UserProfile7) dlogAct.payload;
                View lo = dlogAct.getLayoutInflater().inflate(R.layout.dialog_profile_layout, null, false);
                ZoomLayout picv = (ZoomLayout) lo.findViewById(R.id.img_avatar);
                // The avatar is the first media item's photo, requested at 42 dp converted to
                // pixels.
                PutongApp.ImageLoader.displayImage(picv, profile.mediaList.get(0).getPhoto().withSize(DisplayUtils.dpToPx(42.0F)), true);
                builder = builder.setCustomViewDeprecated(lo);
                break;
            case TYPE_REQ_NOTIFI_PERMIS:
                builder = MessagesAct.buildNotificationDialog(dlogAct);
                break;
            default:
                // An unknown type still gets an empty builder, so the cancel listener below is
                // attached in every case.
                builder = new Dialog2.Builder(dlogAct);
                break;
        }
        builder.setCancelListener(new DialogCancelListener6(dlogAct)).buildAndShow();
    }

    public static void onCancelClick(DialogAct dlogAct) {
        dlogAct.finish();
    }

    public static void onNeutralClick(DialogAct dlogAct) {
        dlogAct.finish();
    }

    public static void onConfirmClick(DialogAct dlogAct) {
        dlogAct.finish();
    }

    public static void finishDelayed(DialogAct dlogAct, DialogInterface dialog) {
        // The dialog argument is not used here; the finish runnable is posted 300 ms later on this
        // activity.
        UiHandler.postDelayedOn(dlogAct, new DelayedFinishRunnable(dlogAct), 300L);
    }
}
