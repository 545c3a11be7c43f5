/*
 * When scrolling finishes on the wheel this listener is registered with, it rebuilds the helper's
 * month wheel and then its day wheel, so both follow the current selected year and month.
 */
package app.model;

import android.view.View;

public final class DayWheelRefreshListener implements OnWheelScrollListener {
    final DatePickerHelper helper;
    final View view;

    public DayWheelRefreshListener(DatePickerHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public final void onScrollingFinished(WheelView wheel) {
        this.helper.setupMonthWheel(this.view);
        this.helper.setupDayWheel(this.view, this.helper.selectedYear, this.helper.selectedMonth);
    }
}
