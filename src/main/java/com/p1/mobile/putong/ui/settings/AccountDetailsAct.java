/*
 * Shows the signed-in user's account details and lets the user edit gender, name and birthday,
 * open the password screens, or log out. Two copies of the profile are kept. serverProfile is
 * replaced on each emission of the update stream, while editedProfile is copied from the first
 * emission and then changed by the edit dialogs. Each edit writes into editedProfile and calls
 * saveProfile, which submits the differences from serverProfile and, on success, copies them into
 * serverProfile and redraws. Gender edits pass through a callback that asks for confirmation only
 * once per activity instance.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.account.PasswordChangeAct;
import com.p1.mobile.putong.ui.account.PasswordVerificationAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.PutongApp;
import app.model.AppButton;
import app.model.Dialog2;
import app.model.AppEvent;
import app.model.AppTextView;
import app.model.BirthdayPickerAction;
import app.model.BirthdayRowClickListener;
import app.model.Callback;
import app.model.ChangePasswordRowClickListener;
import app.model.ContentLayout;
import app.model.DatePickers;
import app.model.ErrorLogger2;
import app.model.InputDialog;
import app.model.JsonConverters;
import app.model.Events;
import app.model.FemaleOptionClickListener;
import app.model.Formats;
import app.model.Gender;
import app.model.GenderRowClickListener;
import app.model.LoadingView;
import app.model.LogoutClickListener;
import app.model.MaleOptionClickListener;
import app.model.NameRowClickListener;
import app.model.NameTransform;
import app.model.OptionRow;
import app.model.ProfileFetcher;
import app.model.Reporter;
import app.model.RootLayout;
import app.model.Source;
import app.model.dWe;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.UserProfile6;
import app.model.UserSession;
import app.model.VerifyPasswordRowClickListener;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorMerge;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;

/**
 * 账号详情页
 * 展示各种账号信息和提供修改入口
 */
