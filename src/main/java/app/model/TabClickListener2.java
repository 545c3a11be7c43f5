/*
 * Click listener for one discount position: a click passes the stored VipDialogView, its fixed
 * index and the clicked view to VipDialogView.discountOptionClick.
 */
package app.model;

import android.view.View;

public final class TabClickListener2 implements View.OnClickListener {
    private final VipDialogView dialogView;
    private final int index;

    public TabClickListener2(VipDialogView dialogView, int index) {
        this.dialogView = dialogView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        VipDialogView.discountOptionClick(this.dialogView, this.index, view);
    }
}
