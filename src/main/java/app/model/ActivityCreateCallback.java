/*
 * Defers an activity-creation dispatch. It captures the owner, activity and both state bundles,
 * reports 0 from getState, and on onReady forwards the captured values to the owner's dispatcher,
 * ignoring the SavedState argument.
 */
package app.model;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreateCallback implements FlowHost.PendingCall {
    private final FlowHost owner;
    private final Activity activity;
    private final Bundle savedState;
    private final Bundle persistentState;

    ActivityCreateCallback(FlowHost owner, Activity activity, Bundle savedState, Bundle persistentState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getState() {
        return 0;
    }
    
    @Override
    public final void onReady(SavedState state) {
        owner.dispatcher.dispatchCreate(activity, savedState, persistentState);
    }
}