public class AccountDetailsAct
    extends PutongAct {

    /**
     * 性别显示名称数组，与{@link Gender}顺序对应
     */
    String[] genderLabels;

    /**
     * 从服务端拉取的用户信息
     */
    UserProfile7 serverProfile;

    /**
     * 本地修改的用户信息
     */
    UserProfile7 editedProfile;

    /**
     * 第一次修改时先弹出确认对话框，
     * 后续不再询问
     */
    boolean needsConfirm = true;

    {
        // initObj builds the gender labels and attaches the row click listeners.
        doOnCreate(bundle -> initObj());

        // Values only; an error goes to the app's error hook.
        bind(AccountDetailsAct::createUpdateObservable)
            .subscribe(profile -> {
                // The first emission swaps the loading view for the content; later emissions find
                // the content already visible and skip this step.
                if (this.contentView.getVisibility() == View.INVISIBLE) {
                    this.contentView.setVisibility(View.VISIBLE);
                    this.loadingView.setVisibility(View.INVISIBLE);
                }
                // serverProfile always tracks the latest fetch, because saveProfile diffs against
                // it.
                serverProfile = profile;
                // Only the first profile seeds editedProfile and the rows. Later fetches keep the
                // local edits and carry over just the profile phone.
                if (editedProfile == null) {
                    editedProfile = profile.copy();
                    refreshViews();
                } else {
                    editedProfile.profile.phone = serverProfile.profile.phone;
                }
                // Built from the account phone, so country code 1 and number 5550100 give "+1
                // 5550100".
                String phoneStr = "+" + serverProfile.account.phone.countryCode + " " + serverProfile.account.phone.number;
                this.phoneText.setText(phoneStr);
            }, RxJavaHooks::onError);
    }

    private void initObj() {
        // refreshViews indexes this array by Gender ordinal, so it holds one label each for
        // ordinals 0 and 1.
        genderLabels = new String[]{
            getResources().getString(2131231657),
            getResources().getString(2131231656)
        };

        // Wraps an edit. While needsConfirm is set, it shows a non-cancelable dialog whose
        // positive button runs the edit; otherwise it runs the edit at once.
        final Callback<Runnable> confirmThenEdit = (edit) -> {
            if (needsConfirm) {
                // Cleared before the dialog shows, so even a negative answer uses up the one
                // confirmation, and the next gender change then runs without asking.
                needsConfirm = false;
                new Dialog2.Builder(this)
                    .title(2131231069)
                    .content(2131231070)
                    .positive(2131230784, edit)
                    .negative(2131230764, null)
                    .cancelable(false)
                    .show();
            } else {
                edit.run();
            }
        };

        // Only the gender row receives the confirmation callback, so name and birthday edits save
        // without asking.
        genderRow.setOnClickListener(GenderRowClickListener.create(this, confirmThenEdit));
        nameRow.setOnClickListener(NameRowClickListener.create(this));
        assert editedProfile.profile != null;
        birthdayRow.setOnClickListener(BirthdayRowClickListener.create(this));
        changePasswordRow.setOnClickListener(ChangePasswordRowClickListener.create(this));
        verifyPasswordRow.setOnClickListener(VerifyPasswordRowClickListener.create(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    /**
     * 登出
     * @param type 登出类型
     */
    public static void logout(final AccountDetailsAct act, final String type) {
        act.showProgress(act.getString(2131231133), false, true);
        // Both branches dismiss and drop the progress dialog. An exception from dismiss is
        // reported rather than thrown, so the remaining steps still run.
        PutongApp.logout(type)
            .subscribe(suc -> {
                if (act.progressDialog != null) {
                    try {
                        act.progressDialog.dismiss();
                    } catch (Exception e) {
                        Reporter.instance.reportError(e);
                    }
                    act.progressDialog = null;
                }
                ToastUtil.show(2131231181, false);
                // On success, the welcome screen is opened and this activity finished before
                // ErrorLogger2.afterLogout runs.
                act.startActivity(WelcomeAct.ॱ(act, false));
                act.finish();
                ErrorLogger2.afterLogout(act);
            }, err -> {
                if (act.progressDialog != null) {
                    try {
                        act.progressDialog.dismiss();
                    } catch (Exception e) {
                        Reporter.instance.reportError(e);
                    }
                    act.progressDialog = null;
                }
                ErrorLogger2.showError(err);
            });
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup group) {
        // --- Initializing values. ---
        final View root = inflater.inflate(2130903258, group, false);
        rootView = (RootLayout) root;
        loadingView = (LoadingView) ((ViewGroup) root).getChildAt(0);
        contentView = (ContentLayout) ((ViewGroup) root).getChildAt(1);
        // All rows hang under the content layout's first child. Slots 0 to 2 are rows directly,
        // while slots 3 to 5 are containers whose first child is the row or button. Each text view
        // is child 1 of its row, and the phone text sits inside the change-password row.
        genderRow = (OptionRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(0);
        genderText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameRow = (OptionRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(1);
        nameText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        birthdayRow = (OptionRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(2);
        birthdayText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        changePasswordRow = (OptionRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(3)).getChildAt(0);
        phoneText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(3)).getChildAt(0)).getChildAt(1);
        verifyPasswordRow = (OptionRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(0);
        verifyPasswordText = (AppTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(0)).getChildAt(1);
        logoutButton = (AppButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0)).getChildAt(5)).getChildAt(0);

        // --- Initializing values (end). ---
        return root;
    }

    @Override
    public final void onActCreate(final Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
    }

    private void refreshViews() {
        // Reads editedProfile, so it is only called after the first emission has set it, or after
        // a save.
        genderText.setText(genderLabels[editedProfile.gender.ordinal()]);
        nameText.setText(editedProfile.name);
        birthdayText.setText(editedProfile.profile.birthday);
    }

    /**
     * 将修改过的用户信息保存到服务端。同时刷新界面。
     */
    private void saveProfile() {
        // Nothing is saved until a server profile has arrived, because there is no baseline to
        // diff against before then.
        if (serverProfile == null) {
            return;
        }
        /** 仅对本地编辑过的字段提交到服务端 */
        final UserProfile7 profile = new UserProfile7();
        // Only gender, name and birthday are copied, so the diff can cover only these three
        // fields.
        profile.profile = new UserProfile6();
        profile.gender = editedProfile.gender;
        profile.name = editedProfile.name;
        profile.profile.birthday = editedProfile.profile.birthday;
        /** diff出修改项 */
        final UserProfile7 diff = profile.diff(serverProfile);
        /** 没有修改项时，不发请求 */
        if (diff != null) {
            /** 提交修改 */
            showProgress(getString(2131231133), true, true);
            PutongApp.services.users.update(diff, false)
                .subscribe(suc -> {
                    if (progressDialog != null) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            Reporter.instance.reportError(e);
                        }
                        progressDialog = null;
                    }
                    // The saved values are copied into serverProfile, so later diffs compare
                    // against what the server now holds.
                    serverProfile.gender = profile.gender;
                    serverProfile.name = profile.name;
                    serverProfile.profile.birthday = profile.profile.birthday;
                    // The rows redraw from editedProfile, which already holds the saved values.
                    refreshViews();
                }, err -> {
                    if (progressDialog != null) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            Reporter.instance.reportError(e);
                        }
                        progressDialog = null;
                    }
                    // On failure, editedProfile keeps the unsaved value and serverProfile is left
                    // unchanged, so the next save sends that value again in its diff.
                    ErrorLogger2.showError(err);
                });
        }
    }

    /**
     * 刷新用户信息
     */
    public static Source<UserProfile7> createUpdateObservable() {
        UserSession services = PutongApp.services;
        Source events = Events.stream();
        Func1 fetcher = ProfileFetcher.instance();
        // Maps each event from Events.stream to a fetch through ProfileFetcher. The inner streams
        // are then merged without delaying errors, so each fetched profile is emitted as it
        // arrives.
        Source mapped = Source.create(new OnSubscribeMap(events, fetcher));
        OperatorMerge operator = OperatorMerge.instance(false);
        return Source.create(new OnSubscribeLift(mapped.source, operator));
    }

    /**
     * 从服务端获取用户信息
     */
    public static dWe<UserProfile7> getProfileObservable(final AppEvent ev) {
        // Fetches the current user by id; the event argument is not read.
        final UserSession repo = PutongApp.services.users;
        return repo.fetchUser(repo.services.currentUserId);
    }

    public static void showGenderDialog(final AccountDetailsAct act, final Callback<Runnable> confirmThenEdit, final View genderRow) {
        genderRow.requestFocus();
        final Dialog2 dialog = new Dialog2.Builder(act)
            .title(2131231621)
            .customView(2130903092)
            .negativeText(2131230764)
            .show();

        final View radio = dialog.getCustomView();
        // The two option rows are children 0 and 1 of the dialog's custom view and are stored on
        // the activity.
        act.maleOption = (OptionRow) ((ViewGroup) radio).getChildAt(0);
        act.femaleOption = (OptionRow) ((ViewGroup) radio).getChildAt(1);

        // Pre-checks whichever option matches the gender currently in editedProfile.
        ErrorLogger2.setChecked(act.maleOption, (act.editedProfile.gender == Gender.male));
        ErrorLogger2.setChecked(act.femaleOption, (act.editedProfile.gender == Gender.female));

        act.maleOption.setOnClickListener(MaleOptionClickListener.create(act, dialog, confirmThenEdit));
        act.femaleOption.setOnClickListener(FemaleOptionClickListener.create(act, dialog, confirmThenEdit));
    }

    public static void editName(final AccountDetailsAct act, final View nameRow) {
        // Accepts 1 to 30 characters, prefilled with the current edited name. The entry is passed
        // through NameTransform.
        new InputDialog.Builder(act)
            .minLength(1)
            .maxLength(30)
            .prefill(act.editedProfile.name)
            .onInput(name -> {
                // The edited name is written locally first; saveProfile then decides whether it
                // differs from serverProfile.
                act.editedProfile.name = (String) name;
                act.saveProfile();
            })
            .transform(NameTransform.instance())
            .build()
            .show();
    }

    public static void editBirthday(final AccountDetailsAct act, final View birthdayRow) {
        // The picker reads the birthday through the supplier when it needs it, so it starts from
        // the current edited value.
        // The profile keeps the birthday as "yyyy-MM-dd" text; the picker works in milliseconds.
        DatePickers.show(act, () -> JsonConverters.parseDate(act.editedProfile.profile.birthday), birthday -> {
            // Converts the picked value back to text with Formats.dateFormat before the save diffs
            // it.
            act.editedProfile.profile.birthday = Formats.dateFormat.format(birthday);
            act.saveProfile();
        }, BirthdayPickerAction.instance());
    }

    public static void openPasswordVerification(final AccountDetailsAct act, final View pwdVerificationRow) {
        act.startActivity(new Intent(act, PasswordVerificationAct.class));
    }

    public static void openPasswordChange(final AccountDetailsAct act, final View pwdChangeRow) {
        act.startActivity(new Intent(act, PasswordChangeAct.class));
    }

    public static String normalizeText(final Spannable s) {
        return ErrorLogger2.normalize(s.toString());
    }

    public static void handleFlag(final Boolean empty) {

    }

    public static void selectMale(final AccountDetailsAct act, final Dialog2 dialog, final Callback<Runnable> confirmThenEdit, final View maleRow) {
        dialog.dismiss();
        // Choosing the gender already set only closes the dialog, with no confirmation and no
        // request.
        if (act.editedProfile.gender == Gender.male) {
            return;
        }
        // Goes through confirmThenEdit, so the first gender change in this activity asks for
        // confirmation before it saves.
        confirmThenEdit.invoke(() -> {
            act.editedProfile.gender = Gender.male;
            act.saveProfile();
        });
    }

    public static void selectFemale(final AccountDetailsAct act, final Dialog2 dialog, final Callback<Runnable> confirmThenEdit, final View femaleRow) {
        dialog.dismiss();
        // Same early return as selectMale when female is already set.
        if (act.editedProfile.gender == Gender.female) {
            return;
        }
        confirmThenEdit.invoke(() -> {
            act.editedProfile.gender = Gender.female;
            act.saveProfile();
        });
    }

    public RootLayout rootView;
    public LoadingView loadingView;
    public ContentLayout contentView;
    public OptionRow genderRow;
    public AppTextView genderText;
    public OptionRow nameRow;
    public AppTextView nameText;
    public OptionRow birthdayRow;
    public AppTextView birthdayText;
    public OptionRow changePasswordRow;
    public AppTextView phoneText;
    public OptionRow verifyPasswordRow;
    public AppTextView verifyPasswordText;
    public AppButton logoutButton;
    public OptionRow maleOption;
    public OptionRow femaleOption;

}
