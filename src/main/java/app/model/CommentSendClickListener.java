package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

/**
 * Sends the typed comment on a moment.
 */
public final class CommentSendClickListener implements View.OnClickListener {
    private final PhotoAlbumFeedFrag frag;
    private final Moment moment;
    private final String replyToUserId;

    public CommentSendClickListener(PhotoAlbumFeedFrag frag, Moment moment, String replyToUserId) {
        this.frag = frag;
        this.moment = moment;
        this.replyToUserId = replyToUserId;
    }

    @Override
    public final void onClick(View view) {
        PhotoAlbumFeedFrag.onSendClick(frag, moment, replyToUserId, view);
    }
}
