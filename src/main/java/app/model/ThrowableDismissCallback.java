/*
 * Action1 that casts its argument to Throwable and hands it, with the stored Dialog2, to
 * PopupDialogs.lambda$null$64.
 */
package app.model;

final class ThrowableDismissCallback implements Action1 {
    private final Dialog2 dialog;

    public ThrowableDismissCallback(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call(final Object obj) {
        final Throwable m = (Throwable) obj;
        PopupDialogs.lambda$null$64(this.dialog, m);
    }
}
