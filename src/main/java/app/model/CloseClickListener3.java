/*
 * Close-button handler for LiveCountdownPanel. It first ends the panel's subscription if that
 * subscription is still active, then runs the panel's close action if one has been set.
 */
package app.model;

import android.view.View;
import rx.Subscription;

final class CloseClickListener3 implements View.OnClickListener {
    private final LiveCountdownPanel countdownView;

    public CloseClickListener3(LiveCountdownPanel countdownView) {
        this.countdownView = countdownView;
    }

    public final void onClick(View view) {
        Subscription current = countdownView.subscription;
        if(current != null && !current.isUnsubscribed()) {
            current.unsubscribe();
        }

        if(countdownView.closeAction != null) {
            countdownView.closeAction.call();
        }
    }
}
