package app.model;

/**
 * Small helpers of the profile pickers.
 */
public final class Ui {

    /** The input dialogs' default field: one line. */
    public static final int defaultStyle = ProfileUi.STYLE_SINGLE_LINE;

    private Ui() {
    }

    /**
     * The text a picked value shows; empty for none.
     */
    public static String textOf(PickerValue value) {
        return value == null || value.text == null ? "" : value.text;
    }
}
