/*
 * Tapping the notice hides it, asks the active room for its next notice, and stops the countdown.
 */
package app.model;

import android.view.View;

final class ClearInputClickListener implements View.OnClickListener {
    private final LiveChatInputBar bar;

    public ClearInputClickListener(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        // Passing true makes hideNotice ask the room's notice controller to show the next notice.
        this.bar.hideNotice(true);
        if (this.bar.countdownSubscription != null && !this.bar.countdownSubscription.isUnsubscribed()) {
            this.bar.countdownSubscription.unsubscribe();
        }
    }
}
