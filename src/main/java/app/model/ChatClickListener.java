/*
 * Forwards each click, with the clicked view, to LiveBeautyBar.access$18700 for the panel given at
 * construction.
 */
package app.model;

import android.view.View;

public final class ChatClickListener implements View.OnClickListener {

    private final LiveBeautyBar panel;

    public ChatClickListener(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(final View v) {
        LiveBeautyBar.access$18700(this.panel, v);
    }

}
