/*
 * Row view holding a name text and an action view, found by child position after inflation. Its
 * two static handlers open a feed fragment's comment input with the current account id.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct.MomentItem;

public class PhotoAlbumItemView extends LinearLayout {
    public View actionView;
    public EmoticonTextView nameView;

    public PhotoAlbumItemView(Context context) {
        super(context);
    }

    public PhotoAlbumItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoAlbumItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 must be an EmoticonTextView and child 1 can be any view; any other order fails
        // the cast or swaps the roles.
        this.nameView = (EmoticonTextView) this.getChildAt(0);
        this.actionView = this.getChildAt(1);
    }

    /**
     * Passes the preview item's moment to the fragment's comment input, along with the current
     * account id.
     */
    static void access$9000(PhotoAlbumFeedFrag frag, MomentItem item, View view) {
        frag.showCommentInput(item.moment, PutongApp.accountManager.currentUserId());
    }

    /** The album card's click: the same, for the card's moment. */
    static void onItemClick(PhotoAlbumFeedFrag frag, FeedItem2 item, View view) {
        frag.showCommentInput(item.card, PutongApp.accountManager.currentUserId());
    }
}
