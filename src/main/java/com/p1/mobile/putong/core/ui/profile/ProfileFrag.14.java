package com.p1.mobile.putong.core.ui.profile;

import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.picturelike.PicLikeAct;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import common.Action2;
import common.ActionBarLayout;
import common.ActionFactory;
import common.ActionItemView;
import common.ActionPresenter;
import common.AlbumTitleView;
import common.AppContextHolder;
import common.AppHolder;
import common.BooleanPref;
import common.ChatMessage;
import common.ClipboardHelper;
import common.Core;
import common.DeviceCheck;
import common.DimenUtil;
import common.FeatureSwitch;
import common.FeedGuideAction;
import common.GuideOverlay;
import common.HeaderView;
import common.HideSlotAction;
import common.IconButton;
import common.IndicatorHelper;
import common.LiveTracker;
import common.LoadCallback;
import common.MenuHelper;
import common.MessageSubType;
import common.MomentPager;
import common.PicLikeButton;
import common.ProfileBottomBar;
import common.ProfileHeaderPresenter;
import common.ProfileMedia;
import common.ProfileRowView;
import common.ProfileScrollView;
import common.ProfileViewPager;
import common.R;
import common.ReflectionHelper;
import common.ShowNowClickListener;
import common.SlotClickListener;
import common.StringSetPref;
import common.SuggestCardView;
import common.SuggestDeleteCallback;
import common.SuggestInfo;
import common.SuggestMoreCallback;
import common.SuggestReplyCallback;
import common.SuggestSlotView;
import common.TouchForwardLayout;
import common.User;
import common.VerificationStats;
import common.ViewUtil;
import common.VoiceSignatureView;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    /**
     * Looked up once when the class loads, by reflection on Toolbar's "mMenuView" field.
     */
    public static Field menuViewField = new ReflectionHelper(Toolbar.class).findField("mMenuView");

    String userId;
    String fromPage;

    public HeaderView backgroundView;
    public LinearLayout bottomLayout;
    public ProfileBottomBar bottomController;
    public VPagerCircleIndicator pageIndicator;
    public IndicatorHelper indicatorHelper;
    public ProfilePagerAdapter pagerAdapter;
    public AlbumTitleView descriptionView;
    public LinearLayout cardLayout;
    public AlbumTitleView answersText;
    public AlbumTitleView commonText;
    public RelativeLayout mediaLayout;
    public HeaderView likeLabel;
    public AlbumTitleView likeText;
    public AlbumTitleView ageLabel;
    public AlbumTitleView distanceText;
    public AlbumTitleView jobText;
    public VoiceSignatureView voiceSignatureView;
    public HeaderView badgeIcon;
    public LinearLayout badgeLayout;
    public Toolbar toolbar;
    public MenuHelper menuHelper;
    public RelativeLayout bannerLayout;
    public AlbumTitleView bannerCloseView;
    public ProfileRowView bannerHint;
    public LinearLayout actionBar;
    public LinearLayout infoLayout;
    public HeaderView followButton;
    public HeaderView dislikeButton;
    public ProfileRowView floatingButton;
    public SuggestCardView emptyStateView;
    public ProfileScrollView contentView;
    public AlbumTitleView signatureText;
    public ProfileViewPager viewPager;
    public IconButton iconButton;

    private ActionPresenter actionPresenter;
    public ProfileHeaderPresenter headerPresenter;
    public User viewedUser;

    private GuideOverlay dialogHelper;

    public ProfileRowView emptyController;
    private LoadCallback fieldDecoration;

    /**
     * This key has no account id, so it is shared by all accounts on the device.
     */
    private BooleanPref cropPicTipShownFlag = new BooleanPref("has_crop_pic_tip_shown", false);
    /**
     * Keys end with the account id, so the state is kept per account. The id is read when the
     * fragment is constructed, so the account must already be set.
     */
    private BooleanPref hasPicLikeTipFromHomeShown = new BooleanPref("has_pic_like_tip_from_home_shown" + AppHolder.app.account.getId(),
            false);
    /**
     * 记录喜欢过的大图
     */
    private StringSetPref picLikeSet = new StringSetPref("has_pic_like_set" + AppHolder.app.account.getId(), new HashSet());

    /**
     * Copied by copyPendingText and set to null by clearPendingText.
     */
    public String pendingText = null;

    /**
     * 记录已发送过点赞消息的大图
     */
    private StringSetPref picLikeSendSet = new StringSetPref("has_pic_like_send_set" + AppHolder.app.account.getId(), new HashSet());
    public ProfileRowView actionButton;
    public ProfileRowView moreButton;
    boolean autoScroll = true;

    boolean isPreviewMode = false;

    public interface Router {
        MomentPager getHeaderView();

    }

    // 从按下开始，把整段触摸事件转发给内容视图
    final class TouchDispatcher implements TouchForwardLayout.TouchListener {
        /**
         * True from an accepted DOWN until the UP; handled only describes the most recent event.
         */
        boolean touchStarted;
        boolean handled;

        private TouchDispatcher() {}

        @Override
        public final boolean dispatchTouch(MotionEvent event) {
            // Once a DOWN is accepted, every later event of the gesture is forwarded to
            // contentView without asking shouldInterceptTouch again, until the UP arrives.
            if (touchStarted || (event.getAction() == MotionEvent.ACTION_DOWN && shouldInterceptTouch(event))) {
                handled = true;
                touchStarted = true;

                try {
                    contentView.onTouchEvent(event);
                } catch (Exception e) {
                    // A failure inside contentView is reported and swallowed, so the rest of the
                    // gesture keeps being forwarded.
                    AppContextHolder.app.report(new Exception("ProfileFrag dispatchTouch:" + e.getMessage(), e));
                }
            } else {
                handled = false;
            }

            // Clearing the flag on UP means the next gesture must again start with a DOWN that
            // passes shouldInterceptTouch before anything is forwarded.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                touchStarted = false;
            }

            // Always returns false, so forwarding never consumes the event and normal dispatch
            // still runs. Callers learn whether this event was forwarded only through
            // isTouchHandled.
            return false;
        }

        @Override
        public final boolean isTouchHandled() {
            return handled;
        }
    }

    /**
     * Shows a one-off overlay pointing at the picture-like button. Returns early if that button is
     * missing.
     */
    public static void showPicLikeGuide(final ProfileFrag frag) {
        ActionBarLayout bar = frag.bottomController;
        // Uses the view of the first tab when it exists, otherwise the bar's first child. Either
        // one must be a PicLikeButton or the cast fails.
        final PicLikeButton likeButton = (PicLikeButton) (bar.tabs[0] == null ? (ActionItemView) bar.getChildAt(0) : bar.tabs[0].view);
        if (null == likeButton) {
            return;
        }

        // The button's own tip is hidden while the overlay is up; onShowNowClick shows it again.
        ViewUtil.setVisibleOrInvisible(likeButton.tipView, false);

        // 高亮区域对准第一个按钮，四周各留 6dp
        RectF rect = new RectF();
        int[] location = new int[2];
        likeButton.getLocationOnScreen(location);
        // The highlight is the button's on-screen box inset by 6dp on each side, with its height
        // taken as width / 0.7. For example, a 140 px wide button with dp(6) = 18 px gives a width
        // of 140 - 36 = 104 px and a height of 200 - 36 = 164 px.
        rect.left = location[0] + DimenUtil.dp(6.0F);
        rect.top = location[1] + DimenUtil.dp(6.0F);
        rect.right = rect.left + likeButton.getWidth() - DimenUtil.dp(6.0F) * 2;
        rect.bottom = rect.top + likeButton.getWidth() / 0.7F - DimenUtil.dp(6.0F) * 2;
        View contentView = frag.getAct().getLayoutInflater().inflate(R.layout.picLikeGuide, null);
        View showRightNow = contentView.findViewById(R.id.showNow);
        GuideOverlay.Builder builder = new GuideOverlay.Builder(frag.getAct()).contentView(contentView);
        builder.cornerRadius = DimenUtil.dp(4.0F);
        GuideOverlay.Builder styled = builder.maskColor(frag.getResources().getColor(R.color.guideMask))
                .cancelable(true)
                .highlightRect(rect).shape(GuideOverlay.Shape.RoundRect);

        styled.autoDismiss = true;
        styled.gravity = GuideOverlay.Gravity.LeftBottom;
        // Kept on the fragment so dismissGuide can close this overlay later.
        frag.dialogHelper = new GuideOverlay(styled, null);
        frag.dialogHelper.show();
        showRightNow.setOnClickListener(new ShowNowClickListener(frag, likeButton));
    }

    /**
     * Restores the button's tip and closes the guide overlay.
     */
    public static void onShowNowClick(ProfileFrag frag, PicLikeButton likeButton, View view) {
        ViewUtil.setVisibleOrInvisible(likeButton.tipView, true);
        frag.dismissGuide();
    }

    /**
     * Logs exposure of both the like and the comment entries on the suggest profile page.
     */
    public static void reportSuggestExposure() {
        LiveTracker.trackView("e_picture_like", "p_suggest_user_profile_info_view");
        LiveTracker.trackView("e_picture_comment", "p_suggest_user_profile_info_view");
    }

    /**
     * Toggles the like on the current picture. On the first like, it may also send one like
     * message to the viewed user.
     */
    public static void onLikeClicked(final ProfileFrag profileFrag, final User user, View view) {
        LiveTracker.trackClick("e_picture_like", "p_suggest_user_profile_info_view");
        // Works on a copy and writes it back with set, so the set returned by get is never changed
        // in place.
        HashSet cloned = new HashSet<>((Collection) profileFrag.picLikeSet.get());
        // viewPager.currentIndex must be a valid index into user.pictures.
        ProfileMedia media = user.pictures.get(profileFrag.viewPager.currentIndex);
        // One key per user and picture, e.g. "u1_p9". The same key is used in both the liked set
        // and the sent set.
        String key = profileFrag.userId + "_" + media.getPicture().id;
        profileFrag.likeLabel.setImageResource(cloned.contains(key) ? R.drawable.likedIcon : R.drawable.unlikedIcon);
        profileFrag.likeText.setText(cloned.contains(key) ? "点赞" : "已赞");
        if (cloned.contains(key)) {
            // Unliking only removes the key from the liked set.
            cloned.remove(key);
            profileFrag.picLikeSet.set(cloned);
        } else {
            HashSet sendSet = new HashSet<>((Collection) profileFrag.picLikeSendSet.get());
            // 每张图只发一次点赞消息，来自首页卡片时不发
            if (!sendSet.contains(key) && !"home_card".equals(profileFrag.fromPage)) {
                ChatMessage msg = new ChatMessage();
                msg.text = "";
                // The attached media comes from pagerAdapter.pictures at the same index that the
                // key takes from user.pictures, so both lists must line up by index.
                msg.medias = ActionFactory.appendTo(new ArrayList(), profileFrag.pagerAdapter.pictures.get(profileFrag.viewPager.currentIndex));
                msg.subType = MessageSubType.profile_cover_like;
                // No callback is passed, and the key is recorded as sent right after the call
                // whatever the outcome.
                Core.services.messageService.send(profileFrag.userId, msg, null);
                // Nothing in this file ever removes keys from the sent set, so unliking and liking
                // again does not send a second message.
                sendSet.add(key);
                profileFrag.picLikeSendSet.set(sendSet);
            }
            cloned.add(key);
            profileFrag.picLikeSet.set(cloned);
        }
    }

    /**
     * Opens the picture comment screen for the picture currently shown.
     */
    public static void onCommentClicked(ProfileFrag profileFrag, User user, View view) {
        LiveTracker.trackClick("e_picture_comment", "p_suggest_user_profile_info_view");
        // Like onLikeClicked, this relies on currentIndex being valid for user.pictures.
        final ProfileMedia media = user.pictures.get(profileFrag.viewPager.currentIndex);
        profileFrag.startActivity(
                PicLikeAct.createIntent(profileFrag.getAct(), profileFrag.userId, media, profileFrag.fromPage));
    }

    public static void clearPendingText(ProfileFrag profileFrag, String text) {
        profileFrag.pendingText = null;
    }

    public static void copyPendingText(ProfileFrag profileFrag, View toolBar, int left, int top, int right, int bottom) {
        // Does nothing when pendingText is null or empty.
        if (!TextUtils.isEmpty(profileFrag.pendingText)) {
            ClipboardHelper.getInstance().copy(profileFrag.pendingText);
        }
    }

    public static Boolean isNotBlocked(User user) {
        return !user.isBlocked();
    }

    /**
     * Binds the friend-suggestion card. The layout depends on whether the users are matched, on
     * preview mode and on how many suggestions exist. The card is hidden when suggestInfo is null.
     */
    public static void bindSuggestCard(ProfileFrag profileFrag, User user){

        boolean isMatched = user.isMatched();

        SuggestInfo otherAsSuggestSender = user.suggestInfo;
        if (null == otherAsSuggestSender) {
            ViewUtil.setVisibleOrGone(profileFrag.emptyStateView, false);
        } else {

            ViewUtil.setVisibleOrGone(profileFrag.emptyStateView, true);

            SuggestCardView stateView = profileFrag.emptyStateView;
            // In preview mode, hasRequest is copied onto the view and matched users get editable
            // slots.
            boolean skipTitleView = profileFrag.isPreviewMode;
            stateView.user = user;

            otherAsSuggestSender = user.suggestInfo;

            if (skipTitleView) {
                stateView.hasRequest = otherAsSuggestSender.hasRequest();
            }

            // Everything optional is hidden and reset first, because the same card view is
            // rebound. Each branch below then turns on only what it needs.
            ViewUtil.setVisibleOrGone(stateView, true);
            ViewUtil.setVisibleOrGone(stateView.inviteRow, false);
            ViewUtil.setVisibleOrGone(stateView.replyRow, false);

            ViewUtil.setVisibleOrGone(stateView.cardPanel, false);
            ViewUtil.setVisibleOrGone(stateView.divider1, false);
            ViewUtil.setVisibleOrGone(stateView.divider2, false);

            ViewUtil.setVisibleOrGone(stateView.extraSlotsText, false);
            ViewUtil.setVisibleOrGone(stateView.titleText, true);

            stateView.actionButton.setPadding(DimenUtil.dp(16.0F), 0, DimenUtil.dp(16.0F), 0);
            // Hides all photo slots; the loops below show just the ones they fill.
            ActionFactory.forEach(stateView.photoSlots, HideSlotAction.INSTANCE);
            stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // 最多展示三条好友评价
            if (!isMatched) {

                if (!ActionFactory.isEmpty(otherAsSuggestSender.suggestions)) {
                    int i = 0;
                    // At most three suggestions are shown, so photoSlots needs at least three
                    // entries. divider1 appears with the second slot and divider2 with the third.
                    // For example, two suggestions show slots 0 and 1 plus divider1.
                    for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                        ViewUtil.setVisibleOrGone(stateView.photoSlots[i], true);
                        stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), false);

                        if (i == 1) {
                            ViewUtil.setVisibleOrGone(stateView.divider1, true);
                        } else if (i == 2) {
                            ViewUtil.setVisibleOrGone(stateView.divider2, true);
                        }
                    }

                    ViewUtil.setVisibleOrGone(stateView.inviteRow, true);
                    stateView.titleText.setText("邀请好友夸你，匹配率增加285%");
                    stateView.actionButton.setText("立刻被夸");
                    stateView.actionButton.setPadding(DimenUtil.dp(16.0F), 0, DimenUtil.dp(16.0F), 0);
                    stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0, 0);
                    stateView.showInviteState();
                    stateView.showSlots();

                } else {
                    ViewUtil.setVisibleOrGone(stateView.inviteRow, true);

                    // With no suggestions, the text depends on whether anyone is curious and
                    // whether an invite was already sent.
                    if (otherAsSuggestSender.curiousCount > 0) {

                        if (otherAsSuggestSender.inviteSent) {
                            ViewUtil.setVisibleOrGone(stateView.replyRow, true);
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.titleText.setText("好奇自己在好友眼中是什么样子？");
                            stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0,
                                    0);
                            stateView.showInviteState();
                        } else {
                            stateView.actionButton.setText("我也好奇");
                            stateView.actionButton.setPadding(DimenUtil.dp(16.0F), 0, DimenUtil.dp(16.0F), 0);
                            stateView.titleText.setText(otherAsSuggestSender.curiousCount + "人好奇TA在好友眼中是什么样子");
                            stateView.showCuriousState();
                        }
                    } else {
                        stateView.titleText.setText("好奇TA在好友眼中是什么样子？");
                        stateView.actionButton.setText("好奇");
                        // This branch widens the button padding to 37dp; the other branches use
                        // 16dp.
                        stateView.actionButton.setPadding(DimenUtil.dp(37.0F), 0, DimenUtil.dp(37.0F), 0);
                        stateView.showCuriousState();
                    }
                }
            } else {
                // Matched user in preview mode: each shown slot gets delete, reply and more
                // actions. If there are no suggestions, the whole card is hidden.
                if (skipTitleView) {
                    ViewUtil.setVisibleOrGone(stateView.inviteRow, false);

                    if (!ActionFactory.isEmpty(otherAsSuggestSender.suggestions)) {
                        int i = 0;
                        for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                            ViewUtil.setVisibleOrGone(stateView.photoSlots[i], true);
                            stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), true);
                            SuggestSlotView furure = stateView.photoSlots[i];
                            Act act = stateView.activity;
                            SuggestDeleteCallback deleteCallback = new SuggestDeleteCallback(stateView);
                            SuggestReplyCallback replyCallback = new SuggestReplyCallback(stateView);
                            SuggestMoreCallback moreCallback = new SuggestMoreCallback(stateView);
                            furure.activity = act;
                            furure.deleteCallback = deleteCallback;
                            furure.replyCallback = replyCallback;
                            ViewUtil.setVisibleOrGone(furure.likeBadge, true);
                            ViewUtil.setOnClick(furure.likeBadge, new SlotClickListener(furure, act, moreCallback));
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) furure.textContainer.getLayoutParams();
                            // Leaves 35dp on the right of the text so it does not run under the
                            // likeBadge that is shown on the slot.
                            layoutParams.rightMargin = DimenUtil.dp(35.0F);
                            furure.textContainer.setLayoutParams(layoutParams);
                            furure.textContainer.requestLayout();

                            if (i == 1) {
                                ViewUtil.setVisibleOrGone(stateView.divider1, true);
                            } else if (i == 2) {
                                ViewUtil.setVisibleOrGone(stateView.divider2, true);
                            }
                        }
                    } else {
                        ViewUtil.setVisibleOrGone(stateView, false);
                    }

                } else {
                    if (!ActionFactory.isEmpty(otherAsSuggestSender.suggestions)) {
                        int i = 0;
                        for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                            ViewUtil.setVisibleOrGone(stateView.photoSlots[i], true);
                            stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), true);

                            if (i == 1) {
                                ViewUtil.setVisibleOrGone(stateView.divider1, true);
                            } else if (i == 2) {
                                ViewUtil.setVisibleOrGone(stateView.divider2, true);
                            }
                        }

                        // Free places are 3 minus the shown count. For example, one suggestion
                        // gives "还有2个位置".
                        int showCount = Math.min(otherAsSuggestSender.suggestions.size(), 3);
                        if (showCount < 3) {
                            ViewUtil.setVisibleOrGone(stateView.inviteRow, true);
                            stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0,
                                    0);
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.showInviteState();
                            stateView.extraSlotsText.setText("还有" + (3 - showCount) + "个位置");
                            ViewUtil.setVisibleOrGone(stateView.extraSlotsText, true);
                            // INVISIBLE rather than gone, so the title still takes its space next
                            // to the extra-slots text.
                            stateView.titleText.setVisibility(View.INVISIBLE);
                        } else {
                            ViewUtil.setVisibleOrGone(stateView.inviteRow, false);
                        }
                        stateView.showSlots();
                    } else {
                        ViewUtil.setVisibleOrGone(stateView.inviteRow, true);
                        stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0, 0);
                        if (otherAsSuggestSender.curiousCount > 0) {
                            stateView.titleText.setText(otherAsSuggestSender.curiousCount + " 人好奇你在好友眼中是什么样子");
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.showInviteState();
                        } else {
                            stateView.titleText.setText("好奇自己在好友眼中是什么样子？");
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.showInviteState();
                        }

                        ViewUtil.setVisibleOrGone(stateView.replyRow, true);

                        // 还没有评价时展示一张示例卡片
                        if ((Boolean) Core.services.settings.sampleCardEnabled.get()) {
                            ViewUtil.setVisibleOrGone(stateView.cardPanel, true);
                            SuggestSlotView card = stateView.cardPanel;
                            ViewUtil.setVisibleOrGone(card.headerLayout, true);
                            ViewUtil.setVisibleOrGone(card.deleteButton, false);
                            ViewUtil.setVisibleOrGone(card.likeBadge, false);
                            card.contentLayout.setPadding(DimenUtil.dp(12.0F), 0, DimenUtil.dp(12.0F), DimenUtil.dp(16.0F));
                            card.contentLayout.setBackgroundResource(R.drawable.cardBackground);
                            String name = null;
                            // The sample card shows the opposite gender to the current user: a
                            // male user sees the female sample.
                            if (Core.services.userService.me().isMale()) {
                                name = "刘小喵";
                                card.avatarImage.setImageResource(R.drawable.femaleAvatar);
                                card.descriptionText.setText("一个笑容就可以让整个城市放晴，走到哪里都带着明媚的气息，想得到她的青睐就跟她聊爵士乐喽～");
                            } else {
                                name = "赵铁柱";
                                card.avatarImage.setImageResource(R.drawable.maleAvatar);
                                card.descriptionText.setText("居家旅行必备的男子，性格像米其林轮胎一样安稳 ，做饭像米其林厨师一样好吃");
                            }
                            card.relationText.setText("好友");
                            card.nameText.setText(name);
                        }
                    }
                }
            }
        }
    }

    public static void openVerificationFromBadge(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromHeader(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromMenu(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromAvatar(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void onVerificationBannerClick2(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        // Unlike the other verification entries, the banner also sends its own click event.
        AppHolder.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openFeed(ProfileFrag profileFrag) {
        // The feed opens only when the viewed user is neither feed-blocked nor a quick-audio
        // entry.
        if (!(profileFrag.isFeedBlocked(profileFrag.viewedUser)
                || profileFrag.isQuickAudioEntry(profileFrag.viewedUser))) {
            if (FeatureSwitch.isOn()) {
                // The guide action is created on first use and reused afterwards.
                if (profileFrag.fieldDecoration == null) {
                    profileFrag.fieldDecoration = new FeedGuideAction(profileFrag);
                }
                profileFrag.fieldDecoration.call();
            }

            // Devices that support the new feed get the full feed intent; all others get the
            // simple one.
            if (DeviceCheck.supportsNewFeed()) {
                profileFrag.startActivity(AppHolder.app.feed
                        .newFeedIntent(profileFrag.getAct(), profileFrag.userId, "from_profile", -1, "", 2));
            } else {
                profileFrag.startActivity(AppHolder.app.feed
                        .newSimpleFeedIntent(profileFrag.getAct(), profileFrag.userId, "from_ProfileFrag"));
            }
        }
    }

    public static void onMomentClick(ProfileFrag profileFrag) {
        LiveTracker.trackClickWithParams("e_moment", "p_suggest_user_profile_info_view",
                new Action2[]{new Action2<>("owner_id", profileFrag.userId)});
    }

}
