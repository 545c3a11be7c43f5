/*
 * Card view that shows a moment's author, with avatar, online marker, name, time, location and a
 * follow or like button. onFinishInflate finds the child views by position, using one of two
 * layout shapes chosen by an experiment flag, and must finish before bind runs. bind stores the
 * moment, source and store, sets click listeners on the bottom bar and name, then gets the user
 * either from a subscription or straight from the store. Each user it gets goes through
 * renderUser, which fills the views and replaces the follow button's listener. The static helpers
 * send a follow update or open a profile or album screen for a given card.
 */
package app.model;

import rx.subscriptions.CompositeSubscription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

public class MomentUserCardView extends TouchInterceptLayout {
    public LinearLayout followButton;
    public EmoticonTextView followLabel;
    public EmoticonTextView ageView;
    public EmoticonTextView nameView;
    public EmoticonTextView distanceView;
    public EmoticonTextView timeView;
    public EmoticonTextView locationView;
    public EmoticonTextView likeLabel;
    public ContainerView avatarHolder;
    public ContainerView avatarView;
    public ImageView closeButton;
    public ImageView genderIcon;
    public ImageView distanceIcon;
    public ImageView distanceIconInner;
    public GestureTracker genderBadge;
    public FrameLayout contentFrame;
    public FrameLayout avatarFrame;
    public LinearLayout headerLayout;
    public RelativeLayout contentLayout;
    public RelativeLayout bottomBar;
    public ZoomLayout photoView;
    public ZoomLayout avatarImage;
    public ContainerView footerSlot;
    public ContainerView footerView;
    public FooterView infoBar;
    public FooterView infoBarInner;
    /**
     * Points at this card only in the new-UI layout; it stays null in the old one.
     */
    public MomentUserCardView cardView;
    /**
     * Null until bind runs; renderUser and the click helpers read it without a check, so bind must
     * come first.
     */
    Moment moment = null;
    String source = "";
    /**
     * Holds at most the current user subscription: bind clears it before adding a new one, and
     * detaching clears it too.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    PhotoAlbumFeedHelper momentStore;
    /**
     * Null until the user loads, or when the store lookup finds nothing; renderUser then blanks
     * the avatar and name.
     */
    UserProfile7 user;
    /**
     * May be null; openProfile and the PutongFragArgs checks receive it as is.
     */
    PutongFrag currentFrag;

    public MomentUserCardView(Context context) {
        super(context);
    }

