/*
 * Profile screen fragment that builds on the base profile fragment to show a follow-style
 * relationship. setupViews lays out the header, banners and share/verify positions, and
 * bindUserData fills name, age, status, VIP, counts and certification from a UserInfo. loadFeed
 * asks the feed data layer whether the current account follows this profile's user and passes the
 * result to a FeedCallback bound to this fragment. The static methods take the fragment as their
 * first argument so that listener objects created here (back, menu, feed callbacks) can call back
 * into it. Callers create instances through newInstance or newInstanceWithOrigin, which pack the
 * arguments into a Bundle.
 */
package com.p1.mobile.putong.core.newui.profile;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.core.ui.profile.ProfileAct;
import com.p1.mobile.putong.core.ui.vip.VipFrag;

import common.ActiveTimeFormat;
import app.model.PutongApp;
import app.model.BackClickListener;
import app.model.ColorUtil;
import app.model.DisplayUtils;
import app.model.DateUtils2;
import app.model.DrawableUtil;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import common.FeedCallback;
import app.model.Flags;
import app.model.FollowState;
import common.MenuUtil;
import common.OpenProfileListener;
import common.ProfileMenuCallback;
import com.p1.mobile.putong.R;
import common.UserBadges;
import common.UserChecks;
import app.model.UserInfo;
import app.model.ViewUtils;
import app.model.fNL;
import app.model.fOL;
import app.model.SourceHidingOperator;
import l.fQY$4;
import app.model.fRd;
import app.model.ResultSubscriber;

public class ProfileFollowOptFrag extends NewProfileOptFrag {

    /**
     * Besides following text, this grey is also the text color for the matched state in
     * updateFollowButtons.
     */
    private final int followingTextColor = ColorUtil.parseColor("#979797");
    /**
     * Used as the gradient start of the style-2 (unfollow) button, not as text color.
     */
    private final int matchedTextColor = ColorUtil.parseColor("#b3b3b0");
    private final int matchedButtonColorEnd = ColorUtil.parseColor("#908e92");
    private final int redButtonColorStart = ColorUtil.parseColor("#ec553e");
    private final int redButtonColorEnd = ColorUtil.parseColor("#ea1432");
    /**
     * Start and end are the same value, so the style-3 "gradient" is a flat blue.
     */
    private final int blueButtonColorStart = ColorUtil.parseColor("#03aeff");
    private final int blueButtonColorEnd = ColorUtil.parseColor("#03aeff");

    @Override
    protected final void setupButtonVisibility() {
        // Only overlayView stays shown, while the promo banner and verify overlay are hidden for
        // this variant.
        ViewUtils.setVisible(bannerView, false);
        ViewUtils.setVisible(verifyOverlay, false);
        ViewUtils.setVisible(overlayView, true);
    }

    @Override
    protected final void detachListeners() {
        // Super runs first so base teardown completes before this class removes its own app-bar
        // listener. After detaching, tabProfile's click goes to a BackClickListener for this
        // fragment instead of any earlier handler.
        super.detachListeners();
        appBar.removeOnOffsetChangedListener(offsetListener);
        ViewUtils.setOnClick(tabProfile, new BackClickListener(this));
    }

    // 查询关注状态，结果回调到 onFollowChanged
    @Override
    protected final void loadFeed() {
        super.loadFeed();
        // bindToLifecycle ties the follow query to the fragment lifecycle. The query is keyed by
        // userInfo.id, so userInfo must already be set when loadFeed runs.
        fNL followObservable = bindToLifecycle(PutongApp.data.feed.follows().isFollowing(userInfo.id));
        FeedCallback callback = new FeedCallback(this);
        // The trace string comes from a fresh exception at subscription time, so an error
        // delivered later through the subscriber can be traced back to this call site.
        String trace = ErrorTrace.capture(new Exception());
        followObservable.ॱ(new ResultSubscriber(trace, callback));
    }

    @Override
    protected final void trackFollowClick() {
        PutongApp.tracker.track(true, "moment.follow.click", false, new Object[0]);
    }

    @Override
    protected final void toggleFollow() {
        // Only when viewing someone else whom the account does not yet follow are the follow tab
        // and floating button shown. For the own profile, or once following, a relation sync is
        // started and both controls are hidden.
        if (!isSelfProfile() && !isFollowing()) {
            ViewUtils.setVisible(tabProfile, true);
            ViewUtils.setVisible(actionFab, true);
        } else {
            // The sync chain is fire-and-forget: it is subscribed with an ErrorTrace.EmptyAction,
            // and nothing here reads its result.
            fNL source = PutongApp.modules.users.relations.sync(true).ॱ(1);
            SourceHidingOperator scheduler = SourceHidingOperator.ˊ();
            fOL onSubscribe = new fOL<>(source.ॱ, scheduler);
            fNL subscribed = new fNL<>(fRd.ॱ(onSubscribe));
            ErrorTrace.EmptyAction action = new ErrorTrace.EmptyAction();
            fNL.ˋ(new fQY$4(action), subscribed);
            ViewUtils.setVisible(tabProfile, false);
            ViewUtils.setVisible(actionFab, false);
        }
    }

