/*
 * Displays one user's profile detail page: a follow row, school and work details, interests,
 * motto, bio, label groups, tag chips, a debug-only display id row and a campus verification
 * banner. The constructor subscribes a lifecycle-bound loader, and loadProfile zips the profile
 * loads into a ProfileTuple that bindProfile spreads over views that onCreateView found by child
 * index. onFragCreate must set userId and isSelf before loadProfile reads them, and onCreateView
 * must have filled the view fields before bindProfile runs. The remaining static methods are
 * click, long-click, tracking and text-formatting helpers that take the fragment or data as an
 * explicit argument.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.widget.NestedScrollView;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.core.ui.vip.VipAct;

import java.util.ArrayList;
import java.util.List;

import app.model.PutongApp;
import app.model.FeatureSwitches;
import com.p1.mobile.putong.R;
import l.FollowSwitch;
import l.Session;
import l.ShowRequestClick;
import l.ShowRejectedClick;
import l.ShowSchoolVerifyClick;
import l.ShowEditClick;
import l.RunCallbackClick;
import l.ScrollableProfile;
import l.ShowAddClick;
import l.ShowPendingClick;
import l.ContainsLabelFilter;
import app.model.ProfileCallback;
import l.ViewActions;
import l.ShowMessageClick;
import l.FragmentLoader;
import l.LabelNameMissingFilter;
import l.LabelTags;
import l.LabelNameFilter;
import l.LabelList;
import l.MissingLabelFilter;
import l.ShowProfileClick;
import l.AutoSizeCallback;
import l.ShowVerifyClick;
import l.CopyLongClick;
import l.ProfileCombiner;
import app.model.TextFormat;
import l.Gate;
import app.model.TrackParams;
import app.model.Router;
import l.ProfileTagView;
import l.ProfileTag;
import l.ProfileInfo;
import l.VerifyState;
import l.ProfileLabel;
import l.LoginChannel;
import l.ProfileRelation;
import l.ProfileData;
import app.model.LoadCallback;
import l.SpanSpec;
import app.model.HeaderView;
import app.model.SectionView;
import l.PageIndicator;
import app.model.AlbumTitleView;
import app.model.TagTextView;
import app.model.ViewUtils;
import app.model.DisplayUtils;
import app.model.CollectionUtils;
import app.model.LiveTracker;
import l.ProfileTuple;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.ErrorTrace;
import app.model.DeviceCheck;
import app.model.ResUtil;
import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.Scheduler;
import app.model.ResultSubscriber;
/**
 * Profile page fragment that also implements ScrollableProfile, so a host can call scrollToTop on
 * it.
 */
public class FollowProfileInfoFrag extends PutongFrag implements ScrollableProfile {
    /**
     * First element of the loaded ProfileTuple, assigned in bindProfile; most of the page is
     * filled from it.
     */
    public ProfileData profileData;
    /**
     * Second element of the loaded ProfileTuple; it is the comparison side for common labels,
     * follow state and the non-self campus checks.
     */
    public ProfileData otherProfileData;
    private String userId;
    /**
     * True when the requested user id equals the current session account id; it switches the
     * loads, the follow actions, the label comparison and the campus branch.
     */
    private boolean isSelf;
    private boolean isEdit = false;
    private boolean showButtons = false;
    private String from;
    /**
     * The view fields below are found by position in onCreateView, and several play roles other
     * than their names: liveEntry holds the school line, liveLoadingIcon the common-label count,
     * pageIndicator the follow row and liveContainer the campus verification banner.
     */
    public NestedScrollView coordinatorLayout;
    public RelativeLayout liveContainer;
    public HeaderView verifyLogo;
    public HeaderView verifyIcon;
    public AlbumTitleView verifyText;
    public PageIndicator pageIndicator;
    public HeaderView avatarContainer;
    public AlbumTitleView collapsingToolbar;
    public AlbumTitleView followHint;
    public SectionView moreButton;
    public AlbumTitleView editButton;
    public SectionView bottomBar;
    public AlbumTitleView liveEntry;
    public AlbumTitleView liveLoadingIcon;
    public TagTextView liveLabel;
    public SectionView liveTitle;
    public AlbumTitleView topRightLayout;
    public AlbumTitleView headerBar;
    public AlbumTitleView headerTitle;
    public AlbumTitleView tabProfile;
    public AlbumTitleView messageButton;
    public AlbumTitleView hometownText;
    public SectionView bannerSection;
    public HeaderView bannerImage;
    public SectionView actionRow;
    public TagTextView superLikeButton;
    public SectionView likeButton;
    public TagTextView chatButton;
    public TagTextView verifyContainer;
    public TagTextView avatarBadge;
    public TagTextView titleRow;
    public TagTextView pendingTip;
    public TagTextView verifyBanner;
    public SectionView shareButton;
    public AlbumTitleView verifyButton;
    public SectionView backButton;
    public AlbumTitleView titleText;
    public View toolbar;

