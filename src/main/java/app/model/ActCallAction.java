/*
 * Deferred action that opens the camera picker for the captured activity when called.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActCallAction implements VoidCallback2 {
    private final Act act;

    public ActCallAction(Act act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MediaPickerHelper.openCameraPicker(act);
    }
}
