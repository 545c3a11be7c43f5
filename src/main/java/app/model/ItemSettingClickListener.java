/*
 * Forwards each click to LiveBeautyBar.access$17100, along with the panel and the ThemedDialog
 * captured when the listener was built.
 */
package app.model;

import android.view.View;

final class ItemSettingClickListener implements View.OnClickListener {

    private final LiveBeautyBar panel;

    private final ThemedDialog item;

    public ItemSettingClickListener(LiveBeautyBar panel, final ThemedDialog item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        LiveBeautyBar.access$17100(this.panel, this.item, v);
    }

}
