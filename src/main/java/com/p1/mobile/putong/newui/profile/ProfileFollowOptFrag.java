/*
 * Shows a profile whose like actions are replaced by a follow button and a follow tab, both styled
 * from the follow status in userInfo.followInfo. The factory methods pack the user id and display
 * flags into the arguments bundle, and the base class then drives the overridden hooks. setupViews
 * hides and moves views once the base has built them. onUserLoaded fills the header and uses
 * buildSubtitle, whose distance and last-active text depend on an A/B flag. The static methods
 * take the fragment as an explicit parameter, so code outside an instance can route menu and
 * action clicks into it.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

import app.model.ColorUtils2;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.AbTestUtils;
import app.model.FollowStatus2;
import app.model.MembershipRepository;
import app.model.PopupDialogs;
import app.model.ProfileFollowOptAction;
import app.model.ProfileFollowOptClickListener;
import app.model.ProfileFollowOptClickListener2;
import app.model.PutongApp;
import app.model.NoOpActionHolder;
import app.model.SwipeCardView;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.dWe;
import app.model.dXF;
import app.model.dXc;
import app.model.NextOnlySubscriber;
import app.model.dZw;

/**
 * Profile screen variant showing a follow button and tab in place of like actions; it never shows
 * the follow tips.
 */
public class ProfileFollowOptFrag extends NewProfileOptFrag {


    // color list
    private final int colorGray = ColorUtils2.parseColor("#979797");
    /**
     * These fields, together with colorGray above, are parsed once per instance. updateActions
     * uses gray for the followed and matched states, and onTabChanged uses the coral/crimson,
     * lightGray/darkGray and skyBlue pairs as gradient ends for tab types 1 to 3.
     */
    private final int colorRed = ColorUtils2.parseColor("#d34530");
    private final int colorLightGray = ColorUtils2.parseColor("#b3b3b0");
    private final int colorDarkGray = ColorUtils2.parseColor("#908e92");
    private final int colorCoral = ColorUtils2.parseColor("#ec553e");
    private final int colorCrimson = ColorUtils2.parseColor("#ea1432");
    private final int colorSkyBlue = ColorUtils2.parseColor("#03aeff");
    private final int colorSkyBlueAccent = ColorUtils2.parseColor("#03aeff");


