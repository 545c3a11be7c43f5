package app.model;

import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * Callback that launches an {@link Intent} for result with request code 54.
 */
public final class ActivityLaunchAction implements AccountKitLoginContract.LoginCallback {
    /** The activity that will start the new activity for result. */
    private final Act parentAct;
    /** The intent describing the activity to launch. */
    private final Intent launchIntent;

    /**
     * The result comes back to parentAct's onActivityResult under request code 54, so the
     * receiving side must check for that same code.
     */
    @Override
    public final void onSuccess() {
        this.parentAct.startActivityForResult(this.launchIntent, 54);
    }

    /**
     * Creates a new activity-launching callback.
     *
     * @param parentAct    the activity that will start the new activity
     * @param launchIntent the intent describing the activity to launch
     */
    public ActivityLaunchAction(Act parentAct, Intent launchIntent) {
        // Both references are held strongly for as long as this callback is kept.
        this.parentAct = parentAct;
        this.launchIntent = launchIntent;
    }
}
