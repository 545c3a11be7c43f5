/*
 * Shows and runs the signed-in user's own profile page: it inflates one fixed layout, finds each
 * widget by its child position, and fills the widgets from streams keyed by the current account
 * id. The constructor sets up every subscription before any view exists: user updates for name,
 * avatar and counts; limits for a like or unread badge; the feedback preference for a dot; and
 * moments for an album preview. createView must run before onViewReady and before a binding
 * callback touches a widget, and onReleaseView nulls every widget field again. Click handlers are
 * static methods that take the fragment, and many branches read AbTestUtils switches at the moment
 * of the call.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumActivitiesAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFansAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.settings.SettingsAct;
import com.p1.mobile.putong.newui.vip.MemberAct;
import com.p1.mobile.putong.ui.share.ShareHelper;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.model.AccountTag;
import app.model.ActionItem;
import app.model.AudioSignatureTips;
import app.model.AudioSignatureView;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.FollowGuideManager;
import app.model.GestureTracker;
import app.model.IdentityInfo2;
import app.model.IntPref;
import app.model.LoginType;
import app.model.LongPreference;
import app.model.Media;
import app.model.MediaPickerLoader;
import app.model.Moment;
import app.model.PermissionChecker;
import app.model.PhotoGridView;
import app.model.PickCardFactory;
import app.model.ProfileSection;
import app.model.PutongApp;
import app.model.ResponseAction;
import app.model.ShareContent;
import app.model.SignatureEditPresenter;
import app.model.SignatureEditView;
import app.model.SwitchStateChecker;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.TouchInterceptLayout;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.VipBadgeUtils;
import app.model.ZoomLayout;
import app.model.dWY;
import app.model.dWe;
import app.model.dXc;
import app.model.dXg;
import app.model.dXn;
import app.model.dXr;
import app.model.dZB;
import app.model.dZw;

/**
 * Page fragment for the account's own profile; it reports itself to TimingTracker under the url
 * "me" and hides a post-guide tip whenever it starts another activity.
 */
public class ProfileLessInfoFrag extends PutongFrag {
    /**
     * Static, so every instance shares one value; nothing in this class writes it, the constructor
     * observes it and updateFeedbackDot shows a dot while it is false.
     */
    public static BooleanPreference feedbackClickedPref =
            new BooleanPreference("NEW_UI_2_FEEDBACK_CLICKED", Boolean.valueOf(false));
    /**
     * Widget fields from here on are assigned only in createView, by child index, and set back to
     * null in onReleaseView; the static helpers below reach them through their fragment argument.
     */
    public LinearLayout signatureTipLayout;
    public ContainerView signatureTipButton;
    public FrameLayout fallbackFrame;
    public ContainerView verifiedBadge;
    public EmoticonTextView fansCountLabel;
    public EmoticonTextView tipLabel;
    public ZoomLayout avatarView;
    public FrameLayout avatarFrame;
    public EmoticonTextView likeCountLabel;
    public GestureTracker likeBadge;
    public EmoticonTextView momentsCountLabel;
    public EmoticonTextView descriptionText;
    public RelativeLayout vipRow;
    /**
     * Last user handed to bindUser; it stays null until the first bind, which is why openOwnAlbum
     * checks it before using its id.
     */
    private UserProfile7 profileUser;
    public EmoticonTextView auditLabel;
    public EmoticonTextView boostButton;
    public GestureTracker statsBar;
    public GestureTracker momentsButton;
    public RelativeLayout boostRow;
    public EmoticonTextView boostLabel;
    public EmoticonTextView boostCount;
    public GestureTracker boostHintBadge;
    public RelativeLayout postRow;
    public RelativeLayout albumRow;
    public EmoticonTextView postLabel;
    public LinearLayout albumContainer;
    public LinearLayout albumInner;
    public FrameLayout albumFrame;
    public PhotoGridView photoGrid;
    public ContainerView albumActionButton;
    public EmoticonTextView albumHint;
    public RelativeLayout emptyAlbumRow;
    public EmoticonTextView albumTitle;
    public EmoticonTextView shareLabel;
    public RelativeLayout shareRow;
    public EmoticonTextView likersButton;
    public View albumDivider;
    public EmoticonTextView vipLabel;
    public RelativeLayout tipRow;
    public RelativeLayout walletRow;
    public RelativeLayout secretCrushRow;
    public RelativeLayout momentsRow;
    public TouchInterceptLayout signatureLayout;
    public ContainerView settingsButton;
    public EmoticonTextView fallbackSettingsText;
    public TouchInterceptLayout activitiesButton;
    public EmoticonTextView unreadBadgeLabel;
    public View feedbackDot;
    public View fallbackFeedbackDot;
    public EmoticonTextView nameLabel;
    public EmoticonTextView ageLabel;
    public AudioSignatureView signatureView;
    public ContainerView vipBadge;
    public LinearLayout infoLayout;
    public GestureTracker followingButton;
    public EmoticonTextView followingCountLabel;
    public GestureTracker fansButton;
    public RelativeLayout verificationRow;
    public ContainerView tipCloseButton;
    public ContainerView tipIcon;
    /**
     * Floor for the count shown in boostCount and shareLabel: 2 under the see-limit experiment,
     * otherwise 3; bindUser only ever raises it.
     */
    private long seeLimit = AbTestUtils.isSeeLimitExperiment() ? 2L : 3L;
    /**
     * Replaced by a fresh copy in setMomentList, so the removals made in refreshMomentPreview
     * change this copy and not the list the repository emitted.
     */
    private List<Moment> momentList = new ArrayList<>();
    /**
     * The key carries the account id read at construction time, so each account keeps its own
     * count; it starts at 0.
     */
    private IntPref lastDetectedMediaCount = new IntPref(
            "last_detected_media_count" + PutongApp.accountManager.getAccountId(), 0);
    /**
     * Holds the start of the day on which the post-guide tip was last shown, in milliseconds;
     * defaults to 0, and both shouldShowGuide and onMomentCountChanged test it against a 3-day
     * window.
     */
    private LongPreference lastShowPostGuideTipTime = new LongPreference(
            "last_show_post_guide_tip_time" + PutongApp.accountManager.getAccountId(), Long.valueOf(
            0L));
    /**
     * Built only in onViewReady and only with the audio signature switch on; onActivityEvent
     * checks it for null, while onHiddenChanged, openSignatureEdit and toggleSignature reach it
     * only under the same switch.
     */
    private SignatureEditPresenter signaturePresenter = null;
    /**
     * Makes requestStoragePermission act once per instance; it is set to true there and never
     * cleared.
     */
    private boolean loadingRequested;
    private TimingTracker tracker;

