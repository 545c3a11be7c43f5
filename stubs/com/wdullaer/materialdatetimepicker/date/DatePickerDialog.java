package com.wdullaer.materialdatetimepicker.date;

/** Stand-in for the material date-time picker (not served by a registry): only what the app calls. */
public class DatePickerDialog {

}
