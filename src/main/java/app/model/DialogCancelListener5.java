package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

/**
 * Dialog cancel listener that dismisses the progress indicator
 * when the user cancels the dialog shown by {@link LoginFailureHandler}.
 */
final class DialogCancelListener5 implements DialogInterface.OnCancelListener {
    /** The parent {@link AccountKitLoginHandler}. */
    private final AccountKitLoginHandler handler;

    /**
     * @param dialogInterface the cancelled dialog
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Mirrors DismissActivityTask so that cancelling the dialog leaves no progress showing. It
        // is skipped if the activity is already gone.
        Act act = this.handler.welcomeActRef.get();
        if (act != null) {
            act.dismissProgress();
        }
    }

    /**
     * Creates a new cancel listener.
     *
     * @param handler the parent AccountKit login handler
     */
    public DialogCancelListener5(AccountKitLoginHandler handler) {
        this.handler = handler;
    }
}
