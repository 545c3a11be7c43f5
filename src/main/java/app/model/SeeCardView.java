/*
 * Card view that binds its children by position in onFinishInflate. Child 0 is a frame container
 * holding the picture, two overlays, a tag view and a lock icon, and children 1 to 3 are the
 * title, the badge icon and a second text view. nameText and countText point at the same objects
 * as titleView and avatarView. The static click handler marks the card seen, opens the likers page
 * and tracks the click.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Frag;

public class SeeCardView extends LinearLayout {
    public FrameLayout cardContainer;
    public EmoticonTextView titleView;
    public EmoticonTextView avatarView;
    /** The card's picture, its overlays and badges; SeeFrag's adapter binds them per user. */
    public ShowcaseResult avatar;
    public View likeOverlay;
    public View dislikeOverlay;
    public ImageView badgeIcon;
    public View tagView;
    public ImageView lockIcon;
    public TextView nameText;
    public TextView countText;
    /** What the card shows now, set by the adapter before it binds the views. */
    public Frag host;
    public UserProfile7 user;
    public boolean isFreeUser;

    public SeeCardView(Context context) {
        super(context);
    }

    public SeeCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SeeCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every lookup is by index, so reordering children in the layout either throws on a cast
        // or binds the wrong view.
        ViewGroup viewGroup = this;
        cardContainer = (FrameLayout) viewGroup.getChildAt(0);
        titleView = (EmoticonTextView) viewGroup.getChildAt(1);
        avatarView = (EmoticonTextView) viewGroup.getChildAt(3);
        // Aliases, not separate views: text set through nameText changes titleView, and text set
        // through countText changes avatarView.
        nameText = titleView;
        countText = avatarView;
        // The picture fills the card container; the overlays, tag and icons lie over it in order.
        avatar = (ShowcaseResult) cardContainer.getChildAt(0);
        likeOverlay = cardContainer.getChildAt(1);
        dislikeOverlay = cardContainer.getChildAt(2);
        tagView = cardContainer.getChildAt(3);
        lockIcon = (ImageView) cardContainer.getChildAt(4);
        badgeIcon = (ImageView) viewGroup.getChildAt(2);
    }

    /**
     * Order: mark the card seen in the session's see manager, open the likers page from the host
     * activity with source seeCard, then track the click.
     */
    static void onSeeCardClick(Frag frag, View view) {
        PutongApp.userSession.seeManager.markCardSeen();
        PickCardFactory.showLikersPage(frag.getHostActivity(), "seeCard");
        PutongApp.EventTracker.track(true, "oldusers.card.see.click", false);
    }

    /**
     * Delegates straight to onSeeCardClick with the same arguments.
     */
    static void access$10800(Frag frag, View view) {
        onSeeCardClick(frag, view);
    }
}
