package com.p1.mobile.putong.core.ui.profile;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import java.util.Collection;
import java.util.Locale;

import lib.ActionBarLayout;
import lib.ActionButton;
import lib.ActionEntryView;
import lib.ActionType;
import lib.AddPhotoClickListener;
import lib.AvatarView;
import lib.Callback;
import lib.ChangeOperator;
import lib.ChatAb;
import lib.ColorUtil;
import lib.ConfigurableHierarchy;
import lib.ContainerLayout;
import lib.ContentPolicy;
import lib.Conversation;
import lib.ConversationMapper;
import lib.ConversationSubscriber;
import lib.Core;
import lib.CrashReporter;
import lib.CropTipRunnable;
import lib.Dimens;
import lib.DividerView;
import lib.DrawableLoader;
import lib.EmptyStateClickListener;
import lib.EmptyStateItem;
import lib.EmptyStateSubscriber;
import lib.EmptyStateView;
import lib.ExtraEntryClickListener;
import lib.FabPanelClickListener;
import lib.FeatureAb;
import lib.Feed;
import lib.FeedBarLeftClickListener;
import lib.FeedBarRightClickListener;
import lib.FeedBarTask;
import lib.FeedListFilter;
import lib.FeedListSubscriber;
import lib.FilterSource;
import lib.FunctionBar;
import lib.GlobalAb;
import lib.GradientButton;
import lib.ImageButtonView;
import lib.ImageHierarchy;
import lib.ImageLoader;
import lib.InterceptCallback;
import lib.KeyValue;
import lib.LatestFeedSubscriber;
import lib.LeftButtonClickListener;
import lib.LiftSource;
import lib.LikeButtonAction;
import lib.Lists;
import lib.LongPref;
import lib.MainThread;
import lib.MapSource;
import lib.MatchAb;
import lib.MemberInfoErrorHandler;
import lib.MemberInfoFilter;
import lib.MemberInfoSubscriber;
import lib.MemberResponseFilter;
import lib.MemberResponseMapper;
import lib.MemberState;
import lib.MenuButtonClickListener;
import lib.MenuHelper;
import lib.MiddleButtonClickListener;
import lib.NameFormatter;
import lib.NearbyAb;
import lib.NearbyMessageClickListener;
import lib.PagerTouchListener;
import lib.PanelLayout;
import lib.PhotoAb;
import lib.PhotoPager;
import lib.PhotoView;
import lib.Pref;
import lib.Privilege;
import lib.PrivilegeType;
import lib.ProfileAb;
import lib.ProfileContentView;
import lib.ProfilePanel;
import lib.ProfileRowView;
import lib.ProfileSheet;
import lib.ProfileTextView;
import lib.QuickChatPages;
import lib.R;
import lib.Region;
import lib.RelationState;
import lib.RemoteText;
import lib.Repositories;
import lib.RightButtonClickListener;
import lib.RowBinder;
import lib.Scaling;
import lib.SelfUserFilter;
import lib.SelfUserMapper;
import lib.SelfUserSubscriber;
import lib.StackTraces;
import lib.Stream;
import lib.StreamHooks;
import lib.StringTable;
import lib.SuperLikeButtonAction;
import lib.TileMode;
import lib.TiledDrawable;
import lib.TouchInterceptLayout;
import lib.TracedSubscriber;
import lib.Tracker;
import lib.User;
import lib.UserIdParams;
import lib.UserRepository;
import lib.UserUpdateFilter;
import lib.UserUtil;
import lib.VerifyChecker;
import lib.ViewCatchListener;
import lib.ViewUtil;
import lib.VipManager;
import lib.VoiceButton;

import v.VPagerCircleIndicator;

