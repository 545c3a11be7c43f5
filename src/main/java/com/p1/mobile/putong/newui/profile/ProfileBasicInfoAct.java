/*
 * Shows one user's basic profile (name, gender, birthday or zodiac, a study or work block of three
 * rows, and hometown). When the viewed user is the signed-in account, it also lets that user edit
 * these fields and saves the changes when leaving. The constructor registers a load that starts
 * once onActCreate has set userId and isOwner. onCreateView binds every view by its position in
 * the layout, initPage sets titles and click handlers, and onUsersLoaded stores the loaded users
 * and renders. Each edit dialog changes the shared editingUser and calls renderUser again.
 * onBackPressed compares editingUser with serverUser and saves only the difference.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import app.model.Pair3;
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

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.io.IOException;
import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.model.PutongApp;
import app.model.BasicInfoActionRunner;
import app.model.BasicInfoActionRunnerA;
import app.model.BasicInfoActionRunnerB;
import app.model.BasicInfoActionRunnerC;
import app.model.BasicInfoBooleanConsumer;
import app.model.BasicInfoClickAction;
import app.model.BasicInfoClickActionB;
import app.model.BasicInfoClickListener;
import app.model.BasicInfoCleanupRunner;
import app.model.BasicInfoDoubleConsumer;
import app.model.BasicInfoPairCombiner;
import app.model.BasicInfoPickerListenerA;
import app.model.BasicInfoPickerListenerB;
import app.model.BasicInfoRefreshRunner;
import app.model.BasicInfoRunnable;
import app.model.BasicInfoSpannableMapper;
import app.model.BasicInfoStaticClickAction;
import app.model.BasicInfoStaticRunnable;
import app.model.BasicInfoStringCallB;
import app.model.BasicInfoStringConsumer;
import app.model.BasicInfoStringAction;
import app.model.BasicInfoStringMapper;
import app.model.BasicInfoTaskRunnable;
import app.model.BasicInfoValueSupplier;
import app.model.ClickDialogAction;
import app.model.CancelAction;
import app.model.CollectionUtils;
import app.model.ConfirmAction;
import app.model.ContainerView;
import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.DefaultHolder;
import app.model.DialogCancelAction;
import app.model.DialogCloseAction;
import app.model.DialogDismissAction2;
import app.model.DialogKeyController;
import app.model.DialogOkAction;
import app.model.DialogShowAction;
import app.model.DisplayUtils;
import app.model.DismissAction5;
import app.model.ErrorDismissAction;
import app.model.ErrorLogger2;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.GestureTracker;
import app.model.IndexMatcher;
import app.model.InputSubmitAction;
import app.model.InterestProfile;
import app.model.LoadUserAction;
import app.model.PopupDialogs;
import app.model.PrepareAction;
import app.model.ReverseListUtils;
import app.model.SaveErrorAction;
import app.model.SaveSuccessAction2;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.UserLoadCallback;
import app.model.UserProfile7;
import app.model.UsersLoadedAction;
import app.model.VerificationStatus;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import rx.Observable;
import rx.functions.Func1;

/**
 * Most logic lives in public static helpers that take the activity as their first argument, so the
 * separate action classes can call back into it; each helper reads and writes the activity's
 * fields directly.
 */
public class ProfileBasicInfoAct extends PutongAct {

    public LinearLayout contentLayout;

    public GestureTracker rootCard;

    public RelativeLayout avatarRow;

    public EmoticonTextView nameView;

    public ContainerView dividerA;

    public ContainerView dividerB;

    public ContainerView dividerC;

    public ContainerView dividerD;

    public ContainerView dividerE;

    public ContainerView dividerF;

    public GestureTracker infoCard;

    public RelativeLayout mainRow;

    public EmoticonTextView mainValueView;

    public RelativeLayout secondRow;

    public EmoticonTextView secondValueView;

    public RelativeLayout thirdRow;

    public EmoticonTextView thirdValueView;

    public GestureTracker bioCard;

    public EmoticonTextView bioView;

    /**
     * The viewed user as last loaded. onBackPressed compares it with editingUser to decide whether
     * anything needs saving.
     */
    public UserProfile7 serverUser;

    /**
     * The signed-in account's user: the second half of the pair that loadUserPair combines.
     */
    public UserProfile7 pairedUser;

    /**
     * The owner's working copy. It stays null for guests and until the load or a restored state
     * fills it. Every apply, clear and select helper writes into it and then re-renders from it.
     */
    public UserProfile7 editingUser;

    public EmoticonTextView ageLabel;

    public EmoticonTextView genderView;

    public EmoticonTextView birthdayView;

    public EmoticonTextView bioLabel;

    public EmoticonTextView avatarLabel;

    public EmoticonTextView labelView1;

    public EmoticonTextView labelView2;

