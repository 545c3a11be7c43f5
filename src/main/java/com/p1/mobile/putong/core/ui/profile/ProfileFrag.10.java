package com.p1.mobile.putong.core.ui.profile;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import java.util.HashSet;
import l.AlbumTitleView;
import l.AppHolder;
import l.AuthInviteAction;
import l.AuthInviteFallbackAction;
import l.AuthRetryAction;
import l.AuthStartAction;
import l.AvatarPanel;
import l.BoolPref;
import l.Core;
import l.DiamondVipClick;
import l.Drawables;
import l.EntryLayout;
import l.FeatureSwitches;
import l.GuideDialog;
import l.GuideFlagCombiner;
import l.GuideInfo;
import l.GuideRepo;
import l.GuideStateFunc;
import l.GuideTarget;
import l.HeaderView;
import l.IconButton;
import l.LegacyOtherAuthAction;
import l.LegacyVerifyStartAction;
import l.LiveTracker;
import l.OtherAuthAction;
import l.OtherSvipClick;
import l.OtherVerifiedAction;
import l.OtherVipClick;
import l.OtherVipGuestClick;
import l.OtherVipMemberClick;
import l.PageState;
import l.ProfileActions;
import l.ProfileContent;
import l.ProfileMenu;
import l.ProfilePager;
import l.ProfilePresenter;
import l.RealPersonAuth;
import l.Res;
import l.SetPref;
import l.SvipOpenClick;
import l.SvipPrivilegeClick;
import l.SvipRenewClick;
import l.SvipState;
import l.SvipUpgradeClick;
import l.TipSwitch;
import l.Tuple;
import l.User;
import l.UserRepo;
import l.UserTupleCombiner;
import l.VerifyConfig;
import l.VerifyInfo;
import l.VerifyPendingAction;
import l.VerifyRetryAction;
import l.VerifyStartAction;
import l.VerifyStatus;
import l.ViewUtil;
import l.VipManager;
import l.VipMemberClick;
import l.VipOpenClick;
import l.VipRenewClick;
import l.VipSwitch;
import l.VipType;
import l.fNL;
import l.fOJ;
import l.fRd;
import l.fRh;

import v.VPagerCircleIndicator;

