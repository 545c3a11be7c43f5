package app.model;

import com.google.android.gms.common.api.Status;

/**
 * The result of a Play services call that is still under way (ApiClient4, the location settings
 * check). A listener added here hears the Status the call ends with.
 */
public abstract class PendingResult<R> {

    /** Told once the call has ended, with the Status it ended with. */
    public interface StatusListener {
        void onComplete(Status status);
    }

    public abstract void addStatusListener(StatusListener listener);

    /** The result the call ended with; waits for the end when the call is still under way. */
    public abstract R await();
}