    public ProfileLessInfoFrag() {
        // Audit-tag chain: the user stream for this account goes through getItems, isEtiEnabled
        // and updateAuditVisibility, with distinct values taken by dXr.Gs() between steps.
        dWe userObservable = PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.getAccountId());
        dXg tagsMap = new dXg<>(userObservable, user -> getItems((UserProfile7) user));
        dWe tagsObservable = new dWe<>(dZw.ˊ(tagsMap));
        dXr distinctTags = dXr.Gs();
        dXc distinctTagsLift = new dXc<>(tagsObservable.jWN, distinctTags);
        dWe distinctTagsObservable = new dWe<>(dZw.ˊ(distinctTagsLift));
        // Each stream in this constructor is wrapped with ObservableSupplier and
        // BindingOnSubscribe against this fragment before a handler is attached; the same pair
        // recurs for every chain below.
        ObservableSupplier boundTags = new ObservableSupplier(this, distinctTagsObservable);
        dWe tagsUntilDestroy = dWe.ˎ(new BindingOnSubscribe(this, boundTags));
        dWY etiFilter = new dWY<>(tagsUntilDestroy, list -> isEtiEnabled((List) list));
        new dWe<>(dZw.ˊ(etiFilter)).ॱˋ(list -> updateAuditVisibility(this, (List) list));
        dWe<? extends UserProfile7> userUpdates = PutongApp.userSession.eventBus.observeUser(
                PutongApp.accountManager.getAccountId());
        ObservableSupplier boundUser = new ObservableSupplier(this, userUpdates);
        // A second subscription to the same user stream; each emission rebinds the whole header
        // through bindUser.
        dWe.ˎ(new BindingOnSubscribe(this, boundUser)).ॱˋ(user -> bindUser(this, (UserProfile7) user));
        // The pending-count badge is fed only when the like badge is allowed, the simple layout is
        // off and audio signatures are off.
        if (!AbTestUtils.isLikeBadgeDisabled() && !AbTestUtils.isSimpleProfileLayout()
                && !AbTestUtils.isAudioSignatureEnabled()) {
            UserSession session = PutongApp.userSession;
            dWe<UserLimits> limitsObservable = session.limitsRepository.observeLimits(new ResponseAction(session));
            ObservableSupplier boundLimits = new ObservableSupplier(this, limitsObservable);
            dWe limitsUntilDestroy = dWe.ˎ(new BindingOnSubscribe(this, boundLimits));
            dXg countMap = new dXg<>(limitsUntilDestroy, limits -> getPendingCount((UserLimits) limits));
            dWe countObservable = new dWe<>(dZw.ˊ(countMap));
            dXr distinctCount = dXr.Gs();
            dXc distinctCountLift = new dXc<>(countObservable.jWN, distinctCount);
            // The count passes through dXr.Gs() before updateLikeCount, as the other limits chain
            // does before updateUnreadCount.
            new dWe<>(dZw.ˊ(distinctCountLift)).ॱˋ(count -> updateLikeCount(this, (Integer) count));
        }
        // The block above needs the audio signature switch off and this one needs it on, so with a
        // switch that does not change between reads only one limits subscription is made; this one
        // feeds the unread label.
        if (AbTestUtils.isAudioSignatureEnabled()) {
            UserSession session = PutongApp.userSession;
            dWe<UserLimits> limitsObservable = session.limitsRepository.observeLimits(new ResponseAction(session));
            ObservableSupplier boundLimits = new ObservableSupplier(this, limitsObservable);
            dWe limitsUntilDestroy = dWe.ˎ(new BindingOnSubscribe(this, boundLimits));
            dXg countMap = new dXg<>(limitsUntilDestroy, limits -> getLikeCount((UserLimits) limits));
            dWe countObservable = new dWe<>(dZw.ˊ(countMap));
            dXr distinctCount = dXr.Gs();
            dXc distinctCountLift = new dXc<>(countObservable.jWN, distinctCount);
            new dWe<>(dZw.ˊ(distinctCountLift)).ॱˋ(count -> updateUnreadCount(this, (Integer) count));
        }
        // The secret-crush chain runs isWechatUser, then getCityName, then isNotEmpty, and ends in
        // bindSecretCrushClick with the city string.
        dWe<? extends UserProfile7> wechatUser = PutongApp.userSession.eventBus.observeUser(
                PutongApp.accountManager.getAccountId());
        ObservableSupplier boundWechat = new ObservableSupplier(this, wechatUser);
        dWe wechatUntilDestroy = dWe.ˎ(new BindingOnSubscribe(this, boundWechat));
        dWY wechatFilter = new dWY<>(wechatUntilDestroy, user -> isWechatUser((UserProfile7) user));
        dWe wechatObservable = new dWe<>(dZw.ˊ(wechatFilter));
        dXg cityMap = new dXg<>(wechatObservable, user -> getCityName((UserProfile7) user));
        dWe cityObservable = new dWe<>(dZw.ˊ(cityMap));
        dXr distinctCity = dXr.Gs();
        dXc distinctCityLift = new dXc<>(cityObservable.jWN, distinctCity);
        dWe distinctCities = new dWe<>(dZw.ˊ(distinctCityLift));
        dWY cityFilter = new dWY<>(distinctCities, city -> isNotEmpty((String) city));
        new dWe<>(dZw.ˊ(cityFilter)).ॱˋ(city -> bindSecretCrushClick(this, (String) city));
        // The feedback dot follows the shared preference for as long as the binding lives.
        dWe<Boolean> feedbackClicked = dWe.of(feedbackClickedPref.observe());
        ObservableSupplier boundFeedback = new ObservableSupplier(this, feedbackClicked);
        dWe.ˎ(new BindingOnSubscribe(this, boundFeedback)).ॱˋ(clicked -> updateFeedbackDot(this, (Boolean) clicked));
        // Album preview: the repository is asked to refresh before the subscription to its subject
        // is made, and emissions go to setMomentList while errors go to logError.
        if (AbTestUtils.isAlbumSectionEnabled() || AbTestUtils.isPersonalAlbumEnabled()) {
            PutongApp.userSession.momentsRepository.refreshMoments(PutongApp.accountManager.getAccountId(), false);
            dZB<List<Moment>> momentsSubject = PutongApp.userSession.momentsRepository.momentsSubject;
            ObservableSupplier boundMoments = new ObservableSupplier(this, momentsSubject);
            dWe.ˎ(new BindingOnSubscribe(this, boundMoments)).ˊ(moments -> setMomentList(this, (List) moments),
                    error -> logError((Throwable) error));
        }
        // Lifecycle events reach onActivityEvent only in audio-signature mode, where a recorder
        // and presenter exist to stop or destroy.
        if (AbTestUtils.isAudioSignatureEnabled()) {
            lifecycle().ॱˋ(event -> onActivityEvent(this, event));
        }
        loadingRequested = false;
        // The tracker host supplies lifecycle events lifted through dXn.Gm(), the page url, and a
        // detached flag.
        tracker = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final dWe<EventType2> getEvents() {
                dWe lifecycle = ProfileLessInfoFrag.this.lifecycleSubject;
                dXn mainThread = dXn.Gm();
                dXc lifted = new dXc<>(lifecycle.jWN, mainThread);
                return new dWe<>(dZw.ˊ(lifted));
            }

