package app.model;

/**
 * Small helpers of the profile pickers.
 */
public final class Ui {

    private Ui() {
    }

    /**
     * The text a picked value shows; empty for none.
     */
    public static String textOf(PickerValue value) {
        return value == null || value.text == null ? "" : value.text;
    }
}
