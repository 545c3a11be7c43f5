package app.model;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class DatePickedListenerAlt implements DatePickerDialog.OnDateSetListener {
    private final ValueAction callback;

    public DatePickedListenerAlt(ValueAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int month,
                                int day) {
        // Single-callback variant; month arrives zero-based from the picker and is passed on
        // unchanged.
        PopupDialogs.onDatePickedAlt(callback, dialog, year, month, day);
    }
}
