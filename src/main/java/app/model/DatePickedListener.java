package app.model;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    private final ValueAction firstCallback;
    private final ValueAction secondCallback;

    public DatePickedListener(ValueAction firstCallback,
                              ValueAction secondCallback) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int month,
                                int day) {
        // Month comes straight from the picker, which counts months from zero like Calendar; no
        // adjustment happens here.
        PopupDialogs.onDatePicked(firstCallback, secondCallback, dialog,
                year, month, day);
    }
}
