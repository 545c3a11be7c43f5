/*
 * Binds one row of the photo album activities list: a LinearLayout whose child views are located
 * by position once inflation finishes, with one of two layouts chosen by
 * UiExperiment.isLikesEnabled. bindUser fills age, gender and distance, and bindAction sets the
 * message text and the action button according to the match and follow state. The static click
 * handlers, reached through the access forwarders, start activities by casting the context to
 * PhotoAlbumActivitiesAct. The handlers read state the caller sets beforehand: matchRecord for the
 * action and avatar clicks, and from, set through setFrom, for moment clicks.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public class MatchCardView
    extends LinearLayout
{
    /**
     * 54dp converted to pixels once per instance; in the follow-UI group bindAction uses it as the
     * action button's width.
     */
    public int thumbWidth = DisplayUtils.dpToPx(54.0f);
    public int thumbHeight = DisplayUtils.dpToPx(90.0f);
    public View dividerView;
    public LinearLayout contentRow;
    public FrameLayout bottomHolder;
    public FrameLayout bottomFrame;
    public LinearLayout actionLayout;
    public FrameLayout frameHolder;
    public ContainerView avatarView;
    public ContainerView thumbView;
    public EmoticonTextView countView;
    public EmoticonTextView subtitleView;
    public ImageView genderIcon;
    public View separator;
    public EmoticonTextView tagView;
    public LinearLayout bottomLayout;
    public StyledCompoundButton likeButton;
    public EmoticonTextView distanceView;
    public EmoticonTextView infoView;
    public View footerView;
    public EmoticonTextView messageView;
    public GestureTracker genderBadge;
    public LinearLayout contentLayout;
    public FrameLayout rootFrame;
    public StyledCompoundButton actionButton;
    public EmoticonTextView tagHolder;
    public EmoticonTextView nameView;
    public EmoticonTextView titleView;
    public ZoomLayout primaryPhotoCard;
    public ZoomLayout photoCard;
    public ZoomLayout[] photoCards = new ZoomLayout[4];
    /**
     * The activity record for this row; onActionClick reads its userId and isRelationshipLiked its
     * type, so it must be set before those clicks run.
     */
    public Activity2 matchRecord;
    /**
     * onMomentClick compares this with PhotoAlbumActivitiesAct.FROM_PRAISED; null is treated as
     * not equal.
     */
    String from;

    public MatchCardView(final Context context) {
        super(context);
    }

    public MatchCardView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MatchCardView(final Context context, final AttributeSet attributeSet, final int n) {
        super(context, attributeSet, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the two layouts differ in structure, so children are bound by position
        if (UiExperiment.isLikesEnabled()) {
            // Likes layout: child 0 is a frame holding the content row and the like button, child
            // 1 the bottom row with tag, separator and an action row (frame plus message), and
            // child 2 the footer.
            this.rootFrame = (FrameLayout)this.getChildAt(0);
            this.contentLayout = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(0);
            this.primaryPhotoCard = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
            this.thumbView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            this.infoView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
            this.genderBadge = (GestureTracker)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            this.genderIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(0);
            this.countView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0)).getChildAt(1);
            this.nameView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
            this.distanceView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2);
            this.likeButton = (StyledCompoundButton)((ViewGroup)this.getChildAt(0)).getChildAt(1);
            this.bottomLayout = (LinearLayout)this.getChildAt(1);
            this.tagView = (EmoticonTextView)((ViewGroup)this.getChildAt(1)).getChildAt(0);
            this.separator = ((ViewGroup)this.getChildAt(1)).getChildAt(1);
            this.actionLayout = (LinearLayout)((ViewGroup)this.getChildAt(1)).getChildAt(2);
            this.bottomFrame = (FrameLayout)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(2)).getChildAt(0);
            this.messageView = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(1)).getChildAt(2)).getChildAt(1);
            this.footerView = this.getChildAt(2);
            // The shared names that the rest of the class reads (frameHolder, photoCard,
            // actionButton, subtitleView and so on) are aliased to the likes-layout views, so
            // later code needs no layout check.
            this.frameHolder = this.rootFrame;
            this.bottomHolder = this.bottomFrame;
            this.contentRow = this.contentLayout;
            this.photoCard = this.primaryPhotoCard;
            this.avatarView = this.thumbView;
            this.titleView = this.infoView;
            this.tagHolder = this.tagView;
            this.actionButton = this.likeButton;
            this.subtitleView = this.nameView;
            this.dividerView = this.footerView;
        }
        else {
            // Default layout: only the shared fields are assigned here; genderBadge, countView,
            // distanceView, messageView, separator, actionLayout and the other likes-only fields
            // stay null, and bindUser and bindAction dereference them.
            this.frameHolder = (FrameLayout)this.getChildAt(0);
            this.contentRow = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(0);
            this.photoCard = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
            this.avatarView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            this.titleView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
            this.tagHolder = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
            this.subtitleView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
            this.bottomHolder = (FrameLayout)((ViewGroup)this.getChildAt(0)).getChildAt(1);
            this.actionButton = (StyledCompoundButton)((ViewGroup)this.getChildAt(0)).getChildAt(2);
            this.dividerView = this.getChildAt(1);
        }
        // messageView exists only in the likes layout, hence the null check; actionButton is
        // assigned in both branches, so it is styled without one.
        if (UiExperiment.isFollowUiGroup()) {
            if (this.messageView != null) {
                this.messageView.setTextColor(this.getResources().getColor(2131100540));
            }
            this.actionButton.setMinWidth(DisplayUtils.dpToPx(56.0f));
            this.actionButton.setTextSize(12.0f);
        }
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public final void bindUser(final UserProfile7 userProfile) {
        ViewUtils.setVisible(this.genderBadge, true);
        ViewUtils.setVisible(this.distanceView, true);
        this.countView.setText((CharSequence)String.valueOf(userProfile.age));
        // Any gender other than Gender.male, including null, selects the second resource of each
        // pair.
        final int n = (userProfile.gender == Gender.male) ? 2131231867 : 2131231865;
        final int n2 = (userProfile.gender == Gender.male) ? 2131230920 : 2131230919;
        this.genderIcon.setImageResource(n);
        this.genderBadge.setBackgroundResource(n2);
        // With no location, distanceView is hidden.
        if (userProfile.location != null) {
            final String distance = FormatUtils.formatDistance(userProfile.location.distance, true);
            String string = distance;
            // a distance formatted like the empty value is shown as "1" with the suffix text
            if (distance.equals(FormatUtils.formatBoxedDistance(null, true))) {
                string = "1" + PutongApp.app.getString(2131690631);
            }
            this.distanceView.setText((CharSequence)string);
        }
        else {
            ViewUtils.setVisible(this.distanceView, false);
        }
    }

    /**
     * Casts the context to PhotoAlbumActivitiesAct, so the card must be hosted by that activity;
     * opens NewProfileOptAct for the user with the source tag from_activities_profile.
     */
    final void openProfile(final UserProfile7 userProfile) {
        ((PhotoAlbumActivitiesAct)this.getContext()).startActivity(NewProfileOptAct.newIntent((PhotoAlbumActivitiesAct)this.getContext(), userProfile.id, "from_activities_profile", false, false, false));
    }

    /**
     * True if either the chat matchInfo or the followInfo reports matched; a null matchInfo or
     * followInfo just skips that check. Example: matchInfo null and followState matched gives
     * true. The profile itself must be non-null.
     */
    public static boolean isMatched(final UserProfile7 userProfile) {
        return userProfile.matchInfo != null && userProfile.matchInfo.matchState != null && userProfile.matchInfo.matchState == ChatState.matched
                || userProfile.followInfo != null && userProfile.followInfo.followState == FollowStatus2.matched;
    }

    /**
     * Shows the action row and separator and sets the message to moment.value, or to empty text
     * when the moment or its value is empty. The button then follows the first case that applies:
     * matched, then comment on another user's moment, then pending like, then the fallback.
     * Because matched is tested first, a matched user never gets the follow labels, even for a
     * comment notification.
     */
    public final void bindAction(final Moment moment, final UserProfile7 userProfile, final String s, final NotificationType notificationType) {
        this.actionLayout.setVisibility(0);
        this.separator.setVisibility(0);
        this.messageView.setText((CharSequence)((moment != null && !TextUtils.isEmpty(moment.value)) ? moment.value : ""));
        if (isMatched(userProfile)) {
            this.actionButton.setVisibility(0);
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            this.actionButton.setTextColor(-1);
            // In the follow-UI group the button gets another background, is deselected and takes
            // thumbWidth as its width; otherwise only the background is replaced and the width is
            // left as it was.
            if (UiExperiment.isFollowUiGroup()) {
                this.actionButton.setBackground(this.getResources().getDrawable(2131233380));
                this.actionButton.setSelected(false);
                final ViewGroup.LayoutParams layoutParams = this.actionButton.getLayoutParams();
                layoutParams.width = this.thumbWidth;
                this.actionButton.setLayoutParams(layoutParams);
            }
            else {
                this.actionButton.setBackgroundDrawable(this.getResources().getDrawable(2131233078));
            }
            this.actionButton.setText((CharSequence)"\u804a\u5929");
        }
        else if (moment != null && !PutongApp.userSession.accountRepo.getMe().id.equals(moment.userId) && notificationType == NotificationType.comment) {
            this.actionButton.setVisibility(0);
            if (UiExperiment.isFollowUiGroup()) {
                this.actionButton.setBackground(this.getResources().getDrawable(2131233380));
                this.actionButton.setSelected(false);
                final ViewGroup.LayoutParams layoutParams2 = this.actionButton.getLayoutParams();
                layoutParams2.width = this.thumbWidth;
                this.actionButton.setLayoutParams(layoutParams2);
            }
            else {
                this.actionButton.setBackgroundDrawable(this.getResources().getDrawable(2131233078));
            }
            this.actionButton.setTextColor(this.getResources().getColor(com.p1.mobile.putong.R.color.white));
            int n;
            // A followInfo in state following picks the first text resource; a null followInfo or
            // any other state picks the second.
            if (userProfile.followInfo != null && userProfile.followInfo.followState == FollowStatus2.following) {
                n = 2131690178;
            }
            else {
                n = 2131690180;
            }
            this.actionButton.setText(n);
        }
        else if (isPendingLike(notificationType, s)) {
            ViewUtils.setVisible(this.actionButton, false);
        }
        else {
            this.actionButton.setVisibility(0);
            this.actionButton.setTextColor(-1);
            if (UiExperiment.isFollowUiGroup()) {
                this.actionButton.setBackground(this.getResources().getDrawable(2131233380));
                this.actionButton.setSelected(false);
                final ViewGroup.LayoutParams layoutParams3 = this.actionButton.getLayoutParams();
                layoutParams3.width = this.thumbWidth;
                this.actionButton.setLayoutParams(layoutParams3);
            }
            else {
                this.actionButton.setBackgroundDrawable(this.getResources().getDrawable(2131233078));
            }
            // Fallback for every other case, such as non-like notifications on the user's own
            // moment, or likes with a non-zero s.
            this.actionButton.setText((CharSequence)"\u914d\u5bf9");
        }
    }

    // The name PhotoAlbumActivitiesAct binds the action row under.
    public final void isPendingLike(final Moment moment, final UserProfile7 userProfile, final String s, final NotificationType notificationType) {
        // Public four-argument overload that only forwards to bindAction; the two-argument
        // isPendingLike below is a separate private predicate.
        bindAction(moment, userProfile, s, notificationType);
    }

    private static boolean isPendingLike(final NotificationType notificationType, final String s) {
        return notificationType == NotificationType.like && (TextUtils.isEmpty((CharSequence)s) || TextUtils.equals((CharSequence)"0", (CharSequence)s));
    }

    /**
     * True only when matchRecord and the profile are present, the record type is
     * relationship_liked and the user is not matched. onAvatarClick uses it to choose the match
     * source tag and to pass the user id.
     */
    final boolean isRelationshipLiked(final UserProfile7 userProfile) {
        return this.matchRecord != null && userProfile != null && this.matchRecord.type == NotificationType.relationship_liked && !isMatched(userProfile);
    }

    /**
     * Needs matchInfo in state liked and no match on either path, so a user matched through
     * followInfo returns false even when matchInfo says liked.
     */
    public static boolean isLiked(final UserProfile7 userProfile) {
        return userProfile != null && userProfile.matchInfo != null && !isMatched(userProfile) && userProfile.matchInfo.matchState == ChatState.liked;
    }

    /** A relationship-liked row is handled once the current user's like is pending. */
    public static boolean isRelationshipHandled(final UserProfile7 userProfile) {
        return isLiked(userProfile);
    }

    static void openUserPage(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        // Profile-first opens NewProfileOptAct; otherwise the user's album feed opens with the
        // source photo_album_activities.
        if (UiExperiment.isProfileFirst()) {
            card.openProfile(userProfile);
        }
        else {
            ((PhotoAlbumActivitiesAct)card.getContext())
                    .startActivity(PhotoAlbumFeedAct.newIntent((PhotoAlbumActivitiesAct)card.getContext(), userProfile.id,
                    "photo_album_activities", -1, 2));
        }
    }

    /**
     * In the likes layout, a matched user opens the chat screen, and anyone else is tracked and
     * then liked if quota allows. Otherwise the user is looked up again and followed, or a toast
     * or a confirm dialog is shown instead.
     */
    static void onActionClick(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        if (UiExperiment.isLikesEnabled()) {
            if (isMatched(userProfile)) {
                ((PhotoAlbumActivitiesAct)card.getContext())
                        .startActivity(MessagesAct.newIntent((PhotoAlbumActivitiesAct)card.getContext(), userProfile.id, false, false));
            }
            else {
                // The source is superlike or like depending on the profile, and actor_id comes
                // from matchRecord, so matchRecord must be set here.
                PutongApp.tracker.track(true, "history.match.click", false,
                        new Object[]{"source", userProfile.isSuperLike() ? "superlike" : "like", "actor_id", card.matchRecord.userId});
                // A null quota takes the same path as zero remaining likes. For example, remaining
                // 1 calls likeUser, while remaining 0 shows the VIP alert.
                if (PutongApp.userSession.quota != null && PutongApp.userSession.quota.likes.remaining > 0) {
                    LikeFlow.likeUser((PhotoAlbumActivitiesAct)card.getContext(), userProfile, true, false, null, null, null);
                }
                else {
                    VipHelper.showVipAlert((PhotoAlbumActivitiesAct)card.getContext(), "nearby");
                }
            }
        }
        else {
            // Reloads the user from userRepo by matchRecord.userId instead of using the passed
            // profile; when the lookup returns null, the click does nothing.
            final UserProfile7 user = PutongApp.userSession.userRepo.userById(card.matchRecord.userId);
            if (user != null) {
                if (user.followInfo != null) {
                    final FollowStatus2 followStatus = user.followInfo.followState;
                    // Only users neither matched nor following are followed directly; restricted
                    // users get a toast instead.
                    if (followStatus != FollowStatus2.matched && followStatus != FollowStatus2.following) {
                        if (user.isRestricted()) {
                            ToastUtil.show(2131689526);
                        }
                        else {
                            PutongApp.userSession.userRepo.setFollowing(PutongApp.accountManager.current(), user, true, false);
                        }
                    }
                    else {
                        // already followed or matched: ask before undoing
                        PopupDialogs.showConfirmDialog((PhotoAlbumActivitiesAct)card.getContext(), card.getResources().getString(2131689681),
                                new ProfileRefreshAction(user));
                    }
                }
                else {
                    // A null followInfo is treated as not following, and this path calls
                    // setFollowing without the isRestricted check.
                    PutongApp.userSession.userRepo.setFollowing(PutongApp.accountManager.current(), user, true, false);
                }
            }
        }
    }

    /**
     * Checked in order: profile-first opens the profile; in the likes layout NewProfileOptAct
     * opens, and when isRelationshipLiked holds it gets the match source and the user id
     * (otherwise empty text); in any other case the album feed opens.
     */
    static void onAvatarClick(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        if (UiExperiment.isProfileFirst()) {
            card.openProfile(userProfile);
        }
        else if (UiExperiment.isLikesEnabled()) {
            final Intent intent = NewProfileOptAct.newIntentWithMatch((PhotoAlbumActivitiesAct)card.getContext(), userProfile.id,
                    card.isRelationshipLiked(userProfile) ? "photo_album_activities_for_match" : "photo_album_activities", false, false,
                    Boolean.valueOf(false), card.isRelationshipLiked(userProfile) ? userProfile.id : "", "");
            ((PhotoAlbumActivitiesAct)card.getContext()).startActivity(intent);
        }
        else {
            // from_profile when the host activity reports isFromProfile, otherwise
            // from_activities_profile.
            final String source = card.getContext() instanceof PhotoAlbumActivitiesAct
                    && ((PhotoAlbumActivitiesAct)card.getContext()).isFromProfile() ? "from_profile" : "from_activities_profile";
            ((PhotoAlbumActivitiesAct)card.getContext())
                    .startActivity(PhotoAlbumFeedAct.newIntent((PhotoAlbumActivitiesAct)card.getContext(), userProfile.id, source, -1, 2));
        }
    }

    /**
     * A null moment does nothing. Otherwise MomentDetailAct is started for a result with
     * REQUEST_MOMENT_DETAIL, so the host activity's onActivityResult receives the outcome.
     */
    static void onMomentClick(final MatchCardView card, final Moment moment, final View view) {
        if (moment != null) {
            final String source = PhotoAlbumActivitiesAct.FROM_PRAISED.equals(card.from) ? "photo_album_praised" : "from_activities_moment";
            ((PhotoAlbumActivitiesAct)card.getContext())
                    .startActivityForResult(MomentDetailAct.newIntent(card.getContext(), source, moment.id, moment.userId, true),
                    PhotoAlbumActivitiesAct.REQUEST_MOMENT_DETAIL);
        }
    }

    /**
     * Each of these static forwarders passes its arguments unchanged: 9000 to openUserPage, 10800
     * to onActionClick, 11500 to onAvatarClick and 14200 to onMomentClick.
     */
    static void access$9000(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        openUserPage(card, userProfile, view);
    }

    static void access$10800(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        onActionClick(card, userProfile, view);
    }

    static void access$11500(final MatchCardView card, final UserProfile7 userProfile, final View view) {
        onAvatarClick(card, userProfile, view);
    }

    static void access$14200(final MatchCardView card, final Moment moment, final View view) {
        onMomentClick(card, moment, view);
    }
}
