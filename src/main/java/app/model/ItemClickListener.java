/*
 * Forwards each click to LiveBeautyBar.access$17700, along with the panel and the ThemedDialog
 * captured when the listener was built.
 */
package app.model;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    private final LiveBeautyBar panel;

    private final ThemedDialog item;

    public ItemClickListener(LiveBeautyBar panel, final ThemedDialog item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        LiveBeautyBar.access$17700(this.panel, this.item, v);
    }

}
