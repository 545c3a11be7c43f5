/*
 * Validates the date currently chosen on a DatePickerHelper's three wheels and reports it. run
 * stops the wheels and builds a UTC midnight timestamp from the helper's selectedYear,
 * selectedMonth and selectedDay. It then either shows an error toast and calls the optional range
 * callback, or passes the timestamp to the date callback.
 */
package app.model;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateConfirmRunnable implements Runnable {
    private final DatePickerHelper helper;
    private final Action1 rangeCallback;
    private final Action1 dateCallback;

    @Override
    public final void run() {
        DatePickerHelper helper = this.helper;
        Action1 rangeCallback = this.rangeCallback;
        Action1 dateCallback = this.dateCallback;
        // Stops any fling still running on each wheel so the wheels halt before the selected
        // fields are read.
        helper.yearWheel.wheelScroller.scroller.forceFinished(true);
        helper.monthWheel.wheelScroller.scroller.forceFinished(true);
        helper.dayWheel.wheelScroller.scroller.forceFinished(true);
        Calendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
        // Calendar months are zero-based, so selectedMonth 3 with day 15 sets month index 2. With
        // the milliseconds cleared below, the result is exactly midnight UTC.
        gregorianCalendar.set(helper.selectedYear, helper.selectedMonth - 1, helper.selectedDay, 0, 0, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        Date time = gregorianCalendar.getTime();
        // A date later than minDateCalendar is rejected and reported with true. A date earlier
        // than maxDateCalendar is rejected and reported with false. Dates in between are accepted.
        if (time.compareTo(new Date(helper.minDateCalendar.getTimeInMillis())) > 0) {
            ToastUtil.showErrorToast(2131691099);
            if (rangeCallback != null) {
                rangeCallback.call(Boolean.valueOf(true));
            }
        } else if (time.compareTo(new Date(helper.maxDateCalendar.getTimeInMillis())) < 0) {
            ToastUtil.showErrorToast(2131691098);
            if (rangeCallback != null) {
                rangeCallback.call(Boolean.valueOf(false));
            }
        } else {
            // Hands on epoch milliseconds boxed as a Double. Unlike rangeCallback, dateCallback is
            // called without a null check.
            dateCallback.call(Double.valueOf((double) time.getTime()));
        }
    }

    public DateConfirmRunnable(DatePickerHelper helper, Action1 rangeCallback, Action1 dateCallback) {
        this.helper = helper;
        this.rangeCallback = rangeCallback;
        this.dateCallback = dateCallback;
    }
}
