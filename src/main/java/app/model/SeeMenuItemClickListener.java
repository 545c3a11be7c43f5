package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A click on the see menu item.
 */
public final class SeeMenuItemClickListener implements View.OnClickListener {
    private final MainAct act;

    public SeeMenuItemClickListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        MainAct.onTopSelectorClick(act, view);
    }
}
