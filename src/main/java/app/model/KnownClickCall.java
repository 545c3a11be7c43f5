/*
 * Callback for the guide dialog's acknowledge button: it dismisses the dialog, then tracks the
 * click with SeeType set to known.
 */
package app.model;

final class KnownClickCall implements VoidCallback2 {
    private final Dialog2 dialog;

    public KnownClickCall(Dialog2 customDialog) {
        dialog = customDialog;
    }

    @Override
    public final void call() {
        dialog.dismiss();
        PutongApp.EventTracker.track(true, "oldusers.see.click", false, "SeeType", "known");
    }
}
