package com.p1.mobile.putong.core.ui.profile;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.president.feed.PresidentTagActivity;
import com.p1.mobile.putong.core.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.core.ui.vip.VipAct;
import com.p1.mobile.putong.core.ui.vip.likers.LikersAct;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import shared.Api;
import shared.AppHolder;
import shared.Store;
import shared.R;
import shared.ProfileSwitches;
import shared.PhotoGuideSwitch;
import shared.LikeDialogSwitch;
import shared.LayoutSwitch;
import shared.UglyPhotoPrefs;
import shared.PhotoGuidePrefs;
import shared.VipSources;
import shared.DialogUtil;
import shared.Logs;
import shared.ProfileSection;
import shared.TopicKeyFn;
import shared.TopicDialogs;
import shared.TopicTitleFn;
import shared.TopicDialogDismissListener;
import shared.TopicDialogShowListener;
import shared.TopicPickedListener;
import shared.TrackParams;
import shared.VerificationFlow;
import shared.VerifiedAvatarPage;
import shared.SeeWhoLikesMe;
import shared.ProfileScrollView;
import shared.ProfilePresenter;
import shared.DialogDismissTracker;
import shared.TextLayoutCallback;
import shared.RetryLoadListener;
import shared.TopicSelectedCallback;
import shared.DelayedProfileTask;
import shared.DismissClickListener;
import shared.StartVerificationListener;
import shared.UploadedMediaFilter;
import shared.VipTabAction;
import shared.VerificationSettingsListener;
import shared.PhotoPickedCallback;
import shared.InterceptScrollLayout;
import shared.Gender;
import shared.MediaItem;
import shared.PictureMedia;
import shared.EntrySource;
import shared.Topic;
import shared.TopicList;
import shared.VerificationStatus;
import shared.Imprint;
import shared.VerificationState;
import shared.User;
import shared.FeedPost;
import shared.Observable;
import shared.LoadCallback;
import shared.Func;
import shared.BannerView;
import shared.IconButton;
import shared.MenuHelper;
import shared.ScrollPanel;
import shared.HeaderView;
import shared.HintBar;
import shared.ActionHandler;
import shared.MomentPager;
import shared.PhotoPager;
import shared.AlbumTitleView;
import shared.ViewUtil;
import shared.DimenUtil;
import shared.ItemList;
import shared.PictureSources;
import shared.ActionFactory;
import shared.PrefStore;
import shared.LongPref;
import shared.LiveTracker;
import shared.CloseEvent;
import shared.BooleanPref;
import shared.PageTracker;
import shared.AppDialog;
import shared.AppContextHolder;
import shared.UiHandler;
import shared.Toaster;
import shared.DeviceCheck;
import shared.LoadPriority;
import shared.Action2;
import shared.FooterAdapter;

import v.VPagerCircleIndicator;

