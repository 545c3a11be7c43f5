/*
 * Click listener that ignores which view was clicked. Each click toggles the same way, through
 * SwitchAccountAct.onToggleClicked and the activity fixed at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountClickListener implements View.OnClickListener {
    private final SwitchAccountAct activity;

    public SwitchAccountClickListener(SwitchAccountAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        // Passes the captured activity to onToggleClicked.
        SwitchAccountAct.onToggleClicked(activity);
    }
}
