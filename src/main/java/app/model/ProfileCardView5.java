/*
 * FrameLayout card whose child views are looked up by index once inflation finishes and exposed as
 * public fields for binders such as CardBindCallback to fill. The fields stay null until
 * onFinishInflate runs, and any reordering of the layout's children breaks the casts.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProfileCardView5 extends FrameLayout {
    // views
    public TextView summaryView, nameView, ageView;
    public FrameLayout cardContainer;
    public ZoomLayout photoView;
    public FrameLayout miniPhotoContainer;
    public ZoomLayout miniPhotoView;
    public TextView miniNameView;
    public EmoticonTextView badgeView;
    public BouncyView likeButton;
    public AutoSizeTextView giftView;
    public ContainerView tagView;
    public LinearLayout infoLayout;
    public ZoomLayout secondPhotoView;

    /**
     * The expanded and entrance fields are set from outside; nothing in this class reads them.
     */
    public boolean expanded = false;
    public GiftDirection entrance;

    public ProfileCardView5(Context context) { super(context); }
    public ProfileCardView5(Context context, AttributeSet attrs) { super(context, attrs); }
    public ProfileCardView5(Context context, AttributeSet attrs, int style) { super(context, attrs, style); }

    // Resolves the child views by their position in the inflated layout.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup rootCard = (ViewGroup) this;
        // The root's child 0 is read twice: once as the FrameLayout cardContainer, and once as the
        // ViewGroup walked below.
        cardContainer = (FrameLayout) rootCard.getChildAt(0);
        ViewGroup card = (ViewGroup) rootCard.getChildAt(0);
        photoView = (ZoomLayout) card.getChildAt(0);
        // Child 1 of the card is the mini area: its child 0 groups the photo, name and gift text,
        // and its child 1 is the second photo.
        FrameLayout miniFrame = (FrameLayout) card.getChildAt(1);
        miniPhotoContainer = miniFrame;
        ViewGroup miniRoot = (ViewGroup) miniFrame.getChildAt(0);
        miniPhotoView = (ZoomLayout) miniRoot.getChildAt(0);
        miniNameView = (TextView) miniRoot.getChildAt(1);
        giftView = (AutoSizeTextView) miniRoot.getChildAt(2);
        secondPhotoView = (ZoomLayout) miniFrame.getChildAt(1);
        // Child 2 is the bottom info row; its first child holds summary, name and age, and its
        // second child is the badge.
        LinearLayout bottom = (LinearLayout) card.getChildAt(2);
        infoLayout = bottom;
        ViewGroup bottomLeft = (ViewGroup) bottom.getChildAt(0);
        summaryView = (TextView) bottomLeft.getChildAt(0);
        nameView = (TextView) bottomLeft.getChildAt(1);
        ageView = (TextView) bottomLeft.getChildAt(2);
        badgeView = (EmoticonTextView) bottom.getChildAt(1);
        // The like button is child 3 of the card, while tagView sits beside the card as the root's
        // child 1.
        likeButton = (BouncyView) card.getChildAt(3);
        tagView = (ContainerView) rootCard.getChildAt(1);
    }
}
