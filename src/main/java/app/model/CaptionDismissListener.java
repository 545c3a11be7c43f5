/*
 * Dismiss listener that clears the NewCaptionAct's dialog field when the dialog closes, so later
 * null checks on that field find no dialog.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionDismissListener
        implements DialogInterface.OnDismissListener {
    private final NewCaptionAct dialogHolder;

    public CaptionDismissListener(NewCaptionAct dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialogHolder.dialog = null;
    }
}
