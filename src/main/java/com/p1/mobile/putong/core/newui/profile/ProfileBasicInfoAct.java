/*
 * Shows a user's basic profile (name, gender, height, occupation with school/major or
 * industry/job/company, and hometown) and lets the signed-in owner edit it. The constructor
 * registers page setup and a stream that loads the viewed user together with the account's own
 * user. onUsersLoaded stores those users, builds the editable copy and calls bindUser to fill the
 * views. Every edit handler writes into editingUser and calls bindUser again, so the views always
 * mirror that copy. onBackPressed compares the copy with the loaded remote user and saves only the
 * difference. Option lists come from one static ProfileOptions shared by all instances. The
 * hometown picker is a three-step DialogChain: province list, city list, then free text.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;

import java.io.IOException;
import java.text.Collator;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import app.model.AppContextHolder;
import app.model.PutongApp;
import l.BirthdayLabelClickListener;
import l.CheckChangedListener;
import l.CheckableCard;
import l.CityChosenListener;
import l.ClearEduListener;
import l.ClearGenderListener;
import l.ClearIntroListener;
import l.CloseActListener;
import app.model.CloseEvent;
import l.DialogChain;
import l.DialogStep;
import app.model.DisplayUtils;
import app.model.DismissDialogTask;
import l.EduCancelListener;
import l.EduChosenListener;
import l.EduDialogStep;
import l.EduDismissListener;
import app.model.ErrorTrace;
import l.FocusClickListener;
import app.model.Formats;
import l.GenderChosenListener;
import l.GetHeightFunction;
import app.model.HeaderView;
import l.HeightPicker;
import app.model.InputDialog;
import l.InputUtil;
import l.IntroChosenListener;
import l.IntroValueAction;
import l.ListCancelListener;
import l.ListDialogStep;
import l.ListDismissListener;
import l.ListOps;
import app.model.LoadCallback;
import l.LoadConfigTask;
import l.LoadRequestFactory;
import l.LocationDialogStep;
import l.ModelAdapter;
import l.ModelReader;
import l.NoOpButtonListener;
import l.PairUsersFunction;
import l.PickerNoOpAction;
import app.model.Dialog2;
import l.PrimaryValueAction;
import app.model.ProfileOptions;
import com.p1.mobile.putong.R;
import app.model.UserSession;
import l.SameIgnoreCasePredicate;
import app.model.SaveErrorAction;
import app.model.SaveSuccessAction;
import l.SecondaryValueAction;
import l.SectionOneRowClickListener;
import l.SetHeightAction;
import l.SetLocationAction;
import l.SetupPageAction;
import l.SpannableTextFunction;
import l.TertiaryValueAction;
import app.model.DateUtils2;
import l.TrimFunction;
import app.model.UiHandler;
import l.UpdateAddressAction;
import l.UpdateJobAction;
import l.UpdateTextFieldAction;
import app.model.UserProfile7;
import app.model.UserProfile;
import app.model.UsersLoadedAction;
import app.model.Pair3;
import app.model.VerificationStatus;
import app.model.ViewUtils;
import rx.Observable;
import app.model.ResultSubscriber;
public class ProfileBasicInfoAct extends PutongAct {
  /**
   * Shared by every instance and filled only by loadConfig. It stays null until that task
   * finishes, or for good if reading failed; the list dialogs and onCityChosen read it without a
   * null check, and onFocusRequested is what keeps clicks away until it is set.
   */
  private static ProfileOptions config;
  public LinearLayout contentContainer;
  public CheckableCard sectionOneCard;
  public CheckableCard sectionThreeCard;
  public RelativeLayout sectionOneRow;
  public AlbumTitleView avatarView;
  public HeaderView heightToggle;
  public AlbumTitleView nicknameValue;
  public AlbumTitleView nicknameLabel;
  public AlbumTitleView genderValue;
  public AlbumTitleView birthdayValue;
  public HeaderView birthdayToggle;
  public AlbumTitleView birthdayLabel;
  public RelativeLayout sectionTwoRow;
  public AlbumTitleView primaryLabel;
  public HeaderView primaryToggle;
  public AlbumTitleView primaryValue;
  public RelativeLayout secondaryRow;
  public AlbumTitleView secondaryLabel;
  public HeaderView secondaryToggle;
  public AlbumTitleView secondaryValue;
  public RelativeLayout tertiaryRow;
  public AlbumTitleView tertiaryLabel;
  public HeaderView tertiaryToggle;
  public AlbumTitleView tertiaryValue;
  public CheckableCard introCard;
  public AlbumTitleView jobLabel;
  public HeaderView jobToggle;
  public AlbumTitleView introValue;
  /**
   * Comes from the "userId" extra that createIntent puts in the intent.
   */
  String userId;
  /**
   * True when the viewed id equals the signed-in account id; it chooses edit mode in setupPage,
   * bindUser and onBackPressed.
   */
  boolean isSelf;
  /**
   * Set from the second element of the loaded pair, which is the fetch of the account's own user,
   * not the viewed user.
   */
  public UserProfile7 originalUser;
  /**
   * The viewed user as last received from the server; onBackPressed diffs editingUser against it
   * to decide what to save.
   */
  public UserProfile7 remoteUser;
  /**
   * The working copy that all edit handlers mutate. It is only created for the owner, either
   * restored from saved state or copied from remoteUser, so other viewers never have one.
   */
  public UserProfile7 editingUser;
  /**
   * Holds two entries, male then female, built in setupPage; bindUser indexes it with
   * gender.index, so setupPage must run before the first bind.
   */
  String[] genderOptions;
  
  public ProfileBasicInfoAct() {
    // The setup action is registered here and runs on create, after onActCreate has filled userId
    // and isSelf.
    this.doOnCreate(new SetupPageAction(this));
    final Observable usersStream = this.bindStream(new LoadRequestFactory(this));
    final UsersLoadedAction usersLoadedAction = new UsersLoadedAction(this);
    // The error tag is computed from an Exception created at this call site and is handed to the
    // subscriber with the success action.
    final String tag = ErrorTrace.tag(new Exception());
    usersStream.subscribe(new ResultSubscriber(tag, usersLoadedAction));
  }
  
  @Override
  public final void onActCreate(final Bundle bundle) {
    // The extra must be present: without it, userId is null and the equals call below throws
    // NullPointerException.
    this.userId = this.getIntent().getStringExtra("userId");
    this.isSelf = this.userId.equals(PutongApp.app.account.userId());
    // Both fields are assigned before the superclass runs its creation work, so anything it
    // triggers already sees userId and isSelf.
    super.onActCreate(bundle);
  }
  
  /**
   * Copies one user into every view and recomputes row visibility. Handlers call it after each
   * change, and nothing here writes back to the model.
   */
  private void bindUser(final UserProfile7 user) {
    this.nicknameValue.setText((CharSequence)user.name);
    final UserProfile profile = user.profile;
    // When study.active is set, the three rows read occupation/school/major, and the first value
    // is the fixed "student" string instead of a stored field.
    if (profile.study.active) {
      this.primaryLabel.setText(R.string.label_occupation);
      this.secondaryLabel.setText(R.string.label_school);
      this.tertiaryLabel.setText(R.string.label_major);
      this.primaryValue.setText((CharSequence)this.getString(R.string.student));
      this.secondaryValue.setText((CharSequence)profile.study.school);
      this.tertiaryValue.setText((CharSequence)profile.study.major);
    }
    else {
      this.primaryLabel.setText(R.string.label_occupation);
      this.secondaryLabel.setText(R.string.label_job);
      this.tertiaryLabel.setText(R.string.label_company);
      this.primaryValue.setText((CharSequence)profile.work.industry);
      this.secondaryValue.setText((CharSequence)profile.work.department);
      this.tertiaryValue.setText((CharSequence)profile.work.company);
    }
    // Hints are set only for the owner, and only for the mode whose active flag is set; if neither
    // flag is set, the previous hints stay.
    if (this.isSelf) {
      if (profile.study.active) {
        this.tertiaryValue.setHint(R.string.hint_major);
        this.secondaryValue.setHint(R.string.hint_school);
      }
      if (profile.work.active) {
        this.tertiaryValue.setHint(R.string.hint_company);
        this.secondaryValue.setHint(R.string.hint_job);
      }
      // The owner sees the editable height from extras.height as a plain number. Other users see
      // profile.height through TimeFormat.this.birthdayValue.setText(R.string.label_height_edit);
      this.birthdayLabel.setText((CharSequence)Formats.NUMBER.format(user.extras.height));
      // For the owner the height row shows extras.height formatted as a plain number and accepts
      // clicks. For others it shows profile.height through DateUtils2 and is not clickable.
      this.birthdayValue.setClickable(true);
    }
    else {
      this.birthdayValue.setText(R.string.label_height);
      this.birthdayLabel.setText((CharSequence)DateUtils2.format(user.profile.height));
      this.birthdayValue.setClickable(false);
    }
    this.genderValue.setText(this.genderOptions[user.gender.index]);
    this.introValue.setText(profile.hometown);
    // Each condition reduces to "value not empty or viewer is the owner". For example, another
    // user with an empty company has the tertiary row hidden, while the owner still sees it so it
    // can be filled in.
    ViewUtils.setVisible(this.sectionTwoRow, !TextUtils.isEmpty(this.primaryValue.getText()) || (TextUtils.isEmpty(this.primaryValue.getText()) && this.isSelf));
    ViewUtils.setVisible(this.tertiaryRow, !TextUtils.isEmpty(this.tertiaryValue.getText()) || (TextUtils.isEmpty(this.tertiaryValue.getText()) && this.isSelf));
    ViewUtils.setVisible(this.secondaryRow, !TextUtils.isEmpty(this.secondaryValue.getText()) || (TextUtils.isEmpty(this.secondaryValue.getText()) && this.isSelf));
    ViewUtils.setVisible(this.introCard, !TextUtils.isEmpty((CharSequence)this.introValue.getText()) || (TextUtils.isEmpty((CharSequence)this.introValue.getText()) && this.isSelf));
    // The constant 8 is View.GONE: for other users the whole occupation card disappears when all
    // three values are empty.
    if (TextUtils.isEmpty(this.primaryValue.getText()) && TextUtils.isEmpty(this.secondaryValue.getText()) && TextUtils.isEmpty(this.tertiaryValue.getText()) && !this.isSelf) {
      this.sectionThreeCard.setVisibility(8);
    }
    // Applies only when someone else's profile reports itself restricted; the restricted section
    // id is passed to ViewUtils.hideChildren over the content container.
    if (!this.isSelf && user != null && user.isRestricted()) {
      ViewUtils.hideChildren(this.contentContainer, new Integer[] { Integer.valueOf(R.id.restricted_section) });
    }
  }
  
  /**
   * Builds the launch intent and puts the given id under the "userId" extra that onActCreate
   * reads.
   */
  public static Intent createIntent(final Context context, final String s) {
    final Intent intent = new Intent(context, ProfileBasicInfoAct.class);
    intent.putExtra("userId", s);
    return intent;
  }
  
  @Override
  public void onSaveInstanceState(final Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // The unsaved draft is serialized under "editing_user_new", which setupPage reads back. If
    // serializing fails the error is only reported and the state is saved without a draft.
    if (this.editingUser != null) {
      try {
        bundle.putByteArray("editing_user_new", UserProfile7.SERIALIZER.serialize(this.editingUser));
      }
      catch (IOException ex) {
        AppContextHolder.reporter.report((Throwable)ex);
      }
    }
  }
  
  /**
   * Inflates a standalone text row with the add-custom hint and background. The province and city
   * lists use it as their custom view, and the caller supplies the click handler.
   */
  public final TextView createAddItemView(final View.OnClickListener onClickListener) {
    final TextView textView = (TextView)LayoutInflater.from((Context)this).inflate(R.layout.item_add_custom, (ViewGroup)null, false);
    textView.setHint(R.string.hint_add_custom);
    textView.setBackgroundResource(R.drawable.bg_add_custom);
    textView.setOnClickListener(onClickListener);
    return textView;
  }
  
  @Override
  public void onBackPressed() {
    // Saving is attempted only when the owner has both a loaded remote user and a working copy and
    // the two differ. Every other path finishes at once.
    if (this.isSelf) {
      if (this.editingUser != null && this.remoteUser != null) {
        if (!this.editingUser.equals(this.remoteUser)) {
          // The diff runs on a copy, so editingUser itself is untouched. A null result means there
          // is nothing to send, and the screen simply closes.
          final UserProfile7 draft = this.editingUser.copy().diff(this.remoteUser);
          if (draft != null) {
            // The progress indicator stays up until the save result arrives; finishing the screen
            // is left to the success and error actions passed to the subscriber.
            this.showProgress(R.string.saving);
            final Observable saveRequest = UserSession.instance.users.save(UserProfile7.REQUEST_MAPPER.toRequest(draft), false);
            final SaveSuccessAction onSuccess = new SaveSuccessAction(this);
            final SaveErrorAction onError = new SaveErrorAction(this);
            final String tag = ErrorTrace.tag(new Exception());
            saveRequest.subscribe(new ResultSubscriber(tag, onSuccess, onError));
          }
          else {
            this.act().finish();
          }
        }
        else {
          this.act().finish();
        }
      }
      else {
        this.act().finish();
      }
    }
    else {
      this.act().finish();
    }
  }
  
  /**
   * Views are taken by child position rather than by id, so these casts depend on the exact order
   * in profile_basic_info_act. For example, birthdayLabel is container child 0, then row child 3,
   * then child 2. Reordering the layout breaks these casts with a ClassCastException or binds the
   * wrong views.
   */
  @Override
  public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
    final View inflate = layoutInflater.inflate(R.layout.profile_basic_info_act, viewGroup, false);
    final ViewGroup viewGroup2 = (ViewGroup)inflate;
    this.contentContainer = (LinearLayout)viewGroup2.getChildAt(0);
    this.sectionOneCard = (CheckableCard)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0);
    this.sectionOneRow = (RelativeLayout)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1);
    this.avatarView = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    this.heightToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.nicknameValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
    this.nicknameLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
    this.genderValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
    this.birthdayValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(0);
    this.birthdayToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(1);
    this.birthdayLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(0)).getChildAt(3)).getChildAt(2);
    this.sectionThreeCard = (CheckableCard)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1);
    this.sectionTwoRow = (RelativeLayout)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1);
    this.primaryLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(0);
    this.primaryToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(1);
    this.primaryValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(1)).getChildAt(2);
    this.secondaryRow = (RelativeLayout)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2);
    this.secondaryLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(0);
    this.secondaryToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(1);
    this.secondaryValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(2)).getChildAt(2);
    this.tertiaryRow = (RelativeLayout)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(3);
    this.tertiaryLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(0);
    this.tertiaryToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(1);
    this.tertiaryValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(1)).getChildAt(3)).getChildAt(2);
    this.introCard = (CheckableCard)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2);
    this.jobLabel = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
    this.jobToggle = (HeaderView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
    this.introValue = (AlbumTitleView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup2.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(2);
    return inflate;
  }
  
  public static void setupPage(final ProfileBasicInfoAct profileBasicInfoAct, final Bundle user) {
    int n = 1;
    // The order here fixes what gender index 0 and 1 display in bindUser.
    profileBasicInfoAct.genderOptions = new String[] { profileBasicInfoAct.act().getResources().getString(R.string.gender_male), profileBasicInfoAct.act().getResources().getString(R.string.gender_female) };
    if (profileBasicInfoAct.isSelf) {
      // For the owner, padding is cleared and the edit toggles are shown; other viewers get 16dp
      // of right padding and no toggles.
      profileBasicInfoAct.contentContainer.setPadding(0, 0, 0, 0);
      profileBasicInfoAct.setTitle(R.string.title_edit_basic_info);
      ViewUtils.setVisible(profileBasicInfoAct.heightToggle, true);
      ViewUtils.setVisible(profileBasicInfoAct.birthdayToggle, true);
      ViewUtils.setVisible(profileBasicInfoAct.primaryToggle, true);
      ViewUtils.setVisible(profileBasicInfoAct.secondaryToggle, true);
      ViewUtils.setVisible(profileBasicInfoAct.tertiaryToggle, true);
      ViewUtils.setVisible(profileBasicInfoAct.jobToggle, true);
      // A draft saved by onSaveInstanceState is bound right away, before the network load
      // finishes, so edits reappear immediately after a restore.
      if (user != null) {
        profileBasicInfoAct.editingUser = UserProfile7.SERIALIZER.deserialize(user.getByteArray("editing_user_new"));
        if (profileBasicInfoAct.editingUser != null) {
          profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
        }
      }
      if (ProfileBasicInfoAct.config == null) {
        // The configuration is read off the UI thread, and only while the shared field is still
        // empty.
        UiHandler.runAsync(LoadConfigTask.INSTANCE);
      }
      UserProfile7 currentUser;
      // the occupation row stays locked while a work certification is verified or pending
      final int n2 = (profileBasicInfoAct.isSelf && (currentUser = UserSession.instance.users.current()).extras != null && currentUser.extras.certifications != null && currentUser.extras.certifications.work != null && (VerificationStatus.verified == currentUser.extras.certifications.work.status || VerificationStatus.pending == currentUser.extras.certifications.work.status)) ? 0 : 1;
      profileBasicInfoAct.sectionOneRow.setOnClickListener(new SectionOneRowClickListener(profileBasicInfoAct));
      if (profileBasicInfoAct.isSelf) {
        profileBasicInfoAct.birthdayLabel.setOnClickListener(new BirthdayLabelClickListener(profileBasicInfoAct));
      }
      final View primaryValue = profileBasicInfoAct.primaryValue;
      final PrimaryValueAction primaryValueAction = new PrimaryValueAction(profileBasicInfoAct);
      // Each editable value gets a FocusClickListener wrapping its action; onFocusRequested
      // ignores the click until both config and editingUser exist.
      if (n2 != 0) {
        primaryValue.setOnClickListener(new FocusClickListener(profileBasicInfoAct, primaryValue, primaryValueAction));
      }
      final View secondaryValue = profileBasicInfoAct.secondaryValue;
      final SecondaryValueAction secondaryValueAction = new SecondaryValueAction(profileBasicInfoAct);
      secondaryValue.setOnClickListener(new FocusClickListener(profileBasicInfoAct, secondaryValue, secondaryValueAction));
      if (profileBasicInfoAct.isSelf) {
        final UserProfile7 self = UserSession.instance.users.current();
        if (self.extras == null || self.extras.certifications == null || self.extras.certifications.work == null) {
          n = 1;
        }
        else {
          // Only pending yields 0, because verified and every other status give 1. So a verified
          // certification locks the primary row but leaves the tertiary row editable, while
          // pending locks both.
          n = ((VerificationStatus.pending == self.extras.certifications.work.status) ? 0 : ((VerificationStatus.verified == self.extras.certifications.work.status) ? 1 : 1));
        }
      }
      final View tertiaryValue = profileBasicInfoAct.tertiaryValue;
      final TertiaryValueAction tertiaryValueAction = new TertiaryValueAction(profileBasicInfoAct);
      if (n != 0) {
        tertiaryValue.setOnClickListener(new FocusClickListener(profileBasicInfoAct, tertiaryValue, tertiaryValueAction));
      }
      final View introValue = profileBasicInfoAct.introValue;
      final IntroValueAction introValueAction = new IntroValueAction(profileBasicInfoAct);
      introValue.setOnClickListener(new FocusClickListener(profileBasicInfoAct, introValue, introValueAction));
    }
    else {
      profileBasicInfoAct.contentContainer.setPadding(0, 0, DisplayUtils.dp(16.0f), 0);
      profileBasicInfoAct.setTitle(R.string.title_basic_info);
      // Empty hints mean missing values show as blank for other viewers instead of inviting input.
      profileBasicInfoAct.primaryValue.setHint((CharSequence)"");
      profileBasicInfoAct.tertiaryValue.setHint((CharSequence)"");
      profileBasicInfoAct.secondaryValue.setHint((CharSequence)"");
    }
  }
  
  public static Observable createLoadRequest(final ProfileBasicInfoAct profileBasicInfoAct) {
    // combineLatest emits a pair once both fetches have emitted, then again each time either one
    // updates. The first element is the viewed user and the second is the account's own user; for
    // the owner both fetch the same id.
    return Observable.combineLatest(UserSession.instance.users.fetch(profileBasicInfoAct.userId), UserSession.instance.users.fetch(PutongApp.app.account.userId()), PairUsersFunction.INSTANCE);
  }
  
  /**
   * May run more than once because the combined stream re-emits; each run after the first treats
   * the existing editingUser as a draft and keeps its edits.
   */
  public static void onUsersLoaded(final ProfileBasicInfoAct profileBasicInfoAct, final Pair3 pair) {
    profileBasicInfoAct.remoteUser = (UserProfile7)pair.first;
    profileBasicInfoAct.originalUser = (UserProfile7)pair.second;
    if (profileBasicInfoAct.isSelf) {
      if (profileBasicInfoAct.editingUser != null) {
        final UserProfile7 editingUser = profileBasicInfoAct.editingUser;
        // The server's profile.height always overrides the draft's before the merge.
        if (profileBasicInfoAct.remoteUser.profile.height != editingUser.profile.height) {
          editingUser.profile.height = profileBasicInfoAct.remoteUser.profile.height;
        }
        (profileBasicInfoAct.editingUser = profileBasicInfoAct.remoteUser.copy()).profile = editingUser.profile;
        profileBasicInfoAct.editingUser.extras = editingUser.extras;
      }
      else {
        profileBasicInfoAct.editingUser = profileBasicInfoAct.remoteUser.copy();
      }
    }
    profileBasicInfoAct.bindUser(profileBasicInfoAct.isSelf ? profileBasicInfoAct.editingUser : profileBasicInfoAct.remoteUser);
  }
  
  public static void showPhotoOptions(final ProfileBasicInfoAct profileBasicInfoAct, final View view) {
    // This opens a one-line input, up to 50 characters, prefilled with editingUser.name; the
    // entered text passes through SpannableTextFunction before the confirm action receives it.
    new InputDialog.Builder(profileBasicInfoAct.act()).maxLines(1).maxLength(50).prefill(profileBasicInfoAct.editingUser.name).onConfirm(new SetLocationAction(profileBasicInfoAct)).filter(SpannableTextFunction.INSTANCE).build().show();
  }
  
  public static void openEditor(final ProfileBasicInfoAct profileBasicInfoAct, final View view) {
    // The picker reads its starting value and writes its result through the two action objects
    // built on this activity; the last argument is a no-op action.
    HeightPicker.show(profileBasicInfoAct.act(), new GetHeightFunction(profileBasicInfoAct), new SetHeightAction(profileBasicInfoAct), PickerNoOpAction.INSTANCE);
  }
  
  public static void showNameDialog(final ProfileBasicInfoAct profileBasicInfoAct) {
    final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
    builder.lifecycleCallback = profileBasicInfoAct;
    // Lists config.occupations and needs config to be loaded. In onGenderChosen, picking index 0
    // switches the profile to study mode, and any other item is stored as the work industry.
    builder.title(R.string.label_occupation).items(ProfileBasicInfoAct.config.occupations).itemsCallback(new GenderChosenListener(profileBasicInfoAct)).positiveText(R.string.done).neutral(R.string.clear, new ClearGenderListener(profileBasicInfoAct)).show();
  }
  
  public static void showGenderDialog(final ProfileBasicInfoAct profileBasicInfoAct) {
    // In study mode this opens a free-text school input of up to 80 characters; in work mode it
    // opens a job list that depends on the selected industry.
    if (profileBasicInfoAct.editingUser.profile.study.active) {
      new InputDialog.Builder(profileBasicInfoAct.act()).filter(InputUtil.FILTER).title(profileBasicInfoAct.getString(R.string.title_school)).maxLines(1).maxLength(80).hint(profileBasicInfoAct.getString(R.string.hint_school)).prefill(profileBasicInfoAct.editingUser.profile.study.school).onConfirm(new UpdateJobAction(profileBasicInfoAct)).build().show();
    }
    else {
      List<String> list;
      // When there is no entry for the current industry, including an empty industry, the
      // "general" list is used instead.
      if (ProfileBasicInfoAct.config.jobsByIndustry.get(profileBasicInfoAct.editingUser.profile.work.industry) == null) {
        list = ProfileBasicInfoAct.config.jobsByIndustry.get("general");
      }
      else {
        list = ProfileBasicInfoAct.config.jobsByIndustry.get(profileBasicInfoAct.editingUser.profile.work.industry);
      }
      final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
      builder.lifecycleCallback = profileBasicInfoAct;
      builder.title(R.string.title_select_job).items(list).itemsCallback(new EduChosenListener(profileBasicInfoAct)).positiveText(R.string.done).neutral(R.string.clear, new ClearEduListener(profileBasicInfoAct)).show();
    }
  }
  
  public static void showVerifyDialog(final ProfileBasicInfoAct profileBasicInfoAct) {
    // The certified branch reads study.certified and shows the major, but its switch reflects and
    // edits the work certification's visibility, so extras.certifications.work must not be null
    // here.
    final boolean certified = profileBasicInfoAct.editingUser.profile.study.certified;
    if (certified) {
      final View inflate = LayoutInflater.from((Context)profileBasicInfoAct).inflate(R.layout.dialog_certified, (ViewGroup)null);
      ((AlbumTitleView)inflate.findViewById(R.id.certified_text)).setText((CharSequence)profileBasicInfoAct.editingUser.profile.study.major);
      final CheckableCard checkableCard = (CheckableCard)inflate.findViewById(R.id.visibility_switch);
      // A null visibility counts as hidden, so the switch starts unchecked.
      final boolean b = profileBasicInfoAct.editingUser.extras.certifications.work.visible != null && profileBasicInfoAct.editingUser.extras.certifications.work.visible.booleanValue();
      InputUtil.setChecked(checkableCard, b);
      checkableCard.setOnClickListener(new CheckChangedListener(profileBasicInfoAct, checkableCard));
      final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
      builder.lifecycleCallback = profileBasicInfoAct;
      builder.title(R.string.label_major).customView(inflate).confirmText(profileBasicInfoAct.getString(R.string.done)).negative(R.string.action_modify, NoOpButtonListener.INSTANCE).build().show();
    }
    else {
      // The same input serves both modes: in study mode it edits the major, otherwise the company,
      // with title, hint and prefill chosen to match.
      new InputDialog.Builder(profileBasicInfoAct.act()).filter(InputUtil.FILTER).title(profileBasicInfoAct.getString(profileBasicInfoAct.editingUser.profile.study.active ? R.string.label_major : R.string.label_company)).maxLines(1).maxLength(80).hint(profileBasicInfoAct.getString(profileBasicInfoAct.editingUser.profile.study.active ? R.string.hint_major : R.string.hint_company_input)).prefill(profileBasicInfoAct.editingUser.profile.study.active ? profileBasicInfoAct.editingUser.profile.study.major : profileBasicInfoAct.editingUser.profile.work.company).onConfirm(new UpdateTextFieldAction(profileBasicInfoAct)).build().show();
    }
  }
  
  public static void showOptionsDialog(final ProfileBasicInfoAct act) {
    final DialogChain chain = new DialogChain();
    // The step order defines the indices used with moveTo elsewhere: 1 is the city list for a
    // province and 2 is the free-text hometown input.
    chain.steps = new DialogStep[] { new ListDialogStep(act), new EduDialogStep(act), new LocationDialogStep(act) };
    chain.start();
  }
  
  public static String trimText(final String s) {
    return s.trim();
  }
  
  /**
   * Both arguments are compared with case ignored.
   */
  public static Boolean isSameIgnoreCase(final String s, final String s2) {
    // Throws NullPointerException when s2 is null; a null s just gives false.
    return s2.equalsIgnoreCase(s);
  }
  
  public static void onFocusRequested(final ProfileBasicInfoAct profileBasicInfoAct, final View view, final LoadCallback loadCallback, final View view2) {
    // Clicks that arrive before both the configuration and the working copy exist are dropped
    // rather than queued.
    if (ProfileBasicInfoAct.config != null && profileBasicInfoAct.editingUser != null) {
      view.requestFocus();
      loadCallback.invoke();
    }
  }
  
  public static void onSaveSuccess(final ProfileBasicInfoAct profileBasicInfoAct, final CloseEvent closeEvent) {
    // The feed is refreshed with the session's current user before the screen closes.
    PutongApp.app.feed.refresh(UserSession.instance.users.current());
    profileBasicInfoAct.act().finish();
  }
  
  public static void onSaveError(final ProfileBasicInfoAct profileBasicInfoAct, final Throwable t) {
    // A null act() means the screen is already gone, so no dialog is shown. Otherwise the user can
    // quit, discarding the edits, or press done to stay on the screen with the draft intact.
    if (profileBasicInfoAct.act() != null) {
      profileBasicInfoAct.hideProgress();
      final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
      builder.lifecycleCallback = profileBasicInfoAct;
      builder.content(R.string.save_failed).negative(R.string.quit, new CloseActListener(profileBasicInfoAct)).positiveText(R.string.done).show();
    }
  }
  
  public static void closeAct(final ProfileBasicInfoAct profileBasicInfoAct) {
    profileBasicInfoAct.act().finish();
  }
  
  public static Dialog2 showListDialog(final ProfileBasicInfoAct profileBasicInfoAct, final DialogChain chain) {
    final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
    builder.lifecycleCallback = profileBasicInfoAct;
    final Dialog2.Builder titled = builder.title(R.string.title_hometown);
    // The province names are the keys of citiesByProvince.
    final List<String> cities = CollectionUtils.keys(ProfileBasicInfoAct.config.citiesByProvince);
    final Collator instance = Collator.getInstance(Locale.getDefault());
    // Strength 0 is Collator.PRIMARY, so case and accents are ignored while sorting.
    instance.setStrength(0);
    Collections.sort(cities, instance);
    // configured popular entries are moved to the top of the list
    final List<String> popular = CollectionUtils.map(AppContextHolder.context.getString(R.string.popular_cities).split(","), TrimFunction.INSTANCE);
    // Popular names are visited in reverse and each one is moved to the front, so they end up in
    // their configured order. For example, with "A, B", B moves to the front first, then A, giving
    // A, B, and then the rest.
    final Iterator<String> iterator = ListOps.reversed(popular).iterator();
    while (iterator.hasNext()) {
      final int index = CollectionUtils.indexOf(cities, new SameIgnoreCasePredicate(iterator.next()));
      // An index of -1 (no match) or 0 (already first) leaves the list unchanged.
      if (index > 0) {
        final String value = cities.get(index);
        cities.remove(index);
        cities.add(0, value);
      }
    }
    return titled.items(cities).itemsCallback(new CityChosenListener(chain)).positive(R.string.done, new ListDismissListener(chain)).customView(profileBasicInfoAct.createAddItemView(new ListCancelListener(chain))).neutral(R.string.clear, new ClearIntroListener(profileBasicInfoAct, chain)).build();
  }
  
  public static Dialog2 showEduDialog(final ProfileBasicInfoAct profileBasicInfoAct, final DialogChain chain) {
    // The arguments are taken and cleared so that no later step sees stale values; this requires a
    // prior moveTo(1, …) that supplied a title string and a city list.
    final Object[] args = chain.args;
    chain.args = null;
    final Dialog2.Builder builder = new Dialog2.Builder(profileBasicInfoAct);
    builder.lifecycleCallback = profileBasicInfoAct;
    return builder.titleText((String)args[0]).items((List)args[1]).customView(profileBasicInfoAct.createAddItemView(new EduCancelListener(chain))).positive(R.string.done, new EduDismissListener(chain)).itemsCallback(new IntroChosenListener(profileBasicInfoAct, chain)).build();
  }
  
  public static Dialog2 showLocationDialog(final ProfileBasicInfoAct profileBasicInfoAct, final DialogChain chain) {
    // Arguments are optional here: a province name is present when the chosen province had no
    // cities, and absent when the user came from an add-custom row.
    final Object[] args = chain.args;
    chain.args = null;
    return new InputDialog.Builder(profileBasicInfoAct.act()).dismissWith(chain).filter(InputUtil.FILTER).title(profileBasicInfoAct.getString(R.string.title_hometown)).maxLength(50).hint(profileBasicInfoAct.getString(R.string.hint_hometown)).onConfirm(new UpdateAddressAction(profileBasicInfoAct, ((args != null && args.length > 0) ? ((String)args[0]) : null))).build();
  }
  
  public static void updateAddress(final ProfileBasicInfoAct profileBasicInfoAct, final String s, final String x) {
    // Empty input leaves the hometown unchanged. With s = "Region" and x = "Downtown", the result
    // is "Downtown, Region"; with s null it is just "Downtown".
    if (!CollectionUtils.isEmpty(x)) {
      profileBasicInfoAct.editingUser.profile.hometown = ((s != null) ? (x + ", " + s) : x);
      profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
    }
  }
  
  public static void onNegativeClick(final DialogChain chain, final View view) {
    // Skips straight to the free-text step with no province attached.
    chain.moveTo(2, null);
  }
  
  public static void dismissDialog(final DialogChain chain) {
    // Window animations are turned off and the dismissal is posted to the UI handler, so the
    // dialog closes without animation once the current callback returns.
    chain.dialog.getWindow().setWindowAnimations(0);
    final Dialog2 dialog = chain.dialog;
    UiHandler.post(new DismissDialogTask(dialog));
  }
  
  public static void onIntroChosen(final ProfileBasicInfoAct profileBasicInfoAct, final DialogChain chain, final Dialog2 popupDialog, final View view, final int n, final CharSequence charSequence) {
    // Picking a city stores only its name, without the province, and then closes the chain's
    // dialog.
    profileBasicInfoAct.editingUser.profile.hometown = charSequence.toString();
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
    chain.dialog.getWindow().setWindowAnimations(0);
    final Dialog2 dialog = chain.dialog;
    UiHandler.post(new DismissDialogTask(dialog));
  }
  
  public static void onCityChosen(final DialogChain chain, final Dialog2 popupDialog, final View view, final int n, final CharSequence charSequence) {
    // The chosen text is always one of the list's keys, so this lookup finds it. An empty city
    // list goes straight to free text carrying the province; otherwise the city list opens with
    // the province as its title.
    final List<String> list = ProfileBasicInfoAct.config.citiesByProvince.get(charSequence.toString());
    if (ProfileBasicInfoAct.config.citiesByProvince.get(charSequence.toString()).isEmpty()) {
      chain.moveTo(2, null, charSequence.toString());
    }
    else {
      chain.moveTo(1, null, charSequence.toString(), list);
    }
  }
  
  public static void dismissDialogNoAnim(final DialogChain chain) {
    // Same dismissal as dismissDialog: no animation, and the close is posted to run later.
    chain.dialog.getWindow().setWindowAnimations(0);
    final Dialog2 dialog = chain.dialog;
    UiHandler.post(new DismissDialogTask(dialog));
  }
  
  public static void onCancelClick(final DialogChain chain, final View view) {
    // Like onNegativeClick, this opens the free-text step without a province.
    chain.moveTo(2, null);
  }
  
  public static void clearIntro(final ProfileBasicInfoAct profileBasicInfoAct, final DialogChain chain) {
    // Clearing stores an empty hometown, which bindUser still shows to the owner as an empty row.
    profileBasicInfoAct.editingUser.profile.hometown = "";
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
    chain.dialog.getWindow().setWindowAnimations(0);
    final Dialog2 dialog = chain.dialog;
    UiHandler.post(new DismissDialogTask(dialog));
  }
  
  public static void onCheckChanged(final ProfileBasicInfoAct profileBasicInfoAct, final CheckableCard checkableCard, final View view) {
    // Writes the switch state straight into the draft; the value is saved only when the back-press
    // diff runs.
    profileBasicInfoAct.editingUser.extras.certifications.work.visible = InputUtil.isChecked(checkableCard);
  }
  
  public static void updateTextField(final ProfileBasicInfoAct profileBasicInfoAct, final String text) {
    // The same text goes into the major in study mode or into the company in work mode, cleaned by
    // CollectionUtils.clean.
    if (profileBasicInfoAct.editingUser.profile.study.active) {
      profileBasicInfoAct.editingUser.profile.study.major = CollectionUtils.clean(text);
    }
    else {
      profileBasicInfoAct.editingUser.profile.work.company = CollectionUtils.clean(text);
    }
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static void updateJob(final ProfileBasicInfoAct profileBasicInfoAct, final String text) {
    // Stores the cleaned text as the school, whatever the current mode.
    profileBasicInfoAct.editingUser.profile.study.school = CollectionUtils.clean(text);
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static void onEduChosen(final ProfileBasicInfoAct profileBasicInfoAct, final Dialog2 popupDialog, final View view, final int n, final CharSequence charSequence) {
    // The chosen list entry is stored as the work department.
    profileBasicInfoAct.editingUser.profile.work.department = charSequence.toString();
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static void clearEdu(final ProfileBasicInfoAct profileBasicInfoAct) {
    profileBasicInfoAct.editingUser.profile.work.department = "";
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static void onGenderChosen(final ProfileBasicInfoAct profileBasicInfoAct, final Dialog2 popupDialog, final View view, final int n, final CharSequence charSequence) {
    // Index 0 puts the profile in study mode and clears the work flag. Any other index stores the
    // item text as the industry and turns on work mode, so the job list in showGenderDialog
    // follows this choice.
    if (n == 0) {
      profileBasicInfoAct.primaryLabel.setText(R.string.label_occupation);
      profileBasicInfoAct.secondaryLabel.setText(R.string.label_school);
      profileBasicInfoAct.tertiaryLabel.setText(R.string.label_major);
      profileBasicInfoAct.editingUser.profile.study.active = true;
      profileBasicInfoAct.editingUser.profile.work.active = false;
      profileBasicInfoAct.tertiaryValue.setHint(R.string.hint_major);
      profileBasicInfoAct.secondaryValue.setHint(R.string.hint_school);
      profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
    }
    else {
      profileBasicInfoAct.primaryLabel.setText(R.string.label_occupation);
      profileBasicInfoAct.secondaryLabel.setText(R.string.label_job);
      profileBasicInfoAct.tertiaryLabel.setText(R.string.label_company);
      profileBasicInfoAct.editingUser.profile.work.industry = charSequence.toString();
      profileBasicInfoAct.editingUser.profile.work.active = true;
      profileBasicInfoAct.editingUser.profile.study.active = false;
      profileBasicInfoAct.tertiaryValue.setHint(R.string.hint_company);
      profileBasicInfoAct.secondaryValue.setHint(R.string.hint_job_select);
      profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
    }
  }
  
  public static void clearGender(final ProfileBasicInfoAct profileBasicInfoAct) {
    // Clearing the occupation leaves work mode active with an empty industry, so the job list
    // falls back to "general".
    profileBasicInfoAct.editingUser.profile.work.industry = "";
    profileBasicInfoAct.editingUser.profile.study.active = false;
    profileBasicInfoAct.editingUser.profile.work.active = true;
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static Double getHeight(final ProfileBasicInfoAct profileBasicInfoAct) {
    // Reads extras.height, so extras must not be null.
    return profileBasicInfoAct.editingUser.extras.height;
  }
  
  public static void setHeight(final ProfileBasicInfoAct profileBasicInfoAct, final Double height) {
    // Stores the picked value in extras.height, which bindUser shows to the owner.
    profileBasicInfoAct.editingUser.extras.height = height;
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static void setLocation(final ProfileBasicInfoAct profileBasicInfoAct, final String text) {
    // Stores the cleaned text as the display name.
    profileBasicInfoAct.editingUser.name = CollectionUtils.clean(text);
    profileBasicInfoAct.bindUser(profileBasicInfoAct.editingUser);
  }
  
  public static String getSpannableText(final Spannable spannable) {
    // Converts the edited text to a plain string and passes it through InputUtil.normalize.
    return InputUtil.normalize(spannable.toString());
  }
  
  public static Pair3 pairUsers(final UserProfile7 user, final UserProfile7 user2) {
    // Argument order is kept: first is the viewed user and second is the account's own user, as
    // onUsersLoaded expects.
    return CollectionUtils.pair(user, user2);
  }
  
  public static void loadConfig() {
    try {
      final ModelAdapter<ProfileOptions> adapter = ProfileOptions.ADAPTER;
      // Reads the bundled profile_options raw resource through the ProfileOptions adapter; the
      // reader is advanced to its first token before parsing.
      final ModelReader reader = ModelAdapter.readerFactory().createReader(AppContextHolder.context.getResources().openRawResource(R.raw.profile_options));
      reader.nextToken();
      final ProfileOptions config = adapter.read(reader, "");
      reader.close();
      // The shared field is assigned only after parsing succeeds, so readers never see a
      // half-built object. On IOException it stays null and the error is reported.
      ProfileBasicInfoAct.config = config;
    }
    catch (IOException ex) {
      AppContextHolder.reporter.report((Throwable)ex);
    }
  }
  
  /**
   * Empty callback that discards its Boolean argument.
   */
  public static void ignoreResult(final Boolean b) {
  }
  
  /**
   * Empty callback with no effect.
   */
  public static void noOp() {
  }
}
