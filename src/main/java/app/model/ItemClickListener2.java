/*
 * Forwards each click to LiveBeautyBar.access$17400, along with the panel and the ThemedDialog
 * captured when the listener was built.
 */
package app.model;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener {

    private final LiveBeautyBar panel;

    private final ThemedDialog item;

    public ItemClickListener2(LiveBeautyBar panel, final ThemedDialog item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        LiveBeautyBar.access$17400(this.panel, this.item, v);
    }

}
