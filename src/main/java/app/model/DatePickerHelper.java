/*
 * Holds the state behind a three-wheel year, month and day picker, and rebuilds the month and day
 * wheels to match the selected year and month. Change listeners write wheel indexes into
 * selectedYear, selectedMonth and selectedDay. When a month scroll ends, setupDayWheel rebuilds
 * the day wheel. In the bound years, both setup methods restrict the enabled entries using
 * nowCalendar and maxDateCalendar. configureWheel fills a wheel with a numeric range, and the
 * static show methods only forward to PopupDialogs.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DatePickerHelper {
    /**
     * Months listed here (1, 3, 5, 7, 8, 10 and 12) get 31 days in setupDayWheel; every other
     * month except February gets 30.
     */
    private ArrayList<Integer> leapMonths = CollectionUtils.arrayListOf(Integer.valueOf(1),
            Integer.valueOf(3), Integer.valueOf(5), Integer.valueOf(7), Integer.valueOf(8),
            Integer.valueOf(10), Integer.valueOf(12));
    private final int minYearConst = 1900;
    private int monthInitFlag = 1;
    private int dayInitFlag = 1;
    public int selectedMonth = 1;
    public int selectedDay = 1;
    /**
     * Both year bounds start at 1900 until assigned; the setup methods compare selectedYear with
     * them to decide which wheels get limited.
     */
    public int maxYear = this.minYearConst;
    public int minYear = this.minYearConst;
    /**
     * All three calendars use UTC with a US locale, the same zone DateConfirmRunnable builds its
     * timestamp in, so field reads and millisecond comparisons agree.
     */
    public GregorianCalendar minDateCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
    public GregorianCalendar nowCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
    public GregorianCalendar maxDateCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
    public Dialog2 dateFormatter;
    public Act activity;
    public Calendar currentCalendar;
    public int selectedYear;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    public DatePickerHelper(Act act) {
        this.activity = act;
    }

    /** The birthdate picker (PopupDialogs.showDatePicker): opens on the default, hands on the picked date and whether the picker closed. */
    public static void show(Act act, ResultCallable4<Double> defaultDate, Action1<Double> onPicked, Action1<Boolean> onClosed) {
        PopupDialogs.showDatePicker(act, defaultDate, onPicked, onClosed);
    }

    /**
     * Same as the date-picker show overload, under another name.
     */
    public static void showPicker(Act act, ResultCallable4<Double> defaultDate, Action1<Double> onPicked, Action1<Boolean> onClosed) {
        show(act, defaultDate, onPicked, onClosed);
    }

    /** The country code picker (PopupDialogs.showCountryCodePicker): the chosen calling code, "+86" and the like. */
    public static void show(Act act, Action1<String> onSelected) {
        PopupDialogs.showCountryCodePicker(act, onSelected);
    }

    /**
     * Looks up and wires the month wheel only on the first call, so repeated calls reuse the same
     * wheel without adding duplicate listeners. Every call then refills the wheel for
     * selectedYear.
     */
    public final void setupMonthWheel(View view) {
        if (this.monthWheel == null) {
            this.monthWheel = (WheelView) view.findViewById(2131299309);
            this.monthWheel.changingListeners.add(new MonthChangeListener(this));
            this.monthWheel.scrollingListeners.add(new OnWheelScrollListener() {
                @Override
                public final void onScrollingFinished(WheelView wheel) {
                    // When a month scroll ends the month length may change (for example from 31 to
                    // 30), so the day wheel is rebuilt for the new month.
                    DatePickerHelper.this.setupDayWheel(view, DatePickerHelper.this.selectedYear, DatePickerHelper.this.selectedMonth);
                }
            });
        }
        this.monthInitFlag = 0;
        // Calendar.MONTH (field 2) is zero-based, so these are wheel indexes: in May, nowMonth is
        // 4.
        int nowMonth = this.nowCalendar.get(2);
        int maxMonth = this.maxDateCalendar.get(2);
        // Years strictly between the bounds get a full cyclic 1–12 wheel with no enabled range,
        // keeping the previous month selected.
        if (this.selectedYear != this.minYear && this.selectedYear != this.maxYear) {
            this.monthWheel.setEnableRange(null);
            this.configureWheel(this.monthWheel, 1, 12, this.selectedMonth - 1, true, true);
        } else if (this.selectedYear == this.minYear) {
            configureWheel(this.monthWheel, 1, 12, nowMonth, false, true);
            this.monthWheel.setEnableRange(new WheelRange(0, ++nowMonth));
        } else {
            // In maxYear the wheel opens on the max date's month and is limited from that index up
            // to 12, without cycling.
            configureWheel(this.monthWheel, 1, 12, maxMonth, false, true);
            this.monthWheel.setEnableRange(new WheelRange(maxMonth, 12));
        }
    }

    /**
     * Rebuilds the day wheel for the given year and month and clamps selectedDay to the month
     * length. Only the first call looks up the wheel and adds the change listener.
     */
    public final void setupDayWheel(View view, int year, int month) {
        if (this.dayWheel == null) {
            this.dayWheel = (WheelView) view.findViewById(2131299308);
            this.dayWheel.changingListeners.add(new DayChangeListener(this));
        }
        // February has 29 days when isLeapYear(year) holds and 28 otherwise; 1900 gives 28.
        int daysInMonth;
        if (month == 2) {
            if (DatePickerHelper.isLeapYear(year)) {
                daysInMonth = 29;
            } else {
                daysInMonth = 28;
            }
        } else if (this.leapMonths.contains(month)) {
            daysInMonth = 31;
        } else {
            daysInMonth = 30;
        }
        // Keeps selectedDay valid when the month shrinks: day 31 becomes 30 after switching to a
        // 30-day month.
        if (this.selectedDay > daysInMonth) {
            this.selectedDay = daysInMonth;
        }
        this.dayInitFlag = 0;
        // Days are limited only in the bound month of a bound year: the current month
        // (get(2) + 1) in minYear, the max date's month in maxYear. Field 5 is DAY_OF_MONTH.
        if ((this.selectedYear == this.minYear && this.selectedMonth == this.nowCalendar.get(2) + 1) || (this.selectedYear == this.maxYear && this.selectedMonth == this.maxDateCalendar.get(2) + 1)) {
            int nowDay = this.nowCalendar.get(5);
            int maxDay = this.maxDateCalendar.get(5);
            if (this.selectedYear == this.minYear) {
                // Opens on the earlier of the selected day and today's day. For example,
                // selectedDay 15 and nowDay 10 give index 9 (day 10). The wheel is then limited to
                // WheelRange(0, nowDay).
                this.configureWheel(this.dayWheel, 1, daysInMonth, Math.min(this.selectedDay - 1, nowDay - 1), false, true);
                this.dayWheel.setEnableRange(new WheelRange(0, nowDay));
            } else if (this.selectedYear == this.maxYear) {
                // Opens on the later of the selected day and the max date's day, and limits the
                // wheel from maxDay - 1 up to the month length.
                this.configureWheel(this.dayWheel, 1, daysInMonth, Math.max(this.selectedDay - 1, maxDay - 1), false, true);
                this.dayWheel.setEnableRange(new WheelRange(maxDay - 1, daysInMonth));
            }
            return;
        }
        // All other months get a full cyclic wheel with no enabled range.
        this.configureWheel(this.dayWheel, 1, daysInMonth, this.selectedDay - 1, true, true);
        this.dayWheel.setEnableRange(null);
    }

    /**
     * Replaces the wheel's adapter with a numeric one from minValue to maxValue, then sets cyclic
     * mode and the current item. currentItem is a zero-based index, so callers pass a 1-based
     * value minus one or a zero-based Calendar field.
     */
    public final void configureWheel(WheelView wheel, int minValue, int maxValue, int currentItem, boolean cyclic, boolean zeroPadded) {
        WheelTextAdapter adapter;
        if (zeroPadded) {
            // The %02d format pads single digits, so 5 shows as 05. Every call in this class
            // passes zeroPadded true.
            adapter = new NumericWheelAdapter(this.activity, minValue, maxValue, "%02d");
        } else {
            adapter = new NumericWheelAdapter(this.activity, minValue, maxValue);
        }
        wheel.setViewAdapter(adapter);
        adapter.textColor = com.p1.mobile.putong.R.color.black;
        adapter.textSize = 20;
        wheel.setCyclic(cyclic);
        wheel.setCurrentItem(currentItem);
    }

    /**
     * Years divisible by 100 are leap only when divisible by 400, and other years when divisible
     * by 4; 1900 is not leap, 1904 is.
     */
    private static boolean isLeapYear(int year) {
        if (year % 100 == 0 && year % 400 != 0) {
            return false;
        }
        return year % 4 == 0;
    }
}