/**
 * Profile screen fragment. The static helpers take the fragment as their first argument and work
 * directly on its fields, so callers need no instance method.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {

    public PhotoPager viewPager;
    public AlbumTitleView albumTitleView;
    public AlbumTitleView ageLabel;
    public ImageView avatarImage;
    public LinearLayout actionBar;
    public AlbumTitleView footerPanelA;
    public HintBar topHint;
    public AlbumTitleView distanceLabel;
    public ActionHandler actionHandler;
    public ProfilePresenter presenter;
    public InterceptScrollLayout touchDispatcher;
    public View contentRoot;
    public BannerView verifyBanner;
    public BannerView studentBanner;
    public User editingUser;
    public User currentUser;
    public LinearLayout infoContainer;
    public AlbumTitleView jobLabel;
    public User originalUser;
    public HeaderView headerView;
    public RelativeLayout bannerLayout2;
    public IconButton editButton;
    public FooterAdapter footerAdapter;
    public AlbumTitleView schoolLabel;
    public AlbumTitleView signatureLabel;
    public ProfileSection profileSection;
    public LinearLayout tagContainer;
    public MenuHelper menuHelper;
    public LinearLayout momentContainer;
    public AlbumTitleView heightLabel;
    public ProfileScrollView contentView;
    public LinearLayout bannerContainer;
    String userId;
    private boolean isSelf;
    public AlbumTitleView hometownLabel;
    String fromPage;
    public HeaderView compactHeaderView;
    public AlbumTitleView constellationLabel;
    public AlbumTitleView activeTimeLabel;
    public AlbumTitleView verifyLabel;
    public RelativeLayout topBar;
    public FrameLayout headerFrame;
    public AlbumTitleView vipLabel;
    public AlbumTitleView momentsLabel;
    public RelativeLayout likeBanner;
    public AlbumTitleView tagsLabel;
    public VPagerCircleIndicator pageIndicator;
    public HintBar bannerHint;
    /**
     * These keys end with the signed-in account's id, so each account keeps its own last-shown
     * time and last profile uid.
     */
    private LongPref lastLikeDialogShownTime = new LongPref("last_like_dlg_shown" + AppHolder.repos.account.userId(), Long.valueOf(0L));
    private PrefStore lastProfileUid = new PrefStore("last_profile_uid" + AppHolder.repos.account.userId(), "null");
    /**
     * Unlike the two keys above, these flags are not per account and are shared by every account
     * on the device.
     */
    private BooleanPref hasShownEditCropPicTextPref = new BooleanPref("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));
    private BooleanPref cropPicSignedUpFlag = new BooleanPref("has_crop_pic_user_singed_up", Boolean.valueOf(false));
    private List<Topic> feedItems = new ArrayList<>();
    boolean isPreviewMode = false;
    private EntrySource profileEntryType = EntrySource.unknown_;
    private boolean imprintShown;

    public static void onTagClick(ProfileFrag frag, View v) {
        PresidentTagActivity.start(frag.act(), "tag");
    }

    public interface Router {

        MomentPager getHeaderView();

    }

    /**
     * Hands a gesture to the content view once it started on it, until the finger is lifted.
     */
    final class TouchDispatcher implements InterceptScrollLayout.TouchHandler {

        /**
         * True from an accepted ACTION_DOWN up to and including the matching ACTION_UP.
         */
        boolean touchActive;
        /**
         * Holds the result for the most recent event only. It is overwritten on every dispatch.
         */
        boolean consumed;

        private TouchDispatcher() {}

        @Override
        public final boolean dispatchTouch(MotionEvent event) {
            // A gesture is taken only if it starts with an ACTION_DOWN that dispatchTouchEvent
            // accepts. After that, every later event goes to contentView, whatever
            // dispatchTouchEvent would say, until the finger lifts.
            if (touchActive || (event.getAction() == MotionEvent.ACTION_DOWN && ProfileFrag.this.dispatchTouchEvent(event))) {
                consumed = true;
                touchActive = true;
                // A failure inside the content view's touch handling is reported, not rethrown, so
                // one bad event does not end the gesture for the outer layout.
                try {
                    contentView.onTouchEvent(event);
                } catch (Exception e) {
                    AppContextHolder.errors.report(new Exception("ProfileFrag dispatchTouch:" + e.getMessage(), e));
                }
            } else {
                consumed = false;
            }
            // The reset comes after forwarding, so the ACTION_UP itself still reaches contentView
            // before the gesture is dropped.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                touchActive = false;
            }
            // This always returns false. Whether the event was taken is reported through
            // isTouchHandled instead.
            return false;
        }

        @Override
        public final boolean isTouchHandled() {
            return consumed;
        }
    }

    public static void setNameText(ProfileFrag frag, String info) {
        frag.footerPanelA.setText(info);
    }

    public static void addImprint(ProfileFrag frag, Topic feeds) {
        // When details is null the topic is dropped without notice.
        if (frag.editingUser.details != null) {
            frag.feedItems.add(feeds);
        }
    }

    public static void updateImprints(ProfileFrag frag, List imprints) {
        if (frag.editingUser.details != null) {
            frag.editingUser.details.imprints = imprints;
            frag.updatePhotoTip(frag.editingUser);
        }
    }

    public static void layoutNameText(ProfileFrag frag) {
        int heightUnder = frag.viewPager.getBottom();
        int nameHeight = frag.footerPanelA.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frag.footerPanelA.getLayoutParams();
        if (LayoutSwitch.nameFlushLeft()) {
            // Integer division runs first. For a name 95 px high, 95 / 10 * 7 = 63, so with the
            // pager bottom at 1000 the top margin is 937 and the name overlaps the pager by about
            // 70% of its height.
            layoutParams.setMargins(0, heightUnder - nameHeight / 10 * 7, 0, 0);
        } else {
            layoutParams.setMargins(DimenUtil.dp(13.0F), heightUnder - nameHeight / 10 * 7, 0, 0);
        }
        frag.footerPanelA.setLayoutParams(layoutParams);
    }

    public static void onAddTopicClick(ProfileFrag frag, View view) {
        LiveTracker.track("e_datapage_add_topic", frag.getPageName());
        // With no topics, nothing opens, though the click is still tracked.
        if (frag.feedItems.size() != 0) {
            TopicDialogs dialogs = TopicDialogs.get();
            List topics = frag.feedItems;
            TopicSelectedCallback callback = new TopicSelectedCallback(frag);
            String currentPage = AppDialog.class.getName();
            PageTracker tracker = new PageTracker(new DialogUtil.PageSource("p_my_topic"), currentPage);
            // Titles and keys are mapped from the same list in the same order, so a picked index
            // in titles matches the same index in keys.
            ArrayList titles = ActionFactory.map((Collection) topics, (Func) TopicTitleFn.INSTANCE);
            ArrayList keys = ActionFactory.map((Collection) topics, (Func) TopicKeyFn.INSTANCE);
            Act act = frag.act();
            AppDialog.Builder builder = new AppDialog.Builder(act);
            builder.activity = act;
            builder.title("\u9009\u62e9\u4e00\u4e2a\u95ee\u9898").items(titles).onItemClick(new TopicPickedListener(dialogs, frag, keys, callback))
                    .onShow(new TopicDialogShowListener(tracker)).onDismiss(new TopicDialogDismissListener(tracker)).build().show();
        }
    }

    /**
     * topicList.items must not be null.
     */
    public static Boolean hasTopics(TopicList topicList) {
        return topicList.items.size() > 0;
    }

    public static List topicsOf(TopicList topicList) {
        return topicList.items;
    }

    public static Boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    public static void setTopics(ProfileFrag frag, List topics) {
        frag.feedItems = topics;
    }

    public static void onIdVerificationBannerClick(LoadCallback callback, View view) {
        LiveTracker.track("e_id_verification_banner_click", "p_suggest_user_profile_info_view");
        callback.call();
    }

    public static void onAvatarVerificationBannerClick(ProfileFrag frag, LoadCallback callback, View view) {
        // Clicks from the sayhi entry are ignored entirely, with no tracking and no callback.
        if (!frag.profileEntryType.equals(EntrySource.sayhi)) {
            LiveTracker.track("e_avatarverification_banner_click", "p_suggest_user_profile_info_view");
            callback.call();
        }
    }

    public static void onSchoolBannerClick(ProfileFrag frag) {
        frag.startActivity(StudentInfoAct.intent(frag.act(), "Chanel3.SchoolIdentifyPage.Shown", false));
    }

    public static void onSchoolTagClick(ProfileFrag frag) {
        frag.startActivity(StudentInfoAct.intent(frag.act(), "Chanel3.SchoolIdentifyPage.Shown", false));
    }

    public static void openStudentInfo(ProfileFrag frag) {
        frag.startActivity(StudentInfoAct.intent(frag.act(), null, false));
    }

    public static void onStudentInfoClick(ProfileFrag frag) {
        frag.startActivity(StudentInfoAct.intent(frag.act(), null, false));
    }

    public static void onAvatarVerifyBannerClick(ProfileFrag frag) {
        VerificationFlow.start();
        AppHolder.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onAvatarVerifyClick(ProfileFrag frag) {
        AppHolder.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void startEditPage(ProfileFrag frag, MenuItem item, View view) {
        // The crop tip is hidden and marked shown only once. That happens only with the switch on,
        // for a user not flagged as having signed up through crop pic, and only if it was not
        // shown before.
        if (ProfileSwitches.cropPicTipEnabled() && !(Boolean) frag.cropPicSignedUpFlag.get() && !(Boolean) frag.hasShownEditCropPicTextPref.get()) {
            frag.hasShownEditCropPicTextPref.set(true);
            item.getActionView().findViewById(R.id.crop_pic_tip).setVisibility(View.INVISIBLE);
        }
        // When the fragment is detached, the menu item's view supplies the context.
        frag.startActivity(ProfileAct.editIntent(frag.act() == null ? item.getActionView().getContext() : frag.act(), frag.userId,
                "profile_frag_menu", false, true));
    }

    public static void onPhotosChanged(ProfileFrag frag, User user, User oldUser, CloseEvent event) {
        if (PhotoGuideSwitch.isEnabled() && Store.instance.me.currentUser().gender == Gender.male) {
            PhotoGuidePrefs.get().maleShown.set(true);
            PhotoGuidePrefs.get().maleEligible.set(false);
        }
        // The photos are refreshed before the picture checks, so an emptied list is still redrawn.
        frag.refreshPhotos();
        if (user.pictures != null && user.pictures.size() > 0) {
            if (PhotoGuideSwitch.isEnabled()) {
                PhotoGuidePrefs.get().hasPhotos.set(true);
            }
            // oldUser.pictures must hold at least one item. Only a change of the first picture's
            // hash counts as a changed photo, so a reorder that puts another photo first counts
            // too.
            if (!oldUser.pictures.get(0).hash.equals(user.pictures.get(0).hash)) {

                // fromPage must not be null here.
                if (frag.fromPage.equals("ugly_alert_button")) {
                    AppHolder.events.track(true, "change_photo_confirmation", false, new Object[0]);
                    UglyPhotoPrefs.photoChanged.set(true);
                    UglyPhotoPrefs.alertHandled.set(true);
                }
                // This assumes the host activity is a ProfileAct.
                if (((ProfileAct) frag.act()).fromMugShot) {
                    AppHolder.events.track(true, "change_photo_confirmation_mug_shot", false, new Object[0]);
                }
                if (frag.fromPage.equals("ugly_alert_button_special_one")) {
                    AppHolder.events.track(true, "change_photo_confirm_female_alert", false, new Object[0]);
                }

            }
        }
    }

    public static void onLoadError(ProfileFrag frag, Throwable ex) {
        // A detached fragment gets no dialog and no refresh.
        if (frag.act() == null) {
            return;
        }
        if (frag.act() != null) {
            frag.act().dismissProgress();
        }
        // Silent API errors are only logged and the photos redrawn. Every other failure shows a
        // retry dialog.
        if (ex instanceof Api.Request.ApiException && ((Api.Request.ApiException) ex).isSilent()) {
            Logs.error(ex);
            frag.refreshPhotos();
        } else {
            Act act = frag.act();
            AppDialog.Builder u = new AppDialog.Builder(act);
            u.activity = act;
            u.message(R.string.profile_load_failed).positive(R.string.retry, new RetryLoadListener(frag)).negative(R.string.cancel).show();
        }
    }

    public static void onSeeWhoLikedMeClick(ProfileFrag frag, View view) {
        LiveTracker.trackClick("e_see_who_liked_me_banner", "p_suggest_user_profile_info_view", TrackParams.empty());
        // While likers data is not loaded, only a toast is shown. With at least one liker the list
        // opens; with none, the see-who-likes-me flow opens.
        if (Store.instance.likersInfo == null) {
            Toaster.show(R.string.likers_not_loaded);
        } else {
            AppHolder.events.track(true, "svip_v1.my_profile_see.click", true, new Object[0]);
            if (Store.instance.likersInfo.summary.count > 0) {
                frag.act().startActivity(new Intent(frag.act(), LikersAct.class));
            } else {
                SeeWhoLikesMe.open(frag.act(), "personalInfo", SeeWhoLikesMe.Source.see_who_likes_me);
            }
        }
    }

    public static void onBannerCloseClick(ProfileFrag frag, View view) {
        frag.bannerLayout2.setVisibility(View.GONE);
        AppHolder.events.track(true, "banner_close_click", true, new Object[0]);

    }

    public static void onBannerChangePhotoClick(ProfileFrag frag, View view) {
        AppHolder.events.track(true, "banner_changed_photo_click", true, new Object[0]);
        frag.bannerLayout2.setVisibility(View.GONE);
        DialogUtil.pickPhoto(frag.act(), new PhotoPickedCallback(frag), false);
    }

    public static void onAvatarIconClick(ProfileFrag frag, User user, View view) {
        // With the switch on, a user who has a verification always goes to the verified avatar
        // page, whatever their avatar status.
        if (ProfileSwitches.verifiedAvatarPageEnabled() && user.hasVerification()) {
            VerifiedAvatarPage.open(frag.act(), user.verificationId());
        } else {
            if (!frag.currentUser.isAvatarVerified()) {
                VerificationState state = Store.instance.verification.currentInfo();
                // A null verification state counts as not pending, so it takes the
                // start-verification path.
                if (state != null && VerificationStatus.pending == state.avatar.status) {
                    DialogUtil.showInfoDialog(frag.act(), frag.act().getString(R.string.avatar_verification_title),
                            frag.act().getString(R.string.avatar_verification_message),
                            frag.act().getResources().getDrawable(R.drawable.avatar_verification_icon),
                            frag.act().getString(R.string.got_it),
                            null, false, null, null, null, null, true, false, null, null);
                } else {

                    // The verification flow starts and the tracker is committed before the dialog
                    // shows, even if the user then picks "not now".
                    VerificationFlow.start();
                    String currentPage = AppDialog.class.getName();

                    PageTracker tracker = new PageTracker(new DialogUtil.PageSource("p_avatarVerification_icon_explain_guide_Unverified"), currentPage);

                    DialogUtil.commit(tracker);

                    DialogUtil.showInfoDialog(frag.act(), frag.act().getString(R.string.avatar_verification_title),
                            frag.act().getString(R.string.avatar_verification_message),
                            frag.act().getResources().getDrawable(R.drawable.avatar_verification_icon),
                            frag.act().getString(R.string.verify_now),
                            new StartVerificationListener(frag), true, frag.act().getString(R.string.not_now),
                            DismissClickListener.INSTANCE,
                            new DialogDismissTracker(tracker),
                            null, true, false, null, null);

                }
            } else {
                // isSelf sits where the other calls say whether a second button is shown, so only
                // the profile owner gets the manage-verification option.
                DialogUtil.showInfoDialog(frag.act(),
                        frag.act().getString(R.string.avatar_verification_title),
                        frag.act().getString(R.string.avatar_verification_message),
                        frag.act().getResources().getDrawable(R.drawable.avatar_verification_icon),
                        frag.act().getString(R.string.got_it),
                        null, frag.isSelf, frag.act().getString(R.string.manage_verification), new VerificationSettingsListener(frag), null, null, true, false, "p_avatarVerification_icon_explain_guide_Verified", null);

            }
        }
    }

    public static void onVerificationIconClick(ProfileFrag frag) {
        VerificationFlow.start();
        AppHolder.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onVerificationBannerClick(ProfileFrag frag) {
        VerificationFlow.start();
        AppHolder.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onVipClick(ProfileFrag frag, View view) {
        LiveTracker.track(frag.isSelf ? "e_diamondvip_users_home_intro" : "e_diamondvip_suggest_users_intro", frag.getPageName());
        // Inside MainAct the VIP tab is switched to in place. Any other host starts a new VipAct.
        if (frag.act() instanceof MainAct) {
            MainAct activity = (MainAct) frag.act();
            activity.presenter.openTab("vip", VipTabAction.INSTANCE);
        } else {
            frag.startActivity(VipAct.intent(frag.act(), "profile", VipSources.of("diamondVIP")));
        }
    }

    public static void loadProfileImage(ProfileFrag frag, Action2 action2) {
        // Feed posts outside preview mode load with an empty page tag. Everything else is tagged
        // "profile".
        String page = action2.first instanceof FeedPost && !frag.isPreviewMode ? "" : "profile";

        MediaItem mediaItem = (MediaItem) action2.first;
        // Devices that support dynamic avatars get the variant chosen by PictureSources. Others
        // get the plain picture source.
        PictureMedia.Variant pictureMedia = DeviceCheck.supportsDynamicAvatar()
                ? PictureSources.pick(mediaItem) : mediaItem.asPicture().source();
        // action2.second is the item's position. Position 0 loads HIGH, 1 loads MEDIUM, and
        // anything else loads LOW.
        AppHolder.images.preload(pictureMedia, ((Integer) action2.second).intValue() == 0
                ? LoadPriority.HIGH
                : ((Integer) action2.second).intValue() == 1
                ? LoadPriority.MEDIUM
                : LoadPriority.LOW, page);
    }

    public static void logError(Throwable e) {
        Logs.error(e);
    }

    public static void closeProfile(ProfileFrag frag) {
        frag.act().finish();
    }

    public static void postDelayedRefresh(ProfileFrag profileFrag) {
        // A zero delay still posts, so the refresh runs after the current UI message ends.
        UiHandler.postDelayed(profileFrag, new DelayedProfileTask(profileFrag), 0L);
    }

    public static void markLikeDialogShown(ProfileFrag frag, boolean forThisProfile) {
        long now = AppHolder.clock.now();
        // The per-profile time is written only when the switch is on and the dialog was for this
        // profile. Otherwise the account-wide time is updated. The last profile uid is written in
        // both cases.
        if (LikeDialogSwitch.perProfileEnabled() && forThisProfile) {
            frag.lastLikeDialogShownTime.set(now);
        } else {
            Store.instance.me.lastLikeDialogShown.set(now);
        }
        frag.lastProfileUid.set(frag.userId);
    }

    public static void scrollUp(ProfileFrag frag) {
        frag.scrollTo(ScrollPanel.Direction.UP.value);
    }

    public static ItemList toItemList(List list) {
        return new ItemList<>(list, null);
    }

    public static ItemList itemsOf(Action2 action2) {
        return new ItemList<>((List) action2.second, null);
    }

    public static Observable loadFeed(ProfileFrag frag, Boolean latest) {
        // false fetches page 0, not the latest endpoint.
        return latest.booleanValue() ? AppHolder.repos.feed.fetchLatest(frag.userId) : AppHolder.repos.feed.fetchPage(frag.userId, 0);
    }

    public static void onDiscardUpload(ProfileFrag frag, int count) {
        AppHolder.events.track(true, "media_optimize.upload_discard", false, new Object[0]);
        // When count equals the size of the edited list, the whole list goes back to the original
        // user's pictures. Otherwise it is filtered through UploadedMediaFilter.
        if (count == frag.editingUser.pictures.size()) {
            frag.editingUser.pictures = frag.originalUser.pictures;
        } else {
            frag.editingUser.pictures = ActionFactory.filter((Collection) frag.editingUser.pictures, (Func) UploadedMediaFilter.INSTANCE);
        }
        frag.refreshMedia();
    }

    public static void refreshPhotoCount(ProfileFrag frag) {
        frag.countVisiblePhotos();
    }

    public static void onImprintsShown(ProfileFrag frag, ArrayList list, int count) {
        // The show event is logged at most once per fragment instance, and never when count is 0.
        if (count > 0 && !frag.imprintShown) {
            frag.imprintShown = true;
            String ids = "";
            // Math.min keeps the loop inside the list when count is larger. With count 5 and three
            // imprints a, b, c, ids becomes "a,b,c".
            for (int i = 0; i < Math.min(count, list.size()); i++) {
                Imprint imprint = (Imprint) list.get(i);
                if (TextUtils.isEmpty(ids)) {
                    ids = imprint.id;
                } else {
                    ids = ids + "," + imprint.id;
                }
            }
            LiveTracker.trackShow("e_profile_page_imprint_show", "p_suggest_user_profile_info_view",
                    TrackParams.of(TrackParams.Entry.create("moments_user_id", frag.userId), TrackParams.Entry.create("imprint_id", "" + ids),
                    TrackParams.Entry.create("is_show_imprint", "true")));
        }
    }

    public static void watchLayout(TextView view) {
        ViewUtil.onLaidOut(view, new TextLayoutCallback(view));
    }

}
