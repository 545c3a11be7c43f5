/*
 * Task completion handler for the location settings check started by
 * LocationTracker.checkSettings. A successful check calls neither callback. An ApiException with
 * status 6 opens the resolution dialog unless one is already showing; other statuses are ignored,
 * and any other throwable goes to the error reporter.
 */
package app.model;

import android.content.IntentSender;

import com.p1.mobile.android.app.Act;

final class ResolutionCompleteListener implements OnTaskCompleteListener {
    private final Act activity;
    private final int requestCode;
    private final VoidCallback2 successCallback;
    private final VoidCallback2 failureCallback;

    public ResolutionCompleteListener(Act activity, int requestCode, VoidCallback2 onSuccess, VoidCallback2 onFailure) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.successCallback = onSuccess;
        this.failureCallback = onFailure;
    }


    @Override
    public void onComplete(Task task) {
        // getResultOrThrow rethrows a failed check as ApiException, so the switch can read its
        // status code.
        try {
            ((Task<?>) task).getResultOrThrow(ApiException.class);
        } catch (ApiException e) {
            switch (e.getStatusCode()) {
                // Resolvable failure: let the user change the location settings
                case 6:
                    try {
                        // While the state is SHOWING, another status-6 result is dropped without
                        // calling either callback; the state stays SHOWING until something sets it
                        // back to HIDDEN.
                        if (LocationTracker.isResolutionHidden()) {
                            ResolvableApiException resolvableException = (ResolvableApiException) e;
                            // Marked SHOWING before the dialog starts, so completions that overlap
                            // with it see the dialog as present.
                            LocationTracker.setResolutionState(LocationTracker.ResolutionState.SHOWING);
                            resolvableException.startResolutionForResult(this.activity, this.requestCode);
                            // The success callback runs as soon as the dialog has started, not
                            // after the user changes any setting.
                            if (successCallback != null) {
                                successCallback.call();
                            }
                        }
                    } catch (IntentSender.SendIntentException ex) {
                        // If the dialog could not be started, the state returns to HIDDEN so that
                        // a later check can try again.
                        LocationTracker.setResolutionState(LocationTracker.ResolutionState.HIDDEN);
                        if (failureCallback != null) {
                            failureCallback.call();
                        }
                    }
                    break;
            }
        } catch (Throwable e) {
            AppContext2.errorReporter.report(e);
        }

    }
}
