/*
 * Adapts the inherited profile page to this layout. It resizes and moves header views, wires click
 * handlers that open the likers, visitors, fans, following, secret-crush and moment screens, and
 * renders counters from userInfo. When likes are not hidden, the constructor subscribes to like
 * summaries and keeps the like entry's background and label in step with the count. When moments
 * are enabled, startLoading feeds the user's moments into updateMediaSections to build up to three
 * thumbnails. After the storage permission is first requested, a lifecycle-driven scan of local
 * media decides whether to show the posting bubble, throttled by two per-user preferences.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.model.CollectionUtils;
import app.model.PutongApp;
import common.CoreComponent;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import common.ImageBinder;
import app.model.IntPref;
import app.model.LikeSummary;
import common.LikeSummaryQuery;
import app.model.LiveTracker;
import common.LocalMediaLoader;
import app.model.LongPreference;
import app.model.MediaItem;
import app.model.Moment;
import common.MomentType;
import app.model.EventType2;
import common.PermissionUtils;
import common.ProfileGuide;
import common.PublishSource;
import com.p1.mobile.putong.R;
import app.model.DateUtils2;
import app.model.TrackParams;
import app.model.ViewUtils;
import app.model.VipHelper;
import app.model.fNL;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fOY;
import app.model.fRd;
import app.model.ResultSubscriber;
public class ProfileFollowUI10Frag extends ProfileFrag {

    private final String likedYouText = "人喜欢了你";
    /**
     * Keyed by user id, so each account keeps its own count. It holds the number of local media
     * items found when the posting bubble was last shown, and onMediaDetected shows the bubble
     * again only when a scan finds more than this; the default 0 lets the first scan with any
     * media qualify.
     */
    private IntPref detectedMediaCountPref = new IntPref("ui1_last_detected_media_count" + PutongApp.services.account.userId(), 0);
    /**
     * Stores the start-of-day millis of the last bubble display rather than the exact time, so the
     * window in wasShownWithinDays counts whole calendar days. The default 0 is the epoch, which
     * never blocks the first display.
     */
    private LongPreference postGuideTipTimePref = new LongPreference(
            "ui1_last_show_post_guide_tip_time" + PutongApp.services.account.userId(), 0L);

    /**
     * Moments from the feed service, held after updateMediaSections has stripped description,
     * image and video sections and placeholder ids.
     */
    private List<Moment> mediaSections = new ArrayList<>();

    /**
     * At most three media items, in moment order, that feed the thumbnail row. When it is empty
     * the placeholder banner is shown, and a preview click opens the publisher instead.
     */
    private List<MediaItem> previewMedia = new ArrayList<>();

    //已经向用户请求过权限
    private boolean permissionRequested;
    /**
     * Forwarded as the flag of the fans list intent in onFansClick.
     */
    private boolean sortFansByTime;

    public ProfileFollowUI10Frag() {
        if (!DeviceCheck.hideLikes()) {
            // 喜欢数映射后去重，再刷新喜欢入口
            CoreComponent core = PutongApp.core;
            // The summary stream is bound to the fragment lifecycle before the operators below are
            // applied. Each resulting count reaches updateLikeButton, which writes to
            // liveContainer and topRightLayout.
            fNL<LikeSummary> summaries = bindToLifecycle(core.likeStore.observe(new LikeSummaryQuery(core)));
            // Each summary becomes its total likes plus one when visitors are enabled and any
            // visitor is unread. For example, 12 likes and 2 unread visitors give 13, and the same
            // 12 likes with visitors disabled give 12.
            OnSubscribeMap likeCountSource = new OnSubscribeMap<>(summaries, summary -> getLikeCount(this, summary));
            fNL likeCounts = new fNL<>(fRd.ॱ(likeCountSource));
            fOY distinctOperator = fOY.ˊ();
            fOL distinctSource = new fOL<>(likeCounts.ॱ, distinctOperator);
            fNL distinctLikeCounts = new fNL<>(fRd.ॱ(distinctSource));
            // The stack is captured at subscription time and passed to the subscriber together
            // with the callback.
            String trace = ErrorTrace.capture(new Exception());
            distinctLikeCounts.ॱ(new ResultSubscriber<Integer>(trace, count -> updateLikeButton(this, count)));
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // super runs first because every inherited view field touched below must already be set up
        // by the parent.
        View view = super.createView(inflater, container);
        ViewUtils.setVisible(this.liveContainer, !DeviceCheck.hideLikes());
        ViewUtils.setVisible(this.chatButton, true);
        //设为不可见
        ViewUtils.setVisible(this.verifyBannerFrame, false);
        if (AbTestUtils.profileGuideEnabled() && !ProfileGuide.getInstance().isDone()) {
            ViewUtils.setVisible(this.editingUser, false);
        } else {
            ViewUtils.setVisible(this.editingUser, true);
        }

        ViewUtils.setVisible(this.likeButton, true);
        if (DeviceCheck.visitorsEnabled()) {
            ViewUtils.setVisible(this.unselectedTabColor, true);
        }

        this.headerImage.setImageResource(R.drawable.profile_header_bg);
        if (!DeviceCheck.hideLikes()) {
            // The root frame gets the taller 304dp height only when the like entry is shown,
            // matching liveContainer's visibility set above.
            ViewGroup.LayoutParams layoutParams = this.rootFrame.getLayoutParams();
            layoutParams.height = DisplayUtils.dp(304.0F);
            this.rootFrame.setLayoutParams(layoutParams);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.headerFrame.getLayoutParams();
        params.topMargin = DisplayUtils.dp(84.0F);
        this.headerFrame.setLayoutParams(params);
        // Keeps the existing left, right and bottom padding and replaces only the top padding with
        // 19dp.
        int paddingLeft = this.editButton.getPaddingLeft();
        int paddingRight = this.editButton.getPaddingRight();
        int paddingBottom = this.editButton.getPaddingBottom();
        this.editButton.setPadding(paddingLeft, DisplayUtils.dp(19.0F), paddingRight, paddingBottom);

        // These four click targets get handlers only when moments are enabled. The same flag
        // guards every hide of bottomContainer (the posting bubble) in this class.
        if (DeviceCheck.momentsEnabled()) {
            this.toolbar.setVisibility(View.VISIBLE);
            ViewUtils.setOnClick(this.backButton, clicked -> onMomentPostClick(this, clicked));
            ViewUtils.setOnClick(this.shareButton, clicked -> onMediaPreviewClick(this, clicked));
            ViewUtils.setOnClick(this.bottomContainer, clicked -> onBubbleClick(this, clicked));
            ViewUtils.setOnClick(this.defaultRequestCode, clicked -> onBubbleDismissClick(this, clicked));
        }

        return view;
    }

    /**
     * Shared by the post, preview and bubble clicks. A restricted account only sees the
     * restriction notice, and a publish already in progress makes the call do nothing, so a second
     * publisher is not opened. The publisher opens with an empty media list.
     */
    private void openFeed() {
        if (PutongApp.core.accountState.restriction().isActive()) {
            PutongApp.services.account.showRestrictedNotice();
            return;
        }

        if (!PutongApp.services.feed.isPublishing()) {
            PutongApp.services.feed.openPublisher(act(), CollectionUtils.listOf(new MediaItem[0]), true, "mine");
        }
    }


    @Override
    public final void onContentCreated(Bundle bundle) {
        super.onContentCreated(bundle);

        // Bounds are set by hand to the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are empty.
        BitmapDrawable drawable = new BitmapDrawable(this.act().getResources(),
                BitmapFactory.decodeResource(this.act().getResources(), R.drawable.ic_entry_arrow));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.liveEntry.setCompoundDrawables(null, null, drawable, null);
        this.liveEntry.setCompoundDrawablePadding(DisplayUtils.dp(4.0F));
    }

    @Override
    protected final void setupListeners() {
        super.setupListeners();
        // liveContainer is the like entry, yet its click opens the publish screen with request
        // code 72.
        ViewUtils.setOnClick(this.liveContainer, clicked -> onPostFeedClick(this, clicked));
        ViewUtils.setOnClick(this.likeButton, clicked -> onSecretCrushClick(this, clicked));
        ViewUtils.setOnClick(this.moreButton, clicked -> onMyTabClick(this, clicked));
        // editingUser leads to the likers screen through openLikers.
        ViewUtils.setOnClick(this.editingUser, clicked -> onBannerClick(this, clicked));
        ViewUtils.setOnClick(this.unselectedTabColor, clicked -> onWhoSeeMeClick(this, clicked));
        ViewUtils.setOnClick(this.pendingTip, clicked -> onFansClick(this, clicked));
        ViewUtils.setOnClick(this.verifyBanner, clicked -> onFollowingClick(this, clicked));
    }

    @Override
    protected final void openLikers(View view) {
        LiveTracker.logEvent("e_see_who_liked_me_banner", pageName(), TrackParams.common());
        // Goes to the likers list only when the global likers summary exists with at least one
        // like. With a null summary or zero likes, the VIP page opens with the personalInfo source
        // instead.
        if (PutongApp.core.likers != null && PutongApp.core.likers.summary.count > 0) {
            Intent intent = new Intent(this.act(), LikersAct.class);
            //跳转到LikersAct
            this.startActivity(intent);
        } else {
            VipHelper.openVip(this.act(), "personalInfo");
        }
    }

    @Override
    protected final void updateLikeCount() {
        if (AbTestUtils.defaultLikeCountEnabled()) {
            super.updateLikeCount();
        } else {
            // lastLikeCount only grows. A null counter or a smaller value keeps the previous
            // figure: with a last count of 10 and a new value of 8, it stays 10.
            if (userInfo.counters.likes != null && userInfo.counters.likes > lastLikeCount) {
                lastLikeCount = userInfo.counters.likes;
            }
            //设置点赞数量
            offsetListener.setText(String.valueOf(lastLikeCount) + getString(R.string.profile_likes_suffix));
            // currentTabIndex appears only once the count reaches 3.
            ViewUtils.setVisible(currentTabIndex, lastLikeCount >= 3L);
        }
    }

    @Override
    protected final void showVisitorCount(int count) {
        albumTabIndex.setText(DateUtils2.formatShort(count) + "人看过你");
    }

    @Override
    protected final void updateCounts() {
        // actionRow gets the moments total, verifyContainer the follow total and avatarBadge the
        // following count.
        actionRow.setText(DateUtils2.formatCount(userInfo.counters.moments.stats.total));
        verifyContainer.setText(DateUtils2.formatCount(userInfo.counters.follows.stats.total));
        avatarBadge.setText(DateUtils2.formatCount(userInfo.counters.follows.stats.following));
        // Falls back to the default entry label when entryText is null or empty.
        if (!TextUtils.isEmpty(userInfo.entryText)) {
            liveEntry.setText(userInfo.entryText);
        } else {
            liveEntry.setText(R.string.profile_entry_default);
        }
    }

    /**
     * Works in two passes. The first removes, in place, description, image and video sections and
     * ids starting with fake_id_. The second collects the first three media items across the
     * remaining moments.
     */
    private void updateMediaSections() {
        ListIterator sectionIterator = this.mediaSections.listIterator();

        while (sectionIterator.hasNext()) {
            Moment section = (Moment) sectionIterator.next();
            if (section.type == MomentType.userDescription
                    || section.type == MomentType.userImages
                    || section.type == MomentType.userVideos
                    || section.id.startsWith("fake_id_")) {
                sectionIterator.remove();
            }
        }

        // A new list replaces previewMedia on every call, so items from an earlier load never
        // carry over.
        this.previewMedia = new ArrayList();
        Iterator momentIterator = this.mediaSections.iterator();

        while (momentIterator.hasNext()) {
            Moment moment = (Moment) momentIterator.next();
            // The outer size check skips later moments once three items are collected, and the
            // inner check stops adding partway through a moment. For example, moments with 2 and 4
            // items yield both items of the first and only the first item of the second.
            if (!CollectionUtils.isEmpty(moment.media) && this.previewMedia.size() < 3) {
                Iterator mediaIterator = moment.media.iterator();

                while (mediaIterator.hasNext()) {
                    MediaItem item = (MediaItem) mediaIterator.next();
                    if (this.previewMedia.size() < 3) {
                        this.previewMedia.add(item);
                    }
                }
            }
        }

        if (CollectionUtils.isEmpty(this.previewMedia)) {
            this.infoRow.setVisibility(View.GONE);
            this.bannerView.setVisibility(View.VISIBLE);
        } else {
            this.infoRow.setVisibility(View.VISIBLE);
            this.bannerView.setVisibility(View.GONE);
            // One item fills bannerContainer alone. Two items use infoTab then bannerContainer.
            // Three put the first item in actionFab, the second in infoTab and the third in
            // bannerContainer.
            if (this.previewMedia.size() == 1) {
                this.actionFab.setVisibility(View.GONE);
                this.infoTab.setVisibility(View.GONE);
                this.bannerContainer.setVisibility(View.VISIBLE);
                ImageBinder.bind(this.bannerContainer, ((MediaItem) this.previewMedia.get(0)).image().url, false, true, null, null);
            } else if (this.previewMedia.size() == 2) {
                this.actionFab.setVisibility(View.GONE);
                this.infoTab.setVisibility(View.VISIBLE);
                this.bannerContainer.setVisibility(View.VISIBLE);
                ImageBinder.bind(this.infoTab, ((MediaItem) this.previewMedia.get(0)).image().url, false, true, null, null);
                ImageBinder.bind(this.bannerContainer, ((MediaItem) this.previewMedia.get(1)).image().url, false, true, null, null);
            } else {
                this.actionFab.setVisibility(View.VISIBLE);
                this.infoTab.setVisibility(View.VISIBLE);
                this.bannerContainer.setVisibility(View.VISIBLE);
                ImageBinder.bind(this.actionFab, ((MediaItem) this.previewMedia.get(0)).image().url, false, true, null, null);
                ImageBinder.bind(this.infoTab, ((MediaItem) this.previewMedia.get(1)).image().url, false, true, null, null);
                ImageBinder.bind(this.bannerContainer, ((MediaItem) this.previewMedia.get(2)).image().url, false, true, null, null);
            }
        }

    }

    @Override
    protected final void startLoading() {
        super.startLoading();
        // Asks the feed service to refresh the user's moments, then subscribes to its moment
        // stream. Each emitted list goes through onMediaListLoaded, and errors reach onError.
        if (DeviceCheck.momentsEnabled()) {
            PutongApp.services.feed.refreshUserMoments(PutongApp.services.account.userId(), false);
            fNL momentSource = this.bindToLifecycle(PutongApp.services.feed.userMoments());
            String trace = ErrorTrace.capture(new Exception());
            ResultSubscriber<List<Moment>> subscriber = new ResultSubscriber<>(trace,
                    moments -> onMediaListLoaded(this, moments), ProfileFollowUI10Frag::onError);
            momentSource.ॱ(subscriber);
        }

        if (DeviceCheck.visitorsEnabled()) {
            String trace = ErrorTrace.capture(new Exception());
            // Each lifecycle state is forwarded to onTabSelected, which logs the who-saw-me view
            // on resume while the page is not hidden.
            this.lifecycle().ॱ(new ResultSubscriber<EventType2>(trace, state -> onTabSelected(this, state)));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The permission request, and with it the local media scan set up in
            // loadDetectedMedia, happens at most once per fragment instance, on the first show.
            // The flag is set even when moments are disabled, so enabling them later in the same
            // instance does not trigger a request.
            if (!this.permissionRequested) {
                this.permissionRequested = true;
                if (DeviceCheck.momentsEnabled()) {
                    PermissionUtils.request(this.act(), false, true, () -> loadDetectedMedia(this), null, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                }
            }
            if (DeviceCheck.visitorsEnabled()) {
                LiveTracker.logView("e_mine_whoseeme", "p_navigation_view", TrackParams.common());
            }
        } else {
            // Hiding the page closes the posting bubble if it is showing.
            if (DeviceCheck.momentsEnabled() && ViewUtils.isVisible((View) this.bottomContainer)) {
                ViewUtils.setVisible(this.bottomContainer, false);
            }
        }
    }

    /**
     * True when the stored time is after the start of today minus the given days. With days 3 and
     * today starting on day D, a value stamped at the start of D-2 counts. A value stamped at the
     * start of D-3 equals the threshold and does not count, since after is strict.
     */
    public static boolean wasShownWithinDays(LongPreference pref, int days) {
        Calendar threshold = getStartOfToday();
        // Field 5 is Calendar.DATE, and add rolls correctly across month and year boundaries.
        threshold.add(5, -days);
        Calendar shownAt = Calendar.getInstance();
        shownAt.setTimeInMillis(((Long) pref.get()).longValue());
        return shownAt.after(threshold);
    }

    public static Calendar getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        // Fields 11 to 14 are hour of day, minute, second and millisecond, zeroed in the default
        // time zone to give local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }


    @Override
    public void startActivity(Intent intent) {
        // Any activity launched from this fragment, such as the likers or list screens, also
        // closes the posting bubble.
        super.startActivity(intent);
        if (DeviceCheck.momentsEnabled() && ViewUtils.isVisible((View) this.bottomContainer)) {
            ViewUtils.setVisible(this.bottomContainer, false);
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Mirrors startActivity, so launches that expect a result, such as the publish screen with
        // code 72, also close the bubble.
        super.startActivityForResult(intent, requestCode);
        if (DeviceCheck.momentsEnabled() && ViewUtils.isVisible((View) this.bottomContainer)) {
            ViewUtils.setVisible(this.bottomContainer, false);
        }

    }

    public static Integer getLikeCount(ProfileFollowUI10Frag profileFollowUI10Frag, LikeSummary summary) {
        return summary.likes.total + (DeviceCheck.visitorsEnabled() && summary != null && summary.visitors.unread > 0 ? 1 : 0);
    }

    public static void updateLikeButton(ProfileFollowUI10Frag profileFollowUI10Frag, Integer count) {
        // Zero gets the empty background, the empty label and half-transparent white text. Any
        // other count is compacted by formatCompact into the likes_entry_count format string and
        // shown in opaque white.
        if (count.intValue() == 0) {
            profileFollowUI10Frag.liveContainer.setBackgroundResource(R.drawable.likes_entry_bg_empty);
            profileFollowUI10Frag.topRightLayout.setText(R.string.likes_entry_empty);
            profileFollowUI10Frag.topRightLayout.setTextColor(Color.parseColor("#80ffffff"));
        } else {
            profileFollowUI10Frag.liveContainer.setBackgroundResource(R.drawable.likes_entry_bg);
            profileFollowUI10Frag.topRightLayout.setText(String.format(profileFollowUI10Frag.getString(R.string.likes_entry_count), DateUtils2.formatCompact(count.intValue())));
            profileFollowUI10Frag.topRightLayout.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    public static void onMomentPostClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        ViewUtils.setVisible(profileFollowUI10Frag.bottomContainer, false);
        LiveTracker.logClick("e_moment_post", "p_navigation_view");
        profileFollowUI10Frag.openFeed();
    }

    public static void onMediaPreviewClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        // With no preview media this behaves like the post button. Otherwise it opens the user's
        // moments screen with the from_profile source.
        if (CollectionUtils.isEmpty(profileFollowUI10Frag.previewMedia)) {
            profileFollowUI10Frag.openFeed();
        } else {
            profileFollowUI10Frag.startActivity(PutongApp.services.feed.userMomentsIntent(profileFollowUI10Frag.act(), PutongApp.services.account.userId(), "from_profile", -1, null, 2));
        }
    }

    public static void onBubbleClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        LiveTracker.logClick("e_bubble_follow_share_guide", "p_navigation_view");
        ViewUtils.setVisible(profileFollowUI10Frag.bottomContainer, false);
        profileFollowUI10Frag.openFeed();
    }

    public static void onBubbleDismissClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        ViewUtils.setVisible(profileFollowUI10Frag.bottomContainer, false);
    }

    public static void onPostFeedClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        profileFollowUI10Frag.startActivityForResult(PutongApp.services.feed.publishIntent(profileFollowUI10Frag.act(), PublishSource.PROFILE, true, false, false), 72);
    }

    public static void onSecretCrushClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        profileFollowUI10Frag.startActivity(new Intent(profileFollowUI10Frag.act(), SecretCrushAct.class));
    }

    public static void onMyTabClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        profileFollowUI10Frag.startActivity(PutongApp.services.feed.userMomentsIntent(profileFollowUI10Frag.act(), PutongApp.services.account.userId(), "my_tab", -1, null, 2));
    }

    public static void onBannerClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        profileFollowUI10Frag.openLikers(view);
    }

    public static void onWhoSeeMeClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        LiveTracker.logEvent("e_mine_whoseeme", "p_navigation_view", TrackParams.common());
        profileFollowUI10Frag.startActivity(PutongApp.services.feed.visitorsIntent(profileFollowUI10Frag.act(), "mine"));
    }

    public static void onFansClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        LiveTracker.logEvent("e_followers", "p_navigation_view", TrackParams.common());
        profileFollowUI10Frag.startActivity(PutongApp.services.feed.followListIntent(profileFollowUI10Frag.act(), "fans", profileFollowUI10Frag.sortFansByTime));
    }

    public static void onFollowingClick(ProfileFollowUI10Frag profileFollowUI10Frag, View view) {
        profileFollowUI10Frag.startActivity(PutongApp.services.feed.followListIntent(profileFollowUI10Frag.act(), "following", false));
    }

    public static void onMediaListLoaded(ProfileFollowUI10Frag profileFollowUI10Frag, List list) {
        // Copies the emitted list so that the removals in updateMediaSections do not change the
        // list the feed service emitted.
        profileFollowUI10Frag.mediaSections = new ArrayList(list);
        profileFollowUI10Frag.updateMediaSections();
    }

    public static void onTabSelected(ProfileFollowUI10Frag profileFollowUI10Frag, EventType2 state) {
        if (state == EventType2.RESUMED && !profileFollowUI10Frag.isHidden()) {
            LiveTracker.logView("e_mine_whoseeme", "p_navigation_view", TrackParams.common());
        }

    }

    // 页面可见且近三天未提示过时，扫描本地媒体，决定是否显示发帖气泡
    public static void loadDetectedMedia(ProfileFollowUI10Frag fromPage) {
        fNL<EventType2> states = fromPage.lifecycle();
        // A lifecycle state passes only when shouldShowGuideTip accepts it, which means RESUMED
        // with no bubble stamped in the last three days.
        fOJ filterSource = new fOJ<>(states, state -> shouldShowGuideTip(fromPage, state));
        fNL<EventType2> filteredStates = new fNL<>(fRd.ॱ(filterSource));
        // createLoader is applied to each accepted state, so every qualifying resume starts a
        // fresh local media loader whose results go to onMediaDetected.
        fNL detectedMedia = filteredStates.ˎ(state -> createLoader(fromPage, state));
        String trace = ErrorTrace.capture(new Exception());
        detectedMedia.ॱ(new ResultSubscriber<List>(trace, list -> onMediaDetected(fromPage, list)));
    }

    public static Boolean shouldShowGuideTip(ProfileFollowUI10Frag profileFollowUI10Frag, EventType2 state) {
        return state == EventType2.RESUMED && !wasShownWithinDays(profileFollowUI10Frag.postGuideTipTimePref, 3);
    }

    public static fNL createLoader(ProfileFollowUI10Frag profileFollowUI10Frag, EventType2 state) {
        LocalMediaLoader loader = new LocalMediaLoader(profileFollowUI10Frag.act(), true, true);
        // The loader is registered on the activity's support loader manager under id 0 with no
        // arguments, and its results field is returned as the stream.
        profileFollowUI10Frag.act().getSupportLoaderManager().ˎ(0, null, loader);
        return loader.results;
    }

    public static void onMediaDetected(ProfileFollowUI10Frag frag, List list) {
        // Rechecks the window, so once one result has shown the bubble and stamped today, later
        // results within three days do nothing. With a stored count of 40, finding 41 shows the
        // bubble and stores 41, while finding 40 does nothing.
        if (!wasShownWithinDays(frag.postGuideTipTimePref, 3) && list.size() > ((Integer) frag.detectedMediaCountPref.get()).intValue()) {
            LiveTracker.logEvent("e_bubble_follow_share_guide", "p_navigation_view", CollectionUtils.pair("tooltips_trigger_mode", "passive"), CollectionUtils.pair("tooltips_type", "bubble"), CollectionUtils.pair("tooltips_type_ui", "bubble_basic_clickable"), CollectionUtils.pair("tooltips_trigger_module", "moment_post_button"), CollectionUtils.pair("tooltips_trigger_page", "navigation_view_page"), CollectionUtils.pair("tooltips_trigger_reason", "guide"));
            ViewUtils.setVisible(frag.bottomContainer, true);
            // Both preferences are written only when the bubble appears. If media are deleted and
            // a scan finds 30 against a stored 40, the count stays 40 and the next bubble needs
            // more than 40.
            frag.detectedMediaCountPref.set(list.size());
            frag.postGuideTipTimePref.set(getStartOfToday().getTimeInMillis());
        }

    }

    /**
     * Error handler for the moments subscription. It ignores the throwable, so the thumbnails keep
     * their last state.
     */
    public static void onError(Throwable error) {
    }
}
