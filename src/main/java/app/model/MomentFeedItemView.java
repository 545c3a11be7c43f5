/*
 * Feed cell that binds five children of its first child by index (avatar, photo, name, comment,
 * like button) and wires its click listeners at inflation. The public moment and user fields are
 * set from outside and read by those listeners only at click time.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MomentFeedItemView extends FrameLayout {
    public ZoomLayout avatar;
    public EmoticonTextView commentText;
    public ContainerView photoView;
    public EmoticonTextView nameText;
    public ContainerView likeButton;

    public Moment moment;
    public Conversation user;

    public MomentFeedItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MomentFeedItemView(final Context context) {
        super(context);
    }

    public MomentFeedItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatar = (ZoomLayout) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0);
        photoView = (ContainerView) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(1);
        nameText = (EmoticonTextView) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(2);
        commentText = (EmoticonTextView) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(3);
        likeButton = (ContainerView) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(4);
        // Both listeners read moment when clicked, so a null moment makes both taps do nothing; a
        // like also needs user set, because its id goes into the request.
        likeButton.setOnClickListener(new FeedLikeClickListener(this));
        setOnClickListener(new FeedPreviewClickListener(this));
    }
}