/**
 * Profile screen for either the signed-in user (isSelf) or another user. The static helpers take
 * the fragment as their first argument and update its fields and views.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    public ProfilePresenter presenter;
    public ProfileMenu menuHelper;
    public AvatarPanel avatarView;
    public IconButton avatarView3;
    public LinearLayout ageLayout;
    public LinearLayout cardLayout;
    public LinearLayout badgeLayout;
    public ProfilePager viewPager;
    public AlbumTitleView ageLabel2;
    public AlbumTitleView likeLabel;
    public FrameLayout frameContainer;
    public ProfileContent contentView;
    public LinearLayout actionBar;
    public User currentUser;
    public User viewedUser;
    public ViewStub stubView;

    public HeaderView coverRow;
    public RelativeLayout bannerLayout;
    public RelativeLayout chatLayout;

    public ImageView coverImage;
    public HeaderView dislikeButton;
    public AlbumTitleView confirmButton;
    public AlbumTitleView bannerCloseView;
    public LinearLayout bottomContainer;
    public RelativeLayout bannerLayout3;

    public Toolbar toolbar;
    public View divider;
    public HeaderView infoRowOne;
    public AlbumTitleView actionPanel;
    public HeaderView followButton;

    public EntryLayout helperU;
    public HeaderView shareController;
    public EntryLayout actionButton2;
    public View dividerView;
    public HeaderView backgroundView;
    public EntryLayout emptyController;

    public LinearLayout bottomLayout;
    public LinearLayout infoLayout;
    public AlbumTitleView interestsRow;
    public AlbumTitleView detailRow;
    public AlbumTitleView captionRow;
    public AlbumTitleView galleryRowOne;
    public VPagerCircleIndicator pageIndicator;
    public AlbumTitleView headerRow;

    public ProfileActions actionHandler;
    String userId;
    private BoolPref hasShownEditCropPicTextPref = new BoolPref("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));
    /**
     * The key includes the account id, so each account keeps its own set. The account must exist
     * when the fragment is constructed.
     */
    private SetPref picLikeSendSet = new SetPref("has_pic_like_send_set" + AppHolder.app.account.id(), new HashSet());
    boolean isPreviewMode = false;

    public Runnable onFirstShow;
    private boolean isSelf;
    private boolean diamondIntroTracked;
    private boolean hasSuperLikeFlag = false;
    private AnimatorSet toolbarAnimator;
    private static final String TAG = "ProfileFrag";

    /**
     * Combines three sources through UserTupleCombiner: verify info (read only for the own
     * profile, otherwise the source is built from null), the viewed user, and the signed-in
     * account's user. For a local user id, the cache lookup runs once when the stream is built and
     * may yield null.
     */
    public static fNL buildCombinedObservable(ProfileFrag frag) {
        fNL localObservable1;
        if (frag.isSelf) {
            localObservable1 = Core.instance.verifyRepo.observeVerifyInfo();
        } else {
            localObservable1 = fNL.ˏ((Object) null);
        }
        fNL localObservable2;
        if (isLocalUserId(frag.userId)) {
            // Served synchronously from the in-memory user cache
            UserRepo repo = Core.instance.userRepo;
            String id = frag.userId;
            localObservable2 = fNL.ˏ((User) repo.store.users.cache.get(id));
        } else {
            localObservable2 = Core.instance.userRepo.observeUser(frag.userId);
        }
        return fNL.ˎ(
                localObservable1,
                localObservable2,
                Core.instance.userRepo.observeUser(AppHolder.app.account.id()),
                UserTupleCombiner.instance);
    }

    /**
     * Pairs the guide state derived from guideSource with the guideShown flag through
     * GuideFlagCombiner.
     */
    public static fNL buildSyncObservable(Long value) {
        GuideRepo repo = Core.instance.guideRepo;
        fRh source = repo.guideSource;
        GuideStateFunc func = new GuideStateFunc(repo);
        fOJ operator = new fOJ<>(source, func);
        return fNL.ˊ(new fNL(fRd.ॱ(operator)), Core.instance.guideRepo.guideShown, GuideFlagCombiner.instance);
    }

    /**
     * The tip shows only on the own, non-preview profile, while tuple.second is false, the
     * activity is not finishing, and TipSwitch is on. tuple.second is unboxed, so it must not be
     * null.
     */
    public static Boolean canShowTip(ProfileFrag frag, Tuple tuple) {
        return frag.isSelf && !frag.isPreviewMode && !(Boolean) tuple.second && !frag.act().isFinished() && TipSwitch.isEnabled();
    }

    /**
     * Sets guideShown before opening the dialog. That flag is one input of buildSyncObservable.
     * tuple.first is the target and tuple.third the guide info.
     */
    public static void sendUserPair(ProfileFrag frag, Tuple tuple) {
        Core.instance.guideRepo.guideShown.ˋ(true);
        GuideDialog.show(frag.act(), (GuideInfo) tuple.third, (GuideTarget) tuple.first, null);
    }

    /**
     * Acts only on RESUMED for the own, non-preview profile with a pager present. hasSuperLikeFlag
     * holds the last applied value, so the pager and avatarView3 are touched only when it changes.
     */
    public static void syncCropOptimization(ProfileFrag frag, PageState state) {
        if ((state == PageState.RESUMED) && frag.isSelf && !frag.isPreviewMode && frag.viewPager != null) {
            boolean currentLike = User.shouldOptimizeCrop(Core.instance.userRepo.getMe());
            if (frag.hasSuperLikeFlag != currentLike) {
                frag.hasSuperLikeFlag = currentLike;
                frag.viewPager.setCropOptimization(frag.hasSuperLikeFlag);
                ViewUtil.refresh(frag.avatarView3);
            }
        }
    }

    /**
     * Applies one emission: tuple.first is the viewed user and tuple.second the signed-in user. It
     * picks at most one prompt, in this order: the verify banner (bannerLayout), then the auth row
     * (chatLayout), then the VIP entry (helperU). The diamond VIP block at the end can still
     * replace the VIP entry.
     */
    public static void applyUserPair(ProfileFrag frag, Tuple tuple) {
        frag.viewedUser = (User) tuple.first;
        frag.currentUser = (User) tuple.second;
        if (VerifyConfig.isNewFlowEnabled()) {
            if (VerifyConfig.isNewFlowEnabled() && (frag.viewedUser != null) && (frag.currentUser != null)) {
                VerifyInfo account = Core.instance.verifyRepo.getVerifyInfo();
                // Resets the banner to hidden with normal styling before branching. Any branch
                // that sets nothing then leaves it that way, even when this runs again on a later
                // emission.
                ViewUtil.setShown(frag.bannerLayout, false);
                frag.infoRowOne.setImageResource(Res.drawable.ic_verify_normal);
                frag.bannerLayout.setBackgroundResource(Res.drawable.bg_verify_banner_normal);
                if (frag.isSelf) {
                    if ((account != null) && (account.basic != null)) {
                        if (account.basic.status != VerifyStatus.verified) {
                            frag.updateVerifyState(account.basic.status);
                        } else if ((account.face != null) && (account.face.status != VerifyStatus.verified)) {
                            VerifyStatus verifyState = account.face.status;
                            if (VerifyStatus.verified == verifyState) {
                                ViewUtil.setShown(frag.bannerLayout, false);
                            } else if (VerifyStatus.pending == verifyState) {
                                ViewUtil.setVisible(frag.bannerLayout, true);
                                bindActionButtonStatic(frag.bannerLayout, 0, true, new VerifyPendingAction(frag), frag.detailRow, "星友认证审核中");
                                ViewUtil.setShown(frag.coverRow, false);
                            } else {
                                String str;

                                if (VerifyStatus.rejected == verifyState) {
                                    str = "点击重新星友认证";
                                } else {
                                    str = "未完成星友认证，认证后吸引力飙升";
                                }
                                ViewUtil.setVisible(frag.bannerLayout, true);
                                bindActionButtonStatic(frag.bannerLayout, 0, true, new VerifyRetryAction(frag), frag.detailRow, str);
                                ViewUtil.setVisible(frag.coverRow, true);
                            }
                            // Highlight styling applies to both the pending and the unfinished
                            // face-verification states.
                            frag.infoRowOne.setImageResource(Res.drawable.ic_verify_highlight);
                            frag.bannerLayout.setBackgroundResource(Res.drawable.bg_verify_banner_highlight);
                        }
                    } else {
                        ViewUtil.setShown(frag.bannerLayout, true);
                        frag.bindActionButton(frag.bannerLayout, 0, true, new VerifyStartAction(frag), frag.detailRow, frag.act().getString(Res.string.profile_verify_prompt));
                    }
                } else if (frag.viewedUser.hasVerifyBadge()) {
                    if (!frag.currentUser.isVerifyComplete()) {
                        ViewUtil.setShown(frag.bannerLayout, true);
                        bindActionButtonStatic(frag.bannerLayout, 0, true, new OtherVerifiedAction(frag), frag.detailRow, "TA已完成星友认证，曝光加速中");
                        ViewUtil.setShown(frag.coverRow, true);
                        frag.infoRowOne.setImageResource(Res.drawable.ic_verify_highlight);
                        frag.bannerLayout.setBackgroundResource(Res.drawable.bg_verify_banner_highlight);
                    }
                } else if (frag.viewedUser.isAuthenticated() && !frag.currentUser.isAuthenticated()) {
                    ViewUtil.setVisible(frag.chatLayout, true);
                    frag.bindActionButton(frag.bannerLayout, 0, true, new OtherAuthAction(frag), frag.detailRow, frag.act().getString(Res.string.profile_other_auth_tip));
                }
            }
        } else {
            // The legacy flow has no null guard, so from here on viewedUser and currentUser must
            // both be non-null.
            VerifyInfo account = Core.instance.verifyRepo.getVerifyInfo();
            if (frag.isSelf) {
                if ((account != null) && (account.basic != null)) {
                    frag.updateVerifyState(account.basic.status);
                } else {
                    ViewUtil.setVisible(frag.bannerLayout, true);
                    frag.bindActionButton(frag.bannerLayout, 0, true, new LegacyVerifyStartAction(frag), frag.detailRow, frag.act().getString(Res.string.profile_verify_prompt));
                }
            } else if (frag.viewedUser.isAuthenticated() && !frag.currentUser.isAuthenticated()) {
                ViewUtil.setVisible(frag.chatLayout, true);
                frag.bindActionButton(frag.bannerLayout, 0, true, new LegacyOtherAuthAction(frag), frag.detailRow, frag.act().getString(Res.string.profile_other_auth_tip));
            }
        }
        // A visible banner suppresses both lower prompts, including a chatLayout shown by the
        // other-user auth branch above.
        if (ViewUtil.isVisible((View) frag.bannerLayout)) {
            ViewUtil.setShown(frag.chatLayout, false);
            ViewUtil.setShown(frag.helperU, false);
        } else {
            User viewedUser = frag.viewedUser;
            if (frag.isSelf) {
                if (RealPersonAuth.isEnabled()) {
                    if (viewedUser.authInfo == null) {
                        ViewUtil.setVisible(frag.chatLayout, true);
                        frag.bindActionButton(frag.chatLayout, 0, true, new AuthStartAction(frag), frag.captionRow, frag.getString(Res.string.profile_auth_prompt));
                    } else {
                        // With RealPersonAuth enabled and authInfo present, detail and review are
                        // read without checks, so both must be non-null.
                        VerifyStatus verifyState = viewedUser.authInfo.detail.review.status;
                        if (VerifyStatus.verified == verifyState) {
                            ViewUtil.setShown(frag.chatLayout, false);
                        } else {
                            if (VerifyStatus.pending == verifyState) {
                                ViewUtil.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, false, null, frag.captionRow, frag.getString(Res.string.profile_auth_pending));
                                ViewUtil.setShown(frag.dislikeButton, false);
                            } else {
                                String str = (VerifyStatus.rejected == verifyState) ? frag.getString(Res.string.profile_auth_rejected) : frag.getString(Res.string.profile_auth_prompt);
                                ViewUtil.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, true, new AuthRetryAction(frag), frag.captionRow, str);
                                ViewUtil.setVisible(frag.dislikeButton, true);
                            }
                        }
                    }
                } else if ((viewedUser.authInfo != null) && (viewedUser.authInfo.detail != null) && (viewedUser.authInfo.detail.review != null)
                        && (VerifyStatus.pending == viewedUser.authInfo.detail.review.status)) {
                    frag.bindActionButton(frag.chatLayout, 0, false, null, frag.captionRow, frag.getString(Res.string.profile_auth_pending));
                    ViewUtil.setShown(frag.dislikeButton, false);
                } else {
                    ViewUtil.setShown(frag.chatLayout, false);
                }
            } else {
                if (viewedUser.profile.authSettings.acceptsInvite) {
                    if (RealPersonAuth.isEnabled()) {
                        // Checks review but not detail, so detail must be non-null whenever
                        // authInfo is present. Missing review info falls back to
                        // AuthInviteFallbackAction.
                        if ((frag.currentUser.authInfo != null) && (frag.currentUser.authInfo.detail.review != null)) {
                            VerifyStatus verifyState = frag.currentUser.authInfo.detail.review.status;
                            // The invite shows only while the signed-in user's review is neither
                            // verified nor pending.
                            if ((VerifyStatus.verified != verifyState) && (VerifyStatus.pending != verifyState)) {
                                ViewUtil.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, true, new AuthInviteAction(frag), frag.captionRow, frag.getString(Res.string.profile_auth_invite));
                            } else {
                                ViewUtil.setShown(frag.chatLayout, false);
                            }
                        } else {
                            ViewUtil.setVisible(frag.chatLayout, true);
                            frag.bindActionButton(frag.chatLayout, 0, true, new AuthInviteFallbackAction(frag), frag.captionRow, frag.getString(Res.string.profile_auth_invite));
                        }
                    } else {
                        ViewUtil.setShown(frag.chatLayout, false);
                    }
                } else {
                    ViewUtil.setShown(frag.chatLayout, false);
                }
            }
            if (ViewUtil.isVisible((View) frag.chatLayout)) {
                frag.helperU.setVisibility(8);
            } else if (((FeatureSwitches.isVipEntryRestricted()) && (!VipManager.get().isAvailable())) || ((!FeatureSwitches.isVipEntryEnabled()) && (!VipSwitch.isEnabled()))) {
                frag.helperU.setVisibility(8);
            } else {
                ViewUtil.setVisible(frag.helperU, true);
                frag.shareController.setImageDrawable(Drawables.get(frag.act(), Res.drawable.ic_profile_vip));
                User shownUser = frag.viewedUser;
                if ((frag.isSelf) && (!frag.isPreviewMode)) {
                    // The checks run in a fixed order: active SVIP first, then current VIP
                    // (upgrade offer), then expired SVIP, then expired VIP. Each branch sets the
                    // header, the subtitle and the click action together.
                    if (FeatureSwitches.isSvipEnabled()) {
                        if (!SvipState.lacksSvip()) {
                            frag.headerRow.setText("SVIP超级会员");
                            frag.galleryRowOne.setText("查看我的特权");
                            frag.helperU.setOnClickListener(new SvipPrivilegeClick(frag));
                        } else {
                            if (shownUser.isVip()) {
                                frag.headerRow.setText("VIP会员");
                                frag.galleryRowOne.setText("升级至SVIP");
                                frag.helperU.setOnClickListener(new SvipUpgradeClick(frag, "otherProfileVip"));
                            } else {
                                if (SvipState.isSvipExpired()) {
                                    frag.headerRow.setText("SVIP已过期");
                                    frag.galleryRowOne.setText("续费SVIP超级会员");
                                    frag.helperU.setOnClickListener(new SvipRenewClick(frag, "otherProfileVip"));
                                } else {
                                    if (!shownUser.isVipExpired()) {
                                        frag.headerRow.setText("不是SVIP");
                                        frag.galleryRowOne.setText("查看特权");
                                        frag.helperU.setOnClickListener(new SvipOpenClick(frag, "otherProfileVip"));
                                    } else {
                                        frag.headerRow.setText("VIP已过期");
                                        frag.galleryRowOne.setText("续费VIP会员");
                                        frag.helperU.setOnClickListener(new VipRenewClick(frag, "otherProfileVip"));
                                    }
                                }
                            }
                        }
                    } else {
                        if (shownUser.isVip()) {
                            frag.headerRow.setText(Res.string.profile_vip_member);
                            frag.helperU.setOnClickListener(new VipMemberClick(frag));
                        } else {
                            // Both cases use VipOpenClick. Only the label differs, depending on
                            // whether the signed-in user had VIP before.
                            frag.headerRow.setText(frag.currentUser.hadVip() ? Res.string.profile_vip_renew : Res.string.profile_vip_open);
                            frag.helperU.setOnClickListener(new VipOpenClick(frag, "otherProfileVip"));
                        }
                    }
                } else {
                    // The own profile in preview mode ends up here and hides the VIP entry.
                    if (!frag.isSelf) {
                        if (FeatureSwitches.isSvipEnabled()) {
                            if (shownUser.hasVip(VipType.svip)) {
                                frag.headerRow.setText("SVIP会员");
                                frag.helperU.setOnClickListener(new OtherSvipClick(frag, "otherProfileVip"));
                            } else {
                                if (shownUser.isVip()) {
                                    frag.headerRow.setText("VIP会员");
                                    frag.helperU.setOnClickListener(new OtherVipClick(frag, "otherProfileVip"));
                                } else {
                                    ViewUtil.setShown(frag.helperU, false);
                                }
                            }
                        } else {
                            // When SVIP is off, the other user's VIP is shown only if VIP is not
                            // hidden globally. The signed-in user's VIP status chooses the click
                            // action, while the label stays the same.
                            if ((shownUser.isVip()) && (!User.isVipHidden())) {
                                if ((!frag.currentUser.isVip()) && (shownUser.isVip())) {
                                    frag.headerRow.setText(Res.string.profile_vip_member);
                                    frag.helperU.setOnClickListener(new OtherVipGuestClick(frag));
                                } else {
                                    if ((frag.currentUser.isVip()) && (shownUser.isVip())) {
                                        frag.headerRow.setText(Res.string.profile_vip_member);
                                        frag.helperU.setOnClickListener(new OtherVipMemberClick(frag));
                                    } else {
                                        ViewUtil.setShown(frag.helperU, false);
                                    }
                                }
                            } else {
                                ViewUtil.setShown(frag.helperU, false);
                            }
                        }
                    } else {
                        ViewUtil.setShown(frag.helperU, false);
                    }
                }
            }
        }
        User viewedUser = frag.viewedUser;
        // Diamond VIP overrides whatever the branches above chose for helperU. It needs the
        // feature on, a non-preview page, and a viewed user who is diamond VIP and does not hide
        // it.
        if ((FeatureSwitches.isDiamondVipEnabled()) && (!frag.isPreviewMode) && (viewedUser.isDiamondVip()) && (!viewedUser.hidesDiamondVip())) {
            ViewUtil.setShown(frag.helperU, false);
            ViewUtil.setShown(frag.emptyController, true);
            // The intro event is reported once per fragment
            if (!frag.diamondIntroTracked) {
                frag.diamondIntroTracked = true;
                // The event name depends on whether the profile is the user's own.
                LiveTracker.event((frag.isSelf ? "e_diamondvip_users_home_intro" : "e_diamondvip_suggest_users_intro"), frag.pageId());
            }
            frag.actionButton2.setOnClickListener(new DiamondVipClick(frag));
        } else {
            ViewUtil.setShown(frag.emptyController, false);
        }
    }
}
