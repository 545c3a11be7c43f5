package com.p1.mobile.putong.ui.profile;

import com.p1.mobile.putong.R;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;
import android.support.v4.view.ViewPager;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.audiosignature.AudioSignatureAct;
import com.p1.mobile.putong.core.ui.picturelike.PicLikeAct;
import com.p1.mobile.putong.core.ui.president.feed.PresidentTagActivity;
import com.p1.mobile.putong.core.ui.profile.EditProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileAct_CustomTransition;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.model.Triple;
import app.model.AbToggles;
import app.model.ActionButton;
import app.model.ChildOrderFrameLayout;
import app.model.ActionPresenter;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.AvatarView;
import app.model.BadgeView;
import app.model.BooleanPreference;
import app.model.BottomController;
import app.model.CardFrame;
import app.model.EmptyStateView;
import app.model.ErrorTrace;
import app.model.ExperimentToggles;
import app.model.FeatureToggles;
import app.model.FeedItem;
import app.model.FieldPanel;
import app.model.GlobalEvents;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.IndicatorHelper;
import app.model.IntPref;
import app.model.LongPreference;
import app.model.LuckyAnimator;
import app.model.MapHelper;
import app.model.MediaViewPager;
import app.model.MenuHelper;
import app.model.MomentPager;
import app.model.PanelView;
import app.model.StringPreference;
import app.model.ProfileConfig;
import app.model.ProfileContentView;
import app.model.ProfileLoader;
import app.model.ContentTouchLayout;
import app.model.ProfileRouter;
import app.model.Reflector;
import app.model.RelationStatus;
import app.model.ChatState;
import app.model.UserSession;
import app.model.ShadowText;
import app.model.StringSetPref;
import app.model.UserProfile7;
import app.model.ProfileHiddenUserMapper;
import app.model.ProfileHideHintAction;
import app.model.ProfileSuperLikeTipFunc;
import app.model.ProfileLoadFeedAction;
import app.model.ProfileRecoverErrorAction;
import app.model.OwnProfileRelationFilter;
import app.model.ProfileNoOpCreateAction;
import app.model.ProfileEnableSwipeAction;
import app.model.ProfileSuperLikeSetupAction;
import app.model.ProfileRemoveOverlayRunnable;
import app.model.ProfileSwipeHintRunnable;
import app.model.ProfileIsSelfStreamFactory;
import app.model.OwnProfileTrueFilter;
import app.model.ProfilePhotoReleaseAction;
import app.model.ProfileToolbarSetupAction;
import app.model.ProfileEnterPageAction;
import app.model.ProfileLoadUserAction;
import app.model.FeedLoadAllowedSource;
import app.model.OwnProfileDelayFunc;
import app.model.MyAccountRefreshAction;
import app.model.ProfilePageStateAction;
import app.model.FeedPageLoadErrorLogger;
import app.model.ProfileUsersSource;
import app.model.ProfileUsersApplyAction;
import app.model.GuideTickStreamFunc;
import app.model.ProfileGuideTipFilter;
import app.model.ProfileGuideDialogAction;
import app.model.CropOptimizationSyncAction;
import app.model.ProfileTipResumeRefresh;
import app.model.ProfileLoadStateCombiner;
import app.model.FeedLoadAllowedFilter;
import app.model.FeedLoadDelayFunc;
import app.model.FeedPageLoadAction;
import app.model.ProfileScreenshotLogger;
import app.model.LuckyBadgeShowAction;
import app.model.ProfileSameUserFilter;
import app.model.MatchRecoverReloadAction;
import app.model.LuckyBadgeShowFilter;
import app.model.LuckyBadgeExtractor;
import app.model.fNL;
import rx.Subscription;
import app.model.MainThreadSchedulers;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fOY;
import app.model.fOc;
import app.model.TwoArgFunc;
import app.model.RxBufferSize;
import app.model.SubjectObserver;
import app.model.fRd;

import v.VPagerCircleIndicator;
import android.os.Handler;
import android.os.ResultReceiver;
import app.model.SwipeCardView2;
import android.animation.Animator;
import app.model.Animations;
import android.content.DialogInterface;
import app.model.TrackerUtil;
import app.model.TrackingEvent;
import app.model.BasePage;
import app.model.Network;
import app.model.UserCacheTask;
import app.model.UiHandler;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.p1.mobile.putong.ui.main.MainAct;
import java.util.Locale;
import app.model.ActionBarLayout;
import app.model.ActionEntryView;
import app.model.ActionType;
import app.model.AddPhotoClickListener;
import app.model.Callback;
import app.model.ChangeOperator;
import app.model.ChatAb;
import app.model.ColorUtil;
import app.model.ContainerLayout;
import app.model.ContentPolicy;
import app.model.Conversation;
import app.model.ConversationMapper;
import app.model.ConversationSubscriber;
import app.model.ErrorLogger2;
import app.model.CropTipRunnable;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmptyStateClickListener;
import app.model.EmptyStateItem;
import app.model.EmptyStateSubscriber;
import app.model.ExtraEntryClickListener;
import app.model.FabPanelClickListener;
import app.model.FeatureAb;
import app.model.FeedBarLeftClickListener;
import app.model.FeedBarRightClickListener;
import app.model.FeedBarTask;
import app.model.FetchUserErrorHandler;
import app.model.FeedListFilter;
import app.model.FeedListSubscriber;
import app.model.FunctionBar;
import app.model.GlobalAb;
import app.model.GradientButton;
import app.model.ImageButtonView;
import app.model.ImageHierarchy;
import app.model.ImageLoader;
import app.model.Pair3;
import app.model.LatestFeedSubscriber;
import app.model.LeftButtonClickListener;
import app.model.LikeButtonAction;
import app.model.Lists;
import app.model.MainThread;
import app.model.MatchAb;
import app.model.MemberInfoErrorHandler;
import app.model.MemberInfoFilter;
import app.model.MemberInfoSubscriber;
import app.model.MemberResponseFilter;
import app.model.MemberResponseMapper;
import app.model.MemberState;
import app.model.MenuButtonClickListener;
import app.model.MiddleButtonClickListener;
import app.model.NameFormatter;
import app.model.NearbyAb;
import app.model.NearbyMessageClickListener;
import app.model.PagerTouchListener;
import app.model.PanelLayout;
import app.model.PhotoAb;
import app.model.PhotoPager;
import app.model.PhotoView;
import app.model.Pref;
import app.model.LetterInfo;
import app.model.PrivilegeType;
import app.model.ProfileAb;
import app.model.ProfilePanel;
import app.model.ProfileRowView;
import app.model.ProfileSheet;
import app.model.ProfileTextView;
import app.model.QuickChatPages;
import app.model.Region;
import app.model.RelationStatus;
import app.model.RemoteText;
import app.model.RightButtonClickListener;
import app.model.RowBinder;
import app.model.Scaling;
import app.model.SelfUserFilter;
import app.model.SelfUserMapper;
import app.model.SelfUserSubscriber;
import app.model.StringTable;
import app.model.SuperLikeButtonAction;
import android.graphics.Shader.TileMode;
import app.model.TiledDrawable;
import app.model.TouchInterceptLayout;
import app.model.Tracker;
import app.model.UserIdParams;
import app.model.UserUpdateFilter;
import app.model.UserUtil;
import app.model.VerifyChecker;
import app.model.ViewCatchListener;
import app.model.ViewUtils;
import app.model.VipManager;
import app.model.VoiceButton;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;
import app.model.CollectionUtils;
import app.model.AnimatorFactory2;
import app.model.AppContextHolder;
import app.model.dWe;
import app.model.CardActionCallback;
import app.model.CardClickCallback;
import app.model.CardListAdapter;
import app.model.CollectionUtil;
import app.model.CountTextView;
import app.model.DeviceCheck;
import app.model.EditCardsClick;
import app.model.EditMenuClick;
import app.model.VideoMedia;
import app.model.GetBackMatchClick;
import app.model.LastPageExperiment;
import app.model.LevelBadgeClick;
import app.model.LiveTracker;
import app.model.LuckyMenuCallback;
import app.model.Match;
import app.model.MatchState;
import app.model.VideoPlayerView;
import app.model.PagerAdapterBase;
import android.support.v4.view.PagerAdapter;
import app.model.MediaRecyclerView;
import app.model.Membership;
import app.model.MembershipCallback;
import app.model.MenuActionCallback;
import app.model.PagerLayoutTask;
import app.model.PagerUtil;
import app.model.ProfileCard;
import app.model.ProfileEditExperiment;
import app.model.ProfileEditFlags;
import app.model.ProfileExperiments;
import app.model.ProfileHeaderView;
import app.model.ProfileMenuHelper;
import app.model.ProfilePager;
import app.model.ProfileSwitches;
import app.model.Res;
import app.model.SaveProfileError;
import app.model.SaveProfileSuccess;
import app.model.TimeUtil;
import app.model.VideoAutoPlay;
import android.text.Html;
import java.io.IOException;
import app.model.ActionClick;
import app.model.AddVoiceClick;
import app.model.AutoPlaySwitch;
import app.model.BannerCloseClick;
import app.model.BannerOkClick;
import app.model.Colors;
import app.model.UserSession;
import app.model.AbTestUtils;
import app.model.GradientFactory;
import app.model.GridCell;
import app.model.HeaderBar;
import app.model.HintView;
import app.model.ImageConfig;
import app.model.LoadCallback;
import app.model.Priority2;
import app.model.MediaItem;
import app.model.PhotoCell;
import app.model.PhotoChangeAction;
import app.model.PhotoGridLayout;
import app.model.PictureLoadAction;
import app.model.ProfileLoadKey;
import app.model.ProfileMapper;
import app.model.ProfileResultAction;
import app.model.ProfileTabLayout;
import app.model.ProfileViewPager;
import app.model.QuickAudioManager;
import app.model.UserProfile7.Relation;
import app.model.ResUtil;
import app.model.StaticActionClick;
import app.model.SwitchConfig;
import app.model.TrackParams;
import app.model.VerifyAction;
import app.model.VerifyPendingAction;
import app.model.VerificationStatus;
import app.model.VoicePlayClick;
import app.model.VoiceSignaturePresenter;
import app.model.VoiceSignatureView;
import android.text.SpannableStringBuilder;
import com.baidu.mapapi.model.LatLng;
import com.p1.mobile.putong.ui.vip.VipFrag;
import java.util.Date;
import app.model.LoginType;
import app.model.CategoryTagSource;
import app.model.CollectionUtils;
import app.model.CommonCategoryFilter;
import app.model.CommonTagFilter;
import app.model.CommonTagSource;
import app.model.GeoUtils;
import app.model.CountRules;
import app.model.DateFormats;
import app.model.DelayedPlayRunnable;
import app.model.FeatureSwitches;
import app.model.GeoHelper;
import app.model.HeaderClickListener;
import app.model.IconView;
import app.model.IgnoreErrorAction;
import app.model.ImprintHelper;
import app.model.ImprintTagListener;
import app.model.InfoConfig;
import app.model.InfoLevel;
import app.model.InfoRules;
import app.model.InfoSwitches;
import app.model.LastLocation;
import app.model.LikeSwitch;
import app.model.LocationClickListener;
import app.model.LocationErrorCallback;
import app.model.LocationNameCallback;
import app.model.MapSubscription;
import app.model.MembershipState;
import app.model.OtherCategoryFilter;
import app.model.OtherTagFilter;
import app.model.PlaySwitches;
import app.model.ProfileBinder;
import app.model.UserProfile6;
import app.model.ProfileItem;
import app.model.ProfileItemCheck;
import app.model.ProfileItemEditAction;
import app.model.ProfileItemInfo;
import app.model.ProfileItemView;
import app.model.ProfileText;
import app.model.SectionLayout;
import app.model.SpanStyles;
import app.model.StyledTextView;
import app.model.TagGroupView;
import app.model.TagSwitch;
import app.model.TextViewStyler;
import app.model.UserDetailMapper;
import app.model.UserDetailSuccess;
import app.model.UserTag;
import app.model.VerifyBadgeClickListener;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.p1.mobile.android.app.Act;
import app.model.AboutCheck;
import app.model.AboutSaveAction;
import app.model.AnswersClickListener;
import app.model.BirthdayClickAction;
import app.model.CardLayout;
import app.model.Dialog2;
import app.model.ConfirmDialogListener;
import app.model.CopyOnLongClick;
import app.model.DistanceConfig;
import app.model.FieldClickListener;
import app.model.FieldTextView;
import app.model.FoodTagAction;
import app.model.HometownClickAction;
import app.model.IdentityVerification;
import app.model.ItemAction;
import app.model.LiteratureTagAction;
import app.model.LiveClickListener;
import app.model.ProfileActionClick;
import app.model.ProfileLiveClick;
import app.model.LiveSwitch;
import app.model.MoviesTagAction;
import app.model.MusicTagAction;
import app.model.MyVoiceClickListener;
import app.model.NameClickAction;
import app.model.NewUiConfig;
import app.model.PersonalityTagAction;
import app.model.PlacesTagAction;
import app.model.PrivacyRules;
import app.model.ProfileActions;
import app.model.ProfileFormat;
import app.model.ProfileRootLayout;
import app.model.ProfileScrollView;
import app.model.RowLayout;
import app.model.SaveErrorHandler;
import app.model.SaveSuccessHandler;
import app.model.SchoolClickAction;
import app.model.SignatureCheck;
import app.model.SignatureSaveAction;
import app.model.SportsTagAction;
import app.model.StatusTextView;
import app.model.TagTextView;
import app.model.Task;
import app.model.DateUtils2;
import app.model.ToolbarClickListener;
import app.model.TouchImageView;
import app.model.TrackedPage;
import app.model.UserExtras;
import app.model.CollectionUtils;
import app.model.Verifications;
import app.model.VerifyConfig;
import app.model.VoiceClickListener;
import app.model.VoicePresenter;
import app.model.VoiceSignatureContainer;
import app.model.WorkClickAction;
import app.model.WorkConfig;
import app.model.WorkType;
import app.model.WorkVerifyClickAction;
import android.os.Build;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import java.util.HashMap;
import java.util.Map;
import app.model.AnchorView;
import app.model.AppConfig;
import app.model.BadgeLabel;
import app.model.Label;
import app.model.BigFaceAction;
import app.model.BooleanPreference;
import app.model.MusicPlayer;
import app.model.ErrorAction;
import app.model.AbTestUtils;
import app.model.InterestPage;
import app.model.InterestSelectAction;
import app.model.ResultHolder;
import app.model.MediaType;
import app.model.Moment;
import app.model.DateUtils2;
import app.model.Option;
import app.model.OptionSelector;
import app.model.PhotoSlot;
import app.model.PhotoSlotGroup;
import app.model.PhotoSlotView;
import app.model.PictureMedia;
import app.model.ImageInfo;
import app.model.Popup;
import app.model.FaceVerifyHelper;
import app.model.ScrollContainer;
import app.model.ScrollListener;
import app.model.SelfIntroAction;
import app.model.PutongApp;
import app.model.TipConfig;
import app.model.TipDismissListener;
import app.model.TipManager;
import app.model.Pair3;
import app.model.UserIdAction;
import app.model.ActionIcon;
import app.model.AlbumPager;
import app.model.AnimationView;
import app.model.ContentHeader;
import app.model.ContentLayout;
import app.model.ContentScrollView;
import app.model.FloatingButton;
import app.model.FlowTextView;
import app.model.HeaderContainer;
import app.model.InfoBar;
import app.model.InfoRow;
import app.model.OverlayView;
import app.model.PopupView;
import app.model.ProfileBackground;
import app.model.ProfileContainer;
import app.model.SectionContent;
import app.model.SectionItem;
import app.model.SectionView;
import app.model.TagView;
import app.model.TextLabel;
import app.model.ValueView;
import app.model.ActionBarButton;
import app.model.AgeRange;
import app.model.AnimatorHelper;
import app.model.BannerAnimator;
import app.model.ButtonView;
import app.model.CloseEvent;
import app.model.DefaultCallback;
import app.model.ErrorCallback;
import app.model.ErrorHandler;
import app.model.ErrorTraceLogger;
import app.model.FeatureSwitches;
import app.model.FeedWhitelist;
import app.model.Gender;
import app.model.ProfileLayoutCallback;
import app.model.LoadConfigTask;
import app.model.NoOps;
import app.model.LoadValue;
import app.model.LuckyBadge;
import app.model.LuckyBadgeView;
import app.model.MatchFetcher;
import app.model.MatchRequester;
import app.model.RelationStatus;
import app.model.OtherFeedMapper;
import app.model.OverlayLayout;
import app.model.OwnFeedMapper;
import app.model.EventType2;
import app.model.PagerView;
import app.model.PlaceholderView;
import app.model.Preferences;
import app.model.ProfileRequestCallback;
import app.model.RouteCallback;
import app.model.StatePair;
import app.model.SuccessHandler;
import app.model.ToastUtil;
import app.model.Toggles;
import app.model.TouchHost;
import app.model.UserInfo;
import app.model.UserSession;
import app.model.VisibilityCallback;
import app.model.SourceHidingOperator;
import app.model.AuthInviteAction;
import app.model.AuthInviteFallbackAction;
import app.model.AuthRetryAction;
import app.model.AuthStartAction;
import app.model.DiamondVipClick;
import app.model.Drawables;
import app.model.EntryLayout;
import app.model.GuideDialog;
import app.model.GuideFlagCombiner;
import app.model.GuideInfo;
import app.model.UserSession;
import app.model.GuideStateFunc;
import app.model.GuideTarget;
import app.model.LegacyOtherAuthAction;
import app.model.LegacyVerifyStartAction;
import app.model.OtherAuthAction;
import app.model.OtherSvipClick;
import app.model.OtherVerifiedAction;
import app.model.OtherVipClick;
import app.model.OtherVipGuestClick;
import app.model.OtherVipMemberClick;
import app.model.RealPersonAuth;
import app.model.SvipOpenClick;
import app.model.SvipPrivilegeClick;
import app.model.SvipRenewClick;
import app.model.SvipState;
import app.model.SvipUpgradeClick;
import app.model.TipSwitch;
import app.model.UserSession;
import app.model.TripleTupleFactory;
import app.model.VerifyInfo;
import app.model.VerifyRetryAction;
import app.model.VerifyStartAction;
import app.model.VipMemberClick;
import app.model.VipOpenClick;
import app.model.VipRenewClick;
import app.model.VipSwitch;
import app.model.VipLevel;
import app.model.fRh;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.vip.VipAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import app.model.Api;
import app.model.Store;
import app.model.PhotoGuideSwitch;
import app.model.LikeDialogSwitch;
import app.model.LayoutSwitch;
import app.model.UglyPhotoPrefs;
import app.model.PhotoGuidePrefs;
import app.model.VipSources;
import app.model.DialogUtil;
import app.model.Logs;
import app.model.TopicKeyFn;
import app.model.TopicDialogs;
import app.model.TopicTitleFn;
import app.model.TopicDialogDismissListener;
import app.model.TopicDialogShowListener;
import app.model.TopicPickedListener;
import app.model.VerificationFlow;
import app.model.VerifiedAvatarPage;

import app.model.DialogDismissTracker;
import app.model.TextLayoutCallback;
import app.model.RetryLoadListener;
import app.model.TopicSelectedCallback;
import app.model.DelayedProfileTask;
import app.model.VerifyDismissAction;
import app.model.StartVerificationListener;
import app.model.UploadedMediaFilter;
import app.model.VerificationSettingsListener;
import app.model.PhotoPickedCallback;
import app.model.MatchTag;
import app.model.Topic;
import app.model.TopicList;
import app.model.VerificationStatus;
import app.model.AccountInfo;
import app.model.BannerView;
import app.model.ScrollPanel;
import app.model.PictureSources;
import app.model.Action2;
import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import app.model.AbTestUtils;
import app.model.ActivityDismissListener;
import app.model.Address;
import app.model.AppState;
import app.model.AvatarAction;
import app.model.CardClickEvent;
import app.model.CityAction;
import app.model.EditPhotoAction;
import app.model.GenderAgeBadge;
import app.model.GiftAction;
import app.model.GreetingConfig;
import app.model.GreetingTemplate;
import app.model.HobbyAction;
import app.model.HometownAction;
import app.model.ImageBinder;
import app.model.InterestAction;
import app.model.JobAction;
import app.model.LabelLongClickListener;
import app.model.LetterDialogLayoutListener;
import app.model.LetterDialogs;
import app.model.LetterSendCallback;
import app.model.NetUtil;
import app.model.NicknameAction;
import app.model.PrimaryActionClickEvent;
import app.model.PrivilegeInfo;
import app.model.PrivilegeManager;
import app.model.ProfileEntry;
import app.model.ProfileEventRelay;
import app.model.ProfileTextHelper;
import app.model.PurchaseDialog;
import app.model.PurchaseTrigger;
import app.model.PurchaseTriggers;
import app.model.SayHiDialogView;
import app.model.SayHiSendCallback;
import app.model.SchoolAction;
import app.model.SecondaryTagClickEvent;
import app.model.SettingsAction;
import app.model.VipHelper;
import app.model.TrackerDismissListener;
import app.model.UserSession;
import app.model.VipEntry;
import app.model.PickCardFactory;
import app.model.VipLetterSendCallback;
import app.model.VoiceSignature;
import app.model.VoiceSignaturePlayListener;
import com.p1.mobile.putong.ui.settings.PersonalDetailsAct;
import app.model.DialogKeyController;
import app.model.CheckView;
import app.model.CitiesLoaded;
import app.model.EducationCleared;
import app.model.EducationSchoolConfirm;
import app.model.EducationSchoolEntered;
import app.model.EducationSchoolToggle;
import app.model.EducationSelected;
import app.model.Getter;
import app.model.HometownCustomStep;
import app.model.HometownEditStep;
import app.model.HometownPickStep;
import app.model.Identity;
import app.model.IdentitySaveFailed;
import app.model.IdentitySaved;
import app.model.IndustryCleared;
import app.model.IndustrySelected;
import app.model.LabelView;
import app.model.MainThreadOperator;
import app.model.MajorEntered;
import app.model.MediaPreviewCallback;
import com.p1.mobile.putong.ui.mediapicker.MediaPreviewAct;
import app.model.PageDismissTracker;
import app.model.PageShowTracker;
import app.model.ProfileOptions;
import app.model.RetrySaveClick;
import app.model.SaveResult;
import app.model.SchoolConfirm;
import app.model.SchoolOrCompanyEntered;
import app.model.SchoolToggle;
import app.model.Setter;
import app.model.TagCodeFilter;
import app.model.TagCustomStep;
import app.model.TagNameMapper;
import app.model.TagPickStep;
import app.model.TextEntered;
import app.model.VerifyStatusHelper;
import app.model.WorkAreaCleared;
import app.model.WorkAreaSelected;
import android.graphics.RectF;
import app.model.ActionItemView;
import app.model.ChatMessage;
import app.model.FeedGuideAction;
import app.model.GuideOverlay;
import app.model.HideSlotAction;
import app.model.MessageSubType;
import app.model.PicLikeButton;
import app.model.Media;
import app.model.ShowNowClickListener;
import app.model.SlotClickListener;
import app.model.SuggestCardView;
import app.model.SuggestDeleteCallback;
import app.model.SuggestInfo;
import app.model.SuggestMoreCallback;
import app.model.SuggestReplyCallback;
import app.model.SuggestSlotView;
import app.model.VerificationStats;
import java.text.Collator;
import java.util.Collections;
import app.model.PopupDialogs;
import app.model.DialogDismissRunnable;
import app.model.FeatureSwitches;
import app.model.KeyedValue;
import app.model.PickerValue;
import app.model.TagAnswer;
import app.model.Ui;
import app.model.ProfileVerifyNowRunnable;
import app.model.PinnedRegionMatchFilter;
import app.model.PinnedRegionTrimMapper;
import app.model.ProfileHideDialogRunnable;
import app.model.TagChoiceKeyedValueMapper;
import app.model.TagChoiceOtherKeyFilter;
import app.model.ProfileRowChoiceTrackRunnable;
import app.model.UserTagTitleMapper;
import app.model.NonNullTagFilter;
import app.model.TagIdLookupMapper;
import app.model.UnansweredTagFilter;
import app.model.TagAnswerAddAction;
import app.model.NoMoreTagsDismissListener;
import app.model.TagAnswerPickStep;
import app.model.TagAnswerInputStep;
import app.model.NoMoreTagsShowListener;
import app.model.TagAnswerInputShowListener;
import app.model.TagAnswerPickDismissListener;
import app.model.TagAnswerPickCallback;
import app.model.TagAnswerInputDismissListener;
import app.model.TagAnswerPickShowListener;
import app.model.TagAnswerTagIdMapper;
import app.model.TagCustomInputShowListener;
import app.model.TagOptionLimitRunnable;
import app.model.TagOptionsChoiceListener;
import app.model.TagOptionsSaveAction;
import app.model.TagOptionAddClickListener;
import app.model.OtherKeyValueFilter;
import app.model.HometownTypedPlaceSaver;
import app.model.HometownCityCustomClickListener;
import app.model.HometownCityCancelAction;
import app.model.HometownCitySelectCallback;
import app.model.HometownRegionSelectCallback;
import app.model.HometownRegionClearAction;
import app.model.HometownCustomStepReadyAction;
import app.model.HometownRegionCancelAction;
import app.model.HometownRegionCustomClickListener;
import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.vip.privilegeNewUi.VipNewUiFrag;
import app.model.AlbumPagerSwitch;
import app.model.AlbumThumbView;

import app.model.AvatarVerifyDialog;
import app.model.CrashReport;
import app.model.Pair3;
import app.model.GenericImageHierarchy;
import app.model.JsonUtil;
import app.model.LogUtil;
import app.model.MediaStatus;
import app.model.MomentSwitch;
import app.model.PagedList;
import app.model.Picture;
import app.model.PopupDismissListener;
import app.model.PresidentSwitch;
import app.model.ProfileAction;
import app.model.ProfileInfoRow;
import app.model.Purpose;
import app.model.RootLayerDrawable;
import app.model.ScaledDrawable;
import app.model.UserSession;
import app.model.SwipeCard;
import app.model.TabAnimation;
import app.model.Triple;
import app.model.UploadPhotoAction;
import app.model.VerifiedDialogAction;
import app.model.VideoInfo2;
import app.model.VideoItem;
import app.model.VipGuide;
import org.json.JSONObject;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OnSubscribeFilter;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
/**
 * Fragment that shows a user profile. It also handles clicks for its views and reacts to page
 * changes of its pager.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Lets an owner supply the MomentPager adapter this fragment uses.
     */
    public interface Router {
        MomentPager getAdapterImpl();

        MomentPager getHeaderView();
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
    public static Field menuViewField = new Reflector(Toolbar.class).field("mMenuView");
    public RelativeLayout headerLayout;
    public TextView nameText;
    public AlbumTitleView ageTitle;
    public LinearLayout infoContainer;
    public MediaViewPager viewPager;
    public TextView headerText;
    public String pendingText;
    public AvatarView avatarView;
    public HeaderView shareHeader;
    public RelativeLayout topBarBackground;
    public AlbumTitleView distanceTitle;
    public HeaderView coverHeader;
    public LinearLayout bottomLayout;
    public LuckyAnimator luckyAnimator;
    public RelativeLayout voiceWrapper;
    public AlbumTitleView heightTitle;
    public HeaderView ageHeader;
    public ImageView closeIcon;
    public HeaderView historyHeader;
    public LinearLayout actionBar;
    public ProfileFrag.ProfilePagerAdapter photoAdapter;
    public AlbumTitleView contentTitle;
    public AlbumTitleView datingTitle;
    public PanelView emptyPanel;
    public AlbumTitleView interestTitle;
    public LinearLayout voiceEditContainer;
    public ChildOrderFrameLayout actionHandler;
    public FrameLayout frameContainer;
    public ImageView avatarBadge;
    public ContentTouchLayout presenter;
    public TextView scoreText;
    public View scoreLayout;
    public TextView pointsBadgeText;
    public View secondaryActionView;
    public View secondaryHintView;
    public BadgeView bottomBadge;
    public TouchInterceptLayout touchDispatcher;
    public BadgeView likeBadge;
    public View dividerView;
    public BottomController bottomController;
    public AlbumTitleView attentionTitle;
    public ProfileFrag.ProfilePagerAdapter pagerAdapter;
    public BadgeView greyLikeBadge;
    public BadgeView pinkLikeBadge;
    public BadgeView passBadge;
    public UserProfile7 currentUser;
    public UserProfile7 editingUser;
    public LinearLayout badgeContainer;
    public AlbumTitleView recommendationTitle;
    public UserProfile7 viewedUser;
    public HeaderView frameTextHeader;
    public RelativeLayout mainLayout;
    private AnimatorSet animator;
    public IconButton likeButton;
    public RelativeLayout emptyTopBar;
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
    private SubjectObserver refreshSubject;
    private ActionPresenter toolbarPresenter;
    private AlbumTitleView headerTitle;
    public MenuHelper menuHelper;
    private Subscription subscription;
    public LinearLayout badgeLayout;
    public ImageView albumBackground;
    public ShadowText secondShadowText;
    private CardListAdapter pageAdapter;
    public TextView detailRow;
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
    public IconButton passButton;
    public ProfileRouter profileRouter;
    private UserProfile7 pendingUser;
    private boolean hasMedia;
    public AlbumTitleView meCardTitle;
    public AlbumTitleView locationTitle;
    public AlbumTitleView galleryHelpTitle;
    public AlbumTitleView facePanelTitle;
    public CardFrame loadingCard;
    public EmptyStateView emptyStateView;
    public SuggestCardView suggestCardView;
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
    private LongPreference lastLikeDialogShownTime = new LongPreference("last_like_dlg_shown" + PutongApp.app.account.userId(), Long.valueOf(0L));
    /**
     * The default is the four-letter string "null", not a null reference. A comparison against
     * this stored value must therefore use that literal.
     */
    private StringPreference lastProfileUid = new StringPreference("last_profile_uid" + PutongApp.app.account.userId(), "null");
    /**
     * Unlike the neighbouring preferences, these three keys carry no user id. They are shared by
     * every account on the device.
     */
    private BooleanPreference hasShownEditCropPicText = new BooleanPreference("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));
    private BooleanPreference cropPicSignedUp = new BooleanPreference("has_crop_pic_user_singed_up", Boolean.valueOf(false));
    private BooleanPreference cropPicTipShown = new BooleanPreference("has_crop_pic_tip_shown", Boolean.valueOf(false));
    LongPreference lastShowSmartPortraitGuideTime = new LongPreference("LastShowSmartPortraitGuideTime" + PutongApp.app.account.userId(), Long.valueOf(0L));
    IntPref continuousRefuseSmartPortraitTimes = new IntPref("ContinuousRefuseSmartPortraitTimes" + PutongApp.app.account.userId(), 0);
    private BooleanPreference picLikeTipShown = new BooleanPreference("has_pic_like_tip_shown" + PutongApp.app.account.userId(), Boolean.valueOf(false));
    private BooleanPreference picLikeTipFromHomeShown = new BooleanPreference("has_pic_like_tip_from_home_shown" + PutongApp.app.account.userId(), Boolean.valueOf(false));
    private StringSetPref picLikeSet = new StringSetPref("has_pic_like_set" + PutongApp.app.account.userId(), new HashSet());
    private boolean isTipPending = false;
    private StringSetPref picLikeSendSet = new StringSetPref("has_pic_like_send_set" + PutongApp.app.account.userId(), new HashSet());
    private RelativeLayout extraPage = null;
    private View extraPageLabel = null;
    private AlbumTitleView extraPageTitle = null;
    private HeaderView extraPageHeader = null;
    public boolean isPreviewMode = false;
    private boolean isScrolling = false;
    boolean autoPlay = true;
    boolean isAlbumShowing = false;
    boolean albumLoaded = false;
    private List<Topic> feedItems = new ArrayList<>();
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
    private RelationStatus relationshipStatus = RelationStatus.unknown_;
    /**
     * The field defaults to 0. The newInstance shortcut passes 273 into the arguments instead.
     */
    private int buttonFlag = 0;
    private boolean hasSuperLike = false;
    /**
     * Created together with the instance and bound to it.
     */
    protected TwoArgFunc<Boolean, Boolean, Boolean> likeCallback = new ProfileSuperLikeTipFunc(this);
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
        register(new ProfileLoadFeedAction(this));
        isActionDone = false;
        register(new ProfileToolbarSetupAction(this));
        fNL globalEvents = wrapRequest(GlobalEvents.observe());
        fNL wrappedEvents = wrapRequest(ObserveOnIoMapper.instance.call(globalEvents));
        ProfileScreenshotLogger onGlobalEvent = new ProfileScreenshotLogger(this);
        // Each subscription captures a stack trace at the point where it is registered. A later
        // failure inside the stream can then be traced back to this exact subscription, not just
        // to the thread that delivered the event.
        String eventsTrace = ErrorTrace.capture(new Exception());
        wrappedEvents.ॱ(new ResultSubscriber(eventsTrace, onGlobalEvent));
        // Each stage wraps the observable built by the previous one. The stages run in the order
        // they are built, and the handler at the end sees only what every earlier stage lets
        // through.
        if (FeatureToggles.isUserSyncEnabled()) {
            fNL combined = wrapRequest(fNL.ˊ(newRequest(), UserSession.instance.userRepo.updates.ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ), ProfileLoadStateCombiner.ˋ));
            LuckyBadgeShowFilter userFilter = new LuckyBadgeShowFilter(this);
            fOJ firstStage = new fOJ<>(combined, userFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            LuckyBadgeExtractor mapper = LuckyBadgeExtractor.ˊ;
            OnSubscribeMap secondStage = new OnSubscribeMap<>(firstObservable, mapper);
            fNL secondObservable = new fNL<>(fRd.ॱ(secondStage));
            fOY operator = fOY.ˊ();
            fOL thirdStage = new fOL<>(secondObservable.ॱ, operator);
            fNL thirdObservable = new fNL<>(fRd.ॱ(thirdStage));
            LuckyBadgeShowAction onUserUpdate = new LuckyBadgeShowAction(this);
            String userTrace = ErrorTrace.capture(new Exception());
            thirdObservable.ॱ(new ResultSubscriber(userTrace, onUserUpdate));
        }
        if (FeatureToggles.isConfigWatchEnabled()) {
            fNL configChanges = wrapRequest(UserSession.instance.configRepo.configChanges);
            ProfileSameUserFilter configFilter = new ProfileSameUserFilter(this);
            fOJ firstStage = new fOJ<>(configChanges, configFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            MatchRecoverReloadAction onConfig = new MatchRecoverReloadAction(this);
            ProfileRecoverErrorAction onConfigError = new ProfileRecoverErrorAction(this);
            String configTrace = ErrorTrace.capture(new Exception());
            // Only the config stream and the second factory stream pass a separate error handler.
            // The other subscriptions rely on what ResultSubscriber does with a single callback.
            firstObservable.ॱ(new ResultSubscriber(configTrace, onConfig, onConfigError));
        }
        if (AbToggles.isRelationWatchEnabled()) {
            // The relation stream is bound to the account id at construction time. It is not
            // re-bound if the account changes while this instance exists.
            fNL relations = wrapRequest(UserSession.instance.relationRepo.observeRelations(PutongApp.app.account.userId()));
            OwnProfileRelationFilter relationFilter = new OwnProfileRelationFilter(this);
            fOJ firstStage = new fOJ<>(relations, relationFilter);
            fNL firstObservable = new fNL<>(fRd.ॱ(firstStage));
            ProfileHiddenUserMapper mapper = ProfileHiddenUserMapper.ˏ;
            OnSubscribeMap secondStage = new OnSubscribeMap<>(firstObservable, mapper);
            fNL secondObservable = new fNL<>(fRd.ॱ(secondStage));
            ProfileHideHintAction onRelation = new ProfileHideHintAction(this);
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
        onFirstShow = new ProfileRemoveOverlayRunnable(this);
        onSecondShow = new ProfileSwipeHintRunnable(this);
        registerPair(ProfileNoOpCreateAction.ॱ, new ProfileEnableSwipeAction(this));
        registerPair(new ProfileSuperLikeSetupAction(this), new ProfilePhotoReleaseAction(this));
        register(new ProfileEnterPageAction(this));
        fNL factoryObservable = wrapFactory(new ProfileIsSelfStreamFactory(this));
        OwnProfileTrueFilter factoryFilter = OwnProfileTrueFilter.ॱ;
        fOJ factoryStage = new fOJ<>(factoryObservable, factoryFilter);
        fNL factoryResult = new fNL<>(fRd.ॱ(factoryStage)).ˎ(OwnProfileDelayFunc.ˊ);
        MyAccountRefreshAction onFactoryResult = MyAccountRefreshAction.ˋ;
        String factoryTrace = ErrorTrace.capture(new Exception());
        factoryResult.ॱ(new ResultSubscriber(factoryTrace, onFactoryResult));
        fNL lifecycle = newRequest();
        ProfilePageStateAction onLifecycle = new ProfilePageStateAction(this);
        String lifecycleTrace = ErrorTrace.capture(new Exception());
        lifecycle.ॱ(new ResultSubscriber(lifecycleTrace, onLifecycle));
        register(new ProfileLoadUserAction(this));
        fNL secondFactoryObservable = wrapFactory(new FeedLoadAllowedSource(this));
        FeedLoadAllowedFilter secondFactoryFilter = FeedLoadAllowedFilter.ॱ;
        fOJ secondFactoryStage = new fOJ<>(secondFactoryObservable, secondFactoryFilter);
        // Unlike the first factory chain, this one adds an extra step after the mapping and also
        // has its own error handler.
        fNL secondFactoryResult = new fNL<>(fRd.ॱ(secondFactoryStage)).ˎ(FeedLoadDelayFunc.ˏ).ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
        FeedPageLoadAction onSecondFactoryResult = new FeedPageLoadAction(this);
        FeedPageLoadErrorLogger onSecondFactoryError = FeedPageLoadErrorLogger.ˋ;
        String secondFactoryTrace = ErrorTrace.capture(new Exception());
        secondFactoryResult.ॱ(new ResultSubscriber(secondFactoryTrace, onSecondFactoryResult, onSecondFactoryError));
        fNL thirdFactoryObservable = wrapFactory(new ProfileUsersSource(this));
        ProfileUsersApplyAction onThirdFactoryResult = new ProfileUsersApplyAction(this);
        String thirdFactoryTrace = ErrorTrace.capture(new Exception());
        thirdFactoryObservable.ॱ(new ResultSubscriber(thirdFactoryTrace, onThirdFactoryResult));
        if (FeatureToggles.isDelayedCheckEnabled()) {
            // Delayed check, 450 ms after creation.
            fNL timer = wrapRequest(fNL.ˏ(450L, TimeUnit.MILLISECONDS).ˎ(GuideTickStreamFunc.ˎ));
            fNL wrappedTimer = (fNL) ObserveOnIoMapper.instance.call(timer);
            ProfileGuideTipFilter timerFilter = new ProfileGuideTipFilter(this);
            fOJ timerStage = new fOJ<>(wrappedTimer, timerFilter);
            fNL timerResult = new fNL<>(fRd.ॱ(timerStage));
            ProfileGuideDialogAction onTimer = new ProfileGuideDialogAction(this);
            String timerTrace = ErrorTrace.capture(new Exception());
            timerResult.ॱ(new ResultSubscriber(timerTrace, onTimer));
        }
        // Either the guide experiment or its variant is enough to register this lifecycle handler.
        // If both are on, it is still registered only once.
        if (ExperimentToggles.isGuideEnabled() || ExperimentToggles.isGuideVariantEnabled()) {
            fNL guideLifecycle = newRequest();
            CropOptimizationSyncAction onGuideLifecycle = new CropOptimizationSyncAction(this);
            String guideTrace = ErrorTrace.capture(new Exception());
            guideLifecycle.ॱ(new ResultSubscriber(guideTrace, onGuideLifecycle));
        }
        // Either the tip experiment or its variant is enough to register this lifecycle handler.
        // If both are on, it is still registered only once.
        if (ExperimentToggles.isTipEnabled() || ExperimentToggles.isTipVariantEnabled()) {
            fNL tipLifecycle = newRequest();
            ProfileTipResumeRefresh onTipLifecycle = new ProfileTipResumeRefresh(this);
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
     * Runs callback with the saved state each time the fragment is created.
     */
    public final void register(Action1<Bundle> callback) {
        subscribeBundle(callback::call);
    }

    /**
     * Runs onCreate with the saved state when the fragment is created and onDestroy when it goes.
     */
    public final void registerPair(Action1<Bundle> onCreate, rx.functions.Action0 onDestroy) {
        subscribeBundle(onCreate::call, onDestroy);
    }

    /**
     * The stream factory makes its stream only while the fragment lives; it ends with the fragment.
     */
    public final fNL wrapFactory(app.model.ResultCallable4 factory) {
        final rx.Observable bound = bindDeferred(factory);
        return new fNL<>(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    /**
     * The stream, bound to the fragment's life.
     */
    public final fNL wrapRequest(rx.Observable source) {
        final rx.Observable bound = bind(source);
        return new fNL<>(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    /**
     * The page state: RESUMED, PAUSED, SHOWN and HIDDEN as the fragment is resumed, paused, shown
     * and hidden, bound to the fragment's life.
     */
    public final fNL newRequest() {
        rx.Observable<app.model.EventType2> states = lifecycleSubject
                .map(ProfileFrag::toPageState)
                .filter(state -> state != null);
        return wrapRequest(rx.Observable.merge(states, visibilityEvents));
    }

    /**
     * The page state a lifecycle event puts the page in, null for events that change none.
     */
    static app.model.EventType2 toPageState(app.model.EventType2 event) {
        if (event == app.model.EventType2.RESUME) {
            return app.model.EventType2.RESUMED;
        } else if (event == app.model.EventType2.PAUSE) {
            return app.model.EventType2.PAUSED;
        } else if (event == app.model.EventType2.STOP) {
            return app.model.EventType2.STOPPED;
        } else if (event == app.model.EventType2.DESTROY) {
            return app.model.EventType2.DESTROYED;
        }
        return null;
    }

    /**
     * The page's current state; CREATE until it is first resumed.
     */
    final app.model.EventType2 pageState() {
        app.model.EventType2 state = toPageState(getCurrentState());
        return state != null ? state : app.model.EventType2.CREATE;
    }

    /**
     * The page is ready once its view exists and a user is shown.
     */
    final boolean isPageReady() {
        return getView() != null && viewedUser != null;
    }

    /**
     * The cached user of that id, or null when none is cached.
     */
    public final UserProfile7 getUser(String id) {
        if (id == null) {
            return null;
        }
        return PutongApp.instance.userRepo.findUser(id);
    }

    /** Whether the user held in memory is restricted; an unknown user is not. */
    final boolean isRestrictedUser(String id) {
        UserProfile7 user = getUser(id);
        return user != null && user.isRestricted();
    }

    /** Shows the count of new likes on its row. */
    private void bindCount(int count) {
        this.smartPortraitRow.setText(String.valueOf(count));
        ViewUtils.setVisible(this.smartPortraitRow, true);
    }

    /**
     * Counts the photos of the user being edited and keeps the count in visiblePhotoCount.
     */
    public final int countVisiblePhotos() {
        int count = 0;
        if (editingUser != null && editingUser.mediaList != null) {
            for (Object media : editingUser.mediaList) {
                if (media != null) {
                    count++;
                }
            }
        }
        visiblePhotoCount = count;
        return count;
    }

    public final int countFilledPictures() {
        return countVisiblePhotos();
    }

    int visiblePhotoCount;

    /** The draggable picture grid the edit screen fills; null while this profile shows none. */
    public app.model.DragGroup cardView;

    public static void access$21500(ProfileFrag frag, boolean home) {
        frag.showTips(home);
    }

    /**
     * Binds the edited user: it becomes the editing user, then the profile is bound again.
     */
    public final void bindProfile(UserProfile7 user) {
        editingUser = user;
        bindProfile();
    }

    /**
     * Another user's record came or changed: the placeholder gives way to the profile, drawn anew.
     * The own profile and the preview draw themselves from the signed-in user.
     */
    public final void showViewedUser() {
        if (isSelf || isPreviewMode || viewedUser == null || getView() == null) {
            return;
        }
        placeholderView.setVisibility(View.GONE);
        touchHost.setVisibility(View.VISIBLE);
        // The pager needs a picture; a user without one gets the details alone.
        if (viewedUser.mediaList == null || viewedUser.mediaList.isEmpty()) {
            bindUserInfo(viewedUser);
        } else {
            bindProfile();
        }
    }

    /**
     * Binds the profile again, so the view reflects the current state.
     */
    public final void refreshDisplay() {
        bindProfile();
    }

    /**
     * The page name events of this profile are tracked under.
     */
    public final String getTrackingId() {
        return getPageName();
    }

    /**
     * Media play by themselves only on another user's profile that is resumed and has media.
     */
    final boolean canAutoPlay() {
        return isResumed() && !isSelf && viewedUser != null && viewedUser.mediaList != null && !viewedUser.mediaList.isEmpty();
    }

    /**
     * The full profile is fetched only for another user's profile outside preview.
     */
    final boolean shouldFetchProfile() {
        return !isSelf && !isPreviewMode;
    }

    /**
     * Whether the profile was opened by swiping cards.
     */
    final boolean isSwipeSource() {
        return "home_card".equals(fromPage) || "lucky".equals(fromPage);
    }

    private static void setHintColor(int color, android.widget.TextView view) {
        view.setHintTextColor(color);
    }

    private void bindUserInfo(UserProfile7 user) {
        bindProfileInfo(user);
    }

    private void refreshLiveStatus() {
        updateLiveBanner();
    }

    private void bindFieldActions() {
        setupFieldListeners();
    }

    /**
     * Draws the photos of the user being edited again.
     */
    final void refreshPhotos() {
        bindUserPhotos(editingUser);
    }

    final void refreshMedia() {
        refreshPhotos();
    }

    /**
     * Binds the edited profile again after one of its values changed.
     */
    final void requestProfileUpdate() {
        bindProfile(editingUser);
    }

    /**
     * Loads the shown user again, fresh from the server.
     */
    final void loadProfile() {
        requestProfile(true);
    }

    /**
     * Drops the views once the page is destroyed.
     */
    final void resetViews() {
        releaseViews();
    }

    final fNL wrapObservable(fNL source) {
        return wrapRequest(source);
    }

    /**
     * Shortcut for the common case. It uses an unknown relationship, button flag 273, no
     * super-like, and sets noShowButtonsInfoFromLocal to true. For example, newInstance(id, true,
     * false, from, false) is the same as newInstanceWithOptions(id, true, false, from, false,
     * unknown_, 273, false, true).
     */
    public static ProfileFrag newInstance(String userId, boolean showButtons, boolean isEdit, String from, boolean openMediaPicker) {
        return newInstanceWithOptions(userId, showButtons, isEdit, from, openMediaPicker, RelationStatus.unknown_, 273, false, true);
    }

    /**
     * The form the edit screen calls. Its relationship is a ChatState, stored under
     * "relationship_status" by name like newInstanceWithOptions does; hasSendGift goes in as
     * "has_send_gift".
     */
    public static ProfileFrag newInstance(String userId, boolean showButtons, boolean isEdit, String from, boolean openMediaPicker,
            ChatState relationshipStatus, int buttonFlag, boolean withSuperlike, boolean noShowButtonsInfoFromLocal, boolean hasSendGift) {
        ProfileFrag profileFrag = newInstanceWithOptions(userId, showButtons, isEdit, from, openMediaPicker, RelationStatus.unknown_,
                buttonFlag, withSuperlike, noShowButtonsInfoFromLocal);
        profileFrag.getArguments().putString("relationship_status", relationshipStatus.toString());
        profileFrag.getArguments().putBoolean("has_send_gift", hasSendGift);
        return profileFrag;
    }

    /**
     * Options travel in the arguments Bundle rather than in fields. Android keeps fragment
     * arguments when it recreates the fragment, while plain fields would be lost. The key strings
     * must match the ones used wherever these arguments are read back.
     */
    public static ProfileFrag newInstanceWithOptions(String userId, boolean showButtons, boolean isEdit, String from, boolean openMediaPicker,
            RelationStatus relationshipStatus, int buttonFlag, boolean withSuperlike, boolean noShowButtonsInfoFromLocal) {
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

    public LinearLayout headerContainer;

    public TextView ageText;

    public ProfileTextView verifyRow;

    public PanelLayout indicatorPanel;

    public ProfileTextView badgeRow;

    public PanelLayout bannerButton;

    public PanelLayout coverRow;

    public LinearLayout ageLayout;

    public GradientButton smartPortraitButton;

    public ProfileTextView smartPortraitRow;

    public ProfileTextView birthdayText;

    public GradientButton likeAdapter;

    public View divider;

    public ActionEntryView actionPresenterOne;

    public ActionEntryView actionPresenterTwo;

    public ActionEntryView actionPresenterThree;

    public LinearLayout contentContainer;

    public TextView photoHintText;

    public PanelLayout bannerPanel;

    public ProfileSheet actionSheet;

    public TextView mediaLayout;

    public ProfileTextView albumRow;

    public ProfileTextView footerText;

    public VoiceButton infoHelper;

    public LinearLayout bottomContainer;

    public ProfileTextView tagText;

    public ProfileTextView avatarText;

    public VoiceButton voiceSignatureView;

    String userId;

    public ProfileTextView bioText;

    public ProfileTextView confirmButton;

    public View topDivider;

    public ProfileTextView actionPanel;

    public ProfileTextView bannerRowA;

    public PanelLayout sharePanel;

    private int profileFlags;

    public ProfileSheet shareSheet;

    public PhotoView photoView;

    public ProfileTextView answerRow;

    public ProfileTextView ageLabel2;

    public ProfileTextView albumEntryRow;

    public ContainerLayout footerPresenter;

    public TextView bannerRowB;

    public ProfileTextView mediaRow;

    public ContainerLayout menuDivider;

    public PanelLayout headerPanel;

    public ProfileTextView nameRow;

    public RelativeLayout bannerLayout3;

    public ProfileTextView menuButton;

    public ProfileTextView schoolRow;

    public ContainerLayout menuPanel;

    public ProfileTextView headerRowFive;

    public ProfileTextView companyText;

    public ProfileTextView headerRowNine;

    public ProfileTextView detailText;

    public PanelLayout fabPanelB;

    public ProfileTextView bioText2;

    public ProfileTextView descriptionView;

    public View bottomDivider;

    public ContainerLayout captionController;

    public ImageButtonView bannerCloseView;

    public ProfileRowView dynamicRow;

    public ProfileRowView footerPresenter3;

    public ProfileRowView footerPresenter5;

    public LinearLayout albumContainer;

    public ProfileRowView contentPresenter;

    public ProfileRowView contentPresenter2;

    public ProfileRowView helperO;

    public ProfileRowView emptyPresenter;

    public ContainerLayout headerController;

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

    private boolean showExtraEntry = false;

    private boolean cropApplied = false;

    // Forwards a touch to the content view once a gesture has started on it.
    /**
     * The pages of the media pager, one player per item of the viewed user's media. Each page is
     * tagged with its position, which getPage matches on.
     */
    /**
     * The album pager's adapter as its page callbacks name it: the fragment it belongs to and the
     * photos it shows, the same list as ProfilePagerAdapter.items.
     */
    public abstract class AlbumPagerAdapter extends PagerAdapterBase {

        public final ProfileFrag frag = ProfileFrag.this;

        public List<Media> photos = new ArrayList<>();
    }

    public final class ProfilePagerAdapter extends AlbumPagerAdapter {

        public List<Media> items = new ArrayList<>();

        /**
         * How many more getItemPosition calls answer POSITION_NONE, so that the pages built for the
         * old items are all rebuilt after the items were replaced.
         */
        public int pendingRefreshes;

        /**
         * The page of a position, or null when that page is not currently built.
         */
        public final VideoPlayerView getPage(int position) {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                Object tag = viewPager.getChildAt(i).getTag();
                if (tag instanceof Integer && ((Integer) tag).intValue() == position) {
                    return (VideoPlayerView) viewPager.getChildAt(i);
                }
            }
            return null;
        }

        // Other names the transitions use for getPage.
        public final VideoPlayerView getViewAt(int position) {
            return getPage(position);
        }

        public final VideoPlayerView getItemAt(int position) {
            return getPage(position);
        }

        public final VideoPlayerView getItem(int position) {
            return getPage(position);
        }

        public final VideoPlayerView getPageView(int position) {
            return getPage(position);
        }

        public final VideoPlayerView getPlayer(int position) {
            return getPage(position);
        }

        public final VideoPlayerView getItemView(int position) {
            return getPage(position);
        }

        @Override
        public final int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            VideoPlayerView player = (VideoPlayerView) LayoutInflater.from(getAct())
                    .inflate(2131427737, container, false);
            // Init mode, so that pictures load at their best size as well as videos.
            player.init(true);
            player.playItem(items.get(position));
            player.setTag(position);
            container.addView(player);
            return player;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final int getItemPosition(Object object) {
            if (pendingRefreshes > 0) {
                pendingRefreshes--;
                return PagerAdapter.POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    final class TouchDispatcher implements TouchInterceptLayout.OnDispatchTouchEventListener {

        boolean touchActive;
        boolean consumed;

        private TouchDispatcher() {
        }

        @Override
        public final boolean dispatchTouch(MotionEvent event) {
            // A gesture is taken over only if it starts with ACTION_DOWN (0) and isTouchInPager
            // accepts it. After that, every event goes to the content view until ACTION_UP (1)
            // clears touchActive.
            if (!touchActive && (event.getAction() != 0 || !ProfileFrag.this.isTouchInPager(event))) {
                consumed = false;
            } else {
                consumed = true;
                touchActive = true;
                try {
                    ProfileFrag.this.contentView.onTouchEvent(event);
                } catch (Exception e) {
                    ErrorLogger2.instance.report(new Exception("ProfileFrag dispatchTouch:" + e.getMessage(), e));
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

    private TouchDispatcher touchListener;

    // Once the content view has taken a gesture, the children of touchDispatcher lose it.
    static final class InterceptCallback implements TouchInterceptLayout.InterceptCallback {

        private final ProfileFrag frag;

        InterceptCallback(ProfileFrag frag) {
            this.frag = frag;
        }

        @Override
        public boolean shouldIntercept(MotionEvent event) {
            return frag.touchListener != null && frag.touchListener.isTouchHandled();
        }
    }

    /**
     * Reads back what newInstanceWithOptions put in the arguments, under the same keys. It runs
     * first in onLoadState, since everything after it reads the user id, the entry and the flags.
     */
    private void readArguments() {
        Bundle args = this.getArguments();
        if (args == null) {
            return;
        }
        this.userId = args.getString("user_id");
        this.isSelf = UserProfile7.isMe(this.userId);
        String from = args.getString("from");
        this.fromPage = from == null ? "" : from;
        this.isEdit = args.getBoolean("is_edit");
        // Opened with the edit flag, the page previews the user's own profile as others see it.
        this.isPreviewMode = this.isEdit;
        this.profileEntryType = RelationStatus.parse(args.getString("relationship_status"));
        // The button bits (0x1 left, 0x10 middle, 0x100 right) travel as the button flag.
        this.buttonFlag = args.getInt("button_flag");
        this.profileFlags = this.buttonFlag;
    }

    /**
     * Builds the screen once state is loaded. Preview mode detaches the profile body and sets
     * several view fields to null. Later code must not dereference those fields in preview mode.
     */
    @Override
    public final void onLoadState(Bundle bundle) {
        super.onLoadState(bundle);
        readArguments();
        if (!isSelf && !isPreviewMode) {
            menuButton.setOnClickListener(new MenuButtonClickListener(this));
        } else {
            ViewUtils.removeFromParent(menuPanel);
            ViewUtils.removeFromParent(menuDivider);
        }
        if (!showExtraEntry) {
            ViewUtils.removeFromParent(bottomLayout);
        }
        // Own profile outside preview follows changes to the current user. Only changes that pass
        // the operator and filter reach the subscriber, and the subscription ends with the
        // fragment lifecycle.
        if (isSelf && !isPreviewMode) {
            Observable observable = UserSession.local.users.observeUser(PutongApp.services.account.currentUserId());
            SelfUserMapper mapper = SelfUserMapper.INSTANCE;
            OnSubscribeMap mapSource = new OnSubscribeMap<>(observable, mapper);
            Observable mapped = Observable.unsafeCreate(mapSource);
            ChangeOperator operator = ChangeOperator.instance();
            Observable liftSource = mapped.lift(operator);
            Observable observable2 = bindToLifecycle(liftSource);
            SelfUserFilter filter = SelfUserFilter.INSTANCE;
            OnSubscribeFilter filterSource = new OnSubscribeFilter<>(observable2, filter);
            Observable observable3 = Observable.unsafeCreate(filterSource);
            SelfUserSubscriber listener = new SelfUserSubscriber(this);
            // The stack at the subscribe site is kept so errors from the stream can be traced back
            // to this call.
            String s = ErrorTrace.describe(new Exception());
            observable3.subscribe(new ResultSubscriber(s, listener));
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
                drawable.setBounds(0, 0, DisplayUtils.dp(16.0F), DisplayUtils.dp(16.0F));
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
                if (!this.cropPicTipShownFlag.get() && !this.cropPicSignedUpFlag.get()) {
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
                pointer.setScaleMode(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FOCUS_CROP);
                ImageHierarchy pointer2 = ((AvatarView) this.bottomController.findViewById(R.id.avatar)).holder.hierarchy;
                if (pointer2 == null) {
                    throw new NullPointerException();
                }
                pointer2.setFocusPoint(point);
                // This cast requires the hint's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.photoHintText.getLayoutParams();
                layoutParams.leftMargin = DisplayUtils.dp(14.0F);
                layoutParams.rightMargin = DisplayUtils.dp(14.0F);
                layoutParams.bottomMargin = DisplayUtils.dp(12.0F);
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
            ViewUtils.removeFromParent(this.presenter);
            ViewUtils.removeFromParent(this.contentView);
            ViewUtils.removeFromParent(this.divider);
            ViewUtils.removeFromParent(this.headerLayout);
            ViewUtils.removeFromParent(this.actionDivider);
            this.chatLayout.setVisibility(View.GONE);
            ViewUtils.removeFromParent(this.chatLayout);
            this.footerLayout.setVisibility(View.GONE);
            ViewUtils.removeFromParent(this.footerLayout);
            this.headerLayout = null;
            this.avatarView = null;
            this.avatarB = null;
            this.avatarC = null;
            this.presenter = null;
            this.contentView = null;
            this.viewPager = null;
            this.divider = null;
            this.pageIndicator = null;
            // The frame takes no touch from its children, so the function bar keeps its drags.
            this.dividerView.setVisibility(View.GONE);
            // Matches the two children of actionHandler. It is replaced below when the add-photo
            // view becomes a third child.
            this.actionHandler.childOrder = new int[]{1, 0};
            this.bottomContainer.setBackgroundDrawable(new TiledDrawable(DrawableLoader.load(this.getHostActivity(), R.drawable.bg_preview_bottom),
                    TileMode.REPEAT));
            // The add-photo entry appears only below six photos. Five photos shows it; six does
            // not.
            if (FeatureAb.isAddPhotoEntryEnabled() && UserSession.local.users.currentUser().photos.size() < 6) {
                this.actionHandler.childOrder = new int[]{2, 1, 0};
                View view = LayoutInflater.from(this.getHostActivity()).inflate(R.layout.preview_add_photo, this.actionHandler, false);
                this.actionHandler.addView(view);
                view.setOnClickListener(new AddPhotoClickListener(this));
            }
        } else {
            this.descriptionView.setVisibility(View.GONE);
            UserProfile7 user = getUser(userId);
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
                Conversation conversation = UserSession.local.conversations.getConversation(this.userId);
                handleDefaultCover = conversation != null && conversation.localHasMessage;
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
                ViewUtils.removeFromParent(this.headerLayout);
                ViewUtils.removeFromParent(this.actionDivider);
                this.actionDivider = null;
                this.headerLayout = null;
                this.avatarView = null;
                this.avatarB = null;
                this.avatarC = null;
            } else {
                // True when simple buttons are on and the user is not VIP. In that case the middle
                // button is hidden below.
                boolean isUserLiked = MatchAb.isSimpleButtonsEnabled() && !UserSession.isVip();
                this.actionHandler.childOrder = new int[]{0, 1, 2};
                // Bits 0x1, 0x100 and 0x10 of the flags switch the left, right and middle buttons on.
                if ((this.profileFlags & 1) != 1) {
                    ViewUtils.setVisible(this.avatarView, false);
                }
                if ((this.profileFlags & 0x100) != 256) {
                    ViewUtils.setVisible(this.avatarC, false);
                }
                if ((this.profileFlags & 0x10) == 16 && !isUserLiked) {
                    // The super-like panel is offered only from home_card or president. Opening
                    // one's own profile that way drops the header, and later header code checks
                    // for null.
                    if (UserUtil.canSuperLike(user) && (TextUtils.equals(this.fromPage, "home_card") || TextUtils.equals(this.fromPage, "president"))) {
                        if (this.isSelf) {
                            ViewUtils.removeFromParent(this.headerLayout);
                            this.headerLayout = null;
                        }
                        ViewUtils.setVisible(this.superLikePanel, true);
                    }
                } else {
                    ViewUtils.setVisible(this.avatarB, false);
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
                boolean needsCrop = UserProfile7.needsCropOptimization(user);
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
            this.photoAdapter = this.pagerAdapter = new ProfilePagerAdapter();
            this.viewPager.setAdapter(this.pagerAdapter);
            this.touchListener = new TouchDispatcher();
            this.touchDispatcher.setOnDispatchTouchEventListener(this.touchListener);
            if (this.getHostActivity() instanceof MainAct) {
                ((MainAct) this.getHostActivity()).addIgnoredView(this.presenter);
            }
            // Each of these rows gets the same binder.
            Lists.forEach((Collection) Lists.of(new ProfileTextView[]{this.headerRowFive, this.detailText, this.bioText2, this.companyText,
                    this.headerRowNine, this.mediaRow, this.dynamicRow, this.footerPresenter3, this.footerPresenter5, this.contentPresenter,
                    this.helperO, this.emptyPresenter, this.contentPresenter2}), (Callback) new RowBinder(this));
        } else {
            this.bindFieldActions();
            this.setupHints();
        }

        // Everything in this block relies on the centred layout, where the header and avatar
        // buttons were kept. headerLayout can still be null after the super-like case above.
        if (this.isCenteredLayout) {
            if ("home_card".equals(this.fromPage) && (MatchAb.isLetterBarEnabled() || MatchAb.isSvipLetterBarEnabled()) && this.headerLayout != null) {
                boolean isUserLiked = MatchAb.isSimpleButtonsEnabled() && !UserSession.isVip();
                if (isUserLiked) {
                    this.headerContainer.setVisibility(View.GONE);
                } else {
                    // Margins are changed only if the header sits in a FrameLayout. The cast is
                    // unsafe otherwise.
                    if (this.headerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.headerLayout.getLayoutParams();
                        layoutParams2.bottomMargin = DisplayUtils.dp(72.0F);
                        this.headerLayout.setLayoutParams(layoutParams2);
                    }

                    // RemoteText falls back to the given default when no remote value exists.
                    this.headerText.setText(RemoteText.get("REV_letter", "letterSendBarText", "打个招呼吧"));
                    this.headerContainer.setVisibility(View.VISIBLE);
                    if (this.contentContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) this.contentContainer.getLayoutParams()).bottomMargin = DisplayUtils.dp(50.0F);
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
                        layoutParams2.rightMargin = DisplayUtils.dp(10.0F);
                        this.nameText.setLayoutParams(layoutParams2);
                        this.nameText.setEnabled(false);
                        this.nameText.setText(RemoteText.get("REV_svip_new", "letterTitle", "捎句话"));
                        boolean isLetterLevelRv = false;
                        // A missing letter privilege counts as zero quota. With the privilege
                        // switch off, the event always reports "no".
                        if (MatchAb.isLetterPrivilegeEnabled()) {
                            LetterInfo rvTplsResInfo = UserSession.local.privileges.getPrivilege(PrivilegeType.letter);
                            int currentUserHasCount = rvTplsResInfo != null ? rvTplsResInfo.quota.count : 0;
                            isLetterLevelRv = currentUserHasCount > 0 || MemberState.isSvip();
                        }

                        String pageName = this.getPageName();
                        Pair3[] params = new Pair3[1];
                        String privileged = isLetterLevelRv ? "yes" : "no";
                        params[0] = new Pair3<>("is_privileged", privileged);
                        Tracker.event("e_letter_bar", pageName, params);
                    }
                }
            }

            // fromPage must be non-null here, since equals is called on it.
            if (MatchAb.isNearbyMessageEnabled() && (this.fromPage.equals("online_nearby") || this.fromPage.equals("see_who_looked_me"))
                    && this.headerLayout != null) {
                UserProfile7 user = getUser(this.userId);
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
                        if (user.relation.state != RelationStatus.disliked && user.relation.state != RelationStatus.blocked) {
                            this.headerContainer.setVisibility(View.VISIBLE);
                        } else {
                            this.headerContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (this.headerLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.headerLayout.getLayoutParams();
                        layoutParams2.bottomMargin = DisplayUtils.dp(82.0F);
                        this.headerLayout.setLayoutParams(layoutParams2);
                    }

                    if (this.contentContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) this.contentContainer.getLayoutParams()).bottomMargin = DisplayUtils.dp(50.0F);
                    }

                    this.headerText.setText(String.format(Locale.getDefault(), "发私信给%s", NameFormatter.format(user.name, false)));
                    this.headerContainer.setVisibility(View.VISIBLE);
                    this.nameText.setBackground(this.getContext().getResources().getDrawable(R.drawable.bg_message_button));
                    ViewUtils.setClickAction(this.headerContainer, new NearbyMessageClickListener(this, user));
                }
                // A matched user never sees the header, whichever branch ran above.
                if (user.relation != null && user.relation.state == RelationStatus.matched) {
                    this.headerLayout.setVisibility(View.INVISIBLE);
                }
            }

            // These need avatarView and avatarC, which exist only in the centred layout.
            this.avatarView.setOnClickListener(new LeftButtonClickListener(this));
            this.avatarC.setOnClickListener(new RightButtonClickListener(this));
            if (!MatchAb.isSuperLikeButtonEnabled() && !GlobalAb.isSuperLikeEnabled()) {
                this.avatarB.setVisibility(View.GONE);
                if (MatchAb.isSimpleButtonsEnabled() && !UserSession.isVip()) {
                    // Once the middle button is gone, equal margins keep the two side buttons
                    // balanced.
                    ViewUtils.setLeftMargin(this.avatarView, DisplayUtils.buttonMargin);
                    ViewUtils.setRightMargin(this.avatarC, DisplayUtils.buttonMargin);
                }
            } else if (MatchAb.isSuperLikeHiddenEnabled() && (this.profileFlags & 0x10) != 16) {
                this.avatarB.setVisibility(View.GONE);
                ViewUtils.setLeftMargin(this.avatarView, DisplayUtils.buttonMargin);
                ViewUtils.setRightMargin(this.avatarC, DisplayUtils.buttonMargin);
            } else if (MatchAb.isGuessLikersHiddenEnabled() && TextUtils.equals(this.fromPage, "guess_likers") && (this.profileFlags & 0x10) != 16) {
                this.avatarB.setVisibility(View.GONE);
                ViewUtils.setLeftMargin(this.avatarView, DisplayUtils.buttonMargin);
                ViewUtils.setRightMargin(this.avatarC, DisplayUtils.buttonMargin);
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
                    ViewUtils.setVisible(this.avatarB, false);
                }

                this.avatarB.setOnClickListener(new MiddleButtonClickListener(this));
            }
            if (FeatureAb.isCaptionEnabled() && this.autoPlay) {
                ViewUtils.setVisible(this.captionController, true);
                this.fabPanelB.setOnClickListener(new FabPanelClickListener(this));
            }
            // The fab shows only with autoPlay, and when any switch of the first or second group
            // is on.
            if ((!FeatureAb.isFabAlpha() && !FeatureAb.isFabBeta() && !FeatureAb.isFabGamma() && !FeatureAb.isFabDelta()
                    && !FeatureAb.isFabEpsilon() && !FeatureAb.isFabZeta() && !FeatureAb.isFabEta())
                    || !this.autoPlay) {
                if ((FeatureAb.isFabTheta() || FeatureAb.isFabIota() || FeatureAb.isFabKappa() || FeatureAb.isFabLambda()
                        || FeatureAb.isFabMu() || FeatureAb.isFabNu() || FeatureAb.isFabXi() || FeatureAb.isFabOmicron()) && this.autoPlay) {
                    ViewUtils.setVisible(this.bottomFab, true);
                }
            } else {
                ViewUtils.setVisible(this.bottomFab, true);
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
            ViewUtils.setShown(this.actionPresenterOne, false);
            ViewUtils.setShown(this.actionPresenterTwo, false);
            ViewUtils.setShown(this.actionPresenterThree, false);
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
            ViewUtils.setVisible(this.smartPortraitRow, false);
        }

        // In the quick-chat layout, the button is restyled as a 60dp like button with a green
        // gradient.
        if (ChatAb.isQuickChatEnabled() && QuickChatPages.isSupported(this.fromPage) && !this.isCenteredLayout) {
            this.smartPortraitButton.setButtonColorStart(ColorUtil.parseColor("#7DE17F"));
            this.smartPortraitButton.setButtonColorEnd(ColorUtil.parseColor("#1CAA2A"));
            this.smartPortraitButton.setIconWidth(DisplayUtils.dp(22.0F));
            this.smartPortraitButton.setIcon(this.getResources().getDrawable(R.drawable.ic_like_button));
            this.smartPortraitButton.setShadowColorSameWihtShader(true);
            ViewGroup.LayoutParams layoutParams = this.smartPortraitButton.getLayoutParams();
            layoutParams.width = DisplayUtils.dp(60.0F);
            this.smartPortraitButton.setLayoutParams(layoutParams);
            ViewUtils.setClickAction(this.smartPortraitButton, new LikeButtonAction(this));
            if (MatchAb.isSimpleButtonsEnabled() && !UserSession.isVip()) {
                // For non-VIP users with simple buttons, the super-like button is hidden, but its
                // click action is still set below.
                ViewUtils.setShown(this.likeAdapter, false);
            } else {
                int shadowColor = ColorUtil.parseColor("#03aeff");
                // The same start and end colour gives a flat blue fill.
                this.likeAdapter.setButtonColorStart(shadowColor);
                this.likeAdapter.setButtonColorEnd(shadowColor);
                this.likeAdapter.setIconWidth(DisplayUtils.dp(22.0F));
                this.likeAdapter.setIcon(this.getResources().getDrawable(R.drawable.ic_superlike_button));
                this.likeAdapter.setShadowColorSameWihtShader(true);
                ViewGroup.LayoutParams params = this.likeAdapter.getLayoutParams();
                params.width = DisplayUtils.dp(60.0F);
                this.likeAdapter.setLayoutParams(params);
            }

            ViewUtils.setClickAction(this.likeAdapter, new SuperLikeButtonAction(this));
        }

        // Never subscribes for one's own profile. It follows the conversation, the latest feed and
        // the filtered feed list, each bound to the lifecycle.
        if (ChatAb.isQuickChatEnabled() && QuickChatPages.isSupported(this.fromPage) && !this.isCenteredLayout
                && !TextUtils.equals(this.userId, PutongApp.services.account.currentUserId())) {
            Observable observable = UserSession.local.conversations.observeConversation(this.userId);
            ConversationMapper mapper = ConversationMapper.INSTANCE;
            OnSubscribeMap mapSource = new OnSubscribeMap<>(observable, mapper);
            Observable observable2 = bindToLifecycle(Observable.unsafeCreate(mapSource));
            ConversationSubscriber listener = new ConversationSubscriber(this);
            String s = ErrorTrace.describe(new Exception());
            observable2.subscribe(new ResultSubscriber(s, listener));
            Observable observable3 = bindToLifecycle(PutongApp.services.feed.observeLatestFeed());
            LatestFeedSubscriber listener2 = new LatestFeedSubscriber(this);
            String s2 = ErrorTrace.describe(new Exception());
            observable3.subscribe(new ResultSubscriber(s2, listener2));
            Observable observable4 = bindToLifecycle(PutongApp.services.feed.observeFeedList());
            FeedListFilter filter = new FeedListFilter(this);
            OnSubscribeFilter filterSource = new OnSubscribeFilter<>(observable4, filter);
            Observable observable5 = Observable.unsafeCreate(filterSource);
            FeedListSubscriber listener3 = new FeedListSubscriber(this);
            String s3 = ErrorTrace.describe(new Exception());
            observable5.subscribe(new ResultSubscriber(s3, listener3));
        }

        if (ProfileAb.isFeedBarEnabled() && this.isCurrentUser) {
            UserSession infoService = UserSession.local.users;
            String s = this.userId;
            // Reads only the in-memory user cache. If the user is not loaded yet, the feed bar
            // stays hidden.
            UserProfile7 user = infoService.findUser(s);
            if (user != null) {
                this.viewPager.setOnTouchListener(new PagerTouchListener(this));
                ViewUtils.setShown(this.actionBar, true);
                // FeedBarTask runs 100 ms later.
                MainThread.postDelayed(this.getContext(), FeedBarTask.INSTANCE, 100L);
                this.updateLikeState(user);
                ViewUtils.setClickAction(this.bannerLayout3, new FeedBarLeftClickListener(this, user));
                ViewUtils.setClickAction(this.bannerRowB, new FeedBarRightClickListener(this, user));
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
            ViewUtils.setClickAction(emptyState.actionView, new EmptyStateClickListener(emptyState));
            Observable observable = bindToLifecycle(UserSession.local.users.observeUser(this.userId));
            UserUpdateFilter filter = UserUpdateFilter.INSTANCE;
            OnSubscribeFilter filterSource = new OnSubscribeFilter<>(observable, filter);
            Observable observable2 = Observable.unsafeCreate(filterSource);
            EmptyStateSubscriber listener = new EmptyStateSubscriber(this);
            String s = ErrorTrace.describe(new Exception());
            observable2.subscribe(new ResultSubscriber(s, listener));
        }

        if (FeatureAb.isMemberInfoEnabled() && this.isPreviewMode) {
            String myId = PutongApp.services.account.currentUserId();
            // Preview only. Errors from this request go to the error handler rather than the
            // subscriber.
            Observable observable = bindToLifecycle(UserSession.remote.request(StringTable.decode(236, 15, '\0').intern(), 0, new UserIdParams(myId)));
            MemberResponseFilter responseFilter = MemberResponseFilter.INSTANCE;
            OnSubscribeFilter filterSource = new OnSubscribeFilter<>(observable, responseFilter);
            Observable observable2 = Observable.unsafeCreate(filterSource);
            MemberResponseMapper mapper = MemberResponseMapper.INSTANCE;
            OnSubscribeMap mapSource = new OnSubscribeMap<>(observable2, mapper);
            Observable observable3 = Observable.unsafeCreate(mapSource);
            MemberInfoFilter infoFilter = MemberInfoFilter.INSTANCE;
            OnSubscribeFilter filterSource2 = new OnSubscribeFilter<>(observable3, infoFilter);
            Observable observable4 = Observable.unsafeCreate(filterSource2);
            MemberInfoSubscriber listener = new MemberInfoSubscriber(this);
            MemberInfoErrorHandler errorHandler = MemberInfoErrorHandler.INSTANCE;
            String s = ErrorTrace.describe(new Exception());
            observable4.subscribe(new ResultSubscriber(s, listener, errorHandler));
        }
        // Runs after every visibility change above, so it sees the final header state.
        this.refreshHeaderState();
        if (ContentPolicy.isRestricted()) {
            ViewUtils.setShown(this.actionPresenterOne, false);
            ViewUtils.setShown(this.actionPresenterTwo, false);
            ViewUtils.setShown(this.actionPresenterThree, false);
            // Under restricted content, the three entries are hidden and null is passed as the
            // attention feed.
            insertAttentionFeed((ResultHolder<Moment>) null);
        }
        if (ProfileAb.isCompactTagEnabled()) {
            this.tagText.setIncludeFontPadding(false);
            this.tagText.setTextSize(11.0F);
            this.tagText.setCompoundDrawablePadding(DisplayUtils.dp(3.0F));
            // TextView.setMinWidth and View.setMinimumWidth are separate limits. Both are set so
            // the tag is at least 55dp wide.
            this.tagText.setMinWidth(DisplayUtils.dp(55.0F));
            this.tagText.setMinimumWidth(DisplayUtils.dp(55.0F));
            this.birthdayText.setIncludeFontPadding(false);
        }
    }

    /**
     * Toolbar's private menu view field is resolved once per class, so setupToolbarMenu can move
     * the menu view's gravity.
     */
    public static Field toolbarMenuViewField = new Reflector(Toolbar.class).field("mMenuView");

    public LinearLayout infoLayout;

    public AlbumTitleView levelBadge;

    public AlbumTitleView titleView;

    public HeaderView headerIcon;

    public IconButton iconButton;

    public AlbumTitleView subtitleView;

    public AlbumTitleView summaryView;

    public LinearLayout tagsLayout;

    public ProfileHeaderView header;

    public LinearLayout detailsLayout;

    private AlbumTitleView footerRowThree;


    public LinearLayout sectionsLayout;

    public HeaderView backgroundLayout;

    public AlbumTitleView labelText;

    public TagView tagView;

    public AlbumTitleView detailView;

    private Pref hasShownEditCropPicTextPref = new Pref("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));

    private Pref cropPicUserSignedUpPref = new Pref("has_crop_pic_user_singed_up", Boolean.valueOf(false));

    private AlbumTitleView extraPageView = null;

    private HeaderView extraPageButton = null;

    boolean autoScroll = true;

    private RelationStatus profileEntryType = RelationStatus.unknown_;

    public boolean isHidden;

    private boolean isAnimating;

    /**
     * Does nothing unless the get-back-match experiment is on. A deleted match outside the
     * centered layout shows scoreText as the get-back entry. Every other case rebuilds the toolbar
     * menu, cleared first so items are not duplicated, and hides scoreText.
     */
    private void updateDeletedUserView() {
        if (ProfileExperiments.isGetBackMatchEnabled()) {
            UserProfile7 d = PutongApp.instance.matches.get(this.userId);
            if (d == null || !d.isDeleted() || this.isCenteredLayout) {
                this.toolbar.getMenu().clear();
                setupToolbarMenu(true);
                this.scoreText.setOnClickListener(null);
                ViewUtils.setVisible(this.scoreText, false);
                return;
            }
            ViewUtils.setVisible(this.overlayFrame, false);
            ViewUtils.setVisible(this.scoreText, true);
            LiveTracker.trackView("e_getback_macth", getTrackingId());
            ViewUtils.setOnClick(this.scoreText, new GetBackMatchClick(this, d));
        }
    }

    /**
     * Skipped entirely for the new-user choose-profile page. The lucky callback is supplied only
     * when fromPage is "lucky". Low-end devices pass false for the flag that follows it.
     */
    private void setupToolbarMenu(boolean z) {
        if (!TextUtils.equals(this.fromPage, "p_new_user_choose_profile_view")) {
            ProfileMenuHelper.setup(this.toolbar.getMenu(), this.userId, this.getAct(), false, z, null, new MenuActionCallback(this), "lucky".equals(this.fromPage) ? new LuckyMenuCallback(this) : null, !DeviceCheck.isLowEnd(), "profile_page");
            // Returning false leaves item handling to the menu's own listeners. Opening the
            // overflow triggers a tip whose key depends on match status.
            this.toolbar.setMenuCallbacks(null, new MenuBuilder.Callback() {
                @Override
                public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
                    return false;
                }

                @Override
                public final void onMenuModeChange(MenuBuilder menuBuilder) {
                    if (PutongApp.instance.matches.isMatched(ProfileFrag.this.userId)) {
                        PutongApp.tips.trigger(true, "chat_profile_page.entry", false, new Object[0]);
                    } else {
                        PutongApp.tips.trigger(true, "swipe_profile_page.entry", false, new Object[0]);
                    }
                }
            });
            try {
                // 85 = Gravity.BOTTOM | Gravity.RIGHT
                ((Toolbar.LayoutParams) ((View) toolbarMenuViewField.get(this.toolbar)).getLayoutParams()).gravity = 85;
            } catch (IllegalAccessException e) {
                AppContextHolder.reporter.report(e);
            }
        }
    }

    /**
     * i is a 1-based level: index i - 1 must fall within badgeBackgrounds. Only level 1 gets the
     * gold colors in gold style. The pager task is posted so that it runs after layout.
     */
    private void applyHeaderStyle(int i) {
        ViewUtils.setShown(this.levelBadge, true);
        if ("home_card".equals(this.fromPage)) {
            this.levelBadge.setOnClickListener(new LevelBadgeClick(this));
        }
        this.levelBadge.setBackgroundResource(Membership.badgeBackgrounds()[i - 1]);
        this.levelBadge.setTextColor(Membership.badgeTextColor(i - 1));
        if (ProfileExperiments.isGoldStyle()) {
            if (i == 1) {
                this.labelText.setTextColor(Color.parseColor("#eebb5a"));
                this.indicatorHelper.setTextColor(Color.parseColor("#eebb5a"));
                this.toolbar.setBackgroundResource(R.drawable.toolbar_bg_gold);
            } else {
                this.labelText.setTextColor(Color.parseColor("#212121"));
                this.indicatorHelper.setTextColor(Color.parseColor("#212121"));
                this.toolbar.setBackgroundResource(R.drawable.toolbar_bg_default);
            }
            this.levelBadge.setTextSize(14.0f);
            this.isHidden = true;
        }
        Membership.get().refresh(getAct(), new MembershipCallback(this));
        this.viewPager.post(new PagerLayoutTask(this));
    }

    /**
     * The stub is inflated only once and the adapter is created with it. Outside preview mode, a
     * null or empty card list hides the section and returns before the footer is touched. In
     * preview mode the section stays visible for editing, and with no cards the adapter keeps its
     * previous items.
     */
    private void bindExtraSection(UserProfile7 g) {
        if (this.labelView == null) {
            this.labelView = this.stubView.inflate();
            this.pageAdapter = new CardListAdapter(this);
            MediaRecyclerView mediaRecyclerView = (MediaRecyclerView) this.labelView.findViewById(R.id.card_list);
            mediaRecyclerView.setAdapter(this.pageAdapter);
            mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.footerRowThree = (AlbumTitleView) this.labelView.findViewById(R.id.card_action);
            setHintColor(getResources().getColor(R.color.card_action_text), this.footerRowThree);
        }
        if (this.labelView != null && !this.isPreviewMode) {
            if (g.profile.cards == null || (g.profile.cards != null && g.profile.cards.size() == 0)) {
                this.labelView.setVisibility(8);
                return;
            }
            this.labelView.setVisibility(0);
        }
        if (this.isPreviewMode) {
            this.footerRowThree.setOnClickListener(new EditCardsClick(this));
        } else {
            ViewUtils.setVisible(this.footerRowThree, false);
        }
        if (g.profile.cards != null && g.profile.cards.size() > 0) {
            CardListAdapter adapter = this.pageAdapter;
            List<ProfileCard> cards = g.profile.cards;
            String pageId = getTrackingId();
            boolean editable = this.isPreviewMode;
            CardClickCallback clickCallback = new CardClickCallback(this);
            CardActionCallback actionCallback = new CardActionCallback(this);
            adapter.items = cards;
            adapter.pageId = pageId;
            adapter.editable = editable;
            adapter.clickCallback = clickCallback;
            adapter.actionCallback = actionCallback;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or unlisted fromPage maps to "other".
     */
    private String getSourceTag() {
        String str = "other";
        if (TextUtils.equals("home_card", this.fromPage)) {
            return "home";
        }
        if ("from_talk_feed".equals(this.fromPage)) {
            return "talk_feed";
        }
        if ("from_talk_like".equals(this.fromPage)) {
            return "talk_see";
        }
        return str;
    }

    /**
     * Phase one lasts 1000 ms: the avatar scales to 1.6 while rising 40 dp. Both pulse animators
     * start after it. Each runs 1.6 to 1.5 to 1.6 over 600 ms, and repeatCount 10 gives 11 runs,
     * so about 6.6 s of pulsing.
     */
    private void startPulseAnimation() {
        this.toolbarAnimator = new AnimatorSet();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.0f, 1.6f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.0f, 1.6f});
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.avatarB, "translationY", new float[]{0.0f, -DisplayUtils.dpToPx(40.0f)});
        ofFloat2.setDuration(1000);
        ofFloat3.setDuration(1000);
        ofFloat4.setDuration(1000);
        ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.6f, 1.5f, 1.6f});
        ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.6f, 1.5f, 1.6f});
        ofFloat5.setDuration(600);
        ofFloat6.setDuration(600);
        ofFloat5.setRepeatCount(10);
        ofFloat6.setRepeatCount(10);
        this.toolbarAnimator.play(ofFloat2).with(ofFloat3).with(ofFloat4).before(ofFloat5).before(ofFloat6);
        this.toolbarAnimator.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if ((getActivity() instanceof MainAct) || (getActivity() instanceof NewUI1ContainerActivity)) {
            if (!DeviceCheck.isRestricted() || DeviceCheck.isAllowed()) {
                if (getActivity() instanceof MainAct) {
                    ((MainAct) getActivity()).view.setMenuVisible(false);
                }
                if (ProfileSwitches.isNewEditMenu()) {
                    menuInflater.inflate(R.menu.profile_edit_new, menu);
                } else {
                    menuInflater.inflate(R.menu.profile_edit, menu);
                }
                MenuItem findItem = menu.findItem(R.id.menu_edit);
                if (ProfileSwitches.isNewEditMenu()) {
                    ImageView imageView = (ImageView) findItem.getActionView().findViewById(R.id.menu_edit_badge);
                    // The badge shows only while both crop-picture prefs are still false.
                    if (!this.cropPicUserSignedUpPref.get().booleanValue() && !this.hasShownEditCropPicTextPref.get().booleanValue()) {
                        imageView.setVisibility(0);
                    }
                }
                findItem.getActionView().setOnClickListener(new EditMenuClick(this, findItem));
            }
        }
    }

    /**
     * The unverified job text is cleared before the copy so that the cleared value is part of the
     * diff. localState is dropped from the edited copy so it never counts as a change. A null diff
     * means nothing changed, and the page finishes at once. The original copy goes to the success
     * callback. The captured stack trace marks the call site for error reports.
     */
    final void loadProfileData() {
        if (ProfileEditFlags.isEnabled() && ProfileEditExperiment.isEnabled() && this.editingUser.profile.work != null && !TextUtils.isEmpty(this.editingUser.profile.work.company) && !this.editingUser.profile.work.verified) {
            this.editingUser.profile.job = "";
        }
        UserProfile7 edited = this.editingUser.copy();
        UserProfile7 original = this.viewedUser.copy();
        edited.localState = null;
        UserProfile7 changed = edited.diff(this.viewedUser);
        if (changed != null) {
            int i = R.string.saving;
            if (getAct() != null) {
                getAct().showProgress(i, false);
            }
            dWe call = PutongApp.instance.users.update(UserProfile7.CONVERTER.toJson(changed), false);
            SaveProfileSuccess onSuccess = new SaveProfileSuccess(this, changed, original);
            SaveProfileError onError = new SaveProfileError(this);
            call.subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), onSuccess, onError));
            return;
        }
        finishPage();
    }

    /**
     * Matched users count, and so do unknown relations while defaults are allowed.
     */
    private boolean isNewUserEntry() {
        return (this.profileEntryType == RelationStatus.unknown_ && this.canShowDefault) || this.profileEntryType == RelationStatus.matched;
    }

    /**
     * In variants A and B with autoPlay, a position equal to photos.size() is stepped back one
     * page without animation before finishing. With 3 photos, position 3 becomes 2.
     */
    final void finishPage() {
        if (this.autoPlay && (LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.mediaList.size()) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        // Variants C to K report isAnimating through result code 4096 with the user id, but only
        // once isAnimating is true.
        if ((LastPageExperiment.isVariantC() || LastPageExperiment.isVariantD() || LastPageExperiment.isVariantE() || LastPageExperiment.isVariantF() || LastPageExperiment.isVariantG() || LastPageExperiment.isVariantH() || LastPageExperiment.isVariantI() || LastPageExperiment.isVariantJ() || LastPageExperiment.isVariantK()) && this.isAnimating) {
            Intent intent = new Intent();
            intent.putExtra("isshowlikedlg", this.isAnimating);
            intent.putExtra("uid", this.userId);
            getAct().setResult(4096, intent);
        }
        cancelAnimators();
        if (ProfileExperiments.isGoldStyle()) {
            ViewUtils.setVisible(this.levelBadge, false);
        }
        getAct().finish();
    }

    private void finishWithResultIntent(int i, Intent intent) {
        if (this.autoPlay && (LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.mediaList.size()) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        getAct().setResult(i, intent);
        cancelAnimators();
        getAct().finish();
    }

    private void finishWithResultCode(int i) {
        if (this.autoPlay && ((LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.mediaList.size())) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        getAct().setResult(i);
        cancelAnimators();
        getAct().finish();
    }

    /**
     * end() snaps the avatar to its final scale and offset rather than leaving it mid-pulse. The
     * fields stay non-null, so the variant Q pulse in onPageScrollStateChanged cannot start again.
     */
    private void cancelAnimators() {
        if (this.toolbarAnimator != null && this.toolbarAnimator.isRunning()) {
            this.toolbarAnimator.end();
            this.toolbarAnimator.cancel();
        }
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
            this.animator.cancel();
        }
    }

    /**
     * Pull-to-open-feed gesture for the current user's own album. It runs only while dragging from
     * the second-to-last page toward the last one. It reads where the extra page's label sits on
     * screen.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        if (ProfileSwitches.isFeedPageEnabled() && this.isCurrentUser && this.albumLoaded && i == this.viewPager.adapter.getCount() - 2 && this.extraPage != null) {
            Rect rect = new Rect();
            this.extraPageLabel.getGlobalVisibleRect(rect);
            // A left edge at or below 0 changes no state.
            if (rect.left > 0) {
                // The label has slid back off screen, so the gesture is over. If the threshold had
                // been reached and released, the arrow turns back and the prompt resets. The feed
                // opens when hasMedia is set and no tip is pending. hasMedia is cleared first so
                // the feed opens only once.
                if (rect.left >= ViewUtils.screenWidth()) {
                    if (this.isFromLocal && !this.autoScroll) {
                        AnimatorFactory2.ofFloat(this.extraPageButton, "rotation", 180.0f, 0.0f).start();
                        this.extraPageView.setText("滑动查看更多图片");
                        if (this.hasMedia && !this.isTipPending) {
                            this.hasMedia = false;
                            startActivity(PutongApp.router.feed.intent(getAct(), this.userId, "from_ProfileFrag"));
                        }
                    }
                    this.autoScroll = true;
                    this.isFromLocal = false;
                    this.hasMedia = false;
                    return;
                }
                // The label is inside the screen. The arrow flips and the text changes only on the
                // first frame past the threshold, which the autoScroll and isFromLocal pair
                // guards.
                if (this.autoScroll && !this.isFromLocal) {
                    AnimatorFactory2.ofFloat(this.extraPageButton, "rotation", 180.0f).start();
                    this.extraPageView.setText("释放查看更多图片");
                }
                this.autoScroll = false;
                this.isFromLocal = true;
                this.hasMedia = true;
            }
        }
    }

    public final void logSuggestPhotoClick(String photoUrl) {
        if (TextUtils.equals("home_card", this.fromPage)) {
            LiveTracker.trackEvent("e_profilePhoto", "p_suggest_user_profile_info_view", CollectionUtils.pair("url", photoUrl), CollectionUtils.pair("moments_user_id", this.userId));
        }
    }

    /**
     * Each selection unlocks the pager. On the user's own profile with the album loaded, selecting
     * the last page bounces back one page and skips tracking and playback.
     */
    @Override
    public void onPageSelected(int i) {
        PagerUtil.setLocked(this.viewPager, false);
        if (ProfileSwitches.isFeedPageEnabled() && this.isCurrentUser) {
            if (i == this.viewPager.adapter.getCount() - 1 && this.albumLoaded) {
                this.viewPager.setCurrentItem(i - 1);
                return;
            } else {
                updateLikeState(this.viewedUser);
            }
        }
        VideoPlayerView page = this.pagerAdapter.getPage(i);
        if (!(page == null || page.currentItem == null)) {
            logSuggestPhotoClick(page.currentItem.url);
        }
        if (!(page == null || this.isPreviewMode || !this.isSelf)) {
            List arrayList = new ArrayList<>();
            arrayList.add(CollectionUtils.pair("media_type", page.currentItem instanceof VideoMedia ? "video" : "picture"));
            arrayList.add(CollectionUtils.pair("media_url", String.valueOf(page.currentItem.url)));
            arrayList.add(CollectionUtils.pair("position", String.valueOf(i)));
        }
        if (page != null && VideoAutoPlay.isEnabled() && !isVoiceEditable(this.viewedUser) && !isVerificationPending(this.viewedUser) && !isFromTalkFeed() && !shouldShowVoiceGuide(this.viewedUser)) {
            page.play();
        }
        // Variants L to P request the profile on the last page. Variants C, E and H to K set
        // isAnimating, which finishPage later reports. Variant J also requests the profile only
        // when the like dialog time is not today.
        if (this.autoPlay && (LastPageExperiment.isVariantL() || LastPageExperiment.isVariantM() || LastPageExperiment.isVariantN() || LastPageExperiment.isVariantO() || LastPageExperiment.isVariantP()) && i == this.pagerAdapter.getCount() - 1 && canShowHint()) {
            requestProfile(false);
        } else if (this.autoPlay && (LastPageExperiment.isVariantC() || LastPageExperiment.isVariantE() || LastPageExperiment.isVariantH() || LastPageExperiment.isVariantI() || LastPageExperiment.isVariantJ() || LastPageExperiment.isVariantK()) && i == this.pagerAdapter.getCount() - 1 && canShowHint()) {
            if (LastPageExperiment.isVariantJ()) {
                this.isAnimating = true;
                if (!TimeUtil.isToday(PutongApp.instance.users.likeDialogTime.get().longValue())) {
                    requestProfile(false);
                }
            } else {
                this.isAnimating = true;
            }
        }
    }

    /**
     * Any non-idle state, meaning dragging or settling, keeps the parent from stealing the touch.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        if (this.touchDispatcher != null) {
            this.touchDispatcher.requestDisallowInterceptTouchEvent(i != 0);
        }
        // Variant Q starts a single gentle pulse on the first scroll-state change, only while no
        // animator exists. It runs 600 ms per cycle for 11 cycles.
        if (LastPageExperiment.isVariantQ() && this.autoPlay && this.animator == null && this.toolbarAnimator == null && this.animator == null) {
            this.animator = new AnimatorSet();
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.0f, 1.1f, 1.0f});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.0f, 1.1f, 1.0f});
            ofFloat2.setDuration(600);
            ofFloat3.setDuration(600);
            ofFloat2.setRepeatCount(10);
            ofFloat3.setRepeatCount(10);
            this.animator.play(ofFloat2).with(ofFloat3);
            this.animator.start();
        }
    }

    /**
     * Caches the pager's on-screen top in scrollOffset on the first call, or whenever the cached Y
     * is still 0. The bottom is taken from the pager's current position. For example, a cached top
     * of 200 with a current top of 150 and height 600 accepts raw Y from 200 to 750. scrollOffset
     * must already hold at least two ints.
     */
    final boolean isTouchInPager(MotionEvent motionEvent) {
        int[] iArr = new int[2];
        if (this.scrollOffset[1] == 0) {
            this.viewPager.getLocationOnScreen(this.scrollOffset);
        }
        this.viewPager.getLocationOnScreen(iArr);
        int i = this.scrollOffset[1];
        int height = iArr[1] + this.viewPager.getHeight();
        return height >= i && motionEvent.getRawY() <= height && motionEvent.getRawY() >= i;
    }

    public RelativeLayout bannerLayout;

    public HeaderView followButton;

    public RelativeLayout bannerLayout2;

    public HeaderBar headerBar;

    private boolean dragging;

    public HeaderView bannerOkButton;

    public LinearLayout cardLayout;

    public HeaderView backgroundView;

    public AlbumTitleView editHintView;

    public HeaderView captionButton;

    public View addVoiceView;

    public AlbumTitleView infoTab;

    public HeaderView callButton;

    public AlbumTitleView albumTab;

    public AlbumTitleView captionRow;

    public HeaderView topHeader;

    public AlbumTitleView ageView;

    public AlbumTitleView ageView2;

    public HintView floatingButton;

    public HintView bannerHint;

    public interface TabProvider {
        ProfileTabLayout getTab();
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
            ViewUtils.setShown(albumEntry, false);
        } else if (viewedUser != null && viewedUser.isAlbumHidden()) {
            ViewUtils.setShown(albumEntry, false);
        }
        // The changed-photo banner is shown at most once. The flag is set right after showing it,
        // so later binds skip this block.
        if (!isPreviewMode && !isCenteredLayout && isSelf
            && !ProfileConfig.changedPhotoBannerShown.get()
            && viewedUser.hasChangedPhoto() && ProfileConfig.bannerStage() == 6
        ) {
            bannerLayout2.setVisibility(View.VISIBLE);
            PutongApp.tracker.log(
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
                CollectionUtils.forEach(CollectionUtils.copy(viewedUser.mediaList), new PictureLoadAction(this));
            } else {
                // Needs at least one picture, since get(0) throws on an empty list. isPreviewMode
                // is always false here, so only a video first item gets an empty source tag.
                String from = viewedUser.mediaList.get(0) instanceof VideoMedia && !isPreviewMode
                    ? "" : "profile";
                PutongApp.imageLoader.prefetch(
                    viewedUser.mediaList.get(0).image()
                        .url(), Priority2.HIGH,
                    from
                );
            }
            // refresh the pages only when the pictures changed, else re-select the current page
            ProfilePagerAdapter adapter = pagerAdapter;
            List<Media> pictures = viewedUser.mediaList;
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
                adapter.photos = pictures;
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
            boolean showIndicator = viewedUser.mediaList.size() > 1
                || autoPlay && (AutoPlaySwitch.isVideoAutoPlayOn() || AutoPlaySwitch.isPhotoAutoPlayOn())
                || albumLoaded && AbTestUtils.isAlbumIndicatorOn()
                && shouldFetchProfile();
            ViewUtils.setVisible(pageIndicator, showIndicator);

            bindUserInfo(viewedUser);
        } else {
            // On a rebind, the fields being edited (details, pictures, settings, voice) are kept
            // from the old editingUser, and the rest comes from a fresh copy of viewedUser.
            if (editingUser != null) {
                UserProfile7 oldUser = editingUser;
                // The state is copied into the old settings before they are moved onto the new
                // copy, so the kept settings still carry the latest state.
                if (viewedUser.settings.boost
                    != oldUser.settings.boost) {
                    oldUser.settings.boost =
                        viewedUser.settings.boost;
                }
                editingUser =
                    viewedUser.copy();
                editingUser.profile =
                    oldUser.profile;
                editingUser.mediaList =
                    oldUser.mediaList;
                editingUser.settings =
                    oldUser.settings;
                editingUser.signature =
                    oldUser.signature;
            } else {
                editingUser = viewedUser.copy();
            }
            bindFieldActions();
            bindUserPhotos(editingUser);

            if (AbTestUtils.isVoiceSignatureOn() && isSelf && editingUser != null && isPreviewMode) {
                // 1、第一步：首先根据配置是否显示语音/文本签名将对应的UI进行调整
                infoHelper.lineView.setLineColor(ResUtil.color(act(), R.color.voice_line));
                infoHelper.iconView.setVisibility(View.GONE);// 隐藏图标
                ViewGroup.LayoutParams layoutParams = infoHelper.textView.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)infoHelper.textView.getLayoutParams()).leftMargin = 0;
                }
                callButton.setVisibility(View.VISIBLE);

                // last six hex digits of the color, left-padded with zeros
                String color = Integer.toHexString(getResources().getColor(R.color.voice_add_text));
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
                if (CollectionUtils.isEmpty(editingUser.signature.url)) {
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
                    infoHelper.setDuringRound(editingUser.signature.duration);
                    infoHelper.setClickable(true);

                    infoHelper.setOnClickListener(
                        new VoicePlayClick(this));
                }

                // 点击”添加声音“按钮时触发的动作
                ViewUtils.onClick(addVoiceView, new AddVoiceClick(this));

                // Each bind in this branch adds one more subscription to profile loads. The trace
                // is captured here, so a failure reports where the subscription was made.
                Observable profile = observe(ProfileLoadKey.PROFILE, false);
                SelfUserMapper mapper = SelfUserMapper.INSTANCE;
                OnSubscribeMap operator = new OnSubscribeMap<>(profile, mapper);
                Observable mapped = Observable.unsafeCreate(operator);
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
    private boolean isVoiceEditable(UserProfile7 user) {
        return canShowMessageTip(user)
            && !user.isRestricted();
    }

    private boolean shouldShowVoiceGuide(UserProfile7 user) {
        return isQuickAudioEntry(user)
            && !QuickAudioManager.get().isGuideShown();
    }

    private boolean canShowMessageTip(UserProfile7 user) {
        return AbTestUtils.isMessageTipOn()
            && user != null && user.isMessageable()
            && isFromMessages();
    }

    /**
     * TextUtils.equals accepts a null fromPage, unlike isFromMessages.
     */
    private boolean isQuickAudioEntry(UserProfile7 user) {
        return SwitchConfig.isQuickAudioOn()
            && user != null
            && !QuickAudioManager.get().isActive()
            && TextUtils.equals(fromPage, "quick_audio_act");
    }

    /**
     * Only a valid relation in pending or pending_blocked state counts. It is always false while
     * the talk switch is off.
     */
    private static boolean isVerificationPending(UserProfile7 user) {
        if (DeviceCheck.isTalkOn() && user != null) {
            Relation ee =
                UserSession.instance.relations.find(user.id);
            if (ee != null && ee.isValid()
                && (RelationStatus.pending == ee.state
                || RelationStatus.pending_blocked == ee.state)) {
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
                UserSession.instance.relations.find(userId);
            if (ee != null
                && ee.state == RelationStatus.deleted) {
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

    private void updatePhotoTip(UserProfile7 user) {
        // When settings is non-null, photoTip is assumed non-null. The tip needs both enabled and
        // shown.
        if (user.settings != null
            && user.settings.photoTip.enabled
            && user.settings.photoTip.shown) {
            albumTab.setVisibility(View.VISIBLE);
            albumTab.setBackgroundDrawable(GradientFactory.rounded(
                Colors.parseColor("#5bcfe0"),
                DisplayUtils.dp(4f)
            ));
            albumTab.setText(getString(R.string.photo_tip));
        } else {
            albumTab.setVisibility(View.GONE);
        }
    }

    /**
     * Verified hides the banner. Pending shows it with the pending action and hides coverRow.
     * Rejected, and any other value including null, shows the verify action and coverRow. Only
     * rejected gets its own text.
     */
    private void updateVerifyState(VerificationStatus result) {
        if (VerificationStatus.verified == result) {
            ViewUtils.setShown(bannerLayout, false);
        } else if (VerificationStatus.pending == result) {
            ViewUtils.setVisible(bannerLayout, true);
            bindActionButton(
                bannerLayout,
                View.VISIBLE,
                true, new VerifyPendingAction(this),
                detailRow, act().getString((R.string.verify_pending))
            );
            ViewUtils.setShown(coverRow, false);
        } else {
            String hint = VerificationStatus.rejected == result
                ? act().getString((R.string.verify_rejected))
                : act().getString((R.string.verify_needed));
            ViewUtils.setVisible(bannerLayout, true);
            bindActionButton(
                bannerLayout,
                View.VISIBLE,
                true, new VerifyAction(this),
                detailRow, hint
            );
            ViewUtils.setVisible(coverRow, true);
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
                    UserProfile7.CODEC.encode(editingUser));
            } catch (Exception e) {
                AppContextHolder.reporter.report(e);
            }
        }
    }

    public final void bindUserPhotos(UserProfile7 user) {
        bindUserInfo(user);
        // The grid always has 6 slots. Pictures past the sixth are not bound, and slots past the
        // list end are bound with null.
        for (int page = 0; page < 6; page++) {
            Media item = null;
            // cells may not be cached yet, then the child views are used
            PhotoGridLayout grid = bottomController;
            // The cache counts as unfilled when its first entry is null. Then child views at the
            // same index are used for every slot.
            PhotoCell cell = (PhotoCell) (grid.cells[0] == null
                ? (GridCell) grid.getChildAt(page) : grid.cells[page].view);
            if (page < user.mediaList.size()) {
                item = user.mediaList.get(page);
            }
            cell.bind(item);
            PhotoGridLayout grid1 = bottomController;
            ((PhotoCell) (grid1.cells[0] == null
                ? (GridCell) grid1.getChildAt(page) : grid1.cells[page].view))
                .setChangeAction(new PhotoChangeAction(this));
        }

        int size = user.mediaList.size();
        // With fewer than 6 pictures, the placeholder starts at the first free slot. For example,
        // 4 pictures puts it at index 4.
        if (DeviceCheck.isPhotoSlotOn() && size < 6) {
            setPhotoSlot(size, null);
        }
    }

    public IconView verifyIcon;


    public StyledTextView verifyLabel;

    public StyledTextView commonTitleText;

    public StyledTextView bannerRow;

    public StyledTextView commonText;

    public LinearLayout contentLayout;

    public SectionLayout frameCardView;

    public IconView secondIcon;

    public StyledTextView distanceText;

    public IconView frameTextPanelB;

    public TagGroupView bannerHelper;

    public SectionLayout headerController2;

    public StyledTextView dateText;

    public StyledTextView headerRowSeven;

    public StyledTextView headerRowEight;

    public StyledTextView subDetailText;

    public SectionLayout emptyPresenter2;

    private boolean imprintShown;

    /**
     * Fills every profile view from user. Later steps read visibility set by earlier ones, so keep
     * the order. Views are reset in both branches, because the same views are bound again on each
     * call.
     */
    private void bindProfileInfo(final UserProfile7 user) {

        // Set only when the switch is on and the viewer's membership is not active. It suppresses
        // both the VIP name color and the VIP badge below.
        boolean hideVipBadge = ProfileSwitches.hideVipBadge() && !UserSession.isVip();

        refreshLiveStatus();

        // Imprint tags are used only when opened from "home_card" and only on someone else's
        // profile.
        if (FeatureSwitches.imprintEnabled() && "home_card".equals(fromPage) && !user.isMe()) {
            final ArrayList<UserTag> imprints = ImprintHelper.imprintTags(user);
            if (!CollectionUtils.isEmpty((Collection<?>) imprints)) {
                ViewUtils.setVisible(bottomBar, true);
                loader.setTagList(imprints, new ImprintTagListener(this, imprints));
            } else if (!imprintShown) {
                imprintShown = true;
                LiveTracker.track("e_profile_page_imprint_show", "p_suggest_user_profile_info_view",
                        TrackParams.of(TrackParams.Entry.of("moments_user_id", userId),
                                TrackParams.Entry.of("imprint_id", ""),
                                TrackParams.Entry.of("is_show_imprint", "false")));
            }
        }

        // update user info
        if (user.hasNameLink() && !isSwipeSource()) {
            // The arrow goes in the end (right) slot, marking the name as a link.
            detailText.setCompoundDrawablesWithIntrinsicBounds(null, null, getAct().getResources().getDrawable(R.drawable.name_arrow), null);

            // Hidden profiles keep the default name color.
            if (!isHidden) {
                detailText.setTextColor(Color.parseColor("#03aeff"));
            }

            detailText.setText(user.name);
        } else {
            detailText.setText(user.name);
            if (ProfileSwitches.vipNameColor() && !isHidden && user.isVip() && !UserProfile7.vipColorDisabled() && !hideVipBadge) {
                detailText.setTextColor(getAct().getResources().getColor(R.color.vip_name));
            }
        }

        if (TagSwitch.enabled()) {
            updateUserTag(user);
        }

        if ("home_card".equals(fromPage) && (ProfileSwitches.homeCardHeader() || ProfileSwitches.homeCardHeaderAlt())) {
            ViewUtils.setClick(headerContainer, new HeaderClickListener(this, user));
        }

        if ("online_nearby".equals(fromPage) && ProfileSwitches.backgroundIcon()) {
            ViewUtils.setVisible(backgroundImage, true);
        } else {
            ViewUtils.setVisible(backgroundImage, false);
        }

        // This runs after the link and VIP colors, so a premium color overrides both when its
        // conditions hold.
        if (ProfileSwitches.premiumNameColor() && user.isPremium() && !user.premiumHidden() && !isHidden) {
            detailText.setTextColor(getAct().getResources().getColor(R.color.premium_name));
        }

        // The caption row needs an avatar-verified user, the domestic region and a "zh" default
        // locale. Every other case hides it.
        if (user.isAvatarVerified() && Region.isDomestic()) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                if (FeatureSwitches.verifyBadgeEnabled()) {
                    if (user.isIdVerified()) {
                        Drawable drawable = getAct().getResources().getDrawable(R.drawable.id_verify_icon);
                        // Bounds are left 2dp, right 14dp, bottom 12dp, giving a 12x12dp icon
                        // shifted 2dp from the start.
                        drawable.setBounds(DisplayUtils.dp(2), 0, DisplayUtils.dp(14), DisplayUtils.dp(12));
                        verifyLabel.setCompoundDrawables(drawable, null, null, null);
                        verifyLabel.setBackgroundResource(R.drawable.id_verify_bg);
                        verifyLabel.setTextColor(0xFFFF8D00);
                        // The label is a fixed Chinese literal, which is fine because this branch
                        // only runs under a "zh" locale.
                        verifyLabel.setText("星河认证");
                        ViewUtils.setVisible(captionRow, true);
                    } else if (user.isAvatarVerified()) {
                        Drawable drawable = getAct().getResources().getDrawable(R.drawable.avatar_verify_icon);
                        drawable.setBounds(DisplayUtils.dp(2), 0, DisplayUtils.dp(14), DisplayUtils.dp(12));
                        verifyLabel.setCompoundDrawables(drawable, null, null, null);
                        verifyLabel.setBackgroundResource(R.drawable.avatar_verify_bg);
                        verifyLabel.setTextColor(0xFF54C7FC);
                        verifyLabel.setText("真实头像");
                        ViewUtils.setVisible(captionRow, true);
                    } else {
                        ViewUtils.setVisible(captionRow, false);
                    }
                } else {
                    // With the badge switch off, only the icon is set. The background, text color
                    // and text from any earlier bind are not changed here.
                    Drawable drawable = getAct().getResources().getDrawable(R.drawable.avatar_verify_icon);
                    drawable.setBounds(DisplayUtils.dp(2), 0, DisplayUtils.dp(14), DisplayUtils.dp(12));
                    verifyLabel.setCompoundDrawables(drawable, null, null, null);
                    ViewUtils.setVisible(captionRow, true);
                }
            } else {
                ViewUtils.setVisible(captionRow, false);
            }
        } else {
            ViewUtils.setVisible(captionRow, false);
        }

        ageText.setText(String.valueOf(user.age));
        fetchUserDetail(user);
        UserProfile6 profile = user.profile;

        ProfileBinder.bindAge(ageText, user.gender, user.age.intValue(), false);

        ageLabel2.setText(ProfileText.labelOf(user.profile.zodiac));
        ageLabel2.setBackgroundDrawable(GradientFactory.roundRect(
                ProfileText.colorOf(user.profile.zodiac), DisplayUtils.dp(4)));

        // The like-count banner is shown only on one's own profile outside preview, with at least
        // 3 likes, outside the domestic region. likeCount is null-checked before it is unboxed.
        if (isSelf && !isPreviewMode && user.profile.likeCount != null && user.profile.likeCount.longValue() >= 3L && !Region.isDomestic()) {
            if (LikeSwitch.hideLikeCount()) {
                ViewUtils.setVisible(badgeContainer, false);
            } else {
                long likeCount = user.profile.likeCount.longValue();
                String countText = likeCount + "";
                // The cap applies only when CountRules.shouldCap(user) is true. For example, 150
                // shows "99+" and 99 shows "99".
                String shownCount = CountRules.shouldCap(user) && likeCount > 99 ? "99+" : countText;
                bannerRow.setText(ProfileText.highlight(getString(R.string.like_count, shownCount), getAct().getResources().
                        getColor(R.color.highlight), SpanStyles.of(3)));

                ViewUtils.setVisible(badgeContainer, true);
            }
        } else {
            ViewUtils.setVisible(badgeContainer, false);
        }

        VipFrag.bindVipBadge(getAct(), user, frameTextPanelB, true, false);

        // On another user's profile the badge stays only for VIPs. On one's own profile only
        // hideVipBadge hides it.
        if (hideVipBadge || (!isSelf && !user.isVip())) {
            frameTextPanelB.setVisibility(View.GONE);
        }

        // Avatar verification sets the base visibility. With the badge switch on, ID verification
        // also shows it, even without avatar verification.
        ViewUtils.setVisible(badgeLayout, user.isAvatarVerified());
        if (FeatureSwitches.verifyBadgeEnabled()) {
            if (user.isIdVerified()) {
                verifyIcon.setBackgroundResource(R.drawable.id_verify_badge);
                ViewUtils.setVisible(badgeLayout, true);
            } else {
                verifyIcon.setBackgroundResource(R.drawable.avatar_verify_icon);
            }
        }

        badgeLayout.setOnClickListener(new VerifyBadgeClickListener(this, user));

        if (isSelf) {
            ViewUtils.setVisible(commonTitleText, false);
            ViewUtils.setVisible(commonText, false);
        } else {
            ProfileBinder.bindCommon(commonTitleText, commonText, user, currentUser, false);
        }

        if (profile.studies != null && profile.studies.active) {

            headerRowFive.setText(getString(R.string.school_title));
            companyText.setText(profile.studies.major);

            if (isSelf) {
                // hidden is a Boolean, so it is null-checked before unboxing. No settings means no
                // "hidden" suffix.
                if (!(user.settings != null)) {
                    subDetailText.setText(profile.studies.school);
                } else if (user.settings.privacy.school.hidden != null && user.settings.privacy.school.hidden) {
                    subDetailText.setText(profile.studies.school + "(" + getString(R.string.hidden_suffix) + ")");
                } else {
                    subDetailText.setText(profile.studies.school);
                }
            } else {
                subDetailText.setText(profile.studies.school);
            }
            subDetailText.setHint(R.string.school_hint);
            companyText.setHint(R.string.subtitle_hint);
        } else {
            headerRowFive.setText(getString(R.string.company_title));
            companyText.setText(profile.work == null ? null : profile.work.company);
            subDetailText.setText(profile.job);
            subDetailText.setHint(R.string.job_hint);
            companyText.setHint(R.string.company_hint);
        }

        // && binds tighter than ||, so this reads as (me, self-level switch on, level not hidden)
        // or (not me, other-level switch on).
        boolean showLevel = InfoConfig.enabled()
                && (user.isMe() && (InfoSwitches.selfLevelEnabled() && !user.levelHidden()) || !user.isMe() && InfoSwitches.otherLevelEnabled());
        // Preview mode shows the level row even when the level is unknown_.
        if (showLevel && (InfoLevel.unknown_ != InfoLevel.of(profile.degree) || isPreviewMode)) {
            headerRowEight.setText(levelLabel(InfoLevel.of(profile.degree).value));
            headerRowEight.setVisibility(View.VISIBLE);

            headerRowSeven.setText(profile.studies.school);

            // Only one of headerRowSeven and subDetailText is left visible, depending on the
            // level.
            if (InfoRules.usesTitleRow(InfoLevel.of(profile.degree))) {
                if (isPreviewMode) {
                    headerRowSeven.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.showIfNotEmpty(headerRowSeven);
                }
                subDetailText.setVisibility(View.GONE);
            } else {
                headerRowSeven.setVisibility(View.GONE);
                if (isPreviewMode) {
                    subDetailText.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.showIfNotEmpty(subDetailText);
                }
            }
        } else {
            headerRowEight.setVisibility(View.GONE);
            headerRowSeven.setVisibility(View.GONE);
        }

        setHintColor(getResources().getColor(R.color.vip_name), subDetailText);
        setHintColor(getResources().getColor(R.color.vip_name), companyText);

        bioText2.setText(profile.summary);
        headerRowNine.setText(profile.description);
        mediaRow.setText(user.remark);
        TextViewStyler.INSTANCE.call(headerRowNine);
        TextViewStyler.INSTANCE.call(mediaRow);

        List<Label> otherTags = user.profile.tags;

        // The last-location card is never shown on one's own profile or from "president".
        if (isSelf || "president".equals(fromPage)) {
            frameCardView.setVisibility(View.GONE);
        } else {
            LastLocation lastLocation = user.location.latest;

            if (lastLocation != null) {
                // The converted point is used for both the place-name lookup and the click
                // listener, so both see the same coordinates.
                LatLng latLng = GeoUtils.convert(new LatLng(lastLocation.place.coords.lat, lastLocation.place.coords.lng));
                // Created once and reused on later binds.
                if (mapHelper == null) {
                    mapHelper = GeoHelper.create(this, false);
                }
                mapHelper.resolve(this, latLng.latitude, latLng.longitude, new LocationNameCallback(this),
                        new LocationErrorCallback(this));

                // The plural form is chosen by count. A count of 0 or 1 uses the "one" string.
                distanceText.setText(ProfileText.highlight(getString(
                        lastLocation.count > 1 ? R.string.location_count_many : R.string.location_count_one, lastLocation.count), 0, SpanStyles.of(3)));
                ViewUtils.setSafeClick(actionPanel,
                        new LocationClickListener(this, latLng));
                // Date(long) takes epoch milliseconds, so time must be in milliseconds.
                dateText.setText(DateFormats.dayFormat().format(new Date(lastLocation.time)));
            } else {
                frameCardView.setVisibility(View.GONE);
            }
        }

        // On one's own profile this stays empty, so every category below gets no common tags.
        List<Label> selfTags = new ArrayList<>();
        if (!isSelf) {
            List<Label> selfTags_self = currentUser.profile.tags;
            // The common tags must be computed from the full list before otherTags is replaced on
            // the next statement.
            selfTags = CollectionUtils
                    .filter((Collection<Label>) otherTags, new CommonTagFilter(selfTags_self));

            otherTags = CollectionUtils
                    .filter((Collection<Label>) otherTags, new OtherTagFilter(selfTags_self));

            // Mutual entries are hidden for Facebook accounts or when contacts are hidden.
            // booleanValue() throws if that flag is null.
            boolean showMutual = currentUser.loginType != LoginType.facebook
                    && !currentUser.settings.hideContacts
                    .booleanValue();

            if (!viewedUser.profile.mutual.entries.isEmpty() && showMutual) {
                Drawable drawable = getResources().getDrawable(R.drawable.mutual_icon).mutate();
                drawable.setBounds(0, 0, DisplayUtils.dp(24), DisplayUtils.dp(24));
                ViewUtils.setLeftDrawable(mediaLayout, drawable);
                mediaLayout.setVisibility(View.VISIBLE);

                SpannableStringBuilder mutualText = ProfileText
                        .highlight(ProfileText.describe(viewedUser.profile.mutual), getResources().getColor(R.color.highlight),
                                SpanStyles.of(3));

                mediaLayout.setText(mutualText);
            } else {
                mediaLayout.setVisibility(View.GONE);
            }

            if (selfTags.isEmpty()) {
                bannerRowB.setVisibility(View.GONE);
                bannerHelper.setVisibility(View.GONE);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.common_tags_icon).mutate();
                drawable.setBounds(0, 0, DisplayUtils.dp(24), DisplayUtils.dp(24));
                ViewUtils.setLeftDrawable(bannerRowB, drawable);
                bannerRowB.setVisibility(View.VISIBLE);
                bannerHelper.setVisibility(View.VISIBLE);
                bannerHelper.setTags(new CommonTagSource(selfTags));

                SpannableStringBuilder commonTagsText = ProfileText
                        .highlight(getString(R.string.common_tags, selfTags.size() + ""),
                                getResources().getColor(R.color.highlight), SpanStyles.of(3));

                bannerRowB.setText(commonTagsText);
            }

            // The section is shown if either row is visible, so this must run after both rows are
            // set.
            ViewUtils.setVisible(headerController2,
                    mediaLayout.getVisibility() == View.VISIBLE
                            || bannerRowB.getVisibility() == View.VISIBLE);
        }

        // The array order must match UserProfile6.tagCategories by index, and tagCategories needs
        // at least 7 entries.
        TagGroupView[] tagViews = new TagGroupView[] {dynamicRow, footerPresenter3,
                footerPresenter5, contentPresenter, helperO, emptyPresenter,
                contentPresenter2};

        for (int index = 0; index < tagViews.length; index++) {
            String category = UserProfile6.tagCategories[index];

            final List<Label> commonInCategory = CollectionUtils.filter(
                    (Collection<Label>) selfTags, new CommonCategoryFilter(category));

            final List<Label> otherInCategory = CollectionUtils.filter(
                    (Collection<Label>) otherTags, new OtherCategoryFilter(category));

            tagViews[index].setTags(new CategoryTagSource(commonInCategory, otherInCategory));
        }

        // This keeps the first and last children and removes items added by an earlier bind. For
        // example, 5 children leaves 2. The layout must hold at least those two fixed children.
        emptyPresenter2.removeViews(1, emptyPresenter2.getChildCount() - 2);
        for (ProfileItem anInfo : profile.items) {
            ProfileItemView itemView = (ProfileItemView) LayoutInflater.from(getAct()).
                    inflate(R.layout.profile_item, emptyPresenter2, false);

            itemView.bind(anInfo);

            // Each item is inserted before the last child, so that child stays at the end.
            emptyPresenter2.addView(itemView, emptyPresenter2.getChildCount() - 1);

            if (isPreviewMode) {
                // Items with no matching ProfileItemInfo get no edit popup.
                final ProfileItemInfo itemInfo = PutongApp.instance.items.findById(anInfo.id);
                if (itemInfo != null) {
                    attachEditPopup(
                            itemView,
                            true,
                            true,
                            itemInfo.value,
                            10,
                            500,
                            null,
                            new ProfileItemEditAction(this,
                                    anInfo),
                            new ProfileItemCheck(anInfo));
                }
            } else {
                // Outside preview the edit background is removed and the view handles its own long
                // clicks.
                itemView.setBackgroundDrawable(null);
                itemView.setOnLongClickListener(itemView);
            }
        }

        if (!isPreviewMode) {
            applyViewMode();
        }

        bindUserActions(user);

        // An unavailable user returns here, skipping autoplay, extra views and the detail load.
        if (!isSelf && user.isUnavailable()) {
            showUnavailable();
            return;
        }

        // Only the first matching play strategy runs. The delayed one waits 3000 ms, that is 3 s.
        if (autoPlay) {

            if (PlaySwitches.playOnLoad() && canAutoPlay()) {
                requestProfile(false);

            } else if (PlaySwitches.delayedPlay() || PlaySwitches.delayedPlayAlt()) {
                UiHandler.postDelayed(this,
                        new DelayedPlayRunnable(this),
                        3000L);
            } else if (PlaySwitches.playAnimation()
                    && canAutoPlay()) {
                isAnimating = true;
            }
        }

        if (FeatureSwitches.extraViewsEnabled()) {
            initExtraViews();
            updateExtraViews();
        }

        if (PlaySwitches.lazyDetail()) {
            // Detail is fetched only when it is missing. Otherwise the existing detail is shown
            // right away.
            if (user.profile != null
                    && user.profile.detail == null) {
                Observable userStream = PutongApp.instance.users.fetchUser(user.id, false, false);

                MapSubscription mapped = new MapSubscription<>(userStream, new UserDetailMapper(user));

                Observable bound = bindToLifecycle(Observable.unsafeCreate(mapped));

                // new Exception() captures the stack at subscription time for tracing. Errors go
                // to IgnoreErrorAction.
                bound.subscribe(new ResultSubscriber(
                        ErrorTrace.trace(new Exception()),
                        new UserDetailSuccess(this),
                        IgnoreErrorAction.INSTANCE));
            } else {
                showUserDetail(user);
            }
        }

    }

    /**
     * Holds the default-cover decision onLoadState computes: the bottom entry shows, and takes its
     * click, only while the decision is true.
     */
    private void identityBoolean(boolean show) {
        this.showExtraEntry = show;
    }

    /**
     * The divider under the header follows the header: it shows only while the header itself is
     * there and visible. Outside the centred layout both are gone and nothing changes.
     */
    private void refreshHeaderState() {
        if (this.actionDivider != null) {
            ViewUtils.setShown(this.actionDivider, this.headerLayout != null && this.headerLayout.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * The stream of one load key, ended with the fragment's lifecycle. PROFILE is the viewed
     * user's record; refresh asks for it anew instead of reading what the session holds.
     */
    private Observable observe(ProfileLoadKey key, boolean refresh) {
        Observable source = refresh
                ? UserSession.local.users.fetchUser(this.userId, true, false)
                : UserSession.local.users.observeUser(this.userId);
        return bindToLifecycle(source);
    }

    /**
     * The tag row shows the first of the user's labels; a user without labels hides it.
     */
    private void updateUserTag(UserProfile7 user) {
        if (this.tagText == null) {
            return;
        }
        List<Label> labels = user.profile == null ? null : user.profile.tags;
        if (CollectionUtils.isEmpty((Collection<?>) labels) || TextUtils.isEmpty(labels.get(0).value)) {
            ViewUtils.setShown(this.tagText, false);
        } else {
            this.tagText.setText(labels.get(0).value);
            ViewUtils.setShown(this.tagText, true);
        }
    }

    /**
     * A record without its detail part is asked for again; the answer lands in the session's
     * store, and the next bind shows it. Nothing is bound from here, so a bind never loops back.
     */
    private void fetchUserDetail(UserProfile7 user) {
        if (this.isPreviewMode || user.profile == null || user.profile.detail != null) {
            return;
        }
        Observable request = bindToLifecycle(UserSession.local.users.refreshUser(user.id, true));
        request.subscribe(new ResultSubscriber(ErrorTrace.trace(new Exception()), IgnoreErrorAction.INSTANCE, IgnoreErrorAction.INSTANCE));
    }

    /**
     * Outside preview, the page edits only when it was opened for editing one's own profile;
     * every other page only views.
     */
    private void applyViewMode() {
        this.isEdit = this.getArguments() != null && this.getArguments().getBoolean("is_edit");
        this.editMode = this.isSelf && this.isEdit;
    }

    /**
     * The pass, super-like and like buttons act only on another user who is still available and
     * not yet matched. Only the centred layout has them.
     */
    private void bindUserActions(UserProfile7 user) {
        boolean actionable = !this.isSelf && !this.isPreviewMode && user.isQuickChatEligible();
        for (View button : new View[]{this.avatarView, this.avatarB, this.avatarC}) {
            if (button != null) {
                button.setEnabled(actionable);
            }
        }
    }

    /**
     * An unavailable user keeps the page, but nothing plays by itself and the action buttons and
     * the bottom bar are gone.
     */
    private void showUnavailable() {
        this.autoPlay = false;
        ViewUtils.setShown(this.actionHandler, false);
        ViewUtils.setShown(this.bottomBar, false);
    }

    /**
     * Builds the "more photos" page once: an arrow, the prompt under it, and a narrow marker at
     * its left edge, whose place on screen onPageScrolled measures.
     */
    private void initExtraViews() {
        if (this.extraPage != null) {
            return;
        }
        Context context = this.getAct();
        this.extraPage = new RelativeLayout(context);
        this.extraPageLabel = new View(context);
        this.extraPage.addView(this.extraPageLabel, new RelativeLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        this.extraPageButton = new HeaderView(context);
        this.extraPageButton.setId(View.generateViewId());
        this.extraPageButton.setImageResource(R.drawable.name_arrow);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.extraPage.addView(this.extraPageButton, arrowParams);
        this.extraPageView = new AlbumTitleView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.BELOW, this.extraPageButton.getId());
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.extraPage.addView(this.extraPageView, textParams);
    }

    /**
     * Puts the "more photos" page back at its start: arrow unturned, the swipe prompt, and no
     * gesture under way.
     */
    private void updateExtraViews() {
        if (this.extraPage == null) {
            return;
        }
        this.extraPageButton.setRotation(0.0f);
        this.extraPageView.setText("滑动查看更多图片");
        this.autoScroll = true;
        this.isFromLocal = false;
        this.hasMedia = false;
    }

    /**
     * The detail rows show once the record carries its detail part.
     */
    private void showUserDetail(UserProfile7 user) {
        ViewUtils.setShown(this.detailsLayout, user.profile != null && user.profile.detail != null);
    }

    /**
     * Opens the viewed user's photos in the preview, at the photo the pager shows.
     */
    private void openPhotoPreview() {
        if (this.viewedUser == null || CollectionUtils.isEmpty((Collection<?>) this.viewedUser.mediaList)) {
            return;
        }
        ArrayList<Media> medias = new ArrayList<>(this.viewedUser.mediaList);
        int start = Math.min(Math.max(this.photoPager.currentItem, 0), medias.size() - 1);
        this.startActivity(MediaPreviewAct.newIntent(this.getAct(), medias, null, start, medias.size()));
    }

    /**
     * The level row takes the education level just saved; an empty level hides it.
     */
    final void applyNewText(String level) {
        this.headerRowEight.setText(level);
        ViewUtils.setShown(this.headerRowEight, !TextUtils.isEmpty(level));
    }

    /**
     * Maps levels 0 to 6 to their labels. Any other value returns an empty string.
     */
    public final String levelLabel(int level) {
        switch (level) {
            case 0:
                return getResources().getString(R.string.level_0);
            case 1:
                return getResources().getString(R.string.level_1);
            case 2:
                return getResources().getString(R.string.level_2);
            case 3:
                return getResources().getString(R.string.level_3);
            case 4:
                return getResources().getString(R.string.level_4);
            case 5:
                return getResources().getString(R.string.level_5);
            case 6:
                return getResources().getString(R.string.level_6);
        }
        return "";
    }

    public PhotoPager photoPager;

    public ImageView liveAnimView;

    public FieldTextView liveText;


    public UserProfile7 myUser;

    public LinearLayout basicInfoLayout;

    public UserProfile7 user;

    public ProfileScrollView scrollView;

    public VoiceSignatureContainer myVoiceContainer;

    public VoiceSignatureView voiceView;

    public LinearLayout answersLayout;

    public ProfileRootLayout rootLayout;

    private VoicePresenter voicePresenter;

    private VoicePresenter myVoicePresenter;


    public ImageView backButton;

    public VoiceSignatureView myVoiceView;

    String source;

    public CardLayout infoCard;

    public FieldTextView cityText;

    private boolean liveShowTracked;

    public FieldTextView heightText;

    public SectionLayout aboutSection;

    public FrameLayout liveLayout;

    public FieldTextView aboutField;

    public CardLayout interestsCard;

    public FieldTextView nameField;

    public FieldTextView schoolField;

    public FieldTextView workVerifyField;

    public FieldTextView birthdayField;

    public SectionLayout basicSection;

    public FieldTextView signatureField;

    public FieldTextView workField;

    public FieldTextView hometownField;

    public TextLabel statusText;

    public TagTextView personalityTags;

    public TagTextView sportsTags;

    public SectionLayout personalitySection;

    public TagTextView musicTags;

    public SectionLayout interestsSection;

    public TagTextView literatureTags;

    public TagTextView placesTags;

    public TagTextView moviesTags;

    public TagTextView foodTags;

    public SectionLayout answersSection;

    public FieldTextView answersField;

    boolean editMode = false;

    private void updateLiveBanner() {
        if (LiveSwitch.isEnabled()) {
            // Reset to hidden and stopped first, so a banner from an earlier call disappears once
            // the user is no longer live.
            liveLayout.setOnClickListener(null);
            ViewUtils.setVisible(liveLayout, false);
            ((AnimationDrawable) liveAnimView.getDrawable()).stop();
            if (PutongApp.services.live.liveIdFor(userId) != null) {
                ViewUtils.setVisible(liveLayout, true);
                liveText.setText(PutongApp.services.live.liveTitle());
                ((AnimationDrawable) liveAnimView.getDrawable()).start();
                ViewUtils.setOnClick(liveLayout, new ProfileLiveClick(this));
                // The show event is logged at most once per fragment instance, however often the
                // banner refreshes.
                if (liveShowTracked) {
                    return;
                }
                liveShowTracked = true;
                // When the profile was opened from a live user card, the show event is not logged.
                if (!"live_user_card".equals(source)) {
                    PutongApp.logger.log(true, "other_profile.live.show", false,
                            new Object[]{"liveId", PutongApp.services.live.liveIdFor(userId), "anchorId", userId});
                    LiveTracker.click("e_live_room_enter", "p_suggest_user_profile_info_view", CollectionUtils.pair("index", "NA"),
                            CollectionUtils.pair("module", "p_suggest_user_profile_info_view"),
                            CollectionUtils.pair("liveId", PutongApp.services.live.liveIdFor(userId)), CollectionUtils.pair("anchorId", userId),
                            CollectionUtils.pair("liveRecommendCategory", "NA"));
                }
            }
        }
    }

    private void updateVoiceSignature() {
        // Shown only for other users who have a voice URL, and never when the profile was opened
        // from the likers list; otherwise the view is hidden.
        if (!isSelf && !CollectionUtils.isEmpty(user.signature.url) && !"likers".equals(source)) {
            VoiceSignatureView view = voiceView;
            // -1 is opaque white as a color int.
            view.durationText.setTextColor(-1);
            view.playIcon.setBackgroundResource(R.drawable.voice_signature_bg);
            VoiceSignatureView view1 = voiceView;
            view1.playVisible = true;
            view1.playIcon.setVisibility(0);
            view1.loadingIcon.setVisibility(8);
            voiceView.durationText.setTextColor(-1);
            voiceView.setVisibility(0);
            // The presenter and click listener are created once and reused; later calls only
            // rebind the user.
            if (voicePresenter == null) {
                voicePresenter = new VoicePresenter(voiceView, this);
                voicePresenter.init();
                voiceView.setOnClickListener(new VoiceClickListener(this));
            }
            voicePresenter.bind(user);
            // Track the impression only once per shown user
            if (!user.equals(voiceView.getTag())) {
                LiveTracker.show("e_voice_signature", "p_suggest_user_profile_info_view", TrackParams.build());
            }
            // The tag remembers the last user shown, so the check above fires the impression once
            // per distinct user.
            voiceView.setTag(user);
            return;
        }
        voiceView.setVisibility(8);
    }

    private void updateMyVoiceSignature() {
        // Outside this state the method changes nothing, so the container keeps its previous
        // visibility.
        if (isSelf && !editMode) {
            if (CollectionUtils.isEmpty(myUser.signature.url)) {
                myVoiceContainer.setVisibility(8);
                return;
            }
            myVoiceView.waveView.setLineColor(act().getResources().getColor(R.color.voice_wave));
            VoiceSignatureView view = myVoiceView;
            view.playVisible = true;
            view.playIcon.setVisibility(0);
            view.loadingIcon.setVisibility(8);
            if (myVoicePresenter == null) {
                myVoicePresenter = new VoicePresenter(myVoiceView, this);
                // On first creation the user is bound before init(); on later calls it is only
                // rebound.
                myVoicePresenter.bind(myUser);
                myVoicePresenter.init();
                myVoiceView.setOnClickListener(new MyVoiceClickListener(this));
            } else {
                myVoicePresenter.bind(myUser);
            }
            // Any non-null tag means the impression was already sent for this container.
            if (myVoiceContainer.getTag() == null) {
                LiveTracker.show("e_voice_signature", "p_suggest_user_profile_info_view", TrackParams.build());
            }
            myVoiceContainer.setTag(new Object());
            myVoiceContainer.setVisibility(0);
            return;
        }
    }

    private void setupAnswersLayout() {
        // Drops rows added by an earlier pass but keeps the header and divider, so this can be
        // called again without duplicating content.
        ViewUtils.removeChildrenExcept(basicInfoLayout, Integer.valueOf(R.id.basic_info_header), Integer.valueOf(R.id.basic_info_divider));
        ViewUtils.removeChildrenExcept(answersLayout, new Integer[]{Integer.valueOf(R.id.answers_header)});
        View view = new View(getContext());
        view.setBackgroundColor(getContext().getResources().getColor(R.color.divider));
        // MATCH_PARENT width with zero height.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
        answersLayout.addView(view);
    }

    private void bindStatus(UserProfile7 user1) {
        // The work name is prefixed only when work is visible, verified and non-empty.
        if (user1.profile != null && user1.profile.work != null && user1.profile.work.active && user1.profile.work.verified
                && !TextUtils.isEmpty(user1.profile.work.company)) {
            // hideWork is null-checked before unboxing. On your own profile, hiding work drops the
            // name from your status line.
            if (isSelf && user1.extras != null && user1.extras.verifications.identity.hideWork != null && user1.extras.verifications.identity.hideWork) {
                statusText.setText(buildStatusText(user1));
            } else {
                // Two spaces separate the work name from the distance and active text.
                statusText.setText(user1.profile.work.company + "  " + buildStatusText(user1));
            }
        } else {
            String s = buildStatusText(user1);
            if (TextUtils.isEmpty(s)) {
                // With no work name and no status text, the whole status row is hidden.
                statusText.setVisibility(8);
                statusRow.setVisibility(8);
            } else {
                statusText.setText(s);
            }
        }
    }

    private void updateSectionVisibility() {
        ViewUtils.hideIfEmpty(nameField);
        ViewUtils.hideIfEmpty(schoolField);
        // `&&` binds tighter than `||`, so unknown work type only counts outside edit mode. If
        // none of these holds, the work field stays visible even when empty.
        if (!VerifyConfig.isEnabled() || !WorkConfig.isSupported() || user.isOfficial() || WorkType.unknown_ == user.profile.work.type && !editMode) {
            ViewUtils.hideIfEmpty(workField);
        }
        ViewUtils.hideIfEmpty(hometownField);
        ViewUtils.hideIfEmpty(signatureField);
        int visibility = nameField.getVisibility();
        boolean z = true;
        // The basic section hides only when all six fields are not VISIBLE.
        if (visibility != 0 && workField.getVisibility() != 0 && schoolField.getVisibility() != 0 && hometownField.getVisibility() != 0
                && signatureField.getVisibility() != 0 && birthdayField.getVisibility() != 0) {
            ViewUtils.setVisible(basicSection, false);
        } else {
            ViewUtils.setVisible(basicSection, true);
        }
        ViewUtils.setVisible(personalitySection, personalityTags.getText() != null && personalityTags.getText().length() > 0);
        ViewUtils.setVisible(aboutSection, aboutField.getText() != null && aboutField.length() > 0);
        ViewUtils.hideIfEmpty(sportsTags);
        ViewUtils.hideIfEmpty(musicTags);
        ViewUtils.hideIfEmpty(literatureTags);
        ViewUtils.hideIfEmpty(moviesTags);
        ViewUtils.hideIfEmpty(foodTags);
        ViewUtils.hideIfEmpty(placesTags);
        // The interests section needs at least two visible children to be shown.
        ViewUtils.setVisible(interestsSection, ViewUtils.visibleChildCount(interestsSection) <= 1 ? false : z);
        // More than two children are required before the answers section is shown; then the
        // answers field is hidden.
        if (answersSection.getChildCount() > 2) {
            answersSection.setVisibility(0);
            answersField.setVisibility(8);
        } else {
            answersSection.setVisibility(8);
        }
    }

    // Joins the distance and last-active texts, respecting the user's privacy settings
    private String buildStatusText(UserProfile7 user1) {
        String s;
        // The active-time text is empty when activity is hidden, when combined mode hides it, or
        // when the privacy rule hides it.
        active: {
            if (user1.activity.isHidden()) {
                s = "";
            } else {
                if (DistanceConfig.isCombined()) {
                    if (PrivacyRules.hideActiveTimeCombined(user1)) {
                        s = "";
                        break active;
                    }
                }
                if (PrivacyRules.hideActiveTime(user1)) {
                    s = "";
                } else {
                    s = getString(R.string.profile_active_time, DateUtils2.relative(user1.activity.lastActive));
                }
            }
        }
        CharSequence sequence;
        distance: {
            // In combined mode a hidden distance leaves the distance text empty.
            if (DistanceConfig.isCombined()) {
                if (PrivacyRules.hideDistance(user1)) {
                    sequence = "";
                    break distance;
                }
            }
            // Your own profile shows a formatted location instead of a distance.
            if (user1.id.equals(PutongApp.services.account.userId())) {
                sequence = DateUtils2.formatLocation(user1.location, true, null, true);
            } else {
                sequence = DateUtils2.formatLocation(user1.location, false, null, true);
            }
        }
        // When one part is empty, only the other part is returned. When both are empty, the result
        // is "".
        if (DistanceConfig.isCombined()) {
            if (TextUtils.isEmpty(sequence)) {
                return s;
            }
            if (TextUtils.isEmpty(s)) {
                return String.valueOf(sequence);
            }
            return act().getString(R.string.profile_distance_active, sequence, s);
        }
        // Outside combined mode, the online-nearby source with distance-only shows just the
        // distance, even if it is empty, and drops the active time.
        if ("online_nearby".equals(source) && DistanceConfig.distanceOnlyNearby()) {
            return sequence.toString();
        }
        if (TextUtils.isEmpty(sequence)) {
            return s;
        }
        if (TextUtils.isEmpty(s)) {
            return String.valueOf(sequence);
        }
        return act().getString(R.string.profile_distance_active, sequence, s);
    }

    private void onVipBannerClick(Action1 action) {
        // The tracking event is sent before the action runs.
        LiveTracker.click("e_vip_banner", "p_suggest_user_profile_info_view",
                TrackParams.build(TrackParams.Entry.of("is_myself", String.valueOf(isSelf))));
        action.call(null);
    }

    public final void setFieldClick(View view, Action1 action, boolean z) {
        if (z) {
            view.setOnClickListener(new FieldClickListener(this, view, action));
        } else {
            view.setClickable(false);
        }
    }

    /** A text field of the editor: title as its hint, edited in a dialog (see attachEditPopup). */
    public final void setupTextField(FieldTextView field, boolean editable, boolean multiLine, String title, int maxLines,
            int maxLength, String hint, Action1<String> save, Func1<String, Boolean> check) {
        field.setHint(title);
        attachEditPopup(field, editable, multiLine, title, maxLines, maxLength, hint, save, check);
    }

    /** An interest field of the editor: the edited user's interests of category; a click opens the interest editor. */
    public final void setupTagField(FieldTextView field, final String category, int titleRes,
            Func1<UserProfile7, List<app.model.Interest>> tags) {
        field.setHint(titleRes);
        StringBuilder text = new StringBuilder();
        for (app.model.Interest interest : tags.call(editingUser)) {
            text.append(text.length() == 0 ? "" : "  ").append(interest.value);
        }
        field.setText(text);
        field.setOnClickListener(v -> onInterestClick(this, category, v));
    }

    /**
     * A click on view opens a text dialog with title, hint and the view's text, at most maxLength
     * characters and maxLines lines (one unless multiLine). A confirmed text that check lets
     * through goes to save. A view that is not editable is not clickable.
     */
    public final void attachEditPopup(final View view, boolean editable, final boolean multiLine, final String title,
            final int maxLines, final int maxLength, final String hint, final Action1<String> save,
            final Func1<String, Boolean> check) {
        if (!editable) {
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(v -> {
            String current = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
            PopupDialogs.InputDialogBuilder builder = new PopupDialogs.InputDialogBuilder(act())
                    .title(title)
                    .maxLength(maxLength)
                    .ʾꜞ(multiLine ? maxLines : 1)
                    .prefill(current)
                    .onConfirm(value -> {
                        if (check == null || Boolean.TRUE.equals(check.call(value))) {
                            save.call(value);
                        }
                    });
            if (hint != null) {
                builder.inputHint(hint);
            }
            builder.build().show();
        });
    }

    // Prefixes the hint with a colored "+"
    private static void addPlusHint(int i, TextView view) {
        // The hint is built from the current hint, so calling this twice on one view adds a second
        // "+".
        SpannableStringBuilder builder = new SpannableStringBuilder("+  " + view.getHint());
        // The span covers index 0 to 1, only the "+". 18 is SPAN_INCLUSIVE_INCLUSIVE.
        builder.setSpan(new ForegroundColorSpan(i), 0, 1, 18);
        view.setHint(builder);
    }

    private void setupHints() {
        FieldTextView[] fields = new FieldTextView[9];
        FieldTextView field = nameField;
        int i = 0;
        fields[0] = field;
        fields[1] = workField;
        fields[2] = hometownField;
        fields[3] = schoolField;
        fields[4] = signatureField;
        fields[5] = aboutField;
        fields[6] = answersField;
        fields[7] = birthdayField;
        fields[8] = workVerifyField;
        CollectionUtils.forEach((Collection) CollectionUtils.listOf(fields), (ItemAction) new CopyOnLongClick(this));
        // The position in this list selects the color, so HINT_COLORS needs at least seven entries
        // in this order.
        ArrayList list = CollectionUtils.listOf(new FieldTextView[]{personalityTags, sportsTags, musicTags, literatureTags, moviesTags, foodTags, placesTags});
        for (; i < list.size(); i++) {
            addPlusHint(ProfileFormat.HINT_COLORS[i], (TextView) list.get(i));
        }
    }

    private boolean copyText(FieldTextView field, View view) {
        // Spanned text is turned into plain text before copying.
        String s = field.getText() instanceof Spanned ? ((Spanned) field.getText()).toString() : field.getText().toString();
        ProfileActions.copyToClipboard(act(), s);
        // Always returns true, so the long click is consumed.
        return true;
    }

    public static boolean copyFieldText(ProfileFrag frag, FieldTextView field, View view) {
        return frag.copyText(field, view);
    }

    // Without a verified identity there is nothing to confirm, so the switch happens at once.
    final void showUnverifiedEditor(String school) {
        switchToSchool(school);
    }

    public static void confirmSchool(ProfileFrag frag, String school) {
        frag.switchToSchool(school);
    }

    public static void retrySave(ProfileFrag frag) {
        frag.loadProfileData();
    }

    /** A purchase's effect reaches the profile page as the privilege package its activity shows. */
    public static void showPrivilegeDialog(ProfileFrag frag, PrivilegeManager.PrivilegeEvent event) {
        PutongAct.showPrivilegePackage((PutongAct) frag.act(), event);
    }

    /**
     * Back on the edit page saves the changes, or closes when nothing changed; on any other page
     * it closes.
     */
    public final void onBackPressed() {
        if (this.getArguments() != null && this.getArguments().getBoolean("is_edit") && this.editingUser != null) {
            loadProfileData();
        } else {
            finishPage();
        }
    }

    public static boolean onPagerTouch(ProfileFrag frag, View v, MotionEvent event) {
        return frag.handleTouch(v, event);
    }

    private void saveHideWork() {
        // The update sends a User carrying only the hideWork flag.
        UserProfile7 user1 = new UserProfile7();
        user1.extras = new UserExtras();
        user1.extras.verifications = new Verifications();
        user1.extras.verifications.identity = new IdentityVerification();
        user1.extras.verifications.identity.hideWork = editingUser.extras.verifications.identity.hideWork;
        // Nothing is saved, and no progress is shown, unless the edited flag differs from the
        // current user's.
        if (user1.extras.verifications.identity.hideWork != user.extras.verifications.identity.hideWork) {
            int i = R.string.saving;
            // Progress is shown only while attached to an activity; the update is sent either way.
            if (act() != null) {
                act().showProgress(i, false);
            }
            dWe task = PutongApp.core.users.update(UserProfile7.CONVERTER.convert(user1), false);
            SaveSuccessHandler successHandler = new SaveSuccessHandler(this);
            SaveErrorHandler errorHandler = new SaveErrorHandler(this);
            // Captures the calling stack here, so the subscriber can report where the save
            // started.
            String s = ErrorTrace.describe(new Exception());
            task.subscribe(new ResultSubscriber(s, successHandler, errorHandler));
        }
    }

    private void switchToSchool(String s) {
        // Choosing a school makes it visible and hides work, then rebinds the edit copy to refresh
        // the fields.
        editingUser.profile.studies.school = s;
        editingUser.profile.studies.active = true;
        editingUser.profile.work.active = false;
        workField.setHint(R.string.profile_work_hint);
        schoolField.setHint(R.string.profile_school_hint);
        bindUser(editingUser);
    }

    private void setupFieldListeners() {
        toolbar.setOnClickListener(new ToolbarClickListener(this));
        boolean z = isSelf;
        boolean z1 = false;
        UserProfile7 user1;
        boolean z2;
        // While a verification is pending, the name can't be edited
        if (z && editMode && (user1 = PutongApp.core.users.me()).extras != null && user1.extras.verifications != null
                && user1.extras.verifications.identity != null && VerificationStatus.pending == user1.extras.verifications.identity.status) {
            z2 = false;
        } else {
            z2 = true;
        }
        setFieldClick(birthdayField, new BirthdayClickAction(this), true);
        setFieldClick(nameField, new NameClickAction(this), z2);
        setFieldClick(schoolField, new SchoolClickAction(this), true);
        // Work and work-verify fields are locked only on your own profile in edit mode while
        // identity verification is pending; in every other case they are clickable.
        if (isSelf && editMode) {
            UserProfile7 user2 = PutongApp.core.users.me();
            if (user2.extras != null && user2.extras.verifications != null && user2.extras.verifications.identity != null) {
                if (VerificationStatus.pending != user2.extras.verifications.identity.status) {
                    VerificationStatus verified = VerificationStatus.verified;
                    VerificationStatus status = user2.extras.verifications.identity.status;
                    z1 = true;
                }
            } else {
                z1 = true;
            }
        } else {
            z1 = true;
        }
        setFieldClick(workField, new WorkClickAction(this), z1);
        setFieldClick(workVerifyField, new WorkVerifyClickAction(this), z1);
        setFieldClick(hometownField, new HometownClickAction(this), true);
        setupTextField(signatureField, true, true, getString(R.string.profile_signature_title), 5, 500, getString(R.string.profile_signature_hint), new SignatureSaveAction(this), new SignatureCheck(this));
        setupTextField(aboutField, true, true, getString(R.string.profile_about_title), 5, 500, getString(R.string.profile_about_hint), new AboutSaveAction(this), new AboutCheck(this));
        setupTagField(personalityTags, "personality", R.string.interest_personality, PersonalityTagAction.INSTANCE);
        setupTagField(sportsTags, "sports", R.string.interest_sports, SportsTagAction.INSTANCE);
        setupTagField(musicTags, "music", R.string.interest_music, MusicTagAction.INSTANCE);
        setupTagField(literatureTags, "literature", R.string.interest_literature, LiteratureTagAction.INSTANCE);
        setupTagField(moviesTags, "movies", R.string.interest_movies, MoviesTagAction.INSTANCE);
        setupTagField(foodTags, "food", R.string.interest_food, FoodTagAction.INSTANCE);
        setupTagField(placesTags, "places", R.string.interest_places, PlacesTagAction.INSTANCE);
        String name = Dialog2.class.getName();
        TrackedPage selectionPage = new TrackedPage(new BasePage("p_my_answers_questions_selection_view"), name);
        String name1 = Dialog2.class.getName();
        TrackedPage editPage = new TrackedPage(new BasePage("p_edit_my_answers_view"), name1);
        answersField.setOnClickListener(new AnswersClickListener(this, selectionPage, editPage));
    }

    private void showConfirmDialog(boolean z, String s) {
        Act act = act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // z selects the "on" or "off" title and content; s is passed to the confirm listener.
        builder.title(z ? R.string.confirm_title_on : R.string.confirm_title_off).content(z ? R.string.confirm_content_on : R.string.confirm_content_off).negative(getString(R.string.cancel))
                .positive(getString(R.string.confirm), new ConfirmDialogListener(this, s)).show();
    }

    @Override
    public void onClick(View view) {
        TouchImageView imageView = (TouchImageView) view;
        // Tap zone: -1 = left edge (previous), 1 = right edge (next), 0 = center
        int i;
        // Tap zones by touchX, e.g. width 800: left if touchX < 100 (width / 8, integer division),
        // right if touchX > 800 * 5 / 5.7 ≈ 701.8, otherwise center. A touchX of -1 means no touch
        // was recorded, so the tap counts as center.
        if (imageView.touchX != -1.0F && imageView.touchX < imageView.getWidth() / 8) {
            i = -1;
        } else {
            double d = imageView.touchX;
            double d1 = imageView.getWidth() * 5;
            if (d > d1 / 5.7) {
                i = 1;
            } else {
                i = 0;
            }
        }
        // An edge tap on the first or last photo does nothing; it never falls through to the
        // center action.
        if (i == -1 && photoPager.currentItem > 0) {
            photoPager.setCurrentItem(photoPager.currentItem - 1);
        } else if (i == 1 && photoPager.currentItem < photoAdapter.getCount() - 1) {
            photoPager.setCurrentItem(photoPager.currentItem + 1);
        } else if (i == 0) {
            // Your own profile, outside edit mode and hosted in the main screen, opens the full
            // profile screen. Any other center tap opens the photo preview.
            if (isSelf && !editMode && (act() instanceof MainAct || NewUiConfig.isNewUi() && act() instanceof NewUI1ContainerActivity)) {
                // In MainAct with the profile tab and no new UI, a center tap does nothing.
                if (!NewUiConfig.isProfileTab() || NewUiConfig.isNewUi()) {
                    startActivity(ProfileAct.createIntent(act(), userId, "profile_frag_picture", false, true));
                }
            } else {
                openPhotoPreview();
            }
        }
    }

    public AlbumTitleView attentionSubtitle;

    public AlbumTitleView likeLabel;

    public BadgeLabel attentionTag;

    public ImageView attentionIcon;

    public AlbumTitleView attentionButton;


    public AnchorView tipAnchor;


    public LinearLayout userFeedContent;

    private Popup popup;


    private View.OnClickListener attentionClickListener;

    public AlbumTitleView headerRow;

    public IconButton likeIcon;

    public RelativeLayout tipContainer;

    public BadgeLabel tagLabel;

    public RelativeLayout userFeedLayout;

    private BooleanPreference hasPicLikeTipShown = new BooleanPreference("has_pic_like_tip_shown" + PutongApp.services.account.userId(), false);

    private BooleanPreference hasPicLikeTipFromHomeShown = new BooleanPreference("has_pic_like_tip_from_home_shown" + PutongApp.services.account.userId(), false);

    // Collects the filled photo slots into the edited user and returns how many are not plain photos.
    public final int collectPhotos() {
        PhotoSlotGroup slotController = this.bottomController;
        int specialMedia = 0;
        if (slotController != null) {
            ArrayList<Media> picUrls = new ArrayList<>();
            specialMedia = 0;

            for (int i = 0; i < 6; i++) {
                PhotoSlotGroup var5 = this.bottomController;
                // A slot view is looked up by position among the group's children while slots[0]
                // is null, and through the slot array otherwise. Every slot lookup in this class
                // repeats this rule.
                if (((PhotoSlot) (var5.slots[0] == null ? (PhotoSlotView) var5.getChildAt(i) : var5.slots[i].view)).isEmpty()) {
                    // Collection stops at the first empty slot, so photos after a gap are dropped.
                    // At most six are read.
                    break;
                }

                PhotoSlotGroup var6 = this.bottomController;
                picUrls.add(((PhotoSlot) (var6.slots[0] == null ? (PhotoSlotView) var6.getChildAt(i) : var6.slots[i].view)).media);
                PhotoSlotGroup var4 = this.bottomController;
                if (!(((PhotoSlot) (var4.slots[0] == null ? (PhotoSlotView) var4.getChildAt(i) : var4.slots[i].view)).media instanceof PictureMedia)) {
                    ++specialMedia;
                }
            }

            // This replaces the edited user's photo list, even when it is empty.
            this.editingUser.mediaList = picUrls;
            int size = picUrls.size();
            // The loop caps size at 6. On limited devices the tips are then cleared around the
            // first free slot, for example slots 2 to 4 when three photos are filled, or only slot
            // 5 when all six are.
            if (DeviceCheck.isLimited() && size <= 6) {
                this.setPhotoSlot(size, null);
            }

            return specialMedia;
        }
        return specialMedia;
    }

    private void setPhotoSlot(int position, String profileUrl) {
        // Position 6 means every slot is filled, so only the last slot, index 5, is touched. Valid
        // positions run from 0 to 6.
        if (position == 6) {
            PhotoSlotGroup var3 = this.bottomController;
            ((PhotoSlot) (var3.slots[0] == null ? (PhotoSlotView) var3.getChildAt(5) : var3.slots[5].view)).setTip(null);
            return;
        }
        PhotoSlotGroup var5 = this.bottomController;
        ((PhotoSlot) (var5.slots[0] == null ? (PhotoSlotView) var5.getChildAt(position) : var5.slots[position].view)).setTip(profileUrl);
        // The neighbours are cleared so the tip sits on this slot alone. The bounds keep the
        // indexes within 0 to 5.
        if (position < 5) {
            PhotoSlotGroup var4 = this.bottomController;
            int next = position + 1;
            ((PhotoSlot) (var4.slots[0] == null ? (PhotoSlotView) var4.getChildAt(next) : var4.slots[next].view)).setTip(null);
        }

        if (position > 0) {
            PhotoSlotGroup var6 = this.bottomController;
            int previous = position - 1;
            ((PhotoSlot) (var6.slots[0] == null ? (PhotoSlotView) var6.getChildAt(previous) : var6.slots[previous].view)).setTip(null);
        }
    }

    public final TextView createAddView(View.OnClickListener listener) {
        TextView mAddView = (TextView) LayoutInflater.from(this.act())
                .inflate(R.layout.profile_add_text, null, false);
        mAddView.setHint(R.string.profile_add_hint);
        TextView addTextView = mAddView;
        setHintColor(this.getResources().getColor(R.color.profile_hint), addTextView);
        addTextView.setBackgroundResource(R.drawable.profile_add_bg);
        addTextView.setOnClickListener(listener);
        return addTextView;
    }

    public final void showEditIntro(View view, boolean isSelf, boolean ccSwitch, String pageFrom, int itemType, int itemId, String returnType, Action1<String> oe, Func1<String, Boolean> oh) {
        TrackingEvent theitemPage = new TrackingEvent(new BasePage("p_edit_self_introduction_view"), ProfileFrag.class.getName());
        TrackingEvent viewTracker_hangouts = new TrackingEvent(new BasePage("p_edit_hangouts_view"), ProfileFrag.class.getName());
        this.setFieldClick(view, new SelfIntroAction(this, view, theitemPage, viewTracker_hangouts, isSelf, pageFrom, itemType, itemId, ccSwitch, returnType, oh, oe), true);
    }

    public final void showInterestSelector(View view, String screen, int mode, OptionSelector<Option, List<String>> oo) {
        TrackingEvent page = new TrackingEvent(new BasePage("p_interests_selection_view"), InterestPage.class.getName());
        TrackingEvent viewTracker_custom_interest = new TrackingEvent(new BasePage("p_edit_custom_interest_view"), InterestPage.class.getName());
        TrackingEvent viewTracker_custom_tag = new TrackingEvent(new BasePage("p_edit_custom_tag_view"), InterestPage.class.getName());
        TrackingEvent viewTracker_interest_selection = new TrackingEvent(new BasePage("p_tag_selection_view"), InterestPage.class.getName());
        this.setFieldClick(view, new InterestSelectAction(this, view, page, viewTracker_interest_selection, screen, oo, mode, viewTracker_custom_tag, viewTracker_custom_interest), true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The player stops on hide only when the app config asks for it. Showing the fragment
        // again does not restart it.
        if (hidden && AppConfig.stopPlayerOnHide()) {
            MusicPlayer.release();
        }
    }

    public final ArrayList<Pair3<String, LoadCallback>> debugMenuItems() {
        ArrayList list = new ArrayList<>();
        list.add(CollectionUtils.pair("user id", new UserIdAction(this)));
        list.add(CollectionUtils.pair("ugly alert big face", new BigFaceAction(this)));
        return list;
    }

    // False when one of the like dialog experiments says the hint should not show now.
    private boolean canShowHint() {
        // The first two groups block the hint when any of their variants is on and the account
        // registered today. Variants O and P block it when the last stored profile id equals
        // userId. Variant Q blocks it only when both the registration and the last like dialog
        // fall on today. In every other case the hint may show.
        if (!AbTestUtils.likeDialogVariantA() && !AbTestUtils.likeDialogVariantB() && !AbTestUtils.likeDialogVariantC()
                && !AbTestUtils.likeDialogVariantD() && !AbTestUtils.likeDialogVariantE() && !AbTestUtils.likeDialogVariantF()
                && !AbTestUtils.likeDialogVariantG()
                || !DateUtils2.isToday(PutongApp.current.users.registerTime.get().longValue())) {
            if (!AbTestUtils.likeDialogVariantH() && !AbTestUtils.likeDialogVariantI() && !AbTestUtils.likeDialogVariantJ()
                    && !AbTestUtils.likeDialogVariantK() && !AbTestUtils.likeDialogVariantL() && !AbTestUtils.likeDialogVariantM()
                    && !AbTestUtils.likeDialogVariantN()
                    || !DateUtils2.isToday(PutongApp.current.users.registerTime.get().longValue())) {
                if (!AbTestUtils.likeDialogVariantO() && !AbTestUtils.likeDialogVariantP()
                        || !lastProfileUid.get().equals(userId)) {
                    return !AbTestUtils.likeDialogVariantQ()
                            || !DateUtils2.isToday(PutongApp.current.users.registerTime.get().longValue())
                            || !DateUtils2.isToday(lastLikeDialogShownTime.get().longValue());
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 786) {
            // -1 is Activity.RESULT_OK. A cancelled pick is ignored, and this request code never
            // reaches super.
            if (resultCode == -1) {
                ArrayList selected = (ArrayList) intent.getSerializableExtra(MediaPickerAct.EXTRA_SELECTED);
                PopupDialogs.handlePickedMedia(act(), selected);
            }
        } else if (4385 == requestCode) {
            FaceVerifyHelper.handleResult(act(), intent, true, act().getString(R.string.media_result_title));
        } else if (1 == requestCode && intent != null) {
            String aboutMe = intent.getStringExtra("about_me");
            editingUser.aboutMe = CollectionUtils.nonNull(aboutMe).trim();
            // The profile is rebound so the trimmed intro shows at once.
            bindProfile(editingUser);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final boolean autoReleaseEnabled() {
        // Auto release stays off inside the profile and edit-profile activities. Elsewhere it is
        // off only on limited devices.
        if (act() instanceof EditProfileAct) {
            return false;
        }
        if (act() instanceof NewProfileAct_CustomTransition) {
            return false;
        }
        if (act() instanceof ProfileAct) {
            return false;
        }
        return !DeviceCheck.isLimited();
    }

    private void updateCropOptimization(boolean mine, UserProfile7 user) {
        boolean capable;
        boolean enabled;
        if (mine) {
            // For the signed-in user, both values come from the session user and the app config.
            // For anyone else, they come from the viewed user. Cropping needs both.
            capable = UserProfile7.isCropCapable(PutongApp.current.users.me());
            enabled = AppConfig.cropOptimization();
        } else {
            capable = UserProfile7.isCropCapable(user);
            enabled = UserProfile7.cropEnabled(user);
        }
        viewPager.setCropOptimization(enabled && capable);
    }

    /**
     * Returns whether a popup was showing. The field is cleared, so a second call does nothing and
     * returns false.
     */
    private boolean dismissPopup() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
            return true;
        }
        return false;
    }

    /** The picture-like guide goes with the popup that shows it. */
    final void dismissGuide() {
        dismissPopup();
    }

    final Collection buildMenuItems() {
        return debugMenuItems();
    }

    public final String u_() {
        return pageId();
    }

    final void reloadProfile() {
        loadProfile();
    }

    final void bindUser(UserProfile7 user) {
        bindProfile(user);
    }

    private boolean canShowQuickAudio() {
        // Quick audio is offered only on another user's profile.
        if (!isSelf && !UserProfile7.isMe(userId)) {
            UserSession repository = PutongApp.current.users;
            String id = userId;
            // Only the memory cache is read, so the user may be null here.
            UserProfile7 user = repository.userCache.getUser(id);
            if (user != null && user.isBlocked()) {
                return false;
            }
            return !isQuickAudioEntry(user);
        }
        return false;
    }

    private void updateLikeState(UserProfile7 profileUser) {
        if (profileUser == null) {
            return;
        }

        // currentIndex must lie within the user's photos.
        Media entry = profileUser.mediaList.get(viewPager.currentIndex);
        HashSet curSet = new HashSet<>((Collection) picLikeSet.get());
        // The like key is userId, an underscore and the photo's url, which tells the photos apart.
        String key = this.userId + "_" + entry.url;
        likeIcon.setImageResource(curSet.contains(key) ? R.drawable.ic_photo_liked : R.drawable.ic_photo_like);
        likeLabel.setText(curSet.contains(key) ? "已赞" : "点赞");
    }

    /**
     * MOVE marks a tip as pending, and UP or CANCEL clear it. Returning false leaves the touch
     * unconsumed, so scrolling still works.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                isTipPending = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isTipPending = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                isTipPending = false;
                break;
        }
        return false;
    }

    /**
     * The home and non-home tips each show at most once per account, tracked by separate flags.
     */
    private void showTips(boolean home) {
        if (home) {
            if (hasPicLikeTipFromHomeShown.get()) {
                return;
            }
        }
        else {
            if (hasPicLikeTipShown.get())
                return;
        }
        LiveTracker.track("e_profile_tips", "p_suggest_user_profile_info_view");
        TipConfig config = new TipConfig(act().getApplicationContext());
        if (!TextUtils.isEmpty("\u53ef\u4ee5\u8bd5\u8bd5\u901a\u8fc7\u79f0\u8d5eTA\u7684\u7167\u7247\u5f00\u542f\u8bdd\u9898\u5466\uff5e")) {
            config.text = "\u53ef\u4ee5\u8bd5\u8bd5\u901a\u8fc7\u79f0\u8d5eTA\u7684\u7167\u7247\u5f00\u542f\u8bdd\u9898\u5466\uff5e";
        }
        // The tip dismisses itself after 3000 ms.
        config.duration = 3000L;
        config.gravity = TipConfig.GRAVITY_CENTER | TipConfig.GRAVITY_BOTTOM;
        config.offset = DisplayUtils.dp(2F);
        config.autoDismiss = true;
        config.dismissListener = new TipDismissListener(this);
        int[] colors = {ColorUtil.parseColor("#ffbb00")};
        if (colors.length != 0) {
            config.backgroundColors = colors;
        }
        int paddingLeft = DisplayUtils.dp(12F);
        int paddingTop = DisplayUtils.dp(11F);
        int paddingRight = DisplayUtils.dp(12F);
        int paddingBottom = DisplayUtils.dp(11F);
        config.paddingLeft = paddingLeft;
        config.paddingTop = paddingTop;
        config.paddingRight = paddingRight;
        config.paddingBottom = paddingBottom;
        TipManager theTipManager = TipManager.getInstance();
        RelativeLayout container = tipContainer;
        AnchorView anchor = tipAnchor;

        String tipStr;
        // When the container or anchor is not bound yet, nothing is shown and the last tip id is
        // kept. The shown flag is still set below, so the tip is not retried.
        if (container != null && anchor != null) {
            tipStr = theTipManager.newTipId();
            theTipManager.show(config, container, anchor, tipStr);
        } else {
            tipStr = theTipManager.lastTipId;
        }
        this.pendingText = tipStr;
        if (!home) hasPicLikeTipShown.set(true);
        else
            hasPicLikeTipFromHomeShown.set(true);

        // View.setOnScrollChangeListener exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            this.touchDispatcher.setOnScrollChangeListener(new ScrollListener(this));
        }
    }

    @Override
    public final String pageId() {
        // A deleted user's page id wins over the edit flag. getArguments() must be non-null when
        // the user is not deleted.
        if (!TextUtils.isEmpty(userId) && isDeletedUser(userId)) {
            return "p_unmatch_profile";
        } else if (this.getArguments().getBoolean("is_edit")) {
            return "p_edit_profile_view";
        } else {
            return "p_new_user_choose_profile_view".equals(fromPage)
                    ? "p_new_user_choose_profile_view" : "p_suggest_user_profile_info_view";
        }
    }

    private boolean insertAttentionFeed(ResultHolder<Moment> momentList) {
        Map map = new HashMap<>();
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_MOMENT", momentList);
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_USER_ID", this.userId);
        // The listener is created once and reused on later inserts.
        if (this.attentionClickListener == null) {
            this.attentionClickListener = new ExtraEntryClickListener(this);
        }
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_CLICK", this.attentionClickListener);
        // The result comes straight from the feed service.
        return PutongApp.services.feed.insert(this.act(), 1, map, this.attentionLayout, this.attentionIcon, this.attentionButton, this.attentionSubtitle, this.attentionTag);
    }

    private boolean insertUserFeed(UserProfile7 user) {
        Map map = new HashMap<>();
        map.put("FEED_INSERT_PART_ATTENTION_BUTTON_DATA_USER", user);
        return PutongApp.services.feed.insert(this.act(), 0, map, this.userFeedLayout, this.userFeedContent);
    }

    /**
     * Only PictureMedia items are counted, and an empty list gives 0.
     */
    public static int countSpecialPhotos(List<Media> photoUrls) {
        boolean empty = CollectionUtils.isEmpty((Collection) photoUrls);
        int count = 0;
        if (!empty) {
            for (Media item : photoUrls) {
                if (item instanceof PictureMedia) {
                    count++;
                }
            }
        }
        return count;
    }

    public TextView hintTitle;

    public TextLabel labelsTitle;

    public LinearLayout hintLayout;

    public AlbumPager albumPager;

    public TextView hintAction;

    public TextView hintText;

    public FloatingButton bottomRightButton;

    public IconView secondEntryIcon;

    public RelativeLayout secondEntryLayout;

    public TextLabel headerRightText;

    public IconView firstEntryIcon;

    public LinearLayout headerInfoRow;

    public OverlayView overlayView;

    public PopupView popupView;

    public RelativeLayout animationLayout;

    public TextLabel firstEntryText;

    public IconView firstEntryArrow;

    public ImageView headerBottomImage;

    public IconView secondEntryArrow;

    public LinearLayout headerInfoLayout;

    public AnimationView animationView;

    public TextLabel floatingText;

    public TextLabel secondEntryText;

    public RowLayout actionsRow;

    public TextLabel headerBottomText;

    public LinearLayout actionsLayout;

    public FrameLayout secondAnimationLayout;

    public ImageView actionsImage;

    public AnimationView secondAnimationView;

    public ContentHeader contentHeader;

    public TextView tipText;

    public ActionIcon firstActionView;

    public ContentScrollView contentScroll;

    public ActionIcon secondActionView;

    public View contentHeaderDivider;

    public TextLabel actionsText;

    public ActionIcon firstAction;

    public ActionIcon secondAction;

    public ActionIcon thirdAction;

    public IconView headerInfoIcon;

    public RelativeLayout statusLayout;

    public ProfileContainer rootContainer;

    public RelativeLayout actionsSideLayout;

    public InfoRow infoRow;

    public ActionIcon thirdActionView;

    public TextLabel subtitleText;

    public InfoBar headerInfoBar;

    public IconView statusIcon;

    public IconView actionsArrow;

    public Toolbar detailsToolbar;

    public ProfileBackground background;

    public LinearLayout toolbarContent;

    public TextLabel toolbarTitleExtraText;

    public TextLabel infoRowTitle;

    public LinearLayout toolbarTitleExtra;

    public ImageView toolbarTitleIcon;

    public InfoBar infoRowBar;

    public LinearLayout headerActionsLayout;

    public TextLabel metaText1;

    public TextLabel infoRowText;

    public IconView headerLeftIcon;

    public ImageView infoRowImage;

    public View infoRowDivider;

    public TextLabel toolbarTitle;

    public TextLabel valueText;

    public LinearLayout valueLayout;

    public TextLabel metaText3;

    public IconView infoRowIcon;

    public ValueView valueView;

    public TextLabel valueTitle;

    public ProfileContainer sectionContainer;

    public SectionContent sectionContent;

    public TextLabel metaText5;

    public TextLabel metaText2;

    public TextLabel metaText4;

    public TextLabel sectionATitle;

    public SectionLayout sectionA;

    public SectionView section;

    public ActionIcon sectionBAction;

    public RelativeLayout headerLeftAction;

    public FrameLayout headerBottomFrame;

    public TextLabel sectionAText;

    public SectionLayout sectionB;

    public IconView headerRightIcon;

    public TextLabel sectionBTitle;

    public IconView metaIcon;

    public TextLabel sectionBText;

    public TextLabel albumTitle;

    public RelativeLayout headerRightAction;

    public TextLabel sectionCTitle;

    public SectionItem sectionCItem;

    public TextLabel sectionCText;

    public SectionLayout sectionC;

    public TextLabel sectionBSubtext;

    public TextLabel sectionDText3;

    public TextLabel sectionDText4;

    public TextLabel sectionDText2;

    public TextLabel sectionDText1;

    public SectionLayout sectionD;

    public TextLabel sectionDText7;

    public VPagerCircleIndicator albumIndicator;

    public TextLabel sectionDText5;

    public IconView sectionEIcon;

    public TextLabel sectionDText6;

    public TextLabel toolbarFooterText;

    public FlowTextView toolbarFlowText;

    public View headerActionDivider;

    public RowLayout toolbarInnerRow;

    public IconView toolbarInnerIcon;

    public SectionLayout sectionE;

    public RowLayout toolbarRow;

    public SectionItem sectionFItem;

    public SectionItem sectionGItem1;

    public SectionLayout sectionF;

    public SectionItem sectionGItem2;

    public SectionLayout sectionG;

    public ViewStub sectionStub;

    public SectionItem sectionGItem5;

    public SectionItem sectionGItem6;

    public RelativeLayout toolbarSideLayout;

    public SectionItem sectionGItem4;

    public RowLayout infoRowLayout;

    public SectionItem sectionGItem3;

    public SectionLayout sectionH;

    public TextLabel sectionIText;

    public RowLayout infoRowInner;

    public View rootDivider;

    public TextLabel labelsText;

    public TextLabel sectionHText;

    public IconView labelsIcon;

    public SectionLayout sectionI;

    public IconView bottomBarIcon;

    public FloatingButton bottomCenterButton;

    public RowLayout labelsRow;

    public TextLabel bottomBarText;

    public RelativeLayout firstEntryLayout;

    public FloatingButton bottomLeftButton;

    // Inflates the profile layout and binds every child view by its position in the view tree.
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the
        // container. With true, the container would come back and the casts below would fail on
        // it.
        View view = inflater.inflate(R.layout.profile_frag, container, false);
        // The same root object is held as a ProfileContainer and read as a ViewGroup. If it were
        // not a ViewGroup, the next cast would throw a ClassCastException.
        this.rootContainer = (ProfileContainer) view;
        // Root children by index: 0 background, 1 header, 2 scroll content, 3 divider, 4 bottom
        // bar, 5 hint, 6 popup, 7 overlay, 8 floating text, 9 and 11 animation frames, 10 tip
        // text. Inserting, removing or reordering any of them shifts every index after it.
        ViewGroup rootGroup = (ViewGroup) view;
        // ViewGroup draws children in index order by default. Index 0 therefore sits beneath
        // everything else unless ProfileContainer changes the drawing order.
        this.background = (ProfileBackground) rootGroup.getChildAt(0);
        // Child 1 holds a single group at index 0. All header views below live inside that group.
        this.headerContainer = (HeaderContainer) rootGroup.getChildAt(1);
        // Every line walks again from rootGroup; nothing is cached. Each binding only depends on
        // the layout, not on the lines before it, so the order of these statements can change
        // freely.
        this.albumTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        this.albumPager = (AlbumPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0))
                .getChildAt(1);
        // The album title, pager and indicator are children 0, 1 and 2 of one group. The indicator
        // must stay third.
        this.albumIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(0)).getChildAt(2);
        // Header group children are 0 album group, 1 info layout, 2 info bar, 3 actions layout and
        // 4 bottom frame.
        this.headerInfoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.headerInfoRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        this.headerInfoIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(1)).getChildAt(0)).getChildAt(0);
        // The cast checks the type at bind time. Putting a different view class at this index
        // throws a ClassCastException when the fragment creates its view.
        this.headerInfoBar = (InfoBar) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2);
        // The actions layout has left action 0, divider 1 and right action 2. The divider is kept
        // as a plain View, so any view type may sit there.
        this.headerActionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(3);
        this.headerLeftAction = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(0);
        this.headerLeftIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(0)).getChildAt(0);
        // A bare View is bound without a cast. The slot is checked only for existence, and even a
        // missing child would leave this field null.
        this.headerActionDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(3))
                .getChildAt(1);
        this.headerRightAction = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2);
        this.headerRightIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2)).getChildAt(0);
        this.headerRightText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2)).getChildAt(1);
        // Child 0 of the bottom frame is not bound. The text and image come from its child 1, as
        // children 0 and 1.
        this.headerBottomFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(4);
        // getChildAt returns null for an index out of range. Casting null succeeds, so a missing
        // leaf leaves the field null without an error, and a missing group in the middle of a path
        // throws a NullPointerException.
        this.headerBottomText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(0);
        this.headerBottomImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(1);
        // Index 2 is the scroll view. It holds one content layout, as a scroll container is
        // expected to do.
        this.contentScroll = (ContentScrollView) rootGroup.getChildAt(2);
        // The content layout has header 0, divider 1 and sections layout 2.
        this.contentLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0);
        this.contentHeader = (ContentHeader) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.contentHeaderDivider = ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.sectionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2);
        this.nameText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        this.subtitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        // Status child 0 is not bound. The text is at 1 and the icon at 2.
        this.statusLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2);
        this.statusText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(1);
        this.statusIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(2);
        // Details children: 0 toolbar, 1 tags, 2 info row layout, 3 labels, 4 first entry, 5
        // second entry, 6 actions, 7 info row, 8 value layout.
        this.detailsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(3);
        // Toolbar may add its own child views when some of its setters run. The indices under it
        // therefore hold for the freshly inflated tree read here, not for one already configured.
        this.detailsToolbar = (Toolbar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(0);
        // Toolbar child 0 is the content layout and child 1 the side layout. The content layout in
        // turn holds title group 0, meta group 1, row 2 and footer text 3.
        this.toolbarContent = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0);
        // Worked path for this field: root 2, content 0, sections 2, details 3, toolbar 0, content
        // 0, title group 0, child 0. That is eight levels deep.
        this.toolbarTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.toolbarTitleIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.toolbarTitleExtra = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.toolbarTitleExtraText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        // Meta group children run 0 to 5 as text1, text2, icon, text3, text4, text5. The icon at 2
        // sits between the texts, so the text numbers do not match the indices.
        this.metaText1 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.metaText2 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.metaIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.metaText3 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(3);
        this.metaText4 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(4);
        this.metaText5 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(5);
        // The row at content index 2 holds flow text 0 and an inner row 1. The icon is child 0 of
        // the first child of that inner row.
        this.toolbarRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.toolbarFlowText = (FlowTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.toolbarInnerRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        // This is the deepest binding, ten levels from the root. A change to any group above it
        // breaks this path.
        this.toolbarInnerIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1))
                .getChildAt(0)).getChildAt(0);
        this.toolbarFooterText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(3);
        // The side layout is the toolbar's second child, beside the content layout at index 0.
        this.toolbarSideLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(1);
        // Tags child 0 is not bound; the tag view is child 1.
        this.tagsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1);
        this.tagView = (TagView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        // The info row layout holds one bound inner row at index 0.
        this.infoRowLayout = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(2);
        this.infoRowInner = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(2)).getChildAt(0);
        // The labels row holds icon 0 and a text group 1, with title 0 and text 1 inside that
        // group.
        this.labelsRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(3);
        this.labelsIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(0);
        this.labelsTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        this.labelsText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        // Both entry layouts share one child pattern: icon 0, arrow 1, text 2. The arrow comes
        // before the text in child order.
        this.firstEntryLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(4);
        this.firstEntryIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(0);
        this.firstEntryArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(1);
        this.firstEntryText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(2);
        this.secondEntryLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(5);
        this.secondEntryIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(0);
        this.secondEntryArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(1);
        this.secondEntryText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(2);
        // The actions layout holds the row 0 and the side layout 1.
        this.actionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(6);
        this.actionsRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0);
        // Actions row children are image 0, text 1, three action icons 2 to 4, and arrow 5.
        this.actionsImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(0);
        this.actionsText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(1);
        this.firstAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(2);
        // This field and firstAction hold the same view, child 2 of the row. The same holds for
        // the second and third pairs at 3 and 4. A change made through one field of a pair shows
        // through the other.
        this.firstActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(2);
        this.secondAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(3);
        this.secondActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(3);
        this.thirdAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(4);
        this.thirdActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(4);
        // The arrow must stay after the three action icons, at index 5.
        this.actionsArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(5);
        this.actionsSideLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(1);
        // Info row children 0 to 5 are title, text, image, divider, bar and icon.
        this.infoRow = (InfoRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(7);
        this.infoRowTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(0);
        this.infoRowText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(1);
        this.infoRowImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(2);
        // Unlike its siblings, the divider is bound with no type check.
        this.infoRowDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(3);
        this.infoRowBar = (InfoBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(4);
        this.infoRowIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(5);
        // Value layout child 0 is a group holding title 0 and value view 1. The value text is the
        // layout's own child 1.
        this.valueLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(8);
        this.valueTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(0)).getChildAt(0);
        this.valueView = (ValueView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(0)).getChildAt(1);
        this.valueText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(1);
        // From index 4 on, children of the sections layout are bound directly, with no
        // intermediate group.
        this.section = (SectionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(4);
        // The container has content at child 1; its child 0 is not bound.
        this.sectionContainer = (ProfileContainer) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(5);
        this.sectionContent = (SectionContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(1);
        // Section A binds children 0 and 2 only; child 1 is not kept.
        this.sectionA = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(6);
        this.sectionATitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(0);
        this.sectionAText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(2);
        // Section B binds all four children: title 0, action 1, text 2, subtext 3.
        this.sectionB = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(7);
        this.sectionBTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(0);
        this.sectionBAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(1);
        this.sectionBText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(2);
        this.sectionBSubtext = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(3);
        // Sections C, D, F, G and H skip child 0 and start binding at 1.
        this.sectionC = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(8);
        this.sectionCTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(1);
        this.sectionCText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(2);
        this.sectionCItem = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(3);
        // Section D binds text1 to text7 at indices 1 to 7, so each number equals its index.
        this.sectionD = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(9);
        this.sectionDText1 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(1);
        this.sectionDText2 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(2);
        this.sectionDText3 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(3);
        this.sectionDText4 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(4);
        this.sectionDText5 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(5);
        this.sectionDText6 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(6);
        this.sectionDText7 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(7);
        // Section E binds only its icon at child 0.
        this.sectionE = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(10);
        this.sectionEIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(10)).getChildAt(0);
        this.sectionF = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(11);
        this.sectionFItem = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(11)).getChildAt(1);
        // Section G binds six items at indices 1 to 6, each at the index equal to its number.
        this.sectionG = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(12);
        this.sectionGItem1 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(1);
        this.sectionGItem2 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(2);
        this.sectionGItem3 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(3);
        this.sectionGItem4 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(4);
        this.sectionGItem5 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(5);
        this.sectionGItem6 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(6);
        this.sectionStub = (ViewStub) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(13);
        this.sectionH = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(14);
        this.sectionHText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(14)).getChildAt(1);
        this.sectionI = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(15);
        this.sectionIText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(15)).getChildAt(0);
        // The root divider is taken as a plain View with no cast.
        this.rootDivider = rootGroup.getChildAt(3);
        // Bottom bar children are left button 0, text 1, center button 2, icon 3 and right button
        // 4.
        this.bottomBar = (RelativeLayout) rootGroup.getChildAt(4);
        this.bottomLeftButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(0);
        this.bottomBarText = (TextLabel) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(1);
        this.bottomCenterButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(2);
        this.bottomBarIcon = (IconView) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(3);
        this.bottomRightButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(4);
        // The hint views are read as TextView, so any TextView subclass fits these three slots.
        this.hintLayout = (LinearLayout) rootGroup.getChildAt(5);
        this.hintTitle = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(0);
        this.hintText = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(1);
        this.hintAction = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(2);
        // Popup, overlay and floating text are direct root children at 6, 7 and 8. With
        // index-order drawing they sit above the header and content.
        this.popupView = (PopupView) rootGroup.getChildAt(6);
        this.overlayView = (OverlayView) rootGroup.getChildAt(7);
        this.floatingText = (TextLabel) rootGroup.getChildAt(8);
        // Both animation frames wrap a single AnimationView at child 0. The frames are at root
        // indices 9 and 11, with the tip text between them at 10.
        this.animationLayout = (RelativeLayout) rootGroup.getChildAt(9);
        this.animationView = (AnimationView) ((ViewGroup) rootGroup.getChildAt(9)).getChildAt(0);
        this.tipText = (TextView) rootGroup.getChildAt(10);
        this.secondAnimationLayout = (FrameLayout) rootGroup.getChildAt(11);
        this.secondAnimationView = (AnimationView) ((ViewGroup) rootGroup.getChildAt(11)).getChildAt(0);
        // Child 12 holds the views read beyond the header, content and bottom bar, in this order.
        this.luckyAnimator = (LuckyAnimator) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(0);
        this.secondaryHintView = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(1);
        this.bottomBadge = (BadgeView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(2);
        this.touchDispatcher = (TouchInterceptLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(3);
        this.mainLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(4);
        this.attentionLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(5);
        this.menuHelper = (MenuHelper) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(6);
        this.badgeLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(7);
        this.albumEntry = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(8);
        this.suggestCardView = (SuggestCardView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(9);
        this.indicatorHelper = (IndicatorHelper) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(10);
        this.coverRow = (PanelLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(11);
        this.smartPortraitButton = (GradientButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(12);
        this.smartPortraitRow = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(13);
        this.likeAdapter = (GradientButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(14);
        this.actionPresenterOne = (ActionEntryView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(15);
        this.actionPresenterTwo = (ActionEntryView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(16);
        this.actionPresenterThree = (ActionEntryView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(17);
        this.photoHintText = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(18);
        this.infoHelper = (VoiceButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(19);
        this.voiceSignatureView = (VoiceButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(20);
        this.ageLabel2 = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(21);
        this.bannerRowB = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(22);
        this.mediaRow = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(23);
        this.menuDivider = (ContainerLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(24);
        this.bannerLayout3 = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(25);
        this.menuPanel = (ContainerLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(26);
        this.headerRowFive = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(27);
        this.companyText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(28);
        this.headerRowNine = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(29);
        this.fabPanelB = (PanelLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(30);
        this.bioText2 = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(31);
        this.captionController = (ContainerLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(32);
        this.bannerCloseView = (ImageButtonView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(33);
        this.dynamicRow = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(34);
        this.footerPresenter3 = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(35);
        this.footerPresenter5 = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(36);
        this.contentPresenter2 = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(37);
        this.helperO = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(38);
        this.emptyPresenter = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(39);
        this.superLikePanel = (PanelLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(40);
        this.bottomFab = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(41);
        this.chatLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(42);
        this.levelBadge = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(43);
        this.bannerLayout2 = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(44);
        this.bannerOkButton = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(45);
        this.editHintView = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(46);
        this.addVoiceView = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(47);
        this.callButton = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(48);
        this.floatingButton = (HintView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(49);
        this.commonTitleText = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(50);
        this.bannerRow = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(51);
        this.frameCardView = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(52);
        this.frameTextPanelB = (IconView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(53);
        this.bannerHelper = (TagGroupView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(54);
        this.headerController2 = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(55);
        this.headerRowSeven = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(56);
        this.headerRowEight = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(57);
        this.subDetailText = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(58);
        this.emptyPresenter2 = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(59);
        this.liveAnimView = (ImageView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(60);
        this.liveText = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(61);
        this.basicInfoLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(62);
        this.myVoiceContainer = (VoiceSignatureContainer) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(63);
        this.voiceView = (VoiceSignatureView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(64);
        this.answersLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(65);
        this.myVoiceView = (VoiceSignatureView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(66);
        this.aboutSection = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(67);
        this.liveLayout = (FrameLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(68);
        this.aboutField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(69);
        this.schoolField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(70);
        this.workVerifyField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(71);
        this.birthdayField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(72);
        this.signatureField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(73);
        this.workField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(74);
        this.hometownField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(75);
        this.personalityTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(76);
        this.sportsTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(77);
        this.personalitySection = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(78);
        this.musicTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(79);
        this.interestsSection = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(80);
        this.literatureTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(81);
        this.placesTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(82);
        this.moviesTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(83);
        this.foodTags = (TagTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(84);
        this.answersSection = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(85);
        this.answersField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(86);
        this.attentionSubtitle = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(87);
        this.attentionTag = (BadgeLabel) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(88);
        this.attentionIcon = (ImageView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(89);
        this.attentionButton = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(90);
        this.tipAnchor = (AnchorView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(91);
        this.userFeedContent = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(92);
        this.tipContainer = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(93);
        this.userFeedLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(94);
        this.luckyBadgeView = (LuckyBadgeView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(95);
        this.topActionsLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(96);
        this.profilePanel = (ProfilePanel) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(97);
        this.touchHost = (TouchHost) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(98);
        this.hideActiveTimeButton = (ActionBarButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(99);
        this.schoolIdentifyLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(100);
        this.infoRowOne = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(101);
        this.helperU = (EntryLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(102);
        this.shareController = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(103);
        this.actionButton2 = (EntryLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(104);
        this.emptyController = (EntryLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(105);
        this.galleryRowOne = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(106);
        this.footerPanelA = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(107);
        this.distanceLabel = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(108);
        this.contentRoot = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(109);
        this.albumMoreText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(110);
        this.headerLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(111);
        this.viewPager = (MediaViewPager) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(112);
        this.headerText = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(113);
        this.avatarView = (AvatarView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(114);
        this.bottomLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(115);
        this.actionBar = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(116);
        this.actionHandler = (ChildOrderFrameLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(117);
        this.presenter = (ContentTouchLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(118);
        this.scoreText = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(119);
        this.likeBadge = (BadgeView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(120);
        this.dividerView = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(121);
        this.badgeContainer = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(122);
        this.toolbar = (Toolbar) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(123);
        this.detailRow = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(124);
        this.backgroundImage = (ImageView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(125);
        this.actionButton = (ActionButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(126);
        this.emptyStateView = (EmptyStateView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(127);
        this.overlayFrame = (FrameLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(128);
        this.footerLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(129);
        this.ageText = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(130);
        this.birthdayText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(131);
        this.divider = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(132);
        this.contentContainer = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(133);
        this.mediaLayout = (TextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(134);
        this.bottomContainer = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(135);
        this.tagText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(136);
        this.bioText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(137);
        this.actionPanel = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(138);
        this.photoView = (PhotoView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(139);
        this.menuButton = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(140);
        this.detailText = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(141);
        this.descriptionView = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(142);
        this.contentPresenter = (ProfileRowView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(143);
        this.actionDivider = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(144);
        this.statusRow = (ProfileTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(145);
        this.avatarB = (ActionButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(146);
        this.avatarC = (ActionButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(147);
        this.infoLayout = (LinearLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(148);
        this.titleView = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(149);
        this.header = (ProfileHeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(150);
        this.labelText = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(151);
        this.bannerLayout = (RelativeLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(152);
        this.albumTab = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(153);
        this.captionRow = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(154);
        this.verifyIcon = (IconView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(155);
        this.verifyLabel = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(156);
        this.commonText = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(157);
        this.distanceText = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(158);
        this.dateText = (StyledTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(159);
        this.photoPager = (PhotoPager) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(160);
        this.scrollView = (ProfileScrollView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(161);
        this.nameField = (FieldTextView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(162);
        this.basicSection = (SectionLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(163);
        this.likeLabel = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(164);
        this.headerRow = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(165);
        this.likeIcon = (IconButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(166);
        this.iconView = (ImageView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(167);
        this.overlayLayout = (OverlayLayout) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(168);
        this.placeholderView = (PlaceholderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(169);
        this.badgeView = ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(170);
        this.titleText = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(171);
        this.badgeIcon = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(172);
        this.avatarView3 = (IconButton) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(173);
        this.dislikeButton = (HeaderView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(174);
        this.avatarImage = (ImageView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(175);
        this.actionRow = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(176);
        this.nameView = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(177);
        this.likeText = (AlbumTitleView) ((ViewGroup) rootGroup.getChildAt(12)).getChildAt(178);
        this.stubView = this.sectionStub;
        this.pageIndicator = this.albumIndicator;
        this.cardPresenter = new ProfileEventRelay();
        // The screen transitions name the bottom bar, its buttons and the overlays under these names.
        this.actionButtonLeft = this.bottomLeftButton;
        this.actionButtonRight = this.bottomRightButton;
        this.middleButton = this.bottomCenterButton;
        this.centerButton = this.bottomCenterButton;
        this.bannerIcon = this.bottomBarIcon;
        this.rightExtraButton = this.bottomRightButton;
        this.bottomActionLayout = this.bottomBar;
        this.buttonBar = this.bottomBar;
        this.bottomButton = this.bottomBar;
        this.likeLayout = this.bottomBar;
        this.floatingPanel = this.bottomBar;
        this.fpBottomLayout = this.bottomBar;
        this.detailPanel = this.bottomBar;
        this.emptyRow = this.bottomBar;
        this.bannerPanelB = this.bottomBarText;
        this.attentionBanner = this.hintLayout;
        this.ctaText = this.tipText;
        this.overlayPanel = this.overlayView;
        this.fpPanel = this.popupView;
        this.panelLayout = this.contentScroll;
        this.panelView = this.contentScroll;
        this.topPanel = this.headerContainer;
        // The inflated root is returned unattached; the caller is left to add it to the container.
        return view;
    }

    public View actionButtonLeft;
    public View actionButtonRight;
    public View middleButton;
    public View centerButton;
    public View bannerIcon;
    public View rightExtraButton;
    public View bottomActionLayout;
    public View buttonBar;
    public View bottomButton;
    public View likeLayout;
    public View floatingPanel;
    public View fpBottomLayout;
    public View detailPanel;
    public View emptyRow;
    public View bannerPanelB;
    public View attentionBanner;
    public View ctaText;
    public View overlayPanel;
    public View fpPanel;
    public View panelLayout;
    public View panelView;
    public View topPanel;

    /**
     * The user on show, under the names the transitions read it by; set with viewedUser.
     */
    public UserProfile7 profile;
    public UserProfile7 profileData;

    /**
     * Whether the profile feedback entry was seen; the settings screen reads and sets it.
     */
    public static BooleanPreference feedbackSeen = new BooleanPreference("profile_feedback_seen", Boolean.valueOf(false));

    /**
     * Run when an enter transition ends and when the screen is left: the hint bar shows only if a
     * hint text was set on it.
     */
    public final Runnable showHintTask = new HintTask(this, true);
    public final Runnable hideHintTask = new HintTask(this, false);

    static final class HintTask implements Runnable {

        private final ProfileFrag frag;
        private final boolean show;

        HintTask(ProfileFrag frag, boolean show) {
            this.frag = frag;
            this.show = show;
        }

        @Override
        public void run() {
            if (frag.hintLayout != null) {
                ViewUtils.setVisible(frag.hintLayout, show && frag.hintText != null && frag.hintText.getText().length() > 0);
            }
        }
    }

    public LuckyBadgeView luckyBadgeView;

    public ImageView iconView;

    public LinearLayout topActionsLayout;

    public ActionBarButton actionBarButton;

    public ProfilePanel profilePanel;

    public TouchHost touchHost;

    public PopupView footerDialog;

    public OverlayLayout overlayLayout;

    public PopupView bannerDialog;

    private boolean isRefreshing;

    public PlaceholderView placeholderView;

    private Subscription pendingTask;

    private View badgeView;

    private BannerAnimator bannerAnimator;

    private UserProfile7 targetUser;

    public AlbumTitleView titleText;

    public HeaderView headerView;

    public RelativeLayout topBannerLayout;

    public ActionBarButton hideActiveTimeButton;

    public HeaderView badgeIcon;

    public RelativeLayout schoolIdentifyLayout;

    private boolean recovered = false;

    private boolean hideButtonLogged;

    private void requestProfile(boolean userFresh) {
        MatchRequester.request(act(), userFresh, new ProfileRequestCallback(this), new ErrorCallback(act()), -1, false);
    }

    /**
     * Shows the like-quota tip. It returns false without showing anything when offline, when the
     * tip was already shown, when there is no quota, or when quota tips are limited for VIP users.
     * A null connected value throws on unboxing.
     */
    public static Boolean tryStartSuperLike(ProfileFrag frag, Boolean shouldLike, Boolean connected) {
        if (!connected || (PutongApp.current.prefs.quotaTipShown.get()) || PutongApp.current.likeQuota == null) {
            return false;
        }
        if (FeatureSwitches.isQuotaTipLimited() && UserSession.isVip()) {
            return false;
        }
        // The tip is marked as shown before it is displayed, so it is offered at most once even if
        // displaying it fails.
        PutongApp.current.prefs.quotaTipShown.set(true);
        Act act = frag.act();
        String str = frag.targetUser.name;
        AgeRange ageRange = PutongApp.current.likeQuota.range;
        // The number shown is the smaller of the quota limit and the range width. For example,
        // limit 5 with range 18–30 gives min(5, 12) = 5. The flag is true when the target user is
        // male.
        MatchRequester.showLikeTip(act, true, str, "" + Math.min(ageRange.limit, ageRange.upper - ageRange.lower), frag.targetUser.gender == Gender.male, new RouteCallback(frag), DefaultCallback.INSTANCE);
        return true;
    }

    public static void loadFeed(ProfileFrag frag, Bundle initBundle) {
        // The shared config is loaded only once per process, and only when viewing one's own
        // profile.
        if (frag.isSelf && config == null) {
            UiHandler.post(LoadConfigTask.INSTANCE);
        }
        fNL settingsSource = PutongApp.current.configStore.settings.fetch(true).ॱ(1);
        SourceHidingOperator scheduler = SourceHidingOperator.ˊ();
        fOL scheduled = new fOL<>(settingsSource.ॱ, scheduler);
        fNL scheduledSource = new fNL<>(fRd.ॱ(scheduled));
        ErrorTraceLogger onNext = new ErrorTraceLogger();
        fNL.ˋ(new ResultSubscriber(ErrorTrace.traceOf(new Exception()), onNext), scheduledSource);
    }

    public static void updateToolbar(ProfileFrag frag, Bundle initBundle) {
        if (frag.isSelf) {
            if (!frag.isPreviewMode) {
                frag.act().setTitle(frag.getString(R.string.profile_title_self));
            } else {
                frag.act().setTitle(frag.getString(R.string.profile_title_preview));
            }
        }
        // On full-screen devices, unless the page was opened from home_menu or in preview mode,
        // the action bar is hidden and the top actions are moved by the dimension margins.
        if (DeviceCheck.isFullScreenProfile() && !"home_menu".equals(frag.fromPage) && !frag.isPreviewMode) {
            if (frag.act().getSupportActionBar() != null) {
                frag.act().getSupportActionBar().hide();
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frag.topActionsLayout.getLayoutParams();
            params.topMargin = frag.getResources().getDimensionPixelOffset(R.dimen.profile_actions_margin_top);
            params.rightMargin = frag.getResources().getDimensionPixelOffset(R.dimen.profile_actions_margin_right);
            frag.topActionsLayout.setLayoutParams(params);
        }
        // The profile hint is cleared on every call, whichever branch ran above.
        PutongApp.current.users.profileHint.set(false);
    }

    public static void logScreenShot(ProfileFrag frag, String screenStatus) {
        // Screenshots are tracked only on a resumed page showing another user.
        if (frag.pageState() != EventType2.RESUMED || frag.isSelf) {
            return;
        }
        PutongApp.tracker.track(true, "screenShot_OtherUserProfileView", true, new Object[0]);
    }

    public static StatePair toLoadState(EventType2 pageState, LoadValue loadValue) {
        return StatePair.of(pageState, loadValue);
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE. With no badge present, the view is hidden and its
     * pending hide task is cancelled so it cannot fire later. The result is true only when the
     * page is resumed and a badge is present.
     */
    public static Boolean handleLoadResult(ProfileFrag frag, StatePair stateAndResult) {
        if (!((LoadValue) stateAndResult.second).isPresent()) {
            LuckyBadgeView luckyView = frag.luckyBadgeView;
            if (luckyView.getVisibility() == 0) {
                luckyView.setVisibility(8);
                UiHandler.cancel(luckyView.hideTask);
            }
            frag.luckyAnimator.stop();
        }
        return stateAndResult.first == EventType2.RESUMED && ((LoadValue) stateAndResult.second).isPresent();
    }

    /**
     * Precondition: the value must be present, so call this only after handleLoadResult has
     * returned true.
     */
    public static LuckyBadge unwrapResult(StatePair stateAndResult) {
        return (LuckyBadge) ((LoadValue) stateAndResult.second).get();
    }

    public static void showLuckyBadge(ProfileFrag frag, LuckyBadge result) {
        frag.luckyBadgeView.show(frag.act(), result);
        frag.luckyAnimator.play("animations/lucky/config.xml", "animations/lucky/pic");
    }

    public static Boolean isSameUser(ProfileFrag frag, String id) {
        // userId must be non-null. A null id simply compares unequal.
        return frag.userId.equals(id);
    }

    /**
     * Any pending task is cleared before reloading so that it cannot act on the old state. The
     * recovered flag is set before refreshDisplay, so the refreshed view reflects it. The toast
     * appears only on a resumed page.
     */
    public static void onRecoverSuccess(ProfileFrag frag, String newId) {
        if (frag.pendingTask != null) {
            if (!frag.pendingTask.isUnsubscribed()) {
                frag.pendingTask.unsubscribe();
            }
            frag.pendingTask = null;
        }
        String oldId = frag.userId;
        if (FeatureSwitches.isMatchRestoreEnabled()) {
            Conversation prev = PutongApp.current.matches.findMatch(oldId);
            if (prev != null) {
                // The match status is reset only when restore is enabled and the match is cached;
                // otherwise only the reload happens.
                prev.status = RelationStatus.default_;
            }
        }
        frag.loadProfile();
        if (frag.pageState() == EventType2.RESUMED) {
            ToastUtil.show("匹配恢复成功，可在“我的配对“中进行会话");
        }
        frag.recovered = true;
        frag.refreshDisplay();
    }

    public static void onRecoverFailed(ProfileFrag frag, Throwable err) {
        // The error is not inspected. Any failure leaves the page in its unrecovered state.
        frag.recovered = false;
        frag.refreshDisplay();
    }

    public static Boolean isOwnProfile(ProfileFrag frag, UserProfile7 user) {
        // The user argument is unused. The result depends only on the self and preview flags.
        return frag.isSelf && !frag.isPreviewMode;
    }

    public static Boolean isHiddenUser(UserProfile7 user) {
        // A user counts as hidden when the user is hidden or not active.
        return user.hidden || !user.isActive();
    }

    public static void updateHideHint(ProfileFrag frag, Boolean shouldShow) {
        boolean show = shouldShow;
        // With the toggle off, this does nothing: the button's visibility and the animation are
        // left as they are.
        if (Toggles.isHideActiveTimeEnabled()) {
            ViewUtils.setVisible(frag.hideActiveTimeButton, show);
            ViewUtils.onVisibilityChanged(frag.hideActiveTimeButton, new VisibilityCallback(frag));
            if (show) {
                // The event is logged at most once for each fragment instance, however often the
                // button becomes visible.
                if (!frag.hideButtonLogged) {
                    LiveTracker.logEvent("e_profile_page_hide_active_time_button", "p_suggest_user_profile_info_view");
                    frag.hideButtonLogged = true;
                }
                // The animator is created lazily on first show and reused afterwards. Hiding
                // cancels it only if it already exists.
                if (frag.bannerAnimator == null) {
                    frag.bannerAnimator = new BannerAnimator(frag.badgeIcon);
                }
                frag.bannerAnimator.animator.start();
            } else if (frag.bannerAnimator != null) {
                frag.bannerAnimator.animator.cancel();
            }
        }
    }

    public static void removeOverlay(ProfileFrag frag) {
        if (frag.badgeView != null) {
            frag.overlayLayout.removeView(frag.badgeView);
            frag.badgeView = null;
        }
    }

    public static void playSwipeHint(ProfileFrag frag) {
        if (AbTestUtils.isSwipeHintEnabled() && ViewUtils.isVisible(frag.avatarView)) {
            // Auto pulse is switched off first so it does not run alongside this scale animation.
            frag.avatarView.options.autoPulse = false;
            ObjectAnimator scaleX = (ObjectAnimator) AnimatorHelper.ofFloat(frag.avatarView, "scaleX", 1.0f, 1.2f, 1.0f);
            ObjectAnimator scaleY = (ObjectAnimator) AnimatorHelper.ofFloat(frag.avatarView, "scaleY", 1.0f, 1.2f, 1.0f);
            // -1 is ValueAnimator.INFINITE, so the 1.0 → 1.2 → 1.0 pulse repeats every 1000 ms and
            // nothing here stops it.
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            Animator set = AnimatorHelper.together(new Animator[]{scaleX, scaleY});
            set.setDuration(1000L);
            set.start();
            LiveTracker.logEvent("e_swipes_profile_ui", "p_suggest_user_profile_info_view");
        }
    }

    public static void enableSwipe(ProfileFrag frag) {
        // the preview has no pager (see onLoadState)
        if (frag.viewPager != null) PagerUtil.setSwipeEnabled(frag.viewPager, true);
        frag.dragging = true;
        frag.isRefreshing = false;
    }

    public static void setupSuperLikeUI(ProfileFrag frag, Bundle initBundle) {
        // Only the first matching experiment is tracked. Variant A requires the current user to be
        // male; variants B–E require autoplay.
        if (AbTestUtils.isSuperLikeA() && PutongApp.current.users.me().gender == Gender.male) {
            PutongApp.tracker.track(true, "profile_superlike_a.others_profile_page.shown", false, new Object[0]);
        } else if (AbTestUtils.isSuperLikeB() && frag.autoPlay) {
            PutongApp.tracker.track(true, "profile_superlike_b.others_profile_page.shown", false, new Object[0]);
        } else if (AbTestUtils.isSuperLikeC() && frag.autoPlay) {
            PutongApp.tracker.track(true, "profile_superlike_c.others_profile_page.shown", false, new Object[0]);
        } else if (AbTestUtils.isSuperLikeD() && frag.autoPlay) {
            PutongApp.tracker.track(true, "profile_superlike_d.others_profile_page.shown", false, new Object[0]);
        } else if (AbTestUtils.isSuperLikeE() && frag.autoPlay) {
            PutongApp.tracker.track(true, "profile_superlike_e.others_profile_page.shown", false, new Object[0]);
        }
        frag.setHasOptionsMenu(true);
        // The options menu is enabled for every page. Everything below applies only to one's own
        // profile outside preview mode.
        if (!frag.isSelf || frag.isPreviewMode) {
            return;
        }
        if (FeatureSwitches.isBadgeEntryEnabled() && !Preferences.get().hasBadgeEntry()) {
            ViewUtils.setVisible(frag.badgeContainer, false);
        }
        frag.actionButton.setText(R.string.profile_action_self);
        frag.actionButton.setOnClickListener(new ProfileActionClick(frag));
    }

    public static void trackPhotoViews(ProfileFrag frag) {
        // This pairs with the addIgnoredView call made when the page resumes.
        if (frag.act() instanceof MainAct) {
            ((MainAct) frag.act()).removeIgnoredView(frag.profilePanel);
        }
        if (!(frag.isPreviewMode || frag.viewedUser == null)) {
            // Release every photo except the one currently shown; low-end devices drop them all at once.
            for (int i = 0; i < frag.viewedUser.mediaList.size(); i++) {
                // The photo on the current pager item stays cached.
                if (i != frag.viewPager.currentItem && !DeviceCheck.isLowMemoryDevice() && !DeviceCheck.isLowEndDevice()) {
                    PutongApp.imageCache.evict(frag.viewedUser.mediaList.get(i).media().original().url());
                }
            }
            // Low-memory and low-end devices skip the per-photo eviction above and emit a close
            // event instead.
            if (DeviceCheck.isLowMemoryDevice() || DeviceCheck.isLowEndDevice()) {
                PutongApp.current.prefs.closeEvent.emit(CloseEvent.PROFILE_CLOSED);
            }
        }
    }

    public static void onEnterPage(ProfileFrag frag, Bundle initBundle) {
        if (!frag.isSelf && frag.isPageReady()) {
            if (!FeatureSwitches.isFeedWhitelistEnabled() || FeedWhitelist.contains(frag.userId)) {
                // The feed is prefetched only for a cached, non-banned user who has no special
                // entry or pending state. A user who is not cached never triggers a prefetch.
                if (!frag.canShowMessageTip(frag.getUser(frag.userId)) && !frag.isQuickAudioEntry(frag.getUser(frag.userId)) && !isVerificationPending(frag.getUser(frag.userId)) && !frag.isFromTalkFeed() && frag.getUser(frag.userId) != null && !frag.getUser(frag.userId).isBanned()) {
                    if (!isDeletedUser(frag.userId)) {
                        PutongApp.services.feed.prefetch(frag.userId);
                    }
                }
            }
        }
        if (frag.isPreviewMode && initBundle != null) {
            // Preview mode reads the edited user from the bundle. hasEditingUser records whether
            // parsing produced a user, and photos are bound only in that case.
            frag.editingUser = UserProfile7.ADAPTER.decode(initBundle.getByteArray("editing_user_new"));
            if (frag.editingUser != null) {
                frag.hasEditingUser = true;
                frag.bindUserPhotos(frag.editingUser);
            } else {
                frag.hasEditingUser = false;
            }
        }
        ViewUtils.doOnLayout(frag.act().findViewById(android.R.id.content), new ProfileLayoutCallback(frag));
    }

    /**
     * A page opened to pick media opens the picker once its content is laid out, and only once.
     */
    public static void onContentReady(ProfileFrag frag) {
        Bundle args = frag.getArguments();
        if (args != null && args.getBoolean("open_media_picker")) {
            args.putBoolean("open_media_picker", false);
            openAvatarPicker(frag);
        }
    }

    public static fNL selfObservable(ProfileFrag frag) {
        return fNL.ˏ(Boolean.valueOf(frag.isSelf));
    }

    /**
     * The input is ignored. This emits after a fixed 450 ms delay.
     */
    public static fNL delayFrame(Boolean ignore) {
        return fNL.ˏ(450L, TimeUnit.MILLISECONDS);
    }

    public static void syncMyAccount(Long ignore) {
        PutongApp.current.accounts.refresh(PutongApp.services.account.getUserId());
    }

    public static void onStateChanged(ProfileFrag frag, EventType2 pageState) {
        if (pageState == EventType2.RESUMED) {
            // The school button is tracked only when it exists, is visible, and belongs to one's
            // own profile outside preview mode.
            if (!(frag.schoolIdentifyLayout == null || !ViewUtils.isVisible((View) frag.schoolIdentifyLayout) || frag.isPreviewMode || !frag.isSelf)) {
                PutongApp.tracker.track(true, "Self.Profile.SchoolIdentifyBotton.Shown", false, new Object[0]);
            }
            // Visibility 4 is INVISIBLE. Until a user is bound, the content keeps its layout but
            // only the placeholder shows.
            if (frag.viewedUser == null) {
                frag.touchHost.setVisibility(4);
                if (frag.contentView != null) {
                    frag.contentView.setVisibility(4);
                }
                frag.placeholderView.setVisibility(0);
            }
            if (frag.act() instanceof MainAct) {
                ((MainAct) frag.act()).addIgnoredView(frag.profilePanel);
            }
        } else if (pageState == EventType2.DESTROYED) {
            // The badge overlay is removed before resetViews, so the overlay never keeps a
            // reference to a destroyed view.
            if (frag.badgeView != null) {
                frag.overlayLayout.removeView(frag.badgeView);
                frag.badgeView = null;
            }
            frag.resetViews();
        } else if (pageState == EventType2.PAUSED && (frag.act() instanceof MainAct)) {
            ((MainAct) frag.act()).removeIgnoredView(frag.profilePanel);
        }
    }

    public static void loadUser(ProfileFrag frag, Bundle initBundle) {
        // Nothing happens until the fragment is initialized, including the label update at the
        // end.
        if (frag.initialized) {
            UserProfile7 cachedUser = frag.getUser(frag.userId);
            if (!frag.canShowMessageTip(cachedUser) && !frag.isQuickAudioEntry(cachedUser)
                    && (frag.userId.equals(PutongApp.services.account.getUserId()) || cachedUser == null || !cachedUser.isBanned()) && !frag.isFromTalkFeed()
                    && !isVerificationPending(cachedUser) && !isDeletedUser(frag.userId)) {
                fNL feedSource;
                if (DeviceCheck.isNewFeedEnabled()) {
                    if (TextUtils.equals(frag.userId, PutongApp.services.account.getUserId())) {
                        // For one's own profile, the user feed request is started but its source
                        // is discarded. The page subscribes to the own-feed source.
                        PutongApp.services.feed.loadUserFeed(frag.userId, false);
                        fNL ownFeed = PutongApp.services.feed.loadOwnFeed();
                        OwnFeedMapper mapper = OwnFeedMapper.INSTANCE;
                        OnSubscribeMap mapped = new OnSubscribeMap<>(ownFeed, mapper);
                        feedSource = new fNL<>(fRd.ॱ(mapped));
                    } else {
                        fNL userFeed = PutongApp.services.feed.loadUserFeed(frag.userId, false);
                        OtherFeedMapper mapper = OtherFeedMapper.INSTANCE;
                        OnSubscribeMap mapped = new OnSubscribeMap<>(userFeed, mapper);
                        feedSource = new fNL<>(fRd.ॱ(mapped));
                    }
                } else if (frag.isSelf) {
                    feedSource = PutongApp.services.feed.loadFeed(frag.userId);
                } else {
                    UserSession matches = PutongApp.matches;
                    String targetId = frag.userId;
                    feedSource = fNL.ˏ(new MatchFetcher(matches, targetId)).ˎ(OtherFeedMapper.INSTANCE);
                }
                fNL bound = frag.wrapObservable(feedSource);
                SuccessHandler onSuccess = new SuccessHandler(frag);
                ErrorHandler onError = new ErrorHandler(frag);
                // This captures the stack at subscription time, so asynchronous errors can be
                // traced back to this call.
                String trace = ErrorTrace.traceOf(new Exception());
                bound.ॱ(new ResultSubscriber(trace, onSuccess, onError));
            } else {
                // When any gate fails, the album entry is hidden instead of loaded.
                frag.albumEntry.setVisibility(8);
            }
            frag.attentionButton.setText(frag.isSelf ? R.string.profile_feed_self : R.string.profile_feed_other);
        }
    }

    public static fNL canLoadObservable(ProfileFrag frag) {
        // This emits true only outside preview mode and once the page is ready.
        return fNL.ˏ(Boolean.valueOf(!frag.isPreviewMode && frag.isPageReady()));
    }

    /**
     * The input is ignored. This emits after a fixed 450 ms delay.
     */
    public static fNL delayAfterLoad(Boolean ignore) {
        return fNL.ˏ(450L, TimeUnit.MILLISECONDS);
    }

    public static void loadFeedPage(ProfileFrag frag, Long ignore) {
        // Fetching is skipped for users outside an enabled whitelist, for quick audio entries and
        // for deleted users.
        if ((FeatureSwitches.isFeedWhitelistEnabled() && !FeedWhitelist.contains(frag.userId)) || frag.isQuickAudioEntry(frag.getUser(frag.userId)) || isDeletedUser(frag.userId)) {
            return;
        }
        Observable userSource = PutongApp.current.users.fetchUser(frag.userId, false, false);
        // The session keeps the fetched user and the page follows it there, so success needs no
        // handling here.
        NoOps.EmptyAction onSuccess = NoOps.empty();
        FetchUserErrorHandler onError = new FetchUserErrorHandler(frag);
        String trace = ErrorTrace.traceOf(new Exception());
        userSource.subscribe(new ResultSubscriber(trace, onSuccess, onError));
    }

    public IconButton avatarView3;

    public ImageView coverImage;

    public HeaderView dislikeButton;

    public HeaderView infoRowOne;

    public EntryLayout helperU;

    public HeaderView shareController;

    public EntryLayout actionButton2;

    public EntryLayout emptyController;

    public AlbumTitleView interestsRow;

    public AlbumTitleView galleryRowOne;

    private boolean diamondIntroTracked;

    private boolean hasSuperLikeFlag = false;

    /** Whether the id is the signed-in user's, whose profile the session holds itself. */
    static boolean isLocalUserId(String id) {
        return id != null && id.equals(PutongApp.instance.userRepo.userId);
    }

    /**
     * Combines three sources into a Triple: verify info (read only for the own
     * profile, otherwise the source is built from null), the viewed user, and the signed-in
     * account's user. For a local user id, the cache lookup runs once when the stream is built and
     * may yield null.
     */
    public static fNL buildCombinedObservable(ProfileFrag frag) {
        fNL localObservable1;
        if (frag.isSelf) {
            localObservable1 = PutongApp.instance.verifyRepo.observeVerifyInfo();
        } else {
            localObservable1 = fNL.ˏ((Object) null);
        }
        Observable localObservable2;
        if (isLocalUserId(frag.userId)) {
            // Served synchronously from the in-memory user cache
            UserSession repo = PutongApp.instance.userRepo;
            String id = frag.userId;
            localObservable2 = fNL.ˏ(repo.findUser(id));
        } else {
            // Another user: as the session holds them, then again once the server's answer for
            // them is stored; a user not known yet is waited for.
            UserSession repo = PutongApp.instance.userRepo;
            String id = frag.userId;
            Observable<UserProfile7> refreshed = repo.refreshUser(id, false).onErrorResumeNext(Observable.empty()).map(done -> repo.findUser(id));
            localObservable2 = Observable.concat(repo.observeUser(id), refreshed).filter(user -> user != null);
        }
        return fNL.ˎ(
                localObservable1,
                localObservable2,
                PutongApp.instance.userRepo.observeUser(PutongApp.app.account.id()),
                TripleTupleFactory.INSTANCE);
    }

    /**
     * Pairs the guide state derived from guideSource with the guideShown flag through
     * GuideFlagCombiner.
     */
    public static fNL buildSyncObservable(Long value) {
        UserSession repo = PutongApp.instance.guideRepo;
        fRh source = repo.guideSource;
        GuideStateFunc func = new GuideStateFunc(repo);
        fOJ operator = new fOJ<>(source, func);
        return fNL.ˊ(new fNL(fRd.ॱ(operator)), PutongApp.instance.guideRepo.guideShown, GuideFlagCombiner.instance);
    }

    /**
     * The tip shows only on the own, non-preview profile, while tuple.second is false, the
     * activity is not finishing, and TipSwitch is on. tuple.second is unboxed, so it must not be
     * null.
     */
    public static Boolean canShowTip(ProfileFrag frag, Triple tuple) {
        return frag.isSelf && !frag.isPreviewMode && !(Boolean) tuple.second && !frag.act().isFinished() && TipSwitch.isEnabled();
    }

    /**
     * Sets guideShown before opening the dialog. That flag is one input of buildSyncObservable.
     * tuple.first is the target and tuple.third the guide info.
     */
    public static void sendUserPair(ProfileFrag frag, Triple tuple) {
        PutongApp.instance.guideRepo.guideShown.ˋ(true);
        GuideDialog.show(frag.act(), (GuideInfo) tuple.third, (GuideTarget) tuple.first, null);
    }

    /**
     * Acts only on RESUMED for the own, non-preview profile with a pager present. hasSuperLikeFlag
     * holds the last applied value, so the pager and avatarView3 are touched only when it changes.
     */
    public static void syncCropOptimization(ProfileFrag frag, EventType2 state) {
        if ((state == EventType2.RESUMED) && frag.isSelf && !frag.isPreviewMode && frag.viewPager != null) {
            boolean currentLike = UserProfile7.shouldOptimizeCrop(PutongApp.instance.userRepo.getMe());
            if (frag.hasSuperLikeFlag != currentLike) {
                frag.hasSuperLikeFlag = currentLike;
                frag.viewPager.setCropOptimization(frag.hasSuperLikeFlag);
                ViewUtils.refresh(frag.avatarView3);
            }
        }
    }

    /**
     * Applies one emission: tuple.first is the viewed user and tuple.second the signed-in user. It
     * picks at most one prompt, in this order: the verify banner (bannerLayout), then the auth row
     * (chatLayout), then the VIP entry (helperU). The diamond VIP block at the end can still
     * replace the VIP entry.
     */
    public static void applyUserPair(ProfileFrag frag, Pair3 tuple) {
        frag.viewedUser = (UserProfile7) tuple.first;
        frag.profile = frag.viewedUser;
        frag.profileData = frag.viewedUser;
        frag.currentUser = (UserProfile7) tuple.second;
        if (VerifyConfig.isNewFlowEnabled()) {
            if (VerifyConfig.isNewFlowEnabled() && (frag.viewedUser != null) && (frag.currentUser != null)) {
                VerifyInfo account = PutongApp.instance.verifyRepo.getVerifyInfo();
                // Resets the banner to hidden with normal styling before branching. Any branch
                // that sets nothing then leaves it that way, even when this runs again on a later
                // emission.
                ViewUtils.setShown(frag.bannerLayout, false);
                frag.infoRowOne.setImageResource(R.drawable.ic_verify_normal);
                frag.bannerLayout.setBackgroundResource(R.drawable.bg_verify_banner_normal);
                if (frag.isSelf) {
                    if ((account != null) && (account.basic != null)) {
                        if (account.basic.status != VerificationStatus.verified) {
                            frag.updateVerifyState(account.basic.status);
                        } else if ((account.face != null) && (account.face.status != VerificationStatus.verified)) {
                            VerificationStatus verifyState = account.face.status;
                            if (VerificationStatus.verified == verifyState) {
                                ViewUtils.setShown(frag.bannerLayout, false);
                            } else if (VerificationStatus.pending == verifyState) {
                                ViewUtils.setVisible(frag.bannerLayout, true);
                                bindActionButtonStatic(frag.bannerLayout, 0, true, new VerifyPendingAction(frag), frag.detailRow, "星友认证审核中");
                                ViewUtils.setShown(frag.coverRow, false);
                            } else {
                                String str;

                                if (VerificationStatus.rejected == verifyState) {
                                    str = "点击重新星友认证";
                                } else {
                                    str = "未完成星友认证，认证后吸引力飙升";
                                }
                                ViewUtils.setVisible(frag.bannerLayout, true);
                                bindActionButtonStatic(frag.bannerLayout, 0, true, new VerifyStartAction(frag), frag.detailRow, str);
                                ViewUtils.setVisible(frag.coverRow, true);
                            }
                            // Highlight styling applies to both the pending and the unfinished
                            // face-verification states.
                            frag.infoRowOne.setImageResource(R.drawable.ic_verify_highlight);
                            frag.bannerLayout.setBackgroundResource(R.drawable.bg_verify_banner_highlight);
                        }
                    } else {
                        ViewUtils.setShown(frag.bannerLayout, true);
                        frag.bindActionButton(frag.bannerLayout, 0, true, new VerifyStartAction(frag), frag.detailRow, frag.act().getString(R.string.profile_verify_prompt));
                    }
                } else if (frag.viewedUser.hasVerifyBadge()) {
                    if (!frag.currentUser.isVerifyComplete()) {
                        ViewUtils.setShown(frag.bannerLayout, true);
                        bindActionButtonStatic(frag.bannerLayout, 0, true, new OtherVerifiedAction(frag), frag.detailRow, "TA已完成星友认证，曝光加速中");
                        ViewUtils.setShown(frag.coverRow, true);
                        frag.infoRowOne.setImageResource(R.drawable.ic_verify_highlight);
                        frag.bannerLayout.setBackgroundResource(R.drawable.bg_verify_banner_highlight);
                    }
                } else if (frag.viewedUser.isAuthenticated() && !frag.currentUser.isAuthenticated()) {
                    ViewUtils.setVisible(frag.chatLayout, true);
                    frag.bindActionButton(frag.bannerLayout, 0, true, new OtherAuthAction(frag), frag.detailRow, frag.act().getString(R.string.profile_other_auth_tip));
                }
            }
        } else {
            // The legacy flow has no null guard, so from here on viewedUser and currentUser must
            // both be non-null.
            VerifyInfo account = PutongApp.instance.verifyRepo.getVerifyInfo();
            if (frag.isSelf) {
                if ((account != null) && (account.basic != null)) {
                    frag.updateVerifyState(account.basic.status);
                } else {
                    ViewUtils.setVisible(frag.bannerLayout, true);
                    frag.bindActionButton(frag.bannerLayout, 0, true, new LegacyVerifyStartAction(frag), frag.detailRow, frag.act().getString(R.string.profile_verify_prompt));
                }
            } else if (frag.viewedUser.isAuthenticated() && !frag.currentUser.isAuthenticated()) {
                ViewUtils.setVisible(frag.chatLayout, true);
                frag.bindActionButton(frag.bannerLayout, 0, true, new LegacyOtherAuthAction(frag), frag.detailRow, frag.act().getString(R.string.profile_other_auth_tip));
            }
        }
        // A visible banner suppresses both lower prompts, including a chatLayout shown by the
        // other-user auth branch above.
        if (ViewUtils.isVisible((View) frag.bannerLayout)) {
            ViewUtils.setShown(frag.chatLayout, false);
            ViewUtils.setShown(frag.helperU, false);
        } else {
            UserProfile7 viewedUser = frag.viewedUser;
            if (frag.isSelf) {
                if (RealPersonAuth.isEnabled()) {
                    if (viewedUser.authInfo == null) {
                        ViewUtils.setVisible(frag.chatLayout, true);
                        frag.bindActionButton(frag.chatLayout, 0, true, new AuthStartAction(frag), frag.captionRow, frag.getString(R.string.profile_auth_prompt));
                    } else {
                        // With RealPersonAuth enabled and authInfo present, detail and review are
                        // read without checks, so both must be non-null.
                        VerificationStatus verifyState = viewedUser.authInfo.detail.review.status;
                        if (VerificationStatus.verified == verifyState) {
                            ViewUtils.setShown(frag.chatLayout, false);
                        } else {
                            if (VerificationStatus.pending == verifyState) {
                                ViewUtils.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, false, null, frag.captionRow, frag.getString(R.string.profile_auth_pending));
                                ViewUtils.setShown(frag.dislikeButton, false);
                            } else {
                                String str = (VerificationStatus.rejected == verifyState) ? frag.getString(R.string.profile_auth_rejected) : frag.getString(R.string.profile_auth_prompt);
                                ViewUtils.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, true, new AuthRetryAction(frag), frag.captionRow, str);
                                ViewUtils.setVisible(frag.dislikeButton, true);
                            }
                        }
                    }
                } else if ((viewedUser.authInfo != null) && (viewedUser.authInfo.detail != null) && (viewedUser.authInfo.detail.review != null)
                        && (VerificationStatus.pending == viewedUser.authInfo.detail.review.status)) {
                    frag.bindActionButton(frag.chatLayout, 0, false, null, frag.captionRow, frag.getString(R.string.profile_auth_pending));
                    ViewUtils.setShown(frag.dislikeButton, false);
                } else {
                    ViewUtils.setShown(frag.chatLayout, false);
                }
            } else {
                if (viewedUser.profile.authSettings.acceptsInvite) {
                    if (RealPersonAuth.isEnabled()) {
                        // Checks review but not detail, so detail must be non-null whenever
                        // authInfo is present. Missing review info falls back to
                        // AuthInviteFallbackAction.
                        if ((frag.currentUser.authInfo != null) && (frag.currentUser.authInfo.detail.review != null)) {
                            VerificationStatus verifyState = frag.currentUser.authInfo.detail.review.status;
                            // The invite shows only while the signed-in user's review is neither
                            // verified nor pending.
                            if ((VerificationStatus.verified != verifyState) && (VerificationStatus.pending != verifyState)) {
                                ViewUtils.setVisible(frag.chatLayout, true);
                                frag.bindActionButton(frag.chatLayout, 0, true, new AuthInviteAction(frag), frag.captionRow, frag.getString(R.string.profile_auth_invite));
                            } else {
                                ViewUtils.setShown(frag.chatLayout, false);
                            }
                        } else {
                            ViewUtils.setVisible(frag.chatLayout, true);
                            frag.bindActionButton(frag.chatLayout, 0, true, new AuthInviteFallbackAction(frag), frag.captionRow, frag.getString(R.string.profile_auth_invite));
                        }
                    } else {
                        ViewUtils.setShown(frag.chatLayout, false);
                    }
                } else {
                    ViewUtils.setShown(frag.chatLayout, false);
                }
            }
            if (ViewUtils.isVisible((View) frag.chatLayout)) {
                frag.helperU.setVisibility(8);
            } else if (((FeatureSwitches.isVipEntryRestricted()) && (!VipManager.get().isAvailable())) || ((!FeatureSwitches.isVipEntryEnabled()) && (!VipSwitch.isEnabled()))) {
                frag.helperU.setVisibility(8);
            } else {
                ViewUtils.setVisible(frag.helperU, true);
                frag.shareController.setImageDrawable(Drawables.get(frag.act(), R.drawable.ic_profile_vip));
                UserProfile7 shownUser = frag.viewedUser;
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
                            frag.headerRow.setText(R.string.profile_vip_member);
                            frag.helperU.setOnClickListener(new VipMemberClick(frag));
                        } else {
                            // Both cases use VipOpenClick. Only the label differs, depending on
                            // whether the signed-in user had VIP before.
                            frag.headerRow.setText(frag.currentUser.hadVip() ? R.string.profile_vip_renew : R.string.profile_vip_open);
                            frag.helperU.setOnClickListener(new VipOpenClick(frag, "otherProfileVip"));
                        }
                    }
                } else {
                    // The own profile in preview mode ends up here and hides the VIP entry.
                    if (!frag.isSelf) {
                        if (FeatureSwitches.isSvipEnabled()) {
                            if (shownUser.hasVip(VipLevel.svip)) {
                                frag.headerRow.setText("SVIP会员");
                                frag.helperU.setOnClickListener(new OtherSvipClick(frag, "otherProfileVip"));
                            } else {
                                if (shownUser.isVip()) {
                                    frag.headerRow.setText("VIP会员");
                                    frag.helperU.setOnClickListener(new OtherVipClick(frag, "otherProfileVip"));
                                } else {
                                    ViewUtils.setShown(frag.helperU, false);
                                }
                            }
                        } else {
                            // When SVIP is off, the other user's VIP is shown only if VIP is not
                            // hidden globally. The signed-in user's VIP status chooses the click
                            // action, while the label stays the same.
                            if ((shownUser.isVip()) && (!UserProfile7.isVipHidden())) {
                                if ((!frag.currentUser.isVip()) && (shownUser.isVip())) {
                                    frag.headerRow.setText(R.string.profile_vip_member);
                                    frag.helperU.setOnClickListener(new OtherVipGuestClick(frag));
                                } else {
                                    if ((frag.currentUser.isVip()) && (shownUser.isVip())) {
                                        frag.headerRow.setText(R.string.profile_vip_member);
                                        frag.helperU.setOnClickListener(new OtherVipMemberClick(frag));
                                    } else {
                                        ViewUtils.setShown(frag.helperU, false);
                                    }
                                }
                            } else {
                                ViewUtils.setShown(frag.helperU, false);
                            }
                        }
                    } else {
                        ViewUtils.setShown(frag.helperU, false);
                    }
                }
            }
        }
        UserProfile7 viewedUser = frag.viewedUser;
        // Diamond VIP overrides whatever the branches above chose for helperU. It needs the
        // feature on, a non-preview page, and a viewed user who is diamond VIP and does not hide
        // it.
        if ((FeatureSwitches.isDiamondVipEnabled()) && (!frag.isPreviewMode) && (viewedUser.isDiamondVip()) && (!viewedUser.hidesDiamondVip())) {
            ViewUtils.setShown(frag.helperU, false);
            ViewUtils.setShown(frag.emptyController, true);
            // The intro event is reported once per fragment
            if (!frag.diamondIntroTracked) {
                frag.diamondIntroTracked = true;
                // The event name depends on whether the profile is the user's own.
                LiveTracker.event((frag.isSelf ? "e_diamondvip_users_home_intro" : "e_diamondvip_suggest_users_intro"), frag.pageId());
            }
            frag.actionButton2.setOnClickListener(new DiamondVipClick(frag));
        } else {
            ViewUtils.setShown(frag.emptyController, false);
        }
    }

    public AlbumTitleView albumTitleView;

    public ImageView avatarImage;

    public AlbumTitleView footerPanelA;


    public AlbumTitleView distanceLabel;

    public View contentRoot;

    public BannerView verifyBanner;

    public BannerView studentBanner;

    public AlbumTitleView jobLabel;

    public UserProfile7 originalUser;

    public IconButton editButton;

    public AlbumTitleView schoolLabel;

    public AlbumTitleView signatureLabel;

    public LinearLayout tagContainer;

    public LinearLayout momentContainer;

    public AlbumTitleView heightLabel;

    public LinearLayout bannerContainer;

    public AlbumTitleView hometownLabel;

    public HeaderView compactHeaderView;

    public AlbumTitleView constellationLabel;

    public AlbumTitleView activeTimeLabel;

    public RelativeLayout topBar;

    public FrameLayout headerFrame;

    public AlbumTitleView vipLabel;

    public AlbumTitleView momentsLabel;

    public RelativeLayout likeBanner;

    public AlbumTitleView tagsLabel;

    public static void onTagClick(ProfileFrag frag, View v) {
        PresidentTagActivity.start(frag.act(), "tag");
    }

    public static void setNameText(ProfileFrag frag, String info) {
        frag.footerPanelA.setText(info);
    }

    /** The topics the add-topic dialog lists. */
    public static List topics(ProfileFrag frag) {
        return frag.feedItems;
    }

    public static void addImprint(ProfileFrag frag, Topic feeds) {
        // When details is null the topic is dropped without notice.
        if (frag.editingUser.profile != null) {
            frag.feedItems.add(feeds);
        }
    }

    public static void updateImprints(ProfileFrag frag, List imprints) {
        if (frag.editingUser.profile != null) {
            frag.editingUser.profile.imprints = imprints;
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
            layoutParams.setMargins(DisplayUtils.dp(13.0F), heightUnder - nameHeight / 10 * 7, 0, 0);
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
            String currentPage = Dialog2.class.getName();
            TrackingEvent tracker = new TrackingEvent(new BasePage("p_my_topic"), currentPage);
            // Titles and keys are mapped from the same list in the same order, so a picked index
            // in titles matches the same index in keys.
            ArrayList titles = CollectionUtils.map((Collection) topics, (Func1) TopicTitleFn.INSTANCE);
            ArrayList keys = CollectionUtils.map((Collection) topics, (Func1) TopicKeyFn.INSTANCE);
            Act act = frag.act();
            Dialog2.Builder builder = new Dialog2.Builder(act);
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
        if (!frag.profileEntryType.equals(MatchTag.sayhi)) {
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
        PutongApp.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onAvatarVerifyClick(ProfileFrag frag) {
        PutongApp.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void startEditPage(ProfileFrag frag, MenuItem item, View view) {
        // The crop tip is hidden and marked shown only once. That happens only with the switch on,
        // for a user not flagged as having signed up through crop pic, and only if it was not
        // shown before.
        if (ProfileSwitches.cropPicTipEnabled() && !frag.cropPicSignedUpFlag.get() && !frag.hasShownEditCropPicTextPref.get()) {
            frag.hasShownEditCropPicTextPref.set(true);
            item.getActionView().findViewById(R.id.crop_pic_tip).setVisibility(View.INVISIBLE);
        }
        // When the fragment is detached, the menu item's view supplies the context.
        frag.startActivity(ProfileAct.editIntent(frag.act() == null ? item.getActionView().getContext() : frag.act(), frag.userId,
                "profile_frag_menu", false, true));
    }

    public static void onPhotosChanged(ProfileFrag frag, UserProfile7 user, UserProfile7 oldUser, CloseEvent event) {
        if (PhotoGuideSwitch.isEnabled() && Store.instance.me.currentUser().gender == Gender.male) {
            PhotoGuidePrefs.get().maleShown.set(true);
            PhotoGuidePrefs.get().maleEligible.set(false);
        }
        // The photos are refreshed before the picture checks, so an emptied list is still redrawn.
        frag.refreshPhotos();
        if (user.mediaList != null && user.mediaList.size() > 0) {
            if (PhotoGuideSwitch.isEnabled()) {
                PhotoGuidePrefs.get().hasPhotos.set(true);
            }
            // oldUser.pictures must hold at least one item. Only a change of the first picture's
            // hash counts as a changed photo, so a reorder that puts another photo first counts
            // too.
            if (!oldUser.mediaList.get(0).url.equals(user.mediaList.get(0).url)) {

                // fromPage must not be null here.
                if (frag.fromPage.equals("ugly_alert_button")) {
                    PutongApp.events.track(true, "change_photo_confirmation", false, new Object[0]);
                    UglyPhotoPrefs.photoChanged.set(true);
                    UglyPhotoPrefs.alertHandled.set(true);
                }
                // This assumes the host activity is a ProfileAct.
                if (((ProfileAct) frag.act()).fromMugShot) {
                    PutongApp.events.track(true, "change_photo_confirmation_mug_shot", false, new Object[0]);
                }
                if (frag.fromPage.equals("ugly_alert_button_special_one")) {
                    PutongApp.events.track(true, "change_photo_confirm_female_alert", false, new Object[0]);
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
        if (ex instanceof Network.Errors.ApiError && ((Network.Errors.ApiError) ex).isSilent()) {
            Logs.error(ex);
            frag.refreshPhotos();
        } else {
            Act act = frag.act();
            Dialog2.Builder u = new Dialog2.Builder(act);
            u.activity = act;
            u.message(R.string.profile_load_failed).positive(R.string.retry, new RetryLoadListener(frag)).negative(R.string.cancel).show();
        }
    }

    public static void onSeeWhoLikedMeClick(ProfileFrag frag, View view) {
        LiveTracker.trackClick("e_see_who_liked_me_banner", "p_suggest_user_profile_info_view", TrackParams.empty());
        // While likers data is not loaded, only a toast is shown. With at least one liker the list
        // opens; with none, the see-who-likes-me flow opens.
        if (Store.instance.likersInfo == null) {
            ToastUtil.show(R.string.likers_not_loaded);
        } else {
            PutongApp.events.track(true, "svip_v1.my_profile_see.click", true, new Object[0]);
            if (Store.instance.likersInfo.counts.count > 0) {
                frag.act().startActivity(new Intent(frag.act(), LikersAct.class));
            } else {
                PickCardFactory.showSeeWhoLikesMeDialog(frag.act(), "personalInfo");
            }
        }
    }

    public static void onBannerCloseClick(ProfileFrag frag, View view) {
        frag.bannerLayout2.setVisibility(View.GONE);
        PutongApp.events.track(true, "banner_close_click", true, new Object[0]);

    }

    public static void onBannerChangePhotoClick(ProfileFrag frag, View view) {
        PutongApp.events.track(true, "banner_changed_photo_click", true, new Object[0]);
        frag.bannerLayout2.setVisibility(View.GONE);
        DialogUtil.pickPhoto(frag.act(), new PhotoPickedCallback(frag), false);
    }

    public static void onAvatarIconClick(ProfileFrag frag, UserProfile7 user, View view) {
        // With the switch on, a user who has a verification always goes to the verified avatar
        // page, whatever their avatar status.
        if (ProfileSwitches.verifiedAvatarPageEnabled() && user.hasVerification()) {
            VerifiedAvatarPage.open(frag.act(), user.verificationId());
        } else {
            if (!frag.currentUser.isAvatarVerified()) {
                AccountInfo state = Store.instance.verification.currentInfo();
                // A null verification state counts as not pending, so it takes the
                // start-verification path.
                if (state != null && VerificationStatus.pending == state.avatar.status) {
                    PopupDialogs.showImageDialog(frag.act(), frag.act().getString(R.string.avatar_verification_title),
                            frag.act().getString(R.string.avatar_verification_message),
                            frag.act().getResources().getDrawable(R.drawable.avatar_verification_icon),
                            frag.act().getString(R.string.got_it),
                            null, false, null, null, null, null, true, false, null, null);
                } else {

                    // The verification flow starts and the tracker is committed before the dialog
                    // shows, even if the user then picks "not now".
                    VerificationFlow.start();
                    String currentPage = Dialog2.class.getName();

                    TrackingEvent tracker = new TrackingEvent(new BasePage("p_avatarVerification_icon_explain_guide_Unverified"), currentPage);

                    PopupDialogs.trackShown(tracker);

                    PopupDialogs.showImageDialog(frag.act(), frag.act().getString(R.string.avatar_verification_title),
                            frag.act().getString(R.string.avatar_verification_message),
                            frag.act().getResources().getDrawable(R.drawable.avatar_verification_icon),
                            frag.act().getString(R.string.verify_now),
                            new StartVerificationListener(frag), true, frag.act().getString(R.string.not_now),
                            VerifyDismissAction.INSTANCE,
                            new DialogDismissTracker(tracker),
                            null, true, false, null, null);

                }
            } else {
                // isSelf sits where the other calls say whether a second button is shown, so only
                // the profile owner gets the manage-verification option.
                PopupDialogs.showImageDialog(frag.act(),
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
        PutongApp.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onVerificationBannerClick(ProfileFrag frag) {
        VerificationFlow.start();
        PutongApp.events.track(true, "avatarVerification_banner.click", false, new Object[0]);
        frag.startActivity(VerificationCenterAct.intent(frag.act(), false));
    }

    public static void onVipClick(ProfileFrag frag, View view) {
        LiveTracker.track(frag.isSelf ? "e_diamondvip_users_home_intro" : "e_diamondvip_suggest_users_intro", frag.getPageName());
        // Inside MainAct the VIP tab is switched to in place. Any other host starts a new VipAct.
        if (frag.act() instanceof MainAct) {
            MainAct activity = (MainAct) frag.act();
            activity.tabs.switchTo("vip", TabAnimation.NONE);
        } else {
            frag.startActivity(VipAct.intent(frag.act(), "profile", VipSources.of("diamondVIP")));
        }
    }

    public static void loadProfileImage(ProfileFrag frag, Pair3 action2) {
        // Feed posts outside preview mode load with an empty page tag. Everything else is tagged
        // "profile".
        String page = action2.first instanceof VideoMedia && !frag.isPreviewMode ? "" : "profile";

        Media mediaItem = (Media) action2.first;
        // Devices that support dynamic avatars get the variant chosen by PictureSources. Others
        // get the plain picture source.
        ImageInfo.ImageUrl pictureMedia = DeviceCheck.supportsDynamicAvatar()
                ? PictureSources.pick(mediaItem) : mediaItem.getPicture().source();
        // action2.second is the item's position. Position 0 loads HIGH, 1 loads MEDIUM, and
        // anything else loads LOW.
        PutongApp.images.preload(pictureMedia, ((Integer) action2.second).intValue() == 0
                ? Priority2.HIGH
                : ((Integer) action2.second).intValue() == 1
                ? Priority2.MEDIUM
                : Priority2.LOW, page);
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
        long now = PutongApp.clock.now();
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

    /** Scrolls the profile to its top for a negative direction, else to its bottom. */
    final void scrollTo(int direction) {
        if (scrollView != null) {
            scrollView.fullScroll(direction < 0 ? View.FOCUS_UP : View.FOCUS_DOWN);
        }
    }

    public static ResultHolder toItemList(List list) {
        return new ResultHolder<>(list, null);
    }

    public static ResultHolder itemsOf(Pair3 action2) {
        return new ResultHolder<>((List) action2.second, null);
    }

    public static Observable loadFeed(ProfileFrag frag, Boolean latest) {
        // false fetches page 0, not the latest endpoint.
        return latest.booleanValue() ? PutongApp.repos.feed.fetchLatest(frag.userId) : PutongApp.repos.feed.fetchPage(frag.userId, 0);
    }

    public static void onDiscardUpload(ProfileFrag frag, int count) {
        PutongApp.events.track(true, "media_optimize.upload_discard", false, new Object[0]);
        // When count equals the size of the edited list, the whole list goes back to the original
        // user's pictures. Otherwise it is filtered through UploadedMediaFilter.
        if (count == frag.editingUser.mediaList.size()) {
            frag.editingUser.mediaList = frag.originalUser.mediaList;
        } else {
            frag.editingUser.mediaList = CollectionUtils.filter((Collection) frag.editingUser.mediaList, (Func1) UploadedMediaFilter.INSTANCE);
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
                UserTag imprint = (UserTag) list.get(i);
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
        ViewUtils.onLaidOut(view, new TextLayoutCallback(view));
    }

    public AlbumTitleView nicknameTextView;

    public AlbumTitleView heightChip;

    public AlbumTitleView ageTextView;

    public AlbumTitleView heightTextView;

    public AlbumTitleView actionRow;

    public LinearLayout tagLayout;

    public AlbumTitleView locationChip;

    public AlbumTitleView nameView;

    public ImageView photo_background_view;

    private ProfileEventRelay cardPresenter;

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
                ViewUtils.setVisible(frag.actionRow, true);
            } else {
                ViewUtils.setVisible(frag.actionRow, false);
            }
        } else {
            ViewUtils.setVisible(frag.actionRow, false);
        }
    }

    public static void hideLocationOnError(ProfileFrag frag, Throwable error) {
        ViewUtils.setVisible(frag.actionRow, false);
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
        ImageLoader imageLoader = PutongApp.imageLoader;
        ImageBinder.bind(frag.bottomBadge, mercUrl, false, true, null, null);
    }

    /**
     * Uses List.contains, so a match compares labels by category and value.
     */
    public static Boolean containsUser(List tagList, Label tag) {
        return tagList.contains(tag);
    }

    public static Boolean notContainsUser(List tagList, Label tag) {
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
        if (CollectionUtils.isEmpty(value)) {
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
    public static UserProfile7 getCachedUser(UserProfile7 user, CloseEvent ev) {
        UserSession userModule = PutongApp.instance.userModule;
        String id = user.id;
        return userModule.userCache.users.get(id);
    }

    public static void applyUser(ProfileFrag frag, UserProfile7 user) {
        frag.bindUser(user);
    }

    /**
     * On your own profile this starts a broadcast; on someone else's it enters their room by the
     * live id derived from userId.
     */
    public static void onLiveClick(ProfileFrag frag, View view) {
        if (frag.isSelf) {
            PutongApp.services.live.startLive(frag.getAct(), false);
        } else {
            PutongApp.services.live.enterLiveRoom(frag.getAct(),
                    PutongApp.services.live.liveIdOf(frag.userId), "profile", null);
        }
        // Click logging is skipped when the page was opened from the live user card.
        if (!"live_user_card".equals(frag.fromPage)) {
            PutongApp.eventLogger.log(true, "other_profile.live.click", false, new Object[]{"liveId",
                    PutongApp.services.live.liveIdOf(frag.userId), "anchorId", frag.userId, "networkType",
                    NetUtil.networkType()});
            LiveTracker.click("e_live_room_enter", "p_suggest_user_profile_info_view",
                    CollectionUtils.pair("index", "NA"),
                    CollectionUtils.pair("module", "p_suggest_user_profile_info_view"),
                    CollectionUtils.pair("liveId", PutongApp.services.live.liveIdOf(frag.userId)),
                    CollectionUtils.pair("anchorId", frag.userId),
                    CollectionUtils.pair("liveRecommendCategory", "NA"));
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
                    AudioSignatureAct.createIntentWithSignature(frag.getAct(), frag.editingUser.signature));
        }
    }

    public static Observable loadBannerDefault() {
        return PutongApp.instance.network.profileApi.fetch(1);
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
            if (CollectionUtils.isEmpty(signature.url)) {
                frag.editHintView.setVisibility(View.VISIBLE);
                VoiceButton signatureView = frag.infoHelper;
                signatureView.hasVoice = false;
                signatureView.addView.setVisibility(View.VISIBLE);
                signatureView.voiceView.setVisibility(View.GONE);
                frag.infoHelper.setClickable(false);
                LiveTracker.click("e_voice_signature_add", "p_edit_profile_view", TrackParams.current());
            } else {
                frag.editHintView.setVisibility(View.GONE);
                VoiceButton signatureView = frag.infoHelper;
                signatureView.hasVoice = true;
                signatureView.voiceView.setVisibility(View.VISIBLE);
                signatureView.addView.setVisibility(View.GONE);
                frag.infoHelper.setClickable(true);
                LiveTracker.click("e_voice_signature", "p_edit_profile_view", TrackParams.current());
                frag.infoHelper.setOnClickListener(new VoiceSignaturePlayListener(frag));
            }
            // The signature is stored before rebinding, so actionPresenter sees the new value.
            frag.editingUser.signature = signature.toMediaInfo();
            frag.actionPresenter.bind(frag.editingUser);
        }
    }

    /**
     * user.pictures must have at least one entry; the first picture supplies the 42dp avatar in
     * the purchase dialogs.
     */
    public static void onLetterBarClick(final ProfileFrag frag, final UserProfile7 user, View view) {
        if (AbTestUtils.isNewLetterFlow()) {
            final LetterSendCallback callback = new LetterSendCallback(frag, user);
            boolean hasQuota = false;
            if (AbTestUtils.isLetterQuotaEnabled()) {
                PrivilegeInfo privilege = PutongApp.instance.privileges.get(PrivilegeType.letter);
                // A missing privilege counts as zero quota. Quota is only checked when the quota
                // test is on; otherwise hasQuota stays false.
                hasQuota = (privilege != null ? privilege.quota.count : 0) > 0;
            }
            // Outcomes: quota left gives the dialog; quota test off gives the VIP purchase; test
            // on with no quota gives the SVIP purchase for non-SVIP users and the dialog for SVIP
            // users.
            if (hasQuota) {
                LetterDialogs.show(frag.getAct(), user, callback);
            } else if (!AbTestUtils.isLetterQuotaEnabled()) {
                VipEntry.openPurchase(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click",
                        PickCardFactory.CardType.heart_confession_count);
            } else if (!MemberState.isSvip()) {
                VipHelper.openSvip(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click");
            } else {
                LetterDialogs.show(frag.getAct(), user, callback);
            }

            // Computed separately for tracking. It is "yes" only with the quota test on and either
            // quota left or SVIP, and always "no" when the test is off.
            boolean isPriviledged = false;
            if (AbTestUtils.isLetterQuotaEnabled()) {
                PrivilegeInfo privilege = PutongApp.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) > 0 || MemberState.isSvip()) {
                    isPriviledged = true;
                }
            }
            LiveTracker.click("e_letter_bar", frag.u_(),
                    new Pair3<>("is_privileged", isPriviledged ? "yes" : "no"));
        } else {
            final VipLetterSendCallback callback = new VipLetterSendCallback(frag, user);
            // Older flow: with no quota left, a VIP is offered more letter count, a non-VIP is
            // offered VIP, and anyone with quota gets the dialog.
            if (frag.currentUser.isVip()) {
                PrivilegeInfo privilege = PutongApp.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                    builder.type = PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT;
                    builder.title = null;
                    builder.cancelable = false;
                    builder.avatarUrl = user.mediaList.get(0).image().urlForSize(DisplayUtils.dp(42.0f)).url();
                    builder.source = "p_suggest_user_profile_info_view,e_letter_bar,click";
                    builder.show();
                } else {
                    LetterDialogs.show(frag.getAct(), user, callback);
                }
            } else {
                PrivilegeInfo privilege = PutongApp.instance.privileges.get(PrivilegeType.letter);
                if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                    List<PurchaseTrigger> triggers = PurchaseTriggers.build(PickCardFactory.PurchaseType.TYPE_GET_VIP,
                            PickCardFactory.CardType.heart_confession_count, false,
                            user.mediaList.get(0).image().urlForSize(DisplayUtils.dp(42.0f)));
                    // The target user is registered before the VIP dialog opens.
                    VipEntry.setTargetUser(user);
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                    builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP;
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

    public static void showLetterDialog(final ProfileFrag frag, final UserProfile7 user, View view) {
        final SayHiSendCallback callback = new SayHiSendCallback(frag, user);

        // The exposure is logged on every call, whichever branch follows.
        LiveTracker.expose("e_letter_bar", "p_suggest_user_profile_info_view");

        // When say-hi is locked, only the VIP page opens; the quota check applies only when it is
        // unlocked.
        if (!VipEntry.isSayHiLocked()) {
            PrivilegeInfo privilege = PutongApp.instance.privileges.get(PrivilegeType.letter);
            if ((privilege != null ? privilege.quota.count : 0) <= 0) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(frag.getAct());
                builder.type = PickCardFactory.PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT;
                builder.title = null;
                builder.cancelable = false;
                builder.avatarUrl = user.mediaList.get(0).image().urlForSize(DisplayUtils.dp(42.0f)).url();
                builder.source = "p_suggest_user_profile_info_view,e_letter_bar,click";
                builder.show();
            } else {
                Act act = frag.getAct();
                Dialog dialog = new Dialog(act, R.style.letter_dialog_theme);
                String name = dialog.getClass().getName();
                TrackingEvent tracker = new TrackingEvent(new BasePage("p_letter_sentmessage_page"), name);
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
                boolean isFemale = PutongApp.instance.userModule.me().isFemale();
                List greetings = new ArrayList<>();
                UserSession greetingConfig = PutongApp.greetingConfig;
                List allGreetings = GreetingConfig.Templates.list();
                // keep only the greetings written for the current user's gender
                if (!CollectionUtils.isEmptyList((Collection) allGreetings)) {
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
                if (!CollectionUtils.isEmptyList((Collection) greetings)) {
                    dialogView.setData(greetings);
                }
                // The title text is chosen by the target user's gender, not the viewer's.
                if (user.isFemale()) {
                    dialogView.titleView.setText("\u548c\u5979\u6253\u4e2a\u62db\u547c");
                } else {
                    dialogView.titleView.setText("\u548c\u4ed6\u6253\u4e2a\u62db\u547c");
                }
                PutongApp.imageLoader.load(dialogView.avatarView, user.mediaList.get(0).image().url(),
                        true, true, null, null);
                dialogView.nameView.setText(user.name);
                // user.age must be non-null because it is unboxed here.
                GenderAgeBadge.bind(dialogView.genderAgeView, user.gender, user.age.intValue(), false);
                dialogView.tagView.setText(ProfileTextHelper.labelText(user.profile.zodiac));
                dialogView.tagView.setBackgroundDrawable(GradientFactory.roundRect(
                        ProfileTextHelper.labelColor(user.profile.zodiac), DisplayUtils.dp(4.0f)));
                dialog.setOnDismissListener(new ActivityDismissListener(act));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.setOnDismissListener(new TrackerDismissListener(tracker));
                // The dialog is shown before trackShown, so the tracker records an open dialog.
                dialog.show();
                LetterDialogs.trackShown(tracker);
            }
        } else {
            VipEntry.openVipPage(frag.getAct(), "p_suggest_user_profile_info_view,e_letter_bar,click",
                    PickCardFactory.CardType.sayhi);
        }
    }

    // Static entry points for the small callback classes in app.model; each one reaches the
    // fragment's own members.
    public static void onMenuButtonClick(ProfileFrag frag, View v) {
        frag.getAct().openOptionsMenu();
    }

    /** Whether the label is filed under the given id as its category. */
    public static boolean matchesCategory(String id, Label label) {
        return TextUtils.equals(id, label.category);
    }

    // The card buttons answer the swiping screen with the direction's result code and close.
    public static void onPassClick(ProfileFrag frag, View v) {
        frag.finishWithResultCode(SwipeCardView2.Direction.LEFT.resultCode);
    }

    public static void onLikeClick(ProfileFrag frag, View v) {
        frag.finishWithResultCode(SwipeCardView2.Direction.RIGHT.resultCode);
    }

    public static void onSuperLikeClick(ProfileFrag frag, View v) {
        frag.finishWithResultCode(SwipeCardView2.Direction.UP.resultCode);
    }

    public static void onFabPanelClick(ProfileFrag frag, View v) {
        ViewUtils.setVisible(frag.captionController, frag.captionController.getVisibility() != View.VISIBLE);
    }

    public static void onEditCardsClick(ProfileFrag frag, View v) {
        frag.startActivity(ProfileAct.editIntent(frag.act(), frag.userId, "profile_preview", false, true));
    }

    // Getting a lost match back likes the user again.
    public static void onGetBackMatchClick(ProfileFrag frag, UserProfile7 user) {
        LiveTracker.trackClick("e_getback_macth", frag.getTrackingId());
        frag.finishWithResultCode(SwipeCardView2.Direction.RIGHT.resultCode);
    }

    public static void showCropTip(ProfileFrag frag) {
        View tip = frag.bottomController.findViewById(R.id.crop_pic_tip);
        if (tip != null) {
            tip.setVisibility(View.VISIBLE);
        }
    }

    public static void layoutPager(ProfileFrag frag) {
        frag.viewPager.requestLayout();
    }

    // Each detail row copies its text on a long click.
    public static void bindRow(final ProfileFrag frag, final ProfileTextView row) {
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ProfileActions.copyToClipboard(frag.act(), String.valueOf(row.getText()));
                return true;
            }
        });
    }

    public static void openLocationMap(ProfileFrag frag, LatLng latLng) {
        frag.startActivity(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude)));
    }

    public static void playCurrentMedia(ProfileFrag frag) {
        if (frag.canAutoPlay()) {
            frag.requestProfile(false);
        }
    }

    public static void openAnswers(ProfileFrag frag, TrackedPage selectionPage, TrackedPage editPage) {
        PopupDialogs.trackShown(selectionPage);
        frag.startActivity(com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct.createIntent(frag.act(), frag.userId, "profile"));
    }

    public static void showUserId(ProfileFrag frag) {
        ProfileActions.copyToClipboard(frag.act(), frag.userId);
    }

    public static void onLatestFeed(ProfileFrag frag, ResultHolder<Moment> value) {
        if (frag.insertAttentionFeed(value)) {
            frag.refreshDisplay();
        }
    }

    public static void onFeedList(ProfileFrag frag, ResultHolder<Moment> value) {
        if (frag.insertAttentionFeed(value)) {
            frag.refreshDisplay();
        }
    }

    // The empty state shows while the user has no media.
    public static void onEmptyStateUser(ProfileFrag frag, UserProfile7 value) {
        ViewUtils.setVisible(frag.emptyStateView, value.mediaList == null || value.mediaList.isEmpty());
    }

    public static void onMemberInfo(ProfileFrag frag, Object value) {
        ViewUtils.setVisible(frag.levelBadge, value != null);
    }

    public static void openPhotoEditor(ProfileFrag frag) {
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.act(), 9, true, false, false), 786);
    }

    public static void openAvatarPicker(ProfileFrag frag) {
        frag.startActivityForResult(MediaPickerAct.createIntent(frag.act(), 1, true, false, true), 786);
    }

    public static void openSettings(ProfileFrag frag) {
        frag.startActivity(com.p1.mobile.putong.ui.settings.SettingContainerActivity.createIntent(frag.act(), "profile"));
    }

    public static void showCityPicker(ProfileFrag frag, String fromPage) {
        TrackedPage cityList = new TrackedPage(new BasePage("p_hometown_selection_view"), Dialog2.class.getName());
        TrackedPage custom = new TrackedPage(new BasePage("p_edit_custom_hometown_view"), Dialog2.class.getName());
        loadHometownCity(frag, custom, cityList, null);
    }

    // The loaded cities are offered in a list; the chosen one becomes the draft hometown.
    public static void showCityPicker(final ProfileFrag frag, TrackedPage custom, final TrackedPage cityList, List value) {
        List<String> names = new ArrayList<>();
        for (Object city : value) {
            names.add(String.valueOf(city));
        }
        PopupDialogs.trackShown(cityList);
        Act act = frag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.items(names)
                .onItemSelected(new Dialog2.ListItemCallback() {
                    @Override
                    public void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
                        setDraftHometown(frag, text.toString());
                        frag.bindProfile(frag.editingUser);
                    }
                })
                .negative(R.string.cancel)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        PopupDialogs.trackHidden(cityList);
                    }
                })
                .show();
    }

    public static void openInterestEditor(ProfileFrag frag, String fromPage) {
        frag.startActivity(ProfileAct.editIntent(frag.act(), frag.userId, fromPage, false, true));
    }

    public static void openHobbyEditor(ProfileFrag frag, String fromPage) {
        frag.startActivity(ProfileAct.editIntent(frag.act(), frag.userId, fromPage, false, true));
    }

    // A nickname must be 1 to 20 characters long.
    public static void openNicknameEditor(final ProfileFrag frag, String fromPage) {
        Dialog2 d = new PopupDialogs.InputDialogBuilder(frag.getAct()).inputMode(ViewUtils.MODE_EDIT)
                .minLength(1)
                .maxLength(20)
                .prefill(frag.editingUser.name)
                .onConfirm(new Action1<String>() {
                    @Override
                    public void call(String text) {
                        frag.editingUser.name = trimText(text);
                        frag.bindProfile(frag.editingUser);
                    }
                })
                .build();
        d.show();
    }

    // The birthday is kept as yyyy-MM-dd.
    public static void showBirthdayPicker(final ProfileFrag frag) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.YEAR, -18);
        new android.app.DatePickerDialog(frag.getAct(), new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                frag.editingUser.birthday = String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                frag.bindProfile(frag.editingUser);
            }
        }, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    public static void openWorkVerification(ProfileFrag frag) {
        frag.startActivity(VerificationCenterAct.createIntent(frag.act(), false));
    }

    public static boolean onVoiceSignatureLongClick(ProfileFrag frag, AlbumTitleView label) {
        onVoiceSignatureClick(frag, label);
        return true;
    }

    public static void onEducationSelected(ProfileFrag frag, int which, CharSequence text) {
        frag.editingUser.profile.education.grade = text.toString();
        frag.bindProfile(frag.editingUser);
    }

    public static void onWorkAreaSelected(ProfileFrag frag, int which, CharSequence text) {
        frag.editingUser.profile.work.department = text.toString();
        frag.bindProfile(frag.editingUser);
    }

    public static void clearEducation(ProfileFrag frag) {
        frag.editingUser.profile.education.grade = "";
        frag.bindProfile(frag.editingUser);
    }

    public static void clearWorkArea(ProfileFrag frag) {
        frag.editingUser.profile.work.department = "";
        frag.bindProfile(frag.editingUser);
    }

    public static void prefetchMedia(ProfileFrag frag, app.model.Media value) {
        PutongApp.imageLoader.prefetch(value.image().url());
    }

    // The signature field edits the user's text signature, kept in description.
    public static void saveSignature(ProfileFrag frag, String value) {
        frag.editingUser.description = value;
        retrySave(frag);
    }

    public static boolean isSignatureChanged(ProfileFrag frag, String value) {
        return !TextUtils.equals(value == null ? null : value.trim(), frag.editingUser.description);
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

    // Editing actions run only once the profile options and the editing user are loaded.
    final void runAction(LoadCallback action) {
        if (config != null && editingUser != null) {
            action.call();
        }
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

    public LabelView marriageText;

    public LinearLayout infoContainer2;

    public LabelView captionText;

    public PanelView frameTextPanel;

    /**
     * Restores the school visibility and offers a retry after saving failed.
     */
    public static void showError(ProfileFrag profileFrag, Throwable e) {

        // This runs even when the activity is gone, so a hide-school toggle that failed to save
        // never stays in the draft.
        profileFrag.editingUser.account.verification.student.hidden = profileFrag.viewedUser.account.verification.student.hidden;
        if (profileFrag.getAct() != null) {
            if (profileFrag.getAct() != null) {
                profileFrag.getAct().hideProgress();
            }
            Act act = profileFrag.getAct();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.content(R.string.profile_save_failed)
                    .positive(R.string.retry, new RetrySaveClick(profileFrag))
                    .negative(R.string.cancel)
                    .show();
        }

    }

    /**
     * Open {@link com.p1.mobile.putong.core.ui.settings.PersonalDetailsAct}.
     */
    public static void openPersonalDetails(ProfileFrag profileFrag, View v) {
        // The "profile" argument is passed to PersonalDetailsAct when it is opened from here.
        profileFrag.startActivity(PersonalDetailsAct.createIntent(profileFrag.getAct(), "profile"));
    }

    /**
     * Show picker for education level selection.
     */
    public static void showEducationPicker(final ProfileFrag profileFrag) {
        // The seven levels appear in this fixed order.
        List<String> educationOptions = new ArrayList<>();
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_first));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_second));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_third));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_fourth));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_fifth));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_sixth));
        educationOptions.add(profileFrag.getResources().getString(R.string.education_level_seventh));
        // The page is marked shown before the dialog opens. It is marked hidden on any dismiss,
        // whether by select, clear or cancel.
        final TrackedPage page = new TrackedPage(new BasePage("p_education_selection_view"),
                Dialog2.class.getName());
        PopupDialogs.trackShown(page);
        Act act = profileFrag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title(R.string.education_picker_title)
                .items(educationOptions)
                .onItemSelected(new EducationSelected(profileFrag))
                .negative(R.string.cancel)
                .neutral(R.string.clear, new EducationCleared(profileFrag))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        PopupDialogs.trackHidden(page);
                    }
                })
                .show();
    }

    /**
     * Show picker for the industry.
     */
    public static void showIndustryPicker(final ProfileFrag profileFrag) {
        // The page is marked shown before the dialog opens and hidden on any dismiss.
        final TrackedPage page = new TrackedPage(new BasePage("p_industry_selection_view"),
                Dialog2.class.getName());
        PopupDialogs.trackShown(page);

        Act act = profileFrag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title(R.string.industry_picker_title)
                .items(config.industries)
                .onItemSelected(new IndustrySelected(profileFrag))
                .negative(R.string.cancel)
                .neutral(R.string.clear, new IndustryCleared(profileFrag))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        PopupDialogs.trackHidden(page);
                    }
                })
                .show();

    }

    /**
     * Edit major or work area.
     */
    public static void editMajorOrWorkArea(final ProfileFrag profileFrag) {
        List<String> info = null;
        // Students edit a free-text major. Everyone else picks a work area that depends on their
        // industry.
        if (profileFrag.editingUser.profile.education.active) {
            TrackedPage majorPage = new TrackedPage(new BasePage("p_edit_academic_major_view"),
                    Dialog2.class.getName());

            Act act = profileFrag.getAct();
            // A major must be 1 to 80 characters long.
            Dialog2 d = new PopupDialogs.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT).title(profileFrag
                    .getString(R.string.major_title))
                    .minLength(1)
                    .maxLength(80)
                    .hint(profileFrag.getString(R.string.major_hint))
                    .prefill(profileFrag.editingUser.profile.education.major)
                    .onConfirm(new MajorEntered(profileFrag))
                    .build();
            // The trackers are attached before show(), so the show event is not missed.
            d.setOnShowListener(new PageShowTracker(majorPage));
            d.setOnDismissListener(new PageDismissTracker(majorPage));
            d.show();
        } else {
            //查找对应workArea
            String workAreaKey = profileFrag.editingUser.profile.work.industry;
            // An industry with no work-area list falls back to the "general" list.
            info = config.workAreas.get(workAreaKey) == null ? config.workAreas.get("general") : config
                    .workAreas.get(workAreaKey);
            final TrackedPage page = new TrackedPage(new BasePage("p_work_area_selection_view"),
                    Dialog2.class.getName());
            PopupDialogs.trackShown(page);
            Act act = profileFrag.getAct();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(R.string.work_area_picker_title)
                    .items(info)
                    .onItemSelected(new WorkAreaSelected(profileFrag))
                    .negative(R.string.cancel)
                    .neutral(R.string.clear, new WorkAreaCleared(profileFrag))
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            PopupDialogs.trackHidden(page);
                        }
                    })
                    .show();

        }
    }

    /**
     * Edit school or company.
     */
    public static void editSchoolOrCompany(final ProfileFrag profileFrag) {

        // A verified school cannot be edited. The dialog shows its name read-only and offers only
        // the hide-school toggle.
        if (profileFrag.editingUser.profile.education.verified) {
            View customView = LayoutInflater.from(profileFrag.getAct())
                    .inflate(R.layout.dialog_verified_school, null);

            LabelView textView = (LabelView) customView.findViewById(R.id.school_name);
            textView.setText(profileFrag.editingUser.profile.education.school);

            CheckView ctv = (CheckView) customView.findViewById(R.id.hide_school_check);
            // The hidden flag is a Boolean that may be null. Null shows as unchecked, and the
            // check keeps it from being unboxed to set the box.
            if (profileFrag.editingUser.account.verification.student.hidden == null) {
                ViewUtils.setChecked(ctv, false);
            } else {
                ViewUtils.setChecked(ctv, profileFrag.editingUser.account.verification.student.hidden);
            }

            ctv.setOnClickListener(new SchoolToggle(profileFrag, ctv));

            Act act = profileFrag.getAct();

            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(R.string.school_title)
                    .customView(customView)
                    .negativeLabel(profileFrag.getString(R.string.cancel))
                    .positive(R.string.confirm, new SchoolConfirm(profileFrag))
                    .build()
                    .show();
        } else {

            final TrackedPage schoolPage = new TrackedPage(new BasePage("p_edit_school_view"),
                    Dialog2.class.getName());
            final TrackedPage companyPage = new TrackedPage(new BasePage("p_edit_company_view"),
                    Dialog2.class.getName());
            Act act = profileFrag.getAct();
            Dialog2 d = new PopupDialogs.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT)
                    .title(profileFrag.getString(profileFrag.editingUser.profile.education.active ? R
                            .string.school_title : R.string.company_title))
                    .minLength(1)
                    .maxLength(80)
                    .hint(profileFrag.getString(profileFrag.editingUser.profile.education.active ? R
                            .string.school_hint : R.string.company_hint))
                    .prefill(profileFrag.editingUser.profile.education.active ? profileFrag.editingUser.profile.education.school :
                            profileFrag.editingUser.profile.work.company)
                    .onConfirm(new SchoolOrCompanyEntered(profileFrag))
                    .build();
            // The dialog is shown before the page is tracked and before the dismiss listener is
            // set.
            d.show();
            if (profileFrag.editingUser.profile.education.active) {
                PopupDialogs.trackShown(schoolPage);
            } else {
                PopupDialogs.trackShown(companyPage);
            }
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // isStudent is read again at dismiss time, not when the dialog was shown. This
                    // keeps the hidden event paired with the page that was shown only while
                    // isStudent is unchanged.
                    if (profileFrag.editingUser.profile.education.active) {
                        PopupDialogs.trackHidden(schoolPage);
                    } else {
                        PopupDialogs.trackHidden(companyPage);
                    }
                }
            });
        }
    }

    public static void editEducationSchool(final ProfileFrag profileFrag) {

        //如果是种子用户
        if (profileFrag.editingUser.profile.education.verified) {
            View customView = LayoutInflater.from(profileFrag.getAct())
                    .inflate(R.layout.dialog_verified_school, null);

            LabelView textView = (LabelView) customView.findViewById(R.id.school_name);
            textView.setText(profileFrag.editingUser.profile.education.school);

            CheckView ctv = (CheckView) customView.findViewById(R.id.hide_school_check);
            // The hidden flag may be null. Null shows as unchecked, and the check keeps it from
            // being unboxed.
            if (profileFrag.editingUser.account.verification.student.hidden == null) {
                ViewUtils.setChecked(ctv, false);
            } else {
                ViewUtils.setChecked(ctv, profileFrag.editingUser.account.verification.student.hidden);
            }
            ctv.setOnClickListener(new EducationSchoolToggle(profileFrag, ctv));

            Act act = profileFrag.getAct();

            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(R.string.school_title)
                    .customView(customView)
                    .negativeLabel(profileFrag.getString(R.string.cancel))
                    .positive(R.string.confirm, new EducationSchoolConfirm(profileFrag))
                    .build()
                    .show();
        }
        //如果不是种子用户
        else {
            final TrackedPage schoolPage = new TrackedPage(new BasePage("p_education_edit_school_view"),
                    Dialog2.class.getName());
            Act act = profileFrag.getAct();
            Dialog2 d = new PopupDialogs.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT)
                    .title(profileFrag.getString(R.string.school_title))
                    .minLength(1)
                    .maxLength(80)
                    .hint(profileFrag.getString(R.string.school_hint))
                    .prefill(profileFrag.editingUser.profile.education.school)
                    .onConfirm(new EducationSchoolEntered(profileFrag))
                    .build();
            d.show();
            PopupDialogs.trackShown(schoolPage);
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PopupDialogs.trackHidden(schoolPage);
                }
            });
        }
    }

    public static void showHometownPicker(ProfileFrag profileFrag) {
        TrackedPage page = new TrackedPage(new BasePage("p_hometown_selection_view"),
                Dialog2.class.getName());
        TrackedPage customPage = new TrackedPage(new BasePage("p_edit_custom_hometown_view"),
                Dialog2.class.getName());

        PopupDialogs.trackShown(page);

        profileFrag.getAct();
        DialogKeyController chain = new DialogKeyController();
        // The pick step gets both tracked pages, while the custom and edit steps share customPage,
        // so the custom page events come in pairs.
        chain.steps = new app.model.Func1[]{new HometownPickStep(profileFrag, customPage, page),
                new HometownCustomStep(profileFrag, customPage), new HometownEditStep(profileFrag, customPage)};
        chain.run();

    }

    public static void setDraftValue(ProfileFrag profileFrag, String value) {
        // The value is normalized when stored, so getDraftValue returns the normalized form, not
        // the raw input.
        profileFrag.editingUser.profile.title = CollectionUtils.normalize(value);
    }

    public static String getDraftValue(ProfileFrag profileFrag) {
        return profileFrag.editingUser.profile.title;
    }

    public static void setDraftHometown(ProfileFrag profileFrag, String value) {
        // The value is normalized when stored, so getDraftHometown returns the normalized form.
        profileFrag.editingUser.hometown = CollectionUtils.normalize(value);

    }

    public static String getDraftHometown(ProfileFrag profileFrag) {
        return profileFrag.editingUser.hometown;
    }

    public static List getIndustryOptions(ProfileOptions profileConfig) {
        return profileConfig.industryOptions;
    }

    public static List getWorkAreaOptions(ProfileOptions profileConfig) {
        return profileConfig.workAreaOptions;
    }

    public static List getEducationOptions(ProfileOptions profileConfig) {
        return profileConfig.educationOptions;
    }

    public static List getMajorOptions(ProfileOptions profileConfig) {
        return profileConfig.majorOptions;
    }

    public static List getHometownOptions(ProfileOptions profileConfig) {
        return profileConfig.hometownOptions;
    }

    public static List getSchoolOptions(ProfileOptions profileConfig) {
        return profileConfig.schoolOptions;
    }

    public static List getCompanyOptions(ProfileOptions profileConfig) {
        return profileConfig.companyOptions;
    }

    public static void loadHometownCity(ProfileFrag profileFrag, TrackedPage custom, TrackedPage cityList,
            View cityLayout) {
        // Only the first emitted city list is taken. The result is delivered through the
        // main-thread operator and bound to this fragment's lifecycle.
        Observable cities = PutongApp.instance.regions.cities.load(true).take(1);
        MainThreadOperator operator = MainThreadOperator.instance();
        Observable lifted = cities.lift(operator);
        Observable bound = profileFrag.bindLifecycle(lifted);
        CitiesLoaded onLoaded = new CitiesLoaded(profileFrag, custom, cityList);
        // The stack trace is captured here, at the call site, so the logging subscriber can report
        // where the subscription was made.
        String trace = ErrorTrace.describe(new Exception());
        bound.subscribe(new ResultSubscriber(trace, onLoaded));
    }

    public static void openSchoolIdentify2(ProfileFrag profileFrag) {
        profileFrag.startActivity(StudentInfoAct.createIntent(profileFrag.getAct(), "Chanel7.SchoolIdentifyPage.Shown", false));
    }

    public static void saveDraft(ProfileFrag profileFrag, String educationLevel) {
        // The draft starts from a copy of viewedUser, not editingUser, so unsaved edits in
        // editingUser are not sent with this request.
        UserProfile7 editingUser = profileFrag.viewedUser.copy();
        //设置更改的数据（更改学校)
        editingUser.account.verification.student.school = "";
        editingUser.account.verification.student.status = VerificationStatus.default_;

        // The diff against viewedUser holds only the changed fields. When it is null, nothing is
        // sent and no progress is shown.
        UserProfile7 saveUser = editingUser.diff(profileFrag.viewedUser);
        if (saveUser != null) {
            //提交非空 loading 空画面
            int loadingText = R.string.saving;
            // Progress is shown only while the fragment is attached to an activity, but the
            // request is sent either way.
            if (profileFrag.getAct() != null) {
                profileFrag.getAct().showProgress(loadingText, false);
            }

            Observable request = PutongApp.instance.users.update(UserProfile7.JSON.toJson(saveUser), false);
            IdentitySaved onSaved = new IdentitySaved(profileFrag, educationLevel);
            IdentitySaveFailed onFailed = new IdentitySaveFailed(profileFrag);
            // The trace is captured at the call site, before the asynchronous request, so failures
            // can be traced back to this save.
            String trace = ErrorTrace.describe(new Exception());
            request.subscribe(new ResultSubscriber(trace, onSaved, onFailed));
        }

    }

    public static void onSaveSuccess(ProfileFrag profileFrag, String educationLevel, SaveResult
            result) {

        if (profileFrag.getAct() != null) {
            profileFrag.getAct().hideProgress();
        }

        // Only verified, school and degree are copied from viewedUser into editingUser after
        // saving. Other draft fields in editingUser stay as they were.
        profileFrag.editingUser.profile.education.verified = profileFrag.viewedUser.profile.education.verified;
        profileFrag.editingUser.profile.education.school = profileFrag.viewedUser.profile.education.school;
        profileFrag.editingUser.profile.degree = profileFrag.viewedUser.profile.degree;
        // The text is applied before the field actions are rebound, so the rebound actions see the
        // new education level.
        profileFrag.applyNewText(educationLevel);
        profileFrag.bindFieldActions();

    }

    /**
     * Only the progress is hidden here. Draft fields in editingUser are left unchanged.
     */
    public static void onSaveError(ProfileFrag profileFrag, Throwable e) {
        if (profileFrag.getAct() != null) {
            profileFrag.getAct().hideProgress();
        }
    }

    public static String trimText(String text) {
        // A null input throws. Only leading and trailing whitespace is removed.
        return text.trim();
    }

    public static Boolean equalsIgnoreCase(String trimmed, String string) {
        // Only the second argument is lowercased, and the first is compared as given, so the first
        // must already be lowercase. For example, ("abc", "ABC") gives true, but ("ABC", "abc")
        // gives false. A null second argument throws.
        return string.toLowerCase().equals(trimmed);
    }

    public static void showPickerDialog(final ProfileFrag profileFrag, final View row, final
    TrackedPage page, final TrackedPage customPage, boolean editable, String title, int
            minLength, int maxLength, boolean multiLine, String hint, Getter getter,
                                        Setter setter) {

        // Only the media row and the description row are tracked. Other rows open the same dialog
        // without page events, and the dismiss handler mirrors this check.
        if (row == profileFrag.mediaRow) {
            PopupDialogs.trackShown(page);
        } else if (row == profileFrag.descriptionView) {
            PopupDialogs.trackShown(customPage);
        }
        Act act = profileFrag.getAct();
        PopupDialogs.InputDialogBuilder builder = new PopupDialogs.InputDialogBuilder(act)
                .inputMode(editable ? ViewUtils.MODE_EDIT : ViewUtils.MODE_VIEW)
                .title(title)
                .minLength(minLength)
                .maxLength(maxLength);
        // The extra input type is nonzero only for multi-line fields.
        builder.extraInputType = multiLine ? 64 : 0;
        Dialog2 d = builder.hint(hint)
                .prefill((String) getter.call())
                .onConfirm(new TextEntered(profileFrag, setter))
                .build();
        d.show();
        // The listener is attached after show(), so only a dismiss that comes after this line is
        // tracked.
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (row == profileFrag.mediaRow) {
                    PopupDialogs.trackHidden(page);
                } else if (row == profileFrag.descriptionView) {
                    PopupDialogs.trackHidden(customPage);
                }
            }
        });
    }

    public static void showOptionsDialog(ProfileFrag profileFrag, View row,
            TrackedPage customTag, TrackedPage editTag, String tagCode, Func1 isRemovable, int titleId,
                                         TrackedPage customClick, TrackedPage editClick) {
        //日志记录
        if (row != profileFrag.dynamicRow) {
            PopupDialogs.trackShown(customTag);
        } else if (row == profileFrag.dynamicRow) {
            PopupDialogs.trackShown(editTag);
        }
        //获取标签（序列化）编码的List
        ArrayList tagCodes = CollectionUtils.filter((Collection) profileFrag.editingUser.profile.tags,
                (Func1) new TagCodeFilter(tagCode));
        ArrayList tagNames = tagCodes == null ? new ArrayList<>() : CollectionUtils.map((Collection) tagCodes,
                (Func1) TagNameMapper.INSTANCE);

        profileFrag.getAct();
        DialogKeyController chain = new DialogKeyController();
        // The pick step and the custom step share the same tracked pages, so events started in one
        // step can be ended in the other.
        chain.steps = new app.model.Func1[]{new TagPickStep(profileFrag, tagNames, isRemovable, titleId, row, customClick,
                editClick, tagCode, customTag, editTag),
                new TagCustomStep(profileFrag, row, customTag, editTag, editClick, customClick)};
        chain.run();
    }

    public static void showDraftMessage(ProfileFrag profileFrag) {
        Act act = profileFrag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // The dialog shows only the user id, with no buttons set here.
        builder.message(profileFrag.userId)
                .show();
    }

    public static void openCampusPicker(ProfileFrag profileFrag) {
        // This needs viewedUser to have at least one photo, since the first one is always
        // previewed.
        PopupDialogs.previewMedia(profileFrag.getAct(), profileFrag.viewedUser.mediaList.get(0).toMedia(),
                MediaPreviewCallback.INSTANCE);
    }

    public AlbumTitleView answersText;

    public AlbumTitleView likeText;

    public AlbumTitleView jobText;

    public AlbumTitleView signatureText;


    private GuideOverlay dialogHelper;

    private LoadCallback fieldDecoration;

    public ProfileRowView moreButton;

    /**
     * Shows a one-off overlay pointing at the picture-like button. Returns early if that button is
     * missing.
     */
    public static void showPicLikeGuide(final ProfileFrag frag) {
        ActionBarLayout bar = frag.bottomController;
        // Uses the view of the first tab when it exists, otherwise the bar's first child. Either
        // one must be a PicLikeButton or the cast fails.
        final PicLikeButton likeButton = (PicLikeButton) (bar.tabs[0] == null ? (ActionItemView) bar.getChildAt(0) : bar.tabs[0].view);
        if (null == likeButton) {
            return;
        }

        // The button's own tip is hidden while the overlay is up; onShowNowClick shows it again.
        ViewUtils.setVisibleOrInvisible(likeButton.tipView, false);

        // 高亮区域对准第一个按钮，四周各留 6dp
        RectF rect = new RectF();
        int[] location = new int[2];
        likeButton.getLocationOnScreen(location);
        // The highlight is the button's on-screen box inset by 6dp on each side, with its height
        // taken as width / 0.7. For example, a 140 px wide button with dp(6) = 18 px gives a width
        // of 140 - 36 = 104 px and a height of 200 - 36 = 164 px.
        rect.left = location[0] + DisplayUtils.dp(6.0F);
        rect.top = location[1] + DisplayUtils.dp(6.0F);
        rect.right = rect.left + likeButton.getWidth() - DisplayUtils.dp(6.0F) * 2;
        rect.bottom = rect.top + likeButton.getWidth() / 0.7F - DisplayUtils.dp(6.0F) * 2;
        View contentView = frag.getAct().getLayoutInflater().inflate(R.layout.picLikeGuide, null);
        View showRightNow = contentView.findViewById(R.id.showNow);
        GuideOverlay.Builder builder = new GuideOverlay.Builder(frag.getAct()).contentView(contentView);
        builder.cornerRadius = DisplayUtils.dp(4.0F);
        GuideOverlay.Builder styled = builder.maskColor(frag.getResources().getColor(R.color.guideMask))
                .cancelable(true)
                .highlightRect(rect).shape(GuideOverlay.Shape.RoundRect);

        styled.autoDismiss = true;
        styled.gravity = GuideOverlay.Gravity.LeftBottom;
        // Kept on the fragment so dismissGuide can close this overlay later.
        frag.dialogHelper = new GuideOverlay(styled, null);
        frag.dialogHelper.show();
        showRightNow.setOnClickListener(new ShowNowClickListener(frag, likeButton));
    }

    /**
     * Restores the button's tip and closes the guide overlay.
     */
    public static void onShowNowClick(ProfileFrag frag, PicLikeButton likeButton, View view) {
        ViewUtils.setVisibleOrInvisible(likeButton.tipView, true);
        frag.dismissGuide();
    }

    /**
     * Logs exposure of both the like and the comment entries on the suggest profile page.
     */
    public static void reportSuggestExposure() {
        LiveTracker.trackView("e_picture_like", "p_suggest_user_profile_info_view");
        LiveTracker.trackView("e_picture_comment", "p_suggest_user_profile_info_view");
    }

    /**
     * Toggles the like on the current picture. On the first like, it may also send one like
     * message to the viewed user.
     */
    public static void onLikeClicked(final ProfileFrag profileFrag, final UserProfile7 user, View view) {
        LiveTracker.trackClick("e_picture_like", "p_suggest_user_profile_info_view");
        // Works on a copy and writes it back with set, so the set returned by get is never changed
        // in place.
        HashSet cloned = new HashSet<>((Collection) profileFrag.picLikeSet.get());
        // viewPager.currentIndex must be a valid index into user.pictures.
        Media media = user.mediaList.get(profileFrag.viewPager.currentIndex);
        // One key per user and picture (its url). The same key is used in both the liked set
        // and the sent set.
        String key = profileFrag.userId + "_" + media.url;
        profileFrag.likeLabel.setImageResource(cloned.contains(key) ? R.drawable.likedIcon : R.drawable.unlikedIcon);
        profileFrag.likeText.setText(cloned.contains(key) ? "点赞" : "已赞");
        if (cloned.contains(key)) {
            // Unliking only removes the key from the liked set.
            cloned.remove(key);
            profileFrag.picLikeSet.set(cloned);
        } else {
            HashSet sendSet = new HashSet<>((Collection) profileFrag.picLikeSendSet.get());
            // 每张图只发一次点赞消息，来自首页卡片时不发
            if (!sendSet.contains(key) && !"home_card".equals(profileFrag.fromPage)) {
                ChatMessage msg = new ChatMessage();
                msg.text = "";
                // The attached media comes from pagerAdapter.items at the same index that the
                // key takes from user.pictures, so both lists must line up by index.
                msg.media = CollectionUtils.appendTo(new ArrayList(), profileFrag.pagerAdapter.items.get(profileFrag.viewPager.currentIndex));
                msg.subType = MessageSubType.profile_cover_like;
                // No callback is passed, and the key is recorded as sent right after the call
                // whatever the outcome.
                PutongApp.services.messageService.send(profileFrag.userId, msg, null);
                // Nothing in this file ever removes keys from the sent set, so unliking and liking
                // again does not send a second message.
                sendSet.add(key);
                profileFrag.picLikeSendSet.set(sendSet);
            }
            cloned.add(key);
            profileFrag.picLikeSet.set(cloned);
        }
    }

    /**
     * Opens the picture comment screen for the picture currently shown.
     */
    public static void onCommentClicked(ProfileFrag profileFrag, UserProfile7 user, View view) {
        LiveTracker.trackClick("e_picture_comment", "p_suggest_user_profile_info_view");
        // Like onLikeClicked, this relies on currentIndex being valid for user.pictures.
        final Media media = user.mediaList.get(profileFrag.viewPager.currentIndex);
        profileFrag.startActivity(
                PicLikeAct.getStartIntent(profileFrag.getAct(), profileFrag.userId, media, profileFrag.fromPage));
    }

    public static void clearPendingText(ProfileFrag profileFrag, String text) {
        profileFrag.pendingText = null;
    }

    public static void copyPendingText(ProfileFrag profileFrag, View toolBar, int left, int top, int right, int bottom) {
        // Does nothing when pendingText is null or empty.
        if (!TextUtils.isEmpty(profileFrag.pendingText)) {
            UiHandler.copyToClipboard(profileFrag.pendingText);
        }
    }

    public static Boolean isNotBlocked(UserProfile7 user) {
        return !user.isBlocked();
    }

    /**
     * Binds the friend-suggestion card. The layout depends on whether the users are matched, on
     * preview mode and on how many suggestions exist. The card is hidden when suggestInfo is null.
     */
    public static void bindSuggestCard(ProfileFrag profileFrag, UserProfile7 user){

        boolean isMatched = user.isMatched();

        SuggestInfo otherAsSuggestSender = user.suggestInfo;
        if (null == otherAsSuggestSender) {
            ViewUtils.setVisibleOrGone(profileFrag.suggestCardView, false);
        } else {

            ViewUtils.setVisibleOrGone(profileFrag.suggestCardView, true);

            SuggestCardView stateView = profileFrag.suggestCardView;
            // In preview mode matched users get editable slots.
            boolean skipTitleView = profileFrag.isPreviewMode;
            stateView.user = user;

            otherAsSuggestSender = user.suggestInfo;

            // Everything optional is hidden and reset first, because the same card view is
            // rebound. Each branch below then turns on only what it needs.
            ViewUtils.setVisibleOrGone(stateView, true);
            ViewUtils.setVisibleOrGone(stateView.inviteRow, false);
            ViewUtils.setVisibleOrGone(stateView.replyRow, false);

            ViewUtils.setVisibleOrGone(stateView.cardPanel, false);
            ViewUtils.setVisibleOrGone(stateView.divider1, false);
            ViewUtils.setVisibleOrGone(stateView.divider2, false);

            ViewUtils.setVisibleOrGone(stateView.extraSlotsText, false);
            ViewUtils.setVisibleOrGone(stateView.titleText, true);

            stateView.actionButton.setPadding(DisplayUtils.dp(16.0F), 0, DisplayUtils.dp(16.0F), 0);
            // Hides all photo slots; the loops below show just the ones they fill.
            CollectionUtils.forEach(java.util.Arrays.asList(stateView.photoSlots), HideSlotAction.INSTANCE);
            stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // 最多展示三条好友评价
            if (!isMatched) {

                if (!CollectionUtils.isEmpty(otherAsSuggestSender.suggestions)) {
                    int i = 0;
                    // At most three suggestions are shown, so photoSlots needs at least three
                    // entries. divider1 appears with the second slot and divider2 with the third.
                    // For example, two suggestions show slots 0 and 1 plus divider1.
                    for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                        ViewUtils.setVisibleOrGone(stateView.photoSlots[i], true);
                        stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), false);

                        if (i == 1) {
                            ViewUtils.setVisibleOrGone(stateView.divider1, true);
                        } else if (i == 2) {
                            ViewUtils.setVisibleOrGone(stateView.divider2, true);
                        }
                    }

                    ViewUtils.setVisibleOrGone(stateView.inviteRow, true);
                    stateView.titleText.setText("邀请好友夸你，匹配率增加285%");
                    stateView.actionButton.setText("立刻被夸");
                    stateView.actionButton.setPadding(DisplayUtils.dp(16.0F), 0, DisplayUtils.dp(16.0F), 0);
                    stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0, 0);
                    stateView.showInviteState();
                    stateView.showSlots();

                } else {
                    ViewUtils.setVisibleOrGone(stateView.inviteRow, true);

                        stateView.titleText.setText("好奇TA在好友眼中是什么样子？");
                        stateView.actionButton.setText("好奇");
                        // This branch widens the button padding to 37dp; the other branches use
                        // 16dp.
                        stateView.actionButton.setPadding(DisplayUtils.dp(37.0F), 0, DisplayUtils.dp(37.0F), 0);
                        stateView.showCuriousState();
                }
            } else {
                // Matched user in preview mode: each shown slot gets delete, reply and more
                // actions. If there are no suggestions, the whole card is hidden.
                if (skipTitleView) {
                    ViewUtils.setVisibleOrGone(stateView.inviteRow, false);

                    if (!CollectionUtils.isEmpty(otherAsSuggestSender.suggestions)) {
                        int i = 0;
                        for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                            ViewUtils.setVisibleOrGone(stateView.photoSlots[i], true);
                            stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), true);
                            SuggestSlotView furure = stateView.photoSlots[i];
                            Act act = stateView.activity;
                            SuggestDeleteCallback deleteCallback = new SuggestDeleteCallback(stateView);
                            SuggestReplyCallback replyCallback = new SuggestReplyCallback(stateView);
                            SuggestMoreCallback moreCallback = new SuggestMoreCallback(stateView);
                            furure.activity = act;
                            furure.deleteCallback = deleteCallback;
                            furure.replyCallback = replyCallback;
                            ViewUtils.setVisibleOrGone(furure.likeBadge, true);
                            ViewUtils.setOnClick(furure.likeBadge, new SlotClickListener(furure, act, moreCallback));
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) furure.textContainer.getLayoutParams();
                            // Leaves 35dp on the right of the text so it does not run under the
                            // likeBadge that is shown on the slot.
                            layoutParams.rightMargin = DisplayUtils.dp(35.0F);
                            furure.textContainer.setLayoutParams(layoutParams);
                            furure.textContainer.requestLayout();

                            if (i == 1) {
                                ViewUtils.setVisibleOrGone(stateView.divider1, true);
                            } else if (i == 2) {
                                ViewUtils.setVisibleOrGone(stateView.divider2, true);
                            }
                        }
                    } else {
                        ViewUtils.setVisibleOrGone(stateView, false);
                    }

                } else {
                    if (!CollectionUtils.isEmpty(otherAsSuggestSender.suggestions)) {
                        int i = 0;
                        for (i = 0; i < Math.min(otherAsSuggestSender.suggestions.size(), 3); i++) {
                            ViewUtils.setVisibleOrGone(stateView.photoSlots[i], true);
                            stateView.photoSlots[i].bind(otherAsSuggestSender.suggestions.get(i), true);

                            if (i == 1) {
                                ViewUtils.setVisibleOrGone(stateView.divider1, true);
                            } else if (i == 2) {
                                ViewUtils.setVisibleOrGone(stateView.divider2, true);
                            }
                        }

                        // Free places are 3 minus the shown count. For example, one suggestion
                        // gives "还有2个位置".
                        int showCount = Math.min(otherAsSuggestSender.suggestions.size(), 3);
                        if (showCount < 3) {
                            ViewUtils.setVisibleOrGone(stateView.inviteRow, true);
                            stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0,
                                    0);
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.showInviteState();
                            stateView.extraSlotsText.setText("还有" + (3 - showCount) + "个位置");
                            ViewUtils.setVisibleOrGone(stateView.extraSlotsText, true);
                            // INVISIBLE rather than gone, so the title still takes its space next
                            // to the extra-slots text.
                            stateView.titleText.setVisibility(View.INVISIBLE);
                        } else {
                            ViewUtils.setVisibleOrGone(stateView.inviteRow, false);
                        }
                        stateView.showSlots();
                    } else {
                        ViewUtils.setVisibleOrGone(stateView.inviteRow, true);
                        stateView.actionButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.complimentIcon, 0, 0, 0);
                            stateView.titleText.setText("好奇自己在好友眼中是什么样子？");
                            stateView.actionButton.setText("邀请好友夸我");
                            stateView.showInviteState();

                        ViewUtils.setVisibleOrGone(stateView.replyRow, true);

                        // 还没有评价时展示一张示例卡片
                        if (PutongApp.services.settings.sampleCardEnabled.get()) {
                            ViewUtils.setVisibleOrGone(stateView.cardPanel, true);
                            SuggestSlotView card = stateView.cardPanel;
                            ViewUtils.setVisibleOrGone(card.headerLayout, true);
                            ViewUtils.setVisibleOrGone(card.deleteButton, false);
                            ViewUtils.setVisibleOrGone(card.likeBadge, false);
                            card.contentLayout.setPadding(DisplayUtils.dp(12.0F), 0, DisplayUtils.dp(12.0F), DisplayUtils.dp(16.0F));
                            card.contentLayout.setBackgroundResource(R.drawable.cardBackground);
                            String name = null;
                            // The sample card shows the opposite gender to the current user: a
                            // male user sees the female sample.
                            if (PutongApp.services.userService.me().isMale()) {
                                name = "刘小喵";
                                card.avatarImage.setImageResource(R.drawable.femaleAvatar);
                                card.descriptionText.setText("一个笑容就可以让整个城市放晴，走到哪里都带着明媚的气息，想得到她的青睐就跟她聊爵士乐喽～");
                            } else {
                                name = "赵铁柱";
                                card.avatarImage.setImageResource(R.drawable.maleAvatar);
                                card.descriptionText.setText("居家旅行必备的男子，性格像米其林轮胎一样安稳 ，做饭像米其林厨师一样好吃");
                            }
                            card.relationText.setText("好友");
                            card.nameText.setText(name);
                        }
                    }
                }
            }
        }
    }

    public static void openVerificationFromBadge(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromHeader(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromMenu(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openVerificationFromAvatar(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void onVerificationBannerClick2(ProfileFrag profileFrag) {
        VerificationStats.onEntryClicked();
        // Unlike the other verification entries, the banner also sends its own click event.
        PutongApp.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        profileFrag.startActivity(VerificationCenterAct.createIntent(profileFrag.getAct(), false));
    }

    public static void openFeed(ProfileFrag profileFrag) {
        // The feed opens only when the viewed user is neither feed-blocked nor a quick-audio
        // entry.
        if (!(profileFrag.isFeedBlocked(profileFrag.viewedUser)
                || profileFrag.isQuickAudioEntry(profileFrag.viewedUser))) {
            if (FeatureSwitches.isOn()) {
                // The guide action is created on first use and reused afterwards.
                if (profileFrag.fieldDecoration == null) {
                    profileFrag.fieldDecoration = new FeedGuideAction(profileFrag);
                }
                profileFrag.fieldDecoration.call();
            }

            // Devices that support the new feed get the full feed intent; all others get the
            // simple one.
            if (DeviceCheck.supportsNewFeed()) {
                profileFrag.startActivity(PutongApp.app.feed
                        .newFeedIntent(profileFrag.getAct(), profileFrag.userId, "from_profile", -1, "", 2));
            } else {
                profileFrag.startActivity(PutongApp.app.feed
                        .newSimpleFeedIntent(profileFrag.getAct(), profileFrag.userId, "from_ProfileFrag"));
            }
        }
    }

    /**
     * Takes the conversation a profile screen handed back: the follow (attention) entry shows
     * while the user is followed.
     */
    public static void updateAttention(ProfileFrag profileFrag, Conversation conversation) {
        if (profileFrag.attentionLayout != null && conversation != null) {
            ViewUtils.setVisible(profileFrag.attentionLayout, conversation.follow);
        }
    }

    public static void onMomentClick(ProfileFrag profileFrag) {
        LiveTracker.trackClickWithParams("e_moment", "p_suggest_user_profile_info_view",
                new Pair3[]{new Pair3<>("owner_id", profileFrag.userId)});
    }

    public RelativeLayout bottomBox;

    /**
     * Users are matched by key only; the display value plays no part.
     */
    public static Boolean matchesUser(final String id, KeyedValue u) {
        return u.key.equals(id);
    }

    public static String getDisplayName(KeyedValue u) {
        return u.value;
    }

    public static Boolean isDifferentUid(final String uid, KeyedValue user) {
        return !user.key.equals(uid);
    }

    public static Boolean isDifferentUser(final String id, KeyedValue otherUser) {
        return !otherUser.key.equals(id);
    }

    public static KeyedValue newUser(String id, String name) {
        return new KeyedValue(id, name);
    }

    public static void hideDialog(DialogKeyController c) {
        // Clearing the window animations first makes the dismissal happen with no exit animation.
        // The dismissal itself is queued through UiHandler instead of being done inline.
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static void showLimitToast() {
        ToastUtil.show(R.string.max_items_reached);
    }

    public static void dismissOnCancel(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }

    public static void cancelQuiet(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }

    public static void closeDialog(DialogKeyController c) {
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static void clearTagValue(ProfileFrag self) {
        self.editingUser.profile.career.detail = "";
        self.bindProfile(self.editingUser);
    }

    public static void refreshAgeRange(ProfileFrag self) {
        self.requestProfileUpdate();
    }

    public static void refreshAge(ProfileFrag self) {
        self.requestProfileUpdate();
    }

    public static void cancelOnShow(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }

    public static void dismissOnShow(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }

    public static String getValue(TagAnswer record) {return record.tagId;}

    public static void cancelOnDismiss(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }

    public static void dismissOnClose(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }

    public static void dismissDialog(DialogKeyController c) {
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static void cancelOnFinish(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }

    public static void dismissOnFinish(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }

    public static void copySequencesToList(List list, Dialog2 alertDialog, Integer[] integers, CharSequence[] sequences) {
        // Replaces the list's contents with the string forms of the sequences, in order. An empty
        // array leaves the list empty.
        list.clear();
        for (CharSequence sequence : sequences) {
            list.add(sequence.toString());
        }
    }

    public static void showChoiceDialog(ProfileFrag self, TrackingEvent incompleteTracker,
            TrackingEvent completeTracker, List<String> newProfileConfig) {
        // completedFields is mapped from uncompletedFields, so both lists have the same length.
        // When it is empty, only the "no more tags" notice is shown and no flow starts.
        ArrayList uncompletedFields = CollectionUtils.filter((Collection) CollectionUtils.filter(
                (Collection) CollectionUtils
                        .map((Collection) newProfileConfig, (Func1) TagIdLookupMapper.ˋ), (Func1) NonNullTagFilter
                        .ॱ), (Func1) new UnansweredTagFilter(self));
        ArrayList completedFields = CollectionUtils.map((Collection) uncompletedFields, (Func1) UserTagTitleMapper.ˋ);

        if (completedFields.size() == 0) {
            Act act = self.act();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(R.string.tag_picker_title)
                    .content(R.string.no_more_tags)
                    .onShow(new NoMoreTagsShowListener(incompleteTracker))
                    .onDismiss(new NoMoreTagsDismissListener(incompleteTracker))
                    .build()
                    .show();
        } else {
            self.act();
            DialogKeyController c = new DialogKeyController();
            // Step order matters: step 0 uses completedFields and step 1 uses uncompletedFields,
            // and later calls to c.moveTo(1, ...) rely on that index.
            c.steps = new app.model.Func1[]{
                    new TagAnswerPickStep(self, completedFields, incompleteTracker),
                    new TagAnswerInputStep(self, uncompletedFields, completeTracker)
            };
            c.start();
        }
    }

    public static void addTagValue(ProfileFrag self, UserTag config, String value) {
        // An empty value adds nothing and skips the rebind. Duplicate answers for the same tag are
        // not checked here.
        if (!CollectionUtils.isEmpty(value)) {
            TagAnswer update = new TagAnswer();
            update.tagId = config.id;
            update.text = value;
            self.editingUser.profile.tagAnswers.add(update);
            self.bindProfile(self.editingUser);
        }
    }

    public static void onTagSelected(DialogKeyController c, Dialog2 dialog, View view, int sel, CharSequence tag) {
        // Moves the flow to step 1 and passes the chosen row index as the only argument;
        // buildItemPicker reads it from args[0].
        c.moveTo(1, null, Integer.valueOf(sel));
    }

    public static void applyTagChoice(ProfileFrag self, List<String> oldTags, String tag, DialogKeyController c) {
        // With no previous tags, matching entries are only filtered out. Otherwise the list is
        // filtered first and then every old tag is mapped and appended. The view is rebound before
        // the dialog is closed.
        if (oldTags.isEmpty()) {
            self.editingUser.profile.keyedValues = CollectionUtils.filter(
                    (Collection) self.editingUser.profile.keyedValues, (Func1) new OtherKeyValueFilter(tag));
        } else {
            self.editingUser.profile.keyedValues = CollectionUtils.filter(
                    (Collection) self.editingUser.profile.keyedValues, (Func1) new TagChoiceOtherKeyFilter(tag));
            self.editingUser.profile.keyedValues.addAll(
                    CollectionUtils.map((Collection) oldTags, (Func1) new TagChoiceKeyedValueMapper(tag)));
        }
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static UserTag lookupTag(String tagId) {
        return PutongApp.instance.tags.find(tagId);
    }

    public static Boolean isNotNullTag(UserTag tag) {
        return tag != null;
    }

    public static Boolean isNewTag(ProfileFrag self, UserTag tag) {
        // A tag counts as new only when no existing tag answer carries its id, so tags that
        // already have an answer are excluded from the choices.
        return !CollectionUtils.map((Collection) self.editingUser.profile.tagAnswers, (Func1) TagAnswerTagIdMapper.ˏ).contains(tag.id);
    }

    public static String getTagName(UserTag tag) {
        return tag.title;
    }

    public static Dialog2 buildSingleChoice(ProfileFrag self, ArrayList<String> tags, TrackingEvent tracker, DialogKeyController c) {
        Act act = self.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder
                .title(R.string.tag_picker_title)
                .items(tags)
                .itemsCallback(new TagAnswerPickCallback(c))
                .onDismiss(new TagAnswerPickDismissListener(tracker))
                .onShow(new TagAnswerPickShowListener(tracker)).build();
    }

    public static Dialog2 buildItemPicker(ProfileFrag self,
            ArrayList<UserTag> allConfigTags,
            TrackingEvent tracker, DialogKeyController c) {

        // The args are read and then cleared so a later step never sees them as stale input.
        // args[0] must be the Integer index sent by onTagSelected, and it must be valid for
        // allConfigTags.
        Object[] inputCoors = c.args;
        c.args = null;
        UserTag config = allConfigTags.get((Integer) inputCoors[0]);
        Act act = self.act();
        PopupDialogs.InputDialogBuilder builder = new PopupDialogs
                .InputDialogBuilder(act).flow(c)
                .title(config.title)
                .style(Ui.defaultStyle)
                .minLength(10);
        builder.inputFlags = 64;
        Dialog2 dialog = builder
                .maxLength(500)
                .onInput(new TagAnswerAddAction(self, config)).build();

        dialog.setOnDismissListener(new TagAnswerInputDismissListener(tracker));
        dialog.setOnShowListener(new TagAnswerInputShowListener(tracker));
        return dialog;
    }

    public static void bindEndTag(ProfileFrag self, PickerValue value, View view) {
        self.editingUser.profile.identity.record.value = Ui.textOf(value);
    }

    public static void bindStartTag(ProfileFrag self, PickerValue value, View view) {
        self.editingUser.profile.identity.record.value = Ui.textOf(value);
    }

    public static void applyAgeText(ProfileFrag self, String ageText) {
        self.editingUser.profile.education.school = CollectionUtils.clean(ageText);
        self.bindProfile(self.editingUser);
    }

    public static void applyAgeOrRange(ProfileFrag self, String ageOrRange) {
        // The education.selected flag decides which record gets the cleaned text: education when
        // it is set, career otherwise.
        if (self.editingUser.profile.education.active) {
            self.editingUser.profile.education.school = CollectionUtils.clean(ageOrRange);
        } else {
            self.editingUser.profile.career.company = CollectionUtils.clean(ageOrRange);
        }
        self.bindProfile(self.editingUser);
    }

    public static void applyMaxAge(ProfileFrag self, String rangeAge) {
        self.editingUser.profile.education.detail = CollectionUtils.clean(rangeAge);
        self.bindProfile(self.editingUser);
    }

    public static void applyJoinedText(ProfileFrag self, String rangeAge, String min) {
        if (!CollectionUtils.isEmpty(min)) {
            // An empty min leaves hometown and the view unchanged. With min "A" and rangeAge "B"
            // the result is "A, B"; with rangeAge null it is just "A".
            self.editingUser.profile.hometown = (rangeAge != null ? min + ", " + rangeAge : min);
            self.bindProfile(self.editingUser);
        }
    }

    public static void applyDraftAndRefresh(ProfileFrag self, Action1 action, String data) {
        // The action runs before the rebind so the view shows the updated value.
        action.call(data);
        self.bindProfile(self.editingUser);
    }

    public static void markReadyAndDismiss(ProfileFrag self, TrackingEvent tracker) {
        // isReady is set before tracking begins.
        self.isReady = true;
        PopupDialogs.beginTracking(tracker);
    }

    public static void selectByView(ProfileFrag self, View view,
            TrackingEvent rowTracker, TrackingEvent otherTracker) {
        // The tracker is chosen by view identity: dynamicRow uses the first tracker, and every
        // other view uses the second.
        if (view == self.dynamicRow) {
            PopupDialogs.beginTracking(rowTracker);
        } else {
            PopupDialogs.beginTracking(otherTracker);
        }
    }

    public static void notifyRowChoice(ProfileFrag self, View view,
            TrackingEvent galleryTracker, TrackingEvent dynamicTracker) {
        if (view != self.dynamicRow) {
            PopupDialogs.beginTracking(galleryTracker);
        } else if (view == self.dynamicRow) {
            PopupDialogs.beginTracking(dynamicTracker);
        }
    }

    public static void onAddOptionClick(ProfileFrag self, List<String> dynamicOptions, DialogKeyController c,
            View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker, View clicked) {
        // This limit of 10 matches the maxSelection passed to the multi-choice dialog. At the
        // limit a toast is shown and the flow does not advance to the add-option step.
        if (dynamicOptions.size() >= 10) {
            ToastUtil.show(R.string.max_items_reached);
        } else {
            c.moveTo(1, new ProfileRowChoiceTrackRunnable(self, targetView, galleryTracker, dynamicTracker));
        }
    }

    public static Dialog2 buildMultiChoiceDialog(ProfileFrag self, List<String> dynamicOptions,
            Func1 rowBuilder, int mode, View targetView,
            TrackingEvent galleryChoiceTracker, TrackingEvent dynamicChoiceTracker,
            String targetRow, TrackingEvent cancelTracker, TrackingEvent dismissTracker, DialogKeyController c) {
        Object[] inputCoors = c.args;
        c.args = null;

        // A value typed in by the user comes back as the only argument; put it first.
        if (inputCoors != null && inputCoors.length == 1) {
            String added = (String) inputCoors[0];
            if (!dynamicOptions.contains(added) && !CollectionUtils.isEmpty(added)) {
                dynamicOptions.add(0, added);
            }
        }

        // Builds the full item list with the current selections moved to the top, so they sit at
        // indices 0..n-1. For options [a, b, c] with c selected, the list becomes [c, a, b] and
        // the selected indices are {0}. removeAll drops every copy of a selected value from the
        // source list before the selections are prepended.
        ArrayList<String> uncheckedItemList =
                new ArrayList<String>((Collection<String>) rowBuilder.call(config));
        uncheckedItemList.removeAll(dynamicOptions);
        uncheckedItemList.addAll(0, dynamicOptions);

        Integer[] selectedItems = new Integer[dynamicOptions.size()];
        for (int i = 0; i < selectedItems.length; i++) {
            selectedItems[i] = i;
        }

        Act act = self.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .title(mode)
                .items(uncheckedItemList)
                .multiChoice().maxSelection(
                        10,
                        TagOptionLimitRunnable.ˋ)
                .selectedIndices(selectedItems, new TagOptionsChoiceListener(dynamicOptions))
                .setCustomView(
                        self.createAddView(
                                new TagOptionAddClickListener(self, dynamicOptions, c, targetView,
                                        galleryChoiceTracker, dynamicChoiceTracker)
                        ),
                        false
                )
                .positive(R.string.save,
                        new TagOptionsSaveAction(self, dynamicOptions, targetRow, c))
                .negative(R.string.cancel, new ProfileHideDialogRunnable(c))
                .build()
        ;

        dialog.setOnDismissListener(new ProfileFrag$5(self,
                targetView, cancelTracker, dismissTracker));
        return dialog;
    }

    public static void onSingleChoice(ProfileFrag self, DialogKeyController c,
            Dialog2 dialog, View v, int index, CharSequence text) {
        // The chosen item replaces any previous hometown text.
        self.editingUser.profile.hometown = text.toString();
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static void onSubChoice(DialogKeyController c, Dialog2 dialog, View v, int mainIndex, CharSequence text) {
        // A region with no sub-regions skips straight to step 2 with just its name. Otherwise step
        // 1 receives the name and the sub-region list, which buildStringPicker reads as args[0]
        // and args[1].
        List<String> subTitles = config.regions.get(text.toString());
        if (config.regions.get(text.toString()).isEmpty()) {
            c.moveTo(2, null, text.toString());
        } else {
            c.moveTo(1, null, text.toString(), subTitles);
        }
    }

    public static Dialog2 buildMultiPicker(ProfileFrag self, TrackingEvent changedListener, TrackingEvent dismissTracker, DialogKeyController c) {
        Act act = self.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder titled = builder.title(R.string.region_title);
        List regions = CollectionUtils.keysOf(config.regions);
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(0);
        // Collator strength 0 is primary strength, so the sort ignores case and accent differences
        // between region names.
        Collections.sort(regions, collator);
        // Move the pinned regions to the top of the list.
        for (String pinned : Lists.reversed(CollectionUtils.mapArray(
                AppContextHolder.context.getString(R.string.pinned_regions).split(","), PinnedRegionTrimMapper.ˎ))) {
            int index = CollectionUtils.indexWhere(regions, new PinnedRegionMatchFilter(pinned));
            if (index > 0) {
                String region = (String) regions.get(index);
                regions.remove(index);
                regions.add(0, region);
            }
        }
        Dialog2 dialog = titled
                .items(regions)
                .itemsCallback(new HometownRegionSelectCallback(c))
                .negative(R.string.cancel, new HometownRegionCancelAction(c))
                .footer(self.createAddView(new HometownRegionCustomClickListener(self, c, changedListener)))
                .neutral(R.string
                        .clear, new HometownRegionClearAction(self, c))
                .build();

        dialog.setOnDismissListener(new ProfileFrag$11(self, dismissTracker));
        return dialog;
    }

    public static void onNewTagClick(ProfileFrag self, DialogKeyController c, TrackingEvent tracker, View v) {
        // Jumps to step 2 of the flow rather than the next one.
        c.moveTo(2, new HometownCustomStepReadyAction(self, tracker));
    }

    public static Dialog2 buildOptionDialog(ProfileFrag self,
            View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker,
            TrackingEvent cancelTracker, TrackingEvent dismissTracker, DialogKeyController io) {

        Act act = self.act();
        PopupDialogs.InputDialogBuilder builder = new PopupDialogs
                .InputDialogBuilder(act).style(Ui.defaultStyle)
                .flow(io).maxLength(50).multiLine(false);
        builder.onShown = new TagCustomInputShowListener(self, targetView, galleryTracker, dynamicTracker);
        Dialog2 dialog = builder.build();

        dialog.setOnDismissListener(new ProfileFrag$7(self, targetView, cancelTracker, dismissTracker));
        return dialog;
    }

    public static void clearAndRefresh(ProfileFrag self, DialogKeyController c) {
        // Cleared to an empty string, not null.
        self.editingUser.profile.hometown = "";
        self.bindProfile(self.editingUser);
        c.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DialogDismissRunnable(c.dialog));
    }

    public static void setTagValue(ProfileFrag self,
            Dialog2 alertDialog, View view, int which, CharSequence text) {

        self.editingUser.profile.career.detail = text.toString();
        self.bindProfile(self.editingUser);
    }

    public static Dialog2 buildTextInputDialog(ProfileFrag self, TrackingEvent tracker, DialogKeyController c) {
        Object[] inputCoors = c.args;
        c.args = null;
        // Args are optional here; with none, oldContent stays null.
        String oldContent = inputCoors != null && inputCoors.length > 0 ? (String) inputCoors[0] : null;
        Act act = self.act();
        Dialog2 dialog = new PopupDialogs.InputDialogBuilder(act)
                .flow(c)
                .style(Ui.defaultStyle)
                .title(self.getString(R.string.region_title))
                .maxLength(50)
                .hint(self.getString(R.string.region_hint))
                .onInput(new HometownTypedPlaceSaver(self, oldContent))
                .build();

        dialog.setOnDismissListener(new ProfileFrag$2(self, tracker));
        return dialog;
    }

    public static Dialog2 buildStringPicker(ProfileFrag self, TrackingEvent tracker, DialogKeyController io) {
        Object[] inputCoors = io.args;
        io.args = null;

        // This expects args[0] to be a String title and args[1] a List<String>, in the order
        // onSubChoice passes them. There is no null or length check here.
        String title = (String) inputCoors[0];
        List<String> content = (List<String>) inputCoors[1];
        Act act = self.act();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .titleText(title).items(content)
                .footer(self.createAddView(new HometownCityCustomClickListener(io)))
                .negative(R.string.cancel, new HometownCityCancelAction(io))
                .itemsCallback(new HometownCitySelectCallback(self, io))
                .build();
        dialog.setOnDismissListener(new ProfileFrag$3(self, tracker));
        return dialog;
    }

    public static void onPickerClick(DialogKeyController c, View v) {
        // Skips to step 2 with no arguments, so that step sees args as null.
        c.moveTo(2, null);
    }

    public static void onVerifyAction(ProfileFrag self) {
        UserProfile7 user = PutongApp.instance.users.current();
        // Only a present identity whose record status is verified counts as verified. Missing
        // details or a missing identity falls through to the unverified editor.
        if (user.profile != null && user.profile.identity != null
                && user.profile.identity.record.status == VerificationStatus.verified) {
            self.showConfirmDialog(true, "");
        } else {
            self.showUnverifiedEditor("");
        }
    }

    public static void onVerifyChoice(ProfileFrag self,
            Dialog2 d, View v, int p, CharSequence cs) {

        UserProfile7 self2 = PutongApp.instance.users.current();
        // Choice 0 selects education and deselects career, then swaps the hints before rebinding.
        if (p == 0) {
            self.editingUser.profile.education.active = true;
            self.editingUser.profile.career.active = false;
            self.detailText.setHint(R.string.detail_hint);
            self.companyText.setHint(R.string.company_hint);
            self.bindProfile(self.editingUser);
            // The prompt needs the feature flag and an identity that exists but is not verified. A
            // user with no details or no identity gets no prompt.
            if (FeatureSwitches.verifyPromptEnabled()
                    && self2.profile != null
                    && self2.profile.identity != null
                    && self2.profile.identity.record.status != VerificationStatus.verified) {
                Act act = self.act();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.message(self.getString(R.string.verify_prompt))
                        .negativeText(self.getString(R.string.cancel))
                        .positiveText(self.getString(R.string.verify_now), new ProfileVerifyNowRunnable(self))
                        .show();
            }
        } else {
            // Any choice other than 0 passes its label text on, and the current verification
            // status decides which editor opens.
            if (self2.profile != null
                    && self2.profile.identity != null
                    && self2.profile.identity.record.status == VerificationStatus.verified) {
                self.showConfirmDialog(
                        false, cs.toString());
            } else {
                self.showUnverifiedEditor(cs.toString());
            }
        }
    }

    public ProfileInfoRow heightRow;

    public ProfileInfoRow hometownRow;

    public ProfileInfoRow jobRow;

    public ProfileTextView activeTimeText;

    public ProfileInfoRow incomeRow;


    public ProfileScrollView profileScroll;

    public ProfileInfoRow constellationRow;

    public ProfileInfoRow signatureRow;

    public ProfileTextView albumMoreText;

    public ProfileInfoRow tagsRow;

    public ProfileInfoRow voiceRow;

    public ProfileTextView vipBadgeText;

    public ProfileInfoRow interestRow;

    public ProfileTextView verifyText;


    public interface ContentViewProvider {
        ProfileContentView provideContentView();
    }

    /**
     * Maps the dialog row index n to Purpose.VALUES[n + 1]. For example, row 2 gives VALUES[3].
     * Rows 0 to 6 cover VALUES[1] to VALUES[7], and any other index falls back to VALUES[0]. The
     * profile is rebound so the view shows the new choice at once.
     */
    public static void setSelectedOption(ProfileFrag profileFrag, Dialog2 dialog, View view, int n, CharSequence charSequence) {
        UserProfile7 extra = profileFrag.editingUser;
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
        profileFrag.editingUser.purpose = Purpose.unknown_;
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

    public static void showVipBuy(ProfileFrag profileFrag, String s) {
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
    public static void sendConfessionRight(ProfileFrag profileFrag, UserProfile7 user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.RIGHT.value, intent);
    }

    public static void sendConfessionUp(ProfileFrag profileFrag, UserProfile7 user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.UP.value, intent);
    }

    public static void sendConfessionRightCopy(ProfileFrag profileFrag, UserProfile7 user, String s) {
        Intent intent = new Intent();
        intent.putExtra("heart_confession_uid", user.id);
        intent.putExtra("heart_confession_content", s);
        profileFrag.finishWithResult(SwipeCard.Direction.RIGHT.value, intent);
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
        PutongApp.events.trackFlagged(true, "avatarVerification_explain.click", false, new Object[0]);
        VerificationStatus pending = VerificationStatus.pending;
        UserSession services = PutongApp.services;
        // Any state other than pending opens the verification dialog. Pending shows the
        // explanation guide instead.
        if (pending != VerifyStatusHelper.getStatus()) {
            AvatarVerifyDialog.show(profileFrag.act(), profileFrag, "dialog");
        } else {
            PopupDialogs.showImageDialog(profileFrag.act(), profileFrag.act().getString(R.string.avatar_verification_title), profileFrag.act().getString(R.string.avatar_verification_desc),
                    profileFrag.act().getResources().getDrawable(R.drawable.avatar_verification_icon), profileFrag.act().getString(R.string.avatar_verification_button), null, false,
                    null, null, null, null, true, false, null, null);
        }
    }

    public static void trackAvatarVerificationExplainCancel() {
        LiveTracker.trackClick("e_avatarVerification_explain_cancle_click", "p_avatarVerification_icon_explain_guide_Unverified");
    }

    public static void dismissPopup(TrackingEvent pageTracker) {
        PopupDialogs.trackDismissed(pageTracker);
    }

    public static void onAvatarVerificationCancel(ProfileFrag profileFrag) {
        LiveTracker.trackClick("e_avatarVerification_cancel_click", "p_avatarVerification_icon_explain_guide_Verified");
        // Shows the verified dialog, as the newer profile page does.
        PopupDialogs.showVerifiedDialog(profileFrag.act(), VerifiedDialogAction.INSTANCE);
    }

    public static void clearSmartPortraitCache() {
        // Clears only the current account's cached portrait data.
        PutongApp.services.portraitStore.clearCache(PutongApp.session.account.id());
    }

    public static Boolean isNormalType(MediaStatus mediaStatus) {
        // True only for media whose status is exactly normal.
        return mediaStatus.status == VerificationStatus.normal;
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
        PutongApp.services.profiles.smartPortraitEnabled.set(b);
        if (b) {
            LiveTracker.track("e_smart_portrait_on", "p_edit_profile_view", JsonUtil.obj());
            // Enabling needs the special photo count to exceed the visible photo count by at least
            // 2. For example, 4 and 3 give 1, which is rejected.
            if (countSpecialPhotos(profileFrag.editingUser.mediaList) - profileFrag.countVisiblePhotos() >= 2) {
                PutongApp.services.profiles.setSmartPortrait(true);
            } else {
                // Rejected: the switch, the preference and the tracked state are all turned back
                // off, so they never disagree.
                profileFrag.photoView.setChecked(false);
                PutongApp.services.profiles.smartPortraitEnabled.set(false);
                LiveTracker.track("e_smart_portrait_off", "p_edit_profile_view", JsonUtil.obj());
                // The same TrackingEvent is shown here and closed by the dialog's dismiss listener,
                // so the popup's tracking ends whenever the dialog goes away.
                TrackingEvent pageTracker = new TrackingEvent(new BasePage("p_smart_portrait_unusable_popup"), "ProfileFrag");
                JSONObject object = JsonUtil.obj(JsonUtil.Entry.of("tooltips_trigger_mode", "active"),
                        JsonUtil.Entry.of("tooltips_type", "alert"),
                        JsonUtil.Entry.of("tooltips_type_ui", "alert_self_definition_basic"),
                        JsonUtil.Entry.of("tooltips_trigger_reason", "click"),
                        JsonUtil.Entry.of("tooltips_trigger_page", "edit_profile_page"),
                        JsonUtil.Entry.of("tooltips_trigger_module", "smart_portrait_on_button"));
                pageTracker.block.extras = object;
                PopupDialogs.trackShown(pageTracker);
                Act act = profileFrag.act();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.simple().title("\u65e0\u6cd5\u4f7f\u7528\u667a\u80fd\u5934\u50cf\u529f\u80fd")
                        .setIcon(profileFrag.act().getResources().getDrawable(R.drawable.smart_portrait_unusable))
                        .content("\u4f60\u9700\u8981\u6709\u81f3\u5c11\u4e24\u5f20\u672c\u4eba\u7684\u771f\u5b9e\u7167\u7247\u540e\u624d\u53ef\u4ee5\u4f7f\u7528\u667a\u80fd\u5934\u50cf\u529f\u80fd\u3002\u667a\u80fd\u5934\u50cf\u4f1a\u4e3a\u4f60\u6d4b\u8bd5\u6240\u6709\u7684\u7167\u7247\uff0c\u6311\u9009\u5e76\u4f18\u5148\u5c55\u793a\u6700\u53d7\u6b22\u8fce\u7684\u4e00\u5f20\u3002")
                        .onDismiss(new DialogDismissTracker(pageTracker)).positive("\u4e0a\u4f20\u7167\u7247", new UploadPhotoAction(profileFrag)).show();
            }
        } else {
            LiveTracker.track("e_smart_portrait_off", "p_edit_profile_view", JsonUtil.obj());
            PutongApp.services.profiles.setSmartPortrait(false);
        }
    }

    /**
     * Keeps the switch and the stored preference in step.
     */
    public static void setSmartPortraitChecked(ProfileFrag profileFrag, Boolean b) {
        profileFrag.photoView.setChecked(b);
        PutongApp.services.profiles.smartPortraitEnabled.set(b);
    }

    /**
     * Closes the popup's tracking when the dialog is dismissed.
     */
    public static void onPopupDismissed(TrackingEvent pageTracker, DialogInterface dialogInterface) {
        PopupDialogs.trackDismissed(pageTracker);
    }

    public static void onSmartPortraitOpen(ProfileFrag profileFrag) {
        LiveTracker.track("e_smart_portrait_open_button", "p_smart_portrait_guide_popup", JsonUtil.obj());
        PutongApp.services.profiles.setSmartPortrait(true);
        PutongApp.services.profiles.smartPortraitEnabled.set(true);
        // Accepting the feature resets the run of consecutive refusals.
        profileFrag.continuousRefuseSmartPortraitTimes.set(0);
    }

    /**
     * Counts one more consecutive refusal for this account.
     */
    public static void incrementSmartPortraitTimes(ProfileFrag profileFrag) {
        profileFrag.continuousRefuseSmartPortraitTimes.set(profileFrag.continuousRefuseSmartPortraitTimes.get().intValue() + 1);
    }

    /**
     * Cancelling closes the tracking just like a dismiss does.
     */
    public static void onPopupCancelled(TrackingEvent pageTracker, DialogInterface dialogInterface) {
        PopupDialogs.trackDismissed(pageTracker);
    }

    public static void onSmartPortraitUpload(ProfileFrag profileFrag) {
        LiveTracker.track("e_smart_portrait_upload_button", "p_smart_portrait_unusable_popup", JsonUtil.obj());
        // Below 6 pictures, the host activity is cast to ProfileMediaAct, so this path throws if
        // the fragment sits in any other activity. With 6 or more pictures, only the tracking
        // event is sent.
        if (PutongApp.services.profiles.me().pictures.size() < 6) {
            ((ProfileMediaAct) profileFrag.act()).setItemCount(PutongApp.services.profiles.me().pictures.size());
        }
    }

    public static Triple createTriple(Pair3 duo, Boolean b) {
        Object first = duo.first;
        Object second = duo.second;
        // Keeps the pair's order and appends b as the third element.
        return new Triple<>(first, second, b);
    }

    /** Whether the user's feed is closed to the viewer: the user is blocked. */
    final boolean isFeedBlocked(UserProfile7 user) {
        return user != null && user.isBlocked();
    }

    /** Whether the album page can still be added to the pager: it is added once. */
    final boolean isAlbumPageAvailable() {
        return !albumLoaded;
    }

    /** Whether the moments are more than the album entry's three thumbnails show. */
    final boolean hasMomentEntry(PagedList moments) {
        return moments.items.size() > 3;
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
                    ViewUtils.showOrGone(profileFrag.pageIndicator, true);
                }
            }
            // The shown event fires at most once per fragment instance, however often this is
            // rebound.
            if (!profileFrag.albumEntryShown) {
                profileFrag.albumEntryShown = true;
                PutongApp.events.track(true, "swipe.profile.AlbumEntry.shown", false, new Object[0]);
                if (profileFrag.isSelf) {
                    PutongApp.events.track(true, "self.profile.moment.show", false, new Object[0]);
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
                    ViewUtils.showOrInvisible(thumb, false);
                }
            } else {
                // fill up to three thumbnails from the first moments; videos get a play overlay
                int shown = 0;
                // Stops once three slots are filled or the moments run out. The inner check is
                // still needed because one moment can hold more media than the free slots.
                for (int index = 0; shown < 3 && index < pagedList.items.size(); index++) {
                    for (Media item : ((Moment) pagedList.items.get(index)).media) {
                        if (shown < 3) {
                            if (item instanceof ImageInfo) {
                                ViewUtils.showOrGone(thumbs[shown], true);
                                PutongApp.images.load(thumbs[shown], ((ImageInfo) item).original(), true, true, null, null);
                                ImageHierarchy hierarchy = thumbs[shown].holder.hierarchy;
                                if (hierarchy == null) {
                                    throw new NullPointerException();
                                }
                                RootLayerDrawable root = hierarchy.topLevelDrawable;
                                // The thumb views are reused between binds, so a picture must
                                // clear any play overlay left from an earlier video.
                                root.overlay = null;
                                root.invalidateSelf();
                                shown++;
                                continue;
                            }
                            if (item instanceof VideoInfo2) {
                                VideoInfo2 video = (VideoInfo2) item;
                                // A video without a cover or cover source is skipped and takes no
                                // slot.
                                if (video.cover != null && video.cover.url != null) {
                                    ViewUtils.showOrGone(thumbs[shown], true);
                                    PutongApp.images.load(thumbs[shown], video.cover.original(), true, true, null, null);
                                    ImageHierarchy hierarchy = thumbs[shown].holder.hierarchy;
                                    if (hierarchy == null) {
                                        throw new NullPointerException();
                                    }
                                    ImageHierarchy genericHierarchy = hierarchy;
                                    // Only videos get the centered play overlay on top of their
                                    // cover.
                                    ScaledDrawable overlay = new ScaledDrawable(profileFrag.getResources().getDrawable(R.drawable.video_play_overlay), Scaling.Type.CENTER);
                                    RootLayerDrawable root = genericHierarchy.topLevelDrawable;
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
                    ImageLoader loader = PutongApp.images;
                    ImageLoader.clear(thumbs[shown]);
                    // An empty first slot is GONE, which collapses the row. Later empty slots are
                    // INVISIBLE to keep the spacing of the filled ones.
                    if (shown == 0) {
                        ViewUtils.showOrGone(thumbs[shown], false);
                    } else {
                        ViewUtils.showOrInvisible(thumbs[shown], false);
                    }
                }
            }
        }
    }

    static class ProfileFrag$1
      extends ResultReceiver
    {
      ProfileFrag frag;

      protected ProfileFrag$1()
      {
        super((Handler) null);
      }

      @Override
      protected void onReceiveResult(int paramInt, Bundle paramBundle)
      {
        // Only code -1 acts: from the lucky page the activity just closes, otherwise it reports a left
        // swipe first.
        if (paramInt == -1)
        {
          if ("lucky".equals(frag.fromPage)) {
            frag.act().finish();
          } else {
            frag.act().setResult(SwipeCardView2.Direction.LEFT.resultCode);
            frag.act().finish();
          }
        }
      }
    }

    public final static class ProfileFrag$10
      extends Animations.EndListener
    {
      final ProfileFrag frag;

      public ProfileFrag$10(ProfileFrag paramProfileFrag)
      {
        frag = paramProfileFrag;
      }

      @Override
      public final void onAnimationEnd(Animator paramAnimator)
      {
        // Passes true only when the profile was opened from the home card page.
        ProfileFrag.access$21500(frag, "home_card".equals(frag.fromPage));
      }
    }

    final static class ProfileFrag$11
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$11(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Re-enters the given page tracker each time the dialog closes, whatever dismissed it.
        TrackerUtil.enter(tracker);
      }
    }

    final static class ProfileFrag$12
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent firstTracker;
      final TrackingEvent secondTracker;

      ProfileFrag$12(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker1, TrackingEvent paramPageTracker2)
      {
        frag = paramProfileFrag;
        firstTracker = paramPageTracker1;
        secondTracker = paramPageTracker2;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // The tracker is chosen from the edited user's settings flag as it stands at dismiss time, not
        // when shown.
        TrackerUtil.enter(frag.editingUser.profile.settings.enabled ? firstTracker : secondTracker);
      }
    }

    final static class ProfileFrag$13
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$13(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Each dismissal re-enters this tracker, so tracking resumes on the page underneath.
        TrackerUtil.enter(tracker);
      }
    }

    final static class ProfileFrag$14
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$14(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Re-enters the captured tracker on every dismissal, with no condition on how it closed.
        TrackerUtil.enter(tracker);
      }
    }

    final static class ProfileFrag$15
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$15(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Whatever closed the dialog, the captured tracker is entered again here.
        TrackerUtil.enter(tracker);
      }
    }

    final static class ProfileFrag$2
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$2(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // isReady makes this fire once: it is cleared before entering, so later dismissals do nothing
        // until reset.
        if (frag.isReady)
        {
          frag.isReady = false;
          TrackerUtil.enter(tracker);
        }
      }
    }

    final static class ProfileFrag$3
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$3(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Clearing isReady first means only the first dismissal after it is set enters the tracker.
        if (frag.isReady)
        {
          frag.isReady = false;
          TrackerUtil.enter(tracker);
        }
      }
    }

    final static class ProfileFrag$4
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final View view;
      final TrackingEvent firstTracker;
      final TrackingEvent secondTracker;

      ProfileFrag$4(ProfileFrag paramProfileFrag, View paramView, TrackingEvent paramPageTracker1, TrackingEvent paramPageTracker2)
      {
        frag = paramProfileFrag;
        view = paramView;
        firstTracker = paramPageTracker1;
        secondTracker = paramPageTracker2;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Matches by view identity; a view that is neither mediaRow nor headerRowNine enters no
        // tracker at all.
        if (view == frag.mediaRow) {
          TrackerUtil.enter(firstTracker);
        } else if (view == frag.headerRowNine) {
          TrackerUtil.enter(secondTracker);
        }
      }
    }

    final static class ProfileFrag$5
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final View view;
      final TrackingEvent firstTracker;
      final TrackingEvent secondTracker;

      ProfileFrag$5(ProfileFrag paramProfileFrag, View paramView, TrackingEvent paramPageTracker1, TrackingEvent paramPageTracker2)
      {
        frag = paramProfileFrag;
        view = paramView;
        firstTracker = paramPageTracker1;
        secondTracker = paramPageTracker2;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Every view other than dynamicRow enters the first tracker; the second is entered only for
        // dynamicRow itself.
        if (view != frag.dynamicRow)
        {
          TrackerUtil.enter(firstTracker);
        }
        else if (view == frag.dynamicRow)
        {
          TrackerUtil.enter(secondTracker);
        }
      }
    }

    final static class ProfileFrag$6
      implements Action1
    {
      final ProfileFrag frag;

      ProfileFrag$6(ProfileFrag paramProfileFrag)
      {
        frag = paramProfileFrag;
      }

      @Override
      public final void call(Object paramObject)
      {
        paramObject = (Throwable)paramObject;
        // Only a user-invalid ApiError for a user getUser still returns and not yet removed posts the
        // cache task; other errors are dropped.
        if (((paramObject instanceof Network.Errors.ApiError)) && (((Network.Errors.ApiError)paramObject).isUserInvalid()) && (frag.getUser(frag.userId) != null) && (!frag.getUser(frag.userId).isRemoved()))
        {
          paramObject = PutongApp.instance.userCache;
          String str = frag.userId;
          UiHandler.post(new UserCacheTask((UserSession)paramObject, str));
        }
      }
    }

    final static class ProfileFrag$7
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final View view;
      final TrackingEvent firstTracker;
      final TrackingEvent secondTracker;

      ProfileFrag$7(ProfileFrag paramProfileFrag, View paramView, TrackingEvent paramPageTracker1, TrackingEvent paramPageTracker2)
      {
        frag = paramProfileFrag;
        view = paramView;
        firstTracker = paramPageTracker1;
        secondTracker = paramPageTracker2;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Any view but dynamicRow enters the first tracker; only dynamicRow itself enters the second
        // one.
        if (view != frag.dynamicRow)
        {
          TrackerUtil.enter(firstTracker);
        }
        else if (view == frag.dynamicRow)
        {
          TrackerUtil.enter(secondTracker);
        }
      }
    }

    final static class ProfileFrag$8
      implements DialogInterface.OnDismissListener
    {
      final ProfileFrag frag;
      final TrackingEvent tracker;

      ProfileFrag$8(ProfileFrag paramProfileFrag, TrackingEvent paramPageTracker)
      {
        frag = paramProfileFrag;
        tracker = paramPageTracker;
      }

      @Override
      public final void onDismiss(DialogInterface paramDialogInterface)
      {
        // Each dismissal enters this tracker again, regardless of how the dialog closed.
        TrackerUtil.enter(tracker);
      }
    }

    public static void runAtPosition(ProfileFrag frag, int count) {
        onDiscardUpload(frag, count);
    }

    public static void onProfileDataClick(DialogKeyController c, View v) {
        onPickerClick(c, v);
    }

    public static void onMenuItemViewClick(ProfileFrag frag, MenuItem item, View view) {
        startEditPage(frag, item, view);
    }

    public static void setupClickableText(TextView view) {
        watchLayout(view);
    }

    public static void ignoreErrorE(Throwable e) {
        logError(e);
    }

    public static void ignoreErrorB(Throwable e) {
        logError(e);
    }

    public static void onChoiceSelected(List list, Dialog2 alertDialog, Integer[] integers, CharSequence[] sequences) {
        copySequencesToList(list, alertDialog, integers, sequences);
    }

    public static void ignoreErrorA(Throwable e) {
        logError(e);
    }

    public static void onProfileDataRun(ProfileFrag self, DialogKeyController c) {
        clearAndRefresh(self, c);
    }

    public static void reportError(Throwable e) {
        logError(e);
    }

    public static void onProfileStateClick(ProfileFrag self, DialogKeyController c, TrackingEvent tracker, View v) {
        onNewTagClick(self, c, tracker, v);
    }

    public static void ignoreErrorD(Throwable e) {
        logError(e);
    }

    // The callbacks of app.model that name the steps, clicks and mappers of this profile.

    /** Step of a tag flow: the multi-choice list of the category's options. */
    public static Dialog2 bindListFields(ProfileFrag self, List<String> dynamicOptions, Func1 rowBuilder, int mode,
            View targetView, TrackingEvent galleryChoiceTracker, TrackingEvent dynamicChoiceTracker, String targetRow,
            TrackingEvent cancelTracker, TrackingEvent dismissTracker, DialogKeyController c) {
        return buildMultiChoiceDialog(self, dynamicOptions, rowBuilder, mode, targetView, galleryChoiceTracker,
                dynamicChoiceTracker, targetRow, cancelTracker, dismissTracker, c);
    }

    /** Step of a tag flow: the input of a new option. */
    public static Dialog2 bindPairedField(ProfileFrag self, View targetView, TrackingEvent galleryTracker,
            TrackingEvent dynamicTracker, TrackingEvent cancelTracker, TrackingEvent dismissTracker,
            DialogKeyController c) {
        return buildOptionDialog(self, targetView, galleryTracker, dynamicTracker, cancelTracker, dismissTracker, c);
    }

    /** First step of the hometown flow: the regions. */
    public static Dialog2 onCombinedResult(ProfileFrag self, TrackingEvent changedListener, TrackingEvent dismissTracker,
            DialogKeyController c) {
        return buildMultiPicker(self, changedListener, dismissTracker, c);
    }

    /** Second step of the hometown flow: the places of the chosen region. */
    public static Dialog2 loadSource(ProfileFrag self, TrackingEvent tracker, DialogKeyController c) {
        return buildStringPicker(self, tracker, c);
    }

    /** Last step of the hometown flow: a place typed by hand. */
    public static Dialog2 onSourceResult(ProfileFrag self, TrackingEvent tracker, DialogKeyController c) {
        return buildTextInputDialog(self, tracker, c);
    }

    public static void onItemSelected(ProfileFrag self, List<String> dynamicOptions, DialogKeyController c,
            View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker, View clicked) {
        onAddOptionClick(self, dynamicOptions, c, targetView, galleryTracker, dynamicTracker, clicked);
    }

    public static void onItemPicked(DialogKeyController c, Dialog2 dialog, View view, int sel, CharSequence text) {
        onTagSelected(c, dialog, view, sel, text);
    }

    public static void runItemAction(DialogKeyController c) {
        closeDialog(c);
    }

    public static void onProfileItemSelected(ProfileFrag self, DialogKeyController c, Dialog2 dialog, View v,
            int index, CharSequence text) {
        onSingleChoice(self, c, dialog, v, index, text);
    }

    /** Starts the flow of dialogs at its first step. */
    public static void loadProfileData(DialogKeyController c) {
        c.start();
    }

    public static void confirmDialog(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.endTracking(tracker);
    }

    public static void cancelDialog(TrackingEvent tracker, DialogInterface dialog) {
        PopupDialogs.beginTracking(tracker);
    }

    public static void bindFieldRow(ProfileFrag self, View view, TrackingEvent galleryTracker,
            TrackingEvent dynamicTracker) {
        notifyRowChoice(self, view, galleryTracker, dynamicTracker);
    }

    public static void onTwoSourceClick(ProfileFrag self, TrackingEvent rowTracker, TrackingEvent otherTracker,
            View view) {
        selectByView(self, view, rowTracker, otherTracker);
    }

    /** The tags of a category in a flow of dialogs; the trackers are the editor's pages. */
    public static void bindTagField(ProfileFrag self, View row, TrackingEvent customTag, TrackingEvent editTag,
            String tagCode, Func1 isRemovable, int titleId, TrackingEvent customClick, TrackingEvent editClick) {
        showOptionsDialog(self, row, (TrackedPage) customTag, (TrackedPage) editTag, tagCode, isRemovable, titleId,
                (TrackedPage) customClick, (TrackedPage) editClick);
    }

    /** A text field's dialog; the trackers are the editor's pages. */
    public static void bindLongField(ProfileFrag self, View row, TrackingEvent page, TrackingEvent customPage,
            boolean editable, String title, int minLength, int maxLength, boolean multiLine, String hint,
            app.model.ResultCallable4 getter, rx.functions.Action1 setter) {
        showPickerDialog(self, row, (TrackedPage) page, (TrackedPage) customPage, editable, title, minLength,
                maxLength, multiLine, hint, getter::call, setter::call);
    }

    public static void onTrackingEvent(ProfileFrag self, TrackingEvent tracker) {
        markReadyAndDismiss(self, tracker);
    }

    public static void onScrollChanged(ProfileFrag frag, View view, int left, int top, int oldLeft, int oldTop) {
        copyPendingText(frag, view, left, top, oldLeft, oldTop);
    }

    public static void onFocusAndRun(ProfileFrag frag, View infoLayout, app.model.VoidCallback2 cb, View text) {
        if (config != null && frag.editingUser != null) {
            infoLayout.requestFocus();
            cb.call();
        }
    }

    /** Runs the field's action only once the config and the edited user are there (see runAction). */
    public static void guardedCall(ProfileFrag frag, app.model.VoidCallback2 action, View view) {
        if (config != null && frag.editingUser != null) {
            action.call();
        }
    }

    public static void onPageChanged(ProfileFrag frag, int direction) {
        frag.scrollTo(direction);
    }

    /** Opens the VIP screen at the listener's page. */
    public static void showVipDialog(ProfileFrag frag, int page, View view) {
        frag.act().startActivity(VipAct.newIntentAtPage(frag.act(), page));
    }

    public static void onMomentsClick(ProfileFrag frag, View view) {
        onMomentClick(frag);
    }

    public static void onSuperLikeClick2(ProfileFrag frag, View view) {
        onSuperLikeClick(frag, view);
    }

    public static void onLikeButtonClick(ProfileFrag frag, View view) {
        onLikeClick(frag, view);
    }

    public static void onActionClick(ProfileFrag frag, View view) {
        onPrimaryActionClick(frag, view);
    }

    public static void showProfileActions(ProfileFrag frag, View view) {
        onMenuButtonClick(frag, view);
    }

    public static void onRefreshClick(ProfileFrag frag, View view) {
        frag.reloadProfile();
    }

    public static void onReloadClick(ProfileFrag frag, View view) {
        frag.reloadProfile();
    }

    public static void onPrivateQuestionClick(ProfileFrag frag, View view) {
        frag.startActivity(com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct.createIntent(frag.act(), frag.userId, "profile"));
    }

    public static void openOtherVip(ProfileFrag frag) {
        trackOtherProfileVip(frag);
    }

    public static void onAvatarVerificationClick(ProfileFrag frag) {
        onAvatarVerifyClick(frag);
    }

    public static void openProfileFromAlert(ProfileFrag frag) {
        openUglyAlert(frag);
    }

    public static void maybeShowGuide(ProfileFrag frag) {
        showPicLikeGuide(frag);
    }

    public static void showSchoolEditor(ProfileFrag frag) {
        editSchoolOrCompany(frag);
    }

    public static void showMajorEditor(ProfileFrag frag) {
        editMajorOrWorkArea(frag);
    }

    /** Saves the edited profile, as leaving the editor does. */
    public static void submitProfileUpdate(ProfileFrag frag) {
        frag.loadProfileData();
    }

    public static void finishActivity(ProfileFrag frag) {
        closeProfile(frag);
    }

    public static void reloadProfile(ProfileFrag frag) {
        frag.reloadProfile();
    }

    public static void reloadProfile2(ProfileFrag frag) {
        frag.reloadProfile();
    }

    public static void reloadAll(ProfileFrag frag) {
        frag.reloadProfile();
    }

    public static void onBindProfileData(ProfileFrag frag) {
        frag.bindProfile();
    }

    public static void recordServerLikeTime(ProfileFrag frag, boolean forThisProfile) {
        markLikeDialogShown(frag, forThisProfile);
    }

    public static void recordLocalLikeTime(ProfileFrag frag, boolean forThisProfile) {
        markLikeDialogShown(frag, forThisProfile);
    }

    public static void updateProfileData(ProfileFrag frag, Pair3 tuple) {
        applyUserPair(frag, tuple);
    }

    /** The saved state restores the user being edited in preview (see onEnterPage). */
    public static void restoreState(ProfileFrag frag, Bundle initBundle) {
        onEnterPage(frag, initBundle);
    }

    public static void onBundleRestored(ProfileFrag frag, Bundle initBundle) {
        onEnterPage(frag, initBundle);
    }

    /** The shown user, read from the fragment each time. */
    public static UserProfile7 getCachedUser(ProfileFrag frag) {
        return frag.getUser(frag.userId);
    }

    public static UserProfile7 getProfileValue(ProfileFrag frag) {
        return frag.profile;
    }

    public static fNL createProfileSource(ProfileFrag frag) {
        return buildCombinedObservable(frag);
    }

    public static dWe<UserProfile7> fetchUserInfo(String userId, boolean fresh) {
        return PutongApp.current.users.fetchUser(userId, fresh, false);
    }

    /** The like icon and its label follow whether the photo shown is liked. */
    public static void updateLikeIcon(ProfileFrag frag, Boolean liked) {
        frag.likeIcon.setImageResource(liked ? R.drawable.ic_photo_liked : R.drawable.ic_photo_like);
        frag.likeLabel.setText(liked ? "已赞" : "点赞");
    }

    public static void onProfileLoadFailed(ProfileFrag frag, Throwable e) {
        onLoadError(frag, e);
    }

    public static void onFetchError(ProfileFrag frag, Throwable e) {
        onLoadError(frag, e);
    }

    public static void onItemError(ProfileFrag frag, int position, Throwable e) {
        logError(e);
    }

    public static void onScoreError(ProfileFrag frag, int index, Throwable e) {
        logError(e);
    }

    public static StatePair mapEvent(EventType2 pageState, app.model.Optional value) {
        return toLoadState(pageState, new LoadValue(value.orNull()));
    }

    public static void setEditedName(ProfileFrag frag, String name) {
        frag.editingUser.name = trimText(name);
        frag.bindProfile(frag.editingUser);
    }

    public static void clearDescription(ProfileFrag frag) {
        frag.editingUser.description = "";
        frag.bindProfile(frag.editingUser);
    }

    /** An empty value removes the entry of that key; a new key adds one. */
    public static void setFieldValue(ProfileFrag frag, String key, String value) {
        for (app.model.ProfileEntry entry : new ArrayList<>(frag.editingUser.profile.entries)) {
            if (TextUtils.equals(entry.key, key)) {
                setPhotoUrl(frag, entry, value);
                return;
            }
        }
        if (!CollectionUtils.isEmpty(value)) {
            frag.editingUser.profile.entries.add(new app.model.ProfileEntry(key, value));
        }
    }

    public static void updateTags(ProfileFrag frag, List tags) {
        frag.editingUser.profile.tags = tags;
        frag.bindProfile(frag.editingUser);
    }

    /** An empty answer removes the question from the edited profile. */
    public static void updateTagValue(ProfileFrag frag, app.model.SurveyAnswer answer, String value) {
        if (CollectionUtils.isEmpty(value)) {
            frag.editingUser.privateQuestions.remove(answer);
        } else {
            answer.value = value;
        }
        frag.bindProfile(frag.editingUser);
    }

    public static String getTagValue(app.model.SurveyAnswer answer) {
        return answer.value;
    }

    public static List<Label> getUserTags(UserProfile7 user) {
        return user.profile == null ? null : user.profile.tags;
    }

    /** A long press copies the text, as on the other rows. */
    public static boolean onSlotLongClick(ProfileFrag frag, app.model.EmoticonTextView entry, View view) {
        ProfileActions.copyToClipboard(frag.act(), String.valueOf(entry.getText()));
        return true;
    }

    public static void setupLongPressListener(ProfileFrag frag, app.model.EmoticonTextView entry) {
        entry.setOnLongClickListener(new app.model.ProfileLongClickListener2(frag, entry));
    }

    public static SpannableStringBuilder buildTagText(List tagList, Integer tlevel, Boolean paddingLast) {
        return buildSpannable(tagList, tlevel, paddingLast);
    }

    public static SpannableStringBuilder buildSpannableList(ArrayList tagList, Integer tlevel, Boolean paddingLast) {
        return buildSpannable(tagList, tlevel, paddingLast);
    }

    public static SpannableStringBuilder buildTagTextWithSecond(List tagList, List uniqueTagList, Integer tlevel,
            Boolean paddingLast) {
        return buildSpannableWithTags(tagList, uniqueTagList, tlevel, paddingLast);
    }

    public static Boolean isInList(List tagList, Label tag) {
        return containsUser(tagList, tag);
    }

    public static Boolean mapLabelWithKey(String id, Label label) {
        return matchesCategory(id, label);
    }

    public static Boolean isFeatureOn(List list) {
        return isNotEmpty(list);
    }

    public static String identityString(String value) {
        return value;
    }

    public static Boolean identityBooleanB(Boolean value) {
        return value;
    }

    public static Boolean passBooleanFlag(Boolean value) {
        return value;
    }

    public static Boolean toBooleanValue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** Gifts rank by their place in the strong-exposure order. */
    public static int compareByRank(app.model.GiftItem2 first, app.model.GiftItem2 second) {
        return Integer.compare(first.strongExposureSequence, second.strongExposureSequence);
    }

    public static Boolean hasPositiveRank(app.model.GiftItem2 gift) {
        return gift.strongExposureSequence > 0;
    }

    public static void noOpHolderResult(app.model.DefaultHolder holder) {
    }

    public static void noOpHolderEvent(app.model.DefaultHolder holder) {
    }

    public static void noOpChatMessage(ChatMessage message) {
    }

    public static void noOpRunnable() {
    }

    public static void onOptionSelected(ProfileFrag frag, Dialog2 dialog, View view, int n, CharSequence text) {
        setSelectedOption(frag, dialog, view, n, text);
    }

    /** The chosen row becomes the edited description. */
    public static void setEditedDescription(ProfileFrag frag, Dialog2 dialog, View view, int which, CharSequence text) {
        frag.editingUser.description = text.toString();
        frag.bindProfile(frag.editingUser);
    }

    /** The edited photos go back to the user's own. */
    public static void resetPhotos(ProfileFrag frag) {
        frag.editingUser.mediaList = frag.originalUser.mediaList;
        frag.refreshMedia();
    }

    public static Boolean mapLabelWithList(List tagList, Label tag) {
        return notContainsUser(tagList, tag);
    }

    /** The delayed check's tick: the user's feed page is loaded. */
    public static void onLongReceived(ProfileFrag frag, Long value) {
        loadFeedPage(frag, value);
    }

    /** The guide shows under the same conditions as the tip (see canShowTip). */
    public static Boolean shouldShowGuide(ProfileFrag frag, Pair3 tuple) {
        return canShowTip(frag, new Triple<>(tuple.first, tuple.second, tuple.third));
    }

    /** The combined user streams (see buildCombinedObservable): the viewed and the signed-in user. */
    public static void updateVipState(ProfileFrag frag, Triple tuple) {
        applyUserPair(frag, new Pair3<>(tuple.second, tuple.third));
    }

    /**
     * Preloads a photo (first) at the priority of its place (second), as loadProfileImage does for a
     * profile outside preview.
     */
    public static void applyImagePriority(Pair3 action2) {
        String page = action2.first instanceof VideoMedia ? "" : "profile";
        Media mediaItem = (Media) action2.first;
        ImageInfo.ImageUrl pictureMedia = DeviceCheck.supportsDynamicAvatar()
                ? PictureSources.pick(mediaItem) : mediaItem.getPicture().source();
        int index = ((Integer) action2.second).intValue();
        PutongApp.images.preload(pictureMedia, index == 0 ? Priority2.HIGH : index == 1 ? Priority2.MEDIUM : Priority2.LOW, page);
    }

    public static Observable createProfileLoader() {
        return loadBannerDefault();
    }

    /** The pair's item list as a result (see itemsOf, the one pair mapper no other callback runs). */
    public static ResultHolder extractPhotos(Pair3 tuple) {
        return itemsOf(tuple);
    }
}
