package com.wdullaer.materialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Stand-in for the material date-time picker library (the app's build of it is not served by a
 * registry): a dialog fragment around the platform DatePicker, with a header that shows the
 * picked date, optional bounds, and OK and cancel buttons.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener extends If {
    }

    /** The look of the dialog. */
    public enum u1c3 {
        VERSION_1, VERSION_2
    }

    /** Refreshes the picker after its bounds change. */
    public final class DayPickerView {
        /** Applies the bounds again. */
        public void BN() {
            applyBounds();
        }
    }

    private If callBack;
    private final Calendar calendar = Calendar.getInstance();
    private u1c3 version = u1c3.VERSION_1;
    private DatePicker picker;

    /** The day picker, once the dialog's view exists. */
    public DayPickerView jkG;
    /** The header that shows the picked date. */
    protected TextView jkz;
    /** The accent colour. */
    protected int jkT = 0xFF009688;
    /** The theme variant. */
    public int jkV;
    /** The OK button's text. */
    public String jkW;
    /** The cancel button's text. */
    public String jla;
    /** The title. */
    public String iHS;
    /** The earliest date that may be picked. */
    public Calendar jkJ;
    /** The latest date that may be picked. */
    public Calendar jkH;

    /** A new dialog for a date. */
    public static DatePickerDialog ˊ(If callBack, int year, int monthOfYear, int dayOfMonth, boolean allow12HourClock) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.ˏ(callBack, year, monthOfYear, dayOfMonth, allow12HourClock);
        return dialog;
    }

    /** A copy of the day, with the time of day cleared. */
    public static Calendar ˏ(Calendar day) {
        Calendar copy = (Calendar) day.clone();
        copy.set(Calendar.HOUR_OF_DAY, 0);
        copy.set(Calendar.MINUTE, 0);
        copy.set(Calendar.SECOND, 0);
        copy.set(Calendar.MILLISECOND, 0);
        return copy;
    }

    /** Sets the callback and the starting date. */
    public void ˏ(If callBack, int year, int monthOfYear, int dayOfMonth, boolean allow12HourClock) {
        this.callBack = callBack;
        calendar.set(year, monthOfYear, dayOfMonth);
    }

    /** Sets the look. */
    public void ˎ(u1c3 version) {
        this.version = version;
    }

    /** Shows the dialog. */
    public void ˋ(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Lets a subclass restyle the header once it exists. */
    protected void Bz() {
    }

    /** The header text for a formatted date. */
    protected CharSequence ﹾ(String text) {
        return text.toUpperCase();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        jkz = new TextView(getActivity());
        jkz.setBackgroundColor(jkT);
        layout.addView(jkz);
        picker = new DatePicker(getActivity());
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    calendar.set(year, month, day);
                    updateHeader();
                });
        layout.addView(picker);
        jkG = new DayPickerView();
        applyBounds();
        updateHeader();
        Bz();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(layout)
                .setPositiveButton(jkW != null ? jkW : getString(android.R.string.ok), (d, which) -> {
                    if (callBack != null) {
                        callBack.onDateSet(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH));
                    }
                })
                .setNegativeButton(jla != null ? jla : getString(android.R.string.cancel), null);
        if (iHS != null) {
            builder.setTitle(iHS);
        }
        return builder.create();
    }

    private void applyBounds() {
        if (picker == null) {
            return;
        }
        if (jkJ != null) {
            picker.setMinDate(jkJ.getTimeInMillis());
        }
        if (jkH != null) {
            picker.setMaxDate(jkH.getTimeInMillis());
        }
    }

    private void updateHeader() {
        if (jkz != null) {
            jkz.setText(ﹾ(DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime())));
        }
    }
}
