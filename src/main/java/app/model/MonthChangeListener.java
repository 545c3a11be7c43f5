/*
 * Stores the month wheel's new index in the helper as a 1-based month, so index 0 becomes
 * selectedMonth 1 and index 11 becomes 12.
 */
package app.model;

final class MonthChangeListener implements OnWheelChangedListener {
    private final DatePickerHelper helper;

    public MonthChangeListener(DatePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.helper.selectedMonth = newValue + 1;
    }
}
