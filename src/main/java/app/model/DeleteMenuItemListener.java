/*
 * Menu item listener for the delete entry on the current user's own post. It keeps the activity,
 * feed helper, post, source tag and fromFeed flag, and hands all of them with the clicked item to
 * UserMenus.confirmDelete, which opens a confirmation dialog. Later, deleteMoment uses source and
 * fromFeed to decide whether the screen closes with a result. The click is always reported as
 * handled.
 */
package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

final class DeleteMenuItemListener implements MenuItem.OnMenuItemClickListener {

    private final Act act;

    private final PhotoAlbumFeedHelper repo;

    private final Moment post;

    private final String source;

    private final boolean fromFeed;


    public DeleteMenuItemListener(final Act act,
                                  final PhotoAlbumFeedHelper repo,
                                  final Moment post,
                                  final String source,
                                  final boolean fromFeed) {
        this.act = act;
        this.repo = repo;
        this.post = post;
        this.source = source;
        this.fromFeed = fromFeed;
    }


    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        return UserMenus.confirmDelete(
            this.act,
            this.repo,
            this.post,
            this.source,
            this.fromFeed,
            item
        );
    }
}
