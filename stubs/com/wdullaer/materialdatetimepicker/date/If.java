package com.wdullaer.materialdatetimepicker.date;

/** Stand-in for the material date-time picker library's date callback (see DatePickerDialog). */
public interface If {

    void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
}
