/*
 * Callback that launches the compact album through MediaPickerHelper for the captured activity,
 * passing the index fixed at construction.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class IntCallAction implements VoidCallback2 {
    private final Act act;
    private final int index;

    public IntCallAction(Act act, int index) {
        this.act = act;
        this.index = index;
    }

    @Override
    public final void call() {
        MediaPickerHelper.launchCompactAlbum(act, index);
    }
}
