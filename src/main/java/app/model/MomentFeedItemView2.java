/*
 * Renders one moment in the feed: a header with the owner's avatar and story card, an action row
 * for like, message and share, a row of up to six liker avatars with a more-count cell, a
 * total-likes row and a send-status overlay. onFinishInflate finds every child by its position and
 * wires the fixed click listeners, so it must run before bindMoment. bindMoment stores the
 * presenter, asks the presenter's data source for the owner's and likers' profiles, and redraws
 * the rest only when the moment or its status changed. The small listener and callback classes
 * keep a reference to this view and read the presenter and moment fields it shares with them.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;

import java.util.ArrayList;
import java.util.HashMap;

public class MomentFeedItemView2 extends FrameLayout {

    /**
     * Liker column count depends on the screen's width in dp and is computed once per process:
     * under 360dp gives 5 columns, otherwise 6. It is never more than the six avatar slots.
     */
    public static final int columnCount = DisplayUtils.getDisplayMetrics2().widthPixels / DisplayUtils.getDisplayMetrics2().density < 360 ? 5 : 6;
    public LinearLayout contentRow, actionRow, bottomRow;
    public EmoticonTextView nameText;
    public EmoticonTextView subtitleText;
    public ContainerView headerBadge;
    public MomentStoryCardView momentCard;
    public FrameLayout likeButtonLayout, likeLayout, messageLayout, shareLayout, moreLayout, moreLikesLayout;
    public ImageView likeIcon, shareIcon, avatarRowIcon;
    public EmoticonTextView likeCountText, shareText, moreLikesCountText;

    public LoadingView sendingIcon;
    public ImageView failedIcon;
    public View footerSpace;
    public View footerDivider;
    public LinearLayout footerLayout;
    public SingleSelectLayout statusView;
    public SingleSelectLayout sendStatusView;
    /**
     * The six liker avatar slots in display order. Slot i shows the i-th id of the moment's like
     * batch and is paired with badgeImages slot i.
     */
    ArrayList<ZoomLayout> avatarViews;
    /**
     * Badge views paired one-to-one with avatarViews by index.
     */
    ArrayList<ImageView> badgeImages;
    public View avatarRowDivider;
    public FrameLayout avatarRow;
    public View countRow;
    public EmoticonTextView moreCountText;

    /**
     * Header avatar of the moment's owner, kept apart from the liker slots in avatarViews.
     */
    public ZoomLayout avatarView0;
    public ZoomLayout avatarView1;
    public ZoomLayout avatarView2;

    public ZoomLayout avatarView3;
    public ZoomLayout avatarView4;
    public ZoomLayout avatarView5;
    public ZoomLayout avatarView6;

    public ContainerView badgeView1;
    public ContainerView badgeView2;

    public ContainerView badgeView3;
    public ContainerView badgeView4;
    public ContainerView badgeView5;
    public ContainerView badgeView6;

    /**
     * Set by bindMoment. The like, detail and message handlers do nothing while it is still null.
     */
    FeedRecycler presenter;
    /**
     * The moment last drawn. bindMoment compares the incoming moment and its status against it to
     * decide whether to redraw, and listeners read it at tap time.
     */
    Moment moment = null;

    public MomentFeedItemView2(Context context) {
        super(context);
    }

    public MomentFeedItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentFeedItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are resolved by their position in the inflated layout.
        this.contentRow = (LinearLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        // Under child 0, index 0 is the header column, 1 the liker row group, 2 countRow, 3
        // moreLikesLayout, 4 bottomRow and 5 the footer; child 1 is the send-status overlay. If
        // the layout order changes, these casts fail during inflation.
        this.avatarView0 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.headerBadge = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.momentCard = (MomentStoryCardView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.subtitleText = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.nameText =     (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.actionRow = (LinearLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3);
        this.likeButtonLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        this.likeCountText = (EmoticonTextView)((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(0);
        this.likeLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
        this.likeIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.messageLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
        this.shareText = (EmoticonTextView)((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2)).getChildAt(0);
        this.shareLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(3);
        this.shareIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(3)).getChildAt(0);
        this.avatarRowDivider = ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.avatarRow = (FrameLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.avatarRowIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);

        // In the liker row, cells 1 to 6 each hold an avatar at child 0 and its badge at child 1.
        // Cell 0 is the row icon and cell 7 the more-count cell.
        avatarView1 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0);

        badgeView1 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(1);

        avatarView2 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0);

        badgeView2 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1);

        avatarView3 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(0);

        badgeView3 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(1);
        avatarView4 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(0);

        badgeView4 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(1);
        avatarView5 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(0);

        badgeView5 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(1);
        avatarView6 = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(0);

        badgeView6 = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(1);

        this.moreLayout = (FrameLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7);
        this.moreCountText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7)).getChildAt(0);
        this.countRow        =                                              ((ViewGroup)this.getChildAt(0)).getChildAt(2);
        this.moreLikesLayout = (FrameLayout)                                ((ViewGroup)this.getChildAt(0)).getChildAt(3);
        this.moreLikesCountText = (EmoticonTextView)                        ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(3)).getChildAt(0);

        this.bottomRow = (LinearLayout)                                         ((ViewGroup)this.getChildAt(0)).getChildAt(4);
        this.footerLayout = (LinearLayout)                                      ((ViewGroup)this.getChildAt(0)).getChildAt(5);
        this.footerSpace = ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(5)).getChildAt(0);
        this.footerDivider = ((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(5)).getChildAt(1);

        // The overlay itself is sendStatusView. Its first child switches between the sending
        // spinner and the failed icon.
        this.sendStatusView = (SingleSelectLayout) this.getChildAt(1);
        this.statusView     = (SingleSelectLayout) ((ViewGroup)this.getChildAt(1)).getChildAt(0);
        this.sendingIcon    = (LoadingView)        ((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.failedIcon     = (ImageView)          ((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(0)).getChildAt(1);

        // These listeners read presenter and moment when tapped, so they are set once here rather
        // than on every bind.
        this.likeButtonLayout.setOnClickListener(new LikeDetailClickListener(this));
        this.likeLayout      .setOnClickListener(new LikeToggleClickListener(this));
        this.messageLayout   .setOnClickListener(new ActionClickListener7(this));

        this.shareIcon.setOnClickListener(new ViewClickListener5(this));

        // The array order here fixes the slot index used by the avatar listeners and
        // AvatarLoadCallback2.
        this.avatarViews = CollectionUtils.arrayListOf(new ZoomLayout[]{this.avatarView1, this.avatarView2, this.avatarView3, this.avatarView4, this.avatarView5, this.avatarView6});
        this.badgeImages = CollectionUtils.arrayListOf(new ImageView[]{this.badgeView1, this.badgeView2, this.badgeView3, this.badgeView4, this.badgeView5, this.badgeView6});

        this.momentCard.setupContent(true);
    }

    /**
     * When liked is false, the animated flag picks between the two active drawables. When liked is
     * true, the pressed drawable is used whatever animated says. Both branches play the same scale
     * animation through the values 1.35 and 1.0 with an overshoot interpolator.
     */
    static void updateLikeIcon(boolean liked, ImageView icon, boolean animated) {
        if(!liked) {
            icon.setImageResource(animated ? R.drawable.card_like_active : R.drawable.card_like_active_pressed);
            AnimatorFactory2.start(icon, AnimatorFactory2.createAnimator(icon,  AnimatorFactory2.SCALE, 0, 500, new AnticipateOvershootInterpolator(2.0F), new float[]{1.35F, 1.0F}));
        } else {
            icon.setImageResource(R.drawable.card_like_pressed);
            AnimatorFactory2.start(icon,  AnimatorFactory2.createAnimator(icon,  AnimatorFactory2.SCALE, 0, 500, new AnticipateOvershootInterpolator(2.0F), new float[]{1.35F, 1.0F}));
        }
    }

    /**
     * The owner profile request and the header click setup run on every call; everything after the
     * change check runs only on a real change. statuses maps a moment id to the like total
     * recorded at its previous bind and is written here, so that the next bind can compare against
     * it when deciding the avatar row's visibility.
     */
    public final void bindMoment(MomentsFeedAct.FeedItem item, HashMap users, HashMap<String, Integer> statuses, FeedRecycler presenter) {
        this.presenter = presenter;
        CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{this.avatarView0, this.momentCard.nameView}), new ViewResultHandler(this));
        this.presenter.dataSource.subscribe(item.owner.userId, new LikesLoadCallback(this));
        Moment newMoment = item.owner;
        // A full redraw happens on the first bind, while moment is still null, for a different
        // moment, or when the status changed. An equal moment with an equal status keeps the
        // current views.
        if(this.moment == null || !this.moment.equals(newMoment) || newMoment == null || !this.moment.getStatus().equals(newMoment.getStatus())) {
            this.moment = newMoment;
            // On the viewer's own moment, the more-count cell and the total-likes row get no
            // navigation.
            if(!UserProfile7.isCurrentUser(newMoment.userId)) {
                this.moreLayout.setOnClickListener(new LikesDetailClickListener(this, newMoment));
                this.moreLikesLayout.setOnClickListener(new MomentDetailClickListener3(this, newMoment));
            } else {
                this.moreLayout.setOnClickListener(null);
                this.moreLikesLayout.setOnClickListener(null);
            }

            // Normal hides the overlay with INVISIBLE, keeping its space. Failed shows the failed
            // icon and opens the delete/retry menu on tap. Sending shows the spinner, and the
            // no-op listener takes taps without acting on them.
            switch(newMoment.getStatus()) {
                case normal:
                    this.sendStatusView.setVisibility(View.INVISIBLE);
                    this.sendStatusView.setOnClickListener(null);
                    break;
                case failed:
                    this.sendStatusView.setVisibility(View.VISIBLE);
                    this.statusView.select(this.failedIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                    this.sendStatusView.setOnClickListener(new MomentOptionsClickListener(this, newMoment));
                    break;
                case sending:
                    this.sendStatusView.setVisibility(View.VISIBLE);
                    this.statusView.select(this.sendingIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                    this.sendStatusView.setOnClickListener(NoOpClickListener.INSTANCE);
            }

            ViewUtils.setVisible(this.statusView, newMoment.getStatus() != MessageStatus.normal);
            this.momentCard.bindMoment(newMoment);
            // The author name row is shown only for an author with a non-empty name, and is
            // removed from layout otherwise.
            if(newMoment.author != null && !TextUtils.isEmpty(newMoment.author.name)) {
                this.nameText.setVisibility(View.VISIBLE);
                this.nameText.setText(newMoment.author.name);
            } else {
                this.nameText.setVisibility(View.GONE);
            }

            this.likeIcon.setImageResource(newMoment.liked ? R.drawable.card_like_pressed : R.drawable.card_like_active);
            // The total is the larger of the server count and the ids held, so count 5 with 8 ids
            // gives 8. With 5 columns, a total of 6 or more shows the more-count cell.
            int likeTotal = Math.max(newMoment.likes.count, newMoment.likes.ids.size());
            this.moreCountText.setText(DateUtils2.formatCount(likeTotal));
            ViewUtils.setVisibleOrGone(this.avatarRowDivider, likeTotal != 0);
            ViewUtils.setVisibleOrGone(this.moreLayout, likeTotal > columnCount);

            // With 5 columns this hides the sixth slot, index 5, on every redraw. With 6 columns
            // the loop body never runs.
            for(int index = columnCount; index < this.avatarViews.size(); ++index) {
                this.avatarViews.get(index).setVisibility(View.GONE);
                this.badgeImages.get(index).setVisibility(View.GONE);
            }

            // A stored total of 0 with likes now present shows the row without touching its
            // height. A stored nonzero total with no likes now hides it. Otherwise, including the
            // first bind, the row shows at 48dp when likeTotal is nonzero and hides when it is
            // zero.
            if(statuses.get(newMoment.id) != null && statuses.get(newMoment.id) == 0 && likeTotal != 0) {
                this.avatarRow.setVisibility(View.VISIBLE);
            } else if(statuses.get(newMoment.id) != null && statuses.get(newMoment.id) != 0 && likeTotal == 0) {
                this.avatarRow.setVisibility(View.GONE);
            } else if(likeTotal != 0) {
                this.avatarRow.setVisibility(View.VISIBLE);
                this.avatarRow.getLayoutParams().height = DisplayUtils.dpToPx(48);
                this.avatarRow.requestLayout();
            } else {
                this.avatarRow.setVisibility(View.GONE);
            }

            // Recorded after the decision above, so the next bind of this moment compares against
            // this total.
            statuses.put(newMoment.id, likeTotal);
            if(UserProfile7.isCurrentUser(newMoment.userId)) {
                ViewUtils.setVisibleOrGone(this.moreLikesLayout, false);
            } else {
                // The total-likes row appears only when item.flags is above 100, and its text
                // below formats that same flags value.
                ViewUtils.setVisibleOrGone(this.moreLikesLayout, item.flags > 100);
            }

            // countRow depends only on item.extra being nonzero.
            ViewUtils.setVisibleOrGone(this.countRow, item.extra != 0);
            String text = ((PutongAct)this.getContext()).getString(R.string.MOMENTS_LIKE_COUNT, new Object[]{Integer.valueOf(item.flags)});
            this.moreLikesCountText.setText(text);

            // Slots past the ids held are hidden and lose their listeners, so a reused view shows
            // no stale liker. For example, with 3 ids, slots 0 to 2 are shown and each requests
            // its liker's profile, which AvatarLoadCallback2 draws into the matching slot.
            for(int index = 0; index < columnCount; ++index) {
                IdBatch likes = newMoment.likes;
                if(likes.ids.size() <= index) {
                    this.avatarViews.get(index).setOnClickListener(null);
                    this.badgeImages.get(index).setOnClickListener(null);
                    ViewUtils.setVisible(this.avatarViews.get(index), false);
                    ViewUtils.setVisible(this.badgeImages.get(index), false);
                } else {
                    // The badge keeps its previous visibility until the profile callback sets it.
                    ViewUtils.setVisible(this.avatarViews.get(index), true);
                    if(!UserProfile7.isCurrentUser(newMoment.userId)) {
                        this.avatarViews.get(index).setOnClickListener(new AvatarClickListener5(this, likes, index));
                        this.badgeImages.get(index).setOnClickListener(new AvatarBadgeClickListener(this, likes, index));
                    } else {
                        this.avatarViews.get(index).setOnClickListener(null);
                        this.badgeImages.get(index).setOnClickListener(null);
                    }

                    this.presenter.dataSource.subscribe(likes.ids.get(index), new AvatarLoadCallback2(this, index));
                }
            }

        }
    }

    /**
     * Does nothing before a presenter is bound. Otherwise it logs the tap event and opens the
     * messages screen for the moment's owner.
     */
    static void onMessageClick(MomentFeedItemView2 itemView, View view) {
        if(itemView.presenter != null) {
            PutongApp.Tracker.log(true, "MomentNotif.new_match_moment_button.click", false, new Object[0]);
            ((PutongAct)itemView.getContext()).startActivity(MessagesAct.newIntent((PutongAct)itemView.getContext(), itemView.moment.userId, false, false, -1));
        }
    }

    /**
     * Opens the popup menu for the current moment and its owner's id from the hosting activity.
     */
    static void onShareClick(MomentFeedItemView2 itemView, View view) {
        PopupDialogs.showMomentMenu((PutongAct)itemView.getContext(), itemView.moment.userId, itemView.moment, null, new BooleanResultHandler(itemView), false, false, true);
    }

    // Restores the icon to the moment's current like state after a failed request.
    static void onLikeError(Moment moment, ImageView icon, boolean animated, Throwable error) {
        ErrorLogger2.report(error);
        updateLikeIcon(moment.liked, icon, animated);
    }

    /**
     * Acts on the dialog built by MomentOptionsClickListener: index 0 deletes the moment, index 1
     * resends it, and any other index is ignored.
     */
    static void onOptionSelected(MomentFeedItemView2 itemView, Moment moment, Dialog2 dialog, View view, int which, CharSequence text) {
        if(which == 0) {
            itemView.presenter.dataSource.deleteMoment(moment);
        } else if(1 == which) {
            itemView.presenter.dataSource.resendMoment(moment);
        }
    }

    /**
     * Gives the passed view a listener that opens the current moment's author page.
     */
    static void bindProfileClick(MomentFeedItemView2 itemView, View view) {
        view.setOnClickListener(new MessageClickListener2(itemView));
    }

    /**
     * Hands the mute choice to the presenter's player.
     */
    static void setMute(MomentFeedItemView2 itemView, Boolean mute) {
        itemView.presenter.player.setMute(mute);
    }

    // A successful like request needs no further handling.
    static void onLikeResult(ConversationState result) {
    }

    // The like request of LikeToggleClickListener ends with the empty DefaultHolder; the icon was
    // already switched, so there is nothing more to do.
    static void logResult(DefaultHolder result) {
    }

    /**
     * These one-line entry points forward to the handlers above with the same arguments.
     */
    static void onActionClick(MomentFeedItemView2 itemView, View view) {
        onMessageClick(itemView, view);
    }

    static void onViewClick(MomentFeedItemView2 itemView, View view) {
        onShareClick(itemView, view);
    }

    static void onViewResult(MomentFeedItemView2 itemView, View view) {
        bindProfileClick(itemView, view);
    }

    static void handleImageError(Moment moment, ImageView icon, boolean animated, Throwable error) {
        onLikeError(moment, icon, animated, error);
    }

    static void onPopupItemClick(MomentFeedItemView2 itemView, Moment moment, Dialog2 dialog, View view, int which, CharSequence text) {
        onOptionSelected(itemView, moment, dialog, view, which, text);
    }

    static void onBooleanResult(MomentFeedItemView2 itemView, Boolean mute) {
        setMute(itemView, mute);
    }
}
