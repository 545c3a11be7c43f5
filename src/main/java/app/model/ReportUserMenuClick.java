package app.model;

import android.view.MenuItem;
import com.p1.mobile.android.app.Act;

/**
 * The report item of a profile menu; see PopupDialogs.onProfileMenuClicked.
 */
final class ReportUserMenuClick implements MenuItem.OnMenuItemClickListener {
    private final Act act;
    private final UserProfile7 user;
    private final boolean isReport;

    public ReportUserMenuClick(final Act act, final UserProfile7 user, final boolean isReport) {
        this.act = act;
        this.user = user;
        this.isReport = isReport;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return PopupDialogs.onProfileMenuClicked(this.act, this.user, this.isReport, item);
    }
}
