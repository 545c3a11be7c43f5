/*
 * Completes the given PublishSubject when the dialog is dismissed, which ends any stream built on
 * it, such as the one showPaymentDialog feeds into startPaymentFlow.
 */
package app.model;

import android.content.DialogInterface;
import rx.subjects.PublishSubject;

final class CompleteOnDismissListener implements DialogInterface.OnDismissListener {
    private final PublishSubject completer;

    public CompleteOnDismissListener(PublishSubject completer) {
        this.completer = completer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        completer.onCompleted();
    }
}
