/*
 * Builds and handles the menu shown for a post. buildMenu gives the current user's own post a
 * delete entry. For other users it adds a message entry and, when allowed, a block or unblock
 * entry, then shows the menu in a Dialog2. Each entry's listener calls a static handler here:
 * confirmDelete leads through its dialog to deleteMoment, openReport hands off to PopupDialogs,
 * and confirmAndRun toggles the block state with or without a confirmation dialog.
 */
package app.model;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class UserMenus {

    public static void buildMenu(final Moment post,
                                 final PhotoAlbumFeedHelper repo,
                                 final Act act,
                                 String source,
                                 boolean fromFeed) {

        // A post whose userId is "-1" gets no menu at all.
        if (post.userId.equals("-1")) {
            return;
        }

        MenuBuilder menu =
            new MenuBuilder(act);

        if (post.userId.equals(PutongApp.accountManager.currentUserId())) {
            final MenuItem item = menu.add(2131690754);
            item.setOnMenuItemClickListener(
                new DeleteMenuItemListener(act, repo, post, source, fromFeed)
            );
        } else {
            // Other users' profiles come from the feed helper; a missing or deleted profile leaves
            // the menu empty, but the dialog is still shown.
            UserProfile7 user =
                repo.findAlbumByKey(post.userId);

            if (user != null && !user.isDeleted()) {
                if (post != null) {
                    // The entry's text depends on the dual-like experiment; either way, a click
                    // goes to openReport.
                    final MenuItem openMessageItem =
                        menu.add(
                            act.getString(
                                UiExperiment.isDualLikeEnabled() ? 2131690618 : 2131690666
                            )
                        );

                    openMessageItem.setOnMenuItemClickListener(
                        new MessageMenuListener(act, post)
                    );
                }

                // The block entry is left out for the nearby feed source unless fromFeed is set.
                // It also requires a user that canInteract allows or one the current user follows.
                if ((!"from_nearby_falls_feed".equals(source) || fromFeed)
                    && (UserProfile7.canInteract(user) || isFollowing(user))) {
                    // The blocked-id list is read from the current value of relations.blockedIds;
                    // when that value is absent the list is null, which counts as not blocked.
                    final Object idCollection =
                        PutongApp.userSession.relations.blockedIds.getValue();

                    final List list = ChatStateHolder.isPresent(idCollection) ?
                        (List) ChatStateHolder.unwrap(idCollection)
                        : null;

                    boolean userBlocked;

                    if (list != null && list.contains(post.userId)) {
                        userBlocked = true;
                    } else {
                        userBlocked = false;
                    }

                    final ToggleBlockAction blockAction =
                        new ToggleBlockAction(act, post, userBlocked);

                    // The label follows the state: block wording for an unblocked user (chosen by
                    // experiment flags, with a fixed literal in the likes case) and unblock
                    // wording otherwise. confirmAndRun uses the same unblocked label as its dialog
                    // title, so the two must change together.
                    String blockButtonText;

                    if (!userBlocked) {
                        blockButtonText = UiExperiment.isSeeAndBoostVariant() ?
                            act.getResources().getString(2131690756)
                            : (UiExperiment.isLikesEnabled() ? "在好友页屏蔽TA的内容" : act.getResources().getString(2131690694));
                    } else {
                        blockButtonText = UiExperiment.isSeeAndBoostVariant() ?
                            act.getResources().getString(2131690759)
                            : act.getResources().getString(2131691089);
                    }

                    final MenuItem blockItem =
                        menu.add(blockButtonText);

                    blockItem.setOnMenuItemClickListener(
                        new ConfirmMenuListener(userBlocked, blockAction, act)
                    );
                }
            }
        }

        final Dialog2.Builder customDialogBuilder
            = new Dialog2.Builder(act);

        customDialogBuilder.activity = act;

        customDialogBuilder.setMenu(menu).buildAndShow();
    }

    /**
     * Shows a confirmation dialog whose positive button runs ActivityLoadRunnable with the same
     * arguments; nothing is deleted until that button is pressed, and returning true consumes the
     * menu click.
     */
    static boolean confirmDelete(final Act act,
                                 final PhotoAlbumFeedHelper repo,
                                 final Moment post,
                                 final String source,
                                 final boolean fromFeed,
                                 final MenuItem item) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;

        builder.setMessageRes(2131690755)
            .setPositiveButton(2131689531, new ActivityLoadRunnable(act, repo, post, source, fromFeed))
            .setNegativeTextRes(2131689481)
            .buildAndShow();

        return true;
    }

    /**
     * Only the following status counts here, unlike UserCardView.updateFollowButton, which also
     * treats matched as followed.
     */
    private static boolean isFollowing(UserProfile7 user) {

        boolean match = false;

        if (user != null
            && user.follow != null
            && user.follow.status == FollowStatus2.following) {

            match = true;
        }

        return match;
    }

    /**
     * Passes the post's author id and the post id to PopupDialogs, then consumes the click.
     */
    static boolean openReport(final Act act, final Moment post, final MenuItem item) {
        PopupDialogs.runTaskWithTwoStrings(act, post.userId, post.id);
        return true;
    }

    static boolean confirmAndRun(final boolean blocked,
                                 final VoidCallback2 action,
                                 final Act act,
                                 final MenuItem item) {

        // A blocked user is unblocked as soon as the entry is clicked, with no confirmation.
        // Blocking first shows a dialog whose positive button runs the action through
        // CallbackRunnable4.
        if (blocked) {
            action.call();
        } else {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;

            // Chosen the same way as the unblocked label in buildMenu.
            String title =
                UiExperiment.isSeeAndBoostVariant() ?
                    act.getResources().getString(2131690756)
                    : (
                        UiExperiment.isLikesEnabled() ?
                            "在好友页屏蔽TA的内容"
                            : act.getResources().getString(2131690694)
                    );

            builder.setTitle2(title)
                .setMessageRes(2131690693)
                .setPositiveButton(2131689498, new CallbackRunnable4(action))
                .setNegativeTextRes(2131689481)
                .buildAndShow();
        }

        return true;
    }

    /** What the delete dialog's positive button runs. */
    static void showConfirmDialog(Act act, PhotoAlbumFeedHelper repo, Moment post, String source, boolean fromFeed) {
        deleteMoment(act, repo, post, source, fromFeed);
    }

    /**
     * Starts the delete request with progress shown; the success and error callbacks both only
     * hide the progress.
     */
    static void deleteMoment(final Act act,
                             final PhotoAlbumFeedHelper repo,
                             final Moment post,
                             final String source,
                             final boolean fromFeed) {
        act.showProgress(2131690204, true);
        repo.delete(post).subscribe(new HideProgressOnSuccessCallback(act), new HideProgressOnErrorCallback(act));

        // Close the screen and report the deletion to the caller
        if ("from_activities_moment".equals(source) || fromFeed) {
            // This runs right after subscribe returns, not inside the callbacks. In the
            // see-and-boost variant the result intent carries the deleted post id under
            // deletedMoment; otherwise only RESULT_OK (-1) is set.
            if (UiExperiment.isSeeAndBoostVariant()) {
                Intent intent = new Intent();
                intent.putExtra("deletedMoment", post.id);
                act.setResult(-1, intent);
            } else {
                act.setResult(-1);
            }
            act.finish();
        }
    }
}
