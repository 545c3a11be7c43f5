package com.p1.mobile.putong.core.ui.profile;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.vip.VipFrag;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import common.AccountType;
import common.AppRes;
import common.CategoryTagSource;
import common.ClickableRow;
import common.CollectionHelper;
import common.CommonCategoryFilter;
import common.CommonTagFilter;
import common.CommonTagSource;
import common.CoordConverter;
import common.Core;
import common.CountRules;
import common.DateFormats;
import common.DelayedPlayRunnable;
import common.DimenUtil;
import common.ErrorTrace;
import common.FeatureSwitches;
import common.GeoHelper;
import common.GradientFactory;
import common.HeaderBinder;
import common.HeaderClickListener;
import common.IconView;
import common.IgnoreErrorAction;
import common.ImprintHelper;
import common.ImprintTagBar;
import common.ImprintTagListener;
import common.InfoConfig;
import common.InfoLevel;
import common.InfoRules;
import common.InfoSwitches;
import common.LastLocation;
import common.LikeSwitch;
import common.LiveTracker;
import common.LocationClickListener;
import common.LocationErrorCallback;
import common.LocationNameCallback;
import common.MapSubscription;
import common.MembershipState;
import common.ObservableStream;
import common.OtherCategoryFilter;
import common.OtherTagFilter;
import common.PlaySwitches;
import common.ProfileBinder;
import common.ProfileInfo;
import common.ProfileItem;
import common.ProfileItemCheck;
import common.ProfileItemEditAction;
import common.ProfileItemInfo;
import common.ProfileItemView;
import common.ProfileMenu;
import common.ProfileSwitches;
import common.ProfileText;
import common.Region;
import common.SectionLayout;
import common.SpanStyles;
import common.StreamHooks;
import common.StyledTextView;
import common.TagGroupView;
import common.TagSwitch;
import common.TextViewStyler;
import common.TracedSubscriber;
import common.TrackParams;
import common.UiHandler;
import common.User;
import common.UserDetailMapper;
import common.UserDetailSuccess;
import common.UserTag;
import common.VerifyBadgeClickListener;
import common.ViewUtil;

