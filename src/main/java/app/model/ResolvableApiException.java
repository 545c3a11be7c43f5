package app.model;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

/**
 * A subclass of ApiException for errors that can be resolved by starting an intent.
 */
public final class ResolvableApiException
        extends ApiException {

    public ResolvableApiException(Status status) {
        super(status);
    }

    /**
     * Starts a new Activity for result so that the user can resolve the error, if the status has a
     * resolution.
     *
     * @param activity an activity context to use for starting the new resolution Activity.
     * @param requestCode a request code to pass to startIntentSenderForResult. If your Activity needs
     *                    to differentiate when multiple ResolvableApiExceptions have been started,
     *                    use a different value for each call.
     * @throws IntentSender.SendIntentException if starting the resolution failed.
     */
    public final void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        Status status = this.status;
        // Without a resolution the method returns quietly. It starts nothing and throws nothing.
        if (status.hasResolution()) {
            // The outcome reaches the activity's onActivityResult under requestCode. It passes
            // null for the fill-in intent and zero for the flag masks and options.
            activity.startIntentSenderForResult(
                    status.akk.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
