/*
 * On click, records the select event, then runs the owner's openFiltrateAction. The event is
 * tracked before the action starts.
 */
package app.model;

import android.view.View;

final class FloatSelectClickListener implements View.OnClickListener {
    private final FiltrateGuide owner;

    @Override
    public final void onClick(View view) {
        FiltrateGuide owner = this.owner;
        PutongApp.EventTracker.track(true, "select_float.click", false, new Object[0]);
        owner.openFiltrateAction.run();
    }

    public FloatSelectClickListener(FiltrateGuide owner) {
        this.owner = owner;
    }
}
