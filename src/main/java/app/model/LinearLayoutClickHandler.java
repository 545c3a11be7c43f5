/*
 * Click listener that holds two booleans and three LinearLayouts fixed when it is built, and on
 * each click forwards all five plus the clicked view to PopupDialogs.lambda$null$8. The flags are
 * captured once, so a listener already set keeps the values it was built with.
 */
package app.model;

import android.view.View;
import android.widget.LinearLayout;

final class LinearLayoutClickHandler implements View.OnClickListener {
    private final boolean primaryFlag;

    private final boolean secondaryFlag;

    private final LinearLayout layoutPrimary;

    private final LinearLayout layoutSecondary;

    private final LinearLayout layoutTertiary;

    public LinearLayoutClickHandler(final boolean primaryFlag, final boolean secondaryFlag, final LinearLayout layoutPrimary, final LinearLayout layoutSecondary, final LinearLayout layoutTertiary) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.layoutTertiary = layoutTertiary;
    }

    @Override
    public final void onClick(final View v) {
        // The order is both flags first, then the primary, secondary and tertiary layouts.
        // Neighbours of the same type mean a swap still compiles.
        PopupDialogs.lambda$null$8(this.primaryFlag, this.secondaryFlag, this.layoutPrimary, this.layoutSecondary, this.layoutTertiary, v);
    }
}
