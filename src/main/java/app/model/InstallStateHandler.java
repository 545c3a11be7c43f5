/*
 * Reports install decisions and failures to the install activity, finishing at most once. Both
 * methods lock on the activity, so the finished flag and the activity's lastEvent change together.
 * Once either method has finished the handler, later calls do nothing.
 */
package app.model;

import com.google.ar.core.InstallActivity;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public final class InstallStateHandler {
    final InstallActivity activity;
    /**
     * Set once an outcome has been passed to the activity. It is read and written only under the
     * activity's monitor.
     */
    boolean finished;

    public InstallStateHandler(InstallActivity installActivity) {
        this.activity = installActivity;
        this.finished = false;
    }

    public final void failWith(Exception excep) {
        synchronized (this.activity) {
            if (!this.finished) {
                this.finished = true;
                // A failure is recorded as CANCELLED before the exception is handed over.
                this.activity.lastEvent = DecisionState.CANCELLED;
                this.activity.finishWithFailure(excep);
            }
        }
    }

    public final void onStatusChanged(DecisionState decisionState) {
        synchronized (this.activity) {
            if (!this.finished) {
                this.activity.lastEvent = decisionState;
                // Dispatches on the constant's declaration position. Only the first three
                // constants have their own cases, and any later constant just finishes the
                // handler.
                switch (decisionState.ordinal()) {
                    case 0:
                        // The first state leaves the handler open for further events.
                        return;

                    case 1:
                        this.activity.finishWithFailure(new UnavailableUserDeclinedInstallationException());
                        break;

                    case 2:
                        // The installer is closed only when the activity is not waiting for
                        // completion. Either way the activity then finishes with a null failure.
                        if (!this.activity.waitingForCompletion) {
                            this.activity.closeInstaller();
                        }
                        this.activity.finishWithFailure(null);
                        break;

                    default:
                        break;
                }
                // Reached by every case except the first, so any event other than the first
                // constant ends the handler.
                this.finished = true;
            }
        }
    }
}
