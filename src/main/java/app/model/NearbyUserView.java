package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One card of the nearby users grid: the user's photo with the like/nope overlays a swipe shows,
 * a new badge, the encounter count, the shared place and a super like button. Taps go to the
 * Listener that hosts the grid (the card's context); whether they may act follows the privilege
 * the card was bound with.
 */
public class NearbyUserView extends FrameLayout {

    /** What the hosting page does with a card's taps. */
    public interface Listener {
        boolean superLike(UserProfile7 user, boolean allowed);

        void onSuperLikeLongClick(View anchor);

        void onPictureClick(NearbyUserView itemView, boolean allowed, UserProfile7 user);

        void dismissTip();
    }

    public ShowcaseResult photoView;
    public View likeOverlay;
    public View nopeOverlay;
    public View newBadge;
    public TextView encounterText;
    public ViewGroup placeContainer;
    public TextView placeText;
    public View superLikeButton;
    public UserProfile7 user;

    public NearbyUserView(Context context) {
        super(context);
    }

    public NearbyUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearbyUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are bound by position: photo, like overlay, nope overlay, new badge, encounter
     * text, the place row (its text is the row's last child) and the super like button.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        photoView = (ShowcaseResult) getChildAt(0);
        likeOverlay = getChildAt(1);
        nopeOverlay = getChildAt(2);
        newBadge = getChildAt(3);
        encounterText = (TextView) getChildAt(4);
        placeContainer = (ViewGroup) getChildAt(5);
        placeText = (TextView) placeContainer.getChildAt(placeContainer.getChildCount() - 1);
        superLikeButton = getChildAt(6);
    }

    /** Shows the user's first photo and routes the card's taps to the hosting page. */
    public final void bind(final UserProfile7 user, final boolean allowed) {
        this.user = user;
        if (user.mediaList != null && !user.mediaList.isEmpty()) {
            PutongApp.imageLoader.loadImage(photoView, user.mediaList.get(0).getPhoto().url);
        }
        final Listener listener = (Listener) getContext();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPictureClick(NearbyUserView.this, allowed, user);
            }
        });
        superLikeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismissTip();
                listener.superLike(user, allowed);
            }
        });
        superLikeButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onSuperLikeLongClick(v);
                return true;
            }
        });
    }
}