    /**
     * Subscribing in the constructor ties the profile load to the fragment lifecycle through
     * bindLifecycle, before the fragment is attached.
     */
    public FollowProfileInfoFrag() {
        Observable load = bindLifecycle(new FragmentLoader(this));
        ProfileCallback callback = new ProfileCallback(this);
        // Captures the call stack at construction time and hands it to the subscriber with the
        // callback, so a later failure can be reported with where the subscription began.
        String trace = ErrorTrace.of(new Exception());
        load.subscribe(new ResultSubscriber(trace, callback));
    }

    /**
     * Only "user_id" and "show_buttons" are put in the arguments, so onFragCreate reads "is_edit"
     * as false and "from" as null for fragments built here.
     */
    public static FollowProfileInfoFrag newInstance(String userID, boolean showButttons) {
        FollowProfileInfoFrag frag = new FollowProfileInfoFrag();
        Bundle b = new Bundle();
        b.putString("user_id", userID);
        b.putBoolean("show_buttons", showButttons);
        frag.setArguments(b);
        return frag;
    }

    /**
     * Reads the arguments into fields. "user_id" must be present: a missing id makes the equals
     * call throw before isSelf is set.
     */
    @Override
    public final void onFragCreate(Bundle savedInstanceState) {
        userId = getArguments().getString("user_id");
        isSelf = userId.equals(Session.current.account.id());
        isEdit = getArguments().getBoolean("is_edit");
        showButtons = getArguments().getBoolean("show_buttons");
        from = getArguments().getString("from");
    }

    /**
     * Applies one of the campus banner states in a single call. When disabled, the click listener
     * is removed so taps do nothing; the label text is set in either case.
     */
    private static void bindAction(View button, int visibility, boolean enabled,
                                   LoadCallback action, TextView label, String text) {
        button.setVisibility(visibility);
        if (enabled) {
            button.setEnabled(true);
            button.setOnClickListener(new RunCallbackClick(action));
        } else {
            button.setEnabled(false);
            button.setOnClickListener(null);
        }
        label.setText(text);
    }