    private boolean isFollowing() {
        // Delegates to the base class check on the current userInfo.
        return isFollowingUser(userInfo);
    }

    @Override
    protected final void updateFollowButtons() {
        // 我要求关注
        if (userInfo.relation == null || (userInfo.relation.state != FollowState.following && userInfo.relation.state != FollowState.matched)) {
            actionFab.setTextColor(getResources().getColor(R.color.follow_text));
            actionFab.setText(R.string.follow);
            actionFab.setSelected(false);
            tabProfile.setTextColor(getResources().getColor(R.color.follow_text));
            tabProfile.setText(R.string.follow);
            tabProfile.setSelected(false);
        } else {
            // 已关注或已匹配
            if (userInfo.relation.state == FollowState.following) {
                actionFab.setTextColor(followingTextColor);
                actionFab.setText(R.string.followed);
                actionFab.setSelected(true);
                tabProfile.setTextColor(followingTextColor);
                tabProfile.setText(R.string.followed);
                tabProfile.setSelected(true);
            } else {
                actionFab.setTextColor(followingTextColor);
                actionFab.setText(R.string.matched);
                actionFab.setSelected(true);
                tabProfile.setTextColor(followingTextColor);
                tabProfile.setText(R.string.matched);
                tabProfile.setSelected(true);
            }
        }
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Runs after super.setupViews, so every setting below overrides what the base configured
        // for the same views.
        super.setupViews(savedInstanceState);
        actionBar.setVisibility(View.VISIBLE);
        likeButton.setVisibility(View.GONE);
        final String displayName = userInfo.displayName;
        // The display name is shown in the header only when the A/B flag is on and the name is
        // non-empty; otherwise the header bar is hidden.
        if (AbTestUtils.nameHeaderEnabled() && !TextUtils.isEmpty(displayName)) {
            headerTitle.setText(displayName);
            ViewUtils.setVisible(headerBar, true);
        } else {
            ViewUtils.setVisible(headerBar, false);
        }
        toolbar.setVisibility(View.GONE);
        // Anchoring share above and the verify container below info_anchor keeps the two on
        // opposite sides of the info row.
        RelativeLayout.LayoutParams layoutParams  = (RelativeLayout.LayoutParams) this.shareButton.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.info_anchor);
        this.shareButton.setLayoutParams(layoutParams);

