package com.p1.mobile.putong.core.ui.profile;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import l.AbTests;
import l.Action2;
import l.ActionFactory;
import l.ActionHandler;
import l.ActivityDismissListener;
import l.Address;
import l.AlbumTitleView;
import l.AppContextHolder;
import l.AppHolder;
import l.AppState;
import l.AvatarAction;
import l.CardClickEvent;
import l.CityAction;
import l.CloseEvent;
import l.Core;
import l.DimenUtil;
import l.EditPhotoAction;
import l.FloatingButton;
import l.GenderAgeBadge;
import l.GiftAction;
import l.GradientFactory;
import l.GreetingConfig;
import l.GreetingTemplate;
import l.HeaderContainer;
import l.HeaderView;
import l.HobbyAction;
import l.HometownAction;
import l.IconButton;
import l.ImageBinder;
import l.ImageLoader;
import l.InterestAction;
import l.JobAction;
import l.LabelLongClickListener;
import l.LetterDialogLayoutListener;
import l.LetterDialogs;
import l.LetterPageSource;
import l.LetterSendCallback;
import l.LiveTracker;
import l.LoadCallback;
import l.LongPref;
import l.MenuHelper;
import l.NetUtil;
import l.NicknameAction;
import l.Observable;
import l.PageTracker;
import l.PrimaryActionClickEvent;
import l.PrivilegeInfo;
import l.PrivilegeType;
import l.ProfileConfig;
import l.ProfileContentView;
import l.ProfileEntry;
import l.ProfileEventRelay;
import l.ProfilePresenter;
import l.ProfileScrollView;
import l.ProfileTextHelper;
import l.PurchaseDialog;
import l.PurchaseTrigger;
import l.PurchaseTriggers;
import l.R;
import l.SayHiDialogView;
import l.SayHiSendCallback;
import l.SchoolAction;
import l.SecondaryTagClickEvent;
import l.SettingsAction;
import l.StateView;
import l.StaticMapView;
import l.SvipHelper;
import l.TouchInterceptLayout;
import l.TrackParams;
import l.TrackerDismissListener;
import l.User;
import l.UserModule;
import l.UserTag;
import l.ViewUtil;
import l.VipEntry;
import l.VipLetterSendCallback;
import l.VoiceSignature;
import l.VoiceSignaturePlayListener;
import l.VoiceSignatureView;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {

    public ProfileScrollView scrollView;
    public ProfilePresenter presenter;
    public TouchInterceptLayout touchDispatcher;
    public ActionHandler actionHandler;
    public MenuHelper menuHelper;
    public ProfileContentView contentView;
    public VPagerCircleIndicator pageIndicator;
    public IconButton avatarView3;
    public FrameLayout frameContainer;
    public AlbumTitleView nicknameTextView;
    public AlbumTitleView heightChip;
    public AlbumTitleView ageTextView;
    public AlbumTitleView likeLabel;
    public AlbumTitleView heightTextView;
    public AlbumTitleView actionRow;
    public View dividerView;
    public RelativeLayout cardLayout;
    public LinearLayout ageLayout;
    public LinearLayout badgeLayout;
    public LinearLayout tagLayout;
    public AlbumTitleView locationChip;
    public AlbumTitleView nameView;
    public AlbumTitleView editHintView;
    public HeaderView callButton;
    public HeaderView followButton;
    public LinearLayout bottomContainer;
    public HeaderView backgroundView;
    public RelativeLayout mediaLayout;
    public ImageView photo_background_view;
    public LinearLayout bottomLayout;
    public VoiceSignatureView voiceSignatureView;
    public VoiceSignatureView infoHelper;
    public FloatingButton floatingButton;
    /**
     * The key appends the signed-in account's user id, so each account on the device keeps its own
     * value; it starts at 0.
     */
    LongPref lastShowSmartPortraitGuideTime = new LongPref(
            "LastShowSmartPortraitGuideTime" + AppHolder.services.account.userId(), 0l);
    public User editingUser;
    public User currentUser;
    public StaticMapView bottomBadge;
    public StateView emptyStateView;
    private ProfileEventRelay cardPresenter;
    private ProfileEventRelay actionPresenter;
    private boolean isSelf;
    private boolean isAnimating;
    boolean isPreviewMode = false;
    String userId;
    String fromPage;

    /**
     * Forwards a whole gesture to contentView once handleTouchEvent accepts its ACTION_DOWN. Later
     * events of that gesture skip the check until ACTION_UP.
     */
    final class TouchDispatcher implements TouchInterceptLayout.TouchHandler {

        boolean consumed = false;
        boolean touchActive;

        private TouchDispatcher() {}

        @Override
        public boolean dispatchTouch(MotionEvent evt) {
            // Only a DOWN can start forwarding. A gesture refused at DOWN is never forwarded
            // partway through, even if handleTouchEvent would accept later events.
            if (this.touchActive ||
                (evt.getAction() == MotionEvent.ACTION_DOWN && ProfileFrag.this.handleTouchEvent(
                    evt))) {
                this.consumed = true;
                this.touchActive = true;
                // Exceptions thrown by contentView are reported and not rethrown, so they cannot
                // escape the parent's dispatch.
                try {
                    ProfileFrag.this.contentView.onTouchEvent(evt);
                } catch (Exception ex) {
                    AppContextHolder.instance.reportException(
                            new Exception("ProfileFrag dispatchTouch:" + ex.getMessage(), ex));
                }
            } else {
                this.consumed = false;
            }
            // The flag is cleared after forwarding, so the UP itself still reaches contentView.
            if (evt.getAction() == MotionEvent.ACTION_UP) {
                this.touchActive = false;
            }
            // Always false, so the parent's normal dispatch continues for every event. Callers
            // read isTouchHandled for the result of the last event.
            return false;
        }

        @Override
        public boolean isTouchHandled() {
            return consumed;
        }
    }

    public static ProfileConfig config;

    public interface Router {

        public HeaderContainer getHeaderView();

    }

    public static void bindLocation(ProfileFrag frag, final Address location) {
        if (frag.actionRow != null) {
            // Non-empty parts are joined with no separator and empty ones are skipped, e.g.
            // province "A", city "", district "C" gives "AC".
            String addressString = (TextUtils.isEmpty(location.province())
                    ? ""
                    : location.province()) + (TextUtils.isEmpty(location.city())
                    ? ""
                    : location.city()) + (TextUtils.isEmpty(location.district()) ? "" : location.district());

            // When all three parts are empty, the row is hidden instead of showing the format with
            // nothing in it.
            if (!TextUtils.isEmpty(addressString)) {
                frag.actionRow.setText(frag.getString(R.string.profile_location_format, addressString));
                ViewUtil.setVisible(frag.actionRow, true);
            } else {
                ViewUtil.setVisible(frag.actionRow, false);
            }
        } else {
            ViewUtil.setVisible(frag.actionRow, false);
        }
    }

    public static void hideLocationOnError(ProfileFrag frag, Throwable error) {
        ViewUtil.setVisible(frag.actionRow, false);
        AppContextHolder holder = AppContextHolder.instance;
    }

    /**
     * maxSize must hold at least two values, width then height.
     */
    public static void loadStaticMap(final ProfileFrag frag, final LatLng latLng, int[] maxSize) {
        int mWidth = maxSize[0], mHeight = maxSize[1];
        // Caps the width at 800 and scales the height to keep the aspect ratio. Multiplying before
        // dividing keeps precision, e.g. 1080x600 becomes 800x444 (600*800/1080 truncated). Widths
        // of 800 or less are used as given, and the divisor is never zero here.
        if (mWidth > 800) {
            mHeight = maxSize[1] * 800 / maxSize[0];
            mWidth = 800;
        }
        // The center is given as longitude then latitude.
        String mercUrl = "http://api.map.baidu.com/staticimage/v2?ak=" + "YOUR_BAIDU_MAP_AK" +
                "&center=" + latLng.longitude + "," + latLng.latitude + "&" + "width=" + mWidth +
                "&" + "height=" + mHeight + "&" + "zoom=18" + "&mcode=" +
                "YOUR_BAIDU_MCODE" + ";" +
                AppContextHolder.context.getPackageName();
        ImageLoader imageLoader = AppHolder.imageLoader;
        ImageBinder.bind(frag.bottomBadge, mercUrl, false, true, null, null);
    }

    /**
     * Uses List.contains, so a match depends on UserTag's equals.
     */
    public static Boolean containsUser(List tagList, UserTag tag) {
        return tagList.contains(tag);
    }

    public static Boolean notContainsUser(List tagList, UserTag tag) {
        return !tagList.contains(tag);
    }

    public static SpannableStringBuilder buildSpannable(List tagList, Integer tlevel,
            Boolean paddingLast) {
        return ProfileTextHelper.buildTags(tagList, null, tlevel.intValue(), paddingLast);
    }

    /**
     * tag.id must be non-null; uid may be null and then gives false.
     */
    public static Boolean isSameUid(final String uid, UserTag tag) {
        return tag.id.equals(uid);
    }

    public static Boolean isSameUserId(String userId, UserTag tag) {
        return tag.id.equals(userId);
    }

    public static SpannableStringBuilder buildSpannableWithTags(List tagList, List uniqueTagList,
            Integer tlevel, Boolean paddingLast) {
        return ProfileTextHelper.buildTags(tagList, uniqueTagList, tlevel.intValue(), paddingLast);
    }

    /**
     * An empty value removes the entry from the editing user's profile instead of storing an empty
     * URL.
     */
    public static void setPhotoUrl(ProfileFrag frag, ProfileEntry entry, String value) {
        if (ActionFactory.isEmpty(value)) {
            frag.editingUser.profile.entries.remove(entry);
        } else {
            entry.value = value;
        }
    }

    public static String getPhotoUrl(ProfileEntry entry) {
        return entry.value;
    }

    /**
     * Nothing happens unless canShowHint allows it. In the background, isAnimating is set instead
     * of requesting, so the profile is not fetched while the app is hidden.
     */
    public static void refreshOnResume(ProfileFrag frag) {
        if (frag.canShowHint()) {
            if (AppState.isForeground()) {
                frag.requestProfile(false);
            } else {
                frag.isAnimating = true;
            }
        }
    }

    /**
     * ev is not used. The result is null when the id is not in the in-memory cache.
     */
    public static User getCachedUser(User user, CloseEvent ev) {
        UserModule userModule = Core.instance.userModule;
        String id = user.id;
        return userModule.repository.cache.users.get(id);
    }

    public static void applyUser(ProfileFrag frag, User user) {
        frag.bindUser(user);
    }

    /**
     * On your own profile this starts a broadcast; on someone else's it enters their room by the
     * live id derived from userId.
     */
    public static void onLiveClick(ProfileFrag frag, View view) {
        if (frag.isSelf) {
            AppHolder.services.live.startLive(frag.getAct(), false);
        } else {
            AppHolder.services.live.enterLiveRoom(frag.getAct(),
                    AppHolder.services.live.liveIdOf(frag.userId), "profile", null);
        }
        // Click logging is skipped when the page was opened from the live user card.
        if (!"live_user_card".equals(frag.fromPage)) {
            AppHolder.eventLogger.log(true, "other_profile.live.click", false, new Object[]{"liveId",
                    AppHolder.services.live.liveIdOf(frag.userId), "anchorId", frag.userId, "networkType",
                    NetUtil.networkType()});
            LiveTracker.click("e_live_room_enter", "p_suggest_user_profile_info_view",
                    ActionFactory.pair("index", "NA"),
                    ActionFactory.pair("module", "p_suggest_user_profile_info_view"),
                    ActionFactory.pair("liveId", AppHolder.services.live.liveIdOf(frag.userId)),
                    ActionFactory.pair("anchorId", frag.userId),
                    ActionFactory.pair("liveRecommendCategory", "NA"));
        }
    }

    public static void onCardClick(ProfileFrag frag, View view) {
        frag.cardPresenter.send(CardClickEvent.INSTANCE);
    }

    public static void onTagClick2(ProfileFrag frag, View view) {
        frag.actionPresenter.send(SecondaryTagClickEvent.INSTANCE);
    }

    public static void onPrimaryActionClick(ProfileFrag frag, View view) {
        frag.actionPresenter.send(PrimaryActionClickEvent.INSTANCE);
    }

    public static void onVoiceSignatureClick(ProfileFrag frag, View view) {
        if (null != frag.editingUser) {
            LiveTracker.view("e_voice_signature_add", "p_edit_profile_view", TrackParams.current());
            frag.startActivity(
                    AudioSignatureAct.createIntentWithSignature(frag.getAct(), frag.editingUser.voiceSignature));
        }
    }

    public static Observable loadBannerDefault() {
        return Core.instance.network.profileApi.fetch(1);
    }

    public static Boolean hasVoiceSignature(VoiceSignature signature) {
        return signature != null;
    }

    /**
     * signature must be non-null because its url is read. The call does nothing until editingUser
     * is set.
     */
    public static void updateVoiceSignature(ProfileFrag frag, VoiceSignature signature) {
        if (null != frag.editingUser) {
            // An empty URL shows the empty state, and the signature view is made unclickable so it
            // cannot play.
            if (ActionFactory.isEmpty(signature.url)) {
                frag.editHintView.setVisibility(View.VISIBLE);
                VoiceSignatureView signatureView = frag.infoHelper;
                signatureView.hasSignature = false;
                signatureView.emptyView.setVisibility(View.VISIBLE);
                signatureView.playView.setVisibility(View.GONE);
                frag.infoHelper.setClickable(false);
                LiveTracker.click("e_voice_signature_add", "p_edit_profile_view", TrackParams.current());
            } else {
                frag.editHintView.setVisibility(View.GONE);
                VoiceSignatureView signatureView = frag.infoHelper;
                signatureView.hasSignature = true;
                signatureView.playView.setVisibility(View.VISIBLE);
                signatureView.emptyView.setVisibility(View.GONE);
                frag.infoHelper.setClickable(true);
                LiveTracker.click("e_voice_signature", "p_edit_profile_view", TrackParams.current());
                frag.infoHelper.setOnClickListener(new VoiceSignaturePlayListener(frag));
            }
            // The signature is stored before rebinding, so actionPresenter sees the new value.
            frag.editingUser.voiceSignature = signature;
            frag.actionPresenter.bind(frag.editingUser);
        }
    }

    /**
     * user.pictures must have at least one entry; the first picture supplies the 42dp avatar in
     * the purchase dialogs.
     */
    public static void onLetterBarClick(final ProfileFrag frag, final User user, View view) {
        if (AbTests.isNewLetterFlow()) {
            final LetterSendCallback callback = new LetterSendCallback(frag, user);
            boolean hasQuota = false;
            if (AbTests.isLetterQuotaEnabled()) {
                PrivilegeInfo privilege = Core.instance.privileges.get(PrivilegeType.letter);
                // A missing privilege counts as zero quota. Quota is only checked when the quota
                // test is on; otherwise hasQuota stays false.
                hasQuota = (privilege != null ? privilege.quota.count : 0) > 0;
            }
            // Outcomes: quota left gives the dialog; quota test off gives the VIP purchase; test
            // on with no quota gives the SVIP purchase for non-SVIP users and the dialog for SVIP
            // users.
            if (hasQuota) {
                LetterDialogs.show(frag.getAct(), user, callback);
            } else if (!AbTests.isLetterQuotaEnabled()) {
                VipEntry.openPurchase(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click",
                        VipEntry.Source.heart_confession_count);
            } else if (!SvipHelper.isSvip()) {
                SvipHelper.openPurchase(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click",
                        null, 0);
            } else {
                LetterDialogs.show(frag.getAct(), user, callback);
            }

            // Computed separately for tracking. It is "yes" only with the quota test on and either
            // quota left or SVIP, and always "no" when the test is off.
            boolean isPriviledged = false;
            if (AbTests.isLetterQuotaEnabled()) {
                PrivilegeInfo privilege = Core.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) > 0 || SvipHelper.isSvip()) {
                    isPriviledged = true;
                }
            }
            LiveTracker.click("e_letter_bar", frag.u_(),
                    new Action2<>("is_privileged", isPriviledged ? "yes" : "no"));
        } else {
            final VipLetterSendCallback callback = new VipLetterSendCallback(frag, user);
            // Older flow: with no quota left, a VIP is offered more letter count, a non-VIP is
            // offered VIP, and anyone with quota gets the dialog.
            if (frag.currentUser.isVip()) {
                PrivilegeInfo privilege = Core.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                    builder.type = VipEntry.DialogType.TYPE_GET_HEART_CONFESSION_COUNT;
                    builder.title = null;
                    builder.cancelable = false;
                    builder.avatarUrl = user.pictures.get(0).image().urlForSize(DimenUtil.dp(42.0f));
                    builder.source = "p_suggest_user_profile_info_view,e_letter_bar,click";
                    builder.show();
                } else {
                    LetterDialogs.show(frag.getAct(), user, callback);
                }
            } else {
                PrivilegeInfo privilege = Core.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                    List<PurchaseTrigger> triggers = PurchaseTriggers.build(VipEntry.DialogType.TYPE_GET_VIP,
                            VipEntry.Source.heart_confession_count, false,
                            user.pictures.get(0).image().urlForSize(DimenUtil.dp(42.0f)));
                    // The target user is registered before the VIP dialog opens.
                    VipEntry.setTargetUser(user);
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                    builder.type = VipEntry.DialogType.TYPE_GET_VIP;
                    builder.title = null;
                    builder.cancelable = false;
                    builder.triggers = triggers;
                    builder.source = "p_suggest_user_profile_info_view,e_letter_bar,click";
                    builder.show();
                } else {
                    LetterDialogs.show(frag.getAct(), user, callback);
                }
            }
        }
    }

    public static void showLetterDialog(final ProfileFrag frag, final User user, View view) {
        final SayHiSendCallback callback = new SayHiSendCallback(frag, user);

        // The exposure is logged on every call, whichever branch follows.
        LiveTracker.expose("e_letter_bar", "p_suggest_user_profile_info_view");

        // When say-hi is locked, only the VIP page opens; the quota check applies only when it is
        // unlocked.
        if (!VipEntry.isSayHiLocked()) {
            PrivilegeInfo privilege = Core.instance.privileges.get(PrivilegeType.letter);
            if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                builder.type = VipEntry.DialogType.TYPE_GET_HEART_CONFESSION_COUNT;
                builder.title = null;
                builder.cancelable = false;
                builder.avatarUrl = user.pictures.get(0).image().urlForSize(DimenUtil.dp(42.0f));
                builder.source = "p_suggest_user_profile_info_view,e_letter_bar,click";
                builder.show();
            } else {
                Act act = frag.getAct();
                Dialog dialog = new Dialog(act, R.style.letter_dialog_theme);
                String name = dialog.getClass().getName();
                PageTracker tracker = new PageTracker(new LetterPageSource("p_letter_sentmessage_page"), name);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Inflated with no parent, so the view has no layout params until setContentView
                // supplies them. That is why they are read after that call.
                SayHiDialogView dialogView = (SayHiDialogView) LayoutInflater.from(act)
                        .inflate(R.layout.letter_send_dialog, null, false);
                dialogView.addOnLayoutChangeListener(new LetterDialogLayoutListener(dialogView));
                dialogView.setSendClickCallBack(callback);
                dialog.setContentView(dialogView);
                ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                // The dialog spans the full screen width and sits at the bottom.
                layoutParams.width = act.getResources().getDisplayMetrics().widthPixels;
                dialogView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setWindowAnimations(R.style.letter_dialog_animation);
                boolean isFemale = Core.instance.userModule.me().isFemale();
                List greetings = new ArrayList<>();
                GreetingConfig greetingConfig = Core.greetingConfig;
                List allGreetings = GreetingConfig.Templates.list();
                // keep only the greetings written for the current user's gender
                if (!ActionFactory.isEmptyList((Collection) allGreetings)) {
                    for (int i = 0; i < allGreetings.size(); i++) {
                        if (isFemale && TextUtils.equals("female",
                                ((GreetingTemplate) allGreetings.get(i)).gender)) {
                            greetings.add(allGreetings.get(i));
                        } else if (!isFemale && TextUtils.equals("male",
                                ((GreetingTemplate) allGreetings.get(i)).gender)) {
                            greetings.add(allGreetings.get(i));
                        }
                    }
                }
                // When no template matches, setData is not called and the view keeps whatever it
                // shows by default.
                if (!ActionFactory.isEmptyList((Collection) greetings)) {
                    dialogView.setData(greetings);
                }
                // The title text is chosen by the target user's gender, not the viewer's.
                if (user.isFemale()) {
                    dialogView.titleView.setText("\u548c\u5979\u6253\u4e2a\u62db\u547c");
                } else {
                    dialogView.titleView.setText("\u548c\u4ed6\u6253\u4e2a\u62db\u547c");
                }
                AppHolder.imageLoader.load(dialogView.avatarView, user.pictures.get(0).image().url(),
                        true, true, null, null);
                dialogView.nameView.setText(user.name);
                // user.age must be non-null because it is unboxed here.
                GenderAgeBadge.bind(dialogView.genderAgeView, user.gender, user.age.intValue(), false);
                dialogView.tagView.setText(ProfileTextHelper.labelText(user.profile.zodiac));
                dialogView.tagView.setBackgroundDrawable(GradientFactory.roundRect(
                        ProfileTextHelper.labelColor(user.profile.zodiac), DimenUtil.dp(4.0f)));
                dialog.setOnDismissListener(new ActivityDismissListener(act));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.setOnDismissListener(new TrackerDismissListener(tracker));
                // The dialog is shown before trackShown, so the tracker records an open dialog.
                dialog.show();
                LetterDialogs.trackShown(tracker);
            }
        } else {
            VipEntry.openVipPage(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click",
                    VipEntry.Source.sayhi);
        }
    }

    public static void onEditPhotoClick(ProfileFrag frag, View view) {
        frag.runAction(new EditPhotoAction(frag));
    }

    public static void onInterestClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new InterestAction(frag, activeFromPage));
    }

    public static void onHobbyClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new HobbyAction(frag, activeFromPage));
    }

    public static void onSchoolClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new SchoolAction(frag, activeFromPage));
    }

    public static void onJobClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new JobAction(frag, activeFromPage));
    }

    public static void onAvatarClick(ProfileFrag frag, View view) {
        frag.runAction(new AvatarAction(frag));
    }

    public static void onCityClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new CityAction(frag, activeFromPage));
    }

    public static void onHometownClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new HometownAction(frag, activeFromPage));
    }

    public static void onNicknameClick(ProfileFrag frag, final String activeFromPage, View view) {
        frag.runAction(new NicknameAction(frag, activeFromPage));
    }

    public static void onSettingsClick(ProfileFrag frag, View view) {
        frag.runAction(new SettingsAction(frag));
    }

    public static void onGiftClick(ProfileFrag frag, View view) {
        frag.runAction(new GiftAction(frag));
    }

    public static void onFocusTextChanged(ProfileFrag frag,
            View infoLayout,
            LoadCallback cb,
            View text) {
        // Runs only after the static config is set and an editing user exists; otherwise focus and
        // callback are both skipped.
        if (config != null && frag.editingUser != null) {
            infoLayout.requestFocus();
            cb.run();
        }
    }

    public static void setLabelTextColor(ProfileFrag frag, AlbumTitleView label) {
        setHintColor(frag.getResources().getColor(R.color.profile_hint_text), label);
    }

    public static void setupLongPress(ProfileFrag frag, final AlbumTitleView voiceSignatureUpdate) {
        // The background is cleared only outside preview mode, but the long-press listener is
        // attached in both modes.
        if (!frag.isPreviewMode) {
            voiceSignatureUpdate.setBackgroundDrawable(null);
        }
        voiceSignatureUpdate.setOnLongClickListener(new LabelLongClickListener(frag, voiceSignatureUpdate));
    }

    public static void onResumeView(ProfileFrag frag, CloseEvent ev) {
        // getAct may be null once the fragment is detached, so close is skipped then.
        if (frag.getAct() != null) {
            frag.getAct().close();
        }
    }
}
