/*
 * Jump-button handler for LiveCountdownPanel. It ends the panel's subscription if that
 * subscription is still active, then runs jumpAction with true. The countdown reaching zero runs
 * jumpAction with false.
 */
package app.model;

import android.view.View;
import rx.Subscription;

final class JumpClickListener implements View.OnClickListener {
    private final LiveCountdownPanel countdownView;

    public JumpClickListener(LiveCountdownPanel countdownView) {
        this.countdownView = countdownView;
    }

    public final void onClick(View view) {
        Subscription current = countdownView.subscription;
        if(current != null && !current.isUnsubscribed()) {
            current.unsubscribe();
        }

        if(countdownView.jumpAction != null) {
            countdownView.jumpAction.call(true);
        }
    }
}