        // 更改资料信息栏颜色
        infoRow.setBackgroundColor(ColorUtil.parseColor("#e5e5e5"));

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) verifyContainer.getLayoutParams();
        lp.addRule(RelativeLayout.BELOW, R.id.info_anchor);
        verifyContainer.setLayoutParams(lp);

        int color = ColorUtil.parseColor("#7DE17F");
        int color1 = ColorUtil.parseColor("#1CAA2A");
        bannerView.setButtonColorStart(color);
        bannerView.setButtonColorEnd(color1);
        // dp2px turns density-independent sizes into pixels, giving a 22dp icon in a 60dp-wide
        // banner.
        bannerView.setIconWidth(DisplayUtils.dp2px(22F));
        bannerView.setIcon(getResources().getDrawable(R.drawable.ic_banner));
        bannerView.setShadowColorSameWihtShader(true);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
        layoutParam.width = DisplayUtils.dp2px(60F);
        bannerView.setLayoutParams(layoutParam);

        int color2 = ColorUtil.parseColor("#03aeff");
        int color3 = ColorUtil.parseColor("#03aeff");
        superLikeBanner.setButtonColorStart(color2);
        superLikeBanner.setButtonColorEnd(color3);
        superLikeBanner.setIconWidth(DisplayUtils.dp2px(22F));
        superLikeBanner.setIcon(getResources().getDrawable(R.drawable.ic_super_like));
        superLikeBanner.setShadowColorSameWihtShader(true);
        ViewGroup.LayoutParams layoutParamVL = superLikeBanner.getLayoutParams();
        layoutParamVL.width = DisplayUtils.dp2px(60F);
        superLikeBanner.setLayoutParams(layoutParamVL);
    }

    @Override
    protected final boolean isOptionEnabled() {
        return super.isOptionEnabled();
    }

    @Override
    protected final boolean checkUserState(UserInfo user) {
        // The only check is UserInfo.isValid; no relation or ownership test is applied here.
        return UserInfo.isValid(user);
    }

    @Override
    protected final void updateVisibility() {
        // Super first, so verifyContainer has its final visibility before verifyBanner is shown
        // only when that container is not visible.
        super.updateVisibility();
        ViewUtils.setShown(verifyBanner, verifyContainer.getVisibility() != View.VISIBLE);
    }

    /**
     * Builds the status line from two parts: "after" (distance) and "before" (active time). With
     * the style flag on, each part can be hidden per user, and an empty part is dropped without a
     * separator. With the flag off, distance is always filled.
     */
    private String buildStatusText(UserInfo userInfo) {
        String after = "";
        if (Flags.statusStyleEnabled() && !UserChecks.hideDistance(userInfo)) {
            after = getString(R.string.status_distance, DateUtils2.format(userInfo.activity.distance));
        } else if (!Flags.statusStyleEnabled()) {
            after = getString(R.string.status_distance, DateUtils2.format(userInfo.activity.distance));
        }
        CharSequence before = "";
        // For the account's own profile, the raw lastActive time is formatted; for others, the
        // activity's status format is used.
        if (!Flags.statusStyleEnabled() || !UserChecks.hideActiveTime(userInfo)) {
            before = userInfo.id.equals(PutongApp.data.account.getUserId())?  //
                    ActiveTimeFormat.format(userInfo.activity.lastActive, true)
                    : ActiveTimeFormat.formatStatus(userInfo.activity);
        }
        // Example: flag on, distance hidden, active time shown, so after="" and the method returns
        // before alone. If both parts are present, they are joined through the status_combined
        // string.
        if (Flags.statusStyleEnabled()) {
            if (TextUtils.isEmpty(before)) {
                return after;
            }
            if (TextUtils.isEmpty(after)) {
                return String.valueOf(before);
            }
            return getAct().getString(R.string.status_combined, before, after);
        } else {
            // With the flag off, after is never empty, so only an empty before needs handling.
            if (TextUtils.isEmpty(before)) {
                return after;
            }
            return getAct().getString(R.string.status_combined, before, after);
        }
    }

    @Override
    protected final void setButtonStyle(int buttonStyle) {
        // Style 1 is the red like button, 2 is the grey unfollow button, 3 is the blue super-like
        // button and 4 is the VIP resource colors. Any other value leaves superLikeView unchanged.
        switch (buttonStyle) {
            case 1:
                superLikeView.setIcon(getAct().getResources().getDrawable(R.drawable.ic_like));
                superLikeView.setButtonColorStart(redButtonColorStart);
                superLikeView.setButtonColorEnd(redButtonColorEnd);
                break;
            case 2:
                superLikeView.setIcon(getAct().getResources().getDrawable(R.drawable.ic_unfollow));
                superLikeView.setButtonColorStart(matchedTextColor);
                superLikeView.setButtonColorEnd(matchedButtonColorEnd);
                break;
            case 3:
                superLikeView.setIcon(getAct().getResources().getDrawable(R.drawable.ic_super_like));
                superLikeView.setButtonColorStart(blueButtonColorStart);
                superLikeView.setButtonColorEnd(blueButtonColorEnd);
                break;
            case 4:
                superLikeView.setIcon(getAct().getResources().getDrawable(R.drawable.ic_vip));
                superLikeView.setButtonColorStart(getAct().getResources().getColor(R.color.vip_start));
                superLikeView.setButtonColorEnd(getAct().getResources().getColor(R.color.vip_end));
                break;
        }
    }

    @Override
    protected final void bindUserData(UserInfo userInfo) {
        // The "-1" id hides message, like and badge views, but binding continues below and still
        // writes text into them.
        if ("-1".equals(userInfo.id)) {
            messageButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            avatarBadge.setVisibility(View.GONE);
        }
        titleText.setText(userInfo.userName);
        verifyButton.setText(userInfo.userName);
        messageButton.setText(String.valueOf(userInfo.age));

        // age is unboxed with intValue(), so it must be non-null here.
        UserBadges.bindAge(messageButton, userInfo.gender, userInfo.age.intValue(), false);

        // The certification title is prefixed only when extras and certification exist and the
        // certification is verified, visible and titled. The title and the status are joined with
        // two spaces.
        if (userInfo.extras != null
                && userInfo.extras.certification != null
                && userInfo.extras.certification.verified
                && userInfo.extras.certification.visible
                && !TextUtils.isEmpty(userInfo.extras.certification.title)) {
            // On the own profile, a true privacy "hidden" flag suppresses the title. That path
            // reads settings.privacy.certification without null checks below settings.
            if (isSelfProfile() && userInfo.settings != null && userInfo.settings.privacy.certification.hidden != null && userInfo.settings.privacy.certification.hidden) {
                // 认证标签被隐藏时只显示状态文案
                avatarBadge.setText(buildStatusText(userInfo));
            } else {
                avatarBadge.setText(userInfo.extras.certification.title + "  " + buildStatusText(userInfo));
            }
        } else {
            avatarBadge.setText(buildStatusText(userInfo));
        }

        VipFrag.bindVipView(getAct(), userInfo, vipView, true, false);
        // The own profile keeps the VIP view whatever its status; other users' VIP views are
        // hidden unless they are VIP.
        if (!isSelfProfile() && !userInfo.isVip()) {
            vipView.setVisibility(View.GONE);
        }

        if (isSelfProfile()) {
            ViewUtils.setVisible(superLikeButton, false);
            ViewUtils.setVisible(chatButton, false);
        } else {
            // Counts use the current app settings; on the own profile both count buttons are
            // hidden instead.
            UserBadges.bindCounts(superLikeButton, chatButton, userInfo, PutongApp.modules.settings.current(), false);
        }

        // Unlike the title check above, the certified badge needs only visible and verified, not a
        // non-empty title.
        if (userInfo.extras != null && userInfo.extras.certification != null
                && userInfo.extras.certification.visible && userInfo.extras.certification.verified) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setBackgroundDrawable(DrawableUtil.roundRect(ColorUtil.parseColor("#5bcfe0"), DisplayUtils.dp2px(4.0F)));
            moreButton.setText(getString(R.string.certified));
        } else {
            moreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Packs the five arguments under fixed Bundle keys. "is_Load_Now" is mixed-case, so any reader
     * must use that exact spelling.
     */
    public static ProfileFollowOptFrag newInstance(String userId,
                                                    boolean showButtons,
                                                    boolean isEdit,
                                                    String from,
                                                    boolean loadNow) {

        ProfileFollowOptFrag frag = new ProfileFollowOptFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putBoolean("is_edit", isEdit);
        bundle.putBoolean("show_buttons", showButtons);
        bundle.putString("from", from);
        bundle.putBoolean("is_Load_Now", loadNow);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * 根据originFrom以便知道是哪儿进入的个人空间
     */
    public static ProfileFollowOptFrag newInstanceWithOrigin(String userId,
                                                            boolean showButtons,
                                                            boolean isEdit,
                                                            String from,
                                                            boolean loadNow,
                                                            String originFrom) {

        ProfileFollowOptFrag frag  = newInstance(userId, showButtons, isEdit, from, loadNow);
        // Adds the origin key to the same Bundle that newInstance set, so all other arguments are
        // kept.
        frag.getArguments().putString("keyOriginFrom", originFrom);
        return frag;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports enabled, whatever the user or state.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The own profile gets the profile_self menu, whose action view opens the profile through
        // OpenProfileListener. Other users' menus are built by MenuUtil, with validity, source and
        // a ProfileMenuCallback for this fragment.
        if (isSelfProfile()) {
            inflater.inflate(R.menu.profile_self, menu);
            MenuItem item = menu.findItem(R.id.menu_profile);
            item.getActionView().setOnClickListener(new OpenProfileListener(this, item));
        } else {
            MenuUtil.setupProfileMenu(menu, userId, getAct(), false, UserInfo.isValid(userInfo), fromSource, null, new ProfileMenuCallback(this), false, null);
        }
    }

    public static void onGestureNavigate(ProfileFollowOptFrag frag, MenuItem item, View view) {
        // If the fragment has no activity, the menu item's action view context is used to build
        // the intent.
        frag.startActivity(ProfileAct.createIntent(frag.getAct() == null ? item.getActionView().getContext() : frag.getAct(), frag.userId, "profile_frag_menu", false, true));
    }

    public static void finishActivity(ProfileFollowOptFrag frag) {
        // Assumes getAct() returns an attached activity.
        frag.getAct().finish();
    }

    public static void onBackClick(ProfileFollowOptFrag frag, View view) {
        frag.closePage();
    }

    public static void onFollowChanged(ProfileFollowOptFrag frag, Boolean followed) {
        // The followed value is not read: updateFollowButtons derives its state from
        // userInfo.relation, and the user is refreshed afterward.
        frag.updateFollowButtons();
        frag.refreshUser(frag.userInfo);
    }

}
