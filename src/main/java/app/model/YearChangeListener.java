/*
 * Maps the year wheel's index to a year by adding 1900, so index 0 is 1900 and index 5 is 1905.
 */
package app.model;

public final class YearChangeListener implements OnWheelChangedListener {
    private final DatePickerHelper helper;

    public YearChangeListener(DatePickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.helper.selectedYear = newValue + 1900;
    }
}
