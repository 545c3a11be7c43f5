/*
 * Date picker listener that forwards the chosen year, month and day, with the picker dialog, to
 * PopupDialogs.onDatePickedAlt and the single captured callback; the month is passed on without
 * adjustment.
 */
package app.model;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import rx.functions.Action1;

final class DatePickedListenerAlt implements DatePickerDialog.OnDateSetListener {
    private final Action1 callback;

    public DatePickedListenerAlt(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePickerDialog dialog, int year, int month,
                                int day) {
        PopupDialogs.onDatePickedAlt(callback, dialog, year, month, day);
    }
}
