/*
 * On click, records the home select event, then runs the owner's openFiltrateAction.
 */
package app.model;

import android.view.View;

public final class HomeSelectClickListener implements View.OnClickListener {
    private final FiltrateGuide owner;

    @Override
    public final void onClick(View view) {
        FiltrateGuide owner = this.owner;
        PutongApp.EventTracker.track(true, "home.select.click", false, new Object[0]);
        owner.openFiltrateAction.run();
    }

    public HomeSelectClickListener(FiltrateGuide owner) {
        this.owner = owner;
    }
}