    /**
     * Inflates the layout and picks out each view by child index, so reordering the layout's
     * children breaks these casts. Section child 0 is skipped in most sections and never stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View content = inflater.inflate(R.layout.profile_follow_info, container, false);
        coordinatorLayout = (NestedScrollView) content;
        // The scroll view has a single child holding every section in a fixed order, from index 0
        // (campus banner) to index 10 (toolbar).
        ViewGroup sections = (ViewGroup) ((ViewGroup) content).getChildAt(0);

        liveContainer = (RelativeLayout) sections.getChildAt(0);
        verifyLogo = (HeaderView) liveContainer.getChildAt(0);
        verifyIcon = (HeaderView) liveContainer.getChildAt(1);
        verifyText = (AlbumTitleView) liveContainer.getChildAt(2);

        // Index 1 is stored both as a PageIndicator and as a ViewGroup, so that view must be a
        // container with the avatar at child 0 and a text group at child 1.
        pageIndicator = (PageIndicator) sections.getChildAt(1);
        ViewGroup followRow = (ViewGroup) sections.getChildAt(1);
        avatarContainer = (HeaderView) followRow.getChildAt(0);
        ViewGroup followTexts = (ViewGroup) followRow.getChildAt(1);
        collapsingToolbar = (AlbumTitleView) followTexts.getChildAt(0);
        followHint = (AlbumTitleView) followTexts.getChildAt(1);

        moreButton = (SectionView) sections.getChildAt(2);
        ViewGroup bioSection = (ViewGroup) sections.getChildAt(2);
        editButton = (AlbumTitleView) bioSection.getChildAt(1);

        bottomBar = (SectionView) sections.getChildAt(3);
        ViewGroup commonSection = (ViewGroup) sections.getChildAt(3);
        liveEntry = (AlbumTitleView) commonSection.getChildAt(1);
        liveLoadingIcon = (AlbumTitleView) commonSection.getChildAt(2);
        liveLabel = (TagTextView) commonSection.getChildAt(3);

        liveTitle = (SectionView) sections.getChildAt(4);
        ViewGroup infoSection = (ViewGroup) sections.getChildAt(4);
        topRightLayout = (AlbumTitleView) infoSection.getChildAt(1);
        headerBar = (AlbumTitleView) infoSection.getChildAt(2);
        headerTitle = (AlbumTitleView) infoSection.getChildAt(3);
        tabProfile = (AlbumTitleView) infoSection.getChildAt(4);
        messageButton = (AlbumTitleView) infoSection.getChildAt(5);
        hometownText = (AlbumTitleView) infoSection.getChildAt(6);

        bannerSection = (SectionView) sections.getChildAt(5);
        ViewGroup bannerGroup = (ViewGroup) sections.getChildAt(5);
        bannerImage = (HeaderView) bannerGroup.getChildAt(0);

        actionRow = (SectionView) sections.getChildAt(6);
        ViewGroup actionGroup = (ViewGroup) sections.getChildAt(6);
        superLikeButton = (TagTextView) actionGroup.getChildAt(1);

        likeButton = (SectionView) sections.getChildAt(7);
        ViewGroup labelSection = (ViewGroup) sections.getChildAt(7);
        chatButton = (TagTextView) labelSection.getChildAt(1);
        verifyContainer = (TagTextView) labelSection.getChildAt(2);
        avatarBadge = (TagTextView) labelSection.getChildAt(3);
        titleRow = (TagTextView) labelSection.getChildAt(4);
        pendingTip = (TagTextView) labelSection.getChildAt(5);
        verifyBanner = (TagTextView) labelSection.getChildAt(6);

        shareButton = (SectionView) sections.getChildAt(8);
        ViewGroup tagSection = (ViewGroup) sections.getChildAt(8);
        verifyButton = (AlbumTitleView) tagSection.getChildAt(1);

        backButton = (SectionView) sections.getChildAt(9);
        ViewGroup idSection = (ViewGroup) sections.getChildAt(9);
        titleText = (AlbumTitleView) idSection.getChildAt(2);

        // A plain View is enough at index 10 because only its reference is kept.
        toolbar = sections.getChildAt(10);
        content.setBackgroundResource(R.color.profile_background);
        return content;
    }

    /**
     * Prefixes the view's current hint with "+  " and colors just the first character. For
     * example, a hint of "School" becomes "+  School" with only the plus tinted.
     */
    private static void tintHint(int tintColor, TextView text) {
        SpannableStringBuilder sb = new SpannableStringBuilder("+  " + text.getHint());
        sb.setSpan(new ForegroundColorSpan(tintColor), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text.setHint(sb);
    }

    /**
     * Builds the school line, the common-label line and the seven category label views. For the
     * user's own page, commonlabels stays empty and stateLabels keeps every label, so each
     * category shows only its missing-side labels.
     */
    private void bindLabels(ProfileData profileData) {

        List<ProfileLabel> stateLabels = profileData.profile.labels;
        List<ProfileLabel> commonlabels = new ArrayList<>();
        if (isSelf) {
            // On the user's own page there is nothing to compare, so the whole comparison header
            // is hidden.
            ViewUtils.hide(bottomBar);
        } else {
            // 公共标签
            List<ProfileLabel> otherStateLabels = otherProfileData.profile.labels;
            commonlabels = CollectionUtils.filter(stateLabels,
                    new ContainsLabelFilter(otherStateLabels));
            // 自己有而对方没有的标签
            stateLabels = CollectionUtils.filter(stateLabels,
                    new MissingLabelFilter(otherStateLabels));

            // The school line needs three things: the comparison profile did not log in through
            // the facebook channel, the current user has not hidden school, and this profile lists
            // at least one school.
            boolean hasVerified = otherProfileData.loginChannel != LoginChannel.facebook
                    && !PutongApp.instance.users.me().extras.schoolHidden.booleanValue();
            if (this.profileData.profile.schools.items.isEmpty() || !hasVerified) {
                liveEntry.setVisibility(View.GONE);
            } else {
                // mutate() gives this drawable its own state before the bounds are set, so other
                // users of the shared resource are not changed. Both icons are sized to a 24dp
                // square.
                Drawable schoolDrawable = getResources().getDrawable(R.drawable.icon_school)
                        .mutate();
                schoolDrawable.setBounds(0, 0, DisplayUtils.dp(24.0F), DisplayUtils.dp(24.0F));
                ViewUtils.setStartDrawable(liveEntry, schoolDrawable);
                liveEntry.setVisibility(View.VISIBLE);
                SpannableStringBuilder text = TextFormat.colorize(
                        TextFormat.joinSchools(this.profileData.profile.schools),
                        getResources().getColor(R.color.text_secondary),
                        SpanSpec.of(3));
                liveEntry.setText(text);
            }

            if (commonlabels.isEmpty()) {
                liveLoadingIcon.setVisibility(View.GONE);
                liveLabel.setVisibility(View.GONE);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_label).mutate();
                drawable.setBounds(0, 0, DisplayUtils.dp(24.0F), DisplayUtils.dp(24.0F));
                ViewUtils.setStartDrawable(liveLoadingIcon, drawable);
                liveLoadingIcon.setVisibility(View.VISIBLE);
                liveLabel.setVisibility(View.VISIBLE);
                liveLabel.setTags(new LabelList(commonlabels));
                // The count is passed as a string into the format resource; for example, three
                // shared labels give "3".
                String countStr = "" + commonlabels.size();
                SpannableStringBuilder text = TextFormat.colorize(
                        getString(R.string.profile_count_format, countStr),
                        getResources().getColor(R.color.text_secondary),
                        SpanSpec.of(3));
                liveLoadingIcon.setText(text);
            }
            // 头部是否显示
            boolean visible = liveEntry.getVisibility() == View.VISIBLE
                    || liveLoadingIcon.getVisibility() == View.VISIBLE;
            ViewUtils.setVisible(bottomBar, visible);
        }
        // The array order, not the layout order, pairs each view with
        // ProfileInfo.LABEL_CATEGORIES[i]: pendingTip takes index 3 and titleRow index 4.
        // LABEL_CATEGORIES therefore needs at least seven entries.
        TagTextView[] tags = new TagTextView[]{
                superLikeButton,
                chatButton,
                verifyContainer,
                pendingTip,
                titleRow,
                avatarBadge,
                verifyBanner
        };
        for (int i = 0; i < tags.length; i++) {
            String labelText = ProfileInfo.LABEL_CATEGORIES[i];

            // Each category view gets the common labels of its category plus the stateLabels
            // selected by LabelNameMissingFilter for the same category name.
            ArrayList<ProfileLabel> labels = CollectionUtils.filter(
                    commonlabels, new LabelNameFilter(labelText));
            ArrayList<ProfileLabel> missingLabels = CollectionUtils.filter(
                    stateLabels, new LabelNameMissingFilter(labelText));
            tags[i].setTags(new LabelTags(labels, missingLabels));
        }
    }

