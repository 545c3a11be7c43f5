/*
 * Shows privacy switches for hiding contacts, mutual-contact search, hiding public moments, hiding
 * the school name and a notification channel, plus a link to the muted-moments screen. The
 * constructor subscribes to the profile store, to load states and, under either of two experiment
 * flags, to channel settings. The first loaded profile copies its preferences into settings, the
 * working copy. Each profile switch writes its checked state there and calls submitSettings, which
 * sends only the fields that differ from profile.preferences. The notification switch works on
 * privacyInfo instead and is saved through eventBus.saveChannel. Experiment flags decide which
 * rows show, their text and which listeners are attached.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AbTestFlags;
import app.model.ChannelSettings;
import app.model.DefaultHolder;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.GestureTracker;
import app.model.LoadingView;
import app.model.LoginType;
import app.model.MomentPrivacy;
import app.model.PermissionChecker;
import app.model.PrivacyBundleCallback;
import app.model.PrivacyChannelObserver;
import app.model.PrivacyChannelSaveError;
import app.model.PrivacyChannelSaveSuccess;
import app.model.PrivacyContactsDenied;
import app.model.PrivacyContactsGranted;
import app.model.PrivacyIgnoreError;
import app.model.PrivacyLoadStateObserver;
import app.model.PrivacyProfileMapper;
import app.model.PrivacyProfileObserver;
import app.model.PrivacySaveError;
import app.model.PrivacySaveSuccess;
import app.model.PrivacySearchDenied;
import app.model.PrivacySearchGranted;
import app.model.PutongApp;
import app.model.SafeJumpDrawablesView;
import app.model.SchoolVerification;
import app.model.SearchPreferences;
import app.model.SettingsToggleRow;
import app.model.Store;
import app.model.StudiesMessage;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.UiExperiment;
import app.model.Unit;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import rx.Observable;

// 隐私与权限
public class PrivacyAndPremissonAct extends PutongAct {
  /**
   * Non-null only when AbTestUtils.isPrivateQuestionLate() was true in onCreateView.
   */
  private SettingsToggleRow extraView;
  /**
   * Notification channel settings, set by onPrivacyInfoUpdated, onPrivacyLoaded or from the
   * provider in setupViews. render and onNotifyClick read it under the new-UI flag, so it must be
   * set before either one runs.
   */
  private ChannelSettings privacyInfo;

  private UserProfile7 profile;
  /**
   * Editable copy of profile.preferences, made from the first loaded profile only. The click
   * handlers change it, and submitSettings compares it with profile.preferences.
   */
  private SearchPreferences settings;

  public LoadingView loadingView;
  public SafeJumpDrawablesView contactsRowOne;
  public TouchInterceptLayout contactsSwitch;
  public EmoticonTextView contactsTitle;
  public SafeJumpDrawablesView contactsRowTwo;
  public TouchInterceptLayout searchSwitch;
  public GestureTracker shareSwitch;
  public EmoticonTextView sectionTitleOne;
  public EmoticonTextView sectionTitleTwo;
  public LinearLayout sectionBodyOne;
  public LinearLayout infoRow;
  public ImageView infoIcon;
  public TextView infoText;
  public EmoticonTextView safeTitle;
  public GestureTracker safeSwitch;
  public GestureTracker notifySwitch;
  public EmoticonTextView notifyTitle;
  public EmoticonTextView shareTitle;
  public View divider;
  public TouchInterceptLayout momentMutedRow;
  public ViewStub extraStub;

  public TouchScrollView contentView;

  public TouchInterceptLayout rootLayout;

  /**
   * All subscriptions are made at construction time, ahead of onCreate.
   */
  public PrivacyAndPremissonAct() {
    this.registerCallback(new PrivacyBundleCallback(this), Act.ON_CREATE);
    // The channel settings stream is watched only under one of these two flags; its errors are
    // dropped through PrivacyIgnoreError.
    if (AbTestUtils.isPrivateQuestionLate() || AbTestFlags.isOldUiDynamicPosting()) {
      Observable<ChannelSettings> stream = PutongApp.userSession.eventBus.getChannelSettings();
      observe(stream, true)
          .subscribe(new PrivacyChannelObserver(this), PrivacyIgnoreError.INSTANCE);
    }
    UserSession session = PutongApp.userSession;
    Observable stream = Store.getInstance().query(PrivacyProfileMapper.INSTANCE);
    observe(stream, true).subscribe(new PrivacyProfileObserver(this));
    // Load states drive the loading view through onLoadState.
    loadStates.subscribeNext(new PrivacyLoadStateObserver(this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Views are found by position. The scroll view's container holds, in order: section one's
    // title at 0 and body at 1, the divider at 2, section two's title at 3, the safe row at 4, the
    // notify row at 5, the share title at 7, the muted row at 8 and the stub at 9; child 6 is not
    // bound. Inside the body sit the contacts row at 0, search at 1, share at 2 and info at 3.
    // Reordering the layout breaks these casts.
    View $viewHolder = inflater.inflate(2131428073, container, false);
    this.rootLayout = (TouchInterceptLayout) $viewHolder;
    ViewGroup parent1 = (ViewGroup) $viewHolder;
    loadingView = (LoadingView) parent1.getChildAt(0);
    contentView = (TouchScrollView) parent1.getChildAt(1);
    sectionTitleOne =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0))
            .getChildAt(0);
    sectionBodyOne =
        (LinearLayout) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(1);
    contactsSwitch = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    contactsTitle =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
            1)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    contactsRowOne =
        (SafeJumpDrawablesView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
            1)).getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
    searchSwitch = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    contactsRowTwo =
        (SafeJumpDrawablesView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
            1)).getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
    shareSwitch = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(2);
    infoRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(3);
    infoIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(0);
    infoText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(1);
    divider = ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(2);
    sectionTitleTwo = (EmoticonTextView) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(
        0)).getChildAt(3);
    safeSwitch =
        (GestureTracker) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(
            4);
    safeTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(0);
    notifySwitch =
        (GestureTracker) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(
            5);
    notifyTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent1.getChildAt(
        1)).getChildAt(0)).getChildAt(5)).getChildAt(0);
    shareTitle =
        (EmoticonTextView) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(
            7);
    momentMutedRow =
        (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(
            0)).getChildAt(8);
    extraStub = (ViewStub) ((ViewGroup) ((ViewGroup) parent1.getChildAt(1)).getChildAt(0)).getChildAt(
        9);
    // The same flag as in the constructor; when it is false the stub stays uninflated and
    // extraView stays null.
    if (AbTestUtils.isPrivateQuestionLate()) {

      extraView = (SettingsToggleRow) extraStub.inflate();
    }
    return $viewHolder;
  }

  @Override
  public final void onActCreate(Bundle savedInstanceState) {
    super.onActCreate(savedInstanceState);
  }

  /**
   * The notify switch follows pushed values only under the old-UI flag.
   */
  public static void onPrivacyInfoUpdated(PrivacyAndPremissonAct self, ChannelSettings info) {
    if (AbTestFlags.isOldUiDynamicPosting()) {
      self.privacyInfo = info;
      ErrorLogger2.setChecked(self.notifySwitch, info.notifications.enabled);
    }
    // 额外的开关行只在 AbTestUtils.isPrivateQuestionLate() 时才被 inflate
    if (self.extraView != null) {
      self.extraView.applyState(info);
    }
  }

  /**
   * The holder argument is ignored; returns the profile observation stream for the current
   * account.
   */
  public static Observable fetchSettings(DefaultHolder holder) {
    return PutongApp.userSession.eventBus.observeProfile(PutongApp.accountManager.getAccountId());
  }

  public static void setupViews(PrivacyAndPremissonAct self, Bundle savedInstanceState) {
    // Under the new UI the three titles are recoloured, and the safe-row text depends on the
    // see-and-boost variant.
    if (UiExperiment.isNewUiEnabled()) {
      self.sectionTitleOne.setTextColor(self.getResources().getColor(2131100007));
      self.sectionTitleTwo.setTextColor(self.getResources().getColor(2131100007));
      self.shareTitle.setTextColor(self.getResources().getColor(2131100007));
      if (UiExperiment.isSeeAndBoostVariant()){
        self.safeTitle.setText(self.getString(2131691011));
      }else {
        self.safeTitle.setText(self.getString(2131691010));
      }
      if (!UiExperiment.isSeeAndBoostVariant()){
        self.shareTitle.setText(2131691208);
      }
    }
    // Runs after the block above, so the follow group's text wins over any variant text set there.
    if (UiExperiment.isFollowUiGroup()){
      self.safeTitle.setText(self.getString(2131691010));
    }
    // The notify switch is enabled only when the new-UI-not-head-portrait flag is on and the user
    // is outside the follow group.
    ViewUtils.setEnabledState(self.notifySwitch,
        UiExperiment.isNewUiNotHeadPortrait() && !UiExperiment.isFollowUiGroup());
    // The current profile may be null. For a Facebook login, the first section with the contacts
    // and search rows is hidden along with its divider.
    UserProfile7 profile = PutongApp.userSession.eventBus.getCurrentProfile();
    if (profile != null && profile.loginType == LoginType.facebook) {
      self.sectionTitleOne.setVisibility(View.GONE);
      self.sectionBodyOne.setVisibility(View.GONE);
      self.divider.setVisibility(View.GONE);
    }
    // Shown only for a visible VIP badge. submitSettings checks this visibility before it sends
    // the school-name field.
    if (profile != null && profile.vipInfo != null && profile.vipInfo.badge != null && profile.vipInfo.badge.visible) {
      self.shareSwitch.setVisibility(View.VISIBLE);
    } else {
      self.shareSwitch.setVisibility(View.GONE);
    }

    self.momentMutedRow.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        openMomentMuted(self, view);
      }
    });
    if (UiExperiment.isNewUiNotHeadPortrait()) {
      self.privacyInfo = PutongApp.userSession.eventBus.channelSettingsProvider.get();
    }
    // Under the old-UI flag the notify switch is made visible, checked from the provider's
    // settings and saved without a loading dialog on each click.
    if (AbTestFlags.isOldUiDynamicPosting()) {
      self.notifySwitch.setVisibility(View.VISIBLE);
      self.privacyInfo = PutongApp.userSession.eventBus.channelSettingsProvider.get();
      ErrorLogger2.setChecked(self.notifySwitch, self.privacyInfo.notifications.enabled);
      self.notifySwitch.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          saveNotifySetting(self, v);
        }
      });
    }
  }

  /**
   * Reveals the content the first time, when the scroll view is still invisible, and stores the
   * latest server copy.
   */
  public static void onProfileLoaded(PrivacyAndPremissonAct self, UserProfile7 loaded) {
    if (self.contentView.getVisibility() == View.INVISIBLE) {

      self.contentView.setVisibility(View.VISIBLE);

      self.loadingView.setVisibility(View.INVISIBLE);
    }
    self.profile = loaded;

    // Copied only once, so later profile pushes, including the one after a save, do not overwrite
    // the working copy.
    if (self.settings == null) {

      self.settings = loaded.preferences.copy();
    }

    self.render();
  }

  /**
   * The loading view replaces the content only while nothing has loaded yet, so a reload after
   * data arrives leaves the screen in place.
   */
  public static void onLoadState(PrivacyAndPremissonAct self, EventType2 state) {
    if (state == EventType2.LOADING && self.profile == null) {

      self.contentView.setVisibility(View.INVISIBLE);

      self.loadingView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Hides the dialog that onNotifyClick opened and redraws.
   */
  public static void onPrivacyLoaded(PrivacyAndPremissonAct self, ChannelSettings info) {
    self.privacyInfo = info;
    self.hideLoading();
    self.render();
  }

  /**
   * Reapplies every checked state from settings and reattaches the listeners on each call.
   * hideContacts and hidePublicMoments are unboxed, so a null value throws here.
   */
  private void render() {
    ErrorLogger2.setChecked(this.contactsSwitch, this.settings.hideContacts.booleanValue());

    this.contactsSwitch.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onContactsClick(PrivacyAndPremissonAct.this, view);
      }
    });

    // Inverted: the search switch is on when hideMutualContacts is false.
    ErrorLogger2.setChecked(this.searchSwitch, !this.settings.hideMutualContacts);

    this.searchSwitch.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onSearchClick(PrivacyAndPremissonAct.this, view);
      }
    });

    ErrorLogger2.setChecked(this.safeSwitch, this.settings.moment.hidePublicMoments.booleanValue());

    this.safeSwitch.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onSafeClick(PrivacyAndPremissonAct.this, view);
      }
    });
    // Reads privacyInfo, so it must be non-null whenever this flag is on.
    if (UiExperiment.isNewUiNotHeadPortrait()) {
      ErrorLogger2.setChecked(notifySwitch, this.privacyInfo.notifications.enabled);
      notifySwitch.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          onNotifyClick(PrivacyAndPremissonAct.this, view);
        }
      });
    }
    // A null hideSchoolName counts as unchecked.
    ErrorLogger2.setChecked(this.shareSwitch, (this.settings.verification.studies.hideSchoolName != null)
        && (this.settings.verification.studies.hideSchoolName.booleanValue()));

    this.shareSwitch.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onShareClick(PrivacyAndPremissonAct.this, view);
      }
    });
  }

  /**
   * After a failed channel save, enabled becomes the opposite of the switch's current state, and
   * the switch is set to match. For example, if the user turned it on and the save fails, enabled
   * becomes false and the switch goes off.
   */
  public static void onPrivacyError(PrivacyAndPremissonAct self, Throwable error) {
    self.hideLoading();
    self.privacyInfo.notifications.enabled = !ErrorLogger2.isChecked(self.notifySwitch);
    ErrorLogger2.setChecked(self.notifySwitch, self.privacyInfo.notifications.enabled);
  }

  /**
   * Nothing is sent without a profile, a working copy and a ready account, or when the working
   * copy already equals the server preferences.
   */
  public final void submitSettings() {
    if ((this.profile == null) || (this.settings == null) || !PutongApp.accountManager
        .isAccountReady() || this.settings.equals(this.profile.preferences)) { return; }

    // Only the fields this screen edits are copied, so other preferences never enter the request.
    SearchPreferences settingsDiff = new SearchPreferences();

    settingsDiff.hideContacts = settings.hideContacts;
    settingsDiff.hideMutualContacts = settings.hideMutualContacts;

    // The school-name field is included only while its row is shown, so a hidden row never sends
    // it.
    if (ViewUtils.isShown(shareSwitch)) {
      settingsDiff.verification = new StudiesMessage();
      settingsDiff.verification.studies = new SchoolVerification();
      settingsDiff.verification.studies.hideSchoolName = settings.verification.studies.hideSchoolName;
    }

    settingsDiff.moment = new MomentPrivacy();
    settingsDiff.moment.hidePublicMoments = settings.moment.hidePublicMoments;
    // A null diff sends nothing and shows no loading dialog.
    settingsDiff = settingsDiff.diffFrom(profile.preferences);

    if (settingsDiff != null) {
      showLoading(getString(2131690204), true);
      PutongApp.userSession.searchSettings.update(settingsDiff)
          .subscribe(new PrivacySaveSuccess(this),
              new PrivacySaveError(this));
    }
  }

  /**
   * Hides the dialog from submitSettings and redraws from settings.
   */
  public static void onSaveSuccess(PrivacyAndPremissonAct self, DefaultHolder result) {
    self.hideLoading();
    self.render();
  }

  public static void onSaveError(PrivacyAndPremissonAct self, Throwable error) {
    self.hideLoading();
    ErrorLogger2.logError(error);
  }

  /**
   * If the switch can toggle, its checked state goes straight into hideContacts. Otherwise
   * READ_CONTACTS is requested, and a grant reaches toggleContacts through onComplete.
   */
  public static void onContactsClick(PrivacyAndPremissonAct self, View view) {
    if (ErrorLogger2.canToggle(self.contactsSwitch)) {
      self.settings.hideContacts = ErrorLogger2.isChecked(self.contactsSwitch);
      self.submitSettings();
      return;
    }

    PermissionChecker.request(self, false, false,
        new PrivacyContactsGranted(self),
        new PrivacyContactsDenied(self),
        "android.permission.READ_CONTACTS");
  }

  /**
   * Same pattern as the contacts row, but the checked state is stored inverted into
   * hideMutualContacts.
   */
  public static void onSearchClick(PrivacyAndPremissonAct self, View view) {
    if (ErrorLogger2.canToggle(self.searchSwitch)) {
      self.settings.hideMutualContacts = (!ErrorLogger2.isChecked(self.searchSwitch));
      self.submitSettings();
      return;
    }

    PermissionChecker.request(self, false, false,
        new PrivacySearchGranted(self),
        new PrivacySearchDenied(self),
        "android.permission.READ_CONTACTS");
  }

  public static void ignoreError(Throwable error) {
  }

  /**
   * Checked means public moments are hidden.
   */
  public static void onSafeClick(PrivacyAndPremissonAct self, View view) {
    self.settings.moment.hidePublicMoments = ErrorLogger2.isChecked(self.safeSwitch);
    self.submitSettings();
  }

  /**
   * Changes privacyInfo first, then shows a dialog that onPrivacyLoaded or onPrivacyError hides
   * once the save settles.
   */
  public static void onNotifyClick(PrivacyAndPremissonAct self, View view) {
    self.privacyInfo.notifications.enabled = ErrorLogger2.isChecked(self.notifySwitch);
    self.showLoading(self.getString(2131690204), true);
    Observable<ChannelSettings> stream = PutongApp.userSession.eventBus
        .saveChannel(self.privacyInfo.notifications);
    self.observe(stream, true)
        .subscribe(new PrivacyChannelSaveSuccess(self),
            new PrivacyChannelSaveError(self));
  }

  /**
   * Checked means the school name is hidden.
   */
  public static void onShareClick(PrivacyAndPremissonAct self, View view) {
    self.settings.verification.studies.hideSchoolName = ErrorLogger2.isChecked(self.shareSwitch);
    self.submitSettings();
  }

  /**
   * The inverted mapping is the same as in onSearchClick.
   */
  public static void toggleSearch(PrivacyAndPremissonAct self) {
    self.settings.hideMutualContacts = (!ErrorLogger2.isChecked(self.searchSwitch));
    self.submitSettings();
  }

  /**
   * Only the switch is unchecked; settings is left as it was.
   */
  public static void resetSearch(PrivacyAndPremissonAct self, PermissionChecker.Failure failure) {
    ErrorLogger2.setChecked(self.searchSwitch, false);
  }

  public static void toggleContacts(PrivacyAndPremissonAct self) {
    self.settings.hideContacts = ErrorLogger2.isChecked(self.contactsSwitch);
    self.submitSettings();
  }

  /**
   * Only the switch is unchecked; settings is left as it was.
   */
  public static void resetContacts(PrivacyAndPremissonAct self, PermissionChecker.Failure failure) {
    ErrorLogger2.setChecked(self.contactsSwitch, false);
  }

  public static void openMomentMuted(PrivacyAndPremissonAct self, View view) {
    self.startActivity(new Intent(self, MomentMutedAct.class));
  }

  /**
   * Old-UI path: changes privacyInfo and calls saveChannel without a loading dialog or success and
   * error handlers.
   */
  public static void saveNotifySetting(PrivacyAndPremissonAct self, View view) {
    self.privacyInfo.notifications.enabled = ErrorLogger2.isChecked(self.notifySwitch);
    PutongApp.userSession.eventBus.saveChannel(self.privacyInfo.notifications);
  }

  @Override
  public final String getPageName() {
    return "p_privacy_and_permission_settings_view";
  }

  public static void onError(Throwable error) {
    ignoreError(error);
  }

  public static void onActivityEvent(PrivacyAndPremissonAct self, EventType2 state) {
    onLoadState(self, state);
  }

  /**
   * The unit is ignored; returns the stream from fetchSettings.
   */
  public static Observable mapUnit(Unit unit) {
    return fetchSettings(DefaultHolder.INSTANCE);
  }

  public static void onUserProfile(PrivacyAndPremissonAct self, UserProfile profile) {
    onProfileLoaded(self, profile);
  }

  /**
   * Treats a completed unit result as a successful save.
   */
  public static void onUnit(PrivacyAndPremissonAct self, Unit unit) {
    onSaveSuccess(self, DefaultHolder.INSTANCE);
  }

  /** After the contacts permission is granted. */
  public static void onComplete(PrivacyAndPremissonAct self) {
    toggleContacts(self);
  }

  /** The notify switch of the old layout. */
  public static void onViewClick(PrivacyAndPremissonAct self, View view) {
    saveNotifySetting(self, view);
  }

  /**
   * Routes a channel-save error to onPrivacyError, which restores the notify switch.
   */
  public static void onErrorH(PrivacyAndPremissonAct self, Throwable error) {
    onPrivacyError(self, error);
  }

  /**
   * Routes a settings-save error to onSaveError.
   */
  public static void onErrorI(PrivacyAndPremissonAct self, Throwable error) {
    onSaveError(self, error);
  }

  /**
   * Routes channel settings to onPrivacyLoaded.
   */
  public static void onChannelSettings(PrivacyAndPremissonAct self, ChannelSettings info) {
    onPrivacyLoaded(self, info);
  }
}
