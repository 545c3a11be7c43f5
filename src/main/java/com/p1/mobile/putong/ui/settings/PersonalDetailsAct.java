/*
 * Shows the signed-in user's gender, name and birthday, and lets the user edit the name and
 * birthday. The constructor registers a create-stage callback and subscribes to a profile stream.
 * onProfileLoaded keeps the latest server copy in profile and, on the first load only, makes the
 * editable copy basicInfo and fills the rows. Edits from the name and date popups come back
 * through setName and setBirthday, which write into basicInfo and call submitProfile.
 * submitProfile sends only the changed fields and shows a loading dialog that onSaveSuccess or
 * onSaveError hides.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Context;
import android.content.Intent;

import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.GestureTracker;
import app.model.LoadingView;
import app.model.PersonalDetailsBirthdayCallback;
import app.model.PersonalDetailsBirthdaySupplier;
import app.model.PersonalDetailsBundleCallback;
import app.model.PersonalDetailsIgnoreResult;
import app.model.PersonalDetailsNameCallback;
import app.model.PersonalDetailsNameFormatter;
import app.model.PersonalDetailsPendingAction;
import app.model.PersonalDetailsProfileMapper;
import app.model.PersonalDetailsProfileObserver;
import app.model.PersonalDetailsSaveError;
import app.model.PersonalDetailsSaveSuccess;
import app.model.PersonalDetailsSupplier;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SearchPreferences;
import app.model.Store;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.UserProfile7;
import app.model.UserSession;
import rx.Observable;

// 个人信息
public class PersonalDetailsAct extends PutongAct {
  /**
   * Filled with two strings in setupViews and indexed by genderInfo.index in showBasicInfo, so
   * that index must be 0 or 1 or the lookup throws ArrayIndexOutOfBoundsException.
   */
  String[] genderOptions;
  UserProfile7 profile;// UserProfile基本信息
  UserProfile7 basicInfo;// 编辑后用户的基本信息
  /**
   * confirmThenRun clears this before it shows its dialog, so the dialog appears at most once per
   * screen instance, even if it is dismissed with the negative button.
   */
  boolean firstLeaveCheck = true;
  /** This screen, as the dialogs it opens take it. */
  final PersonalDetailsAct baseActivity = this;

  /** Opened from the profile; the source is not used by the screen. */
  public static Intent createIntent(Context context, String from) {
    return new Intent(context, PersonalDetailsAct.class);
  }

  public LoadingView loadingView;

  public TouchScrollView contentView;

  public EmoticonTextView nameText;

  public EmoticonTextView genderText;

  public EmoticonTextView birthdayText;

  public GestureTracker genderRow;// ScrollView 的 第一个 LinearLayout（性别）
  public GestureTracker nameRow;// ScrollView 的 第二个 LinearLayout（姓名）
  public GestureTracker birthdayRow;// ScrollView 的 第三个 LinearLayout（生日）
  public TouchInterceptLayout rootLayout;// 根 View

  /**
   * Both hooks are set up at construction time, ahead of onCreate; the bundle callback is
   * registered for the create stage.
   */
  public PersonalDetailsAct() {
    this.registerCallback(new PersonalDetailsBundleCallback(this), Act.ON_CREATE);
    observe(PersonalDetailsSupplier.INSTANCE, true)
        .subscribe(new PersonalDetailsProfileObserver(this));
  }

  @Override
  public final void onActCreate(Bundle inBundle) {
    super.onActCreate(inBundle);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Views are found by child position, not by id, so the layout's child order is a hard
    // dependency. Root child 0 is the loading view and child 1 the scroll view. The scroll view's
    // single container holds the gender, name and birthday rows at 0, 1 and 2, each with its text
    // at child 1.
    View rootView = inflater.inflate(2131428174, container, false);

    rootLayout = (TouchInterceptLayout) rootView;// 获取 Layout
    ViewGroup parent = (ViewGroup) rootView;// 获取 ViewGroup
    // 获取 ViewGroup 的 LoadingView：parent.getChildAt(0)
    loadingView = (LoadingView) parent.getChildAt(0);
    // 获取 ViewGroup 的 ScrollView：parent.getChildAt(1)
    contentView = (TouchScrollView) parent.getChildAt(1);
    // ScrollView 的 LinearLayout 的第一行（性别）
    genderRow = (GestureTracker) ((ViewGroup) ((ViewGroup) parent.getChildAt(1)).getChildAt(0)).getChildAt(0);
    // 第一行的 EmoticonTextView
    genderText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent
        .getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
    // ScrollView 的 LinearLayout 的第二行（姓名）
    nameRow = (GestureTracker) ((ViewGroup) ((ViewGroup) parent.getChildAt(1))
        .getChildAt(0)).getChildAt(1);
    // 第二行的 EmoticonTextView
    nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent
        .getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    // ScrollView 的 LinearLayout 的第三行（生日）
    birthdayRow = (GestureTracker) ((ViewGroup) ((ViewGroup) parent.getChildAt(1))
        .getChildAt(0)).getChildAt(2);
    // 第三行的 EmoticonTextView
    birthdayText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) parent
        .getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1);

    return rootView;
  }

  /**
   * Needs the views bound in onCreateView, since it attaches the name and birthday click listeners
   * to them.
   */
  public static void setupViews(PersonalDetailsAct self, Bundle inBundle) {

    // Order matters: gender index 0 shows the first string and index 1 the second.
    self.genderOptions = new String[]{self.getResources().getString(2131691110),
        self.getResources().getString(2131691109)};

    // Only the constructor of this object runs here; no reference to it is kept.
    new PersonalDetailsPendingAction(self);

    self.nameRow.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onNameClick(self, view);
      }
    });

    self.birthdayRow.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        onBirthdayClick(self, view);
      }
    });
  }

  /**
   * Returns the store query through the profile mapper without subscribing; the caller decides
   * when it runs.
   */
  public static Observable loadBasicInfo() {
    UserSession session = PutongApp.userSession;
    return Store.getInstance().query(PersonalDetailsProfileMapper.INSTANCE);
  }

  /**
   * Takes a freshly loaded profile and reveals the content the first time, when the scroll view is
   * still invisible.
   */
  public static void onProfileLoaded(PersonalDetailsAct self, UserProfile7 loaded) {
    if (self.contentView.getVisibility() == View.INVISIBLE) {
      self.contentView.setVisibility(View.VISIBLE);
      self.loadingView.setVisibility(View.INVISIBLE);
    }

    // Always replaced, so submitProfile diffs against the latest server state.
    self.profile = loaded;

    // Only the first load seeds basicInfo and redraws. Later loads leave the user's edits alone
    // and copy over just the phone number. For example, if the user renamed to "A" and a refresh
    // still carries the old name, basicInfo keeps "A".
    if (self.basicInfo == null) {
      self.basicInfo = loaded.copyProfile();
      self.showBasicInfo();
    } else {
      self.basicInfo.preferences.phoneNumber = self.profile.preferences.phoneNumber;
    }
  }

  /**
   * Renders from basicInfo rather than profile, so the rows show edited values; a null genderInfo
   * or preferences throws NullPointerException here.
   */
  private void showBasicInfo() {
    this.genderText.setText(genderOptions[this.basicInfo.genderInfo.index]);
    this.nameText.setText(this.basicInfo.name);

    this.birthdayText.setText(DateUtils2.dateFormat.format(this.basicInfo.preferences.birthdate));
  }

  /**
   * Hides the dialog opened by submitProfile and redraws from basicInfo, which already holds the
   * saved values.
   */
  public static void onSaveSuccess(PersonalDetailsAct self, DefaultHolder result) {
    self.hideLoading();
    self.showBasicInfo();
  }

  /**
   * Hides the dialog opened by submitProfile and logs the error.
   */
  public static void onSaveError(PersonalDetailsAct self, Throwable error) {
    self.hideLoading();
    ErrorLogger2.logError(error);
  }

  /**
   * The holder argument is ignored; loads the current account's profile through the event bus.
   */
  public static Observable fetchProfile(DefaultHolder holder) {
    return PutongApp.userSession.eventBus
        .loadProfile(PutongApp.accountManager.getAccountId());
  }

  /**
   * Without a server copy there is nothing to diff against, so no request is made.
   */
  private void submitProfile() {
    if (this.profile == null) {
      return;
    }

    // Only gender, name and birthdate go into a fresh profile, so fields such as the phone number
    // can never enter the request.
    UserProfile7 profileDiff = new UserProfile7();
    profileDiff.preferences = new SearchPreferences();
    profileDiff.genderInfo = this.basicInfo.genderInfo;
    profileDiff.name = this.basicInfo.name;
    profileDiff.preferences.birthdate = this.basicInfo.preferences.birthdate;

    // A null diff ends the save here, before any loading dialog is shown.
    profileDiff = profileDiff.diffFrom(this.profile);
    if (profileDiff == null) {
      return;
    }

    // The dialog stays up until PersonalDetailsSaveSuccess or PersonalDetailsSaveError reaches
    // onSaveSuccess or onSaveError.
    this.showLoading(this.getString(2131690204), true);
    PutongApp.userSession.eventBus
        .saveProfile(UserProfile7.jsonSchema.toJson(profileDiff), false)
        .subscribe(new PersonalDetailsSaveSuccess(this), new PersonalDetailsSaveError(this));
  }

  /**
   * On the first call it shows a non-cancelable dialog whose positive button runs the action and
   * whose negative button does nothing; every later call runs the action at once. For example, the
   * first call shows the dialog and the second runs the action directly.
   */
  public static void confirmThenRun(PersonalDetailsAct self, Runnable runnable) {
    if (self.firstLeaveCheck) {
      // 第一次离开页面
      self.firstLeaveCheck = false;
      Dialog2.Builder builder = new Dialog2.Builder(self);
      // Hands the dialog this activity as its lifecycle callback.
      builder.lifecycleCallback = self;
      builder.setTitleRes(2131689983).setMessageRes(2131689984)
          .setPositiveButton(2131689531, runnable)
          .setNegativeButton(2131689481, (Runnable) null).setCancelable2(false).buildAndShow();
    } else {
      runnable.run();
    }
  }

  public static void ignoreResult(Boolean b) {
  }

  /**
   * Opens a text editor prefilled with the edited name and limited to 1 to 50 characters; the
   * result reaches PersonalDetailsNameCallback after the formatter is applied.
   */
  public static void onNameClick(PersonalDetailsAct self, View view) {
    PopupDialogs.createAdapterHolder(self).setMinLength(1).setMaxLength(50)
        .setText(self.basicInfo.name).setOnSave(new PersonalDetailsNameCallback(self))
        .setFormatter(PersonalDetailsNameFormatter.INSTANCE).build().show();
  }

  /**
   * Writes the edit first so that submitProfile diffs the new value.
   */
  public static void setName(PersonalDetailsAct self, String name) {
    self.basicInfo.name = name;
    self.submitProfile();
  }

  /**
   * The supplier gives the picker its starting date from basicInfo, and the callback receives the
   * chosen date.
   */
  public static void onBirthdayClick(PersonalDetailsAct self, View view) {
    PopupDialogs.showDatePicker(self.baseActivity,
        new PersonalDetailsBirthdaySupplier(self),
        new PersonalDetailsBirthdayCallback(self), PersonalDetailsIgnoreResult.INSTANCE);
  }

  /**
   * Returns the edited birthdate, not the server value.
   */
  public static Double getBirthday(PersonalDetailsAct self) {
    return self.basicInfo.preferences.birthdate;
  }

  /**
   * Writes the edit before submitProfile so the diff includes it.
   */
  public static void setBirthday(PersonalDetailsAct self, Double birthdate) {
    self.basicInfo.preferences.birthdate = birthdate;
    self.submitProfile();
  }

  /**
   * Converts the spannable to a plain string and then trims it with ErrorLogger2.trimText.
   */
  public static String trimmedText(Spannable spannable) {
    return ErrorLogger2.trimText(spannable.toString());
  }

  @Override
  public final String getPageName() {
    return "p_edit_basic_info_view";
  }
}