    /**
     * Rebuilds the tag chips inside shareButton, keeping that section's first and last children
     * fixed.
     */
    private void bindTagItems(ProfileData profileData) {
        ProfileInfo profileInfo = profileData.profile;
        // Removes the chips added by any earlier bind, so rebinding does not duplicate them. With
        // five children, three are removed starting at index 1, leaving the first and last.
        shareButton.removeViews(1, shareButton.getChildCount() - 2);
        for (ProfileTag tag : profileInfo.tags) {
            ProfileTagView tagView = (ProfileTagView) LayoutInflater
                    .from(act())
                    .inflate(R.layout.profile_tag_item, shareButton, false);
            tagView.bind(tag);
            // Inserting at childCount - 1 keeps the fixed last child after every chip.
            shareButton.addView(tagView, shareButton.getChildCount() - 1);
            tagView.setBackgroundDrawable(null);
            // The tag view is its own long-click listener.
            tagView.setOnLongClickListener(tagView);
        }
    }

    /**
     * Copies the display id to the clipboard and shows a fixed toast. Returning true marks the
     * long press as consumed.
     */
    private static boolean copyText(ProfileData profileData, View v) {
        UiHandler.copyToClipboard(profileData.displayId);
        ToastUtil.show("复制成功");

        return true;
    }

    /**
     * The null check covers calls made before onCreateView has assigned the scroll view.
     */
    @Override
    public final void scrollToTop() {
        if (coordinatorLayout != null) {
            coordinatorLayout.scrollTo(0, 0);
        }
    }

    /**
     * Combines four streams with zip, which emits only after each has produced an item: the
     * requested user, the current account, and, for the own page, the school status and the first
     * feed page.
     */
    public static Observable loadProfile(FollowProfileInfoFrag frag) {
        Observable ol = PutongApp.instance.users.load(frag.userId);
        Observable selfol = PutongApp.instance.users.load(Session.current.account.id());
        // For other users, the slots that are not needed emit a single null, so zip still receives
        // one value from each of the four sources.
        Observable schoolol =
                frag.isSelf ?
                        PutongApp.instance.campus.loadSchoolStatus() :
                        Observable.just(null);
        Observable flol;
        if (frag.isSelf) {
            // take(1) limits the feed to its first emission, and subscribeOn(io) moves that load
            // off the calling thread.
            Observable firstPage = PutongApp.instance.feeds.mine.load(true).take(1);
            Scheduler scheduler = Schedulers.io();
            Observable subscribe = firstPage.subscribeOn(scheduler);
            flol = subscribe;
        } else {
            flol = Observable.just(null);
        }
        return Observable.zip(ol, selfol, schoolol, flol, ProfileCombiner.INSTANCE);
    }

