package app.model;

/**
 * A value picked in a profile picker, with the text it shows.
 */
public final class PickerValue {

    public String text;

    public PickerValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