/**
 * Profile page for one user, bound from a User by bindProfileInfo. It serves as its own click
 * listener and as the ViewPager.iF callback. isSelf, fromPage and isPreviewMode decide which rows
 * appear.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements
        View.OnClickListener, ViewPager.iF {

    public LinearLayout headerContainer;
    public LinearLayout badgeLayout;
    public User currentUser;
    public LinearLayout infoContainer;
    public User viewedUser;
    public IconView verifyIcon;
    public HeaderBinder headerBinder;
    public ProfileMenu menuHelper;
    public StyledTextView verifyLabel;
    public LinearLayout captionRow;
    public ImageView backgroundImage;
    String userId;
    private boolean isSelf;
    public StyledTextView ageText;
    String fromPage;
    public StyledTextView detailText;
    private boolean autoPlay;
    public LinearLayout badgeContainer;
    public StyledTextView commonTitleText;
    public StyledTextView bannerRow;
    public StyledTextView ageLabel2;
    public StyledTextView commonText;
    public ClickableRow actionPanel;
    public RelativeLayout contentLayout;
    public StyledTextView mediaRow;
    public SectionLayout frameCardView;
    public IconView secondIcon;
    public StyledTextView distanceText;
    public IconView frameTextPanelB;
    private GeoHelper mapHelper;
    public StyledTextView mediaLayout;
    public TagGroupView bannerHelper;
    public StyledTextView bannerRowB;
    public SectionLayout headerController2;
    public StyledTextView dateText;
    public StyledTextView headerRowFive;
    public StyledTextView companyText;
    public StyledTextView headerRowSeven;
    public StyledTextView headerRowEight;
    public StyledTextView headerRowNine;
    public StyledTextView subDetailText;
    public StyledTextView bioText2;
    public TagGroupView dynamicRow;
    public TagGroupView footerPresenter3;
    public TagGroupView footerPresenter5;
    public LinearLayout bottomBar;
    public TagGroupView contentPresenter;
    public TagGroupView contentPresenter2;
    public TagGroupView helperO;
    public TagGroupView emptyPresenter;
    public SectionLayout emptyPresenter2;
    public ImprintTagBar loader;
    boolean isPreviewMode = false;
    public boolean isHidden;
    private boolean isAnimating;
    private boolean imprintShown;

    /**
     * Fills every profile view from user. Later steps read visibility set by earlier ones, so keep
     * the order. Views are reset in both branches, because the same views are bound again on each
     * call.
     */
    private void bindProfileInfo(final User user) {

        // Set only when the switch is on and the viewer's membership is not active. It suppresses
        // both the VIP name color and the VIP badge below.
        boolean hideVipBadge = ProfileSwitches.hideVipBadge() && !MembershipState.get().isActive();

        refreshLiveStatus();

        // Imprint tags are used only when opened from "home_card" and only on someone else's
        // profile.
        if (FeatureSwitches.imprintEnabled() && "home_card".equals(fromPage) && !user.isMe()) {
            final ArrayList<UserTag> imprints = ImprintHelper.imprintTags(user);
            if (!CollectionHelper.isEmpty((Collection<?>) imprints)) {
                ViewUtil.setVisible(bottomBar, true);
                loader.setTagList(imprints, new ImprintTagListener(this, imprints));
            } else if (!imprintShown) {
                imprintShown = true;
                LiveTracker.track("e_profile_page_imprint_show", "p_suggest_user_profile_info_view",
                        TrackParams.of(TrackParams.Entry.of("moments_user_id", userId),
                                TrackParams.Entry.of("imprint_id", ""),
                                TrackParams.Entry.of("is_show_imprint", "false")));
            }
        }

        // update user info
        if (user.hasNameLink() && !isSwipeSource()) {
            // The arrow goes in the end (right) slot, marking the name as a link.
            detailText.setCompoundDrawablesWithIntrinsicBounds(null, null, getAct().getResources().getDrawable(AppRes.drawable.name_arrow), null);

            // Hidden profiles keep the default name color.
            if (!isHidden) {
                detailText.setTextColor(Color.parseColor("#03aeff"));
            }

            detailText.setText(user.name);
        } else {
            detailText.setText(user.name);
            if (ProfileSwitches.vipNameColor() && !isHidden && user.isVip() && !User.vipColorDisabled() && !hideVipBadge) {
                detailText.setTextColor(getAct().getResources().getColor(AppRes.color.vip_name));
            }
        }

        if (TagSwitch.enabled()) {
            updateUserTag(user);
        }

        if ("home_card".equals(fromPage) && (ProfileSwitches.homeCardHeader() || ProfileSwitches.homeCardHeaderAlt())) {
            ViewUtil.setClick(headerContainer, new HeaderClickListener(this, user));
        }

        if ("online_nearby".equals(fromPage) && ProfileSwitches.backgroundIcon()) {
            ViewUtil.setVisible(backgroundImage, true);
        } else {
            ViewUtil.setVisible(backgroundImage, false);
        }

        // This runs after the link and VIP colors, so a premium color overrides both when its
        // conditions hold.
        if (ProfileSwitches.premiumNameColor() && user.isPremium() && !user.premiumHidden() && !isHidden) {
            detailText.setTextColor(getAct().getResources().getColor(AppRes.color.premium_name));
        }

        // The caption row needs an avatar-verified user, the domestic region and a "zh" default
        // locale. Every other case hides it.
        if (user.isAvatarVerified() && Region.isDomestic()) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                if (FeatureSwitches.verifyBadgeEnabled()) {
                    if (user.isIdVerified()) {
                        Drawable drawable = getAct().getResources().getDrawable(AppRes.drawable.id_verify_icon);
                        // Bounds are left 2dp, right 14dp, bottom 12dp, giving a 12x12dp icon
                        // shifted 2dp from the start.
                        drawable.setBounds(DimenUtil.dp(2), 0, DimenUtil.dp(14), DimenUtil.dp(12));
                        verifyLabel.setCompoundDrawables(drawable, null, null, null);
                        verifyLabel.setBackgroundResource(AppRes.drawable.id_verify_bg);
                        verifyLabel.setTextColor(0xFFFF8D00);
                        // The label is a fixed Chinese literal, which is fine because this branch
                        // only runs under a "zh" locale.
                        verifyLabel.setText("星河认证");
                        ViewUtil.setVisible(captionRow, true);
                    } else if (user.isAvatarVerified()) {
                        Drawable drawable = getAct().getResources().getDrawable(AppRes.drawable.avatar_verify_icon);
                        drawable.setBounds(DimenUtil.dp(2), 0, DimenUtil.dp(14), DimenUtil.dp(12));
                        verifyLabel.setCompoundDrawables(drawable, null, null, null);
                        verifyLabel.setBackgroundResource(AppRes.drawable.avatar_verify_bg);
                        verifyLabel.setTextColor(0xFF54C7FC);
                        verifyLabel.setText("真实头像");
                        ViewUtil.setVisible(captionRow, true);
                    } else {
                        ViewUtil.setVisible(captionRow, false);
                    }
                } else {
                    // With the badge switch off, only the icon is set. The background, text color
                    // and text from any earlier bind are not changed here.
                    Drawable drawable = getAct().getResources().getDrawable(AppRes.drawable.avatar_verify_icon);
                    drawable.setBounds(DimenUtil.dp(2), 0, DimenUtil.dp(14), DimenUtil.dp(12));
                    verifyLabel.setCompoundDrawables(drawable, null, null, null);
                    ViewUtil.setVisible(captionRow, true);
                }
            } else {
                ViewUtil.setVisible(captionRow, false);
            }
        } else {
            ViewUtil.setVisible(captionRow, false);
        }

        ageText.setText(String.valueOf(user.age));
        fetchUserDetail(user);
        ProfileInfo profile = user.profile;

        ProfileBinder.bindAge(ageText, user.gender, user.age.intValue(), false);

        ageLabel2.setText(ProfileText.labelOf(user.profile.sign));
        ageLabel2.setBackgroundDrawable(GradientFactory.roundRect(
                ProfileText.colorOf(user.profile.sign), DimenUtil.dp(4)));

        // The like-count banner is shown only on one's own profile outside preview, with at least
        // 3 likes, outside the domestic region. likeCount is null-checked before it is unboxed.
        if (isSelf && !isPreviewMode && user.profile.likeCount != null && user.profile.likeCount.longValue() >= 3L && !Region.isDomestic()) {
            if (LikeSwitch.hideLikeCount()) {
                ViewUtil.setVisible(badgeContainer, false);
            } else {
                long likeCount = user.profile.likeCount.longValue();
                String countText = likeCount + "";
                // The cap applies only when CountRules.shouldCap(user) is true. For example, 150
                // shows "99+" and 99 shows "99".
                String shownCount = CountRules.shouldCap(user) && likeCount > 99 ? "99+" : countText;
                bannerRow.setText(ProfileText.highlight(getString(AppRes.string.like_count, shownCount), getAct().getResources().
                        getColor(AppRes.color.highlight), SpanStyles.of(3)));

                ViewUtil.setVisible(badgeContainer, true);
            }
        } else {
            ViewUtil.setVisible(badgeContainer, false);
        }

        VipFrag.bindVipBadge(getAct(), user, frameTextPanelB, true, false);

        // On another user's profile the badge stays only for VIPs. On one's own profile only
        // hideVipBadge hides it.
        if (hideVipBadge || (!isSelf && !user.isVip())) {
            frameTextPanelB.setVisibility(View.GONE);
        }

        // Avatar verification sets the base visibility. With the badge switch on, ID verification
        // also shows it, even without avatar verification.
        ViewUtil.setVisible(badgeLayout, user.isAvatarVerified());
        if (FeatureSwitches.verifyBadgeEnabled()) {
            if (user.isIdVerified()) {
                verifyIcon.setBackgroundResource(AppRes.drawable.id_verify_badge);
                ViewUtil.setVisible(badgeLayout, true);
            } else {
                verifyIcon.setBackgroundResource(AppRes.drawable.avatar_verify_icon);
            }
        }

        badgeLayout.setOnClickListener(new VerifyBadgeClickListener(this, user));

        if (isSelf) {
            ViewUtil.setVisible(commonTitleText, false);
            ViewUtil.setVisible(commonText, false);
        } else {
            ProfileBinder.bindCommon(commonTitleText, commonText, user, currentUser, false);
        }

        if (profile.school.visible) {

            headerRowFive.setText(getString(AppRes.string.school_title));
            companyText.setText(profile.school.subtitle);

            if (isSelf) {
                // hidden is a Boolean, so it is null-checked before unboxing. No settings means no
                // "hidden" suffix.
                if (!(user.settings != null)) {
                    subDetailText.setText(profile.school.title);
                } else if (user.settings.privacy.school.hidden != null && user.settings.privacy.school.hidden) {
                    subDetailText.setText(profile.school.title + "(" + getString(AppRes.string.hidden_suffix) + ")");
                } else {
                    subDetailText.setText(profile.school.title);
                }
            } else {
                subDetailText.setText(profile.school.title);
            }
            subDetailText.setHint(AppRes.string.school_hint);
            companyText.setHint(AppRes.string.subtitle_hint);
        } else {
            headerRowFive.setText(profile.job.header);
            companyText.setText(profile.job.subtitle);
            subDetailText.setText(profile.job.title);
            subDetailText.setHint(AppRes.string.job_hint);
            companyText.setHint(AppRes.string.company_hint);
        }

        // && binds tighter than ||, so this reads as (me, self-level switch on, level not hidden)
        // or (not me, other-level switch on).
        boolean showLevel = InfoConfig.enabled()
                && (user.isMe() && (InfoSwitches.selfLevelEnabled() && !user.levelHidden()) || !user.isMe() && InfoSwitches.otherLevelEnabled());
        // Preview mode shows the level row even when the level is unknown_.
        if (showLevel && (InfoLevel.unknown_ != profile.school.level || isPreviewMode)) {
            headerRowEight.setText(levelLabel(profile.school.level.value));
            headerRowEight.setVisibility(View.VISIBLE);

            headerRowSeven.setText(profile.school.title);

            // Only one of headerRowSeven and subDetailText is left visible, depending on the
            // level.
            if (InfoRules.usesTitleRow(profile.school.level)) {
                if (isPreviewMode) {
                    headerRowSeven.setVisibility(View.VISIBLE);
                } else {
                    ViewUtil.showIfNotEmpty(headerRowSeven);
                }
                subDetailText.setVisibility(View.GONE);
            } else {
                headerRowSeven.setVisibility(View.GONE);
                if (isPreviewMode) {
                    subDetailText.setVisibility(View.VISIBLE);
                } else {
                    ViewUtil.showIfNotEmpty(subDetailText);
                }
            }
        } else {
            headerRowEight.setVisibility(View.GONE);
            headerRowSeven.setVisibility(View.GONE);
        }

        setHintColor(getResources().getColor(AppRes.color.vip_name), subDetailText);
        setHintColor(getResources().getColor(AppRes.color.vip_name), companyText);

        bioText2.setText(profile.summary);
        headerRowNine.setText(profile.description);
        mediaRow.setText(user.remark);
        TextViewStyler.INSTANCE.call(headerRowNine);
        TextViewStyler.INSTANCE.call(mediaRow);

        List<UserTag> otherTags = user.profile.tags;

        // The last-location card is never shown on one's own profile or from "president".
        if (isSelf || "president".equals(fromPage)) {
            frameCardView.setVisibility(View.GONE);
        } else {
            LastLocation lastLocation = user.location.latest;

            if (lastLocation != null) {
                // The converted point is used for both the place-name lookup and the click
                // listener, so both see the same coordinates.
                LatLng latLng = CoordConverter.convert(new LatLng(lastLocation.place.coords.lat, lastLocation.place.coords.lng));
                // Created once and reused on later binds.
                if (mapHelper == null) {
                    mapHelper = GeoHelper.create(this, false);
                }
                mapHelper.resolve(this, latLng.latitude, latLng.longitude, new LocationNameCallback(this),
                        new LocationErrorCallback(this));

                // The plural form is chosen by count. A count of 0 or 1 uses the "one" string.
                distanceText.setText(ProfileText.highlight(getString(
                        lastLocation.count > 1 ? AppRes.string.location_count_many : AppRes.string.location_count_one, lastLocation.count), 0, SpanStyles.of(3)));
                ViewUtil.setSafeClick(actionPanel,
                        new LocationClickListener(this, latLng));
                // Date(long) takes epoch milliseconds, so time must be in milliseconds.
                dateText.setText(DateFormats.dayFormat().format(new Date((long) lastLocation.time)));
            } else {
                frameCardView.setVisibility(View.GONE);
            }
        }

        // On one's own profile this stays empty, so every category below gets no common tags.
        List<UserTag> selfTags = new ArrayList<>();
        if (!isSelf) {
            List<UserTag> selfTags_self = currentUser.profile.tags;
            // The common tags must be computed from the full list before otherTags is replaced on
            // the next statement.
            selfTags = CollectionHelper
                    .filter((Collection<UserTag>) otherTags, new CommonTagFilter(selfTags_self));

            otherTags = CollectionHelper
                    .filter((Collection<UserTag>) otherTags, new OtherTagFilter(selfTags_self));

            // Mutual entries are hidden for Facebook accounts or when contacts are hidden.
            // booleanValue() throws if that flag is null.
            boolean showMutual = currentUser.accountType != AccountType.facebook
                    && !Core.instance.users.settings().contacts.hidden
                    .booleanValue();

            if (!viewedUser.profile.mutual.entries.isEmpty() && showMutual) {
                Drawable drawable = getResources().getDrawable(AppRes.drawable.mutual_icon).mutate();
                drawable.setBounds(0, 0, DimenUtil.dp(24), DimenUtil.dp(24));
                ViewUtil.setLeftDrawable(mediaLayout, drawable);
                mediaLayout.setVisibility(View.VISIBLE);

                SpannableStringBuilder mutualText = ProfileText
                        .highlight(ProfileText.describe(viewedUser.profile.mutual), getResources().getColor(AppRes.color.highlight),
                                SpanStyles.of(3));

                mediaLayout.setText(mutualText);
            } else {
                mediaLayout.setVisibility(View.GONE);
            }

            if (selfTags.isEmpty()) {
                bannerRowB.setVisibility(View.GONE);
                bannerHelper.setVisibility(View.GONE);
            } else {
                Drawable drawable = getResources().getDrawable(AppRes.drawable.common_tags_icon).mutate();
                drawable.setBounds(0, 0, DimenUtil.dp(24), DimenUtil.dp(24));
                ViewUtil.setLeftDrawable(bannerRowB, drawable);
                bannerRowB.setVisibility(View.VISIBLE);
                bannerHelper.setVisibility(View.VISIBLE);
                bannerHelper.setTags(new CommonTagSource(selfTags));

                SpannableStringBuilder commonTagsText = ProfileText
                        .highlight(getString(AppRes.string.common_tags, selfTags.size() + ""),
                                getResources().getColor(AppRes.color.highlight), SpanStyles.of(3));

                bannerRowB.setText(commonTagsText);
            }

            // The section is shown if either row is visible, so this must run after both rows are
            // set.
            ViewUtil.setVisible(headerController2,
                    mediaLayout.getVisibility() == View.VISIBLE
                            || bannerRowB.getVisibility() == View.VISIBLE);
        }

        // The array order must match ProfileInfo.tagCategories by index, and tagCategories needs
        // at least 7 entries.
        TagGroupView[] tagViews = new TagGroupView[] {dynamicRow, footerPresenter3,
                footerPresenter5, contentPresenter, helperO, emptyPresenter,
                contentPresenter2};

        for (int index = 0; index < tagViews.length; index++) {
            String category = ProfileInfo.tagCategories[index];

            final List<UserTag> commonInCategory = CollectionHelper.filter(
                    (Collection<UserTag>) selfTags, new CommonCategoryFilter(category));

            final List<UserTag> otherInCategory = CollectionHelper.filter(
                    (Collection<UserTag>) otherTags, new OtherCategoryFilter(category));

            tagViews[index].setTags(new CategoryTagSource(commonInCategory, otherInCategory));
        }

        // This keeps the first and last children and removes items added by an earlier bind. For
        // example, 5 children leaves 2. The layout must hold at least those two fixed children.
        emptyPresenter2.removeViews(1, emptyPresenter2.getChildCount() - 2);
        for (ProfileItem anInfo : profile.items) {
            ProfileItemView itemView = (ProfileItemView) LayoutInflater.from(getAct()).
                    inflate(AppRes.layout.profile_item, emptyPresenter2, false);

            itemView.bind(anInfo);

            // Each item is inserted before the last child, so that child stays at the end.
            emptyPresenter2.addView(itemView, emptyPresenter2.getChildCount() - 1);

            if (isPreviewMode) {
                // Items with no matching ProfileItemInfo get no edit popup.
                final ProfileItemInfo itemInfo = Core.instance.items.findById(anInfo.id);
                if (itemInfo != null) {
                    attachEditPopup(
                            itemView,
                            true,
                            true,
                            itemInfo.value,
                            10,
                            500,
                            null,
                            new ProfileItemEditAction(this,
                                    anInfo),
                            new ProfileItemCheck(anInfo));
                }
            } else {
                // Outside preview the edit background is removed and the view handles its own long
                // clicks.
                itemView.setBackgroundDrawable(null);
                itemView.setOnLongClickListener(itemView);
            }
        }

        if (!isPreviewMode) {
            applyViewMode();
        }

        bindUserActions(user);

        // An unavailable user returns here, skipping autoplay, extra views and the detail load.
        if (!isSelf && user.isUnavailable()) {
            showUnavailable();
            return;
        }

        // Only the first matching play strategy runs. The delayed one waits 3000 ms, that is 3 s.
        if (autoPlay) {

            if (PlaySwitches.playOnLoad() && canAutoPlay()) {
                requestProfile(false);

            } else if (PlaySwitches.delayedPlay() || PlaySwitches.delayedPlayAlt()) {
                UiHandler.postDelayed(this,
                        new DelayedPlayRunnable(this),
                        3000L);
            } else if (PlaySwitches.playAnimation()
                    && canAutoPlay()) {
                isAnimating = true;
            }
        }

        if (FeatureSwitches.extraViewsEnabled()) {
            initExtraViews();
            updateExtraViews();
        }

        if (PlaySwitches.lazyDetail()) {
            // Detail is fetched only when it is missing. Otherwise the existing detail is shown
            // right away.
            if (user.profile != null
                    && user.profile.detail == null) {
                ObservableStream userStream = Core.instance.users.fetchUser(user.id, false, false);

                MapSubscription mapped = new MapSubscription<>(userStream, new UserDetailMapper(user));

                ObservableStream bound = bindToLifecycle(new ObservableStream(StreamHooks.onCreate(mapped)));

                // new Exception() captures the stack at subscription time for tracing. Errors go
                // to IgnoreErrorAction.
                bound.subscribe(new TracedSubscriber(
                        ErrorTrace.trace(new Exception()),
                        new UserDetailSuccess(this),
                        IgnoreErrorAction.INSTANCE));
            } else {
                showUserDetail(user);
            }
        }

    }

    /**
     * Maps levels 0 to 6 to their labels. Any other value returns an empty string.
     */
    public final String levelLabel(int level) {
        switch (level) {
            case 0:
                return getResources().getString(AppRes.string.level_0);
            case 1:
                return getResources().getString(AppRes.string.level_1);
            case 2:
                return getResources().getString(AppRes.string.level_2);
            case 3:
                return getResources().getString(AppRes.string.level_3);
            case 4:
                return getResources().getString(AppRes.string.level_4);
            case 5:
                return getResources().getString(AppRes.string.level_5);
            case 6:
                return getResources().getString(AppRes.string.level_6);
        }
        return "";
    }

}
