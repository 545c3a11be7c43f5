package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Reports a feed item as its author's post; see PopupDialogs.reportPost.
 */
final class ReportFeedAction implements Runnable {
    private final Act act;
    private final FeedItem item;

    public ReportFeedAction(final Act act, final FeedItem item) {
        this.act = act;
        this.item = item;
    }

    @Override
    public final void run() {
        OwnedItem post = new OwnedItem();
        post.id = this.item.id;
        post.ownerId = this.item.authorId;
        PopupDialogs.reportPost(this.act, post);
    }
}
