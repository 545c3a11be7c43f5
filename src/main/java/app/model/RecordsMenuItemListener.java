/*
 * Menu click listener that delegates to HeartConfessionRecordsAct.onHelpItemSelected. It returns
 * that method's result, which tells the menu whether the click was consumed.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsMenuItemListener implements MenuItem.OnMenuItemClickListener {
    private final HeartConfessionRecordsAct activity;

    public RecordsMenuItemListener(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return HeartConfessionRecordsAct.onHelpItemSelected(activity, item);
    }
}