/**
 * Profile screen for a user. It runs in two modes. Preview mode shows the owner's own photos above
 * a function bar. The normal view adds like, super-like and message controls that depend on
 * fromPage, profileFlags and many experiment switches.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    public RelativeLayout headerLayout;
    public TextView headerText;
    public LinearLayout headerContainer;
    public PhotoPager viewPager;
    public TextView nameText;
    public TextView ageText;
    public ActionButton avatarView;
    public RelativeLayout footerLayout;
    public ProfileTextView verifyRow;
    public PanelLayout indicatorPanel;
    public LinearLayout badgeLayout;
    public ProfileTextView badgeRow;
    public PanelLayout bannerButton;
    public PanelLayout coverRow;
    public LinearLayout ageLayout;
    public GradientButton smartPortraitButton;
    public ProfileTextView smartPortraitRow;
    public ProfileTextView birthdayText;
    public LinearLayout bottomLayout;
    public ActionBarLayout actionHandler;
    public GradientButton likeAdapter;
    public ProfilePanel presenter;
    public TouchInterceptLayout touchDispatcher;
    public View divider;
    public FunctionBar bottomController;
    public ProfileFrag.ProfilePagerAdapter pagerAdapter;
    public ActionEntryView actionPresenterOne;
    public ActionEntryView actionPresenterTwo;
    public ActionEntryView actionPresenterThree;
    public LinearLayout contentContainer;
    public TextView photoHintText;
    public PanelLayout bannerPanel;
    public ProfileSheet actionSheet;
    public RelativeLayout mediaLayout;
    public ProfileTextView albumRow;
    public ProfileTextView footerText;
    public VoiceButton infoHelper;
    public Toolbar toolbar;
    public MenuHelper menuHelper;
    public LinearLayout bottomContainer;
    public ProfileTextView tagText;
    public ProfileTextView avatarText;
    public ProfileContentView contentView;
    public VoiceButton voiceSignatureView;
    public LinearLayout actionBar;
    String userId;
    private boolean isSelf;
    public ProfileTextView bioText;
    public ProfileTextView confirmButton;
    String fromPage;
    public ImageView closeIcon;
    public View topDivider;
    public ProfileTextView actionPanel;
    private boolean autoPlay;
    public ProfileTextView bannerRowA;
    public PanelLayout sharePanel;
    private int profileFlags;
    public ProfileSheet shareSheet;
    public PhotoView photoView;
    public ProfileTextView answerRow;
    public ProfileTextView ageLabel2;
    public ProfileTextView albumEntryRow;
    public ContainerLayout footerPresenter;
    public EmptyStateView emptyStateView;
    public ActionEntryView bottomBadge;
    public RelativeLayout bannerRowB;
    public FrameLayout frameContainer;
    public ProfileTextView mediaRow;
    public ContainerLayout menuDivider;
    public PanelLayout footerPanel;
    public PanelLayout headerPanel;
    private ViewCatchRouter router;
    public ProfileTextView nameRow;
    public RelativeLayout bannerLayout3;
    public ProfileTextView menuButton;
    public ProfileTextView schoolRow;
    public ContainerLayout menuPanel;
    public ProfileTextView headerRowFive;
    public ProfileTextView companyText;
    public ProfileTextView headerRowNine;
    public VPagerCircleIndicator pageIndicator;
    public ProfileTextView detailText;
    public PanelLayout fabPanelB;
    public ProfileTextView bioText2;
    public ProfileTextView descriptionView;
    public DividerView dividerView;
    public View bottomDivider;
    public ContainerLayout captionController;
    public ImageButtonView bannerCloseView;
    public ProfileRowView dynamicRow;
    public ProfileRowView footerPresenter3;
    public ProfileRowView footerPresenter5;
    public LinearLayout albumContainer;
    public ViewStub stubView;
    public ProfileRowView contentPresenter;
    public ProfileRowView contentPresenter2;
    public ProfileRowView helperO;
    public ProfileRowView emptyPresenter;
    public ContainerLayout headerController;
    public ImageLoader loader;
    public ImageButtonView closeButton;
    public View actionDivider;
    public ProfileTextView statusRow;
    public PanelLayout superLikePanel;
    public ActionButton avatarB;
    public ProfileTextView bottomFab;
    public RelativeLayout chatLayout;
    public ActionButton avatarC;
    private Pref cropPicSignedUpFlag = new Pref("has_crop_pic_user_singed_up", Boolean.valueOf(false));
    private Pref cropPicTipShownFlag = new Pref("has_crop_pic_tip_shown", Boolean.valueOf(false));
    /**
     * The key includes the account id read when the fragment is created, so each account keeps its
     * own time. The two crop flags above are shared by all accounts.
     */
    LongPref lastShowSmartPortraitGuideTime = new LongPref("LastShowSmartPortraitGuideTime" + Core.services.account.currentUserId(), Long.valueOf(0L));
    public boolean isCurrentUser = false;
    boolean isPreviewMode = false;
    private boolean isCenteredLayout = false;
    private boolean showExtraEntry = false;
    private boolean canShowDefault = true;
    private boolean cropApplied = false;

    // Forwards a touch to the content view once a gesture has started on it.
    final class TouchDispatcher implements TouchInterceptLayout.OnDispatchTouchEventListener {

        boolean touchActive;
        boolean consumed;

        private TouchDispatcher() {
        }

        @Override
        public final boolean dispatchTouch(MotionEvent event) {
            // A gesture is taken over only if it starts with ACTION_DOWN (0) and handleTouchEvent
            // accepts it. After that, every event goes to the content view until ACTION_UP (1)
            // clears touchActive.
            if (!touchActive && (event.getAction() != 0 || !ProfileFrag.this.handleTouchEvent(event))) {
                consumed = false;
            } else {
                consumed = true;
                touchActive = true;
                try {
                    ProfileFrag.this.contentView.onTouchEvent(event);
                } catch (Exception e) {
                    CrashReporter.instance.report(new Exception("ProfileFrag dispatchTouch:" + e.getMessage(), e));
                }
            }
            if (event.getAction() == 1) {
                touchActive = false;
            }
            // Always false, so the event still goes through normal dispatch. Callers read
            // isTouchHandled for whether the content view got it.
            return false;
        }

        @Override
        public final boolean isTouchHandled() {
            return consumed;
        }
    }

    /**
     * Builds the screen once state is loaded. Preview mode detaches the profile body and sets
     * several view fields to null. Later code must not dereference those fields in preview mode.
     */
    @Override
    public final void onLoadState(Bundle bundle) {
        super.onLoadState(bundle);
        if (!isSelf && !isPreviewMode) {
            menuButton.setOnClickListener(new MenuButtonClickListener(this));
        } else {
            ViewUtil.removeFromParent(menuPanel);
            ViewUtil.removeFromParent(menuDivider);
        }
        if (!showExtraEntry) {
            ViewUtil.removeFromParent(bottomLayout);
        }
        // Own profile outside preview follows changes to the current user. Only changes that pass
        // the operator and filter reach the subscriber, and the subscription ends with the
        // fragment lifecycle.
        if (isSelf && !isPreviewMode) {
            Stream observable = Repositories.local.users.observeUser(Core.services.account.currentUserId());
            SelfUserMapper mapper = SelfUserMapper.INSTANCE;
            MapSource mapSource = new MapSource<>(observable, mapper);
            Stream mapped = new Stream<>(StreamHooks.wrap(mapSource));
            ChangeOperator operator = ChangeOperator.instance();
            LiftSource liftSource = new LiftSource<>(mapped.source, operator);
            Stream observable2 = bindToLifecycle(new Stream(StreamHooks.wrap(liftSource)));
            SelfUserFilter filter = SelfUserFilter.INSTANCE;
            FilterSource filterSource = new FilterSource<>(observable2, filter);
            Stream observable3 = new Stream<>(StreamHooks.wrap(filterSource));
            SelfUserSubscriber listener = new SelfUserSubscriber(this);
            // The stack at the subscribe site is kept so errors from the stream can be traced back
            // to this call.
            String s = StackTraces.describe(new Exception());
            observable3.subscribe(new TracedSubscriber(s, listener));
        }
        if (isPreviewMode) {
            if (!PhotoAb.isPhotoHintEnabled()) {
                this.photoHintText.setVisibility(View.GONE);
            } else {
                if (Region.isDomestic()) {
                    this.photoHintText.setText(getString(R.string.photo_preview_hint) + "。我们要求用户提供真实照片来保证平台和用户安全");
                }
                this.photoHintText.setVisibility(View.VISIBLE);
                Drawable drawable = getHostActivity().getResources().getDrawable(R.drawable.ic_photo_hint);
                // setCompoundDrawables uses the drawable's own bounds. Without this 16dp square
                // the icon would not show at the intended size.
                drawable.setBounds(0, 0, Dimens.dp(16.0F), Dimens.dp(16.0F));
                this.photoHintText.setCompoundDrawables(drawable, null, null, null);
            }
            if (ProfileAb.isPhotoCropEnabled()) {
                // Inflated without attaching so the layout gets actionHandler's layout params,
                // then added by hand.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this.getHostActivity()).inflate(R.layout.preview_function_bar_liked, this.actionHandler, false);
                this.bottomController = (FunctionBar) layout.findViewById(R.id.function_bar);
                this.actionHandler.addView(layout);

                // The tip shows at most once, and never if the signed-up flag is set. The flag is
                // written before posting, so the tip is not offered again even if the runnable
                // never runs.
                if (!(Boolean) this.cropPicTipShownFlag.get() && !(Boolean) this.cropPicSignedUpFlag.get()) {
                    this.cropPicTipShownFlag.set(true);
                    this.bottomController.post(new CropTipRunnable(this));
                }
                // With FOCUS_CROP, a focus point of (0.5, 0.5) keeps the crop centred on the
                // photo.
                PointF point = new PointF();
                point.x = 0.5F;
                point.y = 0.5F;
                ImageHierarchy pointer = ((AvatarView) this.bottomController.findViewById(R.id.avatar)).holder.hierarchy;
                // The avatar must already have a hierarchy. Failing here is explicit rather than
                // on the cast below.
                if (pointer == null) {
                    throw new NullPointerException();
                }
                ((ConfigurableHierarchy) pointer).setScaleType(Scaling.Type.FOCUS_CROP);
                ImageHierarchy pointer2 = ((AvatarView) this.bottomController.findViewById(R.id.avatar)).holder.hierarchy;
                if (pointer2 == null) {
                    throw new NullPointerException();
                }
                ((ConfigurableHierarchy) pointer2).setFocusPoint(point);
                // This cast requires the hint's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.photoHintText.getLayoutParams();
                layoutParams.leftMargin = Dimens.dp(14.0F);
                layoutParams.rightMargin = Dimens.dp(14.0F);
                layoutParams.bottomMargin = Dimens.dp(12.0F);
                this.photoHintText.setLayoutParams(layoutParams);
            } else {
                this.bottomController = (FunctionBar) LayoutInflater.from(this.getHostActivity()).inflate(R.layout.preview_function_bar, this.actionHandler, false);
                this.actionHandler.addView(this.bottomController);
            }
            if (this.router != null) {
                this.bottomController.setViewCatchListener(new ViewCatchListener(this));
            }
            this.actionHandler.setClipChildren(false);
            // From here, header, avatar buttons, presenter, content view, pager, divider and
            // indicator are detached and set to null for preview mode.
            ViewUtil.removeFromParent(this.presenter);
            ViewUtil.removeFromParent(this.contentView);
            ViewUtil.removeFromParent(this.divider);
            ViewUtil.removeFromParent(this.headerLayout);
            ViewUtil.removeFromParent(this.actionDivider);
            this.chatLayout.setVisibility(View.GONE);
            ViewUtil.removeFromParent(this.chatLayout);
            this.footerLayout.setVisibility(View.GONE);
            ViewUtil.removeFromParent(this.footerLayout);
            this.headerLayout = null;
            this.avatarView = null;
            this.avatarB = null;
            this.avatarC = null;
            this.presenter = null;
            this.contentView = null;
            this.viewPager = null;
            this.divider = null;
            this.pageIndicator = null;
            this.touchDispatcher.setInterceptTouchEvent(this.bottomController);
            this.dividerView.setVisibility(View.GONE);
            // Matches the two children of actionHandler. It is replaced below when the add-photo
            // view becomes a third child.
            this.actionHandler.childOrder = new int[]{1, 0};
            this.bottomContainer.setBackgroundDrawable(new TiledDrawable(DrawableLoader.load(this.getHostActivity(), R.drawable.bg_preview_bottom),
                    TileMode.REPEAT));
            // The add-photo entry appears only below six photos. Five photos shows it; six does
            // not.
            if (FeatureAb.isAddPhotoEntryEnabled() && Repositories.local.users.currentUser().photos.size() < 6) {
                this.actionHandler.childOrder = new int[]{2, 1, 0};
                View view = LayoutInflater.from(this.getHostActivity()).inflate(R.layout.preview_add_photo, this.actionHandler, false);
                this.actionHandler.addView(view);
                view.setOnClickListener(new AddPhotoClickListener(this));
            }
        } else {
            this.descriptionView.setVisibility(View.GONE);
            User user = getUser(userId);
            // The first matching rule decides. A restricted user or a talk-feed entry gives false.
            // For self, or when no message tip can show, it is false for a quick audio entry, for
            // an unverified user under the verified-cover switch, or when canShowDefault is off.
            // Otherwise it is true only in the non-centred layout. If a message tip can show, it
            // is true only for an existing active conversation; a null conversation gives false.
            boolean handleDefaultCover;
            if (MatchAb.isRestrictedCoverEnabled() && !isSelf && isRestrictedUser(userId)) {
                handleDefaultCover = false;
            } else if (ChatAb.isTalkFeedEnabled() && !isSelf && isFromTalkFeed()) {
                handleDefaultCover = false;
            } else if (isSelf || !canShowMessageTip(user)) {
                if (!isSelf && isQuickAudioEntry(user) || MatchAb.isVerifiedCoverEnabled() && !VerifyChecker.isVerified(userId) || !canShowDefault) {
                    handleDefaultCover = false;
                } else {
                    handleDefaultCover = !this.isCenteredLayout;
                }
            } else {
                Conversation conversation = Repositories.local.conversations.getConversation(this.userId);
                handleDefaultCover = conversation != null && conversation.active;
            }
            this.identityBoolean(handleDefaultCover);
            this.presenter.content = this.contentView;
            this.touchDispatcher.interceptCallback = new InterceptCallback(this);
            // -1 is opaque white as an ARGB int.
            this.contentContainer.setBackgroundColor(-1);
            ((LinearLayout.LayoutParams) this.pageIndicator.getLayoutParams()).gravity = this.isCenteredLayout ? 3 : 1;
            // Without the centred layout, the header and its three buttons are detached and set to
            // null. Every later use of them sits inside an isCenteredLayout block.
            if (!this.isCenteredLayout) {
                ViewUtil.removeFromParent(this.headerLayout);
                ViewUtil.removeFromParent(this.actionDivider);
                this.actionDivider = null;
                this.headerLayout = null;
                this.avatarView = null;
                this.avatarB = null;
                this.avatarC = null;
            } else {
                // True when simple buttons are on and the user is not VIP. In that case the middle
                // button is hidden below.
                boolean isUserLiked = MatchAb.isSimpleButtonsEnabled() && !VipManager.get().isVip();
                this.actionHandler.childOrder = new int[]{0, 1, 2};
                // Bits 0x1, 0x100 and 0x10 of the flags switch the left, right and middle buttons on.
                if ((this.profileFlags & 1) != 1) {
                    ViewUtil.setVisible(this.avatarView, false);
                }
                if ((this.profileFlags & 0x100) != 256) {
                    ViewUtil.setVisible(this.avatarC, false);
                }
                if ((this.profileFlags & 0x10) == 16 && !isUserLiked) {
                    // The super-like panel is offered only from home_card or president. Opening
                    // one's own profile that way drops the header, and later header code checks
                    // for null.
                    if (UserUtil.canSuperLike(user) && (TextUtils.equals(this.fromPage, "home_card") || TextUtils.equals(this.fromPage, "president"))) {
                        if (this.isSelf) {
                            ViewUtil.removeFromParent(this.headerLayout);
                            this.headerLayout = null;
                        }
                        ViewUtil.setVisible(this.superLikePanel, true);
                    }
                } else {
                    ViewUtil.setVisible(this.avatarB, false);
                }
            }
            // For another user with both crop switches on, the crop runs twice, and cropApplied
            // keeps the second result.
            if (ProfileAb.isPhotoCropEnabled()) {
                this.updateCropOptimization(this.isSelf, user);
                this.cropApplied = this.viewPager.isCropApplied();
            }
            if (ProfileAb.isPhotoCropForOthersEnabled() && !this.isSelf) {
                this.updateCropOptimization(this.isSelf, user);
                this.cropApplied = this.viewPager.isCropApplied();
            }
            if (ProfileAb.isCropOptimizationEnabled() && !this.isSelf) {
                boolean needsCrop = User.needsCropOptimization(user);
                this.viewPager.setCropOptimization(needsCrop);
            }
        }

        // userId must be non-null here. "-1" hides the bio, age label and divider.
        if (this.userId.equals("-1")) {
            this.bioText.setVisibility(View.GONE);
            this.ageLabel2.setVisibility(View.GONE);
            this.dividerView.setVisibility(View.GONE);
        }

        if (!this.isPreviewMode) {
            if (ProfileAb.isFeedBarEnabled()) {
                // isCurrentUser stays false unless the feed bar is on. It gates the feed bar block
                // further down.
                this.isCurrentUser = this.shouldFetchProfile();
            }
            this.pagerAdapter = new ProfilePagerAdapter();
            this.viewPager.setAdapter(this.pagerAdapter);
            this.touchDispatcher.setOnDispatchTouchEventListener(new TouchDispatcher());
            if (this.getHostActivity() instanceof MainAct) {
                ((MainAct) this.getHostActivity()).addIgnoredView(this.presenter);
            }
            // Each of these rows gets the same binder.
            Lists.forEach((Collection) Lists.of(new ProfileTextView[]{this.headerRowFive, this.detailText, this.bioText2, this.companyText,
                    this.headerRowNine, this.mediaRow, this.dynamicRow, this.footerPresenter3, this.footerPresenter5, this.contentPresenter,
                    this.helperO, this.emptyPresenter, this.contentPresenter2}), (Callback) new RowBinder(this));
        } else {
            this.bindFieldActions();
            this.initFieldHints();
        }

        // Everything in this block relies on the centred layout, where the header and avatar
        // buttons were kept. headerLayout can still be null after the super-like case above.
        if (this.isCenteredLayout) {
            if ("home_card".equals(this.fromPage) && (MatchAb.isLetterBarEnabled() || MatchAb.isSvipLetterBarEnabled()) && this.headerLayout != null) {
                boolean isUserLiked = MatchAb.isSimpleButtonsEnabled() && !VipManager.get().isVip();
                if (isUserLiked) {
                    this.headerContainer.setVisibility(View.GONE);
                } else {
                    // Margins are changed only if the header sits in a FrameLayout. The cast is
                    // unsafe otherwise.
                    if (this.headerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.headerLayout.getLayoutParams();
                        layoutParams2.bottomMargin = Dimens.dp(72.0F);
                        this.headerLayout.setLayoutParams(layoutParams2);
                    }

                    // RemoteText falls back to the given default when no remote value exists.
                    this.headerText.setText(RemoteText.get("REV_letter", "letterSendBarText", "打个招呼吧"));
                    this.headerContainer.setVisibility(View.VISIBLE);
                    if (this.contentContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) this.contentContainer.getLayoutParams()).bottomMargin = Dimens.dp(50.0F);
                    }

                    Drawable drawable = DrawableLoader.load(this.getHostActivity(), R.drawable.bg_letter_button);
                    // The SVIP bar starts fully transparent and swaps in the SVIP background, text
                    // and button drawable.
                    if (MatchAb.isSvipLetterBarEnabled()) {
                        this.headerContainer.setAlpha(0.0F);
                        this.headerContainer.setBackgroundDrawable(DrawableLoader.load(this.getHostActivity(), R.drawable.bg_letter_bar_svip));
                        this.headerText.setText(RemoteText.get("REV_svip_new", "letterSendBarText", "超级喜欢他/她，并能额外捎句话"));
                        drawable = DrawableLoader.load(this.getHostActivity(), R.drawable.bg_letter_button_svip);
                    }

                    this.nameText.setBackground(drawable);

                    if (MatchAb.isSvipLetterBarEnabled()) {
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.nameText.getLayoutParams();
                        layoutParams2.rightMargin = Dimens.dp(10.0F);
                        this.nameText.setLayoutParams(layoutParams2);
                        this.nameText.setEnabled(false);
                        this.nameText.setText(RemoteText.get("REV_svip_new", "letterTitle", "捎句话"));
                        boolean isLetterLevelRv = false;
                        // A missing letter privilege counts as zero quota. With the privilege
                        // switch off, the event always reports "no".
                        if (MatchAb.isLetterPrivilegeEnabled()) {
                            Privilege rvTplsResInfo = Repositories.local.privileges.getPrivilege(PrivilegeType.letter);
                            int currentUserHasCount = rvTplsResInfo != null ? rvTplsResInfo.quota.count : 0;
                            isLetterLevelRv = currentUserHasCount > 0 || MemberState.isSvip();
                        }

                        String pageName = this.getPageName();
                        KeyValue[] params = new KeyValue[1];
                        String privileged = isLetterLevelRv ? "yes" : "no";
                        params[0] = new KeyValue<>("is_privileged", privileged);
                        Tracker.event("e_letter_bar", pageName, params);
                    }
                }
            }

            // fromPage must be non-null here, since equals is called on it.
            if (MatchAb.isNearbyMessageEnabled() && (this.fromPage.equals("online_nearby") || this.fromPage.equals("see_who_looked_me"))
                    && this.headerLayout != null) {
                User user = getUser(this.userId);
                // The status branch runs in three cases: a prior action exists and direct messages
                // are off, the page is not online_nearby, or the message bar is off. Otherwise the
                // header becomes a "send a message" bar.
                if (user.relation != null && user.relation.lastAction != ActionType.unknown_ && !NearbyAb.isDirectMessageEnabled()
                        || !this.fromPage.equals("online_nearby") || !MatchAb.isNearbyMessageBarEnabled()) {
                    if (user.relation != null && user.relation.lastAction != ActionType.unknown_) {
                        // INVISIBLE keeps the header's space while hiding it. Only super-like,
                        // letter and like actions replace the text with a sent label.
                        this.headerLayout.setVisibility(View.INVISIBLE);
                        if (user.relation.lastAction == ActionType.superLiked) {
                            this.ageText.setText("超级喜欢已发送");
                            this.ageText.setVisibility(View.VISIBLE);
                            this.headerText.setVisibility(View.GONE);
                            this.nameText.setVisibility(View.GONE);
                        } else if (user.relation.lastAction == ActionType.letter) {
                            this.ageText.setText("私信已发送");
                            this.ageText.setVisibility(View.VISIBLE);
                            this.headerText.setVisibility(View.GONE);
                            this.nameText.setVisibility(View.GONE);
                        } else if (user.relation.lastAction == ActionType.liked) {
                            this.ageText.setVisibility(View.VISIBLE);
                            this.headerText.setVisibility(View.GONE);
                            this.nameText.setVisibility(View.GONE);
                            this.ageText.setText("喜欢已发送");
                        }

                        // The container stays hidden for users who were disliked or blocked.
                        if (user.relation.state != RelationState.disliked && user.relation.state != RelationState.blocked) {
                            this.headerContainer.setVisibility(View.VISIBLE);
                        } else {
                            this.headerContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (this.headerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.headerLayout.getLayoutParams();
                        layoutParams2.bottomMargin = Dimens.dp(82.0F);
                        this.headerLayout.setLayoutParams(layoutParams2);
                    }

                    if (this.contentContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) this.contentContainer.getLayoutParams()).bottomMargin = Dimens.dp(50.0F);
                    }

                    this.headerText.setText(String.format(Locale.getDefault(), "发私信给%s", NameFormatter.format(user.name, false)));
                    this.headerContainer.setVisibility(View.VISIBLE);
                    this.nameText.setBackground(this.getContext().getResources().getDrawable(R.drawable.bg_message_button));
                    ViewUtil.setClickAction(this.headerContainer, new NearbyMessageClickListener(this, user));
                }
                // A matched user never sees the header, whichever branch ran above.
                if (user.relation != null && user.relation.state == RelationState.matched) {
                    this.headerLayout.setVisibility(View.INVISIBLE);
                }
            }

            // These need avatarView and avatarC, which exist only in the centred layout.
            this.avatarView.setOnClickListener(new LeftButtonClickListener(this));
            this.avatarC.setOnClickListener(new RightButtonClickListener(this));
            if (!MatchAb.isSuperLikeButtonEnabled() && !GlobalAb.isSuperLikeEnabled()) {
                this.avatarB.setVisibility(View.GONE);
                if (MatchAb.isSimpleButtonsEnabled() && !VipManager.get().isVip()) {
                    // Once the middle button is gone, equal margins keep the two side buttons
                    // balanced.
                    ViewUtil.setLeftMargin(this.avatarView, Dimens.buttonMargin);
                    ViewUtil.setRightMargin(this.avatarC, Dimens.buttonMargin);
                }
            } else if (MatchAb.isSuperLikeHiddenEnabled() && (this.profileFlags & 0x10) != 16) {
                this.avatarB.setVisibility(View.GONE);
                ViewUtil.setLeftMargin(this.avatarView, Dimens.buttonMargin);
                ViewUtil.setRightMargin(this.avatarC, Dimens.buttonMargin);
            } else if (MatchAb.isGuessLikersHiddenEnabled() && TextUtils.equals(this.fromPage, "guess_likers") && (this.profileFlags & 0x10) != 16) {
                this.avatarB.setVisibility(View.GONE);
                ViewUtil.setLeftMargin(this.avatarView, Dimens.buttonMargin);
                ViewUtil.setRightMargin(this.avatarC, Dimens.buttonMargin);
            } else {
                // The button's visibility is set when neither switch is on, or the page is not
                // home_card or president, or flag bit 0x10 is set. It is then hidden only for the
                // new-user profile page with no flags. In the other case it is hidden outright.
                // The click listener is attached either way.
                if (!MatchAb.isSuperLikeToggleEnabled() && !MatchAb.isPresidentEnabled()
                        || !TextUtils.equals(this.fromPage, "home_card") && !TextUtils.equals(this.fromPage, "president")
                        || (this.profileFlags & 0x10) == 16) {
                    this.avatarB.setVisibility(TextUtils.equals(this.fromPage, "p_new_user_choose_profile_view")
                            && this.profileFlags == 0 ? View.GONE : View.VISIBLE);
                } else {
                    ViewUtil.setVisible(this.avatarB, false);
                }

                this.avatarB.setOnClickListener(new MiddleButtonClickListener(this));
            }
            if (FeatureAb.isCaptionEnabled() && this.autoPlay) {
                ViewUtil.setVisible(this.captionController, true);
                this.fabPanelB.setOnClickListener(new FabPanelClickListener(this));
            }
            // The fab shows only with autoPlay, and when any switch of the first or second group
            // is on.
            if ((!FeatureAb.isFabAlpha() && !FeatureAb.isFabBeta() && !FeatureAb.isFabGamma() && !FeatureAb.isFabDelta()
                    && !FeatureAb.isFabEpsilon() && !FeatureAb.isFabZeta() && !FeatureAb.isFabEta())
                    || !this.autoPlay) {
                if ((FeatureAb.isFabTheta() || FeatureAb.isFabIota() || FeatureAb.isFabKappa() || FeatureAb.isFabLambda()
                        || FeatureAb.isFabMu() || FeatureAb.isFabNu() || FeatureAb.isFabXi() || FeatureAb.isFabOmicron()) && this.autoPlay) {
                    ViewUtil.setVisible(this.bottomFab, true);
                }
            } else {
                ViewUtil.setVisible(this.bottomFab, true);
            }

            // Coming from the talk feed, the super-like button and fab are always hidden,
            // overriding the choices above.
            if (this.isFromTalkFeed() && this.avatarB != null) {
                this.avatarB.setVisibility(View.GONE);
                if (this.bottomFab != null) {
                    this.bottomFab.setVisibility(View.GONE);
                }
            }
        }

        if (this.showExtraEntry) {
            this.bottomLayout.setOnClickListener(new ExtraEntryClickListener(this));
        }
        if ("president".equals(this.fromPage) && MatchAb.isPresidentEnabled()) {
            ViewUtil.setShown(this.actionPresenterOne, false);
            ViewUtil.setShown(this.actionPresenterTwo, false);
            ViewUtil.setShown(this.actionPresenterThree, false);
        }

        // An unknown user counts as zero new likes, so the count row is hidden.
        int newLikeCount;
        if (this.isSelf) {
            newLikeCount = UserUtil.getMyNewLikeCount();
        } else if (getUser(this.userId) == null) {
            newLikeCount = 0;
        } else {
            newLikeCount = getUser(this.userId).newLikeCount;
        }

        // The count is bound only when it is positive, outside preview, and on one of the listed
        // pages. Otherwise the row is hidden.
        if (MatchAb.isPresidentEnabled() && newLikeCount > 0 && !this.isPreviewMode && ("home_card".equals(this.fromPage) || "home_menu".equals(this.fromPage)
                || "conversation_view".equals(this.fromPage) || "messages_title".equals(this.fromPage)
                || "messages_thumbnail_right".equals(this.fromPage) || "messages_thumbnail_left".equals(this.fromPage)
                || "profile_bubble".equals(this.fromPage) || "president".equals(this.fromPage))) {
            this.bindCount(newLikeCount);
        } else {
            ViewUtil.setVisible(this.smartPortraitRow, false);
        }

        // In the quick-chat layout, the button is restyled as a 60dp like button with a green
        // gradient.
        if (ChatAb.isQuickChatEnabled() && QuickChatPages.isSupported(this.fromPage) && !this.isCenteredLayout) {
            this.smartPortraitButton.setButtonColorStart(ColorUtil.parseColor("#7DE17F"));
            this.smartPortraitButton.setButtonColorEnd(ColorUtil.parseColor("#1CAA2A"));
            this.smartPortraitButton.setIconWidth(Dimens.dp(22.0F));
            this.smartPortraitButton.setIcon(this.getResources().getDrawable(R.drawable.ic_like_button));
            this.smartPortraitButton.setShadowColorSameWihtShader(true);
            ViewGroup.LayoutParams layoutParams = this.smartPortraitButton.getLayoutParams();
            layoutParams.width = Dimens.dp(60.0F);
            this.smartPortraitButton.setLayoutParams(layoutParams);
            ViewUtil.setClickAction(this.smartPortraitButton, new LikeButtonAction(this));
            if (MatchAb.isSimpleButtonsEnabled() && !VipManager.get().isVip()) {
                // For non-VIP users with simple buttons, the super-like button is hidden, but its
                // click action is still set below.
                ViewUtil.setShown(this.likeAdapter, false);
            } else {
                int shadowColor = ColorUtil.parseColor("#03aeff");
                // The same start and end colour gives a flat blue fill.
                this.likeAdapter.setButtonColorStart(shadowColor);
                this.likeAdapter.setButtonColorEnd(shadowColor);
                this.likeAdapter.setIconWidth(Dimens.dp(22.0F));
                this.likeAdapter.setIcon(this.getResources().getDrawable(R.drawable.ic_superlike_button));
                this.likeAdapter.setShadowColorSameWihtShader(true);
                ViewGroup.LayoutParams params = this.likeAdapter.getLayoutParams();
                params.width = Dimens.dp(60.0F);
                this.likeAdapter.setLayoutParams(params);
            }

            ViewUtil.setClickAction(this.likeAdapter, new SuperLikeButtonAction(this));
        }

        // Never subscribes for one's own profile. It follows the conversation, the latest feed and
        // the filtered feed list, each bound to the lifecycle.
        if (ChatAb.isQuickChatEnabled() && QuickChatPages.isSupported(this.fromPage) && !this.isCenteredLayout
                && !TextUtils.equals(this.userId, Core.services.account.currentUserId())) {
            Stream observable = Repositories.local.conversations.observeConversation(this.userId);
            ConversationMapper mapper = ConversationMapper.INSTANCE;
            MapSource mapSource = new MapSource<>(observable, mapper);
            Stream observable2 = bindToLifecycle(new Stream(StreamHooks.wrap(mapSource)));
            ConversationSubscriber listener = new ConversationSubscriber(this);
            String s = StackTraces.describe(new Exception());
            observable2.subscribe(new TracedSubscriber(s, listener));
            Stream observable3 = bindToLifecycle(Core.services.feed.observeLatestFeed());
            LatestFeedSubscriber listener2 = new LatestFeedSubscriber(this);
            String s2 = StackTraces.describe(new Exception());
            observable3.subscribe(new TracedSubscriber(s2, listener2));
            Stream observable4 = bindToLifecycle(Core.services.feed.observeFeedList());
            FeedListFilter filter = new FeedListFilter(this);
            FilterSource filterSource = new FilterSource<>(observable4, filter);
            Stream observable5 = new Stream<>(StreamHooks.wrap(filterSource));
            FeedListSubscriber listener3 = new FeedListSubscriber(this);
            String s3 = StackTraces.describe(new Exception());
            observable5.subscribe(new TracedSubscriber(s3, listener3));
        }

        if (ProfileAb.isFeedBarEnabled() && this.isCurrentUser) {
            UserRepository infoService = Repositories.local.users;
            String s = this.userId;
            // Reads only the in-memory user cache. If the user is not loaded yet, the feed bar
            // stays hidden.
            User user = infoService.store.memory.users.get(s);
            if (user != null) {
                this.viewPager.setOnTouchListener(new PagerTouchListener(this));
                ViewUtil.setShown(this.actionBar, true);
                // FeedBarTask runs 100 ms later.
                MainThread.postDelayed(this.getContext(), FeedBarTask.INSTANCE, 100L);
                this.updateLikeState(user);
                ViewUtil.setClickAction(this.bannerLayout3, new FeedBarLeftClickListener(this, user));
                ViewUtil.setClickAction(this.bannerRowB, new FeedBarRightClickListener(this, user));
                // showTips is reached only when the page is not home_card, so its argument is
                // always false.
                if (!"home_card".equals(this.fromPage)) {
                    this.showTips("home_card".equals(this.fromPage));
                }
            }
        }

        if (ProfileAb.isEmptyStateEnabled()) {
            EmptyStateView emptyState = this.emptyStateView;
            emptyState.activity = this.getHostActivity();
            // The three items must be set before any user update reaches the subscriber.
            emptyState.items = new EmptyStateItem[]{emptyState.firstItem, emptyState.secondItem, emptyState.thirdItem};
            emptyState.titleView.getPaint().setFakeBoldText(true);
            ViewUtil.setClickAction(emptyState.actionView, new EmptyStateClickListener(emptyState));
            Stream observable = bindToLifecycle(Repositories.local.users.observeUser(this.userId));
            UserUpdateFilter filter = UserUpdateFilter.INSTANCE;
            FilterSource filterSource = new FilterSource<>(observable, filter);
            Stream observable2 = new Stream<>(StreamHooks.wrap(filterSource));
            EmptyStateSubscriber listener = new EmptyStateSubscriber(this);
            String s = StackTraces.describe(new Exception());
            observable2.subscribe(new TracedSubscriber(s, listener));
        }

        if (FeatureAb.isMemberInfoEnabled() && this.isPreviewMode) {
            String myId = Core.services.account.currentUserId();
            // Preview only. Errors from this request go to the error handler rather than the
            // subscriber.
            Stream observable = bindToLifecycle(Repositories.remote.request(StringTable.decode(236, 15, '\0').intern(), 0, new UserIdParams(myId)));
            MemberResponseFilter responseFilter = MemberResponseFilter.INSTANCE;
            FilterSource filterSource = new FilterSource<>(observable, responseFilter);
            Stream observable2 = new Stream<>(StreamHooks.wrap(filterSource));
            MemberResponseMapper mapper = MemberResponseMapper.INSTANCE;
            MapSource mapSource = new MapSource<>(observable2, mapper);
            Stream observable3 = new Stream<>(StreamHooks.wrap(mapSource));
            MemberInfoFilter infoFilter = MemberInfoFilter.INSTANCE;
            FilterSource filterSource2 = new FilterSource<>(observable3, infoFilter);
            Stream observable4 = new Stream<>(StreamHooks.wrap(filterSource2));
            MemberInfoSubscriber listener = new MemberInfoSubscriber(this);
            MemberInfoErrorHandler errorHandler = MemberInfoErrorHandler.INSTANCE;
            String s = StackTraces.describe(new Exception());
            observable4.subscribe(new TracedSubscriber(s, listener, errorHandler));
        }
        // Runs after every visibility change above, so it sees the final header state.
        this.refreshHeaderState();
        if (ContentPolicy.isRestricted()) {
            ViewUtil.setShown(this.actionPresenterOne, false);
            ViewUtil.setShown(this.actionPresenterTwo, false);
            ViewUtil.setShown(this.actionPresenterThree, false);
            // Under restricted content, the three entries are hidden and null is passed as the
            // attention feed.
            insertAttentionFeed((Feed) null);
        }
        if (ProfileAb.isCompactTagEnabled()) {
            this.tagText.setIncludeFontPadding(false);
            this.tagText.setTextSize(11.0F);
            this.tagText.setCompoundDrawablePadding(Dimens.dp(3.0F));
            // TextView.setMinWidth and View.setMinimumWidth are separate limits. Both are set so
            // the tag is at least 55dp wide.
            this.tagText.setMinWidth(Dimens.dp(55.0F));
            this.tagText.setMinimumWidth(Dimens.dp(55.0F));
            this.birthdayText.setIncludeFontPadding(false);
        }
    }
}
