/*
 * Stores the day wheel's new index in the helper as a 1-based day, so index 0 becomes selectedDay
 * 1.
 */
package app.model;

final class DayChangeListener implements OnWheelChangedListener {
    private final DatePickerHelper helper;

    public DayChangeListener(DatePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.helper.selectedDay = newValue + 1;
    }
}