    /**
     * Arguments are read back by exact key, so key spellings such as the capital L in
     * "is_Load_Now" must stay exactly as written here.
     */
    public static ProfileFollowOptFrag newInstance2(String userId, boolean showButtons, boolean isEdit, String from, boolean loadNow) {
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

    public static ProfileFollowOptFrag newInstanceWithOrigin(String userId, boolean showButtons, boolean isEdit,
                                                             String from, boolean loadNow, String originFrom) {
        ProfileFollowOptFrag frag = newInstance2(userId, showButtons, isEdit, from, loadNow);
        // getArguments() returns the bundle newInstance2 has just set, so it is non-null here, and
        // keyOriginFrom is added alongside the other keys.
        frag.getArguments().putString("keyOriginFrom", originFrom);
        return frag;
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // The own profile inflates its own menu and gives one item's action view a listener that
        // holds both the fragment and the item. Other users get the shared user menu built by
        // PopupDialogs instead.
        if (this.isSelfUser()) {
            inflater.inflate(2131492881, menu);
            MenuItem item = menu.findItem(2131297802);
            item.getActionView().setOnClickListener(new ProfileFollowOptClickListener(this, item));
        } else {
            // The matched flag is read from userInfo when the menu is built, so it reflects
            // whichever profile is loaded at that moment.
            PopupDialogs.addUserMenuItems(menu, this.userId, this.getHostActivity(), false, UserProfile7.isMatchedUser(this.userInfo), this.fromSource, null, new ProfileFollowOptAction(this));
        }

    }

    @Override
    protected final void showSelfButtons() {
        // On the own profile, followPlaceholder takes the place of the banner and the floating
        // button.
        ViewUtils.setVisible(this.bannerView, false);
        ViewUtils.setVisible(this.floatingButton, false);
        ViewUtils.setVisible(this.followPlaceholder, true);
    }


    @Override
    protected final void bindClickListeners() {
        // The base binds first; this class then drops the app bar listener and rebinds the first
        // tab, which follows here instead of switching pages.
        super.bindClickListeners();
        this.appBar.removeOnOffsetChangedListener(this.offsetListener);
        ViewUtils.bindClick(this.infoTab, new ProfileFollowOptClickListener2(this));
    }

    @Override
    protected final void onFollowClicked() {
        // This only records the click event. It does not change any follow state itself.
        PutongApp.eventTracker.track(true, "moment.follow.click", false, new Object[0]);
    }

    @Override
    protected final void updateHeader() {
        // Follow controls appear only for another, unmatched user whose id is not the literal
        // "-1". Own profiles, matched users and id "-1" all take the else branch.
        if (!this.isSelfUser() && !this.isMatchedUser() && !"-1".equals(this.userId)) {
            ViewUtils.setVisible(this.infoTab, true);
            ViewUtils.setVisible(this.followButton, true);
        } else {
            // wrap the list stream with the operator and subscribe to it
            dWe listStream = PutongApp.userSession.listManager.source.observe().ˬˏ(1);
            dXF operator = dXF.GB();
            dXc onSubscribe = new dXc<>(listStream.jWN, operator);
            dWe lifted = new dWe<>(dZw.ˊ(onSubscribe));
            NoOpActionHolder.If action = NoOpActionHolder.Ga();
            dWe.ˏ(new NextOnlySubscriber(action), lifted);
            // Both follow controls are hidden in every case that reaches this branch.
            ViewUtils.setVisible(this.infoTab, false);
            ViewUtils.setVisible(this.followButton, false);
        }
    }

    @Override
    protected final void updateActions() {
        // A null followInfo falls through to the unfollowed styling below.
        if (this.userInfo.followInfo != null) {
            FollowStatus2 status = this.userInfo.followInfo.status;
            // The following and matched states share the same gray, selected style and differ only
            // in the label resource. Each returns early so the default styling below cannot
            // overwrite it.
            if (status == FollowStatus2.following) {
                this.followButton.setTextColor(this.colorGray);
                this.followButton.setText(2131690178);
                this.followButton.setSelected(true);
                this.infoTab.setTextColor(this.colorGray);
                this.infoTab.setText(2131690178);
                this.infoTab.setSelected(true);
                return;
            }

            if (status == FollowStatus2.matched) {
                this.followButton.setTextColor(this.colorGray);
                this.followButton.setText(2131690177);
                this.followButton.setSelected(true);
                this.infoTab.setTextColor(this.colorGray);
                this.infoTab.setText(2131690177);
                this.infoTab.setSelected(true);
                return;
            }
        }

        // Any other status, or a missing followInfo, gets white text, the follow label and the
        // unselected state. The button and the tab are always set together, so they never show
        // different states.
        this.followButton.setTextColor(this.getResources().getColor(R.color.white));
        this.followButton.setText(2131690180);
        this.followButton.setSelected(false);
        this.infoTab.setTextColor(this.getResources().getColor(R.color.white));
        this.infoTab.setText(2131690180);
        this.infoTab.setSelected(false);

    }

    /**
     * Always true: this variant has a follow button of its own, so the follow tips never show.
     */
    @Override
    protected final boolean shouldShowFollowTips() {
        return true;
    }

    @Override
    public final void setupViews(Bundle bundle) {
        // super runs first because the views that are hidden and moved below must already be set
        // up.
        super.setupViews(bundle);
        bottomBar.setVisibility(View.VISIBLE);
        photoStrip.setVisibility(View.GONE);
        infoTextA.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);

        // The cast requires likeTip's parent to be a RelativeLayout; with any other parent this
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) likeTip.getLayoutParams();
        // likeTip sits above and verifyContainer below the same view, so both move with it.
        params.addRule(RelativeLayout.ABOVE, 2131297107);
        likeTip.setLayoutParams(params);
        infoRow.setBackgroundColor(ColorUtils2.parseColor("#e5e5e5"));

