/*
 * Receives a chosen birthdate as a Double and writes it as yyyy-MM-dd into the answer slot for the
 * current page. It then shows the date in the item's text view and refreshes the answer state. A
 * click event is logged first when the retrieve-account B flag is on.
 */
package app.model;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class BirthdateConsumer implements Action1 {
    private final RetrieveAccountView.BirthdateItem picker;

    @Override
    public void call(Object input) {
        RetrieveAccountView.BirthdateItem picker = this.picker;
        Double date = (Double)input;
        boolean trackingEnabled = AbTestFlags.isRetrieveAccountB();
        if (trackingEnabled) {
            PutongApp.eventTracker.track(true, "retrieveaccountb.retrieveaccountb_page_a_choose_birthdate_complete_button.click", false, new Object[0]);
        }

        // currentPage counts from 1. A value of 0 would index -1 and throw.
        PairMessage slot = picker.this$0$.answers[picker.this$0$.currentPage - 1];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (slot == null) {
            slot = new PairMessage();
            picker.this$0$.answers[picker.this$0$.currentPage - 1] = slot;
        }

        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the Double
        // must hold millis. Locale.US keeps the digits Western.
        slot.value = format.format(date);
        picker.textView.setText(slot.value);
        picker.this$0$.updateAnswerState(true);
    }

    public BirthdateConsumer(RetrieveAccountView.BirthdateItem input) {
        this.picker = input;
    }
}
