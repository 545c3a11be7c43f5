package com.p1.mobile.putong.core.ui.profile;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import l.AbToggles;
import l.ActionButton;
import l.ActionHandler;
import l.ActionPresenter;
import l.AlbumTitleView;
import l.AppHolder;
import l.AvatarView;
import l.BadgeView;
import l.BannerData;
import l.BooleanPref;
import l.BottomController;
import l.CardFrame;
import l.EmptyStateView;
import l.ErrorTrace;
import l.ExperimentToggles;
import l.FeatureToggles;
import l.FeedItem;
import l.FieldPanel;
import l.FooterAdapter;
import l.GlobalEvents;
import l.HeaderView;
import l.IconButton;
import l.IndicatorHelper;
import l.IntPref;
import l.LongPref;
import l.LuckyAnimator;
import l.MapHelper;
import l.MediaViewPager;
import l.MenuHelper;
import l.MomentPager;
import l.ObservableWrapper;
import l.PageAdapter;
import l.PanelView;
import l.PhotoAdapter;
import l.PhotoGridAdapter;
import l.PrefStore;
import l.ProfileConfig;
import l.ProfileContentView;
import l.ProfileLoader;
import l.ProfilePresenter;
import l.ProfileRouter;
import l.ReflectionHelper;
import l.RelationshipStatus;
import l.Repositories;
import l.ResultSubscriber;
import l.ShadowText;
import l.StringSetPref;
import com.p1.mobile.putong.core.ui.profile.TouchDispatcher;
import l.User;
import l.chH;
import l.chV;
import l.chl;
import l.chm;
import l.chp;
import l.chv;
import l.ciB;
import l.ciL;
import l.ciX;
import l.cii;
import l.ciq;
import l.cjB;
import l.cjU;
import l.cjl;
import l.cjt;
import l.cjv;
import l.ckE;
import l.ckX;
import l.ckc;
import l.ckl;
import l.ckw;
import l.clH;
import l.clM;
import l.clN;
import l.clO;
import l.clP;
import l.clQ;
import l.clR;
import l.clS;
import l.clU;
import l.clh;
import l.clr;
import l.clx;
import l.cly;
import l.cmC;
import l.cmM;
import l.cmX;
import l.cmf;
import l.cms;
import l.fNL;
import l.fNQ;
import l.fNW;
import l.fOJ;
import l.fOL;
import l.fON;
import l.fOY;
import l.fOc;
import l.fOn;
import l.fQg;
import l.fRE;
import l.fRd;

import v.VPagerCircleIndicator;

