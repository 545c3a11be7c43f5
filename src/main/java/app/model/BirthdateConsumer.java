package app.model;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class BirthdateConsumer implements Action1 {
    private final ProfileEditor.DatePicker picker;

    @Override
    public void call(Object input) {
        ProfileEditor.DatePicker picker = this.picker;
        Double date = (Double)input;
        boolean trackingEnabled = AbTestFlags.isRetrieveAccountB();
        if (trackingEnabled) {
            PutongApp.eventTracker.track(true, "retrieveaccountb.retrieveaccountb_page_a_choose_birthdate_complete_button.click", false, new Object[0]);
        }

        // slotIndex counts from 1. A value of 0 would index -1 and throw.
        PairMessage slot = picker.outer.slots[picker.outer.slotIndex - 1];
        // Locale.US keeps the output in ASCII digits, e.g. 2000-01-31. format reads the Double as
        // epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (slot == null) {
            slot = new PairMessage();
            picker.outer.slots[picker.outer.slotIndex - 1] = slot;
        }

        slot.value = format.format(date);
        picker.textView.setText(slot.value);
        picker.outer.notifyChanged(true);
    }

    public BirthdateConsumer(ProfileEditor.DatePicker input) {
        this.picker = input;
    }
}
