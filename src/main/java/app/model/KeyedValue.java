package app.model;

/**
 * A key with a display value, such as a user id with the user's name.
 */
public final class KeyedValue {

    public final String key;
    public final String value;

    public KeyedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