        // The params variable is reused, now for verifyContainer's own layout params.
        params = (RelativeLayout.LayoutParams) this.verifyContainer.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, 2131297107);
        this.verifyContainer.setLayoutParams(params);
        // The banner gets a green gradient, a 22dp icon and a width of 60dp.
        this.bannerView.setButtonColorStart(ColorUtils2.parseColor("#7DE17F"));
        this.bannerView.setButtonColorEnd(ColorUtils2.parseColor("#1CAA2A"));
        this.bannerView.setIconWidth(DisplayUtils.dpToPx(22.0F));
        this.bannerView.setIcon(this.getResources().getDrawable(2131233013));
        this.bannerView.setShadowColorSameWihtShader(true);
        params = (RelativeLayout.LayoutParams) this.bannerView.getLayoutParams();
        params.width = DisplayUtils.dpToPx(60.0F);
        this.bannerView.setLayoutParams(params);
        // Using the same color for the start and the end gives the secondary button a flat fill
        // instead of a gradient.
        int buttonColor = ColorUtils2.parseColor("#03aeff");
        this.secondaryButton.setButtonColorStart(buttonColor);
        this.secondaryButton.setButtonColorEnd(buttonColor);
        this.secondaryButton.setIconWidth(DisplayUtils.dpToPx(22.0F));
        this.secondaryButton.setIcon(this.getResources().getDrawable(2131233276));
        this.secondaryButton.setShadowColorSameWihtShader(true);
        // Plain ViewGroup.LayoutParams is enough here because only the width is changed.
        ViewGroup.LayoutParams buttonParams = this.secondaryButton.getLayoutParams();
        buttonParams.width = DisplayUtils.dpToPx(60.0F);
        this.secondaryButton.setLayoutParams(buttonParams);
    }


    @Override
    protected final boolean canShowFollowButton(UserProfile7 profile) {
        // This returns true only for a matched profile.
        return UserProfile7.isMatchedUser(profile);
    }

    @Override
    protected final void onUserLoaded(UserProfile7 profile) {
        // For id "-1" these three views are hidden, but the method continues and still sets text
        // on them.
        if ("-1".equals(profile.id)) {
            this.infoText2.setVisibility(View.GONE);
            this.infoTextA.setVisibility(View.GONE);
            this.headerSubtitle.setVisibility(View.GONE);
        }
        this.titleText.setText(profile.name);
        this.verifyButton.setText(profile.name);
        // fansCount is set as the text here and is also passed into the gender badge binding on
        // the next line.
        this.infoText2.setText(String.valueOf(profile.fansCount));
        SwipeCardView.bindGenderBadge(this.infoText2, profile.gender, profile.fansCount, false, false, false);
        // Location text is used only when stats and locationInfo both exist, the info is visible
        // and enabled, and its text is non-empty.
        if (profile.stats != null && profile.stats.locationInfo != null && profile.stats.locationInfo.visible && profile.stats.locationInfo.enabled && !TextUtils.isEmpty(profile.stats.locationInfo.text)) {
            // The location is prepended unless this is the own profile and hideDistance is
            // explicitly true. A null privacy or a null flag counts as not hidden. For example,
            // for another user with location text "X", the subtitle becomes "X" followed by two
            // spaces and then buildSubtitle's result.
            if (!this.isSelfUser() || profile.privacy == null || profile.privacy.setting.options.hideDistance == null || !profile.privacy.setting.options.hideDistance) {
                String status = profile.stats.locationInfo.text;
                status = status + "  " + this.buildSubtitle(profile);
                this.headerSubtitle.setText(status);
            } else {
                this.headerSubtitle.setText(this.buildSubtitle(profile));
            }
        } else {
            this.headerSubtitle.setText(this.buildSubtitle(profile));
        }

        VipFrag.bindMemberIcon(this.getHostActivity(), profile, this.infoIconB, true, false);
        // The member icon stays on the own profile. For other users it is hidden when the profile
        // says membership is not visible.
        if (!this.isSelfUser() && !profile.isMemberVisible()) {
            this.infoIconB.setVisibility(View.GONE);
        }

        // Match count views are hidden on the own profile and bound from the session's current
        // event state for other users.
        if (this.isSelfUser()) {
            ViewUtils.setVisible(this.infoText3, false);
            ViewUtils.setVisible(this.tagText, false);
        } else {
            SwipeCardView.bindMatchCount(this.infoText3, this.tagText, profile, PutongApp.userSession.eventBus.current(), false, false, false);
        }
        this.infoTextB.setVisibility(View.GONE);
        this.applyPrivateTabs(profile);
    }

    @Override
    protected final void updateVerifyBanner() {
        super.updateVerifyBanner();
        // 0 is View.VISIBLE, so the divider shows only while verifyContainer is not visible. This
        // runs after super so it sees the updated banner state.
        ViewUtils.setVisibleIf(this.dividerView, this.verifyContainer.getVisibility() != 0);
    }


    /**
     * Joins a last-active time and a distance. With the privacy flag on, the time is empty when
     * hasZeroValue holds and the distance is empty when the location is unknown. The result is the
     * time alone if there is no distance, the distance alone if there is no time, and otherwise
     * both in a template. Example: flag on, distance "2km" and an empty time gives "2km". With the
     * flag off, the time is always formatted, so a present distance always goes through the
     * template.
     */
    private String buildSubtitle(UserProfile7 profile) {
        String timeText;
        if (AbTestUtils.isPrivacyMembershipOn()) {
            timeText = !MembershipRepository.hasZeroValue(profile) ? this.getString(2131690792, new Object[]{DateUtils2.formatTime(profile.distanceInfo.timestamp)}) : "";
        } else {
            timeText = this.getString(2131690792, new Object[]{DateUtils2.formatTime(profile.distanceInfo.timestamp)});
        }

        CharSequence distanceText;
        if (AbTestUtils.isPrivacyMembershipOn() && MembershipRepository.isLocationUnknown(profile)) {
            distanceText = "";
        } else {
            // Own profile formats the raw distance; others format their location, as the cards do.
            distanceText = profile.id.equals(PutongApp.accountManager.getUserId()) ? DateUtils2.formatDistance(profile.distanceInfo.distance, true) : DateUtils2.formatLocation(profile.location, false, null, true);
        }

        if (AbTestUtils.isPrivacyMembershipOn()) {
            if (TextUtils.isEmpty(distanceText)) {
                return timeText;
            }
            return TextUtils.isEmpty(timeText) ? String.valueOf(distanceText) : this.getHostActivity().getString(2131690822, new Object[]{distanceText, timeText});
        } else {
            return TextUtils.isEmpty(distanceText) ? timeText : this.getHostActivity().getString(2131690822, new Object[]{distanceText, timeText});
        }
    }


    @Override
    protected final void onTabChanged(int type) {
        // Types 1 to 4 each set an icon and a gradient on likeAnimIcon; any other value leaves it
        // unchanged.
        switch (type) {
            case 1:
                this.likeAnimIcon.setIcon(this.getHostActivity().getResources().getDrawable(2131232157));
                this.likeAnimIcon.setButtonColorStart(this.colorCoral);
                this.likeAnimIcon.setButtonColorEnd(this.colorCrimson);
                break;
            case 2:
                this.likeAnimIcon.setIcon(this.getHostActivity().getResources().getDrawable(2131231327));
                this.likeAnimIcon.setButtonColorStart(this.colorLightGray);
                this.likeAnimIcon.setButtonColorEnd(this.colorDarkGray);
                break;
            case 3:
                this.likeAnimIcon.setIcon(this.getHostActivity().getResources().getDrawable(2131233276));
                this.likeAnimIcon.setButtonColorStart(this.colorSkyBlue);
                this.likeAnimIcon.setButtonColorEnd(this.colorSkyBlueAccent);
                break;
            case 4:
                this.likeAnimIcon.setIcon(this.getHostActivity().getResources().getDrawable(2131233389));
                // Unlike the other cases, case 4 reads its gradient colors from resources instead
                // of the color fields.
                this.likeAnimIcon.setButtonColorStart(this.getHostActivity().getResources().getColor(2131100567)
                );
                this.likeAnimIcon.setButtonColorEnd(this.getHostActivity().getResources().getColor(2131100566));
        }

    }

    public static void openProfileMenu(ProfileFollowOptFrag frag, MenuItem item, View view) {
        Intent intent;
        // Without a host activity, the intent is built from the menu item's action view context,
        // so the item must have an action view.
        if (frag.getHostActivity() == null) {
            intent = ProfileAct.newIntent(item.getActionView().getContext(), frag.userId, "profile_frag_menu", false, true);
        } else {
            intent = ProfileAct.newIntent(frag.getHostActivity(), frag.userId, "profile_frag_menu", false, true);
        }

        // The activity is always started through the fragment, whichever context built the intent.
        frag.startActivity(intent);
    }

    public static void finishHost(ProfileFollowOptFrag frag) {
        // This requires an attached host; a null host activity throws NullPointerException.
        frag.getHostActivity().finish();
    }

    public static void onActionClick(ProfileFollowOptFrag frag, View view) {
        // The clicked view is ignored; the fragment toggles its own follow state.
        frag.toggleFollow();
    }


}
