package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The first row of the all-comments page in detail mode: the moment's author and text, its place,
 * and its likes and comments, either as the interaction bar (like button, like and comment counts)
 * or as the plain counts (like area, like and comment counts). The views are found by position.
 */
public class AlbumCommentHeaderView extends LinearLayout {
    public Moment moment;
    public UserProfile7 author;
    public TextView contentText;
    public TextView locationText;
    public LinearLayout interactionBar;
    public View likeButton;
    public ImageView likeIcon;
    public TextView likeText;
    public TextView commentText;
    public LinearLayout interactionLayout;
    public View likeLayout;
    public ImageView likeImage;
    public TextView likeCount;
    public TextView commentCount;

    public AlbumCommentHeaderView(Context context) {
        super(context);
    }

    public AlbumCommentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 0 the text, 1 the place, 2 the interaction bar (the like button holding its icon and
        // text, then the comment text), 3 the plain counts (the like area holding its image and
        // count, then the comment count).
        contentText = (TextView) getChildAt(0);
        locationText = (TextView) getChildAt(1);
        interactionBar = (LinearLayout) getChildAt(2);
        likeButton = interactionBar.getChildAt(0);
        likeIcon = (ImageView) ((LinearLayout) likeButton).getChildAt(0);
        likeText = (TextView) ((LinearLayout) likeButton).getChildAt(1);
        commentText = (TextView) interactionBar.getChildAt(1);
        interactionLayout = (LinearLayout) getChildAt(3);
        likeLayout = interactionLayout.getChildAt(0);
        likeImage = (ImageView) ((LinearLayout) likeLayout).getChildAt(0);
        likeCount = (TextView) ((LinearLayout) likeLayout).getChildAt(1);
        commentCount = (TextView) interactionLayout.getChildAt(1);
    }

    /** Likes the shown moment, or takes the like back, at the server. */
    final void toggleLike() {
        if (moment == null) {
            return;
        }
        com.p1.mobile.android.app.Act act = (com.p1.mobile.android.app.Act) getContext();
        act.bind(PutongApp.userSession.moments.toggleLike(moment.userId, moment.id, !moment.liked))
                .subscribe(done -> { }, ErrorHandler::handle);
    }
}
