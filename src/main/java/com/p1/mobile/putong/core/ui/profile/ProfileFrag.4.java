package com.p1.mobile.putong.core.ui.profile;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;

import java.io.IOException;
import java.util.List;
import l.ActionClick;
import l.ActionFactory;
import l.AddVoiceClick;
import l.AlbumTitleView;
import l.AppContextHolder;
import l.AppHolder;
import l.AutoPlaySwitch;
import l.BannerCloseClick;
import l.BannerOkClick;
import l.Colors;
import l.CoreRes;
import l.DataCenter;
import l.DeviceCheck;
import l.DimenUtil;
import l.EmptyStateView;
import l.ErrorTrace;
import l.Experiments;
import l.FeedPost;
import l.GradientFactory;
import l.GridCell;
import l.HeaderBar;
import l.HeaderView;
import l.HintView;
import l.ImageConfig;
import l.LiveTracker;
import l.LoadCallback;
import l.LoadPriority;
import l.MapOperator;
import l.MediaItem;
import l.Observable;
import l.Observables;
import l.PhotoCell;
import l.PhotoChangeAction;
import l.PhotoGridLayout;
import l.PictureLoadAction;
import l.ProfileActionBar;
import l.ProfileConfig;
import l.ProfileContentView;
import l.ProfileLoadKey;
import l.ProfileMapper;
import l.ProfileMenuView;
import l.ProfilePhotoGrid;
import l.ProfileResultAction;
import l.ProfileTab;
import l.ProfileViewPager;
import l.QuickAudioManager;
import l.Relation;
import l.RelationState;
import l.ResUtil;
import l.ResultSubscriber;
import l.StaticActionClick;
import l.SwitchConfig;
import l.TouchDispatcherLayout;
import l.TrackParams;
import l.User;
import l.VerifyAction;
import l.VerifyPendingAction;
import l.VerifyStatus;
import l.ViewUtil;
import l.VoiceEntryLayout;
import l.VoicePlayClick;
import l.VoiceSignaturePresenter;
import l.VoiceSignatureView;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {

    // ui views
    public ProfileViewPager viewPager;
    public RelativeLayout bannerLayout;
    public LinearLayout actionBar;
    public HeaderView coverRow;
    public LinearLayout badgeLayout;
    public AlbumTitleView detailRow;
    public LinearLayout albumEntry;
    public TouchDispatcherLayout touchDispatcher;
    public ProfilePhotoGrid bottomController;
    public ProfilePagerAdapter pagerAdapter;
    public ProfileActionBar actionPresenterThree;
    public User editingUser;
    public User viewedUser;
    public HeaderView followButton;
    public RelativeLayout bannerLayout2;
    public HeaderBar headerBar;
    public RelativeLayout footerLayout;
    public VoiceEntryLayout voiceSignatureView;
    private boolean dragging;
    public AlbumTitleView bannerCloseView;
    public VoiceSignatureView descriptionView;
    public HeaderView bannerOkButton;
    public LinearLayout cardLayout;
    public HeaderView backgroundView;
    public ProfileMenuView menuHelper;
    public LinearLayout ageLayout;
    private VoiceSignaturePresenter actionPresenter;
    public ProfileContentView contentView;
    public VoiceSignatureView infoHelper;
    public LinearLayout infoLayout;
    private boolean isSelf;
    public AlbumTitleView editHintView;
    String fromPage;
    public HeaderView captionButton;
    public View addVoiceView;
    private boolean autoPlay;
    public AlbumTitleView infoTab;
    public HeaderView callButton;
    public AlbumTitleView albumTab;
    public AlbumTitleView captionRow;
    public EmptyStateView emptyStateView;
    public RelativeLayout mediaLayout;
    public HeaderView topHeader;
    public AlbumTitleView ageView;
    public VPagerCircleIndicator pageIndicator;
    public AlbumTitleView ageView2;
    public HintView floatingButton;
    public HintView bannerHint;
    private boolean albumLoaded = false;
    boolean isPreviewMode = false;
    private boolean isCenteredLayout = false;

    public interface TabProvider {
        ProfileTab getTab();
    }

    /**
     * Binds viewedUser to the screen. Outside preview mode it fills the pager and indicator. In
     * preview mode it merges viewedUser into editingUser and binds the photo grid and the voice
     * signature row.
     */
    public final void bindProfile() {
        // The album entry is hidden when another user's profile is opened from the message entry
        // points or the quick audio entry, or when the user hid the album. Otherwise its
        // visibility is left as it was.
        if (!isSelf && (canShowMessageTip(viewedUser) || isQuickAudioEntry(viewedUser))) {
            ViewUtil.setShown(albumEntry, false);
        } else if (viewedUser != null && viewedUser.isAlbumHidden()) {
            ViewUtil.setShown(albumEntry, false);
        }
        // The changed-photo banner is shown at most once. The flag is set right after showing it,
        // so later binds skip this block.
        if (!isPreviewMode && !isCenteredLayout && isSelf
            && !(Boolean) ProfileConfig.changedPhotoBannerShown.get()
            && viewedUser.hasChangedPhoto() && ProfileConfig.bannerStage() == 6
        ) {
            bannerLayout2.setVisibility(View.VISIBLE);
            AppHolder.tracker.log(
                true, "banner_changed_photo_shown",
                true
            );

            ProfileConfig.changedPhotoBannerShown.set(true);
            bannerOkButton
                .setOnClickListener(
                    new BannerOkClick(this)
                );

            bannerCloseView
                .setOnClickListener(
                    new BannerCloseClick(this)
                );
        }
        touchDispatcher.setVisibility(View.VISIBLE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        menuHelper.setVisibility(View.INVISIBLE);

        if (!isPreviewMode) {
            if (ImageConfig.isBatchLoadOn()) {
                ActionFactory.forEach(ActionFactory.copy(viewedUser.pictures), new PictureLoadAction(this));
            } else {
                // Needs at least one picture, since get(0) throws on an empty list. isPreviewMode
                // is always false here, so only a FeedPost first item gets an empty source tag.
                String from = viewedUser.pictures.get(0) instanceof FeedPost && !isPreviewMode
                    ? "" : "profile";
                AppHolder.imageLoader.prefetch(
                    viewedUser.pictures.get(0).image()
                        .url(), LoadPriority.HIGH,
                    from
                );
            }
            // refresh the pages only when the pictures changed, else re-select the current page
            ProfilePagerAdapter adapter = pagerAdapter;
            List<MediaItem> pictures = viewedUser.pictures;
            // The same list while not dragging only re-runs page selection for the current page.
            // Any other case clears dragging and rebuilds the pages.
            if (pictures.equals(adapter.items) && !dragging) {
                onPageSelected(viewPager.currentItem);
            } else {
                dragging = false;
                // getCount() is read before items is replaced, so pendingRefreshes holds the old
                // page count.
                adapter.pendingRefreshes = adapter.getCount();
                adapter.items = pictures;
                pagerAdapter.notifyDataSetChanged();
            }
            // The indicator is rebound after the adapter change, so it picks up the new page count
            // at the current position.
            pageIndicator.setViewPager(viewPager, viewPager.currentItem);
            pageIndicator.setOnPageChangeListener(this);
            pageIndicator.invalidate();
            // && binds tighter than ||, so there are three alternatives: more than one picture;
            // autoPlay with either auto-play switch on; or album loaded with the experiment on and
            // shouldFetchProfile().
            boolean showIndicator = viewedUser.pictures.size() > 1
                || autoPlay && (AutoPlaySwitch.isVideoAutoPlayOn() || AutoPlaySwitch.isPhotoAutoPlayOn())
                || albumLoaded && Experiments.isAlbumIndicatorOn()
                && shouldFetchProfile();
            ViewUtil.setVisible(pageIndicator, showIndicator);

            bindUserInfo(viewedUser);
        } else {
            // On a rebind, the fields being edited (details, pictures, settings, voice) are kept
            // from the old editingUser, and the rest comes from a fresh copy of viewedUser.
            if (editingUser != null) {
                User oldUser = editingUser;
                // The state is copied into the old settings before they are moved onto the new
                // copy, so the kept settings still carry the latest state.
                if (viewedUser.settings.state
                    != oldUser.settings.state) {
                    oldUser.settings.state =
                        viewedUser.settings.state;
                }
                editingUser =
                    viewedUser.copy();
                editingUser.details =
                    oldUser.details;
                editingUser.pictures =
                    oldUser.pictures;
                editingUser.settings =
                    oldUser.settings;
                editingUser.voice =
                    oldUser.voice;
            } else {
                editingUser = viewedUser.copy();
            }
            bindFieldActions();
            bindUserPhotos(editingUser);

            if (Experiments.isVoiceSignatureOn() && isSelf && editingUser != null && isPreviewMode) {
                // 1、第一步：首先根据配置是否显示语音/文本签名将对应的UI进行调整
                infoHelper.lineView.setLineColor(ResUtil.color(act(), CoreRes.color.voice_line));
                infoHelper.iconView.setVisibility(View.GONE);// 隐藏图标
                ViewGroup.LayoutParams layoutParams = infoHelper.textView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)infoHelper.textView.getLayoutParams()).leftMargin = 0;
                }
                callButton.setVisibility(View.VISIBLE);

                // last six hex digits of the color, left-padded with zeros
                String color = Integer.toHexString(getResources().getColor(CoreRes.color.voice_add_text));
                if (color.length() > 6) {
                    color = color.substring(color.length() - 6, color.length());
                }
                infoHelper.textView.setText(

                    Html.fromHtml(
                        "<font color=\"#"
                            + "000000".substring(0, 6 - color.length()) + color
                            + "\">+</font>" + "&nbsp;&nbsp;" + "添加我的声音"
                    )
                );

                voiceSignatureView.setVisibility(View.VISIBLE);
                // The presenter is created and init() runs once per fragment. Later binds only
                // hand it the current editingUser.
                if (actionPresenter == null) {
                    actionPresenter = new VoiceSignaturePresenter(infoHelper, this);
                    actionPresenter.bind(editingUser);
                    actionPresenter.init();
                } else {
                    actionPresenter.bind(editingUser);
                }

                // 2、第二步：
                // 如果无语音，则切换成“加号”按钮，同时修改请两个控件的显隐
                // 如果有语音，则恢复并显示
                if (ActionFactory.isEmpty(editingUser.voice.source)) {
                    LiveTracker.track(
                        "e_voice_signature_add",
                        "p_edit_profile_view", TrackParams.common()
                    );

                    infoHelper.hasVoice = false;
                    infoHelper.addView.setVisibility(View.VISIBLE);// 展示“加号”控件
                    infoHelper.voiceView.setVisibility(View.GONE);// 隐藏“语音”控件
                    editHintView.setVisibility(View.VISIBLE);
                    infoHelper.setClickable(false);
                } else {
                    LiveTracker.track(
                        "e_voice_signature",
                        "p_edit_profile_view", TrackParams.common()
                    );

                    editHintView.setVisibility(View.GONE);
                    infoHelper.hasVoice = true;
                    infoHelper.voiceView.setVisibility(View.VISIBLE);
                    infoHelper.addView.setVisibility(View.GONE);
                    infoHelper.setDuringRound(editingUser.voice.duration);
                    infoHelper.setClickable(true);

                    infoHelper.setOnClickListener(
                        new VoicePlayClick(this));
                }

                // 点击”添加声音“按钮时触发的动作
                ViewUtil.onClick(addVoiceView, new AddVoiceClick(this));

                // Each bind in this branch adds one more subscription to profile loads. The trace
                // is captured here, so a failure reports where the subscription was made.
                Observable profile = observe(ProfileLoadKey.PROFILE, false);
                ProfileMapper mapper = ProfileMapper.INSTANCE;
                MapOperator operator = new MapOperator<>(profile, mapper);
                Observable mapped = new Observable<>(Observables.wrap(operator));
                ProfileResultAction onResult = new ProfileResultAction(this);
                // The exception is never thrown. It only records the current stack.
                String trace = ErrorTrace.trace(new Exception());
                mapped.subscribe(new ResultSubscriber(trace, onResult));
            }
        }
    }

    /**
     * Always false while the talk switch is off, whatever fromPage is.
     */
    private boolean isFromTalkFeed() {
        return !DeviceCheck.isTalkOn()
            ? false
            : "from_talk_feed".equals(fromPage) ||
            "from_talk_like".equals(fromPage);
    }

    /**
     * Messageable users opened from the message entry points only, and never restricted users.
     */
    private boolean isVoiceEditable(User user) {
        return canShowMessageTip(user)
            && !user.isRestricted();
    }

    private boolean shouldShowVoiceGuide(User user) {
        return isQuickAudioEntry(user)
            && !QuickAudioManager.get().isGuideShown();
    }

    private boolean canShowMessageTip(User user) {
        return Experiments.isMessageTipOn()
            && user != null && user.isMessageable()
            && isFromMessages();
    }

    /**
     * TextUtils.equals accepts a null fromPage, unlike isFromMessages.
     */
    private boolean isQuickAudioEntry(User user) {
        return SwitchConfig.isQuickAudioOn()
            && user != null
            && !QuickAudioManager.get().isActive()
            && TextUtils.equals(fromPage, "quick_audio_act");
    }

    /**
     * Only a valid relation in pending or pending_blocked state counts. It is always false while
     * the talk switch is off.
     */
    private static boolean isVerificationPending(User user) {
        if (DeviceCheck.isTalkOn() && user != null) {
            Relation ee =
                DataCenter.instance.relations.find(user.id);
            if (ee != null && ee.isValid()
                && (RelationState.pending == ee.state
                || RelationState.pending_blocked == ee.state)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false while the check switch is off, or when no relation is found for the id.
     */
    private static boolean isDeletedUser(String userId) {
        if (SwitchConfig.isDeletedUserCheckOn()) {
            Relation ee =
                DataCenter.instance.relations.find(userId);
            if (ee != null
                && ee.state == RelationState.deleted) {
                return true;
            }
        }
        return false;
    }

    /**
     * fromPage must be non-null here. canShowMessageTip calls this last, so it is reached only
     * with the experiment on and a messageable user.
     */
    private boolean isFromMessages() {
        return fromPage.equals("messages_thumbnail_left")
            || fromPage.equals("messages_title")
            || fromPage.equals("profile_bubble")
            || fromPage.equals("conversation_view");
    }

    private void updatePhotoTip(User user) {
        // When settings is non-null, photoTip is assumed non-null. The tip needs both enabled and
        // shown.
        if (user.settings != null
            && user.settings.photoTip.enabled
            && user.settings.photoTip.shown) {
            albumTab.setVisibility(View.VISIBLE);
            albumTab.setBackgroundDrawable(GradientFactory.rounded(
                Colors.parseColor("#5bcfe0"),
                DimenUtil.dp(4f)
            ));
            albumTab.setText(getString(CoreRes.string.photo_tip));
        } else {
            albumTab.setVisibility(View.GONE);
        }
    }

    /**
     * Verified hides the banner. Pending shows it with the pending action and hides coverRow.
     * Rejected, and any other value including null, shows the verify action and coverRow. Only
     * rejected gets its own text.
     */
    private void updateVerifyState(VerifyStatus result) {
        if (VerifyStatus.verified == result) {
            ViewUtil.setShown(bannerLayout, false);
        } else if (VerifyStatus.pending == result) {
            ViewUtil.setVisible(bannerLayout, true);
            bindActionButton(
                bannerLayout,
                View.VISIBLE,
                true, new VerifyPendingAction(this),
                detailRow, act().getString((CoreRes.string.verify_pending))
            );
            ViewUtil.setShown(coverRow, false);
        } else {
            String hint = VerifyStatus.rejected == result
                ? act().getString((CoreRes.string.verify_rejected))
                : act().getString((CoreRes.string.verify_needed));
            ViewUtil.setVisible(bannerLayout, true);
            bindActionButton(
                bannerLayout,
                View.VISIBLE,
                true, new VerifyAction(this),
                detailRow, hint
            );
            ViewUtil.setVisible(coverRow, true);
        }
    }

    /**
     * helper function to avoid repetitive view statement in this class
     */
    private void bindActionButton(View actionButton, int visibility, boolean enabled, LoadCallback
        navAction, TextView detail, String message) {
        actionButton.setVisibility(visibility);
        // A disabled button also loses its listener, so an action from an earlier bind cannot
        // fire.
        if (enabled) {
            actionButton.setEnabled(true);
            actionButton.setOnClickListener(new ActionClick(this, navAction));
        } else {
            actionButton.setEnabled(false);
            actionButton.setOnClickListener(null);
        }
        detail.setText(message);
    }

    /**
     * Same as bindActionButton, but the click action holds no reference to this fragment.
     */
    private static void bindActionButtonStatic(
        View actionButton,
        int visibility,
        boolean enabled,
        LoadCallback navAction,
        TextView detail,
        String message
    ) {
        actionButton.setVisibility(visibility);
        if (enabled) {
            actionButton.setEnabled(true);
            actionButton.setOnClickListener(new StaticActionClick(navAction));
        } else {
            actionButton.setEnabled(false);
            actionButton.setOnClickListener(null);
        }
        detail.setText(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(
            outState);
        // Only in-progress edits are saved. If encoding fails, the error is reported and the
        // bundle is left without this entry.
        if (editingUser != null) {
            // Runs before encoding, so whatever it updates is in the saved user.
            countVisiblePhotos();
            try {
                outState.putByteArray("editing_user_new",
                    User.CODEC.encode(editingUser));
            } catch (IOException e) {
                AppContextHolder.reporter.report(e);
            }
        }
    }

    public final void bindUserPhotos(User user) {
        bindUserInfo(user);
        // The grid always has 6 slots. Pictures past the sixth are not bound, and slots past the
        // list end are bound with null.
        for (int page = 0; page < 6; page++) {
            MediaItem item = null;
            // cells may not be cached yet, then the child views are used
            PhotoGridLayout grid = bottomController;
            // The cache counts as unfilled when its first entry is null. Then child views at the
            // same index are used for every slot.
            PhotoCell cell = (PhotoCell) (grid.cells[0] == null
                ? (GridCell) grid.getChildAt(page) : grid.cells[page].view);
            if (page < user.pictures.size()) {
                item = user.pictures.get(page);
            }
            cell.bind(item);
            PhotoGridLayout grid1 = bottomController;
            ((PhotoCell) (grid1.cells[0] == null
                ? (GridCell) grid1.getChildAt(page) : grid1.cells[page].view))
                .setChangeAction(new PhotoChangeAction(this));
        }

        int size = user.pictures.size();
        // With fewer than 6 pictures, the placeholder starts at the first free slot. For example,
        // 4 pictures puts it at index 4.
        if (DeviceCheck.isPhotoSlotOn() && size < 6) {
            showPhotoPlaceholder(size, null);
        }
    }
}
