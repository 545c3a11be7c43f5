/*
 * Forwards a dialog's dismissal to CaptionAct.onDialogDismiss, passing the activity captured at
 * construction and the DialogInterface that closed.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    public CaptionActDismissListener(CaptionAct captionact) {
        activity = captionact;
    }

    public final void onDismiss(DialogInterface dialoginterface) {
        CaptionAct.onDialogDismiss(activity, dialoginterface);
    }

    private final CaptionAct activity;
}
