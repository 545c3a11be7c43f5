/*
 * Follow button handler that stores the click time in a LongPreference and then sends a follow
 * request, unless the user is already followed.
 */
package app.model;

import android.view.View;

import java.util.Calendar;

public final class FollowClickListener implements View.OnClickListener {

    private final LongPreference tracker;

    private final UserProfile7 user;


    public FollowClickListener(final LongPreference tracker, final UserProfile7 user) {
        this.tracker = tracker;
        this.user = user;
    }


    @Override
    public final void onClick(final View view) {
        this.tracker.set(Calendar.getInstance().getTimeInMillis());

        // The profile is looked up again by id, so the check uses the content manager's current
        // copy instead of the one captured at bind time.
        final UserProfile7 up =
            PutongApp.userSession.contentManager.findPage(this.user.id);

        // A null follow, or any status other than following (matched included), leads to a follow
        // request.
        if (up.follow == null || up.follow.status != FollowStatus2.following) {
            PutongApp.userSession.contentManager.followUser(
                PutongApp.accountManager.currentUserId(), up, true, false
            );
        }
    }
}
