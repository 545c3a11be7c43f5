/*
 * Runs when the birthdate box is tapped: under experiment variant B it first logs a click event,
 * then in every variant it opens a date picker, limited by BirthdateLimits, on the item's context
 * cast to Act, and the chosen date goes to a BirthdateConsumer for the same item.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class BirthdateClickRunnable implements Runnable {
    private final RetrieveAccountView.BirthdateItem item;

    public BirthdateClickRunnable(RetrieveAccountView.BirthdateItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        if (RetrieveAccountExperiment.isVariantB()) {
            PutongApp.eventTracker.trackEvent(true, "retrieveaccountb.retrieveaccountb_page_a_choose_birthdate_box.click", false,
                    new Object[0]);
        }
        PopupDialogs.showDatePicker((Act) this.item.this$0$.getContext(), BirthdateLimits.INSTANCE, new BirthdateConsumer(this.item), null);
    }
}