    /**
     * Stores both tuple profiles, then fills every section in order. bindLabels and bindTagItems
     * must run before the visibility checks further down, because those checks read the text and
     * children those two methods set.
     */
    public static void bindProfile(FollowProfileInfoFrag frag,
                                   ProfileTuple profileTuple) {
        frag.profileData = (ProfileData) profileTuple.first;
        frag.otherProfileData = (ProfileData) profileTuple.second;

        ProfileData profileData = frag.profileData;
        // With the follow switch off, the follow row is hidden and none of its text or listeners
        // are set.
        if (!FollowSwitch.isOn()) {
            frag.pageIndicator.setVisibility(View.GONE);
        } else {
            ViewUtils.setShown(frag.pageIndicator, true);
            frag.avatarContainer.setImageDrawable(
                    ResUtil.getDrawable(frag.act(), R.drawable.icon_default_avatar));
            // On the user's own page, canFollow picks between the follow text with an edit action
            // and the request/add text with an add action; the request text is used when the
            // comparison profile reports hasRequested.
            if (frag.isSelf) {
                if (profileData.canFollow()) {
                    frag.collapsingToolbar.setText(R.string.profile_follow);
                    frag.pageIndicator.setOnClickListener(new ShowEditClick(frag));
                } else {
                    frag.collapsingToolbar.setText(frag.otherProfileData.hasRequested()
                            ? R.string.profile_request : R.string.profile_add);
                    frag.pageIndicator.setOnClickListener(new ShowAddClick(frag));
                }
            } else {
                // For other users, the row is hidden unless profileData can follow. In that case
                // the comparison profile's canFollow chooses the pending action (false) or the
                // message action (true).
                if (!profileData.canFollow()) {
                    ViewUtils.setVisible(frag.pageIndicator, false);
                } else if (!frag.otherProfileData.canFollow() && profileData.canFollow()) {
                    frag.collapsingToolbar.setText(R.string.profile_follow);
                    frag.pageIndicator.setOnClickListener(new ShowPendingClick(frag));
                } else if (frag.otherProfileData.canFollow() && profileData.canFollow()) {
                    frag.collapsingToolbar.setText(R.string.profile_follow);
                    frag.pageIndicator.setOnClickListener(new ShowMessageClick(frag));
                } else {
                    ViewUtils.setVisible(frag.pageIndicator, false);
                }
            }
        }

        ProfileInfo profileInfo = profileData.profile;
        frag.hometownText.setText(TextFormat.formatHometown(profileInfo.hometown));
        // Students show a school heading, major and school name; everyone else shows industry,
        // position and company in the same three views.
        if (profileInfo.education.isStudent) {
            frag.topRightLayout.setText(frag.getString(R.string.profile_school));
            frag.headerBar.setText(profileInfo.education.major);
            if (frag.isSelf) {
                // On the user's own page, the school name gets a "(verified)" suffix only if every
                // link from extras down to the verified Boolean is present and true. Any null link
                // falls back to the plain name.
                if (profileData.extras != null) {
                    if (profileData.extras.campus != null
                            && profileData.extras.campus.verification != null
                            && profileData.extras.campus.verification.verified != null
                            && profileData.extras.campus.verification.verified) {
                        frag.headerTitle.setText(profileInfo.education.school +
                                "(" +
                                frag.getString(R.string.profile_verified)
                                + ")");
                    } else {
                        frag.headerTitle.setText(profileInfo.education.school);
                    }
                } else {
                    frag.headerTitle.setText(profileInfo.education.school);
                }
            } else {
                frag.headerTitle.setText(profileInfo.education.school);
            }
            // Hints are reset from resources on every bind before tintHint runs, so the "+" prefix
            // is added once rather than growing with each bind.
            frag.headerTitle.setHint(R.string.hint_school);
            frag.headerBar.setHint(R.string.hint_school_major);
        } else {
            frag.topRightLayout.setText(profileInfo.work.industry);
            frag.headerBar.setText(profileInfo.work.position);
            frag.headerTitle.setText(profileInfo.work.company);
            frag.headerTitle.setHint(R.string.hint_work);
            frag.headerBar.setHint(R.string.hint_work_title);
        }

        // tint hint with highlight color
        tintHint(frag.getResources().getColor(R.color.highlight), frag.headerTitle);
        tintHint(frag.getResources().getColor(R.color.highlight), frag.headerBar);

        frag.tabProfile.setText(profileInfo.interests);
        frag.messageButton.setText(profileInfo.motto);
        frag.editButton.setText(profileData.bio);

        Action0 oe = ViewActions.INSTANCE;
        oe.call(frag.messageButton);
        oe.call(frag.editButton);

        // 标签
        frag.bindLabels(profileData);
        // 兴趣，个人标签
        frag.bindTagItems(profileData);

        // These calls must follow the text assignments above, and the group visibility check below
        // reads their results.
        ViewUtils.goneIfEmpty(frag.topRightLayout);
        ViewUtils.goneIfEmpty(frag.headerBar);
        ViewUtils.goneIfEmpty(frag.headerTitle);
        ViewUtils.goneIfEmpty(frag.tabProfile);
        ViewUtils.goneIfEmpty(frag.messageButton);
        ViewUtils.goneIfEmpty(frag.hometownText);
        // 任一资料项可见时显示该分组，全部为 GONE 时隐藏
        if (frag.topRightLayout.getVisibility() == View.VISIBLE
                || frag.headerTitle.getVisibility() == View.VISIBLE
                || frag.headerBar.getVisibility() == View.VISIBLE
                || frag.tabProfile.getVisibility() == View.VISIBLE
                || frag.messageButton.getVisibility() == View.VISIBLE
                || frag.hometownText.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(frag.liveTitle, true);
        } else {
            ViewUtils.setVisible(frag.liveTitle, false);
        }

        // superLikeButton is filled by bindLabels as the first category view, so its text decides
        // whether its section is shown.
        ViewUtils.setVisible(
                frag.actionRow,
                frag.superLikeButton.getText() != null && frag.superLikeButton.getText().length() > 0);
        // The bio section is shown only when the bio text is non-null and non-empty.
        ViewUtils.setVisible(frag.moreButton, frag.editButton.getText() != null && frag.editButton.length() > 0);
        ViewUtils.goneIfEmpty(frag.chatButton);

        ViewUtils.goneIfEmpty(frag.verifyContainer);
        ViewUtils.goneIfEmpty(frag.pendingTip);
        ViewUtils.goneIfEmpty(frag.titleRow);
        ViewUtils.goneIfEmpty(frag.avatarBadge);
        ViewUtils.goneIfEmpty(frag.verifyBanner);

        // The threshold of one leaves room for the label section's child 0, which is not one of
        // the six category views.
        ViewUtils.setVisible(frag.likeButton, ViewUtils.visibleChildCount(frag.likeButton) > 1);

        // More than the two fixed children means bindTagItems added at least one chip; in that
        // case verifyButton, captured as child 1 at inflation, is hidden.
        if (frag.shareButton.getChildCount() > 2) {
            frag.shareButton.setVisibility(View.VISIBLE);
            frag.verifyButton.setVisibility(View.GONE);
        } else {
            frag.shareButton.setVisibility(View.GONE);
        }

        // The display id row appears only in debug builds and only when the profile has a display
        // id. The row is shown here but never hidden by this method.
        if (FeatureSwitches.isDebug() && profileData.hasDisplayId()) {
            ViewUtils.setVisible(frag.backButton, true);
            // setFlags replaces every paint flag with underline alone, so antialiasing has to be
            // turned back on in the next line.
            frag.titleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            frag.titleText.getPaint().setAntiAlias(true);
            frag.titleText.setText(profileData.displayId);
            frag.titleText.setOnClickListener(new ShowProfileClick(profileData));
            frag.titleText.setOnLongClickListener(new CopyLongClick(profileData));
        }

        // The campus banner is handled only on devices with the campus feature; otherwise its
        // visibility stays as inflated.
        if (DeviceCheck.hasCampusFeature()) {
            // This local refers to frag.profileData, the tuple's first element. The non-self
            // branch below reads frag.otherProfileData explicitly where it needs the second.
            ProfileData otherProfileData = profileData;
            if (frag.isSelf) {
                // On the user's own page, the banner is considered only when the campus school
                // status reports a verified state. A null relation or null status hides it.
                ProfileRelation relation = PutongApp.instance.campus.schoolStatus();
                if (relation == null || relation.status == null
                        || VerifyState.verified != relation.status.state) {
                    ViewUtils.setVisible(frag.liveContainer, false);
                } else if (Gate.isCampusEdition()) {
                    // With no extras or verification data, an enabled verify prompt is shown.
                    if (otherProfileData.extras == null
                            || otherProfileData.extras.campus == null
                            || otherProfileData.extras.campus.verification == null) {
                        ViewUtils.setShown(frag.liveContainer, true);
                        bindAction(
                                frag.liveContainer,
                                View.VISIBLE,
                                true,
                                new ShowVerifyClick(frag),
                                frag.verifyText,
                                frag.getString(R.string.profile_verify)
                        );
                    } else {
                        // When verification data is present, verified hides the banner and pending
                        // shows a disabled pending label without the icon. Rejected or any other
                        // state shows an enabled prompt with the icon, using the rejected text
                        // only for the rejected state.
                        VerifyState state = otherProfileData.extras.campus.verification.state;
                        if (VerifyState.verified == state) {
                            ViewUtils.setVisible(frag.liveContainer, false);
                        } else if (VerifyState.pending == state) {
                            ViewUtils.setShown(frag.liveContainer, true);
                            bindAction(
                                    frag.liveContainer,
                                    View.VISIBLE,
                                    false,
                                    null,
                                    frag.verifyText,
                                    frag.getString(R.string.profile_pending));
                            ViewUtils.setVisible(frag.verifyIcon, false);
                        } else {
                            String text = VerifyState.rejected == state
                                    ? frag.getString(R.string.profile_rejected)
                                    : frag.getString(R.string.profile_verify);
                            ViewUtils.setShown(frag.liveContainer, true);
                            bindAction(
                                    frag.liveContainer,
                                    View.VISIBLE,
                                    true,
                                    new ShowRejectedClick(frag),
                                    frag.verifyText, text);
                            ViewUtils.setShown(frag.verifyIcon, true);
                        }
                    }
                } else {
                    // Outside the campus edition, only a pending verification is shown, as a
                    // disabled label with the icon hidden.
                    if (otherProfileData.extras != null
                            && otherProfileData.extras.campus != null
                            && otherProfileData.extras.campus.verification != null
                            && VerifyState.pending == otherProfileData.extras.campus.verification.state) {
                        // 等待认证中
                        bindAction(
                                frag.liveContainer,
                                View.VISIBLE,
                                false,
                                null,
                                frag.verifyText,
                                frag.getString(R.string.profile_pending));
                        ViewUtils.setVisible(frag.verifyIcon, false);
                    } else {
                        // 其他的一律非显示。
                        ViewUtils.setVisible(frag.liveContainer, false);
                    }
                }
            } else {
                // A student profile viewed by a non-student hides the banner. Otherwise the banner
                // is considered only when the profile's education is marked verifiable and the
                // campus edition is active.
                if (profileData.isStudent() && !PutongApp.instance.users.me().isStudent()) {
                    ViewUtils.setVisible(frag.liveContainer, false);
                } else if (otherProfileData.profile.education.verifiable) {
                    if (Gate.isCampusEdition()) {
                        // Missing extras or missing verification data on the comparison profile
                        // show an enabled request prompt.
                        if (frag.otherProfileData.extras == null
                                || frag.otherProfileData.extras.campus.verification == null) {
                            ViewUtils.setShown(frag.liveContainer, true);
                            bindAction(
                                    frag.liveContainer,
                                    View.VISIBLE,
                                    true,
                                    new ShowRequestClick(frag),
                                    frag.verifyText,
                                    frag.getString(R.string.profile_school_verify));
                        } else {
                            // A verified or pending comparison profile hides the banner; any other
                            // state offers the school verification action.
                            VerifyState state = frag.otherProfileData.extras.campus.verification.state;
                            if (VerifyState.verified == state || VerifyState.pending == state) {
                                ViewUtils.setVisible(frag.liveContainer, false);
                            } else {
                                ViewUtils.setShown(frag.liveContainer, true);
                                bindAction(
                                        frag.liveContainer,
                                        View.VISIBLE,
                                        true,
                                        new ShowSchoolVerifyClick(frag),
                                        frag.verifyText,
                                        frag.getString(R.string.profile_school_verify));
                            }
                        }
                    } else {
                        ViewUtils.setVisible(frag.liveContainer, false);
                    }
                } else {
                    ViewUtils.setVisible(frag.liveContainer, false);
                }
            }
        }
    }

