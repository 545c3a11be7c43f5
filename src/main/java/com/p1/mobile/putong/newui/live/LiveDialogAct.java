/*
 * Hosts a single confirmation dialog in its own activity. start, or show, packs a title and
 * content into the intent, onActCreate reads them back, and onActReady builds the LiveDialog once
 * the saved state is delivered. Pressing confirm or any key closes the dialog and finishes the
 * activity, and finish applies a custom exit animation.
 */
package com.p1.mobile.putong.newui.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import app.model.LiveDialog;
import com.p1.mobile.putong.R;

public class LiveDialogAct extends LiveBaseAct {

    private LiveDialog dialog;
    /**
     * These defaults are overwritten in onActCreate, where getStringExtra yields null for a
     * missing extra.
     */
    private String title = "", content = "";

    public static void start(Act ctx, String title, String content) {
        Intent intent = new Intent(ctx, LiveDialogAct.class);
        intent.putExtra("title_args", title);
        intent.putExtra("content_args", content);
        // If this activity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        this.title = getIntent().getStringExtra("title_args");
        this.content = getIntent().getStringExtra("content_args");
    }

    @Override
    public final void onActReady() {
        super.onActReady();

        // The dialog is built inside the callback, so the field stays null until the callback
        // runs; dismiss and the confirm action depend on it being set.
        runWithSavedState(savedInstanceState -> {
            LiveDialog.Builder builder = new LiveDialog.Builder(this);
            builder.owner = this;
            dialog = builder.title(title)
                    .content(content)
                    .positive(R.string.live_dialog_confirm, () -> {
                        dialog.dismiss();
                        finish();
                    })
                    .build();
            // Outside taps cannot close it, so only confirm or a key event finishes the activity.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(this::dismissOnKey);
        });
    }

    private boolean dismissOnKey(final DialogInterface dialog, final int keyCode,
                                 final KeyEvent event) {
        dialog.dismiss();
        finish();
        // Returns true for every key and for both down and up events, so the first key event
        // closes the screen and is consumed.
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, with no enter animation and the live dialog exit animation.
        this.overridePendingTransition(0, R.anim.live_dialog_exit);
    }

    public static void show(Act ctx, String title, String content) {
        start(ctx, title, content);
    }

    /** The confirm button's step: the dialog closes, and the screen with it. */
    public static void dismiss(LiveDialogAct act) {
        // Requires onActReady's callback to have run; before that the dialog field is null.
        act.dialog.dismiss();
        act.finish();
    }

    public static boolean handleKey(LiveDialogAct act, DialogInterface dialog, int keyCode, KeyEvent event) {
        return act.dismissOnKey(dialog, keyCode, event);
    }

    /** Runs the callback with the saved state once the screen is created. */
    private void runWithSavedState(app.model.Action1<Bundle> callback) {
        subscribe(callback, Act.defaultAction);
    }
}
