/*
 * Runs the settings screen: it binds views by their position in the layout, loads the signed-in
 * user's profile, and lets the user edit search preferences (distance, age range, gender sought,
 * auto-adjust radius) on a local copy. The constructor registers all the work up front: setupViews
 * and initCityProvider on create, account-block visibility from UpdateChecker.updateSubject,
 * profile reloads driven by RefreshEvents into onDataLoaded, and lifecycle events into
 * onStateChanged. onDataLoaded fills settingsData on the first load and wires the editors. On
 * LOADED, onStateChanged diffs the search fields against the loaded profile and sends what
 * differs. The other rows open sub-pages, and sign-out goes through a confirm dialog, logout, and
 * clearing the Facebook SDK token.
 */
package com.p1.mobile.putong.newui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterAct;
import com.p1.mobile.putong.ui.settings.AboutTantanAct;
import com.p1.mobile.putong.ui.settings.AccountSecureAct;
import com.p1.mobile.putong.ui.settings.ChatAndNotifiAct;
import com.p1.mobile.putong.ui.settings.DataAndStorageAct;
import com.p1.mobile.putong.ui.settings.PrivacyAndPremissonAct;
import com.p1.mobile.putong.ui.vip.VipLocationHistoryAct;

import java.util.ArrayList;

import app.model.PutongApp;
import app.model.AppMarket;
import app.model.BadgeIconView;
import app.model.ContactInfo;
import app.model.ContainerView;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.DisplayUtils;
import app.model.DoublePair;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.Gender;
import app.model.GeoPlace;
import app.model.GeocoderPlaceLookup;
import app.model.ImageDrawables;
import app.model.LoadingView;
import app.model.PlaceLookup;
import app.model.RangeSeekBar;
import app.model.RefreshEvents;
import app.model.RegionFlags;
import app.model.SafeJumpDrawablesView;
import app.model.SearchPreferences;
import app.model.Signal;
import app.model.SourceWrapper;
import app.model.TimingTracker;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.UiExperiment;
import app.model.UpdateChecker;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.dWe;
import app.model.dWf;
import app.model.dXF;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dXz;
import app.model.dZw;