    public MomentUserCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentUserCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by child index, not by id, so the inflated layout must nest exactly as
        // these index chains assume or a cast fails here.
        if (UiExperiment.isNewUiNotFeedNorAdd()) {
            this.cardView = this;
            this.headerLayout = (LinearLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0);
            this.likeLabel = (EmoticonTextView)this.headerLayout.getChildAt(0);
            this.contentLayout = (RelativeLayout)((ViewGroup)this.getChildAt(0)).getChildAt(1);
            this.contentFrame = (FrameLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
            this.photoView = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
            this.avatarHolder = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
            this.infoBarInner = (FooterView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1);
            this.distanceView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
            this.distanceIconInner = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
            this.genderBadge = (GestureTracker)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(2);
            this.genderIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0);
            this.ageView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(1);
            // Old-layout field names are pointed at their new-layout counterparts, so bind and
            // renderUser can use one set of names; closeButton, avatarFrame, timeView and
            // locationView stay null, and renderUser checks for that.
            this.footerView = (ContainerView)this.getChildAt(1);
            this.footerSlot = this.footerView;
            this.bottomBar = this.contentLayout;
            this.avatarImage = this.photoView;
            this.avatarView = this.avatarHolder;
            this.infoBar = this.infoBarInner;
            this.nameView = this.distanceView;
            this.followLabel = this.likeLabel;
            this.distanceIcon = this.distanceIconInner;
            this.followButton = this.headerLayout;
        } else {
            // In this layout ageView, genderIcon and genderBadge stay null; renderUser touches
            // them only under the same flag check.
            this.closeButton = (ImageView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0);
            this.followButton = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(1);
            this.followLabel = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
            this.bottomBar = (RelativeLayout)((ViewGroup)this.getChildAt(0)).getChildAt(2);
            this.avatarFrame = (FrameLayout)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(0);
            this.avatarImage = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
            this.avatarView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
            this.infoBar = (FooterView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(1);
            this.nameView = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            this.distanceIcon = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
            this.timeView = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(2);
            this.locationView = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(2)).getChildAt(3);
            this.footerSlot = (ContainerView)this.getChildAt(1);
        }
    }

    public void setCurrentFrag(PutongFrag currentFrag) {
        this.currentFrag = currentFrag;
    }

    /**
     * Moment, source and store are saved first because the click listeners and renderUser read
     * them from the card. List cards always get profile listeners. Non-list cards get source
     * listeners for nine sources, and have their listeners cleared for any other source, so a
     * reused view doesn't keep an earlier click action.
     */
    public final void bind(ViewRecycleAdapter adapter, PhotoAlbumFeedHelper store, Moment moment, String source,
                    boolean fromList, boolean showCloseButton) {
        this.source = source;
        this.moment = moment;
        this.momentStore = store;
        if(fromList) {
            CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{this.bottomBar, this.nameView}),
                    new ProfileClickBinder(this, moment, fromList));
        } else {
            if(UiExperiment.isMyTabAny()) {
                // The margin is set in both cases, to 20dp with a close button and 0 without, so a
                // reused card doesn't keep the old value.
                ViewUtils.setTopMargin(this, showCloseButton?DisplayUtils.dpToPx(20.0F):0);
            }

            if("from_nearby_focus".equals(source) ||
                    "from_nearby_falls_feed".equals(source) ||
                     "original_moments".equals(source) ||
                     "recommend_only_video".equals(source) ||
                     "recommend_multiple".equals(source) ||
                    "from_profile_opt".equals(source) ||
                     "from_topic_nearby_header".equals(source) ||
                     "from_topic_official".equals(source) ||
                     "from_no_topic_aggregation_list".equals(source)) {
                CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{this.bottomBar, this.nameView}),
                        new PhotoAlbumClickBinder(this, source, moment, fromList));
            } else {
                CollectionUtils.forEachItem(CollectionUtils.arrayListOf(new View[]{this.bottomBar, this.nameView}),
                        ClickListenerClearer.CLEAR_CLICK);
            }
        }

        // With an adapter, the user comes from a session observable that stays bound until the
        // view is recycled, and every emission re-renders through UserLoadedAction. Clearing first
        // drops the previous moment's subscription, so an older user can't render over the new
        // one. Without an adapter, the store is read once and rendering happens at once.
        if (adapter != null) {
            this.subscriptions.clear();
            this.subscriptions.add(adapter.bindUntilRecycled((Act) this.getContext(), PutongApp.userSession.sessionManager.observeUser(moment.userId)).subscribe(new UserLoadedAction(this, fromList)));
        } else {
            this.user = store.findAlbumByKey(moment.userId);
            this.renderUser(fromList);
        }
    }

    /**
     * When there is no fragment or it has no arguments, both extra values are empty strings; with
     * arguments, a missing key yields null from Bundle.getString.
     */
    final void openProfile(Moment moment, String source) {
        Intent intent = NewProfileOptAct.newIntentWithHideUid(
                getContext(),
                moment.userId,
                source,
                false,
                false,
                false,
                currentFrag != null && currentFrag.getArguments() != null ? currentFrag.getArguments().getString("keyHideNeedMatchUid") : "",
                currentFrag != null && currentFrag.getArguments() != null ? currentFrag.getArguments().getString("keyOriginFrom") : ""
        );
        this.getContext().startActivity(intent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() rather than unsubscribe() keeps the composite usable, so a later bind on this
        // reattached view can still add a subscription.
        this.subscriptions.clear();
    }

    /**
     * Needs moment set by bind; user may be null. followStatus gets a value only in the list
     * follow branch, and whatever it holds is baked into the FollowClickListener3 set at the end,
     * which replaces any earlier listener.
     */
    final void renderUser(boolean isList) {
        FollowStatus2 followStatus = null;
        if (this.user != null) {
            // The avatar is loaded from the first media entry at 42dp, so mediaList must hold at
            // least one item.
            ViewUtils.setVisible(this.avatarView, this.user.isOnline());
            this.avatarImage.setVisibility(View.VISIBLE);
            PutongApp.imageLoader.load(this.avatarImage, this.user.mediaList.get(0).toImage().sizedUrl(DisplayUtils.dpToPx(42.0F)), true);
            this.nameView.setText(this.user.name);
            if (UiExperiment.isNewUiNotFeedNorAdd()) {
                this.ageView.setText(String.valueOf(this.user.age));
                int genderIconId;
                // Four icons are chosen by gender and follow-UI group; any gender other than male,
                // including null, takes the second one of its pair.
                if (this.user.gender == Gender.male) {
                    genderIconId = UiExperiment.isFollowUiGroup() ? 2131232998 : 2131231867;
                } else {
                    genderIconId = UiExperiment.isFollowUiGroup() ? 2131232997 : 2131231865;
                }

                int badgeId;
                if (UiExperiment.isFollowUiGroup()) {
                    badgeId = this.user.gender == Gender.male ? 2131230959 : 2131230958;
                    this.ageView.setTextSize(12.0F);
                } else {
                    badgeId = this.user.gender == Gender.male ? 2131230920 : 2131230919;
                }

                this.genderIcon.setImageResource(genderIconId);
                this.genderBadge.setBackgroundResource(badgeId);
            }

            // Both branches set a color, so a reused card doesn't keep the previous user's name
            // color.
            if (this.user.isVip()) {
                this.nameView.setTextColor(this.getResources().getColor(2131100006));
            } else {
                this.nameView.setTextColor(Color.parseColor("#de252525"));
            }

            if (this.locationView != null) {
                // When the location time formats the same as a null time, the text becomes "1"
                // followed by a string resource; with no location the text is emptied.
                if (moment.location != null) {
                    String date = DateUtils2.formatTime(moment.location.time, true);
                    String defaultDate = DateUtils2.formatTime(null, true);
                    if (date.equals(defaultDate)) {
                        date = "1" + PutongApp.context.getString(2131690631);
                    }

                    this.locationView.setText(date);
                } else {
                    this.locationView.setText("");
                }
            }

            // The spans split at the length of the name plus the full-width colon. For name "Ann"
            // and value "hi" the text is "Ann：hi", the first span covers [0,4) and the second
            // covers [4,6).
            if (!TextUtils.isEmpty(moment.value)) {
                String signature = this.user.name + "：" + moment.value;
                SpannableString ss = new SpannableString(signature);
                ForegroundColorSpan colorFrom = new ForegroundColorSpan(((Act) this.getContext()).getResources().getColor(2131100050));
                ss.setSpan(colorFrom, 0, (this.user.name + "：").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorTo = new ForegroundColorSpan(((Act) this.getContext()).getResources().getColor(2131100047));
                ss.setSpan(colorTo, (this.user.name + "：").length(), signature.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (!UiExperiment.isFollowUiGroup()) {
                // The VIP icon goes into distanceIcon, which in the new-UI layout is the inner
                // icon view.
                VipBadgeUtils.bindVipIcon((Act) this.getContext(), this.user, this.distanceIcon, true, false);
            }

            // There are three modes. Likes uses renderFollowButton, see-and-boost hides the
            // button, and otherwise follow shows on list cards.
            if (UiExperiment.isLikesEnabled()) {
                this.renderFollowButton(isList);
            } else if (!UiExperiment.isSeeAndBoostVariant()) {
                if (isList) {
                    // Shown only to a viewer who is not the author, and only when the user has no
                    // match object or the chat state is not matched.
                    if (!moment.userId.equals(PutongApp.accountManager.currentUserId()) && (this.user.match == null ||
                            this.user.conversationState.state != ChatState.matched)) {
                        // Text, background and color each take one of three values: old UI, new
                        // UI, and new UI in the follow-UI group. For example, new UI in the follow
                        // group gives a white label on the follow-group background, with selected
                        // cleared.
                        int textResId = !UiExperiment.isNewUiNotFeedNorAdd() ? 2131690179 : 2131690180;
                        int textBackground;
                        if (UiExperiment.isNewUiNotFeedNorAdd()) {
                            if (UiExperiment.isFollowUiGroup()) {
                                this.followButton.setSelected(false);
                                textBackground = 2131233380;
                            } else {
                                textBackground = 2131230870;
                            }
                        } else {
                            textBackground = 2131230869;
                        }
                        String textColor = !UiExperiment.isNewUiNotFeedNorAdd() ? "#f55a43" :
                                UiExperiment.isFollowUiGroup() ? "#ffffff" : "#ff3a00";
                        // A missing follow record counts as not followed and falls through to the
                        // final branch.
                        followStatus = this.user.follow != null ? this.user.follow.status : null;
                        // Following and matched look the same and differ only in label text; in
                        // the follow-UI group the second background call overrides the first and
                        // the button is marked selected.
                        if (followStatus == FollowStatus2.following) {
                            this.followButton.setVisibility(View.VISIBLE);
                            this.followLabel.setTextColor(Color.parseColor("#61000000"));
                            this.followLabel.setText(2131690178);
                            this.followButton.setBackgroundDrawable(this.getResources().getDrawable(2131230855));
                            if (UiExperiment.isFollowUiGroup()) {
                                this.followButton.setBackground(this.getResources().getDrawable(2131233380));
                                this.followButton.setSelected(true);
                            }
                        } else if (followStatus == FollowStatus2.matched) {
                            this.followButton.setVisibility(View.VISIBLE);
                            this.followLabel.setTextColor(Color.parseColor("#61000000"));
                            this.followLabel.setText(2131690177);
                            this.followButton.setBackgroundDrawable(this.getResources().getDrawable(2131230855));
                            if (UiExperiment.isFollowUiGroup()) {
                                this.followButton.setBackground(this.getResources().getDrawable(2131233380));
                                this.followButton.setSelected(true);
                            }
                        } else {
                            this.followButton.setVisibility(View.VISIBLE);
                            this.followLabel.setTextColor(Color.parseColor(textColor));
                            this.followLabel.setText(textResId);
                            this.followButton.setBackgroundDrawable(this.getResources().getDrawable(textBackground));
                        }

                        if (UiExperiment.isNewUiNotFeedNorAdd()) {
                            this.followLabel.getPaint().setFakeBoldText(true);
                        }
                    } else {
                        this.followButton.setVisibility(View.GONE);
                    }
                } else {
                    this.followButton.setVisibility(View.GONE);
                }
            } else {
                this.followButton.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE keeps the avatar's space in the layout while no user is loaded.
            this.avatarImage.setVisibility(View.INVISIBLE);
            this.nameView.setText("");
            this.followButton.setVisibility(View.GONE);
        }

        if (this.timeView != null) {
            // timeView exists only in the old layout.
            this.timeView.setText(DateUtils2.formatCreatedTime(moment.createdTime));
        }

        if (this.closeButton != null) {
            this.closeButton.setVisibility(View.VISIBLE);
            // Only the old layout has this button, and its click opens the user menu through
            // AvatarClickListener3.
            this.closeButton.setOnClickListener(new AvatarClickListener3(this, isList));
        }

        // Set even when the button is hidden, so a later render that shows it already has a
        // listener.
        this.followButton.setOnClickListener(new FollowClickListener3(this, followStatus, isList));
    }

    /**
     * Likes-mode button. A non-list card hides it unless the source is the nearby falls feed.
     * Otherwise it is shown only for another user who has a match object, is not hidden by the
     * fragment's arguments, and is not a list card from the home or see list. For example,
     * fromList false with "from_nearby_falls_feed" passes the first check.
     */
    private void renderFollowButton(boolean fromList) {
        if (!TextUtils.equals(this.source, "from_nearby_falls_feed") && !fromList) {
            ViewUtils.setVisible(this.followButton, false);
        } else {
            if (!TextUtils.equals(moment.userId, PutongApp.accountManager.currentUserId()) &&
                    user.match != null &&
                    !PutongFragArgs.isHiddenForUid(currentFrag, user.id) &&
                    !(fromList && PutongFragArgs.isFromHomeOrSeeList(currentFrag))) {
                // These defaults apply when canLike is false, and all three values switch together
                // when it is true.
                String likeText = "已喜欢";
                String likeTextColor = "#c7d2db";
                int likeTextBg = 2131230858;
                if (this.canLike()) {
                    likeText = "喜欢";
                    likeTextColor = "#ff3a00";
                    likeTextBg = 2131230870;
                }

                ViewUtils.setVisible(this.followButton, true);
                this.followLabel.setTextColor(Color.parseColor(likeTextColor));
                this.followLabel.setText(likeText);
                this.followButton.setBackgroundDrawable(this.getResources().getDrawable(likeTextBg));
            } else {
                ViewUtils.setVisible(this.followButton, false);
            }
        }
    }

    /**
     * Used here for the button label and by FollowClickListener3 before sending a like. Liking is
     * allowed for the unknown, default and disliked chat states, and only when the follow status
     * isn't matched. Assumes user and its conversationState are non-null.
     */
    final boolean canLike() {
        return (this.user.conversationState.state == ChatState.unknown_ ||
                this.user.conversationState.state == ChatState.default_ ||
                this.user.conversationState.state == ChatState.disliked) && !this.isMatched();
    }

    private boolean isMatched() {
        return this.user.follow != null && this.user.follow.status == FollowStatus2.matched;
    }

    static void access$14700(MomentUserCardView card) {
        // Sends a follow update for the card's user with the third argument false, where
        // FollowClickListener3's follow path passes true.
        PutongApp.userSession.relationManager.updateFollow(PutongApp.accountManager.currentUserId(), card.user, false, false);
    }

    /**
     * Maps the source to the album screen's detail source and logs a click for the two nearby
     * sources. For example, "recommend_multiple" becomes "recommend_falls_to_detail", and unlisted
     * sources pass through unchanged. detailSource is used only in the last navigation path. The
     * profile paths prefix the raw source instead, so "from_nearby_focus" becomes
     * "photo_album_feed_from_nearby_focus".
     */
    static void access$15100(MomentUserCardView card, String source, Moment moment, boolean fromList, View view) {
        String detailSource;
        if ("from_nearby_falls_feed".equals(source)) {
            detailSource = "from_nearby_falls_feed_single";
            PutongApp.eventTracker.track(true, "nearby.avatar.click", false, new Object[0]);
        } else if ("from_nearby_focus".equals(source)) {
            detailSource = "from_nearby_focus_single";
            PutongApp.eventTracker.track(true, "relation.avatar.click", false, new Object[0]);
        } else if ("original_moments".equals(source)) {
            detailSource = "original_personal_moments";
        } else if ("recommend_only_video".equals(source) || "recommend_multiple".equals(source)) {
            detailSource = "recommend_falls_to_detail";
        } else if ("from_profile_opt".equals(source)) {
            detailSource = "from_profile_opt_single";
        } else if ("from_topic_nearby_header".equals(source) || "from_topic_official".equals(source)
                || "from_no_topic_aggregation_list".equals(source)) {
            detailSource = "from_topic_aggregation";
        } else {
            detailSource = source;
        }

        if (UiExperiment.isNewProfileEnabled()) {
            // With new profile on, nothing opens when the fragment counts as home or see list,
            // whatever the list flag.
            if (!PutongFragArgs.isFromHomeOrSeeList(card.currentFrag)) {
                card.openProfile(moment, "photo_album_feed_" + source);
            }
        } else if (UiExperiment.isLikesEnabled()) {
            // Likes mode skips "from_profile_opt" and list cards from the home or see list, and
            // logs a shown event only for the two nearby sources.
            if (!"from_profile_opt".equals(source) && (!fromList || !PutongFragArgs.isFromHomeOrSeeList(card.currentFrag))) {
                if ("from_nearby_focus".equals(source)) {
                    PutongApp.eventTracker.logEvent(true, "explore.profile.shown", false, "source", "friend");
                } else if ("from_nearby_falls_feed".equals(source)) {
                    PutongApp.eventTracker.logEvent(true, "explore.profile.shown", false, "source", "nearby");
                }
                card.openProfile(moment, "photo_album_feed_" + source);
            }
        } else {
            Intent intent = PhotoAlbumFeedAct.newIntent(card.getContext(), moment.userId, detailSource, -1, 2);
            card.getContext().startActivity(intent);
        }
    }

    /**
     * The click is always logged. With new profile enabled nothing else happens. Otherwise,
     * without likes it opens the album feed with a fixed source, and with likes it opens the
     * profile unless this is a list card from the home or see list.
     */
    static void access$17100(MomentUserCardView card, Moment moment, boolean fromList, View view) {
        PutongApp.eventTracker.track(true, "content_detail.avatar.click", false, new Object[0]);
        if (!UiExperiment.isNewProfileEnabled()) {
            if (!UiExperiment.isLikesEnabled()) {
                Intent intent = PhotoAlbumFeedAct.newIntent(card.getContext(), moment.userId, "from_nearby_focus_single", -1, 2);
                card.getContext().startActivity(intent);
            } else if (!fromList || !PutongFragArgs.isFromHomeOrSeeList(card.currentFrag)) {
                card.openProfile(moment, "from_moment_detail");
            }
        }
    }
}
