package com.p1.mobile.putong.core.ui.profile;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.vip.VipAct;
import com.p1.mobile.putong.core.ui.vip.privilegeNewUi.VipNewUiFrag;
import common.AlbumPagerSwitch;
import common.AlbumThumbView;
import common.AppDialog;
import common.AvatarVerify;
import common.AvatarVerifyDialog;
import common.Core;
import common.CoreRes;
import common.CrashReport;
import common.Duo;
import common.GenericImageHierarchy;
import common.Globals;
import common.ImageHierarchy;
import common.ImageLoader;
import common.IntPref;
import common.JsonUtil;
import common.LiveTracker;
import common.LogUtil;
import common.MediaItem;
import common.MediaStatus;
import common.MenuHelper;
import common.Moment;
import common.MomentSwitch;
import common.PagedList;
import common.PageTracker;
import common.Picture;
import common.PopupDismissListener;
import common.Popups;
import common.Popups$11;
import common.PresidentSwitch;
import common.ProfileAction;
import common.ProfileActionButton;
import common.ProfileActionPresenter;
import common.ProfileContentView;
import common.ProfileExtra;
import common.ProfileFooter;
import common.ProfileGestureView;
import common.ProfileHeader;
import common.ProfileInfoRow;
import common.ProfileScrollView;
import common.ProfileTextView;
import common.Purpose;
import common.RootImageDrawable;
import common.ScaledDrawable;
import common.Scaling;
import common.ServiceHub;
import common.SmartPortraitSwitch;
import common.SwipeCard;
import common.TabAnimation;
import common.TouchInterceptor;
import common.Trio;
import common.UploadPhotoAction;
import common.User;
import common.VerifyCancelListener;
import common.VerifyState;
import common.VideoItem;
import common.ViewUtil;
import common.VipGuide;
import common.VipSwitch;
import common.VoiceSignatureView;
import org.json.JSONObject;

import v.VPagerCircleIndicator;

