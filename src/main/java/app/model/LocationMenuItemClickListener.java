package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the location menu item.
 */
public final class LocationMenuItemClickListener implements View.OnClickListener {
    private final MainAct act;

    public LocationMenuItemClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onLocationClick(act, view);
    }
}
