/*
 * On click, records the delete event, then removes the owner's guide view from its container.
 */
package app.model;

import android.view.View;

final class FloatDeleteClickListener implements View.OnClickListener {
    private final FiltrateGuide owner;

    @Override
    public final void onClick(View view) {
        FiltrateGuide owner = this.owner;
        PutongApp.EventTracker.track(true, "select_float.delete.click", false, new Object[0]);
        owner.container.removeView(owner.guideView);
    }

    public FloatDeleteClickListener(FiltrateGuide owner) {
        this.owner = owner;
    }
}
