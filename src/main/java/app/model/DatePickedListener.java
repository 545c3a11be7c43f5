package app.model;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import rx.functions.Action1;

final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final Action1 firstCallback;
    private final Action1 secondCallback;

    public DatePickedListener(Action1 firstCallback,
                              Action1 secondCallback) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int month,
                                int day) {
        // Month comes straight from the picker, which counts months from zero like Calendar; no
        // adjustment happens here. The picked date, in epoch milliseconds, goes to the second
        // callback (the Double one of showDatePicker).
        PopupDialogs.onDatePickedAlt(secondCallback, dialog,
                year, month, day);
    }
}
