/*
 * Opens a screen about the comment's owner when the avatar is tapped; two UiExperiment flags and
 * the fragment set through setCurrentFrag decide which screen opens.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

final class CommentAvatarClickListener implements View.OnClickListener {
    private final CommentItemView commentView;

    public CommentAvatarClickListener(CommentItemView commentView) {
        this.commentView = commentView;
    }

    @Override
    public final void onClick(View view) {
        // With both flags off, the owner's photo album feed opens with source
        // all_comment_detail_item and the arguments -1 and 2.
        if (!UiExperiment.isLikesEnabled() && !UiExperiment.isFollowProfile()) {
            ((Act) this.commentView.getContext()).startActivity(PhotoAlbumFeedAct.intentForUser(((Act) this.commentView.getContext()), this.commentView.comment.owner, "all_comment_detail_item", -1, 2));
            return;
        }

        // Otherwise the profile screen opens, unless that fragment counts as home or see-list,
        // where the tap is ignored.
        if (PutongFragArgs.isFromHomeOrSeeList(commentView.currentFrag)) {
            return;
        }
        ((Act) this.commentView.getContext()).startActivity(
                NewProfileOptAct.newIntent(commentView.getContext(), commentView.comment.owner,
                        "from_photo_album_comment_details", false, false, Boolean.valueOf(false)));
    }
}
