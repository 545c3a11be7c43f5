/*
 * Header view of a photo album screen: it binds its child views by position after inflation, then
 * renders a UserProfile7 into them and picks the follow, message and more buttons from the user's
 * conversation and relation state. Most methods cast getContext() to PhotoAlbumFeedAct, so the
 * header works only when hosted in that activity. Callbacks in this package write the shared user,
 * hasFans and hasActivities fields and the stat texts directly. Clicks go through onClick and
 * handleMainAction to follow, unfollow, chat, profile and list screens. A global-layout listener
 * on the follow button shows a follow guide once, anchored to that button or to the menu view.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public class PhotoAlbumFeedHeader extends RelativeLayout
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Static flag that onGlobalLayout checks and then sets true after it shows the follow guide;
     * while it is true, no header builds the guide again.
     */
    public static BooleanPreference followGuideShown = new BooleanPreference("following_guideview_shown", false);

    /** Whether the follow dialog of the album may show; off marks it as shown at once. */
    public static BooleanPreference followDialogEnabled = new BooleanPreference("album_follow_dialog_enabled", true);

    public ZoomLayout avatarView;
    public FrameLayout topContainer;
    public StyledCompoundButton followButton;
    public EmoticonTextView statFirstText;
    public EmoticonTextView statSecondText;
    public EmoticonTextView statThirdText;
    public EmoticonTextView subtitleText;
    public EmoticonTextView ageText;
    public EmoticonTextView distanceText;
    public EmoticonTextView visitText;

    /**
     * Backup anchor for the follow guide, used when the follow button has no screen position yet;
     * it stays null unless setMenuAttentionView is called.
     */
    private View menuAttentionView;

    public RelativeLayout statsRow;
    public View divider;
    public FrameLayout statsCard;
    public FrameLayout secondStatsCard;
    public RelativeLayout thirdStatsRow;
    public FrameLayout thirdStatsCard;
    public EmoticonTextView firstCountText;
    public EmoticonTextView secondCountText;
    public RelativeLayout secondStatsRow;
    public EmoticonTextView thirdCountText;
    public ContainerView avatarLayout;
    public FrameLayout actionRow;
    public LinearLayout buttonRow;
    public StyledCompoundButton messageButton;
    public GestureTracker moreButton;
    public BasicLinearLayout bottomBar;
    public EmoticonTextView fanCountText;
    public RelativeLayout infoRow;
    public View secondDivider;
    // The stat rows and buttons under the names the album screen uses.
    public RelativeLayout visitorsLayout;
    public RelativeLayout likesLayout;
    public RelativeLayout followersLayout;
    public View visitorsArrow;
    public View likesArrow;
    public View followersArrow;
    public StyledCompoundButton chatButton;
    public EmoticonTextView matchTip;

    /**
     * Built once by onGlobalLayout; while it is non-null, this header never builds another guide.
     */
    public DialogHelper2 guideDialog;

    /**
     * Read only for the crash report that renderProfile sends when it gets a null user.
     */
    public String userId;
    /**
     * Starts true. While it is true, renderProfile leaves the buttons and followState alone and
     * the visit line uses the own-album label. Avatar clicks and long presses on the follow button
     * then lead to posting instead of following.
     */
    public boolean isSelf = true;

    /**
     * Written by UnreadCountCallback: true while the new-fan or new-activity count is above zero.
     * onClick hands these flags to the fans and activities screens.
     */
    boolean hasFans = false;
    boolean hasActivities = false;

    /**
     * Set by UserSetCallback and UserLoadErrorCallback and null until then. The follow, message
     * and more clicks do nothing while it is null.
     */
    public UserProfile7 user;

    /**
     * Written only by renderProfile, for another user's profile. It keeps its old value for any
     * relation state other than following, default_, followed and matched.
     */
    public FollowState followState;

    public enum FollowState {
        HAS_FOLLOWING, FOLLOWING, SEND_MESSAGE, MATCH_REPLY_BLOCK
    }

    public PhotoAlbumFeedHeader(Context context) {
        super(context);
    }

    public PhotoAlbumFeedHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoAlbumFeedHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMenuAttentionView(View menuAttentionView) {
        this.menuAttentionView = menuAttentionView;
    }

    /**
     * Binds each field by child position, so the inflated layout must keep this tree. Child 0
     * holds the avatar and its badge, child 1 the follow button beside a message-and-more row,
     * child 2 three stat rows with dividers at 1 and 3, child 3 age, distance and subtitle, and
     * child 4 the visit text. Moving a child makes these casts throw or binds the wrong view.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int n = 0;
        this.topContainer = ((FrameLayout) this.getChildAt(n));
        this.avatarView = ((ZoomLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0));
        this.avatarLayout = ((ContainerView) ((ViewGroup) this.getChildAt(0)).getChildAt(1));
        this.actionRow = ((FrameLayout) this.getChildAt(1));
        this.followButton = ((StyledCompoundButton) ((ViewGroup) this.getChildAt(1)).getChildAt(0));
        this.buttonRow = ((LinearLayout) ((ViewGroup) this.getChildAt(1)).getChildAt(1));
        this.messageButton = ((StyledCompoundButton) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(0));
        this.moreButton = ((GestureTracker) ((ViewGroup) ((ViewGroup) this.getChildAt(1)).getChildAt(1)).getChildAt(1));
        this.bottomBar = ((BasicLinearLayout) this.getChildAt(2));
        this.statsRow = ((RelativeLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(0));
        this.statsCard = ((FrameLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(0));
        this.statFirstText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0));
        this.fanCountText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1));
        this.divider = ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        this.secondStatsRow = ((RelativeLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(2));
        this.secondStatsCard = ((FrameLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(2)).getChildAt(0));
        this.statSecondText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(2)).getChildAt(0)).getChildAt(0));
        this.secondCountText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(2)).getChildAt(0)).getChildAt(1));
        this.secondDivider = ((ViewGroup) this.getChildAt(2)).getChildAt(3);
        this.thirdStatsRow = ((RelativeLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(4));
        this.thirdStatsCard = ((FrameLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(4)).getChildAt(0));
        this.statThirdText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(0));
        this.thirdCountText = ((EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(1));
        this.infoRow = ((RelativeLayout) this.getChildAt(3));
        this.ageText = ((EmoticonTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(0));
        this.distanceText = ((EmoticonTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(1));
        this.subtitleText = ((EmoticonTextView) ((ViewGroup) this.getChildAt(3)).getChildAt(2));
        this.visitText = ((EmoticonTextView) this.getChildAt(4));
        // These are aliases, not copies: each name points at the same view object as the
        // positional field beside it.
        this.visitorsLayout = this.statsRow;
        this.likesLayout = this.secondStatsRow;
        this.followersLayout = this.thirdStatsRow;
        // Each stat row holds its card at 0 and the arrow that leads to its list at 1.
        this.visitorsArrow = this.statsRow.getChildAt(1);
        this.likesArrow = this.secondStatsRow.getChildAt(1);
        this.followersArrow = this.thirdStatsRow.getChildAt(1);
        this.chatButton = this.messageButton;
        this.matchTip = this.visitText;

        // In the follow-UI experiment the dividers are hidden and the avatar becomes an 86 dp
        // square. The message button gets the same selectable background that renderProfile gives
        // the follow button, shown unselected.
        if (UiExperiment.isFollowUiGroup()) {
            this.divider.setVisibility(GONE);
            this.secondDivider.setVisibility(GONE);

            this.messageButton.setBackground(getResources().getDrawable(2131233381));
            this.messageButton.setSelected(false);

            final int width = DisplayUtils.dpToPx(86f);
            ViewGroup.LayoutParams lp = this.avatarView.getLayoutParams();
            lp.width = width;
            lp.height = width;
            this.avatarView.setLayoutParams(lp);
        }

        // Clicks on these three views reach onClick below, which switches on their ids.
        this.moreButton.setOnClickListener(this);
        this.avatarView.setOnClickListener(this);
        this.messageButton.setOnClickListener(this);

        // onGlobalLayout runs on every layout pass of the follow button's tree; its own checks let
        // it build the guide at most once.
        this.followButton.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Only the own album reacts. A locked account gets the jailed dialog and a pending publish
        // is ignored. Otherwise openCaption runs with an empty media list, tracked as a long press
        // in some experiments. Returning true consumes the press, so no click follows it.
        this.followButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isSelf) {
                    if (PutongApp.userSession.accountStore.getMe().isAccountLocked()) {
                        JailedDialogLikeAct.start();
                    } else if (MediaPickerHelper.hasPendingPublish()) {
                        // 正在发表，不处理
                    } else {
                        if (UiExperiment.isMyTabAny() || UiExperiment.isPopup()) {
                            PutongApp.eventTracker.track(true, "moment.post.click", false,
                                    new Object[]{"type", "long", "source", "album"});
                        }
                        MediaPickerHelper.openCaption((PhotoAlbumFeedAct) getContext(), CollectionUtils.arrayListOf(new Media[0]), true);
                    }
                }
                return true;
            }
        });

        // With likes enabled, the stat bar is hidden and the action row is pinned to the top with
        // a 40 dp margin; the row's existing params are edited in place.
        if(UiExperiment.isLikesEnabled()) {
            ViewUtils.setViewVisible(bottomBar, false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) actionRow.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = DisplayUtils.dpToPx(40f);
        }
    }

    /**
     * A null user is reported together with the header's userId, and nothing else changes.
     * Otherwise the avatar badge, the activity's header binding and the subtitle update for every
     * user. Name, avatar, age, distance and buttons update only for other users, and stat texts
     * whenever stats exist. The user field is not written here.
     */
    public final void renderProfile(UserProfile7 user) {
        if (user == null) {
            PutongApp.crashReporter.report(new Exception("PhotoAlbumProfileInfoView render user = null userId:" + userId));
            return;
        } else {
            ViewUtils.setViewVisible(avatarLayout, user.isAvatarBadgeVisible());
        }

        ((PhotoAlbumFeedAct) getContext()).bindHeaderUser(user);

        this.subtitleText.setText(buildSubtitle(user));

        // For another user, the activity title becomes the user's name and the avatar loads from
        // the URL of the first media item.
        if (!isSelf) {
            ((PhotoAlbumFeedAct) getContext()).setTitle(user.name);
            PutongApp.imageLoader.load(avatarView, user.mediaList.get(0).asPlayable().url(), true);

            final int colorF = Color.parseColor("#ff497a");
            final int colorM = Color.parseColor("#52acf0");
            ageText.setText(String.valueOf(user.age));
            // Female users get the first color; any other gender value gets the second.
            ageText.setTextColor(user.gender == Gender.female ? colorF : colorM);
            distanceText.setText(DateUtils2.formatDistance(user.stats.distance, true));

            {
                // Because && binds before ||, this reads as a matched conversation, or an own
                // profile whatever its conversation state. The message button shows at weight 5
                // with more and follow hidden. An own profile also hides the three stat numbers
                // and pads the bottom bar by 10 dp.
                if (user.conversationState != null && user.conversationState.state == ChatState.matched || user.isOwnProfile()) {     // 匹配/对话状态
                    buttonRow.setVisibility(VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageButton.getLayoutParams();
                    params.weight = 5;
                    messageButton.setLayoutParams(params);
                    messageButton.setVisibility(VISIBLE);
                    moreButton.setVisibility(GONE);
                    followButton.setVisibility(GONE);
                    followState = FollowState.SEND_MESSAGE;
                    if (user.isOwnProfile()) {
                        bottomBar.setPadding(0, 0, 0, DisplayUtils.dpToPx(10f));
                        statFirstText.setVisibility(GONE);
                        statSecondText.setVisibility(GONE);
                        statThirdText.setVisibility(GONE);
                    }
                } else if (user.relation != null && user.relation.state != null) {      // relation 状态
                    // Already following: the follow button stays visible but in its selected or
                    // grey style with its own label, and followState becomes HAS_FOLLOWING.
                    if (user.relation.state == RelationStatus.following) {
                        buttonRow.setVisibility(GONE);
                        followButton.setVisibility(VISIBLE);

                        if (UiExperiment.isFollowUiGroup()) {
                            followButton.setBackground(getResources().getDrawable(2131233381));
                            followButton.setSelected(true);
                        } else {
                            followButton.setBackgroundDrawable(((PhotoAlbumFeedAct) getContext()).getResources().getDrawable(2131233076));
                        }

                        followButton.setTextColor(Color.parseColor("#61000000"));
                        followButton.setText(2131690178);
                        followState = FollowState.HAS_FOLLOWING;
                    } else if (user.relation.state == RelationStatus.default_ || user.relation.state == RelationStatus.followed) {
                        buttonRow.setVisibility(GONE);
                        followButton.setVisibility(VISIBLE);

                        if (UiExperiment.isFollowUiGroup()) {
                            followButton.setBackground(getResources().getDrawable(2131233381));
                            followButton.setSelected(false);
                        } else {
                            followButton.setBackgroundDrawable(((PhotoAlbumFeedAct) getContext()).getResources().getDrawable(2131233077));
                        }

                        followButton.setTextColor(Color.parseColor("#ffffff"));
                        followButton.setText(UiExperiment.isFollowUiGroup() ? 2131690180 : 2131690179);
                        followState = FollowState.FOLLOWING;
                    } else if (user.relation.state == RelationStatus.matched) {
                        followButton.setVisibility(GONE);
                        buttonRow.setVisibility(VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageButton.getLayoutParams();
                        params.weight = 4;
                        messageButton.setLayoutParams(params);
                        params = (LinearLayout.LayoutParams) moreButton.getLayoutParams();
                        params.weight = 1;
                        moreButton.setLayoutParams(params);
                        moreButton.setVisibility(VISIBLE);
                        followState = FollowState.SEND_MESSAGE;
                    }
                } else {        // followInfo 为空 或 state 为 null
                    {
                        buttonRow.setVisibility(GONE);
                        followButton.setVisibility(VISIBLE);

                        if (UiExperiment.isFollowUiGroup()) {
                            followButton.setBackground(getResources().getDrawable(2131233381));
                            followButton.setSelected(false);
                        } else {
                            followButton.setBackgroundDrawable(((PhotoAlbumFeedAct) getContext()).getResources().getDrawable(2131233077));
                        }

                        followButton.setTextColor(Color.parseColor("#ffffff"));
                        followButton.setText(UiExperiment.isFollowUiGroup() ? 2131690180 : 2131690179);
                        followState = FollowState.FOLLOWING;
                    }
                }
            }
        }

        // Stat texts refresh for own and other profiles alike; without stats, the previous texts
        // stay. StatsRefreshCallback repeats these three stat lines.
        if (user.stats != null) {
            statFirstText.setText(DateUtils2.formatCount(user.stats.fanStats.counts.fanCount));
            statSecondText.setText(DateUtils2.formatCount(user.stats.fanStats.counts.followCount));
            // The moment count shows "0" when momentStats is absent. The visit line below does
            // the same.
            statThirdText.setText(user.stats.momentStats == null ? "0" : DateUtils2.formatCount(user.stats.momentStats.totals.secondCount));
            // The visit line is a label, a space, then the visit count; own and other profiles use
            // different labels.
            if (isSelf) {
                visitText.setText(getResources().getString(2131690699) + " " + (user.stats.momentStats == null ? "0" : DateUtils2.formatCount(user.stats.momentStats.totals.visitCount)));
            } else {
                visitText.setText(getResources().getString(2131690779) + " " + (user.stats.momentStats == null ? "0" : DateUtils2.formatCount(user.stats.momentStats.totals.visitCount)));
            }
        }
    }

    /**
     * 生成副标题文本（距离与年龄）
     */
    private String buildSubtitle(UserProfile7 user) {
        // Age stays empty only when the privacy-membership test is on and hasZeroValue is true.
        // The location stays empty only when the test is on and isLocationUnknown is true.
        String age = "";
        CharSequence loc = "";
        if (AbTestUtils.isPrivacyMembershipOn()) {
            if (!MembershipRepository.hasZeroValue(user)) {
                age = ((PhotoAlbumFeedAct) getContext()).getString(2131690792, DateUtils2.formatAge(user.info.age));
            }
        } else {
            age = ((PhotoAlbumFeedAct) getContext()).getString(2131690792, DateUtils2.formatAge(user.info.age));
        }

        if (AbTestUtils.isPrivacyMembershipOn()) {
            if (!MembershipRepository.isLocationUnknown(user)) {
                // Only the current account's own profile shows a plain distance with its unit;
                // every other user gets formatLocation.
                if (user.id.equals(PutongApp.accountManager.getCurrentUserId())) {    // 自己
                    loc = DateUtils2.formatDistanceWithUnit(user.location.distance, true);
                    // 距离显示为 0 时改为显示 1
                    if (loc.equals(DateUtils2.formatDistanceWithUnit(0, true))) {
                        loc = "1" + PutongApp.context.getString(2131690631);
                    }
                } else {
                    loc = DateUtils2.formatLocation(user.location, false, null, true);
                }
            }
        } else {
            if (user.id.equals(PutongApp.accountManager.getCurrentUserId())) {    // 自己
                loc = DateUtils2.formatDistanceWithUnit(user.location.distance, true);
                // 距离显示为 0 时改为显示 1
                if (loc.equals(DateUtils2.formatDistanceWithUnit(0, true))) {
                    loc = "1" + PutongApp.context.getString(2131690631);
                }
            } else {
                loc = DateUtils2.formatLocation(user.location, false, null, true);
            }
        }

        // With no location, the age alone is returned, and it may be empty. With the test on and
        // no age, the location alone is returned. Otherwise one format string takes location then
        // age. With the test off, an empty age still goes into that combined format.
        if (AbTestUtils.isPrivacyMembershipOn()) {
            if (TextUtils.isEmpty(loc)) {
                return age;
            } else if (TextUtils.isEmpty(age)) {
                return loc + "";
            } else {
                return ((PhotoAlbumFeedAct) getContext()).getString(2131690822, loc, age);
            }
        } else {
            if (TextUtils.isEmpty(loc)) {
                return age;
            } else {
                return ((PhotoAlbumFeedAct) getContext()).getString(2131690822, loc, age);
            }
        }
    }

    /**
     * Dispatch by view id. A follow-button click asks for confirmation, then RefreshAction5
     * unfollows. Message opens the chat screen for user.id. More opens the profile options screen
     * on devices that can use the new UI, and the profile screen with buttons otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatarView: {
                handleMainAction();
                break;
            }

            case R.id.followButton: {
                if (user != null) {
                    PopupDialogs.showMessageDialog(
                            (PhotoAlbumFeedAct) getContext(),
                            getResources().getString(2131689681),
                            new RefreshAction5(this)
                    );
                }
                break;
            }

            case R.id.messageButton: {
                if (user != null) {
                    ((PhotoAlbumFeedAct) getContext()).startActivity(
                            MessagesAct.newIntent((PhotoAlbumFeedAct) getContext(), user.id, false, false));
                }
                break;
            }

            case R.id.moreButton: {
                if (user != null) {
                    if (UiExperiment.canUseNewUiOnDevice()) {
                        Intent intent = NewProfileOptAct.newIntent((PhotoAlbumFeedAct) getContext(), user.id, "personal_photo_album", false, false, false);
                        ((PhotoAlbumFeedAct) getContext()).startActivity(intent);
                    } else {
                        Intent intent = NewProfileAct.newIntentWithButtons((PhotoAlbumFeedAct) getContext(), user.id, "personal_photo_album", false);
                        ((PhotoAlbumFeedAct) getContext()).startActivity(intent);
                    }
                }
                break;
            }

            // The fans and following rows open the same list screen with a kind string, and only
            // the fans case passes hasFans. The activities row passes hasActivities. None of these
            // three cases checks user.
            case R.id.fansLayout: {
                ((PhotoAlbumFeedAct) getContext()).startActivity(
                        PhotoAlbumFansAct.newIntent((PhotoAlbumFeedAct) getContext(),
                                "fans", hasFans));
                break;
            }
            case R.id.followingLayout: {
                ((PhotoAlbumFeedAct) getContext()).startActivity(
                        PhotoAlbumFansAct.newIntent((PhotoAlbumFeedAct) getContext(),
                                "following", false));
                break;
            }
            case R.id.societyLayout: {
                ((PhotoAlbumFeedAct) getContext()).startActivity(
                        PhotoAlbumActivitiesAct.newIntent((PhotoAlbumFeedAct) getContext(),
                                PhotoAlbumActivitiesAct.LIKE_FROM, hasActivities, false, false));
                break;
            }
        }
    }

    /**
     * On the own album, a locked account sees the jailed dialog; otherwise the click is tracked
     * under an event chosen by experiment and the music picker opens with no music preset. For
     * another user who is set, following asks before unfollowing. A null relation, default_ or
     * followed follows. Any other relation state, a null state included, does nothing.
     */
    public final void handleMainAction() {
        if (isSelf) {
            if (PutongApp.userSession.accountStore.getMe().isAccountLocked()) {
                JailedDialogLikeAct.start();
            } else {
                if (UiExperiment.isMyTabAny() || UiExperiment.isPopup()) {
                    PutongApp.eventTracker.track(true, "moment.post.click", false,
                            new Object[]{"type", "single", "source", "album"});
                } else if (UiExperiment.isNewUiSupportedDevice()) {
                    PutongApp.eventTracker.track(true, "AlbumPage.Release.Click", false, new Object[0]);
                }
                ((PhotoAlbumFeedAct) getContext()).openMusicPicker((MusicContent) null);
            }
        } else {
            if (user != null) {
                if (user.relation != null && user.relation.state != RelationStatus.default_ && user.relation.state != RelationStatus.followed) {
                    if (user.relation != null && user.relation.state == RelationStatus.following) {
                        PopupDialogs.showMessageDialog(
                                (PhotoAlbumFeedAct) getContext(),
                                getResources().getString(2131689681),
                                () -> PutongApp.userSession.inviteManager.setFollowState(
                                        PutongApp.accountManager.getCurrentUserId(), user, false, false)
                        );
                    }
                } else {
                    // Missing stats or momentStats count as not limited. A limited user gets a
                    // toast instead of a follow.
                    if (user.stats != null && user.stats.momentStats != null && user.stats.momentStats.isLimited) {
                        ToastUtil.showToast(2131689526);
                    } else {
                        // true asks setFollowState to follow; both unfollow paths pass false
                        // instead.
                        PutongApp.userSession.inviteManager.setFollowState(PutongApp.accountManager.getCurrentUserId(), user, true, false);
                    }
                }
            }
        }
    }

    /**
     * The guide needs all of these: the flag unset, another user's profile that is not their own
     * and not displayable, no following relation, and no guide built yet.
     */
    @Override
    public void onGlobalLayout() {
        if (!followGuideShown.get() && !isSelf && user != null
                && !user.isOwnProfile() && !UserProfile7.isDisplayable(user)
                && (user.relation == null || user.relation.state != RelationStatus.following)
                && guideDialog == null) {
            int location[] = new int[2];
            followButton.getLocationOnScreen(location);
            boolean show = false;

            // A (0,0) screen position is taken to mean the follow button is not placed yet. The
            // menu view then becomes the anchor if it is set, and its position is read. Without
            // it, the follow button stays the anchor and its position is read again.
            if (location[0] != 0 || location[1] != 0) {
                show = true;
            }

            View anchorView = null;
            if (!show && menuAttentionView != null) {
                anchorView = menuAttentionView;
            } else {
                anchorView = followButton;
            }

            if (!show) {
                anchorView.getLocationOnScreen(location);
            }

            LayoutInflater inflater = LayoutInflater.from((PhotoAlbumFeedAct) getContext());
            View guideView = inflater.inflate(2131428011, null);

            // The highlight is the anchor's bounds grown 4 dp on each side. For example, an anchor
            // at (100,200) sized 80x40, with 4 dp = 12 px, gives (88,188) to (192,252).
            RectF highlightedRect = new RectF(
                    location[0] - DisplayUtils.dpToPx(4f),
                    location[1] - DisplayUtils.dpToPx(4f),
                    location[0] + anchorView.getMeasuredWidth() + DisplayUtils.dpToPx(4f),
                    location[1] + anchorView.getMeasuredHeight() + DisplayUtils.dpToPx(4f));

            ImageView arrow = (ImageView) guideView.findViewById(R.id.guide_arrow);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
            // The arrow sits just under the highlight, its left margin at the rect's center minus
            // 40 dp. With the rect above and 40 dp = 120 px: left = 88 + 52 − 120 = 20, top = 188
            // + 64 = 252.
            layoutParams.setMargins((int) (highlightedRect.left + (highlightedRect.width() / 2 - DisplayUtils.dpToPx(40f))),
                    (int) (highlightedRect.top + highlightedRect.height()), 0, 0);
            arrow.setLayoutParams(layoutParams);

            // Cancelable dialog anchored to the chosen view, whose content is the guide layout
            // inflated without a parent.
            DialogHelper2.Builder builder = new DialogHelper2.Builder((PhotoAlbumFeedAct) getContext())
                    .setContentView
                            (guideView)
                    .setBackgroundColor
                            (getResources().getColor(2131100048))
                    .setCancelable
                            (true)
                    .setAnchor
                            (anchorView);

            // The dialog is shifted 30 dp left and given the anchor's measured size. The rounded
            // highlight uses 17 dp corners in the follow-UI experiment and 6 dp otherwise.
            builder.offsetX = -DisplayUtils.dpToPx(30f);
            builder.anchorWidth = anchorView.getMeasuredWidth();
            builder.anchorHeight = anchorView.getMeasuredHeight();

            builder = builder
                    .setHighlightRect
                            (highlightedRect)
                    .setShape(DialogHelper2.Shape.RoundRect);

            builder.cornerRadius = DisplayUtils.dpToPx(UiExperiment.isFollowUiGroup() ? 17f : 6f);
            builder.showArrow = true;

            guideDialog = new DialogHelper2(
                    builder, null
            );

            // The flag is set only when show is called here. guideDialog is already non-null, so
            // this header does not retry even if the dialog was already showing.
            if (!guideDialog.isShowing()) {
                guideDialog.show();
                followGuideShown.set(true);
            }
        }
    }

    /**
     * Same as renderProfile. It does not store the user in the user field, so click handlers keep
     * the earlier value.
     */
    public final void bindUser(UserProfile7 user) {
        renderProfile(user);
    }

    /** The user could not be reloaded; the header keeps what it shows. */
    static void access$15100(Throwable error) {
        ErrorLogger2.logError(error);
    }

    /** Reloads the header's user after a follow change. */
    static void access$14700(PhotoAlbumFeedHeader header) {
        // Does nothing while no user is bound; otherwise it asks the event bus to invalidate that
        // user's id.
        if (header.user != null) {
            PutongApp.userSession.eventBus.invalidateUser(header.user.id, false);
        }
    }
}
