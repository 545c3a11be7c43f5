/*
 * Positive-button action of the recommendee guide dialog. It logs a click event and then opens the
 * search panel on the same activity.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class RecommendSlipRunnable implements Runnable {
    private final Act activity;

    public RecommendSlipRunnable(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Act activity = this.activity;
        PutongApp.eventTracker.track(true, "recommendee_slip.card.click", false, new Object[0]);
        CardDialogs.showSearchPanel(activity);
    }
}
