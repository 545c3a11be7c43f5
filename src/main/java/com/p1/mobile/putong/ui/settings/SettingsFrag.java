/*
 * Runs the settings page and the advanced-filter page. It builds one of two layouts, shows the
 * signed-in user's search preferences, match filter and privacy switches, and writes the user's
 * edits back. The constructor subscribes to the user-session, badge, revision, VIP, match-filter
 * and privacy streams. createView finds every view by its child position, and onViewReady and
 * onUserLoaded attach listeners and fill the rows. Edits go into copies held in fields
 * (searchPreferences, matchFilter, privacySettings), and saveChangedSettings, which
 * onLifecycleEvent calls on PAUSED, sends whatever differs from the loaded values. Most public
 * static methods take the fragment as their first argument and work on its fields, in the shape of
 * the listener and action objects built with this fragment.
 */
package com.p1.mobile.putong.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.location.Location;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.TwoLineDialogListAdapter;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;
import com.p1.mobile.putong.ui.wallet.WithdrawAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.AdvancedSettings;
import app.model.PutongApp;
import app.model.Dialog2;
import app.model.ArrowRow;
import app.model.GiftConfig2;
import app.model.BadgeRefresher;
import app.model.Badges;
import app.model.BooleanPreference;
import app.model.CampusFeature;
import app.model.VerificationStatus;
import app.model.PlaceLookup;
import app.model.DataRequest;
import app.model.GeocoderPlaceLookup;
import app.model.DisplayUtils;
import app.model.AbTestUtils;
import app.model.DatingSetting;
import app.model.GeoAddress;
import app.model.GeoPlace;
import app.model.GeoPoint;
import app.model.Gender;
import app.model.DialogHelper2;
import app.model.HelpCenter;
import app.model.EventType2;
import app.model.Lists;
import app.model.DeviceInfo;
import app.model.LoginExperiments;
import app.model.LoadingView;
import app.model.SecondaryShadowButton;
import app.model.TouchInterceptLayout;
import app.model.LoginType;
import app.model.MatchFilter;
import app.model.MatchFilterVip;
import app.model.Network;
import app.model.TrackingEvent;
import app.model.TimingTracker;
import app.model.PasswordState;
import app.model.PrivacySettings;
import app.model.PrivacySwitchRow;
import app.model.MembershipRepository;
import app.model.PrivilegeEntry;
import app.model.VipPurchaseDialog;
import app.model.Purpose;
import app.model.RangeSeekBar;
import app.model.Region;
import app.model.SearchPreferences;
import app.model.RegionExperiments;
import app.model.RegionOption;
import app.model.RegionPicker;
import app.model.RowContent;
import app.model.RowLayout;
import app.model.ScrollContainer;
import app.model.UserType;
import app.model.Signal;
import app.model.SocialExperiments;
import app.model.StringPreference;
import app.model.Tasks;
import app.model.TextButton;
import app.model.TextLabel;
import app.model.TitleBar;
import app.model.ToastUtil;
import app.model.Pair3;
import app.model.UiExperiments;
import app.model.PopupDialogs;
import app.model.ErrorLogger2;
import app.model.Unit;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.VersionLayout;
import app.model.ViewInit;
import app.model.PickCardFactory;
import app.model.GuideLauncher;
import app.model.VipState;
import app.model.ViewUtils;
import app.model.MatchFilterReconnectAction;
import app.model.SettingsRevisionAction;
import app.model.MatchFilterConnectedFunc;
import app.model.dhD;
import app.model.dhE;
import app.model.PrivacyReconnectAction;
import app.model.FilterUpdatesFunc;
import app.model.PrivacyConnectedFunc;
import app.model.MatchFilterLoadedAction;
import app.model.OptionalEntriesToggleAction;
import app.model.dhK;
import app.model.RealAuthInfoClickListener;
import app.model.RealAuthSwitchClickListener;
import app.model.RegionBadgeClearRunnable;
import app.model.PrivacySettingsLoadedAction;
import app.model.dhP;
import app.model.ExtraFilterSwitchClickListener;
import app.model.SettingsLifecycleAction;
import app.model.SeeOnlySwitchClickListener;
import app.model.SecondExtraFilterSwitchClickListener;
import app.model.HideLocationSwitchClickListener;
import app.model.HideAgeSwitchClickListener;
import app.model.AdvancedPanelClickListener;
import app.model.HideActiveTimeSwitchClickListener;
import app.model.VersionRowClickListener;
import app.model.AccountSecurityRowClickListener;
import app.model.SeeOnlyConfirmRunnable;
import app.model.PasswordBadgeAction;
import app.model.SettingsViewCreatedAction;
import app.model.AdvancedSettingsChangesSupplier;
import app.model.RevertExtraFilterRunnable;
import app.model.ApplyExtraFilterRunnable;
import app.model.RevertSecondExtraFilterRunnable;
import app.model.ApplySecondExtraFilterRunnable;
import app.model.dhu;
import app.model.RevertRealAuthRunnable;
import app.model.dhw;
import app.model.SessionRevisionFunc;
import app.model.SettingsBadgeErrorAction;
import app.model.ApplyRealAuthRunnable;
import app.model.GenderMaleClickListener;
import app.model.PreferencesSavedAction;
import app.model.IsWechatLoginFunc;
import app.model.DistanceSwitchClickListener;
import app.model.SettingsDistanceTextUpdater;
import app.model.GenderBothClickListener;
import app.model.SettingsGenderRowClickListener;
import app.model.GenderFemaleClickListener;
import app.model.PurposeButtonClickListener;
import app.model.SettingsAgeTextUpdater;
import app.model.SessionPasswordFunc;
import app.model.OpenStudentInfoRunnable;
import app.model.AgeRangeChangeListener;
import app.model.ShowStudentGuideRunnable;
import app.model.StudentGuideDismissRunnable;
import app.model.GenderChoiceCallback;
import app.model.SettingsScrollToBottomRunnable;
import app.model.PurposeChoiceCallback;
import app.model.GenderDialogDismissListener;
import app.model.GenderDialogShowListener;
import app.model.CurrentCityResolvedAction;
import app.model.SettingsBadgeRefreshRunnable;
import app.model.PasswordNotEmptyFilter;
import app.model.SavedCityLookupErrorAction;
import app.model.CurrentCityLookupErrorAction;
import app.model.LoggedInLocationFilter;
import app.model.dia;
import app.model.PrivacySettingsClickListener;
import app.model.dic;
import app.model.did;
import app.model.NotificationRowClickListener;
import app.model.DataStorageClickListener;
import app.model.StudentRowClickListener;
import app.model.AboutRowClickListener;
import app.model.AutoGiftSwitchClickListener;
import app.model.LocationSettingAction;
import app.model.DataRequestClickListener;
import app.model.FeedbackRowClickListener;
import app.model.dim;
import app.model.SessionLocationFunc;
import app.model.dio;
import app.model.dip;
import app.model.SettingsLocationUpdateAction;
import app.model.dir;
import app.model.dis;
import app.model.MatchFilterSavedAction;
import app.model.RealAuthTipCloseCallback;
import app.model.MatchFilterSaveErrorLogger;
import app.model.PrivacySavedAction;
import app.model.PrivacySaveErrorLogger;
import app.model.SettingsLocationRowClickListener;
import app.model.PreferencesSaveErrorLogger;
import app.model.StudentGuideCheckRunnable;
import app.model.SavedCityResolvedAction;
import app.model.PasswordRowTextAction;
import app.model.VisibilityResultPresentFilter;
import app.model.VisibilitySwitchClickListener;
import app.model.VisibilitySaveErrorReporter;
import app.model.DataRequestResultFunc;
import app.model.AutoGiftSavedAction;
import app.model.AutoGiftSaveErrorLogger;
import app.model.AutoGiftReloadedAction;
import app.model.DataRequestDoneAction;
import app.model.DataRequestErrorAction;
import app.model.HideAgeToggleRunnable;
import app.model.VersionHistoryDismissListener;
import app.model.HideLocationToggleRunnable;
import app.model.HideActiveTimeToggleRunnable;
import app.model.AutoGiftReloadErrorAction;
import app.model.RegionOptionScrollRunnable;
import app.model.SelectedRegionOptionFilter;
import app.model.RegionOptionToRegionFunc;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.schedulers.Schedulers;

/**
 * The view fields come in two sets, one per layout, and createView fills only the set that
 * useNewLayout selects, so the other set stays null. The getters below choose between pairs. Code
 * that reads a one-layout field directly, such as regionPicker, the gender buttons, genderText,
 * cityText or the four PrivacySwitchRow fields, is only valid under the layout that fills it.
 */
public class SettingsFrag extends SettingsBaseFrag {

    /**
     * The static block sets this in pixels. showStudentGuide adds it to the bottom edge it
     * computes for the guide bubble, so the bubble needs this much spare room below the student
     * row or the page is scrolled.
     */
    private static final int guideOffset;
    /**
     * Static and backed by the persisted "city" preference, so every instance shares the last
     * resolved city name. It starts empty. cityText shows this cached name while a new geocoder
     * lookup is still running, and onCityResolved and onCurrentCityResolved overwrite it.
     */
    private static StringPreference cityHolder;

    /**
     * The latest session handed to onUserLoaded. While it is null, onLifecycleEvent shows the
     * loading panel on resume and saveChangedSettings does nothing. releaseViews nulls it together
     * with searchPreferences.
     */
    private UserSession profile;
    /**
     * Built once by showStudentGuide and reused after that. onLifecycleEvent hides it on STOPPED,
     * and hideGuideIfShowing lets a caller close it.
     */
    private DialogHelper2 guideDialog;
    /**
     * The order of these labels is the gender index order: 0 male, 1 female, 2 both.
     * onGenderRowClick, onGenderSelected and the genderText lookup by gender.index all depend on
     * it.
     */
    String[] genderOptions;
    /**
     * The editable copy of the user, made on the first onUserLoaded. Handlers write the user's
     * choices into it, and saveChangedSettings diffs its editable fields against profile.user.
     * Later sessions refresh only the server-side fields, so unsaved edits to gender, age,
     * distance and purpose survive a session update.
     */
    UserProfile7 searchPreferences;
    /**
     * Created in onViewReady. It turns saved or current coordinates into a city name for the old
     * layout's location row.
     */
    private PlaceLookup geocoder;
    /**
     * A copy of the repository's filter, made in onMatchFilterLoaded. common and
     * saveChangedSettings treat null as "not loaded yet" and neither apply nor save in that case.
     */
    private MatchFilter matchFilter;
    /**
     * Set by showCampusGuideTip so that a second tip is not stacked on the first; resetGuideShown
     * clears it. showStudentGuide also refuses to run while it is set, so the two guides never
     * show at once.
     */
    private boolean guideShown;
    /**
     * A copy of the repository's privacy settings. It is null until onPrivacySettingsLoaded runs,
     * and checkPrivilege then shows an error toast instead of running the toggle.
     */
    private PrivacySettings privacySettings;
    /**
     * A persisted flag that showStudentGuide sets right after showing the student guide.
     * createView, onRevisionChanged and showStudentGuide all check it, so the guide appears at
     * most once per stored preference.
     */
    private BooleanPreference prioritizedGuideShown = new BooleanPreference("prioritized_recommend_guideview_shown", false);
    /**
     * The user id is appended to the key when the fragment is constructed, so each account keeps
     * its own flag.
     */
    private BooleanPreference studentVerifiedShown = new BooleanPreference("studentVertifiedShown" + PutongApp.account.userId(), false);
    private BooleanPreference studentVerifyShown = new BooleanPreference("studentVertifyShown" + PutongApp.account.userId(), false);
    /**
     * Stays false until the first RESUMED event. refreshStudentButton sends the "shown" tracking
     * event only once this is true, so a refresh before the page is on screen is not counted.
     */
    private boolean studentShownFlag = false;
    /**
     * Lets onRevisionChanged ignore the first revision it receives, which arrives as soon as the
     * stream is subscribed, and react only to later changes.
     */
    private boolean firstResume = true;
    /**
     * Built at the end of the constructor. onHiddenChanged feeds it hide and show changes.
     */
    TimingTracker tracker;

    // The views createView finds by position; which set is filled depends on useNewLayout.
    RowLayout newRootView;
    TitleBar newTitleBar;
    ScrollContainer newScrollView;
    LinearLayout newContentLayout;
    FrameLayout newHeaderLayout;
    TextLabel newHeaderText;
    View newHeaderDivider;
    /**
     * The gender buttons are filled only in the new-layout branch of createView, although their
     * names carry no prefix. refreshGenderSelection and the click handlers use them only when
     * useNewLayout holds.
     */
    TextLabel genderBothButton;
    TextLabel genderFemaleButton;
    TextLabel genderMaleButton;
    TextLabel newAgeText;
    RowLayout newAgeRow;
    AgeRangeSeekBar newAgeRangeBar;
    RowLayout newPurposeRow;
    LinearLayout newOptionalSection;
    RowLayout newOptionalRow;
    TextLabel newOptionalText;
    LinearLayout filterSection;
    RowLayout realAuthInfoButton;
    View realAuthBadge;
    RowLayout realAuthSwitch;
    RowLayout vipOnlyTipButton;
    View vipOnlyBadge;
    RowLayout vipOnlySwitch;
    RowContent extraFiltersLayout;
    View extraFilterBadge;
    RowLayout extraFilterSwitch;
    View secondExtraFilterBadge;
    RowLayout secondExtraFilterSwitch;
    RowLayout newStudentRow;
    TextLabel newDistanceText;
    SeekBar newDistanceSeekBar;
    RowLayout newDistanceSwitch;
    LinearLayout regionSection;
    View regionBadge;
    /**
     * The new layout's region chooser. onMatchFilterLoaded writes its options' selection, and
     * saveChangedSettings reads it back into matchFilter.regions.
     */
    RegionPicker regionPicker;
    LinearLayout accountSection;
    RowContent newAccountContent;
    TextLabel newAccountText;
    RowContent newWechatContent;
    TextLabel newWechatText;
    RowContent newPhoneContent;
    TextLabel newPhoneText;
    RowContent newEmailContent;
    TextLabel newEmailText;
    ArrowRow newPrivacyArrowRow;
    RowContent newPrivacyContent;
    TextLabel newPrivacyText;
    View newPrivacyArrowArea;
    ImageView newPrivacyArrowIcon;
    RowLayout newNotifyRow;
    RowContent newNotifyContent;
    TextLabel newNotifyText;
    View newNotifyDivider;
    RowLayout newHelpRow;
    TextLabel newHelpText;
    RowContent newAboutContent;
    TextLabel newAboutText;
    View newAboutDivider;
    RowLayout newDataRow;
    RowContent newDataContent;
    TextLabel newDataText;
    View newHelpDivider;
    TextLabel newFooterText;
    RowLayout newVersionRow;
    TextLabel newVersionText;
    View newVersionBadge;
    TextLabel newLogoutText;
    TextLabel newInnerVersionText;
    TextLabel newDebugText;
    RowLayout rootView;
    TitleBar titleBar;
    ScrollContainer scrollContainer;
    FrameLayout headerLayout;
    TextLabel headerText;
    View headerDivider;
    RowLayout locationRow;
    TextLabel locationLabel;
    TextLabel cityText;
    TextLabel distanceText;
    SeekBar distanceSeekBar;
    RowLayout distanceSwitch;
    RowLayout genderRow;
    TextLabel genderText;
    TextLabel ageText;
    AgeRangeSeekBar ageRangeBar;
    RowLayout visibilitySwitch;
    RowLayout studentSwitch;
    RowLayout autoGiftSwitch;
    LinearLayout purposeSection;
    RowLayout purposeRow;
    TextLabel purposeText;
    LinearLayout privacySection;
    /**
     * These four rows exist only in the old layout's privacy section. onViewReady wires them only
     * when privacySection is non-null.
     */
    PrivacySwitchRow seeOnlySwitch;
    PrivacySwitchRow hideLocationSwitch;
    PrivacySwitchRow hideAgeSwitch;
    PrivacySwitchRow hideActiveTimeSwitch;
    RowContent accountContent;
    TextLabel accountText;
    RowContent wechatContent;
    TextLabel wechatText;
    RowContent phoneContent;
    TextLabel phoneText;
    RowContent emailContent;
    TextLabel emailText;
    ArrowRow privacyArrowRow;
    RowContent privacyContent;
    TextLabel privacyText;
    View privacyArrowArea;
    ImageView privacyArrowIcon;
    ArrowRow specialAttentionRow;
    RowContent specialAttentionContent;
    TextLabel specialAttentionTitle;
    TextLabel specialAttentionSubtitle;
    View specialAttentionArrowArea;
    RowLayout notifyRow;
    RowContent notifyContent;
    TextLabel notifyText;
    View notifyDivider;
    RowLayout helpRow;
    TextLabel helpText;
    RowContent aboutContent;
    TextLabel aboutText;
    View aboutDivider;
    RowLayout dataRow;
    RowContent dataContent;
    TextLabel dataText;
    TextButton logoutButton;
    VersionLayout versionLayout;
    TextView versionText;
    View versionBadge;
    TextButton innerVersionButton;
    TextLabel innerVersionText;
    TextLabel debugText;

