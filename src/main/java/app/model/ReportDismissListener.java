/*
 * When the report dialog is dismissed, cancels the controller's report request if it is still
 * subscribed, so its callbacks no longer run.
 */
package app.model;

import android.content.DialogInterface;
import rx.Subscription;

public final class ReportDismissListener implements DialogInterface.OnDismissListener {
    private final LiveReportController reporter;

    public ReportDismissListener(final LiveReportController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        final Subscription subscription = reporter.reportSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
