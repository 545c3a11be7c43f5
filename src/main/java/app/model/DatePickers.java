package app.model;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Shows the date picker for a date kept as epoch milliseconds in a Double.
 */
public final class DatePickers {

    private DatePickers() {
    }

    /**
     * Opens at the date that initial gives. A pick hands the picked day, at midnight local time,
     * to onPicked; leaving the picker without a pick calls onDismissed with false.
     */
    public static void show(Activity activity, Func0<Double> initial, final Action1<Double> onPicked,
                            final Action1<Boolean> onDismissed) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(initial.call().longValue());
        final boolean[] picked = {false};
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            picked[0] = true;
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            onPicked.call((double) calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(d -> {
            if (!picked[0]) {
                onDismissed.call(false);
            }
        });
        dialog.show();
    }
}