    static {
        ViewInit.setup(true);
        // Converted from dp to pixels once, when the class loads, and used by every instance.
        guideOffset = DisplayUtils.dp(50.0F);
        // The key and the empty default fix what cityText shows before any lookup: an empty value
        // falls back to a resource string.
        cityHolder = new StringPreference("city", "");
    }

    /**
     * Every subscription is registered here, before any view exists. Most are wrapped in
     * ObservableSupplier and BindingOnSubscribe with this fragment. Their handlers then touch
     * views that createView only fills later, so they depend on emissions arriving after the view
     * is built.
     */
    public SettingsFrag() {
        doOnViewCreated(new SettingsViewCreatedAction(this));
        // The optional-entries stream is followed only on the full settings page. Each Boolean
        // from AdvancedSettingsChangesSupplier goes to OptionalEntriesToggleAction, the shape of
        // showOptionalEntries and onToggled.
        if (isSetting) {
            AdvancedSettingsChangesSupplier advancedChanges = AdvancedSettingsChangesSupplier.iCj;
            Observable.create(new BindingOnSubscribe(this, advancedChanges)).subscribe(new OptionalEntriesToggleAction(this));
        }
        // onLifecycleEvent below is the handler for the RESUMED, PAUSED and STOPPED events this
        // stream carries.
        lifecycleEvents().subscribe(new SettingsLifecycleAction(this));
        Observable vipChanges = VipState.stateChanges().flatMap(dic.iCu);
        ObservableSupplier boundVipChanges = new ObservableSupplier(this, vipChanges);
        Observable.create(new BindingOnSubscribe(this, boundVipChanges)).subscribe(new dir(this));
        // Password pipeline: the user session goes through wechatFilter, then passwordMapper, then
        // to the main thread, then through notEmptyFilter before PasswordRowTextAction.
        Observable<UserSession> userSource = PutongApp.services.users.observe(PutongApp.account.userId());
        ObservableSupplier boundUser = new ObservableSupplier(this, userSource);
        Observable userStream = Observable.create(new BindingOnSubscribe(this, boundUser));
        IsWechatLoginFunc wechatFilter = IsWechatLoginFunc.iCC;
        OnSubscribeFilter wechatOnly = new OnSubscribeFilter<>(userStream, wechatFilter);
        Observable wechatUsers = Observable.unsafeCreate(wechatOnly);
        SessionPasswordFunc passwordMapper = SessionPasswordFunc.iCI;
        OnSubscribeMap passwordMap = new OnSubscribeMap<>(wechatUsers, passwordMapper);
        Observable passwords = Observable.unsafeCreate(passwordMap);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // The views must be touched on the main thread, so the password values move there before
        // the empty-password filter and the row text update.
        Observable passwordsOnMain = passwords.observeOn(mainScheduler);
        Observable mainPasswords = passwordsOnMain;
        PasswordNotEmptyFilter notEmptyFilter = PasswordNotEmptyFilter.iCJ;
        OnSubscribeFilter nonEmptyPasswords = new OnSubscribeFilter<>(mainPasswords, notEmptyFilter);
        Observable.unsafeCreate(nonEmptyPasswords).subscribe(new PasswordRowTextAction(this));
        // Followed only when the settings-badge experiment is on. The error action matters: in
        // RxJava 1, a subscribe call without an onError handler turns a stream error into an
        // OnErrorNotImplementedException.
        if (RegionExperiments.isSettingsBadgeEnabled()) {
            Observable badgeChanges = Badges.settingsBadge.changes();
            Scheduler badgeScheduler = AndroidSchedulers.mainThread();
            Observable badgesOnMain = badgeChanges.observeOn(badgeScheduler);
            Observable mainBadges = badgesOnMain;
            ObservableSupplier boundBadges = new ObservableSupplier(this, mainBadges);
            Observable.create(new BindingOnSubscribe(this, boundBadges)).subscribe(new PasswordBadgeAction(this), SettingsBadgeErrorAction.iCm);
        }
        // A second subscription to the same user stream, this one mapped to the session's revision
        // number. onRevisionChanged is the shape of the handler: it skips the first value and
        // refreshes the student row on later ones.
        Observable revisionSource = PutongApp.services.users.observe(PutongApp.account.userId());
        SessionRevisionFunc revisionMapper = SessionRevisionFunc.iCo;
        OnSubscribeMap revisionMap = new OnSubscribeMap<>(revisionSource, revisionMapper);
        Observable revisions = Observable.unsafeCreate(revisionMap);
        Scheduler revisionScheduler = AndroidSchedulers.mainThread();
        Observable revisionsOnMain = revisions.observeOn(revisionScheduler);
        Observable mainRevisions = revisionsOnMain;
        ObservableSupplier boundRevisions = new ObservableSupplier(this, mainRevisions);
        Observable.create(new BindingOnSubscribe(this, boundRevisions)).subscribe(new SettingsRevisionAction(this));
        // Only the new layout shows match-filter rows, so the filter and VIP streams are set up
        // only for it.
        if (useNewLayout) {
            if (MatchFilterVip.shouldRefresh()) {
                PutongApp.services.vipRepo.refresh();
            }
            // The expiry stream is watched only while the filter VIP has not already expired.
            if (!MatchFilterVip.isExpired()) {
                Observable<Boolean> expiryChanges = MatchFilterVip.expiryChanges();
                ObservableSupplier boundExpiry = new ObservableSupplier(this, expiryChanges);
                Observable expiryStream = Observable.create(new BindingOnSubscribe(this, boundExpiry));
                dhE expiredFilter = dhE.iCn;
                OnSubscribeFilter expiredOnly = new OnSubscribeFilter<>(expiryStream, expiredFilter);
                Observable.unsafeCreate(expiredOnly).subscribe(dhD.iCl);
            }
            // Asks for a fresh match filter every time the page is constructed. The result arrives
            // through the filter-change stream below.
            PutongApp.services.matchFilters.refresh();
            Observable<NetworkInfo> networkChanges = Network.connectivityChanges();
            ObservableSupplier boundNetwork = new ObservableSupplier(this, networkChanges);
            // skip(1) drops the first connectivity value, so only a later change reaches the
            // filter and then MatchFilterReconnectAction. reloadFilterOnReconnect has that shape:
            // it refreshes both the filter and the VIP state.
            Observable networkStream = Observable.create(new BindingOnSubscribe(this, boundNetwork)).skip(1);
            MatchFilterConnectedFunc connectedFilter = MatchFilterConnectedFunc.iCp;
            OnSubscribeFilter connectedOnly = new OnSubscribeFilter<>(networkStream, connectedFilter);
            Observable.unsafeCreate(connectedOnly).subscribe(MatchFilterReconnectAction.iCt);
            // Each filter-change signal is flat-mapped into the filter stream before MatchFilterLoadedAction sees it.
            Observable<Signal> filterChanges = MatchFilterVip.filterChanges();
            ObservableSupplier boundFilterChanges = new ObservableSupplier(this, filterChanges);
            // filterUpdates has the shape of FilterUpdatesFunc: each signal becomes the
            // repository's changes stream, and onMatchFilterLoaded receives each filter from it.
            Observable.create(new BindingOnSubscribe(this, boundFilterChanges)).flatMap(FilterUpdatesFunc.iCq).subscribe(new MatchFilterLoadedAction(this));
        }
        // The privacy block copies the match-filter pattern: an immediate refresh, a reload on
        // later reconnects, and a subscription that delivers loaded settings.
        if (AbTestUtils.isPrivacyMembershipEnabled()) {
            PutongApp.services.privacyRepo.refresh();
            Observable<NetworkInfo> networkChanges = Network.connectivityChanges();
            ObservableSupplier boundNetwork = new ObservableSupplier(this, networkChanges);
            Observable networkStream = Observable.create(new BindingOnSubscribe(this, boundNetwork)).skip(1);
            PrivacyConnectedFunc connectedFilter = PrivacyConnectedFunc.iCs;
            OnSubscribeFilter connectedOnly = new OnSubscribeFilter<>(networkStream, connectedFilter);
            Observable.unsafeCreate(connectedOnly).subscribe(PrivacyReconnectAction.iCr);
            // Because the settings are a BehaviorSubject, a new subscriber gets the latest stored
            // value right away, if there is one, and then every later value.
            BehaviorSubject<PrivacySettings> privacySource = PutongApp.services.privacyRepo.settings;
            ObservableSupplier boundPrivacy = new ObservableSupplier(this, privacySource);
            Observable.create(new BindingOnSubscribe(this, boundPrivacy)).subscribe(new PrivacySettingsLoadedAction(this));
        }
        // The host gives the tracker the fragment's lifecycle events, subscribed on the immediate
        // scheduler. It reports "detached" whenever the fragment is hidden, and "setting" is the
        // page key sent with each timing.
        tracker = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                Observable events = SettingsFrag.this.lifecycleSubject;
                Scheduler immediate = Schedulers.immediate();
                Observable eventsSource = events.subscribeOn(immediate);
                return eventsSource;
            }

