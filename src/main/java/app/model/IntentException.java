package app.model;

import android.content.Intent;

/**
 * A failure the user can resolve: it carries the intent that starts the fix.
 */
public class IntentException extends Exception {
    private final Intent intent;

    public IntentException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /** A copy of the intent that resolves the failure. */
    public Intent getIntent() {
        return new Intent(intent);
    }
}