public class SettingsAct
  extends PutongAct
{
  /**
   * Static, so it is shared by every instance. A reopened screen shows the last resolved city at
   * once, before its own lookup finishes.
   */
  private static String cachedCity;
  public View accountBlockView;
  public FrameLayout accountBlockFrame;
  public EmoticonTextView accountItem;
  public LinearLayout accountSection;
  public EmoticonTextView aboutRow;
  public BadgeIconView ageRangeSlider;
  public LinearLayout ageSection;
  public EmoticonTextView ageText;
  public EmoticonTextView bothButton;
  public EmoticonTextView chatRow;
  /**
   * Created in initCityProvider on create and used by updateCityDisplay. The profile that leads to
   * updateCityDisplay comes from a later load.
   */
  private PlaceLookup cityProvider;
  public RelativeLayout cityLayout;
  public EmoticonTextView cityText;
  public TouchScrollView contentContainer;
  public EmoticonTextView dataStorageRow;
  public LinearLayout distanceLayout;
  public EmoticonTextView distanceHintText;
  public RelativeLayout distanceRow;
  public SeekBar distanceSeekBar;
  public EmoticonTextView distanceText;
  public ContainerView distanceToggle;
  public EmoticonTextView feedbackRow;
  public View feedbackDivider;
  public EmoticonTextView femaleButton;
  public TouchInterceptLayout genderLayout;
  /**
   * Time of the last toast shown by showToastThrottled, in epoch milliseconds. It starts at 0, so
   * the first tap always passes the 3000 ms gap.
   */
  private long lastToastTime;
  public ContainerView locationRow;
  public EmoticonTextView maleButton;
  public EmoticonTextView notifRow;
  public EmoticonTextView phoneText;
  public EmoticonTextView privacyRow;
  public LoadingView progressView;
  /**
   * The local, editable copy of the search preferences. It stays null until the first
   * onDataLoaded, and every editor listener writes into it. onStateChanged compares it with
   * session.preferences to find what to save.
   */
  SearchPreferences settingsData;
  public SafeJumpDrawablesView visibilitySwitch;
  public EmoticonTextView vipHistoryRow;
  /**
   * The last profile that was loaded. It is null until onDataLoaded runs, and onStateChanged uses
   * that null to decide whether to show the progress view.
   */
  private UserProfile7 session;
  public TouchInterceptLayout rootView;
  public EmoticonTextView signOutRow;
  
  public SettingsAct()
  {
    // setupViews and initCityProvider are both queued for ON_CREATE, which comes after
    // onCreateContentView has bound the view fields they use.
    subscribeBundleWithAction(bundle -> setupViews(this, bundle), Act.ON_CREATE);
    // Each Boolean from UpdateChecker.updateSubject is passed to setAccountVisible, which shows or
    // hides the account block.
    bindObservable(SettingsAct::getSettingsState, true).ॱˋ(visible -> setAccountVisible(this, (Boolean) visible));
    this.lastToastTime = 0L;
    subscribeBundleWithAction(bundle -> initCityProvider(this, bundle), Act.ON_CREATE);
    // Lifecycle events drive onStateChanged. A LOADED event is what triggers the save of changed
    // search settings.
    this.lifecycleSubject.ॱˋ(event -> onStateChanged(this, event));
    UserSession userSession = PutongApp.userSession;
    // Each refresh event is turned into a profile load through loadUserStatus. The event's own
    // content is ignored.
    dWe profileUpdates = RefreshEvents.observe().ʻ(event -> loadUserStatus(event));
    // Every loaded profile reaches onDataLoaded. Only the first one builds settingsData; later
    // ones refresh its non-search fields.
    bindObservable(new SourceWrapper(profileUpdates), true).ॱˋ(profile -> onDataLoaded(this, (UserProfile7) profile));
    // The host gives the tracker this screen's lifecycle events, reports that it is never
    // detached, and uses "setting" as its key.
    new TimingTracker(new TimingTracker.Host()
    {
      @Override
      public dWe<EventType2> getEvents()
      {
        return SettingsAct.this.lifecycleSubject;
      }
      
      @Override
      public boolean isDetached()
      {
        return false;
      }
      
      @Override
      public String getUrl()
      {
        return "setting";
      }
    });
  }
  
  /**
   * Brings the three gender buttons in line with settingsData.lookingFor. Exactly one button is
   * highlighted for male, female or both, and any other value leaves all three unselected. It must
   * run after settingsData is set.
   */
  private void updateGenderButtons() {
    switch (this.settingsData.lookingFor) {
    case male: 
      setButtonSelected(this.maleButton, true);
      setButtonSelected(this.femaleButton, false);
      setButtonSelected(this.bothButton, false);
      break;
    case female: 
      setButtonSelected(this.maleButton, false);
      setButtonSelected(this.femaleButton, true);
      setButtonSelected(this.bothButton, false);
      break;
    case both: 
      setButtonSelected(this.maleButton, false);
      setButtonSelected(this.femaleButton, false);
      setButtonSelected(this.bothButton, true);
      break;
    default: 
      setButtonSelected(this.maleButton, false);
      setButtonSelected(this.femaleButton, false);
      setButtonSelected(this.bothButton, false);
    }
  }
  
  /**
   * A selected button gets a rounded background in a resource color with a 4 dp radius and white
   * text (-1 is opaque white). An unselected button loses its background and uses a second
   * resource color.
   */
  private void setButtonSelected(EmoticonTextView button, boolean selected) {
    if (selected) {
      button.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(getResources().getColor(2131100006), DisplayUtils.dpToPx(4.0F)));
      button.setTextColor(-1);
    } else {
      button.setBackgroundDrawable(null);
      button.setTextColor(getResources().getColor(2131100008));
    }
  }
  
  @Override
  public final View onCreateContentView(LayoutInflater inflater, ViewGroup parent)
  {
    // Every view below is found by its child index, not by its id. Reordering, adding or removing
    // children in this layout makes a cast throw or binds the wrong view, so this list must be
    // updated together with the layout.
    View v = inflater.inflate(2131428172, parent, false);
    this.rootView = (TouchInterceptLayout)v;
    ViewGroup rootGroup = (ViewGroup)v;
    // Children 0 and 1 of the root are the progress view and the scroll container. onStateChanged
    // and onDataLoaded swap their visibility.
    this.progressView = (LoadingView)rootGroup.getChildAt(0);
    this.contentContainer = (TouchScrollView)rootGroup.getChildAt(1);
    this.accountBlockFrame = (FrameLayout)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0);
    this.accountItem = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.accountBlockView = ((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(1);
    this.accountSection = (LinearLayout)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2);
    // cityLayout, distanceLayout, ageSection and genderLayout are children 2, 4, 6 and 8 of
    // accountSection. The odd indexes are presumably separators and are not bound.
    this.cityLayout = (RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(2);
    this.phoneText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(2)).getChildAt(0);
    this.locationRow = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(2)).getChildAt(2);
    this.cityText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(2)).getChildAt(3);
    this.distanceLayout = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4);
    this.distanceText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(1);
    this.distanceSeekBar = (SeekBar)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(1);
    this.distanceRow = (RelativeLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(2);
    this.distanceHintText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(2)).getChildAt(0);
    this.distanceToggle = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(2)).getChildAt(1);
    this.visibilitySwitch = (SafeJumpDrawablesView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(4)).getChildAt(2)).getChildAt(2);
    this.ageSection = (LinearLayout)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(6);
    this.ageText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(6)).getChildAt(0)).getChildAt(1);
    this.ageRangeSlider = (BadgeIconView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(6)).getChildAt(1);
    this.genderLayout = (TouchInterceptLayout)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(8);
    this.maleButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(8)).getChildAt(1)).getChildAt(0);
    this.femaleButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(8)).getChildAt(1)).getChildAt(1);
    this.bothButton = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(8)).getChildAt(1)).getChildAt(2);
    this.privacyRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(3);
    this.chatRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(5);
    this.dataStorageRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(6);
    this.notifRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(7);
    this.aboutRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(8);
    this.vipHistoryRow = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(10)).getChildAt(0);
    this.feedbackDivider = ((ViewGroup)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(10)).getChildAt(1);
    this.feedbackRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(11);
    this.signOutRow = (EmoticonTextView)((ViewGroup)((ViewGroup)rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(13);
    return v;
  }
  
  /**
   * Runs on create, after the content view exists. accountSection is made visible only in
   * see-and-boost mode; otherwise it keeps the visibility set in the layout. Each row gets a click
   * handler that opens a page.
   */
  public static void setupViews(SettingsAct act, Bundle savedInstanceState)
  {
    if (UiExperiment.isNewUiNotHeadPortrait()) {
      PutongApp.userSession.eventBus.reload();
    }
    act.setTitle(2131690583);
    PutongApp.EventTracker.trackEvent("self.settings.shown");
    if (UiExperiment.isSeeAndBoostMode()) act.accountSection.setVisibility(0);
    // The handler names and the pages they open do not line up one to one. For example, privacyRow
    // opens AccountSecureAct, chatRow opens the "notif" page, and notifRow opens
    // PrivacyAndPremissonAct. Check the target method before changing a row.
    act.accountItem.setOnClickListener(v -> openAccountPage(act, v));
    act.privacyRow.setOnClickListener(v -> openAccountSecure(act, v));
    act.dataStorageRow.setOnClickListener(v -> openChatSettings(act, v));
    act.chatRow.setOnClickListener(v -> openNotifSettings(act, v));
    act.notifRow.setOnClickListener(v -> openPrivacy(act, v));
    act.aboutRow.setOnClickListener(v -> openDataStorage(act, v));
    act.vipHistoryRow.setOnClickListener(v -> openFeedback(act, v));
    // The feedback divider stays visible until feedbackClickedPref becomes true. openFeedback sets
    // it and hides the divider, and vipHistoryRow is the row that calls openFeedback.
    ViewUtils.setVisibleIf(act.feedbackDivider, !ProfileLessInfoFrag.feedbackClickedPref.get().booleanValue());
    act.feedbackRow.setOnClickListener(v -> openAbout(act, v));
    act.signOutRow.setOnClickListener(v -> confirmSignOut(act, v)); }
  
  public static dWe getSettingsState() { return UpdateChecker.updateSubject; }
  
  /**
   * Visibility 0 is VISIBLE and 8 is GONE, so false removes the block and its frame from the
   * layout entirely instead of leaving a blank gap.
   */
  public static void setAccountVisible(SettingsAct act, Boolean state)
  {
    if (state.booleanValue())
    {
      act.accountBlockView.setVisibility(0);
      act.accountBlockFrame.setVisibility(0);
    }
    else
    {
      act.accountBlockView.setVisibility(8);
      act.accountBlockFrame.setVisibility(8);
    }
  }
  

  public static void initCityProvider(SettingsAct act, Bundle bundle)
  {
    act.cityProvider = new GeocoderPlaceLookup(PutongApp.context);
  }
  
  /**
   * On LOADING, the scroll content is set to INVISIBLE (4) and the progress view is shown, but
   * only before any profile has arrived; later reloads keep the content on screen. On LOADED, a
   * save is attempted only when a profile and a local copy both exist and the account is logged
   * in.
   */
  public static void onStateChanged(SettingsAct act, EventType2 settingsState)
  {
    if (settingsState == EventType2.LOADING) {
      if (act.session == null) {
        act.contentContainer.setVisibility(4);
        act.progressView.setVisibility(0);
      }
    } else if (settingsState == EventType2.LOADED) {
      if ((act.session != null) && (act.settingsData != null) && (PutongApp.accountManager.isLoggedIn()))
      {
        // Only the six search fields are copied into a fresh object. diffFrom then compares just
        // these against the loaded preferences, while the other fields are refreshed from the
        // server in onDataLoaded.
        SearchPreferences changedSetting = new SearchPreferences();
        changedSetting.intent = act.settingsData.intent;
        changedSetting.lookingFor = act.settingsData.lookingFor;
        changedSetting.searchAge = act.settingsData.searchAge;
        changedSetting.searchRadius = act.settingsData.searchRadius;
        changedSetting.searchPriorities = act.settingsData.searchPriorities;
        changedSetting.autoAdjustSuggestRadius = act.settingsData.autoAdjustSuggestRadius;
        SearchPreferences changed = changedSetting.diffFrom(act.session.preferences);
        // A null diff sends nothing. A successful update may flag the home page through
        // onSettingsSaved, and failures are only logged.
        if (changed != null) {
          PutongApp.userSession.searchSettings.update(changed).ˊ(result -> onSettingsSaved(result), error -> onLoadError(error));
        }
      }
    }
  }
  
  /**
   * The signal is ignored. Each call loads the profile for the current account's user id again.
   */
  public static dWe loadUserStatus(Signal event)
  {
    return PutongApp.userSession.eventBus.loadProfile(PutongApp.accountManager.getUserId());
  }
  
  /**
   * The first call copies the loaded preferences into settingsData and wires every editor. Later
   * calls overwrite only the non-search fields, so distance, age, gender and auto-adjust edits
   * made on screen are not reset by a reload.
   */
  public static void onDataLoaded(final SettingsAct act, UserProfile7 settings)
  {
    act.session = settings;
    // This matches the INVISIBLE state set by onStateChanged during LOADING. It reveals the
    // content and hides the progress view once data exists.
    if (act.contentContainer.getVisibility() == 4) {
      act.contentContainer.setVisibility(0);
      act.progressView.setVisibility(4);
    }
    if (act.settingsData == null) {
      act.settingsData = settings.preferences.copy();
      act.cityLayout.setVisibility(0);
      act.cityLayout.setOnClickListener(v -> openVipLocationHistory(act, v));
      // A second profile load is bound to this screen. Its searchLocation goes through getProfile
      // into updateCityDisplay, so the city text follows each location the user has.
      dWe<? extends UserProfile7> profiles = PutongApp.userSession.eventBus.loadProfile(PutongApp.accountManager.getUserId());
      dWe boundProfiles = act.bindObservable(new SourceWrapper(profiles), true);
      dXg locationSource = new dXg<>(boundProfiles, profile -> getProfile((UserProfile7) profile));
      dWe locations = new dWe<>(dZw.ˊ(locationSource));
      dXr locationOperator = dXr.Gs();
      dXc liftedSource = new dXc<>(locations.jWN, locationOperator);
      new dWe<>(dZw.ˊ(liftedSource)).ॱˋ(location -> updateCityDisplay(act, (ContactInfo) location));
      
      final Runnable distanceUpdater = () -> updateDistanceText(act);
      distanceUpdater.run();
      // The seek bar counts whole kilometres above the allowed minimum. For example, with a
      // minimum of 2000 m and a maximum of 160000 m the maximum is 158, and a value of 50000 m
      // gives a progress of 48.
      act.distanceSeekBar.setMax((act.settingsData.searchRadius.allowedMaximum.intValue() - act.settingsData.searchRadius.allowedMinimum.intValue()) / 1000);
      int distance = (act.settingsData.searchRadius.value.intValue() - act.settingsData.searchRadius.allowedMinimum.intValue()) / 1000;
      // Moving away first makes the listener fire even when the progress would not change.
      if (distance == act.distanceSeekBar.getProgress()) act.distanceSeekBar.setProgress(distance + 1);
      act.distanceSeekBar.setProgress(distance);
      // The listener is set after the initial progress, so the setup above does not write back
      // into settingsData.
      act.distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
      {
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
          // Progress is turned back into metres as minimum + clamp(progress × 1000, 0, maximum −
          // minimum). With minimum 2000, progress 48 gives 50000. Any sub-kilometre remainder is
          // lost: a stored 50500 shows as 48 and is saved as 50000 if the bar moves.
          act.settingsData.searchRadius.value = Integer.valueOf(act.settingsData.searchRadius.allowedMinimum.intValue() + Math.min(act.settingsData.searchRadius.allowedMaximum.intValue() - act.settingsData.searchRadius.allowedMinimum.intValue(), Math.max(0, progress * 1000)));
          distanceUpdater.run();
        }
        
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {}
        
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {}
      });
      // The distance row starts enabled or disabled to match autoAdjustSuggestRadius. The toggle
      // below changes only the stored flag, not this row's state.
      ErrorLogger2.setRowEnabled(act.distanceRow, act.settingsData.autoAdjustSuggestRadius.booleanValue());
      act.visibilitySwitch.setOnCheckedChangeListener((button, checked) -> onVisibilityToggled(act, button, checked));
      act.distanceToggle.setOnClickListener(v -> showToastThrottled(act, v));
      final Runnable ageUpdater = () -> updateAgeText(act);
      ageUpdater.run();
      // The slider's range and selected values come straight from searchAge. Notifying while
      // dragging makes the age label update live through onAgeRangeChanged.
      act.ageRangeSlider.setRange(act.settingsData.searchAge.allowedMinimum, act.settingsData.searchAge.allowedMaximum);
      act.ageRangeSlider.setSelectedMinValue(act.settingsData.searchAge.minimum);
      act.ageRangeSlider.setSelectedMaxValue(act.settingsData.searchAge.maximum);
      act.ageRangeSlider.setNotifyWhileDragging(true);
      act.ageRangeSlider.setOnRangeSeekBarChangeListener((bar, newMin, newMax, userReleased) -> onAgeRangeChanged(act, ageUpdater, bar, newMin, newMax, userReleased));
      act.updateGenderButtons();
      act.maleButton.setOnClickListener(v -> selectMale(act, v));
      act.femaleButton.setOnClickListener(v -> selectFemale(act, v));
      act.bothButton.setOnClickListener(v -> selectBoth(act, v));
    }
    else {
      // The search priorities list is copied into a new ArrayList, so settingsData does not share
      // that list object with the loaded profile.
      act.settingsData.birthdate = settings.preferences.birthdate;
      act.settingsData.phoneNumber = settings.preferences.phoneNumber;
      act.settingsData.hideContacts = settings.preferences.hideContacts;
      act.settingsData.hideMutualContacts = settings.preferences.hideMutualContacts;
      act.settingsData.notifications = settings.preferences.notifications;
      act.settingsData.conversations = settings.preferences.conversations;
      act.settingsData.verification = settings.preferences.verification;
      act.settingsData.searchPriorities = new ArrayList<>();
      act.settingsData.searchPriorities.addAll(settings.preferences.searchPriorities);
    }
  }
  
  /**
   * The flag is raised only when it is not already set and NewHomeBaseFrag.superLikeTargetId is
   * non-empty. Otherwise the saved result has no effect here.
   */
  public static void onSettingsSaved(Object result)
  {
    if (!NewHomeBaseFrag.settingsChanged.get().booleanValue() && !TextUtils.isEmpty(NewHomeBaseFrag.superLikeTargetId)) {
      NewHomeBaseFrag.settingsChanged.set(true);
    }
  }
  
  public static void onLoadError(Throwable error) { ErrorLogger2.logError(error); }
  
  public static void openVipLocationHistory(SettingsAct act, View v)
  {
    act.startActivity(new Intent(act, VipLocationHistoryAct.class));
  }
  
  /**
   * The label is capped at both ends. With a minimum of 2000 and a maximum of 160000, a value of
   * 160000 shows "160" + unit + "+", a value of 2000 shows "<2" + unit, and a value of 50000 shows
   * "50" + unit. The kilometre unit comes from a string resource.
   */
  public static void updateDistanceText(SettingsAct act) {
    int distance = act.settingsData.searchRadius.value.intValue() / 1000;
    String kmUnit = act.getString(2131690492);
    String text = distance >= act.settingsData.searchRadius.allowedMaximum.intValue() / 1000 ? act.settingsData.searchRadius.allowedMaximum.intValue() / 1000 + kmUnit + "+" : distance <= act.settingsData.searchRadius.allowedMinimum.intValue() / 1000 ? "<" + act.settingsData.searchRadius.allowedMinimum.intValue() / 1000 + kmUnit : Integer.toString(distance) + kmUnit;
    act.distanceText.setText(text);
  }
  
  /**
   * Only the stored flag changes. The change is sent on the next LOADED event with the other
   * search fields.
   */
  public static void onVisibilityToggled(SettingsAct act, CompoundButton view, boolean newValue) {
    act.settingsData.autoAdjustSuggestRadius = Boolean.valueOf(newValue);
  }
  
  /**
   * Shows at most one error toast per 3000 ms. Math.abs means a clock set back by more than three
   * seconds also lets a toast through.
   */
  public static void showToastThrottled(SettingsAct act, View view) {
    long curTime = System.currentTimeMillis();
    if (Math.abs(curTime - act.lastToastTime) > 3000L) {
      ToastUtil.showErrorToast(2131690992, true);
      act.lastToastTime = curTime;
    }
  }
  
  /**
   * Formats the range as "min - max", with "+" when the maximum equals the allowed maximum. For
   * example, 18 and 60 with an allowed maximum of 60 show "18 - 60+". Integer.equals compares the
   * values, not the object identities.
   */
  public static void updateAgeText(SettingsAct act) {
    act.ageText.setText(act.settingsData.searchAge.minimum + " - " + act.settingsData.searchAge.maximum + (act.settingsData.searchAge.maximum.equals(act.settingsData.searchAge.allowedMaximum) ? "+" : ""));
  }
  

  /**
   * A change is applied only when both ends lie within the allowed bounds. Otherwise nothing is
   * stored and the label keeps its last text.
   */
  public static void onAgeRangeChanged(SettingsAct act, Runnable ageUpdater, RangeSeekBar view, Integer newMin, Integer newMax, boolean userReleased)
  {
    if ((newMin.intValue() >= act.settingsData.searchAge.allowedMinimum.intValue()) && (newMax.intValue() >= act.settingsData.searchAge.allowedMinimum.intValue()) && (newMin.intValue() <= act.settingsData.searchAge.allowedMaximum.intValue()) && (newMax.intValue() <= act.settingsData.searchAge.allowedMaximum.intValue())) {
      act.settingsData.searchAge.minimum = newMin;
      act.settingsData.searchAge.maximum = newMax;
      ageUpdater.run();
    }
  }
  
  /**
   * Re-selecting the current gender does nothing, so the buttons are redrawn only on a real
   * change. selectFemale and selectBoth follow the same rule.
   */
  public static void selectMale(SettingsAct act, View view) {
    if (act.settingsData.lookingFor != Gender.male) {
      act.settingsData.lookingFor = Gender.male;
      act.updateGenderButtons();
    }
  }
  
  public static void selectFemale(SettingsAct act, View view) {
    if (act.settingsData.lookingFor != Gender.female) {
      act.settingsData.lookingFor = Gender.female;
      act.updateGenderButtons();
    }
  }
  
  public static void selectBoth(SettingsAct act, View view) {
    if (act.settingsData.lookingFor != Gender.both) {
      act.settingsData.lookingFor = Gender.both;
      act.updateGenderButtons();
    }
  }
  
  /**
   * Extracts the search location that the city display follows.
   */
  public static ContactInfo getProfile(UserProfile7 settings)
  {
    return settings.preferences.searchLocation;
  }
  
  /**
   * Coordinates equal to a freshly created DoublePair show a fixed text resource and skip the
   * lookup. Otherwise the cached city, or a fallback string when it is empty, is shown first, then
   * an asynchronous lookup replaces it.
   */
  public static void updateCityDisplay(SettingsAct act, ContactInfo location) {
    if (DoublePair.create().equals(location.coordinates)) {
      act.cityText.setText(2131691394);
    } else {
      act.cityText.setText(TextUtils.isEmpty(cachedCity) ? act.getString(2131691024) : cachedCity);
      act.cityProvider.lookup(act, location.coordinates.first, location.coordinates.second, place -> onCityChanged(act, place), SettingsAct::ignoreError);
    }
  }
  
  /**
   * Stores the resolved city in the static cache before showing it, so later screens start from
   * it. An empty city falls back to the same default string as updateCityDisplay.
   */
  public static void onCityChanged(SettingsAct act, GeoPlace data) {
    cachedCity = data.getCity();
    act.cityText.setText(TextUtils.isEmpty(cachedCity) ? act.getString(2131691024) : cachedCity);
  }
  
  // Failed city lookups are not reported.
  public static void ignoreError(Throwable error) { PutongApp instance = PutongApp.instance; }
  
  /**
   * Besides resetting the update check, it opens no page.
   */
  public static void openAccountPage(SettingsAct act, View v)
  {
    UpdateChecker.resetUpdateCheck(act);
  }
  
  public static void openAccountSecure(SettingsAct act, View v) { act.startActivity(new Intent(act, AccountSecureAct.class));
  }
  
  public static void openChatSettings(SettingsAct act, View v) {
    // ChatAndNotifiAct is shared by two rows; the "chat" or "notif" tag picks which one it shows.
    act.startActivity(ChatAndNotifiAct.newIntent(act, "chat"));
  }
  
  public static void openNotifSettings(SettingsAct act, View v) {
    act.startActivity(ChatAndNotifiAct.newIntent(act, "notif"));
  }
  
  public static void openPrivacy(SettingsAct act, View v) { act.startActivity(new Intent(act, PrivacyAndPremissonAct.class));
  }
  
  public static void openDataStorage(SettingsAct act, View v) { act.startActivity(new Intent(act, DataAndStorageAct.class));
  }
  
  public static void openFeedback(SettingsAct act, View v) {
    // The feedback web page title comes from a string resource. The address is a fixed value when
    // RegionFlags.isUsTerritory() is true, and a string resource otherwise.
    act.startActivity(AccessTokenWebViewAct.newIntent(act, act.getString(2131691044), RegionFlags.isUsTerritory() ? "https://feedback.example/feedback-mobile?locale=us" : act.getString(2131691045)));
    
    // Remembers that feedback was opened and hides the divider right away, matching what
    // setupViews shows on later visits.
    ProfileLessInfoFrag.feedbackClickedPref.set(Boolean.valueOf(true));
    ViewUtils.setVisibleIf(act.feedbackDivider, false);
  }
  
  public static void openAbout(SettingsAct act, View v) { act.startActivity(new Intent(act, AboutTantanAct.class));
  }
  
  /**
   * Logs the alert, then shows a confirm dialog. Only its positive button goes on to signOut; the
   * negative button just closes it.
   */
  public static void confirmSignOut(SettingsAct act, View v) {
    PutongApp.EventTracker.logEvent(true, "settings.signout.alert", false, new Object[0]);
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.activity = act;
    builder.setMessageRes(2131691125).setNegativeTextRes(2131689481).setPositiveButton(2131691124, () -> signOut(act)).buildAndShow();
  }
  

  /**
   * Logs the confirmation and shows a progress dialog before logout starts. A success clears the
   * Facebook token; an error dismisses the progress dialog so the screen is usable again.
   */
  public static void signOut(SettingsAct act)
  {
    PutongApp.EventTracker.logEvent(true, "settings.signout.confirm", false, new Object[0]);
    act.showProgressDialog(2131690204);
    dWe logout = PutongApp.logout(true);
    dXz logoutOperator = dXz.Gp();
    dXc logoutSource = new dXc<>(logout.jWN, logoutOperator);
    dWe firstResult = new dWe<>(dZw.ˊ(logoutSource)).ˬˏ(1);
    dXF resultOperator = dXF.GB();
    dXc resultSource = new dXc<>(firstResult.jWN, resultOperator);
    new dWe<>(dZw.ˊ(resultSource)).ˊ(result -> clearFacebookToken((dWf) result), error -> onSignOutError(act, (Throwable) error));
  }
  

  /**
   * The SDK logout runs only when a Facebook access token is present, so accounts without one skip
   * it.
   */
  public static void clearFacebookToken(dWf result)
  {
    if (AccessToken.getCurrentAccessToken() != null)
      LoginManager.getInstance().logOut();
  }
  
  public static void onSignOutError(SettingsAct act, Throwable err)
  {
    act.dismissProgressDialog();
  }

  // The callback classes call the helpers above under these names.

  public static void onBundleRestored(SettingsAct act, Bundle bundle) { initCityProvider(act, bundle); }

  /**
   * Same as setAccountVisible: true shows the account block and false removes it.
   */
  public static void handleSwitchResult(SettingsAct act, Boolean state) { setAccountVisible(act, state); }

  /**
   * Returns the same UpdateChecker.updateSubject that the constructor follows.
   */
  public static dWe getSettingsValue() { return getSettingsState(); }

  /**
   * Same as onCityChanged: it updates the static city cache and the label.
   */
  public static void handleGeoPlace(SettingsAct act, GeoPlace place) { onCityChanged(act, place); }

  /**
   * Errors are only logged, with no message to the user.
   */
  public static void handleError(Throwable error) { onLoadError(error); }

  /**
   * Opens ChatAndNotifiAct with the "notif" tag.
   */
  public static void onNotificationsClicked(SettingsAct act, View v) { openNotifSettings(act, v); }

  public static void onAboutClicked(SettingsAct act, View v) { openAbout(act, v); }

  /**
   * Besides opening the page, it marks feedback as clicked and hides the divider.
   */
  public static void onFeedbackClicked(SettingsAct act, View v) { openFeedback(act, v); }

  public static void onAccountClicked(SettingsAct act, View v) { openAccountPage(act, v); }

  /** Clearing the cache is done on the data and storage page. */
  public static void onClearCacheClicked(SettingsAct act, View v) { openDataStorage(act, v); }

  /**
   * Same as getProfile: it returns the search location from the profile's preferences.
   */
  public static ContactInfo mapProfile(UserProfile7 settings) { return getProfile(settings); }

  /**
   * Same as updateCityDisplay, including the lookup it starts.
   */
  public static void handleContactInfo(SettingsAct act, ContactInfo location) { updateCityDisplay(act, location); }

  public static void onPrivacyClicked(SettingsAct act, View v) { openPrivacy(act, v); }

  /**
   * Shows the confirm dialog first; sign-out happens only on the positive button.
   */
  public static void onLogoutClicked(SettingsAct act, View v) { confirmSignOut(act, v); }

  /** The account row resets the update check, so it shows the update prompt again. */
  public static void onCheckUpdateClicked(SettingsAct act, View v) { openAccountPage(act, v); }

  /**
   * Opens the help center page directly; no other helper does this.
   */
  public static void onHelpClicked(SettingsAct act, View v) { act.startActivity(new Intent(act, HelpCenterAct.class)); }

  /**
   * Hands off to AppMarket.openMarket with this activity.
   */
  public static void onRateAppClicked(SettingsAct act, View v) { AppMarket.openMarket(act); }

  /** Each refresh signal becomes a reload of the signed-in user's profile. */
  public static dWe mapName(DefaultHolder holder) { return loadUserStatus(Signal.INSTANCE); }

  /** A saved setting marks the home page's hint as due. */
  public static void ensureHomeHint(DefaultHolder holder) { onSettingsSaved(holder); }
}
