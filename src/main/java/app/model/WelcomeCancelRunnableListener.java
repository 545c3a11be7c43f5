/*
 * A package-private cancel listener that runs the captured Runnable directly when a dialog is
 * cancelled; it ignores which dialog was cancelled.
 */
package app.model;

import android.content.DialogInterface;

final class WelcomeCancelRunnableListener
    implements android.content.DialogInterface.OnCancelListener {
    private final Runnable action;

    @Override
    public final void onCancel(DialogInterface dialoginterface) {
        action.run();
    }

    public WelcomeCancelRunnableListener(Runnable runnable) {
        action = runnable;
    }
}
