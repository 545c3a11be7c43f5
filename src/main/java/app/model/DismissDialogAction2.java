/*
 * No-argument callback that hides the loading indicator of the activity it was built with.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class DismissDialogAction2 implements dWz {

    private final Act activity;

    public DismissDialogAction2(final Act act) {
        this.activity = act;
    }

    @Override
    public final void call() {
        this.activity.hideLoading();
    }
}