/**
 * Profile screen fragment. It binds the viewed or edited user, routes VIP, smart portrait and
 * verification actions, and fills the album entry.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    public ProfileInfoRow heightRow;
    public ProfileTextView nameText;
    public RelativeLayout headerLayout;
    public ProfileInfoRow hometownRow;
    public ProfileTextView ageText;
    public LinearLayout infoLayout;
    public ProfileInfoRow jobRow;
    public ProfileTextView distanceText;
    public ProfileTextView activeTimeText;
    public LinearLayout tagsLayout;
    public ProfileInfoRow schoolRow;
    public ProfileInfoRow incomeRow;
    public LinearLayout albumEntry;
    public ImageView avatarBadge;
    public ProfileHeader profileHeader;
    public ProfileFrag.ProfilePagerAdapter pagerAdapter;
    public AlbumThumbView actionPresenterOne;
    public AlbumThumbView actionPresenterTwo;
    public AlbumThumbView actionPresenterThree;
    public User editingUser;
    public User currentUser;
    public User viewedUser;
    public RelativeLayout chatLayout;
    public ProfileScrollView profileScroll;
    public ProfileFooter footerAdapter;
    private AnimatorSet animator;
    public ProfileInfoRow constellationRow;
    public ProfileInfoRow signatureRow;
    public VoiceSignatureView voiceSignatureView;
    public LinearLayout badgeLayout;
    public ProfileTextView albumMoreText;
    public MenuHelper menuHelper;
    public LinearLayout bottomLayout;
    private ProfileActionPresenter actionPresenter;
    public ProfileGestureView contentView;
    public LinearLayout cardLayout;
    String userId;
    private boolean isSelf;
    public ProfileInfoRow tagsRow;
    String source;
    public ProfileTextView bioText;
    public SmartPortraitSwitch photoView;
    public ProfileInfoRow voiceRow;
    public RelativeLayout mediaLayout;
    public FrameLayout frameContainer;
    public ProfileTextView vipBadgeText;
    public ProfileInfoRow interestRow;
    public VPagerCircleIndicator pageIndicator;
    public View dividerView;
    public ProfileActionButton floatingButton;
    public ProfileActionButton bannerHint;
    public ProfileTextView verifyText;
    public ProfileActionButton confessionHelper;
    public RelativeLayout bannerLayout;
    /**
     * The key carries the account id, so each account keeps its own refusal count, starting at 0.
     * The session account must exist when this fragment is constructed.
     */
    IntPref continuousRefuseSmartPortraitTimes = new IntPref("ContinuousRefuseSmartPortraitTimes" + Globals.session.account.id(), 0);
    private RelativeLayout extraPage = null;
    private boolean albumLoaded = false;
    boolean albumEntryShown;

    public interface ContentViewProvider {
        ProfileContentView provideContentView();
    }

    /**
     * Forwards touch events from the interceptor to contentView for the rest of a gesture once its
     * down event was accepted. consumed holds the result for the most recent event.
     */
    final class TouchDispatcher implements TouchInterceptor.Callback {
        boolean touchActive;
        boolean consumed;

        private TouchDispatcher() {}

        @Override
        public final boolean dispatchTouch(MotionEvent motionEvent) {
            // A gesture is taken over only if its down event (action 0) is accepted by
            // handleTouchEvent. After that, every later event of the same gesture goes to
            // contentView until touchActive is cleared.
            if (!touchActive && (motionEvent.getAction() != 0 || !ProfileFrag.this.handleTouchEvent(motionEvent))) {
                consumed = false;
            } else {
                consumed = true;
                touchActive = true;
                try {
                    // Exceptions from the content view are reported and swallowed, so a failing
                    // gesture never breaks the host's touch dispatch.
                    ProfileFrag.this.contentView.onTouchEvent(motionEvent);
                } catch (Exception ex) {
                    CrashReport.reporter.report(new Exception("ProfileFrag dispatchTouch:" + ex.getMessage(), ex));
                }
            }
            // Action 1 is the up event. Clearing the flag here means the next gesture must again
            // start with an accepted down event.
            if (motionEvent.getAction() == 1) {
                touchActive = false;
            }
            // This always returns false. Whether the event was taken is reported only through
            // isTouchHandled.
            return false;
        }

        @Override
        public final boolean isTouchHandled() {
            return consumed;
        }
    }

    /**
     * Maps the dialog row index n to Purpose.VALUES[n + 1]. For example, row 2 gives VALUES[3].
     * Rows 0 to 6 cover VALUES[1] to VALUES[7], and any other index falls back to VALUES[0]. The
     * profile is rebound so the view shows the new choice at once.
     */
    public static void setSelectedOption(ProfileFrag profileFrag, AppDialog dialog, View view, int n, CharSequence charSequence) {
        ProfileExtra extra = profileFrag.editingUser.profile.extra;
        Purpose purpose;
        switch (n) {
            case 0:
                purpose = Purpose.VALUES[1];
                break;
            case 1:
                purpose = Purpose.VALUES[2];
                break;
            case 2:
                purpose = Purpose.VALUES[3];
                break;
            case 3:
                purpose = Purpose.VALUES[4];
                break;
            case 4:
                purpose = Purpose.VALUES[5];
                break;
            case 5:
                purpose = Purpose.VALUES[6];
                break;
            case 6:
                purpose = Purpose.VALUES[7];
                break;
            default:
                purpose = Purpose.VALUES[0];
                break;
        }
        extra.purpose = purpose;
        profileFrag.bindProfile(profileFrag.editingUser);
    }

    public static void clearSelectedOption(ProfileFrag profileFrag) {
        // Resets the purpose to unknown_ and rebinds so the view drops the old choice.
        profileFrag.editingUser.profile.extra.purpose = Purpose.unknown_;
        profileFrag.bindProfile(profileFrag.editingUser);
    }

    public static void refreshProfile(ProfileFrag profileFrag) {
        profileFrag.reloadProfile();
    }

    public static void openVipPage(ProfileFrag profileFrag) {
        profileFrag.act().startActivity(VipAct.newIntent((Context) profileFrag.act()));
    }

    public static void trackOtherProfileVip(ProfileFrag profileFrag) {
        VipGuide.showBuy(profileFrag.act(), "otherProfileVip");
    }

    /**
     * VIP users go straight to the VIP page. Everyone else sees the purchase guide tagged with s.
     */
    public static void openVipOrTrack(ProfileFrag profileFrag, String s) {
        if (profileFrag.currentUser.isVip()) {
            profileFrag.act().startActivity(VipAct.newIntent((Context) profileFrag.act()));
        } else {
            VipGuide.showBuy(profileFrag.act(), s);
        }
    }

    public static void openVipOrPrivilegeTrack(ProfileFrag profileFrag, String s) {
        // When the privilege page is switched off, this opens the VIP activity at page 1 instead.
        if (!VipSwitch.usePrivilegePage()) {
            profileFrag.act().startActivity(VipAct.newIntentAtPage(profileFrag.act(), 1));
        } else {
            VipGuide.showPrivilege(profileFrag.act(), s);
        }
    }

    public static void onRecoverSuccess(ProfileFrag profileFrag, String s) {
        VipGuide.showBuy(profileFrag.act(), s);
    }

    public static void openVipFromMain(ProfileFrag profileFrag) {
        // Inside the main activity this switches to the "vip" tab without animation instead of
        // starting a new activity.
        if (profileFrag.act() instanceof MainAct) {
            MainAct act = (MainAct) profileFrag.act();
            TabAnimation animation = TabAnimation.NONE;
            act.tabs.switchTo("vip", animation);
        } else {
            profileFrag.startActivity(VipAct.newIntent((Context) profileFrag.act()));
        }
    }

    public static void trackVipClick(ProfileFrag profileFrag, String s) {
        VipGuide.showBuy(profileFrag.act(), s);
    }

    public static void showVipTrack(ProfileFrag profileFrag, String s) {
        VipGuide.showPrivilege(profileFrag.act(), s);
    }

    public static void showPrivilegeTrack(ProfileFrag profileFrag, String s) {
        VipGuide.showPrivilege(profileFrag.act(), s);
    }

    public static void showVipDialog(ProfileFrag profileFrag, String s) {
        VipGuide.showPrivilege(profileFrag.act(), s);
    }

    public static void showAvatarVerifiedCancel(ProfileFrag profileFrag) {
        profileFrag.act().startActivity(VipAct.newIntentAtPage(profileFrag.act(), 1));
    }

    /**
     * The result code is the swipe direction code, so the caller treats the confession like that
     * swipe. The extras carry the target uid and the message.
     */
    public static void sendConfessionRight(ProfileFrag profileFrag, User user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.RIGHT.code, intent);
    }

    public static void sendConfessionUp(ProfileFrag profileFrag, User user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.UP.code, intent);
    }

    public static void sendConfessionRightCopy(ProfileFrag profileFrag, User user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.RIGHT.code, intent);
    }

    public static void onHelperClick(ProfileFrag profileFrag, View view) {
        profileFrag.actionPresenter.perform(ProfileAction.HELP);
    }

    /**
     * true is tracked as "play" and false as "pause". A null Boolean throws on unboxing.
     */
    public static void trackVoiceSignature(Boolean b) {
        LiveTracker.track("e_voice_signature", "p_suggest_user_profile_info_view",
                JsonUtil.obj(JsonUtil.Entry.of("voice_signature_status", b.booleanValue() ? "play" : "pause")));
    }

    public static void trackVoiceSignatureReplay(Boolean b) {
        LiveTracker.track("e_voice_signature", "p_suggest_user_profile_info_view",
                JsonUtil.obj(JsonUtil.Entry.of("voice_signature_status", b.booleanValue() ? "play" : "pause")));
    }

    public static void trackVoiceSignatureStop(Boolean b) {
        LiveTracker.track("e_voice_signature", "p_suggest_user_profile_info_view",
                JsonUtil.obj(JsonUtil.Entry.of("voice_signature_status", b.booleanValue() ? "play" : "pause")));
    }

    public static void trackVoiceSignatureToggle(Boolean b) {
        LiveTracker.track("e_voice_signature", "p_suggest_user_profile_info_view",
                JsonUtil.obj(JsonUtil.Entry.of("voice_signature_status", b.booleanValue() ? "play" : "pause")));
    }

    /**
     * Uses 15sp when the text is wider than the space left for it, otherwise 16sp. The space is
     * array[0] minus both paddings, the drawable padding and the left drawable's width. For
     * example, 300 - 10 - 10 - 8 - 24 leaves 248, so a text measuring 260 gets 15sp. A TextView
     * without a left compound drawable throws here.
     */
    public static void fitTextSize(TextView textView, int[] array) {
        float n;
        if (textView.getPaint().measureText(textView.getText().toString()) > array[0] - textView.getPaddingLeft() - textView.getPaddingRight() - textView.getCompoundDrawablePadding() - textView.getCompoundDrawables()[0].getIntrinsicWidth()) {
            n = 15.0f;
        } else {
            n = 16.0f;
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        textView.setTextSize(2, n);
    }

    public static void showAvatarVerificationExplain(ProfileFrag profileFrag) {
        LiveTracker.trackClick("e_avatarVerification_explain_click", "p_avatarVerification_icon_explain_guide_Unverified");
        Globals.events.trackFlagged(true, "avatarVerification_explain.click", false, new Object[0]);
        VerifyState pending = VerifyState.pending;
        ServiceHub services = Core.services;
        // Any state other than pending opens the verification dialog. Pending shows the
        // explanation guide instead.
        if (pending != AvatarVerify.state()) {
            AvatarVerifyDialog.show(profileFrag.act(), profileFrag, "dialog");
        } else {
            Popups.showGuideDialog(profileFrag.act(), profileFrag.act().getString(CoreRes.string.avatar_verification_title), profileFrag.act().getString(CoreRes.string.avatar_verification_desc),
                    profileFrag.act().getResources().getDrawable(CoreRes.drawable.avatar_verification_icon), profileFrag.act().getString(CoreRes.string.avatar_verification_button), null, false,
                    null, null, null, null, true, false, null, null);
        }
    }

    public static void trackAvatarVerificationExplainCancel() {
        LiveTracker.trackClick("e_avatarVerification_explain_cancle_click", "p_avatarVerification_icon_explain_guide_Unverified");
    }

    public static void dismissPopup(PageTracker pageTracker) {
        Popups.dismiss(pageTracker);
    }

    public static void onAvatarVerificationCancel(ProfileFrag profileFrag) {
        LiveTracker.trackClick("e_avatarVerification_cancel_click", "p_avatarVerification_icon_explain_guide_Verified");
        // Asks for confirmation before cancelling, using the shared cancel listener.
        Popups.showConfirm(profileFrag.act(), VerifyCancelListener.INSTANCE);
    }

    public static void clearSmartPortraitCache() {
        // Clears only the current account's cached portrait data.
        Core.services.portraitStore.clearCache(Globals.session.account.id());
    }

    public static Boolean isNormalType(MediaItem mediaItem) {
        // True only for media whose status is exactly normal.
        return mediaItem.status == MediaStatus.normal;
    }

    public static Frag newVipFrag() {
        return VipNewUiFrag.newInstance(0, "profile");
    }

    public static void openUglyAlert(ProfileFrag profileFrag) {
        // Opens the same user's profile in a new activity, with "ugly_alert_button" as the source.
        profileFrag.startActivity(ProfileAct.newIntent(profileFrag.act(), profileFrag.userId, "ugly_alert_button", false, true, true));
    }

    /**
     * The preference is written before the photo check, so a rejected enable must roll it back
     * (see below).
     */
    public static void onSmartPortraitToggled(ProfileFrag profileFrag, CompoundButton compoundButton, boolean b) {
        Core.services.profiles.smartPortraitEnabled.set(b);
        if (b) {
            LiveTracker.track("e_smart_portrait_on", "p_edit_profile_view", JsonUtil.obj());
            // Enabling needs the special photo count to exceed the visible photo count by at least
            // 2. For example, 4 and 3 give 1, which is rejected.
            if (countSpecialPhotos(profileFrag.editingUser.pictures) - profileFrag.countVisiblePhotos() >= 2) {
                Core.services.profiles.setSmartPortrait(true);
            } else {
                // Rejected: the switch, the preference and the tracked state are all turned back
                // off, so they never disagree.
                profileFrag.photoView.setChecked(false);
                Core.services.profiles.smartPortraitEnabled.set(false);
                LiveTracker.track("e_smart_portrait_off", "p_edit_profile_view", JsonUtil.obj());
                // The same PageTracker is shown here and closed by the dialog's dismiss listener,
                // so the popup's tracking ends whenever the dialog goes away.
                PageTracker pageTracker = new PageTracker(new Popups$11("p_smart_portrait_unusable_popup"), "ProfileFrag");
                JSONObject object = JsonUtil.obj(JsonUtil.Entry.of("tooltips_trigger_mode", "active"),
                        JsonUtil.Entry.of("tooltips_type", "alert"),
                        JsonUtil.Entry.of("tooltips_type_ui", "alert_self_definition_basic"),
                        JsonUtil.Entry.of("tooltips_trigger_reason", "click"),
                        JsonUtil.Entry.of("tooltips_trigger_page", "edit_profile_page"),
                        JsonUtil.Entry.of("tooltips_trigger_module", "smart_portrait_on_button"));
                pageTracker.block.extras = object;
                Popups.show(pageTracker);
                Act act = profileFrag.act();
                AppDialog.Builder builder = new AppDialog.Builder(act);
                builder.context = act;
                builder.simple().title("\u65e0\u6cd5\u4f7f\u7528\u667a\u80fd\u5934\u50cf\u529f\u80fd")
                        .icon(profileFrag.act().getResources().getDrawable(CoreRes.drawable.smart_portrait_unusable))
                        .content("\u4f60\u9700\u8981\u6709\u81f3\u5c11\u4e24\u5f20\u672c\u4eba\u7684\u771f\u5b9e\u7167\u7247\u540e\u624d\u53ef\u4ee5\u4f7f\u7528\u667a\u80fd\u5934\u50cf\u529f\u80fd\u3002\u667a\u80fd\u5934\u50cf\u4f1a\u4e3a\u4f60\u6d4b\u8bd5\u6240\u6709\u7684\u7167\u7247\uff0c\u6311\u9009\u5e76\u4f18\u5148\u5c55\u793a\u6700\u53d7\u6b22\u8fce\u7684\u4e00\u5f20\u3002")
                        .onDismiss(new PopupDismissListener(pageTracker)).positive("\u4e0a\u4f20\u7167\u7247", new UploadPhotoAction(profileFrag)).show();
            }
        } else {
            LiveTracker.track("e_smart_portrait_off", "p_edit_profile_view", JsonUtil.obj());
            Core.services.profiles.setSmartPortrait(false);
        }
    }

    /**
     * Keeps the switch and the stored preference in step.
     */
    public static void setSmartPortraitChecked(ProfileFrag profileFrag, Boolean b) {
        profileFrag.photoView.setChecked(b);
        Core.services.profiles.smartPortraitEnabled.set(b);
    }

    /**
     * Closes the popup's tracking when the dialog is dismissed.
     */
    public static void onPopupDismissed(PageTracker pageTracker, DialogInterface dialogInterface) {
        Popups.dismiss(pageTracker);
    }

    public static void onSmartPortraitOpen(ProfileFrag profileFrag) {
        LiveTracker.track("e_smart_portrait_open_button", "p_smart_portrait_guide_popup", JsonUtil.obj());
        Core.services.profiles.setSmartPortrait(true);
        Core.services.profiles.smartPortraitEnabled.set(true);
        // Accepting the feature resets the run of consecutive refusals.
        profileFrag.continuousRefuseSmartPortraitTimes.set(0);
    }

    /**
     * Counts one more consecutive refusal for this account.
     */
    public static void incrementSmartPortraitTimes(ProfileFrag profileFrag) {
        profileFrag.continuousRefuseSmartPortraitTimes.set(((Integer) profileFrag.continuousRefuseSmartPortraitTimes.get()).intValue() + 1);
    }

    /**
     * Cancelling closes the tracking just like a dismiss does.
     */
    public static void onPopupCancelled(PageTracker pageTracker, DialogInterface dialogInterface) {
        Popups.dismiss(pageTracker);
    }

    public static void onSmartPortraitUpload(ProfileFrag profileFrag) {
        LiveTracker.track("e_smart_portrait_upload_button", "p_smart_portrait_unusable_popup", JsonUtil.obj());
        // Below 6 pictures, the host activity is cast to ProfileMediaAct, so this path throws if
        // the fragment sits in any other activity. With 6 or more pictures, only the tracking
        // event is sent.
        if (Core.services.profiles.me().pictures.size() < 6) {
            ((ProfileMediaAct) profileFrag.act()).setItemCount(Core.services.profiles.me().pictures.size());
        }
    }

    public static Trio createTriple(Duo duo, Boolean b) {
        Object first = duo.first;
        Object second = duo.second;
        // Keeps the pair's order and appends b as the third element.
        return new Trio<>(first, second, b);
    }

    /**
     * Binds the album entry and up to three thumbnails from the user's moments. It must run on the
     * main thread, and it throws otherwise.
     */
    public static void bindAlbumEntry(ProfileFrag profileFrag, PagedList pagedList) {
        // must run on the UI thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            IllegalStateException e = new IllegalStateException("Should be called from main thread");
            LogUtil.error("Assert", "logError:" + e);
            throw e;
        }
        // With no moments, only the entry is hidden (8 is GONE), and nothing is tracked or loaded.
        if (pagedList.items.size() == 0) {
            profileFrag.albumEntry.setVisibility(8);
        } else {
            // For a blocked viewed user the entry is hidden, but tracking and thumbnail binding
            // below still run.
            if (profileFrag.viewedUser != null && profileFrag.viewedUser.isBlocked()) {
                profileFrag.albumEntry.setVisibility(8);
            } else {
                profileFrag.albumEntry.setVisibility(0);
                if (AlbumPagerSwitch.enabled() && profileFrag.isAlbumPageAvailable()) {
                    // The flag is set before notifying the adapter, so the rebuilt pager already
                    // sees the album page.
                    profileFrag.albumLoaded = true;
                    profileFrag.pagerAdapter.notifyDataSetChanged();
                    ViewUtil.showOrGone(profileFrag.pageIndicator, true);
                }
            }
            // The shown event fires at most once per fragment instance, however often this is
            // rebound.
            if (!profileFrag.albumEntryShown) {
                profileFrag.albumEntryShown = true;
                Globals.events.track("swipe.profile.AlbumEntry.shown", new Object[0]);
                if (profileFrag.isSelf) {
                    Globals.events.track("self.profile.moment.show", new Object[0]);
                }
            }
            AlbumThumbView[] thumbs = {profileFrag.actionPresenterOne, profileFrag.actionPresenterTwo, profileFrag.actionPresenterThree};
            // Order of precedence: the moment entry first, then hidden thumbs for the "president"
            // source, then filling the thumbnails.
            if (MomentSwitch.enabled() && profileFrag.hasMomentEntry(pagedList)) {
                profileFrag.albumMoreText.setVisibility(0);
            } else if (PresidentSwitch.enabled() && "president".equals(profileFrag.source)) {
                for (AlbumThumbView thumb : thumbs) {
                    // Invisible rather than gone, so the thumbs keep their space in the layout.
                    ViewUtil.showOrInvisible(thumb, false);
                }
            } else {
                // fill up to three thumbnails from the first moments; videos get a play overlay
                int shown = 0;
                // Stops once three slots are filled or the moments run out. The inner check is
                // still needed because one moment can hold more media than the free slots.
                for (int index = 0; shown < 3 && index < pagedList.items.size(); index++) {
                    for (MediaItem item : ((Moment) pagedList.items.get(index)).media) {
                        if (shown < 3) {
                            if (item instanceof Picture) {
                                ViewUtil.showOrGone(thumbs[shown], true);
                                Globals.images.load(thumbs[shown], ((Picture) item).url(), true, true, null, null);
                                ImageHierarchy hierarchy = thumbs[shown].holder.hierarchy;
                                if (hierarchy == null) {
                                    throw new NullPointerException();
                                }
                                RootImageDrawable root = ((GenericImageHierarchy) hierarchy).root;
                                // The thumb views are reused between binds, so a picture must
                                // clear any play overlay left from an earlier video.
                                root.overlay = null;
                                root.invalidateSelf();
                                shown++;
                                continue;
                            }
                            if (item instanceof VideoItem) {
                                VideoItem video = (VideoItem) item;
                                // A video without a cover or cover source is skipped and takes no
                                // slot.
                                if (video.cover != null && video.cover.source != null) {
                                    ViewUtil.showOrGone(thumbs[shown], true);
                                    Globals.images.load(thumbs[shown], video.cover.url(), true, true, null, null);
                                    ImageHierarchy hierarchy = thumbs[shown].holder.hierarchy;
                                    if (hierarchy == null) {
                                        throw new NullPointerException();
                                    }
                                    GenericImageHierarchy genericHierarchy = (GenericImageHierarchy) hierarchy;
                                    // Only videos get the centered play overlay on top of their
                                    // cover.
                                    ScaledDrawable overlay = new ScaledDrawable(profileFrag.getResources().getDrawable(CoreRes.drawable.video_play_overlay), Scaling.Type.CENTER);
                                    RootImageDrawable root = genericHierarchy.root;
                                    root.overlay = overlay;
                                    root.invalidateSelf();
                                    shown++;
                                }
                            }
                        }
                    }
                }
                // Clears the unused slots. With one item, slot 0 is filled and slots 1 and 2 are
                // cleared.
                for (; shown < 3; shown++) {
                    ImageLoader loader = Globals.images;
                    ImageLoader.clear(thumbs[shown]);
                    // An empty first slot is GONE, which collapses the row. Later empty slots are
                    // INVISIBLE to keep the spacing of the filled ones.
                    if (shown == 0) {
                        ViewUtil.showOrGone(thumbs[shown], false);
                    } else {
                        ViewUtil.showOrInvisible(thumbs[shown], false);
                    }
                }
            }
        }
    }
}
