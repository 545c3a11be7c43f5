/*
 * Forwards taps reported through PageChangeCallback, with the view and both coordinates, to
 * DialogHelper.access$9000 on the captured helper.
 */
package app.model;

import android.view.View;

final class ItemDragListener implements PageChangeCallback {
    private final DialogHelper dialogHelper;

    public ItemDragListener(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onTap(View view, float f, float f2) {
        DialogHelper.access$9000(this.dialogHelper, view, f, f2);
    }
}