            @Override
            public final boolean isDetached() {
                return SettingsFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "setting";
            }
        });
    }

    @Override
    public Act getHostActivity() {
        return getPutongAct();
    }

    /**
     * Each getter from here on returns the new-layout view when useNewLayout is set and the old
     * one otherwise. Shared handlers can call them without checking the layout themselves.
     */
    RowLayout getStudentRow() {
        return useNewLayout ? newStudentRow : studentSwitch;
    }

    AgeRangeSeekBar getAgeRangeBar() {
        return useNewLayout ? newAgeRangeBar : ageRangeBar;
    }

    TextLabel getAgeText() {
        return useNewLayout ? newAgeText : ageText;
    }

    SeekBar getDistanceSeekBar() {
        return useNewLayout ? newDistanceSeekBar : distanceSeekBar;
    }

    RowLayout getDistanceSwitch() {
        return useNewLayout ? newDistanceSwitch : distanceSwitch;
    }

    TextLabel getDistanceText() {
        return useNewLayout ? newDistanceText : distanceText;
    }

    TextLabel getInnerVersionRow() {
        return useNewLayout ? newInnerVersionText : innerVersionText;
    }

    /** The version label inside the version row. */
    TextView getVersionText() {
        return useNewLayout ? newVersionText : versionText;
    }

    ScrollContainer getScrollView() {
        return useNewLayout ? newScrollView : scrollContainer;
    }

    RowLayout getPurposeRow() {
        return useNewLayout ? newPurposeRow : purposeRow;
    }

    /** The purpose row doubles as its own button. */
    RowLayout getPurposeButton() {
        return getPurposeRow();
    }

    /** The new layout's purpose label is the row's first child, as purposeText is in the old. */
    TextLabel getPurposeText() {
        return useNewLayout ? (TextLabel) newPurposeRow.getChildAt(0) : purposeText;
    }

    LinearLayout getOptionalEntry() {
        return useNewLayout ? newOptionalSection : purposeSection;
    }

    /** The divider is the sibling right after the optional entry. */
    View getOptionalEntryDivider() {
        // If the optional entry were the last child, getChildAt would return null and the callers'
        // setVisibility would fail. The layout must keep a divider right after it.
        ViewGroup parent = (ViewGroup) getOptionalEntry().getParent();
        return parent.getChildAt(parent.indexOfChild(getOptionalEntry()) + 1);
    }

    /** Only the old layout has a location row. */
    RowLayout getLocationRow() {
        return locationRow;
    }

    /** The loading panel shown until the user's session arrives. */
    LoadingView getLoadingView() {
        return getPanel();
    }

    /** The account row's label names the login type. */
    TextLabel getLoginTypeText() {
        return useNewLayout ? newAccountText : accountText;
    }

    /** The password row is the account row, which leads to the page where the password is set. */
    View getPasswordRow() {
        // The password row and the login-type row are the same row, the parent of the account
        // content.
        return (View) (useNewLayout ? newAccountContent : accountContent).getParent();
    }

    /** The account row's first label names the password action; the second names the login type. */
    TextView getPasswordText() {
        return (TextView) (useNewLayout ? newAccountContent : accountContent).getChildAt(0);
    }

    /** The badge is the sibling right after the account row's content. */
    View getPasswordBadge() {
        // Here too, the position is the contract: the badge must stay the view right after the
        // content in the row.
        RowContent content = useNewLayout ? newAccountContent : accountContent;
        ViewGroup row = (ViewGroup) content.getParent();
        return row.getChildAt(row.indexOfChild(content) + 1);
    }

    /** The divider is the sibling right after the logout row. */
    View getLogoutDivider() {
        // getLogoutRow is filled only by createView's old-layout branch, which sets the base
        // class's logoutRow field.
        ViewGroup parent = (ViewGroup) getLogoutRow().getParent();
        return parent.getChildAt(parent.indexOfChild(getLogoutRow()) + 1);
    }

    /**
     * Inflates one of two layouts and binds every field by child position instead of by id. Any
     * reordering of the layout's children must be mirrored here, or a wrong view is bound or a
     * ClassCastException is thrown. The student-guide listener is added last, once the tree
     * exists.
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup vg) {
        View base;
        if (useNewLayout) {
            // In this layout the root's child 1 is the scroll view, and its child 0 is the content
            // column that most lookups descend from. For example, genderBothButton is root child
            // 1, then child 0, then child 4, then child 1.
            base = inflater.inflate(2131428167, vg, false);
            newRootView = (RowLayout) base;
            ViewGroup scrollView = (ViewGroup) base;
            newTitleBar = (TitleBar) scrollView.getChildAt(0);
            newScrollView = (ScrollContainer) scrollView.getChildAt(1);
            // The content column is also the container passed to showCampusGuideTip when it places
            // its tip.
            newContentLayout = (LinearLayout) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0);
            newHeaderLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(0);
            newHeaderText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(0))
                    .getChildAt(1);
            newHeaderDivider = ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(1);
            genderBothButton = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(4))
                    .getChildAt(1);
            genderFemaleButton = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(4))
                    .getChildAt(2);
            genderMaleButton = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(4))
                    .getChildAt(3);
            newAgeText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(6))
                    .getChildAt(1);
            newAgeRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(7);
            newAgeRangeBar = (AgeRangeSeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(8))
                    .getChildAt(1);
            newPurposeRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(10);
            newOptionalSection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(12);
            newOptionalRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(12))
                    .getChildAt(1);
            newOptionalText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(12)).getChildAt(1)).getChildAt(0);
            // The filter section at index 14 holds the real-auth header at 0 and its switch at 2,
            // the vip-only header at 4 and its switch at 6, and the extra-filter block at 8. The
            // extra block's own switches sit at 2 and 6 inside it.
            filterSection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(14);
            realAuthInfoButton = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            realAuthBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
            realAuthSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(14))
                    .getChildAt(2);
            vipOnlyTipButton = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(4)).getChildAt(0)).getChildAt(1);
            vipOnlyBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(4)).getChildAt(0)).getChildAt(1)).getChildAt(1);
            vipOnlySwitch = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(14))
                    .getChildAt(6);
            extraFiltersLayout = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(14))
                    .getChildAt(8);
            extraFilterBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(8)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            extraFilterSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(14)).getChildAt(8)).getChildAt(2);
            secondExtraFilterBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(14)).getChildAt(8)).getChildAt(4)).getChildAt(0)).getChildAt(1);
            secondExtraFilterSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(14)).getChildAt(8)).getChildAt(6);
            newStudentRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(16);
            newDistanceText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(18))
                    .getChildAt(1);
            newDistanceSeekBar = (SeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(19))
                    .getChildAt(1);
            newDistanceSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(21);
            regionSection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(23);
            regionBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(23)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            regionPicker = (RegionPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(23))
                    .getChildAt(2);
            // The account section at index 24 holds the account, wechat, phone and email rows at
            // 2, 4, 6 and 8, privacy at 10, notify at 12, help at 14, about at 16, data at 18 and
            // the footer group at 19. In each row, child 1 is the content and its child 1 is the
            // value label.
            accountSection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24);
            newAccountContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(2)).getChildAt(1);
            newAccountText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(2)).getChildAt(1)).getChildAt(1);
            newWechatContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(4)).getChildAt(1);
            newWechatText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(4)).getChildAt(1)).getChildAt(1);
            newPhoneContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(6)).getChildAt(1);
            newPhoneText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(6)).getChildAt(1)).getChildAt(1);
            newEmailContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(8)).getChildAt(1);
            newEmailText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(8)).getChildAt(1)).getChildAt(1);
            newPrivacyArrowRow = (ArrowRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(10);
            newPrivacyContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(10)).getChildAt(1);
            newPrivacyText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(10)).getChildAt(1)).getChildAt(1);
            newPrivacyArrowArea = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(10)).getChildAt(2);
            newPrivacyArrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(10)).getChildAt(3);
            newNotifyRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(12);
            newNotifyContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(12)).getChildAt(1);
            newNotifyText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(12)).getChildAt(1)).getChildAt(1);
            newNotifyDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(13);
            newHelpRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(14);
            newHelpText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(14)).getChildAt(1)).getChildAt(1);
            newAboutContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(16)).getChildAt(1);
            newAboutText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(16)).getChildAt(1)).getChildAt(1);
            newAboutDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(16)).getChildAt(2);
            newDataRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(18);
            newDataContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(18)).getChildAt(1);
            newDataText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(18)).getChildAt(1)).getChildAt(1);
            newHelpDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(19)).getChildAt(0);
            newFooterText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(19)).getChildAt(1);
            newVersionRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(19)).getChildAt(2);
            newVersionText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(19)).getChildAt(2)).getChildAt(1)).getChildAt(0);
            newVersionBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1))
                    .getChildAt(0)).getChildAt(24)).getChildAt(19)).getChildAt(2)).getChildAt(1)).getChildAt(1);
            newLogoutText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(19)).getChildAt(4);
            newInnerVersionText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(20);
            newDebugText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(21);
        } else {
            // The old layout's root also carries the loading panel, the signout row and button,
            // and the logout row at children 2 to 5. They go into fields the new-layout branch
            // never assigns, and getPanel, getSignoutRow and getLogoutRow read them.
            base = inflater.inflate(2131428160, vg, false);
            rootView = (RowLayout) base;
            ViewGroup scrollView = (ViewGroup) base;
            titleBar = (TitleBar) scrollView.getChildAt(0);
            scrollContainer = (ScrollContainer) scrollView.getChildAt(1);
            panel = (LoadingView) scrollView.getChildAt(2);
            signoutRow = scrollView.getChildAt(3);
            signoutButton = (SecondaryShadowButton) scrollView.getChildAt(4);
            logoutRow = (TouchInterceptLayout) scrollView.getChildAt(5);
            headerLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(0);
            headerText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(0))
                    .getChildAt(1);
            headerDivider = ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(1);
            locationRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(3);
            locationLabel = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(3)).getChildAt(1)).getChildAt(0);
            cityText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(3)).getChildAt(1)).getChildAt(1);
            distanceText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(4))
                    .getChildAt(1);
            distanceSeekBar = (SeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(5))
                    .getChildAt(1);
            distanceSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(6);
            genderRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(7);
            genderText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(7))
                    .getChildAt(1);
            ageText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(8))
                    .getChildAt(1);
            ageRangeBar = (AgeRangeSeekBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(9))
                    .getChildAt(1);
            visibilitySwitch = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(10);
            studentSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(11);
            autoGiftSwitch = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(12);
            purposeSection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(13);
            purposeRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(13))
                    .getChildAt(1);
            purposeText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(13)).getChildAt(1)).getChildAt(0);
            privacySection = (LinearLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(15);
            seeOnlySwitch = (PrivacySwitchRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(15))
                    .getChildAt(2);
            hideLocationSwitch = (PrivacySwitchRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(15))
                    .getChildAt(3);
            hideAgeSwitch = (PrivacySwitchRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(15))
                    .getChildAt(4);
            hideActiveTimeSwitch = (PrivacySwitchRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(15))
                    .getChildAt(5);
            accountContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(18))
                    .getChildAt(1);
            accountText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(18)).getChildAt(1)).getChildAt(1);
            wechatContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(19))
                    .getChildAt(1);
            wechatText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(19)).getChildAt(1)).getChildAt(1);
            phoneContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(20))
                    .getChildAt(1);
            phoneText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(20)).getChildAt(1)).getChildAt(1);
            emailContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(21))
                    .getChildAt(1);
            emailText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(21)).getChildAt(1)).getChildAt(1);
            privacyArrowRow = (ArrowRow) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(22);
            privacyContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(22))
                    .getChildAt(1);
            privacyText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(22)).getChildAt(1)).getChildAt(1);
            privacyArrowArea = ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(22))
                    .getChildAt(2);
            privacyArrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(22))
                    .getChildAt(3);
            specialAttentionRow = (ArrowRow) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(23);
            specialAttentionContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(23))
                    .getChildAt(1);
            specialAttentionTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(23)).getChildAt(1)).getChildAt(0);
            specialAttentionSubtitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(23)).getChildAt(1)).getChildAt(1);
            specialAttentionArrowArea = ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(23))
                    .getChildAt(2);
            notifyRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24);
            notifyContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(24))
                    .getChildAt(1);
            notifyText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(24)).getChildAt(1)).getChildAt(1);
            notifyDivider = ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(25);
            helpRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(26);
            helpText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(26)).getChildAt(1)).getChildAt(1);
            aboutContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(28))
                    .getChildAt(1);
            aboutText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(28)).getChildAt(1)).getChildAt(1);
            aboutDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(28))
                    .getChildAt(2);
            dataRow = (RowLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(29);
            dataContent = (RowContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(29))
                    .getChildAt(1);
            dataText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0))
                    .getChildAt(29)).getChildAt(1)).getChildAt(1);
            logoutButton = (TextButton) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(30);
            versionLayout = (VersionLayout) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(31);
            // versionRow is the base class's field, so getVersionRow returns this VersionLayout in
            // the old layout.
            versionRow = versionLayout;
            versionText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(31))
                    .getChildAt(0);
            versionBadge = ((ViewGroup) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(31))
                    .getChildAt(1);
            innerVersionButton = (TextButton) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(32);
            innerVersionText = (TextLabel) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(33);
            debugText = (TextLabel) ((ViewGroup) ((ViewGroup) scrollView.getChildAt(1)).getChildAt(0)).getChildAt(34);
        }
        // The first-layout listener is attached only while the campus feature is on and the
        // student guide has never been shown, which keeps the layout callback off every later
        // visit.
        if (CampusFeature.isEnabled() && !prioritizedGuideShown.get()) {
            base.getViewTreeObserver().addOnGlobalLayoutListener(new SettingsStudentGuideLayoutListener(this, base));
        }
        return base;
    }

    public PutongAct getPutongAct() {
        return (PutongAct) getActivity();
    }

    @Override
    public void onViewReady(final Bundle state) {
        // The base class's setup runs first, so rows and panels it prepares exist before the
        // listeners below are attached.
        super.onViewReady(state);

        genderOptions = new String[]{getPutongAct().getResources().getString(2131691050),
                getPutongAct().getResources().getString(2131691049),
                getPutongAct().getResources().getString(2131691048)};

        // The geocoder is built from the application context, not the activity.
        this.geocoder = new GeocoderPlaceLookup(PutongApp.context);

        if (this.useNewLayout) {
            // The region click listener is attached only while the region badge is still unseen.
            // Once clearRegionBadge has run, a later view gets no listener.
            if (!(boolean) Badges.regionBadgeSeen.get()) {
                this.regionPicker.setDoOnClick(new RegionBadgeClearRunnable(this));
            }
            // 显示真实认证的徽章
            ViewUtils.setVisible(realAuthBadge, !(boolean) Badges.realAuthBadgeSeen.get());
            //vip新功能标签
            ViewUtils.setVisible(vipOnlyBadge, !(boolean) Badges.vipOnlyBadgeSeen.get());
            ViewUtils.setVisible(regionBadge, !(boolean) Badges.regionBadgeSeen.get());
            ViewUtils.onClick(realAuthSwitch, new RealAuthSwitchClickListener(this));
            ViewUtils.onClick(vipOnlySwitch, new dhK(this));
            ViewUtils.onClick(realAuthInfoButton, new RealAuthInfoClickListener(this));
            ViewUtils.onClick(vipOnlyTipButton, new dhP(this));
            // 首次进入时展示真实头像认证的提示
            if (PutongApp.services.matchFilters.guideTime.get().longValue() == 0) {
                showCampusGuideTip();
                PutongApp.services.matchFilters.guideTime.set(PutongApp.clock.now());
            }
            if (this.useNewLayout) {
                // The extra-filter badges follow the same pattern as the ones above: each stays
                // visible until its seen flag is set by the first click on its switch.
                ViewUtils.setVisible(extraFilterBadge, !(boolean) Badges.extraFilterBadgeSeen.get());
                ViewUtils.setVisible(secondExtraFilterBadge, !(boolean) Badges.secondExtraFilterBadgeSeen.get());
                ViewUtils.onClick(extraFilterSwitch, new ExtraFilterSwitchClickListener(this));
                ViewUtils.onClick(secondExtraFilterSwitch, new SecondExtraFilterSwitchClickListener(this));

            }
        }

        // Everything in this block applies only to the full settings page, not to the
        // advanced-filter variant.
        if (isSetting) {
            // privacySection is found only in the old layout, so the privacy switches are wired
            // only there. The section is shown only while the privacy-membership test is on.
            if (this.privacySection != null) {
                ViewUtils.setVisible(privacySection, AbTestUtils.isPrivacyMembershipEnabled());
                seeOnlySwitch.setOnClickListener(new SeeOnlySwitchClickListener(this));
                hideLocationSwitch.setOnClickListener(new HideLocationSwitchClickListener(this));
                hideAgeSwitch.setOnClickListener(new HideAgeSwitchClickListener(this));
                hideActiveTimeSwitch.setOnClickListener(new HideActiveTimeSwitchClickListener(this));
            }
            getPanel().setOnClickListener(new AdvancedPanelClickListener(this));
            // The span covers the whole text, from 0 to its length, so the full version label is
            // underlined like a link.
            SpannableString btnContent = new SpannableString(getString(2131691063, PutongApp.VERSION_NAME));

            btnContent.setSpan(new UnderlineSpan(), 0, btnContent.length(), 0);
            getVersionText().setText(btnContent);
            // The inner version label holds a fixed text. It stays hidden until a long press on
            // the version row makes it visible.
            getInnerVersionRow().setText("inner version:d15a2bbf18");
            // Returning true consumes the long press, so the version row's click listener does not
            // also fire and open the history dialog.
            getVersionRow().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getInnerVersionRow().setVisibility(View.VISIBLE);
                    return true;
                }
            });
            getVersionRow().setOnClickListener(new VersionRowClickListener(this));
            ViewUtils.onClick(getBlockRow(), new dia(this));
            // The signout row doubles as a feedback badge, with a different background under each
            // profile UI. It is shown only while feedback has not been clicked or seen, and
            // onFeedbackClick hides it again.
            if (UiExperiments.isNewProfileUi()) {
                if (!(boolean) ProfileFrag.feedbackClickedFlag.get()) {
                    getSignoutRow().setBackgroundResource(2131232632);
                    ViewUtils.setVisible(getSignoutRow(), true);
                }
            } else if (!(boolean) Badges.feedbackBadgeSeen.get()) {
                getSignoutRow().setBackgroundResource(2131232419);
                ViewUtils.setVisible(getSignoutRow(), true);
            }
            ViewUtils.onClick(getAccountRow(), new AccountSecurityRowClickListener(this));
            ViewUtils.onClick(getPhoneRow(), new did(this));
            ViewUtils.onClick(getEmailRow(), new PrivacySettingsClickListener(this));
            ViewUtils.onClick(getWechatRow(), new DataStorageClickListener(this));
            ViewUtils.onClick(getNotifyRow(), new NotificationRowClickListener(this));
            ViewUtils.onClick(getAboutRow(), new AboutRowClickListener(this));
            ViewUtils.onClick(getDatingSwitch(), new AutoGiftSwitchClickListener(this));
            ViewUtils.onClick(getStudentRow(), new StudentRowClickListener(this));
            // The privacy row is always hidden on this page, whatever the layout.
            ViewUtils.setVisible(getPrivacyRow(), false);
            // The help row is shown when any of three switches holds. The same three-way condition
            // below decides whether it gets a click listener, so a visible help row always opens
            // feedback.
            ViewUtils.setVisible(getHelpRow(), AbTestUtils.isHelpCenterEnabled() || HelpCenter.isEnabled() || RegionExperiments.isExtendedSettingsEnabled());
            // With the debug menu on, the logout row and its divider are shown and wired to the
            // data request. Otherwise both are hidden and the row gets no listener.
            ViewUtils.setVisible(getLogoutRow(), AbTestUtils.isDebugMenuEnabled());
            ViewUtils.setVisible(getLogoutDivider(), AbTestUtils.isDebugMenuEnabled());
            if (AbTestUtils.isDebugMenuEnabled()) {
                ViewUtils.onClick(getLogoutRow(), new DataRequestClickListener(this));
            }
            if (useNewLayout) {
                // In the new layout the footer divider follows the help row, so no divider is left
                // over a hidden row.
                ViewUtils.setVisible(newHelpDivider, ViewUtils.isVisible(getHelpRow()));
            }


            if (AbTestUtils.isHelpCenterEnabled() || HelpCenter.isEnabled() || RegionExperiments.isExtendedSettingsEnabled()) {
                ViewUtils.onClick(getHelpRow(), new FeedbackRowClickListener(this));
            }

        }

        // The special-attention row is hidden until this experiment shows it. The second
        // experiment only picks which of two wordings its title and subtitle use.
        if (SocialExperiments.isSpecialAttentionEnabled()) {
            specialAttentionRow.setVisibility(View.VISIBLE);
            if (SocialExperiments.useStarFriendNames()) {
                specialAttentionTitle.setText("我的星标好友");
                specialAttentionSubtitle.setText("管理我的星标好友");
            } else {
                specialAttentionTitle.setText("我的特别关注");
                specialAttentionSubtitle.setText("管理我特别关注的好友");
            }
            ViewUtils.onClick(specialAttentionRow, new dim(this));
        }
    }

    /**
     * Clears the old-layout view fields together with profile and searchPreferences. With both
     * null, saveChangedSettings does nothing until a session arrives, and the next onUserLoaded
     * makes a fresh editable copy of the user.
     */
    @Override
    public final void releaseViews() {
        rootView = null;
        titleBar = null;
        scrollContainer = null;
        headerLayout = null;
        headerText = null;
        headerDivider = null;
        locationRow = null;
        locationLabel = null;
        cityText = null;
        distanceText = null;
        distanceSeekBar = null;
        distanceSwitch = null;
        genderRow = null;
        genderText = null;
        ageText = null;
        ageRangeBar = null;
        visibilitySwitch = null;
        studentSwitch = null;
        autoGiftSwitch = null;
        purposeSection = null;
        purposeRow = null;
        purposeText = null;
        privacySection = null;
        seeOnlySwitch = null;
        hideLocationSwitch = null;
        hideAgeSwitch = null;
        hideActiveTimeSwitch = null;
        accountContent = null;
        accountText = null;
        wechatContent = null;
        wechatText = null;
        phoneContent = null;
        phoneText = null;
        emailContent = null;
        emailText = null;
        privacyArrowRow = null;
        privacyContent = null;
        privacyText = null;
        privacyArrowArea = null;
        privacyArrowIcon = null;
        specialAttentionRow = null;
        specialAttentionContent = null;
        specialAttentionTitle = null;
        specialAttentionSubtitle = null;
        specialAttentionArrowArea = null;
        notifyRow = null;
        notifyContent = null;
        notifyText = null;
        notifyDivider = null;
        helpRow = null;
        helpText = null;
        aboutContent = null;
        aboutText = null;
        aboutDivider = null;
        dataRow = null;
        dataContent = null;
        dataText = null;
        logoutButton = null;
        versionLayout = null;
        versionText = null;
        versionBadge = null;
        innerVersionButton = null;
        innerVersionText = null;
        debugText = null;
        profile = null;
        searchPreferences = null;
    }

    /**
     * Decides whether a switch the user has just flipped may take effect. Callers toggle the
     * switch before calling, and pass a runnable that flips it back (base) and one that copies it
     * into matchFilter (showDialog). For example, with location on, the filter loaded and the
     * filter VIP expired: base runs after 450 ms, so the switch returns to its old state, and dio
     * is posted after 700 ms.
     */
    private void common(Runnable base, Runnable showDialog) {
        boolean gotGps = DeviceInfo.isLocationEnabled(PutongApp.context);
        // Any of the three gates blocks the change: location services off, no filter loaded yet,
        // or an expired filter VIP.
        if (!gotGps || matchFilter == null || MatchFilterVip.isExpired()) {
            Tasks.postDelayed(this, base, 450L);
            // The error toast is for a missing location or filter. When only the VIP has expired,
            // the delayed dio runs instead of the toast.
            if (gotGps && matchFilter != null) {
                Tasks.postDelayed(this, new dio(this), 700L);
            } else {
                ToastUtil.showError(2131690151);
            }
        } else {
            // Runs synchronously, so matchFilter already holds the new value when the click
            // handler returns.
            showDialog.run();
        }

    }

    /**
     * The privacy version of common. When location is on, the settings are loaded and the
     * membership has not expired, the toggle runs. When only the membership has expired, the
     * purchase dialog opens, tagged with the tapped row's card type. A missing location or missing
     * settings gives an error toast.
     */
    private void checkPrivilege(Runnable runnable, PickCardFactory.CardType source) {
        boolean gotGps = DeviceInfo.isLocationEnabled(PutongApp.context);
        if (!gotGps || privacySettings == null || MembershipRepository.isExpired()) {
            if (gotGps && privacySettings != null) {
                VipPurchaseDialog PTO = new VipPurchaseDialog(getPutongAct(), null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                PTO.purchaseCallback = PickCardFactory.CardType.privacy_membership;
                PTO.showFrom = PrivilegeEntry.from(source, true);
                PTO.show();
            } else {
                ToastUtil.showError(2131690151);
            }
        } else if (runnable != null) {
            runnable.run();
        }

    }

    private void showCampusGuideTip() {
        // The flag is set before the tip is shown and is not cleared here, so repeated taps on the
        // info button show one tip until resetGuideShown runs.
        if (!this.guideShown) {
            this.guideShown = true;
            ViewUtils.showTip(newContentLayout, realAuthInfoButton, getResources().getDrawable(2131233490),
                    "真实头像认证是通过人脸识别，确保真人和照片的一致性",
                    -1, 14, 3, 4000, DisplayUtils.UNSET, DisplayUtils.UNSET, DisplayUtils.UNSET, DisplayUtils.MATCH, DisplayUtils.dp(230.0F), 53,
                    DisplayUtils.dp(177.0F), true, new RealAuthTipCloseCallback(this));
        }
    }

    /**
     * Saves three independent parts: the search preferences, the match filter and the privacy
     * settings. Each is sent only when it is loaded and allowed. The outer check needs a session,
     * an edit copy and a login, so nothing is sent before onUserLoaded or after releaseViews.
     */
    public final void saveChangedSettings() {
        if (profile != null && this.searchPreferences != null && PutongApp.account.isLoggedIn()) {
            // Only the seven user-editable fields are copied into a blank profile, so server-owned
            // fields in searchPreferences never take part in the diff.
            final UserProfile7 tempPreferences = new UserProfile7();
            tempPreferences.purpose = searchPreferences.purpose;
            tempPreferences.gender = searchPreferences.gender;
            tempPreferences.ageRange = searchPreferences.ageRange;
            tempPreferences.distanceRange = searchPreferences.distanceRange;
            tempPreferences.tags = searchPreferences.tags;
            tempPreferences.searchPreferences = searchPreferences.searchPreferences;
            tempPreferences.distanceEnabled = searchPreferences.distanceEnabled;

            UserProfile7 audience = tempPreferences.diff(profile.user);
            // A null diff is treated as "nothing changed", and no request is made.
            if (audience != null) {
                PutongApp.services.preferencesRepo.save(audience)
                        .subscribe(PreferencesSavedAction.iCB, PreferencesSaveErrorLogger.iCE);
            }

            if (useNewLayout && this.matchFilter != null && !MatchFilterVip.isExpired()) {
                MatchFilter filter = this.matchFilter;
                RegionPicker picker = this.regionPicker;
                // If the "any" option is selected, the filter gets ALL_REGIONS. Otherwise it gets
                // the tags of the selected options, in the picker's order. For example, with
                // options A, B and C and only B and C selected, regions become [B, C].
                filter.regions = picker.anyOption.isSelected() ? MatchFilterVip.ALL_REGIONS
                        : Lists.map((Collection) Lists.filter((Collection) picker.options, (Func1) SelectedRegionOptionFilter.iEi),
                        (Func1) RegionOptionToRegionFunc.iEj);
                Observable<Signal> saved = PutongApp.services.matchFilters.save(this.matchFilter);
                ObservableSupplier boundSaved = new ObservableSupplier(this, saved);
                Observable.create(new BindingOnSubscribe(this, boundSaved))
                        .subscribe(MatchFilterSavedAction.iCx, MatchFilterSaveErrorLogger.iCy);
            }

            // The privacy settings are saved only while the membership is live, matching
            // checkPrivilege, which only lets the toggles change while it is live.
            if (AbTestUtils.isPrivacyMembershipEnabled() && this.privacySettings != null && !MembershipRepository.isExpired()) {
                Observable<Signal> saved = PutongApp.services.privacyRepo.save(this.privacySettings);
                ObservableSupplier boundSaved = new ObservableSupplier(this, saved);
                Observable.create(new BindingOnSubscribe(this, boundSaved))
                        .subscribe(PrivacySavedAction.iCA, PrivacySaveErrorLogger.iCD);
            }
        }
    }

    /**
     * Precondition: searchPreferences is non-null, since isStudentButtonEnabled reads it without a
     * check. The row is checked exactly when the search priorities contain UserType.student, and
     * any null along that chain leaves it unchecked.
     */
    private void refreshStudentButton() {
        if (isStudentButtonEnabled()) {
            // The shown event is sent only after the first RESUMED, and only on a pass where the
            // row is visible.
            if (this.studentShownFlag) {
                PutongApp.tracker.track(true, "StudentsPreferredButton.shown", false, new Object[0]);
            }

            getStudentRow().setVisibility(View.VISIBLE);
            ErrorLogger2.setChecked(getStudentRow(), this.searchPreferences != null && this.searchPreferences.searchPreferences != null && this.searchPreferences.searchPreferences.searchPriorities != null && this.searchPreferences.searchPreferences.searchPriorities.contains(UserType.student));
        } else {
            getStudentRow().setVisibility(View.GONE);
        }
    }

    /**
     * The row is offered only when campus is on and the user has a student verification record of
     * any status.
     */
    private boolean isStudentButtonEnabled() {
        return CampusFeature.isEnabled()
                && this.searchPreferences.verifications != null
                && this.searchPreferences.verifications.student != null;
    }

    /**
     * The search priorities (students first) of the edited copy, in a search preferences object of
     * its own, so the edits differ from the session's user when saved.
     */
    private List<UserType> studentPriorities() {
        // Copy-on-write. When the edit copy still shares its SearchPreferences object with the
        // session's user, the object is copied before it is changed; otherwise the change would
        // reach profile.user and the diff in saveChangedSettings would find nothing to save. After
        // the first call the shared check fails, so the calls in one click copy at most once.
        SearchPreferences preferences = this.searchPreferences.searchPreferences == null
                ? new SearchPreferences() : this.searchPreferences.searchPreferences;
        if (profile != null && profile.user != null && preferences == profile.user.searchPreferences) {
            preferences = preferences.copy();
        }
        if (preferences.searchPriorities == null) {
            preferences.searchPriorities = new ArrayList<>();
        }
        // The copy, or a new empty object, is stored back so later calls and the save see the same
        // list.
        this.searchPreferences.searchPreferences = preferences;
        return preferences.searchPriorities;
    }

    /**
     * The caller must ensure verifications.student is non-null. The row is visible only
     * when isStudentButtonEnabled holds.
     */
    private void onStudentClick() {
        // Only a verified status lets the row toggle. Pending and other statuses leave the switch
        // and the priorities unchanged.
        VerificationStatus status = this.searchPreferences.verifications.student.status;
        if (VerificationStatus.verified == status) {
            ErrorLogger2.toggle(getStudentRow());
            if (ErrorLogger2.isChecked(getStudentRow())) {
                // The contains check keeps UserType.student in the list at most once. Removal
                // takes out one occurrence, which is then the only one.
                if (!studentPriorities().contains(UserType.student)) {
                    studentPriorities().add(UserType.student);
                }
            } else if (studentPriorities().contains(UserType.student)) {
                studentPriorities().remove(UserType.student);
            }
        } else if (VerificationStatus.pending == status) {
            // A pending review only shows a toast. Any other status offers a dialog whose positive
            // action is OpenStudentInfoRunnable.
            ToastUtil.show(getString(2131691144));
        } else {
            Act act = getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.message(getString(2131691146)).negativeText(getString(2131689481))
                    .positive(getString(2131689667), new OpenStudentInfoRunnable(this)).show();
        }
    }

    /**
     * Returns true only when it closed a showing guide, so a caller can treat the event as
     * handled.
     */
    public final boolean hideGuideIfShowing() {
        if (this.guideDialog != null && this.guideDialog.isShowing()) {
            this.guideDialog.hide();
            return true;
        }

        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.tracker.onHiddenChanged(hidden);
    }

    /**
     * Runs at most once per badge, since the seen flag is persisted before the badge is hidden.
     * The tab badge is recomputed from all unseen badges, and only when the host is MainAct.
     */
    private void clearVerificationBadge() {
        if (!(Badges.realAuthBadgeSeen.get())) {
            Badges.realAuthBadgeSeen.set(true);
            ViewUtils.setVisible(realAuthBadge, false);
            //刷新tab上的徽章
            if (getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        }
    }

    private void clearVipOnlyBadge() {
        if (!((Boolean) Badges.vipOnlyBadgeSeen.get())) {
            Badges.vipOnlyBadgeSeen.set(true);
            ViewUtils.setVisible(vipOnlyBadge, false);
            //刷新tab上的徽章
            if (getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        }
    }

    /**
     * Each button is selected only when the edited gender equals its value.
     */
    private void refreshGenderSelection() {
        this.genderMaleButton.setSelected(this.searchPreferences.gender == Gender.male);
        this.genderFemaleButton.setSelected(this.searchPreferences.gender == Gender.female);
        this.genderBothButton.setSelected(this.searchPreferences.gender == Gender.both);
    }

    @Override
    public final boolean showsTitleBar() {
        return !UiExperiments.isNewProfileUi();
    }

    /**
     * Sets the title for the page variant, then labels the account row by login type. The wechat
     * check runs after the others and can overwrite the text, and either of the last two checks
     * can turn the badge on. For a facebook login with the password option off, the whole row is
     * hidden.
     */
    public static void initOnCreated(SettingsFrag frag, Bundle bundle) {
        PutongApp.tracker.trackView("self.settings.shown");
        if (frag.isSetting) {
            frag.setHasOptionsMenu(true);
            frag.getPutongAct().setTitle(2131690583);
        } else {
            frag.getPutongAct().setTitleText("高级筛选", false);
        }
        if (PutongApp.services.users.current().loginType == LoginType.facebook) {
            frag.getLoginTypeText().setText(frag.getString(2131690987));
            if (LoginExperiments.isFacebookPasswordEnabled()) {
                frag.getPasswordText().setText(frag.getString(2131691039));
            } else {
                ViewUtils.setVisible(frag.getPasswordRow(), false);
            }
        } else if (PutongApp.services.users.current().loginType == LoginType.no_password) {
            frag.getPasswordText().setText(frag.getString(2131691039));
        } else if (PutongApp.services.users.current().loginType == LoginType.china_mobile) {
            frag.getPasswordText().setText("修改密码");
        }
        if (PutongApp.services.users.current().loginType == LoginType.wechat
                && TextUtils.isEmpty(PutongApp.services.users.current().credentials.password)) {
            frag.getPasswordText().setText(frag.getString(2131691509));
            ViewUtils.setShown(frag.getPasswordBadge(), true);
        }
        if (PasswordState.needsPassword()) {
            ViewUtils.setShown(frag.getPasswordBadge(), true);
        }
        // The visibility switch shows "visible" as the opposite of the current user's hidden flag.
        if (AbTestUtils.isVisibilitySwitchEnabled()) {
            ViewUtils.setShown(frag.visibilitySwitch, true);
            boolean visible = !PutongApp.services.users.current().hidden;
            ErrorLogger2.setChecked(frag.visibilitySwitch, visible);
            frag.visibilitySwitch.setOnClickListener(new VisibilitySwitchClickListener(frag));
        }
        // The scroll is posted through Tasks.post rather than run inline.
        if (frag.scrollToBottom) {
            Tasks.post(new SettingsScrollToBottomRunnable(frag));
        }
    }

    public static Observable getUpdateSubject() {
        return AdvancedSettings.changes;
    }

    /**
     * The entry and the divider after it always change together, so no lone divider is left when
     * the entry is hidden.
     */
    public static void showOptionalEntries(SettingsFrag frag, Boolean show) {
        if (show) {
            frag.getOptionalEntry().setVisibility(View.VISIBLE);
            frag.getOptionalEntryDivider().setVisibility(View.VISIBLE);
        } else {
            frag.getOptionalEntry().setVisibility(View.GONE);
            frag.getOptionalEntryDivider().setVisibility(View.GONE);
        }
    }

    /**
     * RESUMED shows the loading panel until a session exists, PAUSED saves every pending edit each
     * time the page leaves the foreground, and STOPPED closes the student guide if it is open.
     */
    public static void onLifecycleEvent(SettingsFrag frag, EventType2 event) {
        if (event == EventType2.RESUMED) {
            frag.studentShownFlag = true;
            if (frag.profile == null) {
                frag.getScrollView().setVisibility(View.INVISIBLE);
                frag.getLoadingView().setVisibility(View.VISIBLE);
            } else if (frag.getStudentRow().getVisibility() == View.VISIBLE) {
                PutongApp.tracker.track(true, "StudentsPreferredButton.shown", false, new Object[0]);
            }
        } else if (event == EventType2.PAUSED) {
            frag.saveChangedSettings();
        } else if (event == EventType2.STOPPED && frag.guideDialog != null && frag.guideDialog.isShowing()) {
            frag.guideDialog.hide();
        }
    }

    public static Observable loadCurrentUser(Signal signal) {
        return PutongApp.services.users.observe(PutongApp.account.userId());
    }

    /**
     * The first session builds the edit copy and fills every control. Later sessions update only
     * the server-owned fields of that copy, so nothing the user has changed is overwritten.
     */
    public static void onUserLoaded(SettingsFrag frag, UserSession session) {
        frag.profile = session;
        // The scroll view is shown only if the RESUMED branch of onLifecycleEvent had hidden it,
        // which keeps this from fighting other visibility changes.
        if (frag.getScrollView().getVisibility() == View.INVISIBLE) {
            frag.getScrollView().setVisibility(View.VISIBLE);
            frag.getLoadingView().setVisibility(View.INVISIBLE);
        }
        if (frag.searchPreferences == null) {
            frag.searchPreferences = session.user.copy();
            // The location row is hidden unless one of three switches turns it on.
            if (!AbTestUtils.isLocationSettingEnabled() && !UiExperiments.isNewProfileUi()
                    && !RegionExperiments.isExtendedSettingsEnabled()) {
                frag.getLocationRow().setVisibility(View.GONE);
            } else {
                frag.getLocationRow().setVisibility(View.VISIBLE);
                frag.getLocationRow().setOnClickListener(new SettingsLocationRowClickListener(frag));
                // The city lookups drive locationLabel and cityText, which only the old layout
                // has, so the streams are set up only there.
                if (!frag.useNewLayout) {
                    Observable<UserSession> userSource = PutongApp.services.users.observe(PutongApp.account.userId());
                    ObservableSupplier boundUser = new ObservableSupplier(frag, userSource);
                    Observable userStream = Observable.create(new BindingOnSubscribe(frag, boundUser));
                    SessionLocationFunc locationMapper = SessionLocationFunc.iCz;
                    OnSubscribeMap locationMap = new OnSubscribeMap<>(userStream, locationMapper);
                    Observable locationSettings = Observable.unsafeCreate(locationMap);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    Observable settingsOnMain = locationSettings.observeOn(mainScheduler);
                    settingsOnMain.subscribe(new LocationSettingAction(frag));
                    Observable currentUsers = PutongApp.services.users.observe(PutongApp.account.userId());
                    dis currentLocationFilter = dis.iCv;
                    OnSubscribeFilter currentLocationOnly = new OnSubscribeFilter<>(currentUsers, currentLocationFilter);
                    Observable locationUpdates = Observable.unsafeCreate(currentLocationOnly).flatMap(dip.iCw);
                    ObservableSupplier boundUpdates = new ObservableSupplier(frag, locationUpdates);
                    Observable.create(new BindingOnSubscribe(frag, boundUpdates)).subscribe(new SettingsLocationUpdateAction(frag));
                }
            }
            if (frag.useNewLayout) {
                frag.refreshGenderSelection();
                ViewUtils.onClick(frag.genderMaleButton, new GenderMaleClickListener(frag));
                ViewUtils.onClick(frag.genderFemaleButton, new GenderFemaleClickListener(frag));
                ViewUtils.onClick(frag.genderBothButton, new GenderBothClickListener(frag));
            } else {
                frag.genderRow.setOnClickListener(new SettingsGenderRowClickListener(frag));
                frag.genderText.setText(frag.genderOptions[frag.searchPreferences.gender.index]);
            }
            // The updater runs once now, so the label is right before the seek bar is set up. The
            // seek listener gets the same runnable for later changes.
            Runnable distanceUpdater = new SettingsDistanceTextUpdater(frag);
            distanceUpdater.run();
            // The bar counts whole units of 1000 above the allowed minimum. With a minimum of
            // 2000, a maximum of 100000 and a value of 30000, max is (100000 - 2000) / 1000 = 98
            // and progress is (30000 - 2000) / 1000 = 28.
            frag.getDistanceSeekBar().setMax((frag.searchPreferences.distanceRange.allowedMaximum.intValue()
                    - frag.searchPreferences.distanceRange.allowedMinimum.intValue()) / 1000);
            int progress = (frag.searchPreferences.distanceRange.value.intValue()
                    - frag.searchPreferences.distanceRange.allowedMinimum.intValue()) / 1000;
            // When the bar already sits at the target, it is moved one step away first, so the
            // following setProgress is a real change of value.
            if (progress == frag.getDistanceSeekBar().getProgress()) {
                frag.getDistanceSeekBar().setProgress(progress + 1);
            }
            frag.getDistanceSeekBar().setProgress(progress);
            frag.getDistanceSeekBar().setOnSeekBarChangeListener(new SettingsFragSeekListener(frag, distanceUpdater));
            ErrorLogger2.setChecked(frag.getDistanceSwitch(), frag.searchPreferences.distanceEnabled.booleanValue());
            frag.getDistanceSwitch().setOnClickListener(new DistanceSwitchClickListener(frag));
            Runnable ageUpdater = new SettingsAgeTextUpdater(frag);
            ageUpdater.run();
            frag.getAgeRangeBar().setRange(frag.searchPreferences.ageRange.min, frag.searchPreferences.ageRange.max);
            frag.getAgeRangeBar().setSelectedMinValue(frag.searchPreferences.ageRange.lower);
            frag.getAgeRangeBar().setSelectedMaxValue(frag.searchPreferences.ageRange.upper);
            // With notify-while-dragging on, the listener gets every step of a drag, so the age
            // label follows the thumbs as they move.
            frag.getAgeRangeBar().setNotifyWhileDragging(true);
            frag.getAgeRangeBar().setOnRangeSeekBarChangeListener(new AgeRangeChangeListener(frag, ageUpdater));
            // With no purpose set, the row is hidden. That hiding is what guarantees
            // onPurposeClick a non-null purpose.
            if (frag.searchPreferences.purpose == null) {
                frag.getPurposeRow().setVisibility(View.GONE);
            } else {
                int purposeText;
                // The four labels here are the same strings, in the same order, as the dialog
                // items in onPurposeClick.
                switch (frag.searchPreferences.purpose) {
                    case friend:
                        purposeText = 2131691019;
                        break;
                    case date:
                        purposeText = 2131691016;
                        break;
                    case relationship:
                        purposeText = 2131691020;
                        break;
                    case fate:
                        purposeText = 2131691018;
                        break;
                    default:
                        purposeText = 0;
                        break;
                }
                frag.getPurposeText().setText(purposeText);
                frag.getPurposeButton().setOnClickListener(new PurposeButtonClickListener(frag));
            }
            // The auto-gift switch shows the stored gift setting and is hidden when its test is
            // off.
            if (AbTestUtils.isAutoGiftEnabled()) {
                ViewUtils.setVisible(frag.getDatingSwitch(), true);
                View autoGiftRow = frag.getDatingSwitch();
                GiftConfig2.getInstance();
                ErrorLogger2.setChecked(autoGiftRow, GiftConfig2.isAutoGiftEnabled());
            } else {
                ViewUtils.setVisible(frag.getDatingSwitch(), false);
            }
            frag.refreshStudentButton();
        } else {
            // Only server-owned fields are refreshed. Tags get a new list holding the session's
            // tags, so later tag edits do not change the session's own list.
            frag.searchPreferences.id = session.user.id;
            frag.searchPreferences.credentials = session.user.credentials;
            frag.searchPreferences.status = session.user.status;
            frag.searchPreferences.verification = session.user.verification;
            frag.searchPreferences.counters = session.user.counters;
            frag.searchPreferences.extras = session.user.extras;
            frag.searchPreferences.verifications = session.user.verifications;
            frag.searchPreferences.tags = new ArrayList<>();
            frag.searchPreferences.tags.addAll(session.user.tags);
        }
    }

    /**
     * The login type is read from users.current(), not from the session passed in.
     */
    public static Boolean isWechatLogin(UserSession session) {
        return PutongApp.services.users.current().loginType == LoginType.wechat;
    }

    public static String getPassword(UserSession session) {
        return session.user.credentials.password;
    }

    public static Boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * The badge is cleared and the row text set per login type. Other login types keep their
     * current text.
     */
    public static void onPasswordSet(SettingsFrag frag, String password) {
        ViewUtils.setShown(frag.getPasswordBadge(), false);
        if (PutongApp.services.users.current().loginType == LoginType.facebook) {
            frag.getPasswordText().setText(frag.getString(2131691039));
        } else if (PutongApp.services.users.current().loginType == LoginType.no_password) {
            frag.getPasswordText().setText(frag.getString(2131691039));
        } else if (PutongApp.services.users.current().loginType == LoginType.wechat) {
            frag.getPasswordText().setText(frag.getString(2131691041));
        }
    }

    /**
     * The badge value passed in is not read. Visibility is recomputed from PasswordState each time
     * the badge stream emits.
     */
    public static void refreshPasswordBadge(SettingsFrag frag, Long badgeValue) {
        if (PasswordState.needsPassword()) {
            ViewUtils.setShown(frag.getPasswordBadge(), true);
        } else {
            ViewUtils.setShown(frag.getPasswordBadge(), false);
        }
    }

    public static Integer getRevision(UserSession session) {
        return session.revision;
    }

    public static void onRevisionChanged(SettingsFrag frag, Integer revision) {
        // The first revision only clears firstResume. Later ones refresh the student row and,
        // while the guide is unseen, post a check that may show it.
        if (!frag.firstResume) {
            frag.refreshStudentButton();
            if (frag.isStudentButtonEnabled() && !frag.prioritizedGuideShown.get()) {
                Tasks.post(new StudentGuideCheckRunnable(frag));
            }
        }
        frag.firstResume = false;
    }

    public static void refreshVipState(Boolean expired) {
        PutongApp.services.vipRepo.refresh();
    }

    public static Boolean hasConnection(NetworkInfo info) {
        return info.isConnected();
    }

    public static void reloadFilterOnReconnect(NetworkInfo info) {
        PutongApp.services.matchFilters.refresh();
        PutongApp.services.vipRepo.refresh();
    }

    public static Observable filterUpdates(Signal signal) {
        return PutongApp.services.matchFilters.changes;
    }

    /**
     * A null filter is ignored. Otherwise the filter is copied, so toggles change only this page's
     * copy until saveChangedSettings sends it.
     */
    public static void onMatchFilterLoaded(SettingsFrag frag, MatchFilter filter) {
        if (filter != null) {
            frag.matchFilter = filter.copy();
            ErrorLogger2.setChecked(frag.realAuthSwitch, frag.matchFilter.realAuthOnly.booleanValue());
            ErrorLogger2.setChecked(frag.vipOnlySwitch, frag.matchFilter.vipOnly.booleanValue());
            // Only the new layout has the extra-filter switches.
            if (frag.useNewLayout) {
                ErrorLogger2.setChecked(frag.extraFilterSwitch, frag.matchFilter.extraFilter.booleanValue());
                ErrorLogger2.setChecked(frag.secondExtraFilterSwitch, frag.matchFilter.secondExtraFilter.booleanValue());
            }
            RegionPicker picker = frag.regionPicker;
            // The selection pair holds the chosen regions first and, second, the region whose
            // option is posted a scroll call.
            Pair3 selection = PutongApp.services.matchFilters.selection(frag.matchFilter);
            List first = (List) selection.first;
            Region second = (Region) selection.second;
            // A selection as long as ALL_REGIONS is taken as "all", and every option is selected.
            // The second tuple element is the one option that gets a posted RegionOptionScrollRunnable call.
            if (!Lists.isEmpty(first) && first.size() == MatchFilterVip.ALL_REGIONS.size()) {
                for (RegionOption option : picker.options) {
                    option.setSelected(true);
                    if (second == option.getTag()) {
                        option.post(new RegionOptionScrollRunnable(picker, option));
                    }
                }
            } else if (!Lists.isEmpty(first)) {
                for (RegionOption option : picker.options) {
                    if (first.contains(option.getTag())) {
                        option.setSelected(true);
                    }
                    if (second == option.getTag()) {
                        option.post(new RegionOptionScrollRunnable(picker, option));
                    }
                }
                // Only the partial-selection case notifies the picker's change listener with true.
                picker.onChange.call(true);
            } else {
                for (RegionOption option : picker.options) {
                    option.setSelected(false);
                    if (second == option.getTag()) {
                        option.post(new RegionOptionScrollRunnable(picker, option));
                    }
                }
            }
        }
    }

    public static Boolean hasPrivacyConnection(NetworkInfo info) {
        return info.isConnected();
    }

    public static void reloadPrivacyOnReconnect(NetworkInfo info) {
        PutongApp.services.privacyRepo.refresh();
    }

    /**
     * A null value is ignored. The copy keeps toggles from touching the repository's settings
     * before saveChangedSettings sends them.
     */
    public static void onPrivacySettingsLoaded(SettingsFrag frag, PrivacySettings settings) {
        if (settings != null) {
            frag.privacySettings = settings.copy();
            ErrorLogger2.setChecked(frag.seeOnlySwitch, frag.privacySettings.showMeOnlyToMyLikes.booleanValue());
            ErrorLogger2.setChecked(frag.hideLocationSwitch, frag.privacySettings.hideLocation.booleanValue());
            ErrorLogger2.setChecked(frag.hideAgeSwitch, frag.privacySettings.hideAge.booleanValue());
            ErrorLogger2.setChecked(frag.hideActiveTimeSwitch, frag.privacySettings.hideLastActiveTime.booleanValue());
        }
    }

    public static void clearRegionBadge(SettingsFrag frag) {
        if (!Badges.regionBadgeSeen.get()) {
            Badges.regionBadgeSeen.set(true);
            ViewUtils.setVisible(frag.regionBadge, false);
            if (frag.getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) frag.getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        }
    }

    /**
     * The switch flips first, so the tap shows at once. common then either copies the new state
     * into matchFilter through ApplyRealAuthRunnable or flips the switch back through
     * RevertRealAuthRunnable. The badge is cleared in both cases.
     */
    public static void onRealAuthSwitchClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.realAuthSwitch);
        frag.common(new RevertRealAuthRunnable(frag), new ApplyRealAuthRunnable(frag));
        frag.clearVerificationBadge();
    }

    /**
     * Same sequence as the real-auth switch, with its own pair of runnables and its own badge.
     */
    public static void onVipOnlySwitchClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.vipOnlySwitch);
        frag.common(new dhu(frag), new dhw(frag));
        frag.clearVipOnlyBadge();
    }

    /**
     * The info button only shows the tip and clears the badge. It never changes the filter.
     */
    public static void onRealAuthInfoClick(SettingsFrag frag, View view) {
        frag.showCampusGuideTip();
        frag.clearVerificationBadge();
    }

    public static void onVipOnlyTipClick(SettingsFrag frag, View view) {
        GuideLauncher.openVip(frag.getPutongAct(), PickCardFactory.PurchaseType.TYPE_GET_VIP, null, false, null);
        frag.clearVipOnlyBadge();
    }

    /**
     * Uses the same gate as the real-auth switch, plus its own one-time badge, which is cleared on
     * the first click whether or not the change is kept.
     */
    public static void onExtraFilterSwitchClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.extraFilterSwitch);
        frag.common(new RevertExtraFilterRunnable(frag), new ApplyExtraFilterRunnable(frag));
        if (!Badges.extraFilterBadgeSeen.get()) {
            Badges.extraFilterBadgeSeen.set(true);
            ViewUtils.setVisible(frag.extraFilterBadge, false);
            if (frag.getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) frag.getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        }
    }

    public static void onSecondExtraFilterSwitchClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.secondExtraFilterSwitch);
        frag.common(new RevertSecondExtraFilterRunnable(frag), new ApplySecondExtraFilterRunnable(frag));
        if (!Badges.secondExtraFilterBadgeSeen.get()) {
            Badges.secondExtraFilterBadgeSeen.set(true);
            ViewUtils.setVisible(frag.secondExtraFilterBadge, false);
            if (frag.getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) frag.getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        }
    }

    /**
     * With an expired membership, checkPrivilege runs with no toggle and leads to purchase or an
     * error. Turning the option off needs no confirmation, while turning it on goes through a
     * confirm dialog first.
     */
    public static void onSeeOnlyClick(SettingsFrag frag, View view) {
        if (MembershipRepository.isExpired()) {
            frag.checkPrivilege(null, PickCardFactory.CardType.privacy_membership_see_only);
        } else if (ErrorLogger2.isChecked(frag.seeOnlySwitch)) {
            ErrorLogger2.toggle(frag.seeOnlySwitch);
            frag.privacySettings.showMeOnlyToMyLikes = false;
        } else {
            PopupDialogs.confirm(frag.getPutongAct(), new SeeOnlyConfirmRunnable(frag));
        }
    }

    /**
     * Each hide option toggles only through checkPrivilege, which passes the row's own card type
     * on as the purchase source.
     */
    public static void onHideLocationClick(SettingsFrag frag, View view) {
        frag.checkPrivilege(new HideLocationToggleRunnable(frag), PickCardFactory.CardType.privacy_membership_location);
    }

    public static void onHideAgeClick(SettingsFrag frag, View view) {
        frag.checkPrivilege(new HideAgeToggleRunnable(frag), PickCardFactory.CardType.privacy_membership_age);
    }

    public static void onHideActiveTimeClick(SettingsFrag frag, View view) {
        frag.checkPrivilege(new HideActiveTimeToggleRunnable(frag), PickCardFactory.CardType.privacy_membership_active_time);
    }

    public static void onPanelClick(SettingsFrag frag, View view) {
        AdvancedSettings.open(frag.getPutongAct());
    }

    /**
     * The history dialog reports its page as shown when opened and as hidden on dismiss through
     * VersionHistoryDismissListener.
     */
    public static void onVersionClick(SettingsFrag frag, View view) {
        // The page event is marked shown before the dialog is built and marked hidden by the
        // dismiss listener, so its timing covers the open dialog.
        TrackingEvent event = PopupDialogs.newPageEvent("p_historical_versions_view", Dialog2.class.getName());
        PopupDialogs.pageShown(event);
        PutongAct act = frag.getPutongAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder titled = builder.title(2131690202);
        PutongAct listAct = frag.getPutongAct();
        // Each pair joins a version label to its release-notes text, and the adapter shows them as
        // two-line items in this order.
        ArrayList list = Lists.asList(new Pair3[]{Lists.pair("3.6.5", frag.getText(2131689630)),
                Lists.pair("3.6.4", frag.getText(2131689629)), Lists.pair("3.6.3", frag.getText(2131689628)),
                Lists.pair("3.6.2", frag.getText(2131689627)), Lists.pair("3.6.1", frag.getText(2131689626)),
                Lists.pair("3.6.0", frag.getText(2131689625)), Lists.pair("3.5.9", frag.getText(2131689624)),
                Lists.pair("3.5.8", frag.getText(2131689622)), Lists.pair("3.5.7", frag.getText(2131689621)),
                Lists.pair("3.5.6", frag.getText(2131689620)), Lists.pair("3.5.4", frag.getText(2131689619)),
                Lists.pair("3.5.3", frag.getText(2131689618)), Lists.pair("3.5.2", frag.getText(2131689617)),
                Lists.pair("3.5.1", frag.getText(2131689616)), Lists.pair("3.5.0", frag.getText(2131689615)),
                Lists.pair("3.4.9", frag.getText(2131689610)), Lists.pair("3.4.8", frag.getText(2131689614)),
                Lists.pair("3.4.7", frag.getText(2131689612)), Lists.pair("3.4.6", frag.getText(2131689611)),
                Lists.pair("3.4.5", frag.getText(2131689610)), Lists.pair("3.4.4", frag.getText(2131689609)),
                Lists.pair("3.4.3", frag.getText(2131689608)), Lists.pair("3.4.2", frag.getText(2131689606)),
                Lists.pair("3.4.1", frag.getText(2131689605)), Lists.pair("3.4.0", frag.getText(2131689604)),
                Lists.pair("3.3.9", frag.getText(2131689603)), Lists.pair("3.3.8", frag.getText(2131689601)),
                Lists.pair("3.3.7", frag.getText(2131689599)), Lists.pair("3.3.6", frag.getText(2131689596)),
                Lists.pair("3.3.5", frag.getText(2131689596)), Lists.pair("3.3.4", frag.getText(2131689596)),
                Lists.pair("3.3.3", frag.getText(2131689596)), Lists.pair("3.3.2", frag.getText(2131689597)),
                Lists.pair("3.3.1", frag.getText(2131689595)), Lists.pair("3.3.0", frag.getText(2131689595)),
                Lists.pair("3.2.9", frag.getText(2131689595)), Lists.pair("3.2.8", frag.getText(2131689595)),
                Lists.pair("3.2.7", frag.getText(2131689595)), Lists.pair("3.2.6", frag.getText(2131689594)),
                Lists.pair("3.2.5", frag.getText(2131689594)), Lists.pair("3.2.4", frag.getText(2131689594)),
                Lists.pair("3.2.3", frag.getText(2131689594)), Lists.pair("3.2.1", frag.getText(2131689593)),
                Lists.pair("3.1.9", frag.getText(2131689582)), Lists.pair("3.1.8", frag.getText(2131689582)),
                Lists.pair("3.1.7", frag.getText(2131689590)), Lists.pair("3.1.6", frag.getText(2131689590)),
                Lists.pair("3.1.5", frag.getText(2131689582)), Lists.pair("3.1.4", frag.getText(2131689582)),
                Lists.pair("3.1.3", frag.getText(2131689587)), Lists.pair("3.1.2", frag.getText(2131689586)),
                Lists.pair("3.1.1", frag.getText(2131689585)), Lists.pair("3.1.0", frag.getText(2131689582)),
                Lists.pair("3.0.9", frag.getText(2131689582)), Lists.pair("3.0.8", frag.getText(2131689583)),
                Lists.pair("3.0.7", frag.getText(2131689582)), Lists.pair("3.0.6", frag.getText(2131689581)),
                Lists.pair("3.0.5", frag.getText(2131689580)), Lists.pair("3.0.4", frag.getText(2131689579)),
                Lists.pair("3.0.3", frag.getText(2131689578)), Lists.pair("3.0.2", frag.getText(2131689577)),
                Lists.pair("3.0.1", frag.getText(2131689576)), Lists.pair("3.0.0", frag.getText(2131689575)),
                Lists.pair("2.9.9", frag.getText(2131689574)), Lists.pair("2.9.8", frag.getText(2131689573)),
                Lists.pair("2.9.7", frag.getText(2131689572)), Lists.pair("2.9.6", frag.getText(2131689571)),
                Lists.pair("2.9.5", frag.getText(2131689570)), Lists.pair("2.9.4", frag.getText(2131689569)),
                Lists.pair("2.9.3", frag.getText(2131689568)), Lists.pair("2.9.2", frag.getText(2131689567)),
                Lists.pair("2.9.1", frag.getText(2131689565)), Lists.pair("2.9.0", frag.getText(2131689563)),
                Lists.pair("2.8.9", frag.getText(2131689562)), Lists.pair("2.8.8", frag.getText(2131689561)),
                Lists.pair("2.8.7", frag.getText(2131689560)), Lists.pair("2.8.5", frag.getText(2131689559)),
                Lists.pair("2.8.4", frag.getText(2131689558)), Lists.pair("2.8.3", frag.getText(2131689557)),
                Lists.pair("2.8.2", frag.getText(2131689556)), Lists.pair("2.8.1", frag.getText(2131689555)),
                Lists.pair("2.8.0", frag.getText(2131689554)), Lists.pair("2.7.8", frag.getText(2131689553)),
                Lists.pair("2.7.7", frag.getText(2131689552)), Lists.pair("2.7.6", frag.getText(2131689551)),
                Lists.pair("2.7.4", frag.getText(2131689550)), Lists.pair("2.7.3", frag.getText(2131689549)),
                Lists.pair("2.7.2", frag.getText(2131689548)), Lists.pair("2.7.1", frag.getText(2131689547)),
                Lists.pair("2.7.0", frag.getText(2131689546)), Lists.pair("2.6.9", frag.getText(2131689545)),
                Lists.pair("2.6.7", frag.getText(2131689544)), Lists.pair("2.6.5", frag.getText(2131689543)),
                Lists.pair("2.6.4", frag.getText(2131689542)), Lists.pair("2.6.3", frag.getText(2131689541)),
                Lists.pair("2.6.2", frag.getText(2131689540)), Lists.pair("2.6.0", frag.getText(2131689539)),
                Lists.pair("2.5.3", frag.getText(2131689538)), Lists.pair("2.5.2", frag.getText(2131689537)),
                Lists.pair("2.5.1", frag.getText(2131689536)), Lists.pair("2.5.0", frag.getText(2131689535))});
        titled.adapter(new TwoLineDialogListAdapter(listAct, list)).onDismiss(new VersionHistoryDismissListener(event)).show();
    }

    public static void onFeedbackClick(SettingsFrag frag, View view) {
        PutongApp.tracker.track(true, "settings.feedback.click", false, new Object[0]);
        Activity activity = frag.getPutongAct();
        // The page title comes from a resource. The address depends on
        // RegionExperiments.isOverseas: a fixed address for overseas, a resource string otherwise.
        frag.startActivity(AccessTokenWebViewAct.createIntent(activity, activity.getString(2131691044),
                RegionExperiments.isOverseas() ? "https://feedback.example/feedback-mobile?locale=us"
                : activity.getString(2131691045)));
        // The seen flag is stored per profile UI, matching which flag onViewReady checks before
        // showing the dot.
        if (!UiExperiments.isNewProfileUi()) {
            Badges.feedbackBadgeSeen.set(true);
            if (frag.getPutongAct() instanceof MainAct) {
                ViewUtils.setVisible(((MainAct) frag.getPutongAct()).tabs.settingsBadge, Badges.hasUnseen());
            }
        } else {
            ProfileFrag.feedbackClickedFlag.set(true);
        }
        if (UiExperiments.isFeedbackSeenSynced() || UiExperiments.isFeedbackSeenShared()) {
            PutongApp.services.users.feedbackSeen.set(true);
        }
        // The signout row, used here as the feedback dot, is hidden right away instead of waiting
        // for the next view.
        ViewUtils.setVisible(frag.getSignoutRow(), false);
    }

    public static void onPersonalDetailsClick(SettingsFrag frag, View view) {
        frag.startActivity(new Intent(frag.getPutongAct(), PersonalDetailsAct.class));
    }

    public static void onPrivacyClick(SettingsFrag frag, View view) {
        frag.startActivity(new Intent(frag.getPutongAct(), PrivacyAndPremissonAct.class));
    }

    public static void onNotificationClick(SettingsFrag frag, View view) {
        String variant = SocialExperiments.notificationVariant();
        if (!TextUtils.isEmpty(variant)) {
            // Underscores are stripped before the variant goes into the event key: a variant of
            // "a_b" gives "AppNotificationSetting_ab.notificationsetting.click". An empty variant
            // sends no event.
            String compactVariant = variant.replaceAll("_", "");
            PutongApp.tracker.trackClick("AppNotificationSetting_" + compactVariant + ".notificationsetting.click");
        }
        if (SocialExperiments.trackNotificationClick()) {
            PutongApp.tracker.trackClick("notificationsetting.click");
        }
        frag.startActivity(new Intent(frag.getPutongAct(), ChatAndNotifiAct.class));
    }

    public static void onDataStorageClick(SettingsFrag frag, View view) {
        frag.startActivity(new Intent(frag.getPutongAct(), DataAndStorageAct.class));
    }

    public static void onAccountSecurityClick(SettingsFrag frag, View view) {
        PutongApp.tracker.track(true, "settings_detail_page__account__clicked", true, new Object[0]);
        frag.startActivity(new Intent(frag.getPutongAct(), AccountSecureAct.class));
    }

    public static void onAboutClick(SettingsFrag frag, View view) {
        frag.startActivity(new Intent(frag.getPutongAct(), AboutTantanAct.class));
    }

    /**
     * The switch flips first and its new state is what gets saved. The guide event is tracked only
     * when turning the option on.
     */
    public static void onAutoGiftClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.getDatingSwitch());
        boolean enabled = ErrorLogger2.isChecked(frag.getDatingSwitch());
        if (enabled) {
            PutongApp.tracker.track(true, "autogiftguide.auto_button.click", false, new Object[]{"showFrom", "settings"});
        }
        PutongApp.services.giftRepo.setAutoGift(enabled).subscribe(AutoGiftSavedAction.iCN, AutoGiftSaveErrorLogger.iCS);
    }

    public static void onStudentRowClick(SettingsFrag frag, View view) {
        frag.onStudentClick();
    }

    public static void onWithdrawClick(SettingsFrag frag, View view) {
        frag.getPutongAct().startActivity(new Intent(frag.getPutongAct(), WithdrawAct.class));
    }

    public static void onDataRequestClick(SettingsFrag frag, View view) {
        DataRequest request = new DataRequest(frag.getPutongAct(),
                frag.getPutongAct() instanceof PutongAct ? frag.getPutongAct().getScreenTag() : null);
        // The progress dialog stays until DataRequestDoneAction or DataRequestErrorAction runs.
        // onDataRequestDone and onDataRequestFailed both hide it.
        frag.getPutongAct().showProgress(2131690204);
        request.start(null).map(DataRequestResultFunc.iCK).subscribe(new DataRequestDoneAction(frag), new DataRequestErrorAction(frag));
    }

    public static void onSpecialAttentionClick(SettingsFrag frag, View view) {
        frag.getPutongAct().startActivity(SpecialAttentionAct.createIntent(frag.getPutongAct()));
    }

    public static UserProfile7.Location getLocation(UserSession session) {
        return session.user.location;
    }

    /**
     * The label says whether the saved location is the device's current one. The cached city shows
     * at once, with a resource fallback when it is empty, and only a saved location that is not
     * the current one starts a new lookup.
     */
    public static void onLocationSettingChanged(SettingsFrag frag, UserProfile7.Location setting) {
        if (GeoPoint.current().equals(new GeoPoint(setting.latitude, setting.longitude))) {
            frag.locationLabel.setText(2131691025);
            frag.cityText.setText(TextUtils.isEmpty((CharSequence) cityHolder.get()) ? frag.getString(2131691024)
                    : (CharSequence) cityHolder.get());
        } else {
            frag.locationLabel.setText(2131691026);
            frag.cityText.setText(TextUtils.isEmpty((CharSequence) cityHolder.get()) ? frag.getString(2131691024)
                    : (CharSequence) cityHolder.get());
            frag.geocoder.lookupAddress(frag, setting.latitude, setting.longitude, new SavedCityResolvedAction(frag), SavedCityLookupErrorAction.iCL);
        }
    }

    public static Boolean isCurrentLocation(UserSession session) {
        return GeoPoint.current().equals(new GeoPoint(session.user.location.latitude, session.user.location.longitude));
    }

    public static Observable locationUpdates(UserSession session) {
        Observable updates = PutongApp.locations.locationUpdates();
        LoggedInLocationFilter loggedInFilter = LoggedInLocationFilter.iCF;
        OnSubscribeFilter loggedInOnly = new OnSubscribeFilter<>(updates, loggedInFilter);
        return Observable.unsafeCreate(loggedInOnly);
    }

    /**
     * The new coordinates are written into the object GeoPoint.current() returns, and the same
     * accessor is compared next. A lookup starts only when that point equals the user's saved
     * location.
     */
    public static void onLocationUpdate(SettingsFrag frag, Location location) {
        GeoPoint point = GeoPoint.current();
        point.latitude = location.getLatitude();
        point.longitude = location.getLongitude();
        if (GeoPoint.current().equals(new GeoPoint(PutongApp.services.users.current().location.latitude, PutongApp.services.users.current().location.longitude))) {
            frag.geocoder.lookupAddress(frag, point.latitude, point.longitude, new CurrentCityResolvedAction(frag), CurrentCityLookupErrorAction.iCG);
        }
    }

    public static void openVerification(SettingsFrag frag) {
        PopupDialogs.openVerification(frag.getPutongAct());
    }

    public static void resetGuideShown(SettingsFrag frag) {
        frag.guideShown = false;
    }

    public static void logPreferencesError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void logFilterError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    /**
     * Adds one to the unread counter's latest value, for example 3 becomes 4. The
     * BehaviorSubject's value is read through NotificationLite and the sum is emitted back. The
     * badge refresh is posted 1000 ms later.
     */
    public static void onPreferencesSaved(Signal signal) {
        if (RegionExperiments.isCounterEnabled()) {
            BehaviorSubject counter = PutongApp.services.counters.unread;
            Object latest = NotificationLite.next(counter.getValue());
            counter.onNext(((Integer) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).intValue() + 1);
        }
        if (UiExperiments.isBadgeRefreshEnabled() || UiExperiments.isDelayedBadgeRefreshEnabled()) {
            Tasks.postDelayedGlobal(PutongApp.context, SettingsBadgeRefreshRunnable.iCH, 1000L);
        }
    }

    public static void logPrivacyError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void onVipLocationHistoryClick(SettingsFrag frag, View view) {
        frag.getPutongAct().startActivity(new Intent(frag.getPutongAct(), VipLocationHistoryAct.class));
    }

    public static void onMaleClick(SettingsFrag frag, View view) {
        frag.searchPreferences.gender = Gender.male;
        frag.refreshGenderSelection();
    }

    public static void onFemaleClick(SettingsFrag frag, View view) {
        frag.searchPreferences.gender = Gender.female;
        frag.refreshGenderSelection();
    }

    public static void onBothClick(SettingsFrag frag, View view) {
        frag.searchPreferences.gender = Gender.both;
        frag.refreshGenderSelection();
    }

    /**
     * The current gender becomes index 0, 1 or 2, with anything other than male or female counting
     * as both. The callback gets that index so onGenderSelected can tell a real change from a
     * re-pick.
     */
    public static void onGenderRowClick(SettingsFrag frag, View view) {
        view.requestFocus();
        int selected;
        if (frag.searchPreferences.gender == Gender.male) {
            selected = 0;
        } else if (frag.searchPreferences.gender == Gender.female) {
            selected = 1;
        } else {
            selected = 2;
        }
        TrackingEvent event = PopupDialogs.newPageEvent("p_suggest_users_gender_selection_view", Dialog2.class.getName());
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.title(2131691047).items(Lists.asList(frag.genderOptions)).singleChoice(selected, new GenderChoiceCallback(frag, selected))
                .negative(2131689481).onShow(new GenderDialogShowListener(event)).onDismiss(new GenderDialogDismissListener(event)).show();
    }

    /**
     * The value is divided by 1000 with integer truncation, then capped in the label. With a
     * minimum of 2000, a maximum of 100000 and unit text U: 100000 gives "100U+", 2999 gives
     * "<2U", and 30000 gives "30U".
     */
    public static void updateDistanceText(SettingsFrag frag) {
        int distance = frag.searchPreferences.distanceRange.value.intValue() / 1000;
        String unit = frag.getActivity().getString(2131690492);
        String text = distance >= frag.searchPreferences.distanceRange.allowedMaximum.intValue() / 1000
                ? frag.searchPreferences.distanceRange.allowedMaximum.intValue() / 1000 + unit + "+"
                : distance <= frag.searchPreferences.distanceRange.allowedMinimum.intValue() / 1000
                ? "<" + frag.searchPreferences.distanceRange.allowedMinimum.intValue() / 1000 + unit
                : Integer.toString(distance) + unit;
        frag.getDistanceText().setText(text);
    }

    /**
     * The switch state after the flip becomes the distance flag in the edit copy, which
     * saveChangedSettings sends on the next pause.
     */
    public static void onDistanceSwitchClick(SettingsFrag frag, View view) {
        ErrorLogger2.toggle(frag.getDistanceSwitch());
        frag.searchPreferences.distanceEnabled = ErrorLogger2.isChecked(frag.getDistanceSwitch());
    }

    /**
     * Shows "lower - upper" and adds "+" when the upper bound equals the range maximum. With a
     * maximum of 60, bounds of 18 and 60 show "18 - 60+".
     */
    public static void updateAgeText(SettingsFrag frag) {
        frag.getAgeText()
                .setText(new StringBuilder().append(frag.searchPreferences.ageRange.lower).append(" - ")
                .append(frag.searchPreferences.ageRange.upper)
                .append(frag.searchPreferences.ageRange.upper.equals(frag.searchPreferences.ageRange.max) ? "+" : "")
                .toString());
    }

    /**
     * The new bounds are kept, and the label refreshed, only when both lie within [min, max]. An
     * update with either bound outside is dropped whole.
     */
    public static void onAgeRangeChanged(SettingsFrag frag, Runnable runnable, RangeSeekBar slider, Integer lower,
            Integer upper, boolean fromUser) {
        if (lower.intValue() >= frag.searchPreferences.ageRange.min.intValue()
                && upper.intValue() >= frag.searchPreferences.ageRange.min.intValue()
                && lower.intValue() <= frag.searchPreferences.ageRange.max.intValue()
                && upper.intValue() <= frag.searchPreferences.ageRange.max.intValue()) {
            frag.searchPreferences.ageRange.lower = lower;
            frag.searchPreferences.ageRange.upper = upper;
            runnable.run();
        }
    }

    /**
     * The item order must follow Purpose's declaration order, because onPurposeSelected maps the
     * chosen index back with Purpose.values()[which]. The current purpose's index preselects an
     * item.
     */
    public static void onPurposeClick(SettingsFrag frag, View view) {
        PutongAct act = frag.getPutongAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.title(2131691013)
                .items(Lists.asList(new String[]{frag.getString(2131691019), frag.getString(2131691016),
                frag.getString(2131691020), frag.getString(2131691018)}))
                .singleChoice(frag.searchPreferences.purpose.index, new PurposeChoiceCallback(frag)).build()
                .show();
    }

    public static void openStudentInfo(SettingsFrag frag) {
        frag.startActivity(StudentInfoAct.createIntent(frag.getPutongAct(), "Chanel8.SchoolIdentifyPage.Shown", false));
    }

    /**
     * Every condition must hold: the fragment attached, a login, a stamped guide time, no tip
     * showing, campus on, and the guide never shown.
     */
    public static void showStudentGuide(SettingsFrag frag) {
        if (frag.isAdded() && PutongApp.account.isLoggedIn()
                && PutongApp.services.matchFilters.guideTime.get().longValue() != 0L && !frag.guideShown
                && CampusFeature.isEnabled() && !frag.prioritizedGuideShown.get()) {
            if (frag.guideDialog == null) {
                String text = frag.getString(2131691145);
                TextView view = new TextView(frag.getActivity());
                view.setText(text);
                view.setTextColor(frag.getResources().getColor(R.color.white));
                view.setTextSize(14.0F);
                view.setGravity(17);
                // A spec of size 0 in mode 0 is MeasureSpec.UNSPECIFIED, so the text reports its
                // natural size.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                int measuredHeight = view.getMeasuredHeight();
                int height = frag.getStudentRow().getHeight();
                int heightPixels = DisplayUtils.displayMetrics().heightPixels;
                int[] location = new int[2];
                frag.getStudentRow().getLocationInWindow(location);
                int gap = DisplayUtils.dp(15.0F);
                // In pixels: a row at y 1500 with height 120, a gap of 45, a text height of 60 and
                // an offset of 150 gives a bottom of 1875. On a 1800 screen the overflow is 75,
                // the page scrolls by 75 and the anchor top becomes 1425.
                int bottom = location[1] + height + gap + measuredHeight + guideOffset;
                int top;
                // scroll the row up when the guide would not fit below it
                if (bottom > heightPixels) {
                    // scrollBy is relative, so the container is moved by "overflow" from its
                    // current offset. The anchor's top is raised by the same amount so it stays
                    // over the row.
                    ScrollContainer scroll = frag.getScrollView();
                    int overflow = bottom - heightPixels;
                    scroll.scrollBy(0, overflow);
                    top = location[1] - overflow;
                } else {
                    top = location[1];
                }
                // The anchor spans the row's width, inset 6 dp on each side, at its adjusted top.
                RectF anchor = new RectF(DisplayUtils.dp(6.0F) + 0, top, frag.getStudentRow().getWidth() + 0 - DisplayUtils.dp(6.0F),
                        top + frag.getStudentRow().getHeight());
                DialogHelper2.Builder builder = new DialogHelper2.Builder(frag.getActivity())
                        .backgroundColor(frag.getResources().getColor(2131100507)).content(view);
                builder.side = DialogHelper2.Position.Bottom;
                builder.contentWidth = view.getMeasuredWidth();
                builder.contentHeight = measuredHeight;
                builder.offset = DisplayUtils.dp(15.0F);
                DialogHelper2.Builder configured = builder.shape(DialogHelper2.Shape.Rect).anchor(anchor)
                        .dismissOnOutsideTouch(true).dismissOnAnchorTouch(true).onDismiss(new StudentGuideDismissRunnable(frag));
                frag.guideDialog = new DialogHelper2(configured, null);
            }
            // The persisted flag is set only when the guide is actually shown, so later passes
            // skip it.
            if (!frag.guideDialog.isShowing()) {
                frag.guideDialog.show();
                frag.prioritizedGuideShown.set(true);
            }
        }
    }

    public static void onStudentGuideClick(SettingsFrag frag) {
        frag.onStudentClick();
    }

    public static void scrollToBottom(SettingsFrag frag) {
        // 130 is View.FOCUS_DOWN, so the page scrolls to its bottom.
        frag.getScrollView().fullScroll(130);
    }

    public static void onPurposeSelected(SettingsFrag frag, Dialog2 dialog, View view, int which, CharSequence text) {
        frag.getPurposeText().setText(text);
        // This index mapping depends on the dialog items in onPurposeClick keeping Purpose's
        // order.
        frag.searchPreferences.purpose = Purpose.values()[which];
    }

    public static void onGenderSelected(SettingsFrag frag, int previous, Dialog2 dialog, View view, int which,
            CharSequence text) {
        // Picking the already-selected item changes nothing. Otherwise the label and the edit copy
        // both move to the chosen index.
        if (previous != which) {
            if (which == 0) {
                frag.searchPreferences.gender = Gender.male;
                frag.genderText.setText(frag.genderOptions[0]);
            } else if (which == 1) {
                frag.genderText.setText(frag.genderOptions[1]);
                frag.searchPreferences.gender = Gender.female;
            } else {
                frag.genderText.setText(frag.genderOptions[2]);
                frag.searchPreferences.gender = Gender.both;
            }
        }
    }

    public static void onDialogShown(TrackingEvent event, DialogInterface dialog) {
        PopupDialogs.pageShown(event);
    }

    public static void onDialogDismissed(TrackingEvent event, DialogInterface dialog) {
        PopupDialogs.pageHidden(event);
    }

    public static void refreshBadges() {
        BadgeRefresher.refresh();
    }

    /**
     * The city is cached even when the view is gone. The null check covers a reply that arrives
     * after releaseViews.
     */
    public static void onCityResolved(SettingsFrag frag, GeoAddress address) {
        cityHolder.set(address.getCity());
        if (frag.cityText != null) {
            frag.cityText.setText(TextUtils.isEmpty(address.getCity()) ? frag.getString(2131691024) : address.getCity());
        }
    }

    public static void ignoreCityError(Throwable e) {
    }

    public static Boolean acceptsLocation(Location location) {
        return PutongApp.account.isLoggedIn();
    }

    public static void onCurrentCityResolved(SettingsFrag frag, GeoAddress address) {
        cityHolder.set(address.getCity());
        if (frag.cityText != null) {
            frag.cityText.setText(TextUtils.isEmpty(address.getCity()) ? frag.getString(2131691024) : address.getCity());
        }
    }

    public static void ignoreCurrentCityError(Throwable e) {
    }

    public static void maybeScrollForGuide(SettingsFrag frag) {
        int[] location = new int[2];
        frag.getStudentRow().getLocationOnScreen(location);
        // The guide is posted only when the row's top lies below the status bar and toolbar, so
        // the bubble never anchors under them.
        if (location[1] > ViewUtils.statusBarHeight() + frag.getPutongAct().getToolbarHeight()) {
            Tasks.post(new ShowStudentGuideRunnable(frag));
        }
    }

    public static void onVisibilitySwitchClick(SettingsFrag frag, View view) {
        // The value returned by toggle is the state that gets sent. Only non-null results reach
        // SettingsVisibilitySavedAction.
        ErrorLogger2.toggle(frag.visibilitySwitch);
        boolean visible = ErrorLogger2.isChecked(frag.visibilitySwitch);
        Observable saved = PutongApp.services.visibilityRepo.setVisible(visible);
        VisibilityResultPresentFilter presentFilter = VisibilityResultPresentFilter.iCO;
        OnSubscribeFilter presentOnly = new OnSubscribeFilter<>(saved, presentFilter);
        Observable.unsafeCreate(presentOnly).subscribe(new SettingsVisibilitySavedAction(frag), VisibilitySaveErrorReporter.iCM);
    }

    /**
     * Lets only non-null save results through the filter in onVisibilitySwitchClick.
     */
    public static Boolean isPresent(Signal result) {
        return result != null ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }

    public static void reportVisibilityError(Throwable e) {
        ErrorLogger2.reportError(e);
    }

    /**
     * The saved value is not read; any successful save reloads the current user.
     */
    public static void reloadUser(Boolean saved) {
        PutongApp.services.users.reload(PutongApp.account.userId(), false);
    }

    /**
     * The progress is hidden on both outcomes, and the Boolean picks the success or the error
     * toast.
     */
    public static void onDataRequestDone(SettingsFrag frag, Boolean success) {
        frag.getPutongAct().hideProgress();
        if (success) {
            ToastUtil.showSuccess(2131690911);
        } else {
            ToastUtil.showError(2131690161);
        }
    }

    public static void onDataRequestFailed(SettingsFrag frag, Throwable e) {
        frag.getPutongAct().hideProgress();
        ToastUtil.showError(2131690161);
    }

    public static void refreshGifts(Signal signal) {
        PutongApp.services.giftRepo.autoGiftState.reload().subscribe(AutoGiftReloadedAction.iCR, AutoGiftReloadErrorAction.iCP);
    }

    public static void logGiftError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    /**
     * After a successful save that leaves auto-gift on, the gift catalog is loaded if missing and
     * the guide is marked as shown.
     */
    public static void onAutoGiftSaved(Signal signal) {
        GiftConfig2.getInstance();
        if (GiftConfig2.isAutoGiftEnabled()) {
            if (PutongApp.services.giftCatalog.getCatalog() == null) {
                PutongApp.services.giftCatalog.loadCatalog();
            }
            GiftConfig2.getInstance().guideShown.set(true);
        }
    }

    public static void onHistoryDialogDismissed(TrackingEvent event, DialogInterface dialog) {
        PopupDialogs.pageHidden(event);
    }

    /**
     * Each privacy toggle flips its row and copies the new state into privacySettings.
     * checkPrivilege lets them run only when those settings are loaded.
     */
    public static void toggleHideActiveTime(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.hideActiveTimeSwitch);
        frag.privacySettings.hideLastActiveTime = ErrorLogger2.isChecked(frag.hideActiveTimeSwitch);
    }

    public static void toggleHideAge(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.hideAgeSwitch);
        frag.privacySettings.hideAge = ErrorLogger2.isChecked(frag.hideAgeSwitch);
    }

    public static void toggleHideLocation(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.hideLocationSwitch);
        frag.privacySettings.hideLocation = ErrorLogger2.isChecked(frag.hideLocationSwitch);
    }

    public static void toggleSeeOnly(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.seeOnlySwitch);
        frag.privacySettings.showMeOnlyToMyLikes = ErrorLogger2.isChecked(frag.seeOnlySwitch);
    }

    /**
     * The toggle methods flip a switch without touching matchFilter, as common's revert step does.
     * The apply methods copy the switch state into matchFilter and run only after common has found
     * it loaded.
     */
    public static void toggleSecondExtraFilter(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.secondExtraFilterSwitch);
    }

    public static void applySecondExtraFilter(SettingsFrag frag) {
        frag.matchFilter.secondExtraFilter = ErrorLogger2.isChecked(frag.secondExtraFilterSwitch);
    }

    public static void toggleExtraFilter(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.extraFilterSwitch);
    }

    public static void applyExtraFilter(SettingsFrag frag) {
        frag.matchFilter.extraFilter = ErrorLogger2.isChecked(frag.extraFilterSwitch);
    }

    public static void toggleVipOnly(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.vipOnlySwitch);
    }

    public static void applyVipOnly(SettingsFrag frag) {
        frag.matchFilter.vipOnly = ErrorLogger2.isChecked(frag.vipOnlySwitch);
    }

    public static void toggleRealAuth(SettingsFrag frag) {
        ErrorLogger2.toggle(frag.realAuthSwitch);
    }

    public static void applyRealAuth(SettingsFrag frag) {
        frag.matchFilter.realAuthOnly = ErrorLogger2.isChecked(frag.realAuthSwitch);
    }

    /**
     * These handlers take results and errors that need no follow-up.
     */
    public static void ignoreResult(Signal signal) {}

    public static void ignoreFilterResult(Signal signal) {}

    public static void ignoreError(Throwable e) {}

    public static void ignoreFilterError(Throwable e) {}

    public static Boolean passThrough(Boolean value) {
        return value;
    }

    /**
     * The page key this fragment reports.
     */
    @Override
    public final String getFragTag() {
        return "p_settings_view";
    }

    /**
     * From here on, most static methods only forward to a handler above under the name a callback
     * class uses.
     */
    public static void onResultLoaded(SettingsFrag frag, PrivacySettings settings) {
        onPrivacySettingsLoaded(frag, settings);
    }

    public static void onIntegerLoaded(SettingsFrag frag, Integer revision) {
        onRevisionChanged(frag, revision);
    }

    public static Boolean mapString(String text) {
        return isNotEmpty(text);
    }

    public static void handleItemSelected(SettingsFrag frag, Dialog2 dialog, View view, int which, CharSequence text) {
        onPurposeSelected(frag, dialog, view, which, text);
    }

    public static void onBundle(SettingsFrag frag, Bundle bundle) {
        initOnCreated(frag, bundle);
    }

    public static void onRefreshError(SettingsFrag frag, Throwable e) {
        onDataRequestFailed(frag, e);
    }

    public static Boolean mapLocation(Location location) {
        return acceptsLocation(location);
    }

    public static void handleLocation(SettingsFrag frag, Location location) {
        onLocationUpdate(frag, location);
    }

    /** After the first layout: shows the student guide when its row is visible. */
    public static void onFirstLayout(SettingsFrag frag) {
        // The guide check runs only when the student row exists and is visible.
        if (frag.getStudentRow() != null && frag.getStudentRow().getVisibility() == View.VISIBLE) {
            maybeScrollForGuide(frag);
        }
    }

    // The lettered callbacks of app.model stand for the same jobs as the dh/di holders of that letter.

    public static void onClickA(SettingsFrag frag, View view) {
        onMaleClick(frag, view);
    }

    public static void onClickD(SettingsFrag frag, View view) {
        onDistanceSwitchClick(frag, view);
    }

    public static void onClickF(SettingsFrag frag, View view) {
        onBothClick(frag, view);
    }

    public static void onClickG(SettingsFrag frag, View view) {
        onGenderRowClick(frag, view);
    }

    public static void onClickH(SettingsFrag frag, View view) {
        onFemaleClick(frag, view);
    }

    public static void onClickI(SettingsFrag frag, View view) {
        onPurposeClick(frag, view);
    }

    public static void onClickS(SettingsFrag frag, View view) {
        onSeeOnlyClick(frag, view);
    }

    public static void onClickT(SettingsFrag frag, View view) {
        onSecondExtraFilterSwitchClick(frag, view);
    }

    public static void onClickU(SettingsFrag frag, View view) {
        onHideLocationClick(frag, view);
    }

    public static void onClickV(SettingsFrag frag, View view) {
        onHideAgeClick(frag, view);
    }

    public static void onClickW(SettingsFrag frag, View view) {
        onPanelClick(frag, view);
    }

    public static void onClickX(SettingsFrag frag, View view) {
        onHideActiveTimeClick(frag, view);
    }

    public static void onClickY(SettingsFrag frag, View view) {
        onVersionClick(frag, view);
    }

    public static void onClickZ(SettingsFrag frag, View view) {
        onAccountSecurityClick(frag, view);
    }

    public static void runTaskE(SettingsFrag frag) {
        updateDistanceText(frag);
    }

    public static void runTaskJ(SettingsFrag frag) {
        updateAgeText(frag);
    }

    public static void runTaskL(SettingsFrag frag) {
        openStudentInfo(frag);
    }

    public static void runTaskN(SettingsFrag frag) {
        showStudentGuide(frag);
    }

    public static void runTaskQ(SettingsFrag frag) {
        scrollToBottom(frag);
    }

    public static void runTaskL2(SettingsFrag frag) {
        toggleSeeOnly(frag);
    }

    public static void runTaskQ2(SettingsFrag frag) {
        toggleExtraFilter(frag);
    }

    public static void runTaskR(SettingsFrag frag) {
        applyExtraFilter(frag);
    }

    public static void runTaskS(SettingsFrag frag) {
        toggleSecondExtraFilter(frag);
    }

    public static void runTaskT(SettingsFrag frag) {
        applySecondExtraFilter(frag);
    }

    public static void runTaskU(SettingsFrag frag) {
        toggleVipOnly(frag);
    }

    public static void runTaskV(SettingsFrag frag) {
        toggleRealAuth(frag);
    }

    public static void runTaskW(SettingsFrag frag) {
        applyVipOnly(frag);
    }

    public static void runTaskZ(SettingsFrag frag) {
        applyRealAuth(frag);
    }

    public static void onActivityEvent(SettingsFrag frag, EventType2 event) {
        onLifecycleEvent(frag, event);
    }

    public static void onLongValue(SettingsFrag frag, Long badgeValue) {
        refreshPasswordBadge(frag, badgeValue);
    }

    public static void onItemSelected(SettingsFrag frag, int previous, Dialog2 dialog, View view, int which, CharSequence text) {
        onGenderSelected(frag, previous, dialog, view, which, text);
    }

    public static Observable supplyValue() {
        return getUpdateSubject();
    }

    public static void onError(Throwable e) {
        ignoreError(e);
    }

    public static Boolean mapBoolean(Boolean value) {
        return passThrough(value);
    }

    /** Runs the callback each time the view is ready, with the state it was built from. */
    public final void onViewReady(rx.functions.Action1<Bundle> callback) {
        // Each call adds one more subscription to the CreateView events, so calling it twice runs
        // the callback twice per view.
        lifecycleSubject.ofType(EventType2.CreateView.class).subscribe(event -> callback.call(event.bundle));
    }

    /** Asks the server again for what the page shows: the match filter, the VIP state and the privacy settings. */
    public final void refreshSettings() {
        // Asks for the filter and the VIP state every time. The privacy settings are asked for
        // only while their test is on.
        PutongApp.services.matchFilters.refresh();
        PutongApp.services.vipRepo.refresh();
        if (AbTestUtils.isPrivacyMembershipEnabled()) {
            PutongApp.services.privacyRepo.refresh();
        }
    }

    // More names the callback classes of app.model call, each for a job above.

    public static void refreshSettings(SettingsFrag frag) {
        frag.refreshSettings();
    }

    public static void onRefreshClicked(SettingsFrag frag, View view) {
        frag.refreshSettings();
    }

    public static void onPanelClicked(SettingsFrag frag, View view) {
        onPanelClick(frag, view);
    }

    public static void onDismissed(TrackingEvent event, DialogInterface dialog) {
        onDialogDismissed(event, dialog);
    }

    public static Boolean mapNetworkInfo(NetworkInfo info) {
        return hasConnection(info);
    }

    public static Boolean mapNetworkState(NetworkInfo info) {
        return hasPrivacyConnection(info);
    }

    public static void onNetworkState(NetworkInfo info) {
        reloadFilterOnReconnect(info);
    }

    public static void onNetworkError(NetworkInfo info) {
        reloadPrivacyOnReconnect(info);
    }

    public static void onLocationLoaded(SettingsFrag frag, GeoPlace place) {
        onCityResolved(frag, place);
    }

    public static void handlePlace(SettingsFrag frag, GeoPlace place) {
        onCurrentCityResolved(frag, place);
    }

    /** Whether the loaded dating setting has dating mode on, as the dating switch shows it. */
    public static Boolean mapSetting(DatingSetting setting) {
        // Unboxes nothing: the setting's dating flag is returned as the stream's value.
        return setting.datingMode;
    }

    public static void onBooleanLoaded(Boolean saved) {
        reloadUser(saved);
    }

    public static void onFlagLoaded(Boolean expired) {
        refreshVipState(expired);
    }

    public static void onToggleChanged(SettingsFrag frag, Boolean show) {
        showOptionalEntries(frag, show);
    }

    /** The badges are refreshed, as after saved preferences. */
    public static void resetState() {
        refreshBadges();
    }

    public static void handleSaveError(Throwable e) {
        logPreferencesError(e);
    }

    public static void handleLoadError(Throwable e) {
        logFilterError(e);
    }

    public static void reportError(Throwable e) {
        ErrorLogger2.reportError(e);
    }

    public static void logError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void handleError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void notifyError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void trackError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    public static void handleDismissError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    /** The password of the signed-in user (K, as SessionPasswordFunc's getPassword). */
    public static String mapUserProfileK(UserProfile user) {
        return user.credentials.password;
    }

    /** Whether the signed-in user logs in with WeChat (C, as IsWechatLoginFunc's isWechatLogin). */
    public static Boolean mapUserProfileC(UserProfile user) {
        return user.loginType == LoginType.wechat;
    }

    /** Saved preferences (B, as PreferencesSavedAction). */
    public static void onUnit(Unit unit) {
        // The Unit is dropped; the shared Signal instance stands in for it, so the save reaction
        // is the same as in onPreferencesSaved.
        onPreferencesSaved(Signal.INSTANCE);
    }

    /** The student guide's bubble tapped (its dialog's confirm): the student row's job runs. */
    public static void onDialogDone(SettingsFrag frag) {
        // Runs the same job as a tap on the student row, with the same verification status checks.
        onStudentGuideClick(frag);
    }

    /** The page's one String consumer (PasswordRowTextAction): the password row's text for the login type. */
    public static void showMessage(SettingsFrag frag, String password) {
        onPasswordSet(frag, password);
    }

    /** The optional entries toggled (OptionalEntriesToggleAction), as onToggleChanged. */
    public static void onToggled(SettingsFrag frag, Boolean show) {
        showOptionalEntries(frag, show);
    }
}
