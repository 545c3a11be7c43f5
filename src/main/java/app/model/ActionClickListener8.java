/*
 * Click listener for one option position: a click passes the stored VipDialogView, its fixed index
 * and the clicked view to VipDialogView.onOptionClick.
 */
package app.model;

import android.view.View;

public final class ActionClickListener8 implements View.OnClickListener {
    private final VipDialogView dialogView;
    private final int index;

    public ActionClickListener8(VipDialogView dialogView, int index) {
        this.dialogView = dialogView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.onOptionClick(this.dialogView, this.index, view);
    }
}