            @Override
            public final boolean isDetached() {
                // Reports the fragment's hidden state as its detached state, so a hidden tab
                // counts as detached for the tracker.
                return ProfileLessInfoFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "me";
            }
        });
    }

    @Override
    public final void onViewReady(Bundle bundle) {
        // All view wiring below assumes createView has already filled the widget fields.
        super.onViewReady(bundle);

        if (AbTestUtils.isAudioSignatureEnabled()) {
            // The presenter needs the host activity, so it is made here and not in the
            // constructor.
            signaturePresenter = new SignatureEditPresenter(getHostActivity());
            // The tip decision depends on whether the current user already has an audio signature
            // url.
            boolean hasAudio = !TextUtils.isEmpty(PutongApp.userSession.eventBus.getCurrentUser().signature.url);
            signatureTipButton.setOnClickListener(v -> hideSignatureTip(this, v));
            ViewUtils.setVisible(signatureTipLayout, AudioSignatureTips.shouldShowTipByTime(hasAudio));
        }

        avatarView.setOnClickListener(v -> openProfile(this, v));
        momentsButton.setOnClickListener(v -> openAlbum(this, v));
        fansButton.setOnClickListener(v -> openFans(this, v));
        followingButton.setOnClickListener(v -> openFollowing(this, v));
        // The badge is visible only while the like badge is allowed and audio signatures are off;
        // the simple layout below may hide it again.
        likeBadge.setVisibility(!AbTestUtils.isLikeBadgeDisabled() && !AbTestUtils.isAudioSignatureEnabled()
                ? View.VISIBLE : View.GONE);
        likeBadge.setOnClickListener(v -> openActivities(this, v));
        // The like badge and the activities button open the same screen with request code 72.
        activitiesButton.setOnClickListener(v -> openActivitiesAlt(this, v));
        fallbackSettingsText.setOnClickListener(v -> openSettings(this, v));
        settingsButton.setOnClickListener(v -> openSettingsAlt(this, v));
        secretCrushRow.setOnClickListener(v -> openSecretCrush(this, v));
        vipRow.setOnClickListener(v -> openVip(this, v));
        descriptionText.setOnClickListener(v -> openSignatureEdit(this, v));
        shareRow.setOnClickListener(v -> shareProfile(this, v));
        verificationRow.setOnClickListener(v -> openVerification(this, v));

        // Without the wallet switch the row is neither enabled nor given a click listener here.
        if (AbTestUtils.isWalletEnabled()) {
            ViewUtils.setEnabled(walletRow, true);
            ViewUtils.setOnClickListener(walletRow, v -> openWallet(this, v));
        }

        // Simple layout: the avatar moves to an 18dp top margin, the like badge, share row and
        // stats bar are hidden, and the moments row opens the user's own album.
        if (AbTestUtils.isSimpleProfileLayout()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarFrame.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(18.0f);
            avatarFrame.setLayoutParams(params);

            likeBadge.setVisibility(View.GONE);
            shareRow.setVisibility(View.GONE);
            statsBar.setVisibility(View.GONE);
            momentsRow.setVisibility(View.VISIBLE);
            momentsRow.setOnClickListener(v -> openOwnAlbum(this, v));

            // The secret-crush row is hidden only when both the simple layout and this switch are
            // on.
            if (AbTestUtils.isSecretCrushHidden()) {
                ViewUtils.setVisible(secretCrushRow, false);
            }
        }

        // The boost row shares the page, the same as the share row does.
        boostRow.setOnClickListener(v -> shareProfileAlt(this, v));
        // The post row, tip row and close button only work while isMyTabVisible is true; the
        // divider gets 16dp above and below.
        ViewUtils.setVisible(postRow, isMyTabVisible());
        if (isMyTabVisible()) {
            ViewUtils.setOnClickListener(tipRow, v -> onPostClick(this, v));
            ViewUtils.setOnClickListener(postRow, v -> onPostClickAlt(this, v));
            ViewUtils.setOnClickListener(tipCloseButton, v -> hideTip(this, v));
            ViewUtils.setTopMargin(albumDivider, DisplayUtils.dpToPx(16.0f));
            ViewUtils.setBottomMargin(albumDivider, DisplayUtils.dpToPx(16.0f));
        }

        // Album section or personal album: the album container is shown, and the empty row and the
        // album row get their handlers.
        if (AbTestUtils.isAlbumSectionEnabled() || AbTestUtils.isPersonalAlbumEnabled()) {
            ViewUtils.setVisible(albumContainer, true);
            ViewUtils.setOnClickListener(emptyAlbumRow, v -> openAlbumFromProfile(this, v));
            ViewUtils.setOnClickListener(albumRow, v -> onPostClickB(this, v));
        }

        // Runs after the margins set above, so in personal-album mode the divider's bottom margin
        // ends at 24dp instead of 16dp; the post row and album row get 20dp and 17dp, and the
        // stats bar is hidden.
        if (AbTestUtils.isPersonalAlbumEnabled()) {
            // A fixed title string replaces the layout's title only in personal-album mode.
            albumTitle.setText("个人相册");
            ViewUtils.setTopMargin(albumDivider, DisplayUtils.dpToPx(16.0f));
            ViewUtils.setBottomMargin(albumDivider, DisplayUtils.dpToPx(24.0f));
            ViewUtils.setBottomMargin(postRow, DisplayUtils.dpToPx(20.0f));
            ViewUtils.setBottomMargin(albumRow, DisplayUtils.dpToPx(17.0f));
            ViewUtils.setVisible(statsBar, false);
        }
    }

    private void sharePage() {
        // The share item carries the receivedLikes intent and one resource: this account id with
        // type "user".
        ActionItem item = new ActionItem();
        item.intent = ShareContent.receivedLikes;
        item.resources = CollectionUtils.arrayListOf(new IdentityInfo2[]{new IdentityInfo2(
                PutongApp.accountManager.getAccountId(), "user")});
        // Title and body come from string resources; the result and any error are handed to the
        // no-op ignoreResult and ignoreError.
        new ShareHelper(item).share(false, getHostActivity(),
                getString(R.string.putong_signature_share_title),
                getString(R.string.putong_signature_share_content), null, null, false, null, "", null,
                false, null)
                .ˊ(result -> ignoreResult((DefaultHolder) result), error -> ignoreError(error));
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch made through this fragment, including the static click helpers, also hides
        // a visible tip row while isMyTabVisible holds.
        super.startActivity(intent);
        if (isMyTabVisible() && ViewUtils.isVisible(tipRow)) {
            ViewUtils.setVisible(tipRow, false);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same tip-row rule as startActivity, for launches that expect a result.
        super.startActivityForResult(intent, requestCode);
        if (isMyTabVisible() && ViewUtils.isVisible(tipRow)) {
            ViewUtils.setVisible(tipRow, false);
        }
    }

    public final void requestStoragePermission() {
        // The flag is set before the isMyTabVisible check, so a first call made while the tab is
        // off also blocks every later call, even once the tab turns on.
        if (loadingRequested) {
            return;
        }
        loadingRequested = true;
        if (isMyTabVisible()) {
            // Asks for read-storage access and passes watchForNewMedia as the callback.
            PermissionChecker.requestPermissions(getHostActivity(), false, true, () -> watchForNewMedia(this), null,
                    "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    private void refreshMomentPreview() {
        // First pass removes the description, images and videos sections and any moment whose id
        // starts with "fake_id_", leaving only real posts.
        ListIterator<Moment> iterator = momentList.listIterator();
        while (iterator.hasNext()) {
            Moment moment = iterator.next();
            boolean shouldRemove = moment.type == ProfileSection.userDescription ||
                    moment.type == ProfileSection.userImages ||
                    moment.type == ProfileSection.userVideos ||
                    moment.id.startsWith("fake_id_");
            if (shouldRemove) {
                iterator.remove();
            }
        }
        // The preview grid shows at most nine media items
        List<Media> mediaResult = new ArrayList<>();
        // Media are collected in moment order; the outer test skips moments once nine are held,
        // and the inner break stops partway through one, e.g. moments with 4 and 6 media give 4
        // plus the first 5.
        for (Moment moment : momentList) {
            if (!CollectionUtils.isNullOrEmpty(moment.media) && mediaResult.size() < 9) {
                for (Media media : moment.media) {
                    if (mediaResult.size() >= 9) {
                        break;
                    }
                    mediaResult.add(media);
                }
            }
        }
        // No media leaves only the empty-album row visible; otherwise the grid shows and the empty
        // row hides.
        if (CollectionUtils.isNullOrEmpty(mediaResult)) {
            ViewUtils.setVisible(this.photoGrid, false);
            ViewUtils.setVisible(emptyAlbumRow, true);
        } else {
            ViewUtils.setVisible(this.photoGrid, true);
            ViewUtils.setVisible(emptyAlbumRow, false);
            PhotoGridView photoGrid = this.photoGrid;
            // The click listener and the adapter items are set again on every refresh; the grid
            // redraws after notifyDataSetChanged.
            photoGrid.onItemClickListener = () -> openAlbumFromProfileB(this);
            PhotoGridView.GridAdapter adapter = photoGrid.adapter;
            adapter.items = mediaResult;
            adapter.notifyDataSetChanged();
        }
    }

    private void openPostPicker(View view) {
        // The music picker is used only when the personal album is on and the music picker is not
        // switched off; either branch casts the host activity to PutongAct.
        if (AbTestUtils.isPersonalAlbumEnabled() && !AbTestUtils.isMusicPickerDisabled()) {
            ((PutongAct) getHostActivity()).openMusicPicker((MusicContent) null);
        } else {
            ((PutongAct) getHostActivity()).openPickerForProfile();
        }
        // The click is tracked with source "my_tab" whichever picker opened.
        PutongApp.EventTracker.trackEvent(true, "moment.post.click", false, new Object[]{"source", "my_tab"});
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the page hides the post tip; in audio mode it also stops the signature view and
        // dismisses the edit dialog if it is showing.
        if (isMyTabVisible() && hidden) {
            ViewUtils.setVisible(tipRow, false);
        }
        if (AbTestUtils.isAudioSignatureEnabled()) {
            if (hidden) {
                signatureView.stopRecording();
                // signaturePresenter is non-null here because onViewReady built it under the same
                // switch.
                SignatureEditView popup = signaturePresenter.view;
                if (popup.isShowing()) {
                    popup.dialog.dismiss();
                }
            } else {
                PutongApp.EventTracker.trackEvent(true, "self.show", false, new Object[0]);
                // On show, the self page is tracked and the signature tip collapses 5000 ms later.
                UiHandler.postDelayedForFragment(this, () -> collapseSignatureTip(this), 5000L);
            }
        }
        // The tracker is told of every change, shown or hidden.
        tracker.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the page marks this account as not hidden in the event bus, and the wallet
            // row's display is tracked when the wallet switch is on.
            PutongApp.userSession.eventBus.setHidden(PutongApp.accountManager.getAccountId(), false);
            if (AbTestUtils.isWalletEnabled()) {
                PutongApp.EventTracker.trackEvent(true, "my_profile.wallet.show", false, new Object[0]);
            }
        }
    }

    private static boolean isMyTabVisible() {
        // True when either the post guide or the personal album switch is on; this gates the post
        // row, the tip row and the media scan.
        return AbTestUtils.isPostGuideEnabled() || AbTestUtils.isPersonalAlbumEnabled();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // All widget lookups below go by child index, so any reorder of children in this layout
        // changes which view each cast reaches.
        View root = inflater.inflate(R.layout.putong_frag_profile_lessinfo, container, false);
        ViewGroup rootGroup = (ViewGroup) root;
        // content is the root's first child; its children 0 to 8 are the header, fallback frame,
        // avatar block, description, like badge, stats bar, boost row, post row and album frame.
        ViewGroup content = (ViewGroup) rootGroup.getChildAt(0);
        // Child 0 holds a settings group (button and feedback dot) at index 0 and the activities
        // button with its unread label at index 1.
        signatureLayout = (TouchInterceptLayout) content.getChildAt(0);
        settingsButton = (ContainerView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        feedbackDot = ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(1);
        activitiesButton = (TouchInterceptLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        unreadBadgeLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(1))
                .getChildAt(1);
        // Child 1 is the fallback header, shown when there is no audio signature, with its own
        // settings text and feedback dot.
        fallbackFrame = (FrameLayout) content.getChildAt(1);
        fallbackSettingsText = (EmoticonTextView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        fallbackFeedbackDot = ((ViewGroup) content.getChildAt(1)).getChildAt(1);
        // Child 2 holds the avatar frame (avatar, audit label, verified badge), the name row
        // (name, age, VIP badge), the signature view and the signature tip layout.
        avatarFrame = (FrameLayout) ((ViewGroup) content.getChildAt(2)).getChildAt(0);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(0)).getChildAt(0);
        auditLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(0))
                .getChildAt(1);
        verifiedBadge = (ContainerView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(0))
                .getChildAt(2);
        infoLayout = (LinearLayout) ((ViewGroup) content.getChildAt(2)).getChildAt(1);
        nameLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(1))
                .getChildAt(0);
        ageLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(1))
                .getChildAt(1);
        vipBadge = (ContainerView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(1))
                .getChildAt(2);
        signatureView = (AudioSignatureView) ((ViewGroup) content.getChildAt(2)).getChildAt(2);
        signatureTipLayout = (LinearLayout) ((ViewGroup) content.getChildAt(2)).getChildAt(3);
        signatureTipButton = (ContainerView) ((ViewGroup) ((ViewGroup) content.getChildAt(2)).getChildAt(3))
                .getChildAt(1);
        descriptionText = (EmoticonTextView) content.getChildAt(3);
        likeBadge = (GestureTracker) content.getChildAt(4);
        likeCountLabel = (EmoticonTextView) ((ViewGroup) content.getChildAt(4)).getChildAt(1);
        // In the stats bar, moments, fans and following sit at indices 0, 2 and 4; each count
        // label is that item's first child.
        statsBar = (GestureTracker) content.getChildAt(5);
        momentsButton = (GestureTracker) ((ViewGroup) content.getChildAt(5)).getChildAt(0);
        momentsCountLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(5)).getChildAt(0))
                .getChildAt(0);
        fansButton = (GestureTracker) ((ViewGroup) content.getChildAt(5)).getChildAt(2);
        fansCountLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(5)).getChildAt(2))
                .getChildAt(0);
        followingButton = (GestureTracker) ((ViewGroup) content.getChildAt(5)).getChildAt(4);
        followingCountLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(5)).getChildAt(4))
                .getChildAt(0);
        // The boost row's count is nested three levels deep, inside the hint badge's first child.
        boostRow = (RelativeLayout) content.getChildAt(6);
        boostHintBadge = (GestureTracker) ((ViewGroup) content.getChildAt(6)).getChildAt(0);
        boostCount = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(6))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        boostLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content.getChildAt(6)).getChildAt(0))
                .getChildAt(1);
        boostButton = (EmoticonTextView) ((ViewGroup) content.getChildAt(6)).getChildAt(1);
        postRow = (RelativeLayout) content.getChildAt(7);
        postLabel = (EmoticonTextView) ((ViewGroup) content.getChildAt(7)).getChildAt(0);
        // Child 8 wraps an inner list whose indices 0 to 7 are the album container, divider, VIP,
        // share, wallet, verification, moments and secret-crush rows.
        albumFrame = (FrameLayout) content.getChildAt(8);
        albumInner = (LinearLayout) ((ViewGroup) content.getChildAt(8)).getChildAt(0);
        albumContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(0);
        // Inside the album container, index 0 is the album row (title, action button), 1 the photo
        // grid and 2 the empty row with its hint.
        albumRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        albumTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        albumActionButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        photoGrid = (PhotoGridView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(1);
        emptyAlbumRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(2);
        albumHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        albumDivider = ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0)).getChildAt(1);
        vipRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(2);
        vipLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(2)).getChildAt(2);
        shareRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(3);
        shareLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(3)).getChildAt(1);
        likersButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(0)).getChildAt(3)).getChildAt(2);
        walletRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(4);
        verificationRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(5);
        momentsRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(6);
        secretCrushRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(0))
                .getChildAt(7);
        // The tip row is the album frame's second child: an icon, then a group holding the label
        // and the close button.
        tipRow = (RelativeLayout) ((ViewGroup) content.getChildAt(8)).getChildAt(1);
        tipIcon = (ContainerView) ((ViewGroup) ((ViewGroup) content.getChildAt(8)).getChildAt(1))
                .getChildAt(0);
        tipLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(1)).getChildAt(1)).getChildAt(0);
        tipCloseButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) content.getChildAt(8))
                .getChildAt(1)).getChildAt(1)).getChildAt(1);
        return root;
    }

    @Override
    public final void onReleaseView() {
        // Every widget field goes back to null; callbacks that can fire after this, such as
        // refreshInfo and collapseSignatureTip, check a widget for null first.
        signatureLayout = null;
        settingsButton = null;
        feedbackDot = null;
        activitiesButton = null;
        unreadBadgeLabel = null;
        fallbackFrame = null;
        fallbackSettingsText = null;
        fallbackFeedbackDot = null;
        avatarFrame = null;
        avatarView = null;
        auditLabel = null;
        verifiedBadge = null;
        infoLayout = null;
        nameLabel = null;
        ageLabel = null;
        vipBadge = null;
        signatureView = null;
        signatureTipLayout = null;
        signatureTipButton = null;
        descriptionText = null;
        likeBadge = null;
        likeCountLabel = null;
        statsBar = null;
        momentsButton = null;
        momentsCountLabel = null;
        fansButton = null;
        fansCountLabel = null;
        followingButton = null;
        followingCountLabel = null;
        boostRow = null;
        boostHintBadge = null;
        boostCount = null;
        boostLabel = null;
        boostButton = null;
        postRow = null;
        postLabel = null;
        albumFrame = null;
        albumInner = null;
        albumContainer = null;
        albumRow = null;
        albumTitle = null;
        albumActionButton = null;
        photoGrid = null;
        emptyAlbumRow = null;
        albumHint = null;
        albumDivider = null;
        vipRow = null;
        vipLabel = null;
        shareRow = null;
        shareLabel = null;
        likersButton = null;
        walletRow = null;
        verificationRow = null;
        momentsRow = null;
        secretCrushRow = null;
        tipRow = null;
        tipIcon = null;
        tipLabel = null;
        tipCloseButton = null;
    }

    /**
     * Source of the audit-tag list. The list comes straight from the user's tags field.
     */
    public static List getItems(UserProfile7 user) {
        return user.tags;
    }

    public static Boolean isEtiEnabled(List list) {
        // The result comes only from SwitchStateChecker.isEtiEnabled1(); the list does not enter
        // it.
        return SwitchStateChecker.isEtiEnabled1();
    }

    public static void updateAuditVisibility(ProfileLessInfoFrag frag, List list) {
        // The audit label shows exactly when the tag list contains AccountTag.audit.
        if (list.contains(AccountTag.audit)) {
            frag.auditLabel.setVisibility(View.VISIBLE);
        } else {
            frag.auditLabel.setVisibility(View.GONE);
        }
    }

    /** Fetches the signed-in user once more and binds it; the main screen calls it on the Me tab. */
    public final void refreshInfo() {
        // Delegates to the static form, which holds the request and the null check.
        refreshInfo(this);
    }

    public static void refreshInfo(ProfileLessInfoFrag frag) {
        // Requests this account's user with both flags false; ˬˏ(1) comes before the subscription.
        PutongApp.core.users.requestUser(PutongApp.accountManager.getAccountId(), false, false).ˬˏ(1)
                .ॱˋ(user -> {
                    // The reply can arrive after onReleaseView, so a null nameLabel means there
                    // are no views to bind and the user is dropped.
                    if (frag.nameLabel != null) {
                        bindUser(frag, user);
                    }
                });
    }

    public static void bindUser(ProfileLessInfoFrag frag, UserProfile7 user) {
        // Stored so that openOwnAlbum can later use the user's id.
        frag.profileUser = user;
        // The VIP icon is bound first because its visibility is read below to size the name.
        VipBadgeUtils.bindVipIcon(frag.getHostActivity(), user, frag.vipBadge, true, true);
        // The avatar loads from the user's first media entry at a 42dp size.
        PutongApp.ImageLoader.load(frag.avatarView, user.mediaList.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42.0f)), true);
        frag.nameLabel.setText(user.name);
        ViewUtils.setVisible(frag.verifiedBadge, user.isVerified());
        String ageText = ", " + user.subtitle;
        frag.ageLabel.setText(ageText);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(frag.ageLabel.getTextSize());
        // The name's width is the screen width minus the measured age text minus 36dp, or 76dp
        // with a visible VIP badge; e.g. 1080px, a 120px age text and 108px for 36dp give a
        // maximum of 852px.
        int widthLimit = ViewUtils.getScreenWidth() - (int) textPaint.measureText(ageText);
        int extraPadding = frag.vipBadge.getVisibility() == View.VISIBLE ? 40 : 0;
        frag.nameLabel.setMaxWidth(widthLimit - DisplayUtils.dpToPx(36 + extraPadding));
        // seeLimit only rises: starting at 3, a seeCount of 7 makes it 7, and a later seeCount of
        // 5 leaves it at 7; a null seeCount changes nothing.
        if (user.stats.seeCount != null && user.stats.seeCount > frag.seeLimit) {
            frag.seeLimit = user.stats.seeCount;
        }
        // The boost row appears only in the simple layout; its button is enabled only under the
        // see-limit experiment with a seeCount of at least 3.
        if (AbTestUtils.isSimpleProfileLayout()) {
            frag.boostRow.setVisibility(View.VISIBLE);
            frag.boostLabel.setText(frag.getHostActivity().getResources().getString(R.string.AVPROP_PANEL_BOOST, ""));
            frag.boostCount.setText(String.valueOf(frag.seeLimit));
            if (AbTestUtils.isSeeLimitExperiment() && user.stats.seeCount != null && user.stats.seeCount >= 3L) {
                ViewUtils.setEnabled(frag.boostButton, true);
                frag.boostButton.setOnClickListener(v -> openLikers(frag, v));
            }
        }
        frag.shareLabel.setText(frag.getHostActivity().getResources().getString(R.string.PROFILE_SELF_ACTIVITIES_COUNT_HINT, String.valueOf(frag.seeLimit)));
        // A missing momentStats shows "0"; the fans and following labels read likesTotal and
        // likesShared.
        frag.momentsCountLabel.setText(user.stats.momentStats == null ? "0" : DateUtils2.formatCount(user.stats.momentStats.summary.total));
        frag.fansCountLabel.setText(DateUtils2.formatCount(user.stats.likeStats.breakdown.likesTotal));
        frag.followingCountLabel.setText(DateUtils2.formatCount(user.stats.likeStats.breakdown.likesShared));
        // An empty description shows the input hint resource instead.
        if (!TextUtils.isEmpty(user.description)) {
            frag.descriptionText.setText(user.description);
        } else {
            frag.descriptionText.setText(R.string.listpref_setting_account_gender_description_input_hint2);
        }
        // The get-VIP text shows only when the user is not premium, there is no current match with
        // a positive see-limit count, and the PickCardFactory likes count is at most 0.
        if (!user.isPremium() && (PutongApp.userSession.currentMatch == null || PutongApp.userSession.currentMatch.seeLimit.count <= 0) && PickCardFactory.getLikesCount() <= 0) {
            frag.vipLabel.setText(R.string.PROFILE_MINE_GET_VIP_LIKES);
        } else {
            frag.vipLabel.setText(R.string.PROFILE_MINE_OTHER_ACTION);
        }
        // The likers button gets the same enable rule as the boost button, but its listener is set
        // in every case.
        ViewUtils.setEnabled(frag.likersButton, AbTestUtils.isSeeLimitExperiment() && user.stats.seeCount != null && user.stats.seeCount.longValue() >= 3L);
        frag.likersButton.setOnClickListener(v -> openLikersAlt(frag, v));
        // Audio mode with a signature: the signature header replaces the fallback frame, and the
        // like badge is hidden if it was visible.
        if (AbTestUtils.isAudioSignatureEnabled() && user.hasSignature()) {
            frag.fallbackFrame.setVisibility(View.GONE);
            frag.signatureLayout.setVisibility(View.VISIBLE);
            if (frag.likeBadge.getVisibility() == View.VISIBLE) {
                ViewUtils.setVisible(frag.likeBadge, false);
            }
            // Once the signature has an audio url, the recording tip is hidden.
            if (!TextUtils.isEmpty(user.signature.url)) {
                frag.signatureTipLayout.setVisibility(View.GONE);
            }
            // Description text wins; with no description and no audio url a fixed prompt string
            // shows, and with a url but no description the hint resource shows.
            if (!TextUtils.isEmpty(user.description)) {
                frag.descriptionText.setText(user.description);
            } else if (TextUtils.isEmpty(user.signature.url)) {
                frag.descriptionText.setText("添加语音签名，获得优先曝光！");
            } else {
                frag.descriptionText.setText(R.string.listpref_setting_account_gender_description_input_hint2);
            }
            frag.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pt_edit_yuyin, 0);
            ViewUtils.setVisible(frag.signatureView, true);
            frag.signatureView.setSignature(user.signature);
            frag.signatureView.setOnClickListener(v -> toggleSignature(frag, v));
        } else {
            frag.fallbackFrame.setVisibility(View.VISIBLE);
            frag.signatureLayout.setVisibility(View.GONE);
            ViewUtils.setVisible(frag.signatureView, false);
            ViewUtils.setVisible(frag.signatureTipLayout, false);
            frag.descriptionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pt_edit_gouhang, 0);
        }
    }

    public static Integer getPendingCount(UserLimits limits) {
        // Reads activities.pendingCount; getLikeCount reads the same field.
        return limits.activities.pendingCount;
    }

    public static void updateLikeCount(ProfileLessInfoFrag frag, Integer count) {
        // Zero shows the empty background and the send-like text; any other count shows the filled
        // background and the formatted count.
        if (count.intValue() == 0) {
            frag.likeBadge.setBackgroundResource(R.drawable.pt_abel_changtai_no_img);
            frag.likeCountLabel.setText(R.string.PROFILE_MINE_SEND_LIKE);
        } else {
            frag.likeBadge.setBackgroundResource(R.drawable.pt_abel_changtai_img);
            frag.likeCountLabel.setText(String.format(frag.getString(R.string.PROFILE_MINE_RECEIVED_LIKES), DateUtils2.formatCount(count.intValue())));
        }
    }

    public static Integer getLikeCount(UserLimits limits) {
        return limits.activities.pendingCount;
    }

    public static void updateUnreadCount(ProfileLessInfoFrag frag, Integer count) {
        // Zero hides the label; above 99 it shows "99+", so 150 gives "99+" while 42 gives "42".
        if (count.intValue() == 0) {
            frag.unreadBadgeLabel.setVisibility(View.GONE);
            return;
        }
        frag.unreadBadgeLabel.setVisibility(View.VISIBLE);
        frag.unreadBadgeLabel.setText(count.intValue() > 99 ? "99+" : String.valueOf(count));
    }

    public static Boolean isWechatUser(UserProfile7 user) {
        // The decision comes from the session's current user, not from the argument.
        return PutongApp.userSession.eventBus.getCurrentUser().loginType == LoginType.wechat;
    }

    public static String getCityName(UserProfile7 user) {
        // The city is read from location.address.city.
        return user.location.address.city;
    }

    public static Boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static void bindSecretCrushClick(ProfileLessInfoFrag frag, String city) {
        // Swaps in openSecretCrushAlt, which opens the same screen as the listener from
        // onViewReady; the city value does not enter the listener.
        frag.secretCrushRow.setOnClickListener(v -> openSecretCrushAlt(frag, v));
    }

    public static void updateFeedbackDot(ProfileLessInfoFrag frag, Boolean clicked) {
        // The visible header decides which dot follows the flag; the dot shows while the flag is
        // false.
        if (frag.signatureLayout.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(frag.feedbackDot, !clicked);
        } else {
            ViewUtils.setVisible(frag.fallbackFeedbackDot, !clicked);
        }
    }

    public static void setMomentList(ProfileLessInfoFrag frag, List list) {
        // Copies the emitted list before refreshMomentPreview prunes it.
        frag.momentList = new ArrayList<>(list);
        frag.refreshMomentPreview();
    }

    public static void onActivityEvent(ProfileLessInfoFrag frag, EventType2 event) {
        // PAUSE stops the signature view; DESTROY releases the presenter when one was built.
        if (event == EventType2.PAUSE) {
            frag.signatureView.stopRecording();
        } else if (event == EventType2.DESTROY && frag.signaturePresenter != null) {
            frag.signaturePresenter.destroy();
        }
    }

    public static void hideSignatureTip(ProfileLessInfoFrag frag, View view) {
        // Hides the signature tip when its button is clicked.
        frag.signatureTipLayout.setVisibility(View.GONE);
    }

    public static void openProfile(ProfileLessInfoFrag frag, View view) {
        // With the profile-opt switch the newer profile screen opens, otherwise the older one;
        // both get this account and the source "conversation view".
        frag.startActivity(AbTestUtils.isProfileOptEnabled() ? NewProfileOptAct
                .createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                        "conversation view", false, false, Boolean.valueOf(false))
                : NewProfileAct.createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                        "conversation view", false));
    }

    public static void openAlbum(ProfileLessInfoFrag frag, View view) {
        // The album tab click is tracked only under its switch; the album opens with source
        // "my_tab".
        if (AbTestUtils.isPostConversionTracked()) {
            PutongApp.EventTracker.trackEvent(true, "Post_Convertion.profile_album_tab.click", false, new Object[0]);
        }
        frag.startActivity(
                PhotoAlbumFeedAct.createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                        "my_tab", -1, 2));
    }

    public static void openFans(ProfileLessInfoFrag frag, View view) {
        // The fans and following screens are one activity, told apart by the "fans" or "following"
        // argument.
        frag.startActivity(PhotoAlbumFansAct.createIntent(frag.getHostActivity(), "fans", false));
    }

    public static void openFollowing(ProfileLessInfoFrag frag, View view) {
        frag.startActivity(PhotoAlbumFansAct.createIntent(frag.getHostActivity(), "following", false));
    }

    public static void openActivities(ProfileLessInfoFrag frag, View view) {
        // Request code 72 is shared with openActivitiesAlt.
        frag.startActivityForResult(PhotoAlbumActivitiesAct
                        .createIntent(frag.getHostActivity(), PhotoAlbumActivitiesAct.DEFAULT_TYPE, true, false, false),
                72);
    }

    public static void openActivitiesAlt(ProfileLessInfoFrag frag, View view) {
        frag.startActivityForResult(PhotoAlbumActivitiesAct
                .createIntent(frag.getHostActivity(), PhotoAlbumActivitiesAct.DEFAULT_TYPE, true, false, false), 72);
    }

    public static void openSettings(ProfileLessInfoFrag frag, View view) {
        // Same target as openSettingsAlt; the two buttons belong to the two headers.
        frag.startActivity(new Intent(frag.getHostActivity(), SettingsAct.class));
    }

    public static void openSettingsAlt(ProfileLessInfoFrag frag, View view) {
        frag.startActivity(new Intent(frag.getHostActivity(), SettingsAct.class));
    }

    public static void openSecretCrush(ProfileLessInfoFrag frag, View view) {
        // Opens the secret-crush screen and logs the profile-page source.
        frag.startActivity(new Intent(frag.getHostActivity(), SecretCrushAct.class));
        PutongApp.EventTracker.track("secret_crush_from_profile_page");
    }

    public static void openVip(ProfileLessInfoFrag frag, View view) {
        // Two click events are tracked before the member screen opens.
        PutongApp.EventTracker.trackEvent(true, "vip_from_profile_page.click", false, new Object[0]);
        PutongApp.EventTracker.trackEvent(true, "my_tab_vip_click", false, new Object[0]);
        frag.startActivity(MemberAct.createIntent(frag.getHostActivity()));
    }

    public static void openSignatureEdit(ProfileLessInfoFrag frag, View view) {
        PutongApp.EventTracker.trackEvent(true, "ui_signature_edit_click", false, new Object[0]);
        // In audio mode, stops the signature view and asks the presenter to record with source
        // "profile_self_2"; otherwise the profile editor opens.
        if (AbTestUtils.isAudioSignatureEnabled()) {
            frag.signatureView.stopRecording();
            frag.signaturePresenter.requestRecord(false, "profile_self_2");
        } else {
            frag.startActivity(ProfileEditAct.createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                    "personal_less_info_frag", false));
        }
    }

    public static void shareProfile(ProfileLessInfoFrag frag, View view) {
        // Shares the page through sharePage, as shareProfileAlt does.
        frag.sharePage();
    }

    public static void openVerification(ProfileLessInfoFrag frag, View view) {
        // Opens the verification centre with false as its argument.
        frag.startActivity(VerificationCenterAct.createIntent(frag.getHostActivity(), false));
    }

    public static void openWallet(ProfileLessInfoFrag frag, View view) {
        // Tracks the click, then opens the wallet with the fragment's context.
        PutongApp.EventTracker.trackEvent(true, "my_profile.wallet.click", false, new Object[0]);
        frag.startActivity(LiveWalletAct.createIntent(frag.getContext()));
    }

    public static void openOwnAlbum(ProfileLessInfoFrag frag, View view) {
        // Does nothing before the first bindUser, when profileUser is still null.
        if (frag.profileUser != null) {
            frag.startActivity(PhotoAlbumFeedAct.createIntent(frag.getHostActivity(), frag.profileUser.id,
                    "original_personal_moments", -1, 2));
        }
    }

    public static void shareProfileAlt(ProfileLessInfoFrag frag, View view) {
        // Same action as shareProfile, used by the boost row.
        frag.sharePage();
    }

    public static void onPostClick(ProfileLessInfoFrag frag, View v) {
        // Hides the tip before opening the post picker.
        ViewUtils.setVisible(frag.tipRow, false);
        frag.openPostPicker(v);
    }

    public static void onPostClickAlt(ProfileLessInfoFrag frag, View v) {
        // Same steps as onPostClick, used by the post row.
        ViewUtils.setVisible(frag.tipRow, false);
        frag.openPostPicker(v);
    }

    public static void hideTip(ProfileLessInfoFrag frag, View view) {
        // Close button of the post tip.
        ViewUtils.setVisible(frag.tipRow, false);
    }

    public static void openAlbumFromProfile(ProfileLessInfoFrag frag, View view) {
        // Opens this account's album with source "from_profile"; openAlbumFromProfileB builds the
        // same intent.
        frag.startActivity(
                PhotoAlbumFeedAct.createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                        "from_profile", -1, 2));
    }

    public static void logError(Throwable error) {
        // Passes moment stream errors to ErrorLogger2.
        ErrorLogger2.log(error);
    }

    // On each resume, scans local media to decide whether to show the post guide tip
    public static void watchForNewMedia(ProfileLessInfoFrag frag) {
        // Each call adds a new lifecycle subscription; requestStoragePermission's flag keeps it to
        // one per instance.
        dWe lifecycle = frag.lifecycle();
        dWY resumeFilter = new dWY<>(lifecycle, event -> shouldShowGuide(frag, (EventType2) event));
        new dWe<>(dZw.ˊ(resumeFilter)).ॱˋ(event -> loadPickerIfNeeded(frag, (EventType2) event));
    }

    public static Boolean shouldShowGuide(ProfileLessInfoFrag frag, EventType2 event) {
        // Only RESUME events pass, and only when the last tip time is not within 3 days.
        return event == EventType2.RESUME && !FollowGuideManager.isWithinDays(frag.lastShowPostGuideTipTime, 3);
    }

    public static void loadPickerIfNeeded(ProfileLessInfoFrag frag, EventType2 event) {
        // A new loader is made on each passing resume, and loadResult is subscribed before
        // initLoader starts loader 0.
        MediaPickerLoader loader = new MediaPickerLoader(frag.getHostActivity(), true, true);
        loader.loadResult.ॱˋ(list -> onMomentCountChanged(frag, (List) list));
        frag.getHostActivity().getSupportLoaderManager().initLoader(0, null, loader);
    }

    public static void openAlbumFromProfileB(ProfileLessInfoFrag frag) {
        // Used by the photo grid's item click.
        frag.startActivity(PhotoAlbumFeedAct.createIntent(frag.getHostActivity(), PutongApp.accountManager.getAccountId(),
                "from_profile", -1, 2));
    }

    public static void collapseSignatureTip(ProfileLessInfoFrag frag) {
        // Runs 5000 ms after the page shows, by which time the view may be released, hence the
        // null check.
        if (frag.signatureTipLayout != null && frag.signatureTipLayout.getVisibility() == View.VISIBLE) {
            frag.signatureTipLayout.setVisibility(View.GONE);
        }
    }

    public static void onMomentCountChanged(ProfileLessInfoFrag frag, List list) {
        // The tip shows only past the 3-day window and when the media count exceeds the stored
        // one, e.g. stored 10 and now 12; then 12 and today's start are stored, so another resume
        // with 12 does nothing.
        if (!FollowGuideManager.isWithinDays(frag.lastShowPostGuideTipTime, 3) && list.size() > frag.lastDetectedMediaCount.get().intValue()) {
            ViewUtils.setVisible(frag.tipRow, true);
            frag.lastDetectedMediaCount.set(list.size());
            frag.lastShowPostGuideTipTime.set(FollowGuideManager.getTodayStart().getTimeInMillis());
        }
    }

    public static void openSecretCrushAlt(ProfileLessInfoFrag frag, View view) {
        frag.startActivity(new Intent(frag.getHostActivity(), SecretCrushAct.class));
        PutongApp.EventTracker.track("secret_crush_from_profile_page");
    }

    public static void openLikers(ProfileLessInfoFrag frag, View view) {
        // With a current match that has a positive see-limit count, the likers list opens;
        // otherwise PickCardFactory shows its likers page with "personalInfo".
        if (PutongApp.userSession.currentMatch != null && PutongApp.userSession.currentMatch.seeLimit.count > 0) {
            frag.startActivity(new Intent(frag.getHostActivity(), LikersAct.class));
        } else {
            PickCardFactory.showLikersPage(frag.getHostActivity(), "personalInfo");
        }
    }

    public static void openLikersAlt(ProfileLessInfoFrag frag, View view) {
        // Same choice as openLikers, used by the likers button.
        if (PutongApp.userSession.currentMatch != null && PutongApp.userSession.currentMatch.seeLimit.count > 0) {
            frag.startActivity(new Intent(frag.getHostActivity(), LikersAct.class));
        } else {
            PickCardFactory.showLikersPage(frag.getHostActivity(), "personalInfo");
        }
    }

    public static void toggleSignature(ProfileLessInfoFrag frag, View view) {
        // An empty signature view starts a recording with source "profile_self_1"; otherwise the
        // click goes to the view with "profile_self".
        if (frag.signatureView.isShowingEmpty()) {
            frag.signatureView.stopRecording();
            frag.signaturePresenter.requestRecord(false, "profile_self_1");
        } else {
            frag.signatureView.onSignatureClick("profile_self");
        }
    }

    public static void onPostClickB(ProfileLessInfoFrag frag, View view) {
        // Unlike onPostClick, leaves tipRow as it is.
        frag.openPostPicker(view);
    }

    /**
     * Success callback for the share in sharePage; the holder is dropped.
     */
    public static void ignoreResult(DefaultHolder holder) {
    }

    /**
     * Error callback for the share; the error is dropped.
     */
    public static void ignoreError(Throwable error) {
    }

    public static void onTitleLoaded(ProfileLessInfoFrag frag, String city) {
        // Same as bindSecretCrushClick.
        bindSecretCrushClick(frag, city);
    }

    public static void onEmpty(DefaultHolder holder) {
        // Drops the holder through ignoreResult.
        ignoreResult(holder);
    }

    public static Boolean mapTitle(String s) {
        // Same test as isNotEmpty.
        return isNotEmpty(s);
    }

    public static void onUserLoaded(ProfileLessInfoFrag frag, UserProfile7 user) {
        // Binds through bindUser without the null check that refreshInfo makes.
        bindUser(frag, user);
    }

    public static void reloadInfo(ProfileLessInfoFrag frag) {
        // Same request as refreshInfo.
        refreshInfo(frag);
    }

    public static void reload(ProfileLessInfoFrag frag) {
        // Same request as refreshInfo.
        refreshInfo(frag);
    }

    // The callbacks of app.model name the jobs of this page under other names; each runs the
    // member of that job.

    public static Boolean mapEvent(ProfileLessInfoFrag frag, EventType2 event) {
        // Same test as shouldShowGuide.
        return shouldShowGuide(frag, event);
    }

    public static void setLoading(ProfileLessInfoFrag frag, Boolean clicked) {
        // Forwards the flag to updateFeedbackDot.
        updateFeedbackDot(frag, clicked);
    }

    public static Boolean mapList(List list) {
        // Result of isEtiEnabled; the list does not enter it.
        return isEtiEnabled(list);
    }

    public static void onLoadError(Throwable error) {
        // Logs through logError.
        logError(error);
    }

    public static void onShareClick(ProfileLessInfoFrag frag, View view) {
        // Shares the page through shareProfile.
        shareProfile(frag, view);
    }

    public static void onEditClick(ProfileLessInfoFrag frag, View view) {
        // Runs openSignatureEdit, so the audio switch picks the recorder or the editor.
        openSignatureEdit(frag, view);
    }

    /** The follow page's name for feedbackClickedPref: its settings hint shows until the feedback is opened. */
    public static BooleanPreference lessInfoPref = feedbackClickedPref;

    /** The page's other error sink: onLoadError logs the moments error, this one is the share's. */
    public static void onError(Throwable error) {
        // Nothing is logged: ignoreError drops the error.
        ignoreError(error);
    }
}
