/*
 * Defers a confirm dialog: the constructor captures the activity, helper, moment, key and flag,
 * and run passes them unchanged to UserMenus.showConfirmDialog, so the dialog opens whenever the
 * runnable is run.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActivityLoadRunnable implements Runnable {
    private final Act activity;
    private final PhotoAlbumFeedHelper helper;
    private final Moment moment;
    private final String key;
    private final boolean flag;
    public ActivityLoadRunnable(final Act activity, final PhotoAlbumFeedHelper helper, final Moment moment, final String key, final boolean flag) {
        this.activity = activity;
        this.helper = helper;
        this.moment = moment;
        this.key = key;
        this.flag = flag;
    }

    public final void run() {
        UserMenus.showConfirmDialog(activity, helper, moment, key, flag);
    }
}
