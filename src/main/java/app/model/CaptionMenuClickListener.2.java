package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final CaptionAct activity;

    public CaptionMenuClickListener(CaptionAct captionAct) {
        this.activity = captionAct;
    }

    /**
     * Returns the result of onMenuItemSelected, which tells the menu whether the click was
     * consumed.
     */
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return CaptionAct.onMenuItemSelected(this.activity, menuItem);
    }
}