/**
 * Fragment that shows a user profile. It also handles clicks for its views and reacts to page
 * changes of its pager.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {

    /**
     * Lets an owner supply the MomentPager adapter this fragment uses.
     */
    public interface Router {
        MomentPager getAdapterImpl();
    }

    /**
     * Static, so every ProfileFrag instance shares this one value.
     */
    public static ProfileConfig config;
    private static final String TAG = "ProfileFrag";
    /**
     * The Toolbar's "mMenuView" field is looked up once, when the class loads, and shared by all
     * instances. It depends on the name of that field inside Toolbar.
     */
    public static Field menuViewField = new ReflectionHelper(Toolbar.class).field("mMenuView");
    public RelativeLayout headerLayout;
    public TextView nameText;
    public AlbumTitleView ageTitle;
    public LinearLayout infoContainer;
    public MediaViewPager viewPager;
    public TextView headerText;
    public TextView pendingText;
    public AvatarView avatarView;
    public HeaderView shareHeader;
    public RelativeLayout topBarBackground;
    public AlbumTitleView distanceTitle;
    public HeaderView coverHeader;
    public LinearLayout bottomLayout;
    public PhotoGridAdapter photoGridAdapter;
    public LuckyAnimator luckyAnimator;
    public RelativeLayout voiceWrapper;
    public AlbumTitleView heightTitle;
    public HeaderView ageHeader;
    public ImageView closeIcon;
    public HeaderView historyHeader;
    public LinearLayout actionBar;
    public PhotoAdapter photoAdapter;
    public AlbumTitleView contentTitle;
    public AlbumTitleView datingTitle;
    public PanelView emptyPanel;
    public AlbumTitleView interestTitle;
    public LinearLayout voiceEditContainer;
    public ActionHandler actionHandler;
    public FrameLayout frameContainer;
    public ImageView avatarBadge;
    public PhotoAdapter albumPhotoAdapter;
    public ProfilePresenter presenter;
    public TextView scoreText;
    public BadgeView bottomBadge;
    public TouchDispatcher touchDispatcher;
    public BadgeView likeBadge;
    public View dividerView;
    public BottomController bottomController;
    public AlbumTitleView attentionTitle;
    public ProfileFrag.ProfilePagerAdapter pagerAdapter;
    public BadgeView greyLikeBadge;
    public BadgeView pinkLikeBadge;
    public BadgeView passBadge;
    public User currentUser;
    public User editingUser;
    public LinearLayout badgeContainer;
    public AlbumTitleView recommendationTitle;
    public User viewedUser;
    public HeaderView frameTextHeader;
    public RelativeLayout mainLayout;
    private AnimatorSet animator;
    public IconButton likeButton;
    public RelativeLayout emptyTopBar;
    public FooterAdapter footerAdapter;
    public BadgeView footerBadge;
    private boolean isVideoMuted;
    private boolean isReady;
    private AnimatorSet toolbarAnimator;
    public AlbumTitleView firstLineTitle;
    public AlbumTitleView secondLineTitle;
    public ShadowText shadowText;
    public HeaderView interestListHeader;
    public LinearLayout interestLayout;
    public HeaderView aboutMeHeader;
    public Toolbar toolbar;
    public ProfileContentView contentView;
    private ActionPresenter actionPresenter;
    public LinearLayout attentionLayout;
    public AlbumTitleView thirdLineTitle;
    public AlbumTitleView distributedTitle;
    private fRE refreshSubject;
    private ActionPresenter toolbarPresenter;
    private AlbumTitleView headerTitle;
    public MenuHelper menuHelper;
    private fNQ subscription;
    public LinearLayout badgeLayout;
    public ImageView albumBackground;
    public ShadowText secondShadowText;
    private PageAdapter pageAdapter;
    public LinearLayout detailRow;
    private View anchorView;
    String savedViewedUserId;
    private boolean isEdit;
    public AlbumTitleView mediaTitle;
    private fOc firstCallback;
    private fOc secondCallback;
    public AlbumTitleView feedTitle;
    String savedEditingUserId;
    public HeaderView firstRowHeader;
    public ImageView backgroundImage;
    public View introView;
    public AlbumTitleView answerTitle;
    public AlbumTitleView statusTitle;
    private boolean isSelf;
    public LinearLayout albumEntry;
    private View loadingView;
    public AlbumTitleView selfTitle;
    public HeaderView secondRowHeader;
    private int scrollState;
    public ActionButton actionButton;
    private boolean isDetached;
    public AlbumTitleView oldScoreTitle;
    private BannerData bannerData;
    public IconButton passButton;
    public ProfileRouter profileRouter;
    private User pendingUser;
    private boolean hasMedia;
    public AlbumTitleView meCardTitle;
    public AlbumTitleView locationTitle;
    public AlbumTitleView galleryHelpTitle;
    public AlbumTitleView facePanelTitle;
    public CardFrame loadingCard;
    public EmptyStateView emptyStateView;
    public BadgeView frameBadge;
    public RelativeLayout bottomBar;
    public FrameLayout overlayFrame;
    public AlbumTitleView albumLayoutTitle;
    public CardFrame headerCard;
    public HeaderView thirdRowHeader;
    public AlbumTitleView switcherTitle;
    public HeaderView indicatorHeader;
    private MapHelper mapHelper;
    public AlbumTitleView birthdayTitle;
    private Router router;
    public AlbumTitleView mapTitle;
    public RelativeLayout footerLayout;
    public AlbumTitleView marriageTitle;
    public FieldPanel fieldsPanel;
    public AlbumTitleView ageLabel;
    public CardFrame editTipCard;
    public AlbumTitleView jobTitle;
    public AlbumTitleView schoolTitle;
    public AlbumTitleView companyTitle;
    public AlbumTitleView hometownTitle;
    public AlbumTitleView signatureTitle;
    public CardFrame notificationCard;
    public AlbumTitleView tagsTitle;
    public VPagerCircleIndicator pageIndicator;
    public AlbumTitleView placesTitle;
    public HeaderView bottomActionHeader;
    public AlbumTitleView commentsTitle;
    public AlbumTitleView voiceTitle;
    public IndicatorHelper indicatorHelper;
    public View labelView;
    public PanelView introPanel;
    public HeaderView badgeHeader;
    public CardFrame halfScreenCard;
    public PanelView mePanel;
    public FieldPanel footerPanel;
    public FieldPanel dynamicPanel;
    public CardFrame detailCard;
    public FieldPanel infoPanel;
    public CardFrame groupCard;
    public LinearLayout headPhotoLayout;
    public ViewStub stubView;
    public FieldPanel switcherPanel;
    public FieldPanel mediaPanel;
    public RelativeLayout imageCardLayout;
    public FieldPanel statusPanel;
    public PanelView tagPanel;
    public FieldPanel selfPanel;
    public CardFrame moreCard;
    public ProfileLoader loader;
    public AlbumTitleView photoTitle;
    public PanelView searchPanel;
    public View dividerLine;
    public AlbumTitleView startTitle;
    public AlbumTitleView endTitle;
    public HeaderView addPhotoHeader;
    public CardFrame topCard;
    public HeaderView setTopHeader;
    public AvatarView smallAvatarView;
    public PanelView galleryPanel;
    public AlbumTitleView addVoiceTitle;
    public RelativeLayout companyLayout;
    public AvatarView headerAvatarView;
    /**
     * Starts as true, so the first load can be told apart from later ones.
     */
    private boolean firstLoadPending = true;
    /**
     * These preference keys end with the account's user id, so each signed-in account keeps its
     * own value. The id is read once, when the fragment is constructed, so an instance keeps the
     * keys of the account that was active at that moment.
     */
    private LongPref lastLikeDialogShownTime = new LongPref("last_like_dlg_shown" + AppHolder.app.account.userId(), Long.valueOf(0L));
    /**
     * The default is the four-letter string "null", not a null reference. A comparison against
     * this stored value must therefore use that literal.
     */
    private PrefStore lastProfileUid = new PrefStore("last_profile_uid" + AppHolder.app.account.userId(), "null");
    /**
     * Unlike the neighbouring preferences, these three keys carry no user id. They are shared by
     * every account on the device.
     */
    private BooleanPref hasShownEditCropPicText = new BooleanPref("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));
    private BooleanPref cropPicSignedUp = new BooleanPref("has_crop_pic_user_singed_up", Boolean.valueOf(false));
    private BooleanPref cropPicTipShown = new BooleanPref("has_crop_pic_tip_shown", Boolean.valueOf(false));
    LongPref lastShowSmartPortraitGuideTime = new LongPref("LastShowSmartPortraitGuideTime" + AppHolder.app.account.userId(), Long.valueOf(0L));
    IntPref continuousRefuseSmartPortraitTimes = new IntPref("ContinuousRefuseSmartPortraitTimes" + AppHolder.app.account.userId(), 0);
    private BooleanPref picLikeTipShown = new BooleanPref("has_pic_like_tip_shown" + AppHolder.app.account.userId(), Boolean.valueOf(false));
    private BooleanPref picLikeTipFromHomeShown = new BooleanPref("has_pic_like_tip_from_home_shown" + AppHolder.app.account.userId(), Boolean.valueOf(false));
    private StringSetPref picLikeSet = new StringSetPref("has_pic_like_set" + AppHolder.app.account.userId(), new HashSet());
    public String sourceText = null;
    private boolean isTipPending = false;
    private StringSetPref picLikeSendSet = new StringSetPref("has_pic_like_send_set" + AppHolder.app.account.userId(), new HashSet());
    private RelativeLayout extraPage = null;
    private View extraPageLabel = null;
    private AlbumTitleView extraPageTitle = null;
    private HeaderView extraPageHeader = null;
    public boolean isPreviewMode = false;
    private boolean isScrolling = false;
    boolean autoPlay = true;
    boolean isAlbumShowing = false;
    boolean albumLoaded = false;
    private List<FeedItem> feedItems = new ArrayList<>();
    private boolean mediaInited = false;
    boolean isCurrentUser = false;
    private boolean mediaForbidLoaded = false;
    private boolean isDragging = false;
    private boolean canShowDefault = true;
    private boolean isReported = false;
    private String fromPage = "";
    /**
     * Matches the default that newInstance passes, so a fragment that never receives a status
     * still reads as unknown.
     */
    private RelationshipStatus relationshipStatus = RelationshipStatus.unknown_;
    /**
     * The field defaults to 0. The newInstance shortcut passes 273 into the arguments instead.
     */
    private int buttonFlag = 0;
    private boolean hasSuperLike = false;
    /**
     * Created together with the instance and bound to it.
     */
    protected fOn<Boolean, Boolean, Boolean> likeCallback = new chl(this);
    public boolean isActionDone;
    private boolean viewerIsNew;
    boolean hasEditingUser;
    int[] scrollOffset;
    boolean albumEntryShown;
    public Runnable onFirstShow;
    public Runnable onSecondShow;
    private boolean isFromLocal;
    private boolean isCenteredLayout;
    boolean initialized;

    /**
     * All subscriptions are wired here, in the constructor, before any view exists. The feature
     * and experiment toggles are read only once, at this point, so changing a toggle later does
     * not affect an instance that already exists.
     */
    public ProfileFrag() {
        register(new chm(this));
        isActionDone = false;
        register(new cjt(this));
        fNL globalEvents = wrapRequest(GlobalEvents.observe());
        fNL wrappedEvents = (fNL) ObservableWrapper.instance.wrap(globalEvents);
        cly onGlobalEvent = new cly(this);
        // Each subscription captures a stack trace at the point where it is registered. A later
        // failure inside the stream can then be traced back to this exact subscription, not just
        // to the thread that delivered the event.
        String eventsTrace = ErrorTrace.capture(new Exception());
        wrappedEvents.ॱ(new ResultSubscriber(eventsTrace, onGlobalEvent));
        // Each stage wraps the observable built by the previous one. The stages run in the order
        // they are built, and the handler at the end sees only what every earlier stage lets
        // through.
        if (FeatureToggles.isUserSyncEnabled()) {
            fNL combined = wrapRequest(fNL.ˊ(newRequest(), Repositories.instance.userRepo.updates.ˋ(fNW.ˏ(), false, fQg.ॱ), clU.ˋ));
            cmf userFilter = new cmf(this);
            fOJ firstStage = new fOJ<>(combined, userFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            cms mapper = cms.ˊ;
            fON secondStage = new fON<>(firstObservable, mapper);
            fNL secondObservable = new fNL<>(fRd.ॱ(secondStage));
            fOY operator = fOY.ˊ();
            fOL thirdStage = new fOL<>(secondObservable.ॱ, operator);
            fNL thirdObservable = new fNL<>(fRd.ॱ(thirdStage));
            cmC onUserUpdate = new cmC(this);
            String userTrace = ErrorTrace.capture(new Exception());
            thirdObservable.ॱ(new ResultSubscriber(userTrace, onUserUpdate));
        }
        if (FeatureToggles.isConfigWatchEnabled()) {
            fNL configChanges = wrapRequest(Repositories.instance.configRepo.configChanges);
            cmM configFilter = new cmM(this);
            fOJ firstStage = new fOJ<>(configChanges, configFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            cmX onConfig = new cmX(this);
            chp onConfigError = new chp(this);
            String configTrace = ErrorTrace.capture(new Exception());
            // Only the config stream and the second factory stream pass a separate error handler.
            // The other subscriptions rely on what ResultSubscriber does with a single callback.
            firstObservable.ॱ(new ResultSubscriber(configTrace, onConfig, onConfigError));
        }
        if (AbToggles.isRelationWatchEnabled()) {
            // The relation stream is bound to the account id at construction time. It is not
            // re-bound if the account changes while this instance exists.
            fNL relations = wrapRequest(Repositories.instance.relationRepo.observeRelations(AppHolder.app.account.userId()));
            chv relationFilter = new chv(this);
            fOJ firstStage = new fOJ<>(relations, relationFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            chH mapper = chH.ˏ;
            fON secondStage = new fON<>(firstObservable, mapper);
            fNL secondObservable = new fNL<>(fRd.ॱ(secondStage));
            chV onRelation = new chV(this);
            String relationTrace = ErrorTrace.capture(new Exception());
            secondObservable.ॱ(new ResultSubscriber(relationTrace, onRelation));
        }
        // These assignments come after the subscriptions above are set up. A handler that runs
        // during construction, before this point, sees the declared defaults instead of these
        // values.
        viewerIsNew = false;
        hasEditingUser = false;
        // A two-element buffer, allocated once here and reused afterwards.
        scrollOffset = new int[2];
        albumEntryShown = false;
        onFirstShow = new cii(this);
        onSecondShow = new ciq(this);
        registerPair(ciB.ॱ, new ciL(this));
        registerPair(new ciX(this), new cjl(this));
        register(new cjv(this));
        fNL factoryObservable = wrapFactory(new cjB(this));
        cjU factoryFilter = cjU.ॱ;
        fOJ factoryStage = new fOJ<>(factoryObservable, factoryFilter);
        fNL factoryResult = new fNL<>(fRd.ॱ(factoryStage)).ˎ(ckc.ˊ);
        ckl onFactoryResult = ckl.ˋ;
        String factoryTrace = ErrorTrace.capture(new Exception());
        factoryResult.ॱ(new ResultSubscriber(factoryTrace, onFactoryResult));
        fNL lifecycle = newRequest();
        ckw onLifecycle = new ckw(this);
        String lifecycleTrace = ErrorTrace.capture(new Exception());
        lifecycle.ॱ(new ResultSubscriber(lifecycleTrace, onLifecycle));
        register(new ckE(this));
        fNL secondFactoryObservable = wrapFactory(new ckX(this));
        clh secondFactoryFilter = clh.ॱ;
        fOJ secondFactoryStage = new fOJ<>(secondFactoryObservable, secondFactoryFilter);
        // Unlike the first factory chain, this one adds an extra step after the mapping and also
        // has its own error handler.
        fNL secondFactoryResult = new fNL<>(fRd.ॱ(secondFactoryStage)).ˎ(clr.ˏ).ˋ(fNW.ˏ(), false, fQg.ॱ);
        clx onSecondFactoryResult = new clx(this);
        clH onSecondFactoryError = clH.ˋ;
        String secondFactoryTrace = ErrorTrace.capture(new Exception());
        secondFactoryResult.ॱ(new ResultSubscriber(secondFactoryTrace, onSecondFactoryResult, onSecondFactoryError));
        fNL thirdFactoryObservable = wrapFactory(new clM(this));
        clN onThirdFactoryResult = new clN(this);
        String thirdFactoryTrace = ErrorTrace.capture(new Exception());
        thirdFactoryObservable.ॱ(new ResultSubscriber(thirdFactoryTrace, onThirdFactoryResult));
        if (FeatureToggles.isDelayedCheckEnabled()) {
            // Delayed check, 450 ms after creation.
            fNL timer = wrapRequest(fNL.ˏ(450L, TimeUnit.MILLISECONDS).ˎ(clO.ˎ));
            fNL wrappedTimer = (fNL) ObservableWrapper.instance.wrap(timer);
            clP timerFilter = new clP(this);
            fOJ timerStage = new fOJ<>(wrappedTimer, timerFilter);
            fNL timerResult = new fNL<>(fRd.ॱ(timerStage));
            clQ onTimer = new clQ(this);
            String timerTrace = ErrorTrace.capture(new Exception());
            timerResult.ॱ(new ResultSubscriber(timerTrace, onTimer));
        }
        // Either the guide experiment or its variant is enough to register this lifecycle handler.
        // If both are on, it is still registered only once.
        if (ExperimentToggles.isGuideEnabled() || ExperimentToggles.isGuideVariantEnabled()) {
            fNL guideLifecycle = newRequest();
            clR onGuideLifecycle = new clR(this);
            String guideTrace = ErrorTrace.capture(new Exception());
            guideLifecycle.ॱ(new ResultSubscriber(guideTrace, onGuideLifecycle));
        }
        // Either the tip experiment or its variant is enough to register this lifecycle handler.
        // If both are on, it is still registered only once.
        if (ExperimentToggles.isTipEnabled() || ExperimentToggles.isTipVariantEnabled()) {
            fNL tipLifecycle = newRequest();
            clS onTipLifecycle = new clS(this);
            String tipTrace = ErrorTrace.capture(new Exception());
            tipLifecycle.ॱ(new ResultSubscriber(tipTrace, onTipLifecycle));
        }
        // These three flags are reset only at the very end of construction, after all
        // subscriptions are registered.
        isFromLocal = false;
        isCenteredLayout = false;
        initialized = false;
    }

    /**
     * Declared final, so subclasses cannot override it. The list always comes from buildMenuItems.
     */
    @Override
    public final Collection getMenuItems() {
        return buildMenuItems();
    }

    /**
     * Shortcut for the common case. It uses an unknown relationship, button flag 273, no
     * super-like, and sets noShowButtonsInfoFromLocal to true. For example, newInstance(id, true,
     * false, from, false) is the same as newInstanceWithOptions(id, true, false, from, false,
     * unknown_, 273, false, true).
     */
    public static ProfileFrag newInstance(String userId, boolean showButtons, boolean isEdit, String from, boolean openMediaPicker) {
        return newInstanceWithOptions(userId, showButtons, isEdit, from, openMediaPicker, RelationshipStatus.unknown_, 273, false, true);
    }

    /**
     * Options travel in the arguments Bundle rather than in fields. Android keeps fragment
     * arguments when it recreates the fragment, while plain fields would be lost. The key strings
     * must match the ones used wherever these arguments are read back.
     */
    public static ProfileFrag newInstanceWithOptions(String userId, boolean showButtons, boolean isEdit, String from, boolean openMediaPicker,
            RelationshipStatus relationshipStatus, int buttonFlag, boolean withSuperlike, boolean noShowButtonsInfoFromLocal) {
        ProfileFrag profileFrag = new ProfileFrag();
        Bundle b = new Bundle();
        b.putString("user_id", userId);
        b.putBoolean("is_edit", isEdit);
        b.putBoolean("show_buttons", showButtons);
        b.putBoolean("no_showbuttons_infofromlocal", noShowButtonsInfoFromLocal);
        b.putString("from", from);
        b.putBoolean("open_media_picker", openMediaPicker);
        // The status is stored in its string form, so it has to be parsed back from that string. A
        // null relationshipStatus throws a NullPointerException here, before the arguments are
        // set.
        b.putString("relationship_status", relationshipStatus.toString());
        b.putInt("button_flag", buttonFlag);
        b.putBoolean("with_superlike", withSuperlike);
        profileFrag.setArguments(b);
        return profileFrag;
    }
}
