package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.report.ReportAct;

/**
 * The more menu of a moment in the feeds: the user's own moment can be deleted, another user's
 * moment leads to the report page for its author.
 */
public final class MomentMenuHelper {

    private MomentMenuHelper() {
    }

    /**
     * Shows the menu for the moment. The page name is where the menu was opened from; matched is
     * handed to the report page (whether the author is a match).
     */
    public static void showMenu(Moment moment, PhotoAlbumFeedHelper helper, Act act, String fromPage, boolean matched) {
        if (!UserProfile7.isSelf(moment.userId)) {
            act.startActivity(ReportAct.newIntent(act, moment.userId, matched));
            return;
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        // Ties the dialog to the activity's lifecycle.
        builder.lifecycleCallback = act;
        builder.setItems(new String[] {act.getString(R.string.delete)}).setItemCallback(new DeleteItemCallback(moment, helper)).buildAndShow();
    }

    static final class DeleteItemCallback implements Dialog2.ListItemCallback {
        private final Moment moment;
        private final PhotoAlbumFeedHelper helper;

        DeleteItemCallback(Moment moment, PhotoAlbumFeedHelper helper) {
            this.moment = moment;
            this.helper = helper;
        }

        @Override
        public final void onItemSelected(Dialog2 dialog, android.view.View view, int position, CharSequence item) {
            if (position == 0) {
                helper.delete(moment).subscribe(done -> { }, ErrorLogger2::logError);
            }
        }
    }
}
