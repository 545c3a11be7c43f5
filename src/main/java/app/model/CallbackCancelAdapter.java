/*
 * Package-private adapter that turns a ResultCallback2 success into a call on a CancelListener.
 */
package app.model;

final class CallbackCancelAdapter implements ResultCallback2 {
    private final CancelListener callback;

    CallbackCancelAdapter(final Cancellable this_, final CancelListener cancelListener0) {
        super();
        this.callback = cancelListener0;
    }

    @Override
    public final void onSuccess(final Object object0) {
        // The success value is ignored, so every success calls onCanceled on the stored listener.
        this.callback.onCanceled();
    }
}
