/*
 * A dialog cancel listener that passes its captured Runnable and the cancelled dialog to
 * WelcomeAct.runOnDialogCancel, which decides what happens with the Runnable.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

public final class WelcomeCancelListener
    implements android.content.DialogInterface.OnCancelListener {
    private final Runnable onCancelAction;

    public WelcomeCancelListener(Runnable runnable) {
        onCancelAction = runnable;
    }

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        WelcomeAct.runOnDialogCancel(onCancelAction, dialoginterface);
    }
}
