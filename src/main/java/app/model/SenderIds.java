package app.model;

/**
 * The push sender of an app: its sender id as given, or, for an application id of the form
 * "1:number:android:hash", the project number in it.
 */
public final class SenderIds {

    private SenderIds() {
    }

    public static String get(String id) {
        if (id == null || !id.startsWith("1:")) {
            return id;
        }
        String[] parts = id.split(":");
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }
}
