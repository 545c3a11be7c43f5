package app.model;

/** The colours the sign-up screens of the login flow paint their bars with (ARGB). */
public enum ThemeColors {
    /** The white of the sign-up pages, status bar included. */
    u131(0xFFFFFFFF);

    public final int value;

    ThemeColors(int value) {
        this.value = value;
    }
}
