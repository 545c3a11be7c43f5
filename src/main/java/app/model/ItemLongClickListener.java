/*
 * Delegates long clicks to DialogHelper.onItemLongClick, whose boolean goes back to Android as
 * whether the long click was consumed.
 */
package app.model;

import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {
    private final DialogHelper dialogHelper;

    public ItemLongClickListener(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.dialogHelper.onItemLongClick(view);
    }
}
