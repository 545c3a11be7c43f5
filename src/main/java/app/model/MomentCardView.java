/*
 * Binds one feed moment to a card layout built from a fixed view tree. onFinishInflate finds every
 * child view by hard-coded child-index paths and wires the handlers that do not depend on the
 * item. bindMoment then fills the card for each item, using the presenter's profile subscriptions
 * plus two caller-owned maps: one holds collapse state, the other the liker count last seen for
 * each moment id. The click handlers read the moment and presenter fields when they fire, so they
 * act on whichever moment was bound last. Liking is optimistic: the heart animates first and
 * reverts if the request errors.
 */
package app.model;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.moments.LikesDetailAct;
import com.p1.mobile.putong.ui.moments.MomentDetailAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MomentCardView extends FrameLayout {
    /**
     * Set on every bindMoment call. The reply, like and unlike handlers check it for null, so
     * those clicks do nothing before the first bind.
     */
    FeedRecycler presenter;
    /**
     * Holds the last owner profile delivered by the subscription in bindMoment; only that callback
     * assigns it.
     */
    UserProfile7 user;
    /**
     * The moment currently shown. bindMoment compares it with the incoming one to decide whether a
     * full rebind can be skipped.
     */
    Moment moment;
    public EmoticonTextView distanceText;
    public ImageView likesIcon;
    public EmoticonTextView likeCountText;
    public EmoticonTextView subtitleText;
    public EmoticonTextView selfOnlyText;
    public EmoticonTextView locationText;
    public View footerLeft;
    public View footerRight;
    public EmoticonTextView shareText;
    public ImageView likeImage;
    public ImageView likeIcon;
    public EmoticonTextView nameText;
    public ContainerView vipTag;
    public ContainerView vipBadge;
    public EmoticonTextView timeText;
    public ExpandableTextLayout contentText;
    public FrameLayout pictureContainer;
    public ZoomLayout featuredPhoto;
    public ContainerView featuredOverlay;
    public ImageView likedBanner;
    public ZoomLayout photo1;
    public ContainerView photoOverlay1;
    public ZoomLayout photo2;
    public ContainerView photoOverlay2;
    public ZoomLayout photo3;
    public ContainerView photoOverlay3;
    public ZoomLayout photo4;
    public ContainerView photoOverlay4;
    public ZoomLayout photo5;
    public ContainerView photoOverlay5;
    public ZoomLayout photo6;
    public ContainerView photoOverlay6;
    public FrameLayout moreContainer;
    public FrameLayout morePhotos;
    public EmoticonTextView moreCountText;
    public FrameLayout likesContainer;
    public FrameLayout replyAction;
    public FrameLayout likeAction;
    public FrameLayout unlikeAction;
    public FrameLayout shareAction;
    public SingleSelectLayout sendStatus;
    public SingleSelectLayout statusIndicator;
    public LoadingView sendingIcon;
    public ImageView failedIcon;
    public ZoomLayout avatarView;
    public LinearLayout header;
    public LinearLayout commentBar;
    public LinearLayout actionBar;
    public LinearLayout footer;
    public View likesDivider;
    public View notifyDivider;
    /** Number of liker avatars shown below a moment. */
    public static final int gridColumnCount =
            DisplayUtils.getDisplayMetrics2().widthPixels / DisplayUtils.getDisplayMetrics2().density < 360 ? 5 : 6;
    /**
     * Filled in onFinishInflate in slot order photo1..photo6, so index i is liker avatar slot i
     * and lines up with photoOverlays index i; each list has six entries.
     */
    ArrayList<ZoomLayout> photoViews;
    ArrayList<ImageView> photoOverlays;

    public MomentCardView(Context context) {
        super(context);

        // Matches the field's default. The first bindMoment call therefore never takes the early
        // return and always does a full bind.
        this.moment = null;
    }

    public MomentCardView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public MomentCardView(Context context, AttributeSet attr, int styleRes) {
        super(context, attr, styleRes);
    }

    @Override
    protected void onFinishInflate() {
        // Every lookup below walks a fixed child-index path from the root. Root child 0 is the
        // card body and root child 1 is the send-status overlay. Reordering or wrapping views in
        // the layout breaks these casts or silently picks the wrong view.
        super.onFinishInflate();

        // Everything under body child 0 is the top section; header is its first child.
        header = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        // avatarView and vipTag are children 0 and 1 of the same parent, at path 0/0/0/0.
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        vipTag = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);

        // nameText and vipBadge share the parent at 0/0/0/1/0/0. timeText is that parent's
        // sibling, at 0/0/0/1/0/1.
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        vipBadge = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);

        timeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);

        contentText = (ExpandableTextLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        // pictureContainer's child 9 holds featuredPhoto and featuredOverlay, and child 10 is
        // likedBanner. bindMoment's reset loop skips the container's last child, and single videos
        // use the one before it. Which views those are depends on this child order.
        pictureContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        featuredPhoto = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(0);
        featuredOverlay = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(1);
        likedBanner = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(10);

        // Children 1 to 4 of the top section, in order: subtitle, location, self-only label and
        // commentBar.
        subtitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        locationText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(2);
        selfOnlyText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(3);
        commentBar = (LinearLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4);
        // commentBar holds four action frames at indexes 0 to 3: replyAction, likeAction,
        // unlikeAction and shareAction. distanceText, likeImage, shareText and likeIcon each sit
        // inside one of them.
        replyAction = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(0);

        distanceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);

        likeAction = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(1);
        // likeImage is the heart animated by the like handler; it is two levels below likeAction.
        likeImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        unlikeAction = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(2);
        shareText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(2)).getChildAt(0);
        shareAction = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(3);
        likeIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(4)).getChildAt(3)).getChildAt(0);

        // Body child 1 is the likes row: a divider, then likesContainer. Inside likesContainer,
        // child 0 is likesIcon, children 1 to 6 are avatar slots (each a ZoomLayout plus an
        // overlay), and child 7 is morePhotos, which holds likeCountText.
        likesDivider = ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0);
        likesContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        likesIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        photo1 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        photoOverlay1 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        photo2 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        photoOverlay2 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
        photo3 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(0);
        photoOverlay3 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(3)).getChildAt(1);
        photo4 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(0);
        photoOverlay4 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(4)).getChildAt(1);
        photo5 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(0);
        photoOverlay5 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(5)).getChildAt(1);
        photo6 = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(0);
        photoOverlay6 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(6)).getChildAt(1);
        morePhotos = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7);
        likeCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(7)).getChildAt(0);

        // Body children 2 to 5: notify divider, the "more" frame with its count text, the action
        // bar, and the footer with its two halves.
        notifyDivider = ((ViewGroup) getChildAt(0)).getChildAt(2);
        moreContainer = (FrameLayout) ((ViewGroup) getChildAt(0)).getChildAt(3);
        moreCountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(3)).getChildAt(0);
        actionBar = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(4);
        footer = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(5);
        footerLeft = ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(5)).getChildAt(0);
        footerRight = ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(5)).getChildAt(1);

        // statusIndicator is the first child of the overlay. bindMoment uses it to switch between
        // sendingIcon and failedIcon.
        sendStatus = (SingleSelectLayout) getChildAt(1);
        statusIndicator = (SingleSelectLayout) ((ViewGroup) getChildAt(1)).getChildAt(0);
        sendingIcon = (LoadingView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(0);
        failedIcon = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(1);

        // Reads the moment field at click time, so it targets the moment bound most recently.
        replyAction.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.replyToMoment(moment);
            }
        });
        likeAction.setOnClickListener(v -> {
            if (presenter != null) {
                // The moment and view are copied into locals so the error callback reverts the
                // heart of the moment that was actually clicked, even if the card is rebound
                // before the request fails. The success callback does nothing here.
                final Moment likedMoment = moment;
                final ImageView likeView = likeImage;
                // Optimistic update: the heart switches to the opposite of the stored flag before
                // the request is sent.
                animateLikeIcon(!likedMoment.liked, likeView, true);
                presenter.userSubscriptions
                        .likeMoment(likedMoment)
                        .subscribe(
                                result -> {},
                                error -> {
                                    ErrorLogger2.report(error);
                                    // Animates back to the flag as read when the error arrives. If
                                    // the flag was never changed, the heart returns to its
                                    // pre-click look.
                                    animateLikeIcon(likedMoment.liked, likeView, true);
                                });
            }
        });
        // Logs the click and opens a chat with the moment's author. bindMoment shows this action
        // only for liked and superLike moments.
        unlikeAction.setOnClickListener(v -> {
            if (presenter != null) {
                PutongApp.tracker.logEvent(true, "MomentNotif.new_match_moment_button.click", false, new Object[0]);
                ((PutongAct) getContext())
                        .startActivity(MessagesAct.createIntent((PutongAct) getContext(), moment.userId, false, false, -1));
            }
        });
        // Opens the moment options popup. Its mute callback calls presenter.player, so it depends
        // on bindMoment having set presenter.
        likeIcon.setOnClickListener(v -> PopupDialogs.showMomentOptions(
                (PutongAct) getContext(), moment.userId, moment, null,
                muted -> presenter.player.setMute(muted),
                false, false, true));

        // Fixed lists let bindMoment address avatar slot i and its overlay by index.
        photoViews = CollectionUtils.arrayListOf(photo1, photo2, photo3, photo4, photo5, photo6);
        photoOverlays = CollectionUtils.arrayListOf(photoOverlay1, photoOverlay2, photoOverlay3, photoOverlay4, photoOverlay5, photoOverlay6);

        // A long press on the content opens the moment text in a notice dialog.
        contentText.setOnLongClickListener(this::showTextOptions);
    }

    /**
     * Returning true marks the long click as consumed, so no click is delivered after it.
     */
    final boolean showTextOptions(View v) {
        PopupDialogs.showNoticeDialog((PutongAct) getContext(), moment.value);
        return true;
    }

    /**
     * Static form of the like toggle that needs no presenter. It animates to the negated flag,
     * sends that negated flag through the like service, and on error reports and reverts to the
     * flag read at that moment. myTheme only chooses the unselected heart's variant.
     */
    public static void toggleLike(Moment moment, ImageView likeView, boolean myTheme) {
        animateLikeIcon(!moment.liked, likeView, myTheme);
        PutongApp.userSession.likeService
                .sendLike(
                        moment.userId,
                        moment.id,
                        !moment.liked)
                .subscribe(
                        result -> {},
                        error -> {
                            ErrorLogger2.report(error);
                            animateLikeIcon(moment.liked, likeView, myTheme);
                        });
    }

    /** A failed like is reported and the icon goes back to the moment's stored state. */
    static void onLikeError(Moment moment, ImageView likeView, boolean myTheme, Throwable error) {
        // Same report-then-revert step as toggleLike's error callback; the icon ends up matching
        // moment.liked.
        ErrorLogger2.report(error);
        animateLikeIcon(moment.liked, likeView, myTheme);
    }

    /**
     * isLiking picks the drawable. true gives the selected heart; false gives the unselected
     * heart, in its r_ or w_ variant chosen by myTheme. Both branches play the same scale animator
     * from 1.35 to 1 with an AnticipateOvershootInterpolator of tension 2.
     */
    static void animateLikeIcon(boolean isLiking, ImageView likeIcon, boolean myTheme) {
        if (!isLiking) {
            likeIcon.setImageResource(myTheme ? R.drawable.r_icon_heart_small_unselected : R.drawable.w_icon_heart_small_unselected);
            AnimatorFactory2.play(
                    likeIcon,
                    AnimatorFactory2.createAnimator(
                            likeIcon, AnimatorFactory2.scaleProperty,
                            0L, 500L,
                            new AnticipateOvershootInterpolator(2),
                            new float[] {1.35f, 1f}));
        } else {
            // The selected heart has a single drawable, so myTheme is ignored on this branch.
            likeIcon.setImageResource(R.drawable.r_icon_heart_small_selected);
            AnimatorFactory2.play(
                    likeIcon,
                    AnimatorFactory2.createAnimator(
                            likeIcon, AnimatorFactory2.scaleProperty,
                            0L, 500L,
                            new AnticipateOvershootInterpolator(2),
                            new float[] {1.35f, 1f}));
        }
    }

    /**
     * Runs for each item shown in the card. It sets presenter, wires the avatar and name links,
     * and subscribes to the owner profile. It then returns early when the same moment with the
     * same status is already bound. Otherwise it rebinds status, text, media, like state, liker
     * avatars and labels. collapsibleStatuses is passed through to contentText. likedCounts maps
     * moment id to the liker count from the previous bind and is rewritten at the end.
     */
    public final void bindMoment(MomentsFeedAct.FeedItem feedItem, HashMap collapsibleStatuses, HashMap<String, Integer> likedCounts, FeedRecycler presenter) {
        this.presenter = presenter;
        // These listeners read this.moment when clicked, not the incoming item. Both open the
        // author's moments with request code 22.
        CollectionUtils.forEachItem(
                CollectionUtils.arrayListOf(new View[] {avatarView, nameText}),
                view -> view.setOnClickListener(v -> ((PutongAct) getContext())
                        .startActivityForResult(MomentsInProfileAct.createIntent((PutongAct) getContext(),
                                this.moment.userId, "from_MomentsFeedAct"), 22)));

        // Subscribes on every call, even when the early return follows, so the header is refreshed
        // from the owner profile each time.
        presenter.userSubscriptions
                .subscribe(
                        feedItem.owner.userId,
                        profile -> {
                            this.user = profile;
                            PutongApp.imageLoader.loadWithPriority(avatarView,
                                    profile.pictures.get(0).toImage().sizedUrl(DisplayUtils.dpToPx(42)), true);
                            nameText.setText(profile.name);
                            // && binds tighter than ||. The VIP colour is used only when at least
                            // one of the two switches is on and the profile is VIP. Example:
                            // feature switch off, A/B test on, VIP profile gives (true && false)
                            // || false, which is false, so the VIP colour is set.
                            if (!FeatureSwitches.isVipStyleEnabled() && !AbTest.isVipStyleEnabled() || !profile.isVip()) {
                                nameText.setTextColor(((PutongAct) getContext()).getResources().getColor(R.color.text_primary_dark));
                            } else {
                                nameText.setTextColor(((PutongAct) getContext()).getResources().getColor(R.color.vip_name));
                            }
                            VipFrag.showVipIcon((PutongAct) getContext(), profile, vipBadge, true, false);
                            subtitleText.setVisibility(View.GONE);
                            ViewUtils.setVisible(vipTag, profile.hasBadge());
                        });
        final Moment moment = feedItem.owner;
        // Skips the rest only if the moment is equal and its status is unchanged. A change such as
        // sending to normal still forces a full rebind.
        if (this.moment != null && this.moment.equals(moment) && moment != null && this.moment.getStatus().equals(moment.getStatus())) {
            return;
        }

        this.moment = moment;

        // Moments from anonymous authors get no links to the likes detail or moment detail
        // screens.
        if (UserProfile7.isAnonymous(moment.userId)) {
            morePhotos.setOnClickListener(null);
            moreContainer.setOnClickListener(null);
        } else {
            morePhotos.setOnClickListener(v -> ((PutongAct) getContext())
                    .startActivity(LikesDetailAct.createIntent((PutongAct) getContext(), moment.id, moment.userId)));
            moreContainer.setOnClickListener(v -> ((PutongAct) getContext())
                    .startActivity(MomentDetailAct.createIntent((PutongAct) getContext(), moment.id, moment.userId, false, true)));
        }

        // normal hides the overlay. failed shows the failed icon and offers a resend/delete
        // dialog. sending shows the spinner and sets an empty listener, which makes the overlay
        // clickable so it consumes taps.
        switch (moment.getStatus()) {
            case normal:
                sendStatus.setVisibility(INVISIBLE);
                sendStatus.setOnClickListener(null);
                break;
            case failed:
                sendStatus.setVisibility(VISIBLE);
                statusIndicator.select(failedIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                sendStatus.setOnClickListener(v -> {
                    final Act context = (PutongAct) getContext();
                    final Dialog2.Builder builder = new Dialog2.Builder(context);
                    builder.activity = context;
                    builder.items(new String[] {context.getString(R.string.MOMENT_RESEND), context.getString(R.string.MOMENT_DELETE)})
                            .itemsCallback((dialog, view, which, text) -> {
                                // which is the item's position in the array above: 0 is resend and
                                // 1 is delete.
                                if (which == 0) {
                                    this.presenter.userSubscriptions.resendMoment(moment);
                                } else if (1 == which) {
                                    this.presenter.userSubscriptions.deleteMoment(moment);
                                }
                            })
                            .show();
                });
                break;
            case sending:
                sendStatus.setVisibility(VISIBLE);
                statusIndicator.select(sendingIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                sendStatus.setOnClickListener(v -> {});
                break;
        }

        // Hidden for normal moments, shown for failed and sending ones.
        ViewUtils.setShown(statusIndicator, moment.getStatus() != MessageStatus.normal);
        timeText.setText(DateUtils2.formatTime(moment.createdTime));
        contentText.setText(moment.value);
        // Collapse state is looked up by moment id in the map supplied by the caller.
        contentText.setCollapsedStatus(collapsibleStatuses, moment.id);

        // A location with a null or empty name is treated the same as no location.
        if (moment.location != null && !TextUtils.isEmpty(moment.location.name)) {
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(moment.location.name);
        } else {
            locationText.setVisibility(View.GONE);
        }

        // A null media list and an empty one both hide the whole picture area.
        ViewUtils.setVisible(pictureContainer, moment.media != null && moment.media.size() != 0);
        if (moment.media != null && moment.media.size() != 0) {
            final PutongAct context = (PutongAct) getContext();
            final FrameLayout pictureContainer = this.pictureContainer;
            final List<Media> media = moment.media;
            // Example: a 1080 px screen at density 3 gives 1080 - 375 = 705 px total. Each grid
            // cell is then (705 - 24) / 3 = 227 px: three columns with two 4 dp gaps.
            final int totalWidth = ViewUtils.getScreenWidth()
                    - DisplayUtils.dpToPx(125);
            final int singleWidth = (totalWidth - (DisplayUtils.dpToPx(4) * 2)) / 3;
            /** Reset every child but the last one before binding the media. */
            for (int f = 0; f < pictureContainer.getChildCount() - 1; f++) {
                final View child = pictureContainer.getChildAt(f);
                ViewUtils.setVisible(child, false);
                // A child is either a ZoomLayout or a wrapper whose R.id.image is one. Clearing
                // the image controller, listeners and zoom key stops a reused card from keeping
                // the previous moment's images or preview links.
                final ZoomLayout iv = child instanceof ZoomLayout
                        ? (ZoomLayout) child
                        : child.findViewById(R.id.image);
                PutongApp.imageLoader.clearController(iv);
                iv.setOnClickListener(null);
                child.setOnClickListener(null);
                iv.setZoomAnimationKey(null);
            }
            // Single-medium path: an image is used directly, a video shows its cover, and any
            // other media type yields null and nothing is shown.
            if (media.size() == 1) {
                final Media pickedImageMedia2 = media.get(0);
                // Anyway cast it onto type image info.
                ImageInfo imageInfo = pickedImageMedia2 instanceof ImageInfo
                        ? (ImageInfo) pickedImageMedia2
                        : pickedImageMedia2 instanceof VideoInfo2
                        ? ((VideoInfo2) pickedImageMedia2).cover
                        : null;
                if (imageInfo != null) {
                    // The medium's own pixel size is scaled against totalWidth. The resulting
                    // point sets the child's exact size and the width passed to scaledJpgUrl.
                    final Point size = SystemUtil.scaleSize(totalWidth,
                            new Point(imageInfo.size.width, imageInfo.size.height));
                    // Videos go to the container's second-to-last child; images go to child 0.
                    final int index = pickedImageMedia2 instanceof VideoInfo2
                            ? pictureContainer.getChildCount() - 2
                            : 0;
                    final View v = pictureContainer.getChildAt(index);
                    ViewUtils.setShown(v, true);
                    v.setLayoutParams(new FrameLayout.LayoutParams(size.x, size.y));
                    // Opens the preview at index 0. The picture-click event is logged only for
                    // images, the same as onHostClick.
                    v.setOnClickListener(view -> {
                        if (pickedImageMedia2 instanceof ImageInfo) {
                            PutongApp.tracker.logEvent(true, "moment.picture.click", false, new Object[0]);
                        }
                        context.startWithTransition(MomentsFeedPreviewAct.createIntentWithAnim(context, moment.id, 0, true),
                                -1, new FeedPreviewTransition());
                    });
                    final ZoomLayout childAt = v instanceof ZoomLayout ? (ZoomLayout) v
                            : (ZoomLayout) v.findViewById(R.id.image);
                    // A raw item or one with an empty url loads nothing. Its child stays shown but
                    // empty, because its controller was cleared above.
                    if (imageInfo.kind != ProcessingLevel.raw
                            && !TextUtils.isEmpty(imageInfo.url)) {
                        PutongApp.imageLoader.loadWithPriority(childAt,
                                imageInfo.scaledJpgUrl(size.x), true);
                        childAt.setZoomAnimationKey(ImageInfo.normalizeUrl(imageInfo.url));
                    }
                }
            } else {
                // Multi-medium path: medium f goes to child f, sized as a singleWidth square.
                // Column f % 3 and row f / 3 set the left and top margins in steps of singleWidth
                // + 4 dp. Example with 227 px cells at density 3: f = 4 gets 239 px left and 239
                // px top. f = 0 keeps no margin and sits top-left.
                for (int f = 0; f < media.size(); f++) {
                    final Media media2 = media.get(f);
                    // Anyway cast it onto type image info.
                    final ImageInfo imageInfo = media2 instanceof ImageInfo
                            ? (ImageInfo) media2 : media2 instanceof VideoInfo2
                            ? ((VideoInfo2) media2).cover : null;
                    // Media that are neither images nor videos leave their child hidden by the
                    // reset loop.
                    if (media2 instanceof ImageInfo || media2 instanceof VideoInfo2) {
                        {
                            // Unlike the reset loop, this casts child f directly, so children 0 to
                            // media.size() - 1 must be ZoomLayouts.
                            final ZoomLayout v = (ZoomLayout) pictureContainer
                                    .getChildAt(f);

                            ViewUtils.setShown(v, true);
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    singleWidth, singleWidth);
                            // The params are set before their margins change. Because the view
                            // keeps this same object, the margins still take effect at layout.
                            v.setLayoutParams(layoutParams);
                            switch (f) {
                                case 1:
                                    layoutParams.setMargins(singleWidth + DisplayUtils.dpToPx(4),
                                            0, 0, 0);
                                    break;
                                case 2:
                                    layoutParams.setMargins(
                                            ((2 * singleWidth) + DisplayUtils.dpToPx(8)), 0, 0, 0);
                                    break;
                                case 3:
                                    layoutParams.setMargins(0,
                                            singleWidth + DisplayUtils.dpToPx(4), 0, 0);
                                    break;
                                case 4:
                                    layoutParams.setMargins(singleWidth + DisplayUtils.dpToPx(4),
                                            singleWidth + DisplayUtils.dpToPx(4), 0, 0);
                                    break;
                                case 5:
                                    layoutParams.setMargins(
                                            ((2 * singleWidth) + DisplayUtils.dpToPx(8)),
                                            singleWidth + DisplayUtils.dpToPx(4), 0, 0);
                                    break;
                                case 6:
                                    layoutParams.setMargins(0,
                                            ((2 * singleWidth) + DisplayUtils.dpToPx(8)),
                                            0, 0);
                                    break;
                                case 7:
                                    layoutParams.setMargins(singleWidth + DisplayUtils.dpToPx(4),
                                            ((2 * singleWidth) + DisplayUtils.dpToPx(8)), 0, 0);
                                    break;
                                case 8:
                                    layoutParams.setMargins(
                                            ((2 * singleWidth)
                                                    + DisplayUtils.dpToPx(8)),
                                            (2 * singleWidth)
                                                    + DisplayUtils.dpToPx(8), 0, 0);
                                    break;
                            }

                            if (imageInfo.kind != ProcessingLevel.raw
                                    && !TextUtils.isEmpty(imageInfo.url)) {
                                // Grid cells load feedUrl, not a width-scaled url.
                                PutongApp.imageLoader.loadWithPriority(v, imageInfo.feedUrl(), true);
                                v.setZoomAnimationKey(ImageInfo.normalizeUrl(imageInfo.url));
                            }

                            // Captured so the preview opens at this medium's own index.
                            final int position = f;
                            v.setOnClickListener(view -> {
                                PutongApp.tracker.logEvent(true, "moment.picture.click", false, new Object[0]);
                                context.startWithTransition(MomentsFeedPreviewAct.createIntentWithAnim(context, moment.id, position, true),
                                        -1, new FeedPreviewTransition());
                            });
                        }
                    }
                }
            }
        }

        // For liked and superLike moments, the banner takes its width from child 0, or from the
        // second-to-last child when child 0 is MATCH_PARENT. Its height is width / 2.4, truncated:
        // 705 px gives 293 px. The reply and like actions are swapped for the chat action.
        if (moment.likeType == LikeType.liked || moment.likeType == LikeType.superLike) {
            ViewGroup.LayoutParams filler;
            if (pictureContainer.getChildAt(0).getLayoutParams().width != FrameLayout.LayoutParams.MATCH_PARENT) {
                filler = pictureContainer.getChildAt(0).getLayoutParams();
            } else {
                filler = pictureContainer.getChildAt(pictureContainer.getChildCount() - 2).getLayoutParams();
            }
            ViewGroup.LayoutParams bannerParam = likedBanner.getLayoutParams();
            bannerParam.width = filler.width;
            bannerParam.height = (int) (filler.width / 2.4);
            likedBanner.setLayoutParams(bannerParam);
            likedBanner.setImageResource(moment.likeType == LikeType.liked ? R.drawable.r_img_liketimeline : R.drawable.r_img_superliketimeline);
            ViewUtils.setVisible(likedBanner, true);
            ViewUtils.setVisible(replyAction, false);
            ViewUtils.setVisible(likeAction,false);
            ViewUtils.setVisible(unlikeAction, true);
            // Overwrites the moment text set earlier with a like or superlike time string derived
            // from the moment id.
            contentText.setText(moment.likeType == LikeType.liked ? DateUtils2.formatLikeTime((PutongAct) getContext(),moment.id) : DateUtils2.formatSuperLikeTime((PutongAct) getContext(),moment.id));
        } else {
            ViewUtils.setVisible(likedBanner, false);
            // The reply action is hidden on the current user's own moments.
            ViewUtils.setVisible(replyAction, !moment.userId.equals(PutongApp.accountManager.getCurrentUserId()));
            ViewUtils.setVisible(likeAction, true);
            ViewUtils.setVisible(unlikeAction, false);
        }

        // On a full bind, the heart is reset to the stored flag, replacing any state left by an
        // earlier click.
        likeImage.setImageResource(moment.liked
                ? R.drawable.r_icon_heart_small_selected
                : R.drawable.r_icon_heart_small_unselected);
        // The larger of the reported count and the id list size wins. A count of 3 with 5 ids
        // gives 5.
        final int likerCount = Math.max(moment.likes.count, moment.likes.ids.size());
        likeCountText.setText(DateUtils2.formatCount(likerCount));
        ViewUtils.setVisible(likesDivider, likerCount != 0);
        // gridColumnCount is computed once from the screen width in dp: under 360 gives 5 slots,
        // otherwise 6. 720 px at density 2.25 is 320 dp, giving 5; 1080 px at density 3 is 360 dp,
        // giving 6. The overflow frame appears once likers outnumber the slots.
        ViewUtils.setVisible(morePhotos, likerCount > gridColumnCount);

        // Hide the avatar slots beyond the shown count.
        for (int i = gridColumnCount; i < photoViews.size(); i++) {
            // With 5 columns, slot 5 is always hidden. With 6 columns, the loop does not run.
            photoViews.get(i).setVisibility(View.GONE);
            photoOverlays.get(i).setVisibility(View.GONE);
        }

        // A stored count of 0 that is now non-zero shows the row without touching its height. A
        // stored non-zero count that is now 0 hides it. Otherwise the current count decides:
        // visible rows are forced to 48 dp, and zero hides the row.
        if (likedCounts.get(moment.id) != null && likedCounts.get(moment.id) == 0 && likerCount != 0) {
            likesContainer.setVisibility(View.VISIBLE);
        } else if (likedCounts.get(moment.id) != null && likedCounts.get(moment.id) != 0 && likerCount == 0) {
            likesContainer.setVisibility(View.GONE);
        } else if (likerCount != 0) {
            likesContainer.setVisibility(View.VISIBLE);
            likesContainer.getLayoutParams().height = DisplayUtils.dpToPx(48);
            likesContainer.requestLayout();
        } else {
            likesContainer.setVisibility(View.GONE);
        }

        // Recorded so the next bind of this moment can compare against it.
        likedCounts.put(moment.id, likerCount);

        if (UserProfile7.isAnonymous(moment.userId)) {
            ViewUtils.setVisible(moreContainer,false);
        } else {
            // Shown only when feedItem.flags exceeds 100; the same flags value fills the count
            // text below.
            ViewUtils.setVisible(
                    moreContainer,
                    feedItem.flags > 100);
        }

        // The divider follows feedItem.extra: any non-zero value shows it.
        ViewUtils.setVisible(notifyDivider, feedItem.extra != 0);
        moreCountText.setText(((PutongAct) getContext()).getString(R.string.MOMENT_ILIKE_COUNT, feedItem.flags));

        for (int i = 0; i < gridColumnCount; i++) {

            IdBatch feedLikers = moment.likes;
            /** Show one avatar per liker, hide the remaining slots. */
            if (feedLikers.ids.size() <= i) {
                photoViews.get(i).setOnClickListener(null);
                photoOverlays.get(i).setOnClickListener(null);
                ViewUtils.setShown(photoViews.get(i), false);
                ViewUtils.setShown(photoOverlays.get(i), false);
            } else {
                final int index = i;
                ViewUtils.setShown(photoViews.get(i), true);
                if (UserProfile7.isAnonymous(moment.userId)) {
                    photoViews.get(i).setOnClickListener(null);
                    photoOverlays.get(i).setOnClickListener(null);
                } else {
                    photoViews.get(i).setOnClickListener(v -> ((PutongAct) getContext())
                            .startActivityForResult(MomentsInProfileAct.createIntent((PutongAct) getContext(),
                                    feedLikers.ids.get(index), "from_MomentsFeedAct"), 22));
                    photoOverlays.get(i).setOnClickListener(v -> ((PutongAct) getContext())
                            .startActivityForResult(MomentsInProfileAct.createIntent((PutongAct) getContext(),
                                    feedLikers.ids.get(index), "from_MomentsFeedAct"), 22));
                }
                // One profile subscription per shown liker. The captured index makes the callback
                // fill the slot it was created for, with the first picture at 42 dp and the
                // overlay shown only for badge holders.
                presenter.userSubscriptions.subscribe(feedLikers.ids.get(i), profile -> {
                    PutongApp.imageLoader.loadWithPriority(photoViews.get(index),
                            profile.pictures.get(0).toImage().sizedUrl(DisplayUtils.dpToPx(42)), true);
                    ViewUtils.setVisible(photoOverlays.get(index), profile.hasBadge());
                });
            }
        }
        if (SwitchStateChecker.isEtiEnabled2()) {
            // The self-only label needs the switch on, the current user as author, and selfOnly
            // visibility. Any other case hides it.
            if (PutongApp.accountManager.getCurrentUserId().equals(moment.userId) && moment.privacy.visibility == app.model.Visibility.selfOnly) {
                selfOnlyText.setVisibility(View.VISIBLE);
            } else {
                selfOnlyText.setVisibility(View.GONE);
            }
        } else {
            selfOnlyText.setVisibility(View.GONE);
        }

    }

    /** A click on a moment's single medium: the preview opens at index 0, as bindMoment binds it. */
    static void onHostClick(Media host, Act activity, Moment moment, View view) {
        // Only images log the picture-click event. Videos open the preview without it.
        if (host instanceof ImageInfo) {
            PutongApp.tracker.logEvent(true, "moment.picture.click", false, new Object[0]);
        }
        activity.startWithTransition(MomentsFeedPreviewAct.createIntentWithAnim(activity, moment.id, 0, true),
                -1, new FeedPreviewTransition());
    }
}