    public EmoticonTextView labelView3;

    public EmoticonTextView editAction;

    String userId;

    /**
     * Two gender labels built in initPage. renderUser indexes them with user.gender.value, so that
     * value must be 0 or 1.
     */
    String[] sectionTitles;

    /**
     * True when userId is the signed-in account. This chooses owner (editable) or guest
     * (read-only) behaviour throughout.
     */
    boolean isOwner;

    /**
     * Static, so it is shared by every instance and set by loadConfig. The code reads three maps
     * from it: industry items, departments keyed by industry name with a "general" entry, and
     * hometown names mapped to their sub-location lists.
     */
    private static InterestProfile reasonConfig;

    public ProfileBasicInfoAct() {
        // The load action is registered for the create stage, and the loader's result is passed on
        // to UsersLoadedAction.
        addLifecycleAction(new LoadUserAction(this), Act.ON_CREATE);
        bindLoader(new UserLoadCallback(this), true).then(new UsersLoadedAction(this));
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl() {
                // isOwner is false until onActCreate runs, so anything that asks for the key
                // earlier gets the guest value.
                return ProfileBasicInfoAct.this.isOwner ? "info_owner" : "info_guest";
            }

            @Override
            public final Observable<EventType2> getEvents() {
                return ProfileBasicInfoAct.this.lifecycleEvents;
            }

            @Override
            public final boolean isDetached() {
                // Always reports attached, so tracking is driven only by the lifecycle events
                // above.
                return false;
            }
        });
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        // The intent must carry a "userId" extra; if it is missing, the equals call below throws a
        // NullPointerException.
        userId = getIntent().getStringExtra("userId");
        isOwner = userId.equals(PutongApp.accountManager.currentUserId());
        // userId and isOwner are set before the super call, so anything the super call triggers
        // already sees them. loadUserPair waits for a non-null userId.
        super.onActCreate(savedInstanceState);
    }

    /**
     * Rebuilds every text and visibility from the given user. Edit handlers call it after each
     * change, so it must be safe to repeat. It only sets state and never adds listeners.
     */
    private void renderUser(UserProfile7 user) {
        nameView.setText(user.name);
        // studies.active picks the student labels and fields. Otherwise the work labels and fields
        // are used.
        if (user.profile.studies.active) {
            labelView1.setText(2131690813);
            labelView2.setText(2131690818);
            labelView3.setText(2131690823);
            // In student mode the first row shows a fixed string instead of a profile field.
            mainValueView.setText(getString(2131690825));
            secondValueView.setText(user.profile.studies.major);
            thirdValueView.setText(user.profile.studies.school);
        } else {
            labelView1.setText(2131690813);
            labelView2.setText(2131690821);
            labelView3.setText(2131690805);
            mainValueView.setText(user.profile.work.industry);
            secondValueView.setText(user.profile.work.department);
            thirdValueView.setText(user.profile.work.company);
        }
        // If both studies and work were active, the work hints would win, because they are applied
        // second.
        if (isOwner) {
            if (user.profile.studies.active) {
                thirdValueView.setHint(2131690824);
                secondValueView.setHint(2131690817);
            }
            if (user.profile.work.active) {
                thirdValueView.setHint(2131690815);
                secondValueView.setHint(2131690820);
            }
            editAction.setText(2131690995);
            // The owner sees the formatted birthdate; a guest sees only the zodiac sign.
            birthdayView.setText(DateUtils2.birthdayFormat.format(user.preferences.birthdate));
            editAction.setClickable(true);
        } else {
            editAction.setText(2131690870);
            birthdayView.setText(DateUtils2.formatZodiac(user.profile.zodiac));
            editAction.setClickable(false);
        }
        genderView.setText(sectionTitles[user.gender.value]);
        bioView.setText(user.profile.hometown);
        // Empty rows stay visible for the owner so they can be filled in
        ViewUtils.setVisible(this.mainRow, (!TextUtils.isEmpty(mainValueView.getText())) || (TextUtils.isEmpty(mainValueView.getText()) && isOwner));
        // Example: a guest whose third value is empty gets thirdRow hidden, while the owner keeps
        // it so it can still be tapped.
        ViewUtils.setVisible(this.thirdRow, (!TextUtils.isEmpty(thirdValueView.getText())) || (TextUtils.isEmpty(thirdValueView.getText()) && isOwner));
        ViewUtils.setVisible(this.secondRow, (!TextUtils.isEmpty(secondValueView.getText())) || (TextUtils.isEmpty(secondValueView.getText()) && isOwner));
        ViewUtils.setVisible(this.bioCard, (!TextUtils.isEmpty(bioView.getText())) || (TextUtils.isEmpty(bioView.getText()) && isOwner));
        // A guest with all three values empty loses the whole info card, not just its rows.
        if (TextUtils.isEmpty(mainValueView.getText()) && TextUtils.isEmpty(secondValueView.getText()) && TextUtils.isEmpty(thirdValueView.getText()) && !isOwner) {
            infoCard.setVisibility(View.GONE);
        }
        // Only a guest viewing a user with a profile style gets the root style applied.
        if (!isOwner && user != null && user.hasProfileStyle()) {
            ViewUtils.applyRootStyle(contentLayout, R.id.ui_profile_root_view);
        }
    }

    /**
     * Same as createIntent: builds the intent that carries the "userId" extra read in onActCreate.
     */
    public static Intent newIntent(Context context, String userId) {
        return createIntent(context, userId);
    }

    public static Intent createIntent(Context context, String userId) {
        Intent intent = new Intent(context, ProfileBasicInfoAct.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the owner's working copy is saved, under "editing_user_new". initPage reads that
        // same key back.
        if (this.editingUser != null) {
            try {
                // Lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }
                // If serializing fails, the IOException is swallowed and the bundle simply lacks
                // the key.
                outState.putByteArray("editing_user_new", UserProfile7.byteAdapter.toBytes(editingUser));
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The views are found by child position instead of by id. The root's first child is the
        // content column holding three cards, and most rows inside them hold label, divider and
        // value at indexes 0, 1 and 2. Reordering the layout breaks these casts.
        View root = inflater.inflate(2131428094, parent, false);
        contentLayout = (LinearLayout) (((ViewGroup) root).getChildAt(0));
        // Header card: name row at index 1, age/gender row at 2, birthday row at 3.
        rootCard = (GestureTracker) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0));
        avatarRow = (RelativeLayout) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(1));
        avatarLabel = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0)))
                .getChildAt(0))).getChildAt(1))).getChildAt(0));
        dividerA = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(1)))
                .getChildAt(1));
        nameView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(1)))
                .getChildAt(2));
        ageLabel = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(2)))
                .getChildAt(0));
        genderView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(2)))
                .getChildAt(1));
        editAction = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(3)))
                .getChildAt(0));
        dividerB = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(3)))
                .getChildAt(1));
        birthdayView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(0))).getChildAt(3))).
                getChildAt(2));
        // Info card: the three study/work rows at indexes 1, 2 and 3, each laid out label,
        // divider, value.
        infoCard = (GestureTracker) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1));
        mainRow = (RelativeLayout) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(1));
        labelView1 = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(1)))
                .getChildAt(0));
        dividerC = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(1)))
                .getChildAt(1));
        mainValueView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(1)))
                .getChildAt(2));
        secondRow = (RelativeLayout) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(2));
        labelView2 = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(2)))
                .getChildAt(0));
        dividerD = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(2)))
                .getChildAt(1));
        secondValueView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(2)))
                .getChildAt(2));
        thirdRow = (RelativeLayout) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(3));
        labelView3 = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(3)))
                .getChildAt(0));
        dividerE = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(3)))
                .getChildAt(1));
        thirdValueView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(1))).getChildAt(3)))
                .getChildAt(2));
        // Hometown card: its single row sits at index 1.
        bioCard = (GestureTracker) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(2));
        bioLabel = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(2))).getChildAt(1)))
                .getChildAt(0));
        dividerF = (ContainerView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(2))).getChildAt(1)))
                .getChildAt(1));
        bioView = (EmoticonTextView) (((ViewGroup) (((ViewGroup) (((ViewGroup) (((ViewGroup) root).getChildAt(0))).getChildAt(2))).getChildAt(1)))
                .getChildAt(2));
        return root;
    }

    /**
     * Builds a clickable text view with a hint. The location dialogs use it as their custom view,
     * each passing its own listener.
     */
    public final TextView createHintTextView(View.OnClickListener listener) {
        TextView view = (TextView) LayoutInflater.from(this).inflate(2131427708, null, false);
        view.setHint(2131690853);
        view.setBackgroundResource(2131233337);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void onBackPressed() {
        // A guest always just leaves. The owner leaves without saving when either user is still
        // null, or when the working copy equals the server copy.
        if (this.isOwner) {
            if (editingUser == null || serverUser == null) {
                finish();
            } else if (this.editingUser.equals(this.serverUser)) {
                finish();
            } else {
                // diff is run on a copy of editingUser against serverUser. A null result means
                // there is nothing to send, so the page just closes.
                UserProfile7 profile = this.editingUser.copy().diff(this.serverUser);
                if (profile != null) {
                    // The progress dialog stays up until the save succeeds or fails. onError
                    // dismisses it, and SaveSuccessAction2 handles the success path.
                    showProgressDialog(2131690204);
                    PutongApp.userSession.sessionManager.saveProfile(UserProfile7.jsonAdapter.toJson(profile), false)
                            .subscribe(new SaveSuccessAction2(this), new SaveErrorAction(this));
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Sets the titles, padding and click handlers once for either mode. For the owner it also
     * restores a saved working copy and renders it before any load arrives. It returns early for
     * the owner, so the guest tail below runs only for guests.
     */
    public static void initPage(ProfileBasicInfoAct act, Bundle savedInstanceState) {
        final ProfileBasicInfoAct activity = act;
        boolean verificationThird = true;
        // Two gender labels: gender.value 0 picks the first and 1 the second.
        activity.sectionTitles = new String[]{activity.getResources().getString(2131691110), activity.getResources().getString(2131691109)};
        if (activity.isOwner) {
            activity.contentLayout.setPadding(0, 0, 0, 0);
            activity.setTitle(2131690702);
            // Dividers are shown only in owner mode, where the rows act as edit buttons.
            ViewUtils.setVisible(activity.dividerA, true);
            ViewUtils.setVisible(activity.dividerB, true);
            ViewUtils.setVisible(activity.dividerC, true);
            ViewUtils.setVisible(activity.dividerD, true);
            ViewUtils.setVisible(activity.dividerE, true);
            ViewUtils.setVisible(activity.dividerF, true);
            // The restored copy is rendered at once. onUsersLoaded later merges it with fresh
            // server data instead of discarding it.
            if (savedInstanceState != null) {
                activity.editingUser = UserProfile7.byteAdapter.fromBytes(savedInstanceState.getByteArray("editing_user_new"));
                if (activity.editingUser != null) {
                    activity.renderUser(activity.editingUser);
                }
            }
            // Runs a static runner through UiHandler.runSafely when the shared config is still
            // null.
            if (reasonConfig == null) {
                UiHandler.runSafely(BasicInfoCleanupRunner.instance);
            }
            // A verified or pending education verification locks the main value
            boolean mainEditable;
            UserProfile7 user;
            // Example: an education status of pending or verified gives mainEditable false, and
            // the main row gets no click handler. Any other status, or missing verification data,
            // keeps it editable.
            if (activity.isOwner && (user = PutongApp.userSession.sessionManager.currentUser()).profile != null
                    && user.profile.verifications != null && user.profile.verifications.education != null
                    && (VerificationStatus.verified == user.profile.verifications.education.status
                    || VerificationStatus.pending == user.profile.verifications.education.status)) {
                mainEditable = false;
            } else {
                mainEditable = true;
            }
            // The name row is clickable even though only owner mode reaches this line.
            activity.avatarRow.setOnClickListener(new BasicInfoClickActionB(act));
            if (activity.isOwner) {
                activity.birthdayView.setOnClickListener(new BasicInfoClickListener(activity));
            }
            View view = activity.mainValueView;
            BasicInfoActionRunner basicInfoActionRunner = new BasicInfoActionRunner(activity);
            if (mainEditable) {
                // Each editable value row is wrapped in a ClickDialogAction that pairs the view
                // with its own runner.
                view.setOnClickListener(new ClickDialogAction(activity, view, basicInfoActionRunner));
            }
            view = activity.secondValueView;
            BasicInfoActionRunnerC basicInfoActionRunnerC = new BasicInfoActionRunnerC(activity);
            view.setOnClickListener(new ClickDialogAction(activity, view, basicInfoActionRunnerC));
            if (activity.isOwner) {
                UserProfile7 user2 = PutongApp.userSession.sessionManager.currentUser();
                if (user2.profile != null && user2.profile.verifications != null && user2.profile.verifications.education != null) {
                    // Only a pending education status blocks the third row. Every other status
                    // leaves verificationThird true.
                    if (VerificationStatus.pending == user2.profile.verifications.education.status) {
                        verificationThird = false;
                    } else {
                        VerificationStatus verified = VerificationStatus.verified;
                        VerificationStatus status = user2.profile.verifications.education.status;
                    }
                }
            }
            view = activity.thirdValueView;
            BasicInfoActionRunnerB basicInfoActionRunnerB = new BasicInfoActionRunnerB(activity);
            // With education pending, the third row is shown but has no click handler.
            if (verificationThird) {
                view.setOnClickListener(new ClickDialogAction(activity, view, basicInfoActionRunnerB));
            }
            view = activity.bioView;
            BasicInfoActionRunnerA basicInfoActionRunnerA = new BasicInfoActionRunnerA(activity);
            view.setOnClickListener(new ClickDialogAction(activity, view, basicInfoActionRunnerA));
            return;
        }
        // The guest layout gets right padding of 16dp, converted to pixels for this screen.
        activity.contentLayout.setPadding(0, 0, DisplayUtils.dpToPx(16.0f), 0);
        activity.setTitle(2131690762);
        // Hints are cleared so a guest sees blank space instead of editing prompts in empty rows.
        activity.mainValueView.setHint("");
        activity.thirdValueView.setHint("");
        activity.secondValueView.setHint("");
    }

    /**
     * Emits the viewed user and the signed-in user as one combined value. Because combineLatest
     * emits again whenever either source emits, after both have emitted once, the loaded pair can
     * arrive more than once.
     */
    public static Observable loadUserPair(ProfileBasicInfoAct activity) {
        // subscribed from the constructor: the users load once onActCreate has read the page's user
        return activity.lifecycleEvents.first(event -> activity.userId != null).flatMap(event -> (Observable<Object>) Observable.combineLatest(PutongApp.userSession.sessionManager.loadUser(activity.userId), PutongApp.userSession.sessionManager.loadUser(PutongApp.accountManager
                .currentUserId()), BasicInfoPairCombiner.instance));
    }

    /**
     * pair.first is the viewed user and pair.second the signed-in user, matching the argument
     * order of combineLatest and pairUsers.
     */
    public static void onUsersLoaded(ProfileBasicInfoAct activity, Pair3 pair) {
        activity.serverUser = (UserProfile7) pair.first;
        activity.pairedUser = (UserProfile7) pair.second;
        if (activity.isOwner) {
            // A restored working copy is merged with fresh data. Its info and profile are kept,
            // but the zodiac is taken from the server first. All other fields, such as name and
            // preferences, come from the new server copy.
            if (activity.editingUser != null) {
                UserProfile7 editing = activity.editingUser;
                if (activity.serverUser.profile.zodiac != editing.profile.zodiac) {
                    editing.profile.zodiac = activity.serverUser.profile.zodiac;
                }
                activity.editingUser = activity.serverUser.copy();
                activity.editingUser.info = editing.info;
                activity.editingUser.profile = editing.profile;
            } else {
                // With no restored edits, the working copy starts as a copy, so editing never
                // changes serverUser itself.
                activity.editingUser = activity.serverUser.copy();
            }
        }
        // The owner sees the working copy and a guest sees the server copy.
        activity.renderUser(activity.isOwner ? activity.editingUser : activity.serverUser);
    }

    public static void showNameDialog(ProfileBasicInfoAct activity, View view) {
        // Name input of 1 to 50 characters, prefilled with the current working name.
        PopupDialogs.createAdapterHolder(activity).minLength(1).maxLength(50).prefill(activity.editingUser.name).onSubmit(new BasicInfoStringConsumer(activity))
                .inputValidator(BasicInfoSpannableMapper.instance).build().show();
    }

    public static void showBirthdayPicker(ProfileBasicInfoAct activity, View view) {
        // The picker reads its start value through a supplier and writes the result through a
        // consumer. These wrap getBirthday and setBirthday in spirit, but only their class names
        // are visible here.
        PopupDialogs.showDatePicker(activity, new BasicInfoValueSupplier(activity), new BasicInfoDoubleConsumer(activity), BasicInfoBooleanConsumer.instance);
    }

    public static void showCategoryPicker(ProfileBasicInfoAct activity) {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        // Reads reasonConfig.industry directly, so it needs the config to be loaded.
        // requireFocusThen checks this before running a callback.
        builder.title(2131690813).items(reasonConfig.industry).itemsCallback(new BasicInfoPickerListenerB(activity)).negative(2131689481)
                .positiveButton(2131689483, new BasicInfoRefreshRunner(activity)).show();
    }

    /**
     * Edits the second row. In student mode that is free text (1 to 80 characters) for the major;
     * otherwise it is a pick from the department list for the current industry.
     */
    public static void showOccupationEditor(ProfileBasicInfoAct activity) {
        List data;
        if (activity.editingUser.profile.studies.active) {
            PopupDialogs.createAdapterHolder(activity).inputFilter(ErrorLogger2.defaultFilter).title(activity.getString(2131690816)).minLength(1).maxLength(80)
                    .hint(activity.getString(2131690817)).prefill(activity.editingUser.profile.studies.major).onSubmit(new BasicInfoStringCallB(activity))
                    .build().show();
            return;
        }
        // Positions fall back to the "general" list when the industry has none
        if (reasonConfig.department.get(activity.editingUser.profile.work.industry) == null) {
            // Example: if the working industry has no department entry, for instance an empty
            // string after clearIndustry, the "general" list is shown.
            data = (List) reasonConfig.department.get("general");
        } else {
            data = (List) reasonConfig.department.get(activity.editingUser.profile.work.industry);
        }
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        builder.title(2131690807).items(data).itemsCallback(new BasicInfoPickerListenerA(activity)).negative(2131689481)
                .positiveButton(2131689483, new BasicInfoRunnable(activity)).show();
    }

    /**
     * Edits the third row. A locked school shows a read-only school name plus a degree privacy
     * switch. Otherwise a text input edits the school or the company, depending on study mode.
     */
    public static void showPhoneEditor(ProfileBasicInfoAct activity) {
        if (activity.editingUser.profile.studies.schoolLocked) {
            View v = LayoutInflater.from(activity).inflate(2131428099, null);
            ((EmoticonTextView) v.findViewById(R.id.ui_register_student_degree_hint)).setText(activity.editingUser.profile.studies.school);
            GestureTracker privacy = (GestureTracker) v.findViewById(R.id.ui_register_student_degree_privacy);
            // The switch starts checked only when degreePrivate is non-null and true; a null value
            // shows as unchecked.
            ErrorLogger2.setChecked(privacy, activity.editingUser.profile.verifications.education.degreePrivate != null
                    && activity.editingUser.profile.verifications.education.degreePrivate.booleanValue());
            privacy.setOnClickListener(new BasicInfoClickAction(activity, privacy));
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            builder.title(2131690823).customView(v).negativeLabel(activity.getString(2131689481))
                    .positiveButton(2131689531, BasicInfoStaticRunnable.INSTANCE).build().show();
            return;
        }
        // Title, hint and prefill all follow studies.active, so the input always matches the field
        // that applyPhone will write.
        PopupDialogs.createAdapterHolder(activity).inputFilter(ErrorLogger2.defaultFilter).title(activity.getString(activity.editingUser.profile.studies.active
                ? 2131690823
                : 2131690805)).minLength(1).maxLength(80).hint(activity.getString(activity.editingUser.profile.studies.active ? 2131690824 :
                2131690806)).prefill(activity.editingUser.profile.studies.active ? activity.editingUser.profile.studies.school : activity.editingUser
                .profile.work.company).onSubmit(new BasicInfoStringAction(activity)).build().show();
    }

    /**
     * Runs a three-step dialog sequence through DialogKeyController. The steps are given in order,
     * and the moveTo calls below pass step indexes and arguments between them.
     */
    public static void startDialogFlow(ProfileBasicInfoAct activity) {
        DialogKeyController controller = new DialogKeyController();
        controller.steps = new app.model.Func1[]{new PrepareAction(activity), new ConfirmAction(activity), new CancelAction(activity)};
        controller.start();
    }

    /** The hometown row's picker (bioView shows the hometown): the dialog flow above. */
    public static void showDegreePicker(ProfileBasicInfoAct activity) {
        startDialogFlow(activity);
    }

    /**
     * Throws on null input, like String.trim.
     */
    public static String trimString(String s) {
        return s.trim();
    }

    /**
     * Both arguments are compared with case ignored.
     */
    public static Boolean equalsIgnoreCase(String strA, String strB) {
        // strA may be null (the result is then false), but strB must not be.
        return Boolean.valueOf(strB.equalsIgnoreCase(strA));
    }

    /**
     * The callback runs only once the shared config and the working copy both exist, because the
     * edit dialogs read both. Before that, a click does nothing.
     */
    public static void requireFocusThen(ProfileBasicInfoAct act, View view, VoidCallback2 callback, View root) {
        if (reasonConfig != null && act.editingUser != null) {
            view.requestFocus();
            callback.call();
        }
    }

    public static void onSaveDone(ProfileBasicInfoAct activity, DefaultHolder result) {
        // The cache is updated from the session's current user, not from editingUser, before the
        // page closes.
        PutongApp.userSession.userCache.update(PutongApp.userSession.sessionManager.currentUser());
        activity.finish();
    }

    public static void onError(ProfileBasicInfoAct activity, Throwable t) {
        // Dismisses the progress dialog shown by onBackPressed, then offers a dialog with a
        // positive action and a cancel button.
        if (activity != null) {
            activity.dismissProgressDialog();
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            builder.content(2131690868).positiveButton(2131689527, new ErrorDismissAction(activity)).negative(2131689481).show();
        }
    }

    public static void finishPage(ProfileBasicInfoAct activity) {
        activity.finish();
    }

    public static void loadConfig() {
        try {
            // Parses the raw JSON resource into the shared config. On IOException the field keeps
            // its previous value, which may be null.
            reasonConfig = InterestProfile.jsonAdapter.fromStream(PutongApp.context.getResources().openRawResource(2131623936));
        } catch (IOException e) {
        }
    }

    public static void placeholderHook() {
    }

    public static void placeholderFlag(Boolean flag) {
    }

    /**
     * Builds the top-level hometown list from the keys of the hometown map. They are sorted with a
     * collator of strength 0 (primary), which ignores case and accent differences.
     */
    public static Dialog2 buildLocationPicker(ProfileBasicInfoAct activity, DialogKeyController controller) {
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        Dialog2.Builder stage2 = builder.title(2131690811);
        List locations = CollectionUtils.keyList(reasonConfig.hometown);
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(0);
        Collections.sort(locations, collator);
        // Locations named in the priority resource are moved to the top of the list
        List<String> priorityLocations = ReverseListUtils.reverse(CollectionUtils.mapArrayToList(PutongApp.context.getString(2131690783).split
                (","), BasicInfoStringMapper.instance));
        // The priority list is reversed first, so moving each match to index 0 ends in the
        // resource's order. Example: sorted [A, B, C] with priority "C,B" becomes [B, C] after
        // reversing; B moves up to give [B, A, C], then C gives [C, B, A].
        for (String priorityItem : priorityLocations) {
            int index = CollectionUtils.indexOfFirst(locations, new IndexMatcher(priorityItem));
            // Items already first (index 0) are left in place, and any index below 0 is skipped.
            if (index > 0) {
                String prioritizedLocation = (String) locations.get(index);
                locations.remove(index);
                locations.add(0, prioritizedLocation);
            }
        }
        return stage2.items(locations).itemsCallback(new DialogOkAction(controller)).negativeButton(2131689481, new DialogCancelAction(controller)).customView(activity
                .createHintTextView(new BasicInfoStaticClickAction(controller))).positiveButton(2131689483, new BasicInfoTaskRunnable(activity, controller)).build();
    }

    public static Dialog2 buildTwoFieldDialog(ProfileBasicInfoAct activity, DialogKeyController controller) {
        // Takes the arguments handed over by the previous moveTo and clears them so a later step
        // can't reuse them. params[0] is the title and params[1] the item list, in the order
        // onLocationSelected passes them.
        Object[] params = controller.args;
        controller.args = null;
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.lifecycleCallback = activity;
        return builder.titleText((String) params[0]).items((List) params[1]).customView(activity.createHintTextView(new
                DialogCloseAction(controller))).negativeButton(2131689481, new DialogDismissAction2(controller)).itemsCallback(new DialogShowAction(activity,
                controller)).build();
    }

    public static Dialog2 buildInputDialog(ProfileBasicInfoAct activity, DialogKeyController controller) {
        Object[] params = controller.args;
        controller.args = null;
        String str = null;
        // Works with null or empty arguments: str stays null, as when a step is entered through
        // moveTo(2, null).
        if (!(params == null || params.length <= 0 || params == null)) {
            str = (String) params[0];
        }
        return PopupDialogs.createAdapterHolder(activity).controller(controller).inputFilter(ErrorLogger2.defaultFilter).title(activity.getString(2131690811)).maxLength
                (50).hint(activity.getString(2131690812)).onSubmit(new InputSubmitAction(activity, str)).build();
    }

    /**
     * Example: city "X" with providedLocation "Y" stores "X, Y"; with a null providedLocation it
     * stores "X". A blank city leaves the hometown unchanged and skips the re-render.
     */
    public static void applyLocation(ProfileBasicInfoAct activity, String providedLocation, String city) {
        if (!CollectionUtils.isBlank(city)) {
            activity.editingUser.profile.hometown = providedLocation != null ? new StringBuilder(String.valueOf(city)).append(", ").append(providedLocation)
                    .toString() : city;
            activity.renderUser(activity.editingUser);
        }
    }

    public static void dismissDialog(DialogKeyController controller, View v) {
        // Moves the controller to step index 2 with no extra arguments.
        controller.moveTo(2, null);
    }

    public static void closeDialogFast(DialogKeyController controller) {
        // Turning off the window animation makes the dismiss instant. Posting the dismiss runs it
        // after the current click handling returns.
        controller.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissAction5(controller.dialog));
    }

    public static void onCategorySelected(ProfileBasicInfoAct act, DialogKeyController controller, Dialog2 dialog, View which, int item,
                                          CharSequence charSequence) {
        // Stores the picked list entry as the whole hometown, with no parent location added.
        act.editingUser.profile.hometown = charSequence.toString();
        act.renderUser(act.editingUser);
        controller.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissAction5(controller.dialog));
    }

    public static void onLocationSelected(DialogKeyController controller, Dialog2 dialog, View which, int item, CharSequence charSequence) {
        // A name whose sub-list is empty goes straight to step 2 with the name as its argument.
        // Otherwise step 1 gets the name and its sub-list, which buildTwoFieldDialog reads as
        // title and items.
        List<String> locations = (List) reasonConfig.hometown.get(charSequence.toString());
        if (((List) reasonConfig.hometown.get(charSequence.toString())).isEmpty()) {
            controller.moveTo(2, null, charSequence.toString());
        } else {
            controller.moveTo(1, null, charSequence.toString(), locations);
        }
    }

    public static void closeDialog(DialogKeyController controller) {
        controller.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissAction5(controller.dialog));
    }

    public static void cancelDialog(DialogKeyController controller, View v) {
        controller.moveTo(2, null);
    }

    public static void clearLocation(ProfileBasicInfoAct act, DialogKeyController controller) {
        // Clears the hometown to an empty string, then closes the dialog the same way as
        // closeDialog.
        act.editingUser.profile.hometown = "";
        act.renderUser(act.editingUser);
        controller.dialog.getWindow().setWindowAnimations(0);
        UiHandler.post(new DismissAction5(controller.dialog));
    }

    public static void onPrivacyToggled(ProfileBasicInfoAct act, GestureTracker privacy, View v) {
        // Stores the switch state as a Boolean object, so after any toggle it is never null.
        act.editingUser.profile.verifications.education.degreePrivate = Boolean.valueOf(ErrorLogger2.isChecked(privacy));
    }

    /**
     * Writes the school in student mode and the company otherwise, the same choice showPhoneEditor
     * made when it prefilled the input.
     */
    public static void applyPhone(ProfileBasicInfoAct act, String input) {
        if (act.editingUser.profile.studies.active) {
            act.editingUser.profile.studies.school = CollectionUtils.blankToEmpty(input);
        } else {
            act.editingUser.profile.work.company = CollectionUtils.blankToEmpty(input);
        }
        act.renderUser(act.editingUser);
    }

    public static void applyRemark(ProfileBasicInfoAct act, String s) {
        // Sets the major: the second row's value in student mode.
        act.editingUser.profile.studies.major = CollectionUtils.blankToEmpty(s);
        act.renderUser(act.editingUser);
    }

    public static void onDegreeSelected(ProfileBasicInfoAct act, Dialog2 dialog, View which, int position, CharSequence text) {
        // Sets the work department: the second row's value in work mode.
        act.editingUser.profile.work.department = text.toString();
        act.renderUser(act.editingUser);
    }

    public static void clearDegree(ProfileBasicInfoAct act) {
        act.editingUser.profile.work.department = "";
        act.renderUser(act.editingUser);
    }

    public static void onIndustrySelected(ProfileBasicInfoAct act, Dialog2 dialog, View which, int position, CharSequence industryName) {
        // The first entry switches the profile to student mode
        if (position == 0) {
            act.labelView1.setText(2131690813);
            act.labelView2.setText(2131690818);
            act.labelView3.setText(2131690823);
            act.editingUser.profile.studies.active = true;
            act.editingUser.profile.work.active = false;
            act.thirdValueView.setHint(2131690824);
            act.secondValueView.setHint(2131690817);
            act.renderUser(act.editingUser);
            return;
        }
        act.labelView1.setText(2131690813);
        act.labelView2.setText(2131690821);
        act.labelView3.setText(2131690805);
        act.editingUser.profile.work.industry = industryName.toString();
        // Picking any other entry stores its name as the industry and switches the profile to work
        // mode, turning study mode off.
        act.editingUser.profile.work.active = true;
        act.editingUser.profile.studies.active = false;
        act.thirdValueView.setHint(2131690815);
        act.secondValueView.setHint(2131690793);
        act.renderUser(act.editingUser);
    }

    public static void clearIndustry(ProfileBasicInfoAct act) {
        // Clearing also forces work mode, so the first row shows the now empty industry.
        act.editingUser.profile.work.industry = "";
        act.editingUser.profile.studies.active = false;
        act.editingUser.profile.work.active = true;
        act.renderUser(act.editingUser);
    }

    public static Double getBirthday(ProfileBasicInfoAct act) {
        // The birthdate is held as a Double. renderUser formats it for the owner with
        // DateUtils2.birthdayFormat.
        return act.editingUser.preferences.birthdate;
    }

    public static void setBirthday(ProfileBasicInfoAct act, Double birthday) {
        act.editingUser.preferences.birthdate = birthday;
        act.renderUser(act.editingUser);
    }

    public static void applyName(ProfileBasicInfoAct act, String name) {
        act.editingUser.name = CollectionUtils.blankToEmpty(name);
        act.renderUser(act.editingUser);
    }

    public static String spannableToTrimmed(Spannable text) {
        // Reduces the spannable to plain text and passes it through ErrorLogger2.normalize.
        return ErrorLogger2.normalize(text.toString());
    }

    public static Pair3 pairUsers(UserProfile7 user, UserProfile7 paired) {
        // The order matters: onUsersLoaded reads the first value as the viewed user and the second
        // as the signed-in user.
        return CollectionUtils.pairOf(user, paired);
    }

    /** The birthday row's click. */
    public static void handleClick(ProfileBasicInfoAct activity, View view) {
        showBirthdayPicker(activity, view);
    }
}
