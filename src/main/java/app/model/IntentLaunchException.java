/*
 * IntentException that also stores the request code given with the message id and intent.
 */
package app.model;

import android.content.Intent;

public final class IntentLaunchException extends IntentException {
    private final int requestCode;

    public IntentLaunchException(int requestCode, String messageId, Intent apiIntent) {
        super(messageId, apiIntent);
        this.requestCode = requestCode;
    }
}
