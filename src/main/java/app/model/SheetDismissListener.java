/*
 * Hides the held ProfileCardView2's touch overlay whenever the view it listens on is clicked.
 */
package app.model;

import android.view.View;

public final class SheetDismissListener implements View.OnClickListener {
    private final ProfileCardView2 sheetHolder;

    @Override
    public final void onClick(View view) {
        ViewUtils.setShown(sheetHolder.touchOverlay, false);
    }

    public SheetDismissListener(ProfileCardView2 o) {
        sheetHolder = o;
    }
}
