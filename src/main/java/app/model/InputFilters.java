package app.model;

import android.text.InputFilter;

/**
 * The filter that the report pages put on their text field, under the name the voice-chat report
 * reads it: the app's default text filter (TextFilters).
 */
public final class InputFilters {
    public static final InputFilter filter = TextFilters.defaultFilter;

    private InputFilters() {
    }
}
