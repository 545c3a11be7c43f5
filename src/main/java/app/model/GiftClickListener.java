/*
 * Forwards each click, with the clicked view, to LiveBeautyBar.access$9000 for the stored panel.
 */
package app.model;

import android.view.View;

final class GiftClickListener implements View.OnClickListener {

    private final LiveBeautyBar panel;

    public GiftClickListener(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View v) {
        LiveBeautyBar.access$9000(this.panel, v);
    }

}
