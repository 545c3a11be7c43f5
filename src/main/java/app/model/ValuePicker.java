package app.model;

/** A picker of values; IntValueListener hears each whole number it is set to. */
public final class ValuePicker {

    private ValuePicker() {
    }

    public interface IntValueListener {
        void onValueChanged(int value);
    }
}
