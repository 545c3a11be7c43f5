package app.model;

/**
 * Joins string resources into one text, in the order given.
 */
public final class ResourceText {

    private ResourceText() {
    }

    public static String combine(int firstId, int secondId) {
        return PutongApp.context.getString(firstId) + PutongApp.context.getString(secondId);
    }
}
