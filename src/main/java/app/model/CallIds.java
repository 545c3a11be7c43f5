package app.model;

import java.util.UUID;

/**
 * Ids for the app's call attempts: each accept of a call is one attempt.
 */
public final class CallIds {
    private CallIds() {
    }

    public static String next() {
        return UUID.randomUUID().toString();
    }
}