    /**
     * openSchoolVerify and openSchoolVerifyEdit build the same intent with the same string
     * argument. openStudentInfo and openStudentInfoEdit pass null instead.
     */
    public static void openSchoolVerify(FollowProfileInfoFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.act(), "Chanel3.SchoolIdentifyPage.Shown", false));
    }

    public static void openStudentInfo(FollowProfileInfoFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.act(), null, false));
    }

    public static void openStudentInfoEdit(FollowProfileInfoFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.act(), null, false));
    }

    public static void openSchoolVerifyEdit(FollowProfileInfoFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.act(), "Chanel3.SchoolIdentifyPage.Shown", false));
    }

    /**
     * Has the shape of a click handler taking the view; only the task is run.
     */
    public static void runCallback(LoadCallback task, View view) {
        task.call();
    }

    /**
     * Each of the four VIP helpers logs the same tracking event and page with the current params.
     * They then open VipAct, through the fragment or its activity, or route to "otherProfileVip".
     */
    public static void openVipFromBanner(FollowProfileInfoFrag frag, View view) {
        LiveTracker.track("e_vip_banner",
                "p_suggest_user_profile_info_view", TrackParams.current());
        frag.startActivity(VipAct.createIntent((Context) frag.act()));
    }

    public static void openVipProfile(FollowProfileInfoFrag frag, View view) {
        LiveTracker.track("e_vip_banner",
                "p_suggest_user_profile_info_view", TrackParams.current());
        Router.open(frag.act(), "otherProfileVip");
    }

    public static void openOtherVipProfile(FollowProfileInfoFrag frag, View view) {
        LiveTracker.track("e_vip_banner",
                "p_suggest_user_profile_info_view", TrackParams.current());
        Router.open(frag.act(), "otherProfileVip");
    }

    public static void openVipBanner(FollowProfileInfoFrag frag, View view) {
        LiveTracker.track("e_vip_banner",
                "p_suggest_user_profile_info_view", TrackParams.current());
        frag.act().startActivity(VipAct.createIntent((Context) frag.act()));
    }

    /**
     * Defers sizing until the view has been measured, since a width is needed before the text can
     * be compared against it.
     */
    public static void autoSizeText(TextView text) {
        ViewUtils.whenMeasured(text, new AutoSizeCallback(text));
    }

    /**
     * Both label checks rely on List.contains, so they match by the labels' equals method.
     */
    public static Boolean containsLabel(List list, ProfileLabel label) {
        return list.contains(label);
    }

    public static Boolean missingLabel(List list, ProfileLabel label) {
        return !list.contains(label);
    }

    /**
     * Passes null as the full-label list; formatLabelsWithAll passes both lists to the same
     * formatter.
     */
    public static SpannableStringBuilder formatLabels(List<ProfileLabel> labels, Integer maxWidth,
                                                      Boolean includeString) {
        return TextFormat.formatLabels(labels, null,
                maxWidth, includeString);
    }

    /**
     * labelEquals and labelEqualsAlt are identical: both compare the label's category exactly with
     * the given string.
     */
    public static Boolean labelEquals(String prefix, ProfileLabel label) {
        return label.category.equals(prefix);
    }

    public static Boolean labelEqualsAlt(String prefix, ProfileLabel label) {
        return label.category.equals(prefix);
    }

    public static SpannableStringBuilder formatLabelsWithAll(List<ProfileLabel> labels,
                                                             List<ProfileLabel> allLabels,
                                                             Integer maxWidth,
                                                             Boolean includeString) {
        return TextFormat.formatLabels(labels, allLabels,
                maxWidth, includeString);
    }

    /**
     * Same copy and toast as copyText, but with no return value, which matches a click rather than
     * a long click.
     */
    public static void onCopyClick(ProfileData data, View view) {
        UiHandler.copyToClipboard(data.displayId);
        ToastUtil.show("复制成功");
    }

    /**
     * Picks 15sp when the text would overflow and 16sp otherwise. For example, padding[0] = 300,
     * side paddings of 20 each, drawable padding 8 and a 48px start drawable leave 204; a measured
     * text width of 210 overflows and gets 15sp.
     */
    public static void applyTextSize(TextView text, int[] padding) {
        // A start compound drawable must be set, because its intrinsic width is read without a
        // null check.
        float scaled = text.getPaint().measureText(text.getText().toString());
        boolean hasOverflow = (scaled >
                padding[0] -
                        text.getPaddingLeft() -
                        text.getPaddingRight() -
                        text.getCompoundDrawablePadding() -
                        text.getCompoundDrawables()[0].getIntrinsicWidth()
        );
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        text.setTextSize(2, hasOverflow ? 15 : 16);
    }

    /**
     * Builds the tuple from the two profiles and the relation only; feedItems is accepted but not
     * stored.
     */
    public static ProfileTuple newProfileTuple(ProfileData p1, ProfileData p2,
                                               ProfileRelation relation, List feedItems) {
        return new ProfileTuple<>(p1, p2, relation);
    }

    /**
     * Long-click adapter that delegates to copyText and returns its true result.
     */
    public static boolean onCopyLongClick(ProfileData data, View view) {
        return copyText(data, view);
    }
}
