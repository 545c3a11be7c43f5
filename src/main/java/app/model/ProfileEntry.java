package app.model;

/**
 * One entry of a profile, such as a photo link, kept under its key.
 */
public final class ProfileEntry {

    public String key;
    public String value;

    public ProfileEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
