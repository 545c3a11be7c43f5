/*
 * Edits a user's profile in one scrolling form: photos in a six-slot grid, name, gender, birthday,
 * work or study details, hometown, a text or voice signature, personality tags and answers to
 * questions. When both the viewed user and the account user arrive, the loaded profile is kept as
 * originalUser and copied into editingUser. Every editor dialog writes into editingUser and then
 * calls refreshUi, which redraws the whole form from it. Saving sends only the diff of editingUser
 * against originalUser, and the host finishes when that diff is empty. Most of the behaviour sits
 * in static methods that take the fragment as an argument and read or write its public fields, and
 * a draft of editingUser survives recreation through the saved-instance bundle.
 */
package com.p1.mobile.putong.newui.profile;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.model.AddAnswerClickListener;
import app.model.AddedTagMapper;
import app.model.AnswerInputStep;
import app.model.AnswerProvider;
import app.model.AnswerQuestionIdMapper;
import app.model.AnswerSaver;
import app.model.PutongApp;
import app.model.AudioSignatureView;
import app.model.BioEditor;
import app.model.BioInputSaver;
import app.model.BioProvider;
import app.model.BioSaver;
import app.model.BioTextFitter;
import app.model.BirthdayCallback;
import app.model.BirthdayClickListener;
import app.model.BirthdayProvider;
import app.model.BirthdaySaver;
import app.model.CityCancelAction;
import app.model.CityCustomClickListener;
import app.model.CityNameMatcher;
import app.model.CitySelectedCallback;
import app.model.CityStep;
import app.model.CollectionUtils;
import app.model.CompanyEditor;
import app.model.CompanySaver;
import app.model.ContainerView;
import app.model.TouchScrollView;
import app.model.Dialog2;
import app.model.DestroyEventFilter;
import app.model.DestroyEventHandler;
import app.model.DialogKeyController;
import app.model.DismissDialogTask;
import app.model.DisplayUtils;
import app.model.DragGroup;
import app.model.DragItem;
import app.model.EmoticonTextView;
import app.model.EmptyObserver;
import app.model.GestureTracker;
import app.model.GuardedClickListener;
import app.model.HideSchoolConfirm;
import app.model.HideSchoolErrorHandler;
import app.model.HideSchoolRetryAction;
import app.model.HideSchoolSavedHandler;
import app.model.HideSchoolToggle;
import app.model.HometownClearAction;
import app.model.HometownEditor;
import app.model.HometownInputSaver;
import app.model.HometownInputStep;
import app.model.InflatedItemView;
import app.model.InputDialogs;
import app.model.InputUtils;
import app.model.InterestProfile;
import app.model.Invocation;
import app.model.JobCategoryClearAction;
import app.model.JobCategoryEditor;
import app.model.JobCategorySelector;
import app.model.JobDetailClearAction;
import app.model.JobDetailEditor;
import app.model.JobDetailSelector;
import app.model.Label;
import app.model.EventType2;
import app.model.LifecycleEventHandler;
import app.model.ListUtils;
import app.model.LoadOptionsTask;
import app.model.LoadingView;
import app.model.MajorSaver;
import app.model.Media;
import app.model.MediaPickerOpener;
import app.model.NameClickListener;
import app.model.NameFilter;
import app.model.NameSaver;
import app.model.NewAnswerSaver;
import app.model.NewTagMapper;
import app.model.NonNullQuestionFilter;
import app.model.NormalMediaFilter;
import app.model.OtherCategoryFilter;
import app.model.PersonalityOptions;
import app.model.PersonalityTagFilter;
import app.model.PhotoChangeAction;
import app.model.PhotoContainer;
import app.model.Prefs;
import app.model.ProfileEditMenuClickAction;
import app.model.ProcessingLevel;
import app.model.UserProfile6;
import app.model.ProfileEditCreateHook;
import app.model.ProfileEditRestoreFallback;
import app.model.ProfileEditRestoreHook;
import app.model.ProfileEditStartHook;
import app.model.ProfileEditViewHook;
import app.model.ProfileMediaView;
import app.model.ProvinceCancelAction;
import app.model.ProvinceCustomClickListener;
import app.model.ProvinceSelectedCallback;
import app.model.ProvinceStep;
import app.model.Question2;
import app.model.QuestionListStep;
import app.model.QuestionLookup;
import app.model.QuestionPickedCallback;
import app.model.QuestionTextMapper;
import app.model.QuestionsHandler;
import app.model.RemainingCategoryFilter;
import app.model.SaveErrorHandler;
import app.model.SaveResult;
import app.model.SaveRetryAction;
import app.model.SaveSuccessHandler;
import app.model.ScrollInterceptFrame;
import app.model.ScrollToBioTask;
import app.model.SearchPreferences;
import app.model.SignatureEditPresenter;
import app.model.SignatureRowView;
import app.model.SpannableTextView;
import app.model.SchoolVerification;
import app.model.StyledCompoundButton;
import app.model.SurveyAnswer;
import app.model.SwitchStateChecker;
import app.model.TagAddClickListener;
import app.model.TagCancelAction;
import app.model.TagCategoryFilter;
import app.model.TagConfirmAction;
import app.model.TagInputStep;
import app.model.TagLimitCallback;
import app.model.TagLinesListener;
import app.model.TagPickerAction;
import app.model.TagSelectStep;
import app.model.TagSelectionCallback;
import app.model.TagTextBuilder;
import app.model.TagValueMapper;
import app.model.VoidCallback2;
import app.model.Tasks;
import app.model.TextEditAction;
import app.model.TextFormatter;
import app.model.TextInputSaver;
import app.model.TextSizeFitter;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.TrimMapper;
import app.model.UiExperiment;
import app.model.UnansweredQuestionFilter;
import app.model.UserProfile7;
import app.model.UserPairHandler;
import app.model.UserPairLoader;
import app.model.UserPairZipper;
import app.model.ValueCallback;
import app.model.Pair3;
import app.model.ValueProvider;
import app.model.StudiesMessage;
import app.model.VerificationStatus;
import app.model.ViewUtils;
import app.model.VoiceDeleteClickListener;
import app.model.VoiceDeleteConfirm;
import app.model.VoiceDeleteErrorHandler;
import app.model.VoiceDeletedHandler;
import app.model.VoiceEventHandler;
import app.model.MediaInfo;
import app.model.VoiceSignatureClickListener;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.util.ActionSubscriber;
import rx.subjects.BehaviorSubject;
import rx.schedulers.Schedulers;
import rx.internal.operators.OnSubscribeFilter;
import rx.functions.Func1;

/**
 * Holds the view references bound in createView, three user profiles (as loaded, the account
 * user's, and the working draft) and flags read from the fragment arguments. The view references
 * are dropped again in onReleaseView.
 */
public class ProfileEditFrag extends PutongFrag {
    /**
     * Option lists parsed from a raw resource by loadOptions. The field is static, so it is loaded
     * once and shared by every instance. If parsing fails it stays null, and runIfReady then
     * refuses to run any guarded editor.
     */
    private static InterestProfile profileOptions;
    private static final String TAG = com.p1.mobile.putong.ui.profile.ProfileFrag.class.getSimpleName();
    /**
     * Reflective handle on Toolbar's mMenuView field, looked up once when the class is loaded.
     */
    public static Field toolbarMenuViewField = new Invocation(Toolbar.class).getField("mMenuView");
    String from;
    /**
     * The profile as loaded. It is replaced on each emission of loadUsers, saveProfile diffs the
     * draft against it, and the failure handlers read it to roll values back.
     */
    public UserProfile7 originalUser;
    public TouchInterceptLayout rootView;
    public EmoticonTextView verifyHint;
    /**
     * The account user's profile, taken from the second value of the loaded pair. onVoiceDeleted
     * copies its signature into the draft.
     */
    public UserProfile7 remoteUser;
    public GestureTracker basicSection;
    public View headerView;
    boolean isSelf;
    public EmoticonTextView jobCategoryValue;
    public EmoticonTextView companyValue;
    public EmoticonTextView hometownValue;
    public EmoticonTextView signatureText;
    public EmoticonTextView jobDetailValue;
    public EmoticonTextView signatureTitle;
    public ContainerView signatureArrow;
    public EmoticonTextView tagTitle;
    public GestureTracker answerContainer;
    public ContainerView tagArrow;
    public TouchScrollView scrollView;
    public PhotoContainer photoContainer;
    public LoadingView loadingView;
    public LinearLayout infoContainer;
    public ScrollInterceptFrame photoGrid;
    /**
     * Working copy that every editor writes into and that refreshUi draws from. It stays null
     * until the users load or restoreState finds a draft.
     */
    public UserProfile7 editingUser;
    public ContainerView jobCategoryArrow;
    public EmoticonTextView birthdayValue;
    public ContainerView jobDetailArrow;
    public EmoticonTextView companyTitle;
    public EmoticonTextView jobDetailTitle;
    public EmoticonTextView hometownTitle;
    public GestureTracker hometownSection;
    public ContainerView companyArrow;
    public ContainerView hometownArrow;
    /**
     * Two labels built in initOptions. refreshUi indexes them by the gender code, so only codes 0
     * and 1 have a label.
     */
    String[] genderOptions;
    public RelativeLayout nameRow;
    public EmoticonTextView nameTitle;
    public ContainerView nameArrow;
    public ContainerView birthdayArrow;
    public EmoticonTextView genderTitle;
    public EmoticonTextView genderValue;
    public EmoticonTextView nameValue;
    public EmoticonTextView birthdayTitle;
    public EmoticonTextView jobCategoryTitle;
    public GestureTracker workSection;
    public RelativeLayout hometownRow;
    public LinearLayout signatureRow;
    public LinearLayout signatureBody;
    public StyledCompoundButton signatureAddHint;
    public EmoticonTextView signatureEmptyText;
    public ContainerView signatureDelete;
    public AudioSignatureView voiceSignature;
    public EmoticonTextView answerTitle;
    public StyledCompoundButton tagAddHint;
    public SpannableTextView tagFlow;
    public EmoticonTextView tagEmptyText;
    public GestureTracker tagRow;
    public StyledCompoundButton hobbyAddHint;
    /**
     * Subscription to the voice presenter's save state. releaseVoice ends it.
     */
    private Subscription voiceSubscription;
    public InflatedItemView photoGridView;
    public EmoticonTextView hobbyEmptyView;
    private SignatureEditPresenter voicePlayer;
    String userId;
    /**
     * Read from the arguments. newInstance never puts this key, so fragments built there read
     * false.
     */
    boolean showButtons = false;
    boolean unused = false;
    /**
     * Read from the arguments. openMediaPickerIfNeeded clears it after the first use, so the
     * picker opens at most once.
     */
    boolean openMediaPicker = false;
    /**
     * Set whenever the voice presenter reports a saved change or a voice signature is deleted.
     */
    boolean signatureChanged = false;
    /**
     * True only after restoreState has found a draft in the saved bundle.
     */
    boolean hasEditingUser;

    /**
     * Registers all lifecycle work at construction, so it is in place before any lifecycle
     * callback fires. In order, it adds the bundle hooks, a subscriber to the fragment's events
     * filtered through DestroyEventFilter, a restore hook with a fallback action, a view hook, a
     * general event handler, and the user-pair load wrapped in BindingOnSubscribe.
     */
    public ProfileEditFrag() {
        subscribeBundle(new ProfileEditCreateHook(this));
        subscribeBundle(new ProfileEditStartHook(this));
        Observable events = asObservable();
        DestroyEventFilter filter = DestroyEventFilter.instance;
        OnSubscribeFilter source = new OnSubscribeFilter<>(events, filter);
        Observable.unsafeCreate(source).subscribe(new DestroyEventHandler(this));
        hasEditingUser = false;
        subscribeBundleWithAction(new ProfileEditRestoreHook(this), ProfileEditRestoreFallback.instance);
        subscribeBundle(new ProfileEditViewHook(this));
        asObservable().subscribe(new LifecycleEventHandler(this));
        UserPairLoader loader = new UserPairLoader(this);
        Observable.create(new BindingOnSubscribe(this, loader)).subscribe(new UserPairHandler(this));
    }

    /**
     * Packs the arguments that onPreCreateView reads back: the user id, the source tag kept in
     * from, and whether to open the media picker before the first draw.
     */
    public static ProfileEditFrag newInstance(String userId, String source, boolean openPicker) {
        ProfileEditFrag fragment = new ProfileEditFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("from", source);
        bundle.putBoolean("open_media_picker", openPicker);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Drops the view references bound in createView, so the fragment no longer reaches the
     * released view tree through them.
     */
    @Override
    public final void onReleaseView() {
        super.onReleaseView();
        this.rootView = null;
        this.loadingView = null;
        this.scrollView = null;
        this.photoContainer = null;
        this.photoGrid = null;
        this.headerView = null;
        this.infoContainer = null;
        this.verifyHint = null;
        this.basicSection = null;
        this.nameRow = null;
        this.nameTitle = null;
        this.nameArrow = null;
        this.nameValue = null;
        this.genderTitle = null;
        this.genderValue = null;
        this.birthdayTitle = null;
        this.birthdayArrow = null;
        this.birthdayValue = null;
        this.workSection = null;
        this.jobCategoryTitle = null;
        this.jobCategoryArrow = null;
        this.jobCategoryValue = null;
        this.jobDetailTitle = null;
        this.jobDetailArrow = null;
        this.jobDetailValue = null;
        this.companyTitle = null;
        this.companyArrow = null;
        this.companyValue = null;
        this.hometownSection = null;
        this.hometownRow = null;
        this.hometownTitle = null;
        this.hometownArrow = null;
        this.hometownValue = null;
        this.signatureRow = null;
        this.signatureTitle = null;
        this.signatureArrow = null;
        this.signatureEmptyText = null;
        this.signatureBody = null;
        this.voiceSignature = null;
        this.signatureDelete = null;
        this.signatureText = null;
        this.signatureAddHint = null;
        this.tagRow = null;
        this.tagTitle = null;
        this.tagArrow = null;
        this.tagEmptyText = null;
        this.tagFlow = null;
        this.tagAddHint = null;
        this.answerContainer = null;
        this.answerTitle = null;
        this.hobbyEmptyView = null;
        this.hobbyAddHint = null;
    }

    @Override
    public final void onPreCreateView(Bundle args) {
        this.userId = getArguments().getString("user_id");
        this.isSelf = this.userId.equals(PutongApp.accountManager.currentUserId());
        this.showButtons = getArguments().getBoolean("show_buttons");
        this.unused = false;
        this.from = getArguments().getString("from");
        this.openMediaPicker = getArguments().getBoolean("open_media_picker");
    }

    @Override
    public final void onViewReady(Bundle savedState) {
        super.onViewReady(savedState);
        this.photoGridView = (InflatedItemView) LayoutInflater.from(getHostActivity()).inflate(2131428114, this.photoContainer, false);
        // The inflated grid becomes a child of photoContainer. Child clipping is turned off, so
        // children may draw outside their bounds.
        this.photoContainer.addView(this.photoGridView);
        this.photoContainer.setClipChildren(false);
        // The layout's own grid and header come out of the tree. headerView is then nulled, so
        // nothing later touches the detached view.
        ViewUtils.remove(this.photoGrid);
        ViewUtils.remove(this.headerView);
        this.headerView = null;
        InflatedItemView photoGridView = this.photoGridView;
        this.scrollView.setInterceptTouchEvent(photoGridView);
        this.photoContainer.clipOffsets = new int[]{1, 0};
        // The tag flow is capped at three lines, with TagLinesListener attached for the line
        // count.
        this.tagFlow.setMaxLines(3, new TagLinesListener(this));
        UserProfile7 selfUser = PutongApp.data.users.currentUser();
        SearchPreferences preferences = selfUser.preferences;
        // schoolEditable starts at 1, and the pending check below can set it to 0.
        // categoryEditable is decided by the status test in its own declaration.
        int schoolEditable = 1;
        // The job category is locked once the school is verified or pending verification.
        int categoryEditable = preferences != null && selfUser.preferences.verification != null
                && selfUser.preferences.verification.studies != null
                && (VerificationStatus.verified == selfUser.preferences.verification.studies.status
                || VerificationStatus.pending == selfUser.preferences.verification.studies.status) ? 0 : 1;
        this.nameRow.setOnClickListener(new NameClickListener(this));
        this.birthdayValue.setOnClickListener(new BirthdayClickListener(this));
        View jobCategoryValue = this.jobCategoryValue;
        JobCategoryEditor categoryEditor = new JobCategoryEditor(this);
        if (categoryEditable != 0) {
            jobCategoryValue.setOnClickListener(new GuardedClickListener(this, jobCategoryValue, categoryEditor));
        }
        View jobDetailValue = this.jobDetailValue;
        JobDetailEditor detailEditor = new JobDetailEditor(this);
        jobDetailValue.setOnClickListener(new GuardedClickListener(this, jobDetailValue, detailEditor));
        // Every link from preferences down to studies is null-checked. Only a pending study status
        // sets schoolEditable to 0 here.
        if (selfUser.preferences != null && selfUser.preferences.verification != null
                && selfUser.preferences.verification.studies != null) {
            if (VerificationStatus.pending == selfUser.preferences.verification.studies.status) {
                schoolEditable = 0;
            } else {
                VerificationStatus verified = VerificationStatus.verified;
                VerificationStatus status = selfUser.preferences.verification.studies.status;
            }
        }
        View companyValue = this.companyValue;
        CompanyEditor companyEditor = new CompanyEditor(this);
        // The company row is clickable only while schoolEditable is still 1.
        if (schoolEditable != 0) {
            companyValue.setOnClickListener(new GuardedClickListener(this, companyValue, companyEditor));
        }
        View hometownRow = this.hometownRow;
        HometownEditor hometownEditor = new HometownEditor(this);
        hometownRow.setOnClickListener(new GuardedClickListener(this, hometownRow, hometownEditor));
        View tagRow = this.tagRow;
        PersonalityOptions personalityOptions = PersonalityOptions.instance;
        TagPickerAction tagPicker = new TagPickerAction(this, "personality", personalityOptions, 2131690862);
        tagRow.setOnClickListener(new GuardedClickListener(this, tagRow, tagPicker));
        // The text editor is set for 5 lines and 500 characters, with BioSaver writing the result
        // and BioProvider supplying the prefill.
        bindTextEditor(this.signatureRow, true, true, getString(2131690803), 5, 500, getString(2131690804), new BioSaver(this), new BioProvider(this));
        View signatureRow = this.signatureRow;
        BioEditor bioEditor = new BioEditor(this);
        signatureRow.setOnClickListener(new GuardedClickListener(this, signatureRow, bioEditor));
        this.hobbyAddHint.setOnClickListener(new AddAnswerClickListener(this));
        // The verify hint is visible only while the etiquette switch is on (0 is VISIBLE, 8 is
        // GONE). setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
        // to 16dp square first.
        if (SwitchStateChecker.isEtiquetteEnabled()) {
            this.verifyHint.setVisibility(0);
            Drawable drawable = getHostActivity().getResources().getDrawable(2131231637);
            drawable.setBounds(0, 0, DisplayUtils.dpToPx(16.0f), DisplayUtils.dpToPx(16.0f));
            this.verifyHint.setCompoundDrawables(drawable, null, null, null);
        } else {
            this.verifyHint.setVisibility(8);
        }
        // In the voice-signature experiment, any earlier presenter and subscription are released
        // before a new presenter is made. This keeps a repeated onViewReady from leaving an older
        // player or subscriber alive. The presenter's save state is observed through
        // UiHandler.mainThread.
        if (UiExperiment.isVoiceSignature()) {
            releaseVoice(this, EventType2.destroy);
            this.voicePlayer = new SignatureEditPresenter(getHostActivity());
            BehaviorSubject<Integer> saveState = this.voicePlayer.saveState;
            this.voiceSubscription = ((Observable) UiHandler.mainThread.apply(saveState)).subscribe(new VoiceEventHandler(this));
            this.voiceSignature.setOnClickListener(new VoiceSignatureClickListener(this));
            this.signatureDelete.setOnClickListener(new VoiceDeleteClickListener(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() instanceof MainAct) {
            ((MainAct) getActivity()).setMenuItemsVisible(false);
            inflater.inflate(2131492881, menu);
            MenuItem item = menu.findItem(2131297802);
            item.getActionView().setOnClickListener(new ProfileEditMenuClickAction(this, item));
        }
    }

    /**
     * Sends only the fields that differ between the draft and originalUser. It works on copies of
     * both users, and the copy of the original goes to the success handler for the photo
     * comparison in onSaved. A null diff means nothing changed, and the host simply finishes.
     */
    final void saveProfile() {
        UserProfile7 user = this.editingUser.copy();
        UserProfile7 originalUserCopy = this.originalUser.copy();
        UserProfile7 toSave = user.diff(this.originalUser);
        if (toSave != null) {
            if (UiExperiment.isVoiceSignature()) {
                // The save is tracked only inside the voice-signature experiment.
                PutongApp.eventTracker.track(true, "profile_edit.save", false, new Object[]{"value", "1"});
            }
            if (getHostActivity() != null) {
                getHostActivity().showProgress(2131690204, false);
            }
            // The diff goes out as JSON, with progress shown while the request runs.
            // SaveSuccessHandler is built with the sent diff and the original's copy, and
            // SaveErrorHandler with the fragment.
            PutongApp.data.users.update(UserProfile7.jsonAdapter.toJson(toSave), false).subscribe(new SaveSuccessHandler(this, toSave, originalUserCopy), new SaveErrorHandler(this));
            return;
        }
        // Nothing to save, so the host closes without a request and without a progress dialog.
        getHostActivity().finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.editingUser != null) {
            collectPhotos();
            try {
                // Lets the compiler accept the IOException catch below.
                if (false) {
                    throw (IOException) null;
                }
                outState.putByteArray("editing_user_new", UserProfile7.binaryAdapter.toBytes(this.editingUser));
            } catch (IOException e) {
            }
        }
    }

    /**
     * Redraws the form, then fills the six photo slots in order from mediaList. Slots past the end
     * of the list get null; for example, a user with two photos leaves slots 2 to 5 empty. Each
     * slot also gets a PhotoChangeAction for this user.
     */
    public final void bindPhotos(UserProfile7 user) {
        refreshUi(user);
        for (int i = 0; i < 6; i++) {
            DragGroup grid = this.photoGridView;
            ((ProfileMediaView) (grid.slots[0] == null ? (DragItem) grid.getChildAt(i) : grid.slots[i].card))
                    .setMediaAndRefresh(i < user.mediaList.size() ? user.mediaList.get(i) : null);
            DragGroup grid1 = this.photoGridView;
            ((ProfileMediaView) (grid1.slots[0] == null ? (DragItem) grid1.getChildAt(i) : grid1.slots[i].card)).setChangeAction(new PhotoChangeAction(this, user));
        }
    }

    /**
     * Rebuilds every field of the form from the given user, which is why each editor calls it
     * after changing the draft. Name, gender and birthday are read from editingUser rather than
     * from the argument. The gender label relies on genderOptions, which initOptions builds.
     */
    private void refreshUi(UserProfile7 user) {
        UserProfile6 profile = user.profile;
        // The title is a prefix string followed by the completeness number and a percent sign; a
        // completeness of 80 shows the prefix followed by 80%.
        getHostActivity().setTitle(getResources().getString(2131690167) + user.completeness() + "%");
        // In study mode the three work rows show the study category label, the major and the
        // school, with study titles and hints. Otherwise they show industry, department and
        // company, with work titles and hints.
        if (profile.studies.active) {
            this.jobCategoryValue.setText(getString(2131690825));
            this.jobDetailValue.setText(profile.studies.major);
            // The school name gets a parenthesized suffix only on the account's own profile, and
            // only when hideSchoolName is true. A null anywhere along preferences, verification or
            // studies counts as not hidden.
            if (this.isSelf) {
                if (user.preferences == null) {
                    this.companyValue.setText(profile.studies.school);
                } else if (user.preferences.verification == null || user.preferences.verification.studies == null
                        || user.preferences.verification.studies.hideSchoolName == null || !user.preferences.verification.studies.hideSchoolName.booleanValue()) {
                    this.companyValue.setText(profile.studies.school);
                } else {
                    this.companyValue.setText(profile.studies.school + "(" + getString(2131689654) + ")");
                }
            } else {
                this.companyValue.setText(profile.studies.school);
            }
            this.jobDetailTitle.setText(2131690818);
            this.companyTitle.setText(2131690823);
            this.companyValue.setHint(2131690824);
            this.jobDetailValue.setHint(2131690817);
        } else {
            this.jobCategoryValue.setText(profile.work.industry);
            this.jobDetailValue.setText(profile.work.department);
            this.jobDetailTitle.setText(2131690821);
            this.companyTitle.setText(2131690805);
            this.companyValue.setText(profile.work.company);
            this.companyValue.setHint(2131690806);
            this.jobDetailValue.setHint(2131690793);
        }
        this.hometownValue.setText(profile.hometown);
        // With no text signature, the grey empty prompt and the add hint show in place of the
        // text. With a text signature, the text shows in a darker grey and both are hidden. The
        // voice branch below may override these visibilities.
        if (TextUtils.isEmpty(user.description)) {
            this.signatureText.setTextColor(Color.parseColor("#b5b5b5"));
            this.signatureText.setVisibility(8);
            this.signatureEmptyText.setVisibility(0);
            this.signatureAddHint.setVisibility(0);
        } else {
            this.signatureText.setVisibility(0);
            this.signatureText.setText(user.description);
            this.signatureText.setTextColor(Color.parseColor("#9a9a9a"));
            this.signatureEmptyText.setVisibility(8);
            this.signatureAddHint.setVisibility(8);
        }
        if (UiExperiment.isVoiceSignature()) {
            // The empty prompt shows one of three states. While no voice URL exists it shows a
            // fixed voice prompt. When only the text is missing it shows a resource text. When
            // both exist it is hidden.
            if (TextUtils.isEmpty(user.signature.url)) {
                this.signatureEmptyText.setText("添加语音签名，获得优先曝光！");
                this.signatureEmptyText.setVisibility(0);
            } else if (TextUtils.isEmpty(user.description)) {
                this.signatureEmptyText.setText(2131689473);
                this.signatureEmptyText.setVisibility(0);
            } else {
                this.signatureEmptyText.setVisibility(8);
            }
            // The add hint shows only when both the voice URL and the text are empty. In every
            // other case the body with the voice view shows instead, so user.signature must be
            // non-null here.
            if (TextUtils.isEmpty(user.signature.url) && TextUtils.isEmpty(user.description)) {
                this.signatureAddHint.setVisibility(0);
                this.signatureAddHint.setText("+ 添加签名");
                this.signatureBody.setVisibility(8);
            } else {
                this.signatureAddHint.setVisibility(8);
                this.signatureBody.setVisibility(0);
                this.voiceSignature.setSignature(user.signature);
            }
            // The delete control appears only while a voice URL exists.
            if (TextUtils.isEmpty(user.signature.url)) {
                this.signatureDelete.setVisibility(8);
            } else {
                this.signatureDelete.setVisibility(0);
            }
        } else {
            // Outside the experiment, the voice body stays hidden.
            this.signatureBody.setVisibility(8);
        }
        // BioTextFitter runs on the signature text after its content and visibility are final.
        BioTextFitter.instance.call(this.signatureText);
        // Only tags that pass PersonalityTagFilter appear in the flow. With none, the empty text
        // and the add hint show instead.
        List<Label> personalities = CollectionUtils.filter((Collection) user.profile.tags, (Func1) PersonalityTagFilter.instance);
        if (personalities.isEmpty()) {
            this.tagFlow.setVisibility(8);
            this.tagEmptyText.setVisibility(0);
            this.tagAddHint.setVisibility(0);
        } else {
            this.tagFlow.setVisibility(0);
            this.tagEmptyText.setVisibility(8);
            this.tagAddHint.setVisibility(8);
            this.tagFlow.setTags(new TagTextBuilder(personalities));
        }
        if (profile.answers.isEmpty()) {
            this.hobbyEmptyView.setVisibility(0);
        } else {
            this.hobbyEmptyView.setVisibility(8);
        }
        // Clears answer rows left by earlier calls, keeping the first child (the title group) and
        // the last (the add hint). With the title, two rows and the hint there are four children,
        // and removeViews(1, 2) drops the two rows. On the first call there are only two children,
        // so nothing is removed.
        this.answerContainer.removeViews(1, this.answerContainer.getChildCount() - 2);
        for (SurveyAnswer answer : profile.answers) {
            SignatureRowView row = (SignatureRowView) LayoutInflater.from(getHostActivity()).inflate(2131427932, this.answerContainer, false);
            row.bind(answer);
            // Each row is inserted before the last child, so the rows keep the answers' order and
            // the add hint stays at the bottom.
            this.answerContainer.addView(row, this.answerContainer.getChildCount() - 1);
            Question2 question = PutongApp.data.questions.find(answer.questionId);
            // An answer whose question id isn't found still gets a row, but no editor is bound to
            // that row.
            if (question != null) {
                bindTextEditor(row, true, true, question.text, 10, 500, null, new AnswerSaver(this, answer), new AnswerProvider(answer));
            }
        }
        this.nameValue.setText(user.name);
        // Gender and birthday come from the draft, so editingUser and its preferences must be set
        // whenever this runs.
        this.genderValue.setText(this.genderOptions[this.editingUser.gender.code]);
        this.birthdayValue.setText(TextFormatter.birthdayFormat.format(this.editingUser.preferences.birthdate));
    }

    /**
     * Rebuilds editingUser.mediaList from the grid in slot order, stopping at the first empty
     * slot. It returns how many of the collected photos are not at the normal processing level.
     * For example, with a normal photo, then a pending one, then an empty slot, the list gets two
     * items and 1 is returned.
     */
    public final int collectPhotos() {
        int draftCount = 0;
        // Without the grid, the draft is left alone and 0 is returned.
        if (this.photoGridView != null) {
            List<Media> list = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                DragGroup grid = this.photoGridView;
                if (((ProfileMediaView) (grid.slots[0] == null ? (DragItem) grid.getChildAt(i) : grid.slots[i].card)).isEmpty()) {
                    break;
                }
                DragGroup grid1 = this.photoGridView;
                list.add(((ProfileMediaView) (grid1.slots[0] == null ? (DragItem) grid1.getChildAt(i) : grid1.slots[i].card)).media);
                DragGroup grid2 = this.photoGridView;
                if (((ProfileMediaView) (grid2.slots[0] == null ? (DragItem) grid2.getChildAt(i) : grid2.slots[i].card)).media.kind != ProcessingLevel.normal) {
                    draftCount++;
                }
            }
            // This needs a non-null draft; onSaveInstanceState checks for one before calling.
            this.editingUser.mediaList = list;
        }
        return draftCount;
    }

    /**
     * Builds a free-standing clickable hint row, used as the footer or custom view of the tag,
     * province and city dialogs. It is inflated without a parent, so the dialog supplies its
     * layout.
     */
    public final TextView createHintView(View.OnClickListener listener) {
        TextView hintTextView = (TextView) LayoutInflater.from(getHostActivity()).inflate(2131427708, null, false);
        hintTextView.setHint(2131690853);
        hintTextView.setBackgroundResource(2131233337);
        hintTextView.setOnClickListener(listener);
        return hintTextView;
    }

    /**
     * Makes anchorView open a text dialog. The settings go into a TextEditAction, which is wrapped
     * in a GuardedClickListener with the fragment and the anchor. The argument order changes on
     * the way: multiLine moves after maxLength, and the provider comes before the saver.
     */
    public final void bindTextEditor(View anchorView, boolean useDefaultFilter, boolean multiLine, String title, int lines, int maxLength, String hint, ValueCallback<String> saveText, ValueProvider<String> getText) {
        TextEditAction action = new TextEditAction(this, useDefaultFilter, title, lines, maxLength, multiLine, hint, getText, saveText);
        anchorView.setOnClickListener(new GuardedClickListener(this, anchorView, action));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131428096, container, false);
        this.rootView = (TouchInterceptLayout) view;
        ViewGroup root = (ViewGroup) view;
        this.loadingView = (LoadingView) root.getChildAt(0);
        this.scrollView = (TouchScrollView) root.getChildAt(1);
        this.photoContainer = (PhotoContainer) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        this.photoGrid = (ScrollInterceptFrame) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.headerView = ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.infoContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2);
        this.verifyHint = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        this.basicSection = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        this.nameRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(1);
        this.nameTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.nameArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.nameValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(1)).getChildAt(2);
        this.genderTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(2)).getChildAt(0);
        this.genderValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(2)).getChildAt(1);
        this.birthdayTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(3)).getChildAt(0);
        this.birthdayArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(3)).getChildAt(1);
        this.birthdayValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(1)).getChildAt(3)).getChildAt(2);
        this.workSection = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(2);
        this.jobCategoryTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        this.jobCategoryArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(1)).getChildAt(1);
        this.jobCategoryValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(1)).getChildAt(2);
        this.jobDetailTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(2)).getChildAt(0);
        this.jobDetailArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(2)).getChildAt(1);
        this.jobDetailValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(2)).getChildAt(2);
        this.companyTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(3)).getChildAt(0);
        this.companyArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(3)).getChildAt(1);
        this.companyValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(3)).getChildAt(2);
        this.hometownSection = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(3);
        this.hometownRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1);
        this.hometownTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        this.hometownArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        this.hometownValue = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1)).getChildAt(2);
        this.signatureRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(4);
        this.signatureTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(0);
        this.signatureArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(1);
        this.signatureEmptyText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(0)).getChildAt(2);
        this.signatureBody = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(1);
        this.voiceSignature = (AudioSignatureView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(1)).getChildAt(0);
        this.signatureDelete = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(1)).getChildAt(1);
        this.signatureText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(2);
        this.signatureAddHint = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(4)).getChildAt(3);
        this.tagRow = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(5);
        this.tagTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(0)).getChildAt(0);
        this.tagArrow = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(0)).getChildAt(1);
        this.tagEmptyText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(0)).getChildAt(2);
        this.tagFlow = (SpannableTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(1);
        this.tagAddHint = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(2);
        // The answer container starts with two children: a title group and hobbyAddHint. refreshUi
        // inserts the answer rows between them.
        this.answerContainer = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(2))
                .getChildAt(6);
        this.answerTitle = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(0)).getChildAt(0);
        this.hobbyEmptyView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(0)).getChildAt(1);
        this.hobbyAddHint = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(1);
        return view;
    }

    /**
     * Builds the two gender labels from resources. For the own profile it also parses the option
     * file in the background, unless an earlier instance has already loaded it into the static
     * field.
     */
    public static void initOptions(ProfileEditFrag frag, Bundle bundle) {
        frag.genderOptions = new String[]{frag.getHostActivity().getResources().getString(2131691110),
                frag.getHostActivity().getResources().getString(2131691109)};
        if (frag.isSelf && profileOptions == null) {
            Tasks.runInBackground(LoadOptionsTask.instance);
        }
    }

    /**
     * Sets the screen title only on the account's own profile.
     */
    public static void initTitle(ProfileEditFrag frag, Bundle bundle) {
        if (frag.isSelf) {
            frag.getHostActivity().setTitle(frag.getString(2131689967));
        }
    }

    public static Boolean isDestroyEvent(EventType2 event) {
        return event == EventType2.destroy;
    }

    /**
     * Destroys the presenter and ends the live save-state subscription. Both steps check for null
     * first, so onViewReady can call this before any presenter exists.
     */
    public static void releaseVoice(ProfileEditFrag frag, EventType2 event) {
        if (frag.voicePlayer != null) {
            frag.voicePlayer.destroy();
        }
        Subscription subscription = frag.voiceSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Records the screen as shown and enables the options menu. For the own profile, it also
     * fetches the questions once on the io scheduler. The values are dropped into an
     * EmptyObserver, so only the load's side effects remain.
     */
    public static void initTracking(ProfileEditFrag frag, Bundle bundle) {
        PutongApp.eventTracker.trackShown("self.profile.edit.shown");
        frag.setHasOptionsMenu(true);
        if (frag.isSelf) {
            Observable stream = PutongApp.data.questions.loader.load().take(1);
            Scheduler scheduler = Schedulers.io();
            Observable source = stream.subscribeOn(scheduler);
            Observable scheduled = source;
            EmptyObserver observer = new EmptyObserver(null);
            scheduled.subscribe(observer);
        }
    }

    /**
     * Marks another user's profile as viewed, unless show_buttons was set. With a saved bundle, it
     * tries to read the draft stored under editing_user_new. When one is found, it is drawn at
     * once and hasEditingUser is set; onUsersLoaded merges it later.
     */
    public static void restoreState(ProfileEditFrag frag, Bundle bundle) {
        if (!frag.isSelf && !frag.showButtons) {
            PutongApp.data.visits.markViewed(frag.userId);
        }
        if (bundle != null) {
            frag.editingUser = UserProfile7.binaryAdapter.fromBytes(bundle.getByteArray("editing_user_new"));
            if (frag.editingUser != null) {
                frag.hasEditingUser = true;
                frag.bindPhotos(frag.editingUser);
            } else {
                frag.hasEditingUser = false;
            }
        }
        // MediaPickerOpener runs before the next draw of the content view. Arrivals from
        // personal_less_info_frag scroll to the signature inside a post, so the scroll happens
        // after layout.
        ViewUtils.onPreDraw(frag.getHostActivity().findViewById(android.R.id.content), new MediaPickerOpener(frag));
        if ("personal_less_info_frag".equals(frag.from)) {
            frag.scrollView.post(new ScrollToBioTask(frag));
        }
    }

    /**
     * On the start event, while no user has loaded, the form is hidden as INVISIBLE (keeping its
     * layout) and the loading view is shown. onUsersLoaded reverses both.
     */
    public static void showLoadingIfEmpty(ProfileEditFrag frag, EventType2 event) {
        if (event == EventType2.start && frag.originalUser == null) {
            frag.scrollView.setVisibility(4);
            frag.loadingView.setVisibility(0);
        }
    }

    /**
     * combineLatest waits until both the viewed user and the account user have emitted, then emits
     * a pair whenever either one changes. The pair holds the viewed user first and the account
     * user second.
     */
    public static Observable loadUsers(ProfileEditFrag frag) {
        return Observable.combineLatest(PutongApp.data.users.observeUser(frag.userId), PutongApp.data.users.observeUser(PutongApp.accountManager.currentUserId()), UserPairZipper.instance);
    }

    /**
     * Runs on every emission of the pair. Without a draft, editingUser becomes a copy of the fresh
     * user. With a draft (restored, or left by an earlier emission), it becomes a fresh copy that
     * keeps only the draft's description, media list, profile and extras, so all other fields
     * follow the loaded data. For a draft at profile revision 3 and a load at revision 5, the
     * carried profile is set to 5 first.
     */
    public static void onUsersLoaded(ProfileEditFrag frag, Pair3 pair) {
        frag.originalUser = (UserProfile7) pair.first;
        frag.remoteUser = (UserProfile7) pair.second;
        // The form is shown and the loading view goes INVISIBLE.
        frag.scrollView.setVisibility(0);
        frag.loadingView.setVisibility(4);
        if (frag.editingUser != null) {
            UserProfile7 restored = frag.editingUser;
            // The draft takes the loaded revision before its profile is carried over, so the
            // saved diff is based on the current revision.
            if (frag.originalUser.profile.revision != restored.profile.revision) {
                restored.profile.revision = frag.originalUser.profile.revision;
            }
            frag.editingUser = frag.originalUser.copy();
            frag.editingUser.description = restored.description;
            frag.editingUser.mediaList = restored.mediaList;
            frag.editingUser.profile = restored.profile;
            frag.editingUser.extras = restored.extras;
        } else {
            frag.editingUser = frag.originalUser.copy();
        }
        frag.bindPhotos(frag.editingUser);
    }

    /**
     * Shows the tag arrow whatever line count it receives.
     */
    public static void showTagArrow(ProfileEditFrag frag, int lines) {
        frag.tagArrow.setVisibility(0);
    }

    /**
     * Handles the presenter's save events. Event 1 copies the account user's voice signature into
     * the draft, and event 2 copies its text description. Both set signatureChanged and redraw the
     * form; any other value is ignored.
     */
    public static void onVoiceEvent(ProfileEditFrag frag, Integer event) {
        UserProfile7 selfUser = PutongApp.data.users.currentUser();
        if (1 == event.intValue()) {
            frag.signatureChanged = true;
            frag.editingUser.signature = selfUser.signature.copy();
            frag.refreshUi(frag.editingUser);
        } else if (2 == event.intValue()) {
            frag.signatureChanged = true;
            frag.editingUser.description = selfUser.description;
            frag.refreshUi(frag.editingUser);
        }
    }

    /**
     * With no recording yet, a tap starts the presenter's editor; otherwise it plays the
     * recording.
     */
    public static void onVoiceSignatureClick(ProfileEditFrag frag, View view) {
        if (frag.voiceSignature.needsRecording()) {
            frag.voicePlayer.startEdit(true, "profile_edit_1");
        } else {
            frag.voiceSignature.play("profile_edit");
        }
    }

    /**
     * Stops playback, tracks the tap, and asks for confirmation with fixed texts. Only the
     * positive button, through VoiceDeleteConfirm, goes on toward deletion. The dialog can also be
     * cancelled.
     */
    public static void onVoiceDeleteClick(ProfileEditFrag frag, View view) {
        frag.voiceSignature.stopPlaying();
        PutongApp.eventTracker.track(true, "profile_edit.signature_delete.click", false, new Object[0]);
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.titleText("\u786e\u5b9a\u5220\u9664").messageText("\u786e\u5b9a\u8981\u5220\u9664\u8bed\u97f3\u7b7e\u540d\u5417\uff1f")
                .positiveLabel("\u597d", new VoiceDeleteConfirm(frag)).negativeLabel("\u53d6\u6d88").cancelable(true).show();
    }

    /**
     * Opens the profile screen for this user. When the fragment has no host activity, the action
     * view's context is used to build the intent.
     */
    public static void openPreview(ProfileEditFrag frag, MenuItem item, View view) {
        frag.startActivity(ProfileAct.createIntent(frag.getHostActivity() == null ? item.getActionView().getContext() : frag.getHostActivity(),
                frag.userId, "profile_frag_menu", false, true));
    }

    /**
     * Finishes the host first, then reports a changed main photo. When the sent diff has media
     * whose first URL differs from the original's first URL, each of ugly_alert_button,
     * ugly_alert_button_special_one and a mug-shot host tracks its own event, and the first also
     * sets two preferences. Here from must be non-null and the host must be a ProfileEditAct. The
     * self-profile store is told about the save in every case.
     */
    public static void onSaved(ProfileEditFrag frag, UserProfile7 saved, UserProfile7 original, SaveResult result) {
        frag.getHostActivity().finish();
        if (saved.mediaList != null && saved.mediaList.size() > 0 && !original.mediaList.get(0).url.equals(saved.mediaList.get(0).url)) {
            if (frag.from.equals("ugly_alert_button")) {
                PutongApp.eventTracker.track(true, "change_photo_confirmation", false, new Object[0]);
                Prefs.photoChangeConfirmed.set(true);
                Prefs.photoChangeReported.set(true);
            }
            if (((ProfileEditAct) frag.getHostActivity()).fromMugShot) {
                PutongApp.eventTracker.track(true, "change_photo_confirmation_mug_shot", false, new Object[0]);
            }
            if (frag.from.equals("ugly_alert_button_special_one")) {
                PutongApp.eventTracker.track(true, "change_photo_confirm_female_alert", false, new Object[0]);
            }
        }
        PutongApp.data.selfProfile.onUserSaved(PutongApp.data.users.currentUser());
    }

    public static void retrySave(ProfileEditFrag frag) {
        frag.saveProfile();
    }

    /**
     * When a host exists, hides the progress dialog and offers a retry built with SaveRetryAction
     * for this fragment.
     */
    public static void onSaveFailed(ProfileEditFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            if (frag.getHostActivity() != null) {
                frag.getHostActivity().hideProgress();
            }
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.message(2131690868).positiveButton(2131689527, new SaveRetryAction(frag)).negative(2131689481).show();
        }
    }

    /**
     * Saves without the photos that aren't at the normal level; draftCount is the value
     * collectPhotos returned. When every photo is such a draft (for example two of two), the
     * original's list comes back instead of an empty list. Otherwise, for example with one of
     * three, the two normal photos are kept.
     */
    public static void discardDraftMedia(ProfileEditFrag frag, int draftCount) {
        PutongApp.eventTracker.track(true, "media_optimize.upload_discard", false, new Object[0]);
        if (draftCount == frag.editingUser.mediaList.size()) {
            frag.editingUser.mediaList = frag.originalUser.mediaList;
        } else {
            frag.editingUser.mediaList = CollectionUtils.filter((Collection) frag.editingUser.mediaList, (Func1) NormalMediaFilter.instance);
        }
        frag.saveProfile();
    }

    /**
     * Reads the grid back into the draft and refreshes the completeness title from the given user.
     */
    public static void onPhotosChanged(ProfileEditFrag frag, UserProfile7 user) {
        frag.collectPhotos();
        frag.getHostActivity().setTitle(frag.getResources().getString(2131690167) + user.completeness() + "%");
    }

    /**
     * Defers the fitting to TextSizeFitter until the view has a size.
     */
    public static void fitTextSize(TextView view) {
        ViewUtils.onSizeReady(view, new TextSizeFitter(view));
    }

    /**
     * Matches the first entry of UserProfile6.tagCategories. The label's category must be
     * non-null, because equals is called on it.
     */
    public static Boolean isPersonalityTag(Label label) {
        return label.category.equals(UserProfile6.tagCategories[0]);
    }

    /**
     * The 19dp value is converted to pixels with TypedValue, where unit 1 is dip. The other
     * constants are passed through unchanged.
     */
    public static SpannableStringBuilder buildTagText(List list, Integer index, Boolean showAll) {
        return TextFormatter.buildTagText(list, null, index.intValue(), showAll.booleanValue(), 9,
                (int) TypedValue.applyDimension(1, 19.0F, DisplayUtils.displayMetrics()), 6.0F);
    }

    /**
     * A blank value removes the answer from the draft; otherwise the value is overwritten in
     * place. Nothing is redrawn here, because saveText redraws after its callback.
     */
    public static void saveAnswer(ProfileEditFrag frag, SurveyAnswer answer, String value) {
        if (CollectionUtils.isBlank(value)) {
            frag.editingUser.profile.answers.remove(answer);
        } else {
            answer.value = value;
        }
    }

    public static String answerValue(SurveyAnswer answer) {
        return answer.value;
    }

    /**
     * An editor runs only once the option lists are parsed and the draft exists; earlier taps are
     * dropped without any message. The anchor takes focus before the action runs.
     */
    public static void runIfReady(ProfileEditFrag frag, View view, VoidCallback2 action, View clicked) {
        if (profileOptions != null && frag.editingUser != null) {
            view.requestFocus();
            action.call();
        }
    }

    /**
     * Hides the progress dialog, but only while the fragment still has a host.
     */
    public static void dismissProgress(ProfileEditFrag frag, SaveResult result) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
    }

    /**
     * Rolls the draft's hide flag back to the original's value before offering a retry, so the
     * form does not keep a value whose save failed. The retry is built with HideSchoolRetryAction.
     */
    public static void onHideSchoolFailed(ProfileEditFrag frag, Throwable e) {
        frag.editingUser.preferences.verification.studies.hideSchoolName = frag.originalUser.preferences.verification.studies.hideSchoolName;
        if (frag.getHostActivity() != null) {
            if (frag.getHostActivity() != null) {
                frag.getHostActivity().hideProgress();
            }
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.message(2131690868).positiveButton(2131689527, new HideSchoolRetryAction(frag)).negative(2131689481).show();
        }
    }

    /**
     * Opens a single-line dialog of up to 50 characters, prefilled with the draft's name and
     * filtered through NameFilter. NameSaver receives the result.
     */
    public static void editName(ProfileEditFrag frag, View view) {
        InputDialogs.builder(frag.getHostActivity()).lines(1).maxLength(50).prefill(frag.editingUser.name).onInput(new NameSaver(frag)).filter(NameFilter.instance).build().show();
    }

    /**
     * Opens a date picker that reads the draft's birthdate through BirthdayProvider and writes it
     * through BirthdaySaver.
     */
    public static void editBirthday(ProfileEditFrag frag, View view) {
        InputDialogs.showDatePicker(frag.getHostActivity(), new BirthdayProvider(frag), new BirthdaySaver(frag), BirthdayCallback.instance);
    }

    /**
     * Lists the industries from the option file, so profileOptions must be non-null here. A
     * selection goes to JobCategorySelector, and the neutral button to JobCategoryClearAction.
     */
    public static void pickJobCategory(ProfileEditFrag frag) {
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title(2131690813).items(profileOptions.industry).onItemSelected(new JobCategorySelector(frag)).negative(2131689481).neutralButton(2131689483, new JobCategoryClearAction(frag)).show();
    }

    /**
     * In study mode, the major is free text of up to 80 characters. In work mode, the departments
     * for the draft's industry are listed, with the general entry used when the industry has no
     * list.
     */
    public static void editJobDetail(ProfileEditFrag frag) {
        if (frag.editingUser.profile.studies.active) {
            InputDialogs.builder(frag.getHostActivity()).filter(InputUtils.defaultFilter).heading(frag.getString(2131690816)).lines(1).maxLength(80)
                    .hint(frag.getString(2131690817)).prefill(frag.editingUser.profile.studies.major).onInput(new MajorSaver(frag)).build().show();
        } else {
            List<String> list = profileOptions.department.get(frag.editingUser.profile.work.industry) == null ? profileOptions.department.get("general")
                    : profileOptions.department.get(frag.editingUser.profile.work.industry);
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(2131690807).items(list).onItemSelected(new JobDetailSelector(frag)).negative(2131689481).neutralButton(2131689483, new JobDetailClearAction(frag)).show();
        }
    }

    /**
     * A verified school is not renamed here. Instead, the dialog shows the school's name and a
     * toggle for hiding it, and HideSchoolConfirm runs on confirm. Otherwise a free-text dialog of
     * up to 80 characters edits the school in study mode or the company in work mode, with a
     * matching heading, hint and prefill.
     */
    public static void editCompany(ProfileEditFrag frag) {
        boolean schoolVerified = frag.editingUser.profile.studies.verified;
        boolean checked = true;
        int schoolTitleRes = 2131690823;
        if (schoolVerified) {
            View view = LayoutInflater.from(frag.getHostActivity()).inflate(2131428099, null);
            ((EmoticonTextView) view.findViewById(2131298561)).setText(frag.editingUser.profile.studies.school);
            GestureTracker toggle = (GestureTracker) view.findViewById(2131297337);
            // A null hideSchoolName leaves the toggle unchecked; checked is true throughout, so
            // the toggle is on only when the flag is true.
            InputUtils.setChecked(toggle, frag.editingUser.preferences.verification.studies.hideSchoolName == null || !frag.editingUser.preferences.verification.studies.hideSchoolName.booleanValue() ? false : checked);
            toggle.setOnClickListener(new HideSchoolToggle(frag, toggle));
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(2131690823).customView(view).negativeLabel(frag.getString(2131689481)).positiveButton(2131689531, new HideSchoolConfirm(frag)).build()
                    .show();
        } else {
            InputDialogs.builder(frag.getHostActivity()).filter(InputUtils.defaultFilter).heading(frag.getString(!frag.editingUser.profile.studies.active ? 2131690805 : schoolTitleRes)).lines(1)
                    .maxLength(80).hint(frag.getString(frag.editingUser.profile.studies.active ? 2131690824 : 2131690806))
                    .prefill(frag.editingUser.profile.studies.active ? frag.editingUser.profile.studies.school : frag.editingUser.profile.work.company).onInput(new CompanySaver(frag))
                    .build().show();
        }
    }

    /**
     * Starts a three-step dialog chain: the province list (step 0), the city list (step 1) and
     * free-text input (step 2). The moveTo calls further down jump between these indices.
     */
    public static void pickHometown(ProfileEditFrag frag) {
        frag.getHostActivity();
        DialogKeyController chain = new DialogKeyController();
        chain.steps = new app.model.Func1[]{new ProvinceStep(frag), new CityStep(frag), new HometownInputStep(frag)};
        chain.start();
    }

    public static List personalityOptions(InterestProfile options) {
        return options.personality;
    }

    /**
     * Stores the cleaned text without redrawing; saveBio does the same and then redraws.
     */
    public static void setBio(ProfileEditFrag frag, String text) {
        frag.editingUser.description = CollectionUtils.clean(text);
    }

    public static String bio(ProfileEditFrag frag) {
        return frag.editingUser.description;
    }

    /**
     * In the voice experiment, playback stops and the presenter opens, with its entry tag chosen
     * by whether the account user's current description is empty. Otherwise a text dialog of 5
     * lines and 500 characters edits the draft's description.
     */
    public static void editBio(ProfileEditFrag frag) {
        if (UiExperiment.isVoiceSignature()) {
            frag.voiceSignature.stopPlaying();
            if (TextUtils.isEmpty(PutongApp.data.users.currentUser().description)) {
                frag.voicePlayer.startEdit(true, "profile_edit_3");
            } else {
                frag.voicePlayer.startEdit(true, "profile_edit_2");
            }
        } else {
            InputDialogs.Builder builder = InputDialogs.builder(frag.getHostActivity()).filter(InputUtils.defaultFilter).heading(frag.getString(2131690803)).lines(5).maxLength(500);
            // 64 is the same flag value that showTextEditor sets for multi-line input.
            builder.inputFlags = 64;
            builder.hint(frag.getString(2131690804)).prefill(frag.editingUser.description).onInput(new BioInputSaver(frag)).build().show();
        }
    }

    /**
     * Loads the questions once on the io scheduler. The stream is wrapped with the fragment in
     * BindingOnSubscribe, and QuestionsHandler receives the result.
     */
    public static void addAnswer(ProfileEditFrag frag, View view) {
        Observable stream = PutongApp.data.questions.loader.load().take(1);
        Scheduler scheduler = Schedulers.io();
        Observable source = stream.subscribeOn(scheduler);
        Observable scheduled = source;
        ObservableSupplier onSubscribe = new ObservableSupplier(frag, scheduled);
        Observable.create(new BindingOnSubscribe(frag, onSubscribe)).subscribe(new QuestionsHandler(frag));
    }

    /**
     * The text must be non-null.
     */
    public static String trim(String text) {
        return text.trim();
    }

    /**
     * Only name is lowercased, so expected must already be in lowercase. Expected "abc" matches
     * the name "ABC", while expected "ABC" matches no name.
     */
    public static Boolean matchesLowerCase(String expected, String name) {
        return name.toLowerCase().equals(expected);
    }

    /**
     * Picks the default or the plain input filter according to the flag, and sets the multi-line
     * flag to 64 or 0. The prefill is fetched from getText when the dialog opens, and
     * TextInputSaver wraps the saver.
     */
    public static void showTextEditor(ProfileEditFrag frag, boolean useDefaultFilter, String title, int lines, int maxLength, boolean multiLine, String hint, ValueProvider getText,
            ValueCallback saveText) {
        InputDialogs.Builder builder = InputDialogs.builder(frag.getHostActivity()).filter(useDefaultFilter ? InputUtils.defaultFilter : InputUtils.plainFilter).heading(title).lines(lines).maxLength(maxLength);
        builder.inputFlags = multiLine ? 64 : 0;
        builder.hint(hint).prefill((String) getText.call()).onInput(new TextInputSaver(frag, saveText)).build().show();
    }

    /**
     * Collects the values of the draft's tags that pass TagCategoryFilter for the category. It
     * then starts a two-step chain: the multi-select list (step 0) and a free-input dialog for a
     * new tag (step 1).
     */
    public static void pickTags(ProfileEditFrag frag, String category, Func1 options, int titleRes) {
        ArrayList list = CollectionUtils.filter((Collection) frag.editingUser.profile.tags, (Func1) new TagCategoryFilter(category));
        ArrayList values = list == null ? new ArrayList<>() : CollectionUtils.map((Collection) list, (Func1) TagValueMapper.instance);
        frag.getHostActivity();
        DialogKeyController chain = new DialogKeyController();
        chain.steps = new app.model.Func1[]{new TagSelectStep(frag, values, options, titleRes, category), new TagInputStep(frag)};
        chain.start();
    }

    /**
     * In the new tag UI, every tag counts as being in the category.
     */
    public static Boolean isInCategory(String category, Label label) {
        return UiExperiment.isNewTagUi() ? true : label.category.equals(category);
    }

    public static String tagValue(Label label) {
        return label.value;
    }

    /**
     * Builds the multi-select tag list. list holds the chosen values and is the same list that the
     * selection callback and the confirm action update.
     */
    public static Dialog2 createTagDialog(ProfileEditFrag frag, List list, Func1 options, int titleRes, String category, DialogKeyController chain) {
        Object[] results = chain.args;
        chain.args = null;
        // Exactly one extra means the input step returned a typed tag. It is put first unless it
        // is blank or already present. chain.args is cleared, so reopening the list does not add
        // the tag again.
        if (results != null && results.length == 1) {
            String added = (String) results[0];
            if (!list.contains(added) && !CollectionUtils.isBlank(added)) {
                list.add(0, added);
            }
        }
        // Chosen values lead and the remaining options follow. For example, chosen [a, b] and
        // options [b, c, d] give items [a, b, c, d], with indices 0 and 1 preselected.
        ArrayList items = new ArrayList<>((Collection) options.call(profileOptions));
        items.removeAll(list);
        items.addAll(0, list);
        Integer[] selected = new Integer[list.size()];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = i;
        }
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder multiBuilder = builder.title(titleRes).items(items).multiSelect();
        // The ten-item cap, with its toast, applies only outside the new tag UI.
        if (!UiExperiment.isNewTagUi()) {
            multiBuilder.maxSelection(10, TagLimitCallback.instance);
        }
        return multiBuilder.selectedIndices(selected, new TagSelectionCallback(list)).footerView(frag.createHintView(new TagAddClickListener(chain)), false)
                .positiveButton(2131689531, new TagConfirmAction(frag, list, category, chain)).negativeButton(2131689481, new TagCancelAction(chain)).build();
    }

    /**
     * With autoDismiss off, closing the input dialog is left to the chain.
     */
    public static Dialog2 createTagInputDialog(ProfileEditFrag frag, DialogKeyController chain) {
        return InputDialogs.builder(frag.getHostActivity()).filter(InputUtils.defaultFilter).chain(chain).maxLength(50).autoDismiss(false).build();
    }

    public static void showTagLimitToast() {
        ToastUtil.show(2131690798);
    }

    /**
     * Replaces list with the text of the items passed in. The indices and the dialog are not read.
     */
    public static void updateSelection(List list, Dialog2 dialog, Integer[] indices, CharSequence[] items) {
        list.clear();
        for (CharSequence item : items) {
            list.add(item.toString());
        }
    }

    /**
     * Jumps to the tag chain's input step without extras.
     */
    public static void openTagInput(DialogKeyController chain, View view) {
        chain.moveTo(1, null);
    }

    /** Set once the tags were edited on this page; the save is tracked with it. */
    public boolean tagsChanged;

    /**
     * In the new tag UI, the whole tag list is replaced by the chosen values mapped with
     * NewTagMapper, which drops tags of other categories too. In the old UI with nothing chosen,
     * only the tags passing OtherCategoryFilter stay. Otherwise the tags passing
     * RemainingCategoryFilter stay, and the chosen ones are appended through AddedTagMapper.
     */
    public static void applyTags(ProfileEditFrag frag, List list, String category, DialogKeyController chain) {
        if (UiExperiment.isNewTagUi()) {
            frag.editingUser.profile.tags.clear();
            frag.editingUser.profile.tags.addAll(CollectionUtils.map((Collection) list, (Func1) new NewTagMapper(category)));
        } else if (list.isEmpty()) {
            frag.editingUser.profile.tags = CollectionUtils.filter((Collection) frag.editingUser.profile.tags, (Func1) new OtherCategoryFilter(category));
        } else {
            frag.editingUser.profile.tags = CollectionUtils.filter((Collection) frag.editingUser.profile.tags, (Func1) new RemainingCategoryFilter(category));
            frag.editingUser.profile.tags.addAll(CollectionUtils.map((Collection) list, (Func1) new AddedTagMapper(category)));
        }
        frag.tagsChanged = true;
        frag.refreshUi(frag.editingUser);
        // The chain's dialog closes without an exit animation, with the dismissal run on the UI
        // thread. The same two steps close the other chain dialogs below.
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(dialog));
    }

    public static void dismissTagDialog(DialogKeyController chain) {
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(dialog));
    }

    public static Label newTag(String category, String value) {
        return new Label(category, value);
    }

    /**
     * Same test as isNotCategory: true when the label's category differs.
     */
    public static Boolean isOtherCategory(String category, Label label) {
        return !label.category.equals(category);
    }

    public static Boolean isNotCategory(String category, Label label) {
        return !label.category.equals(category);
    }

    public static Label createTag(String category, String value) {
        return new Label(category, value);
    }

    /**
     * Runs the field's saver and then redraws, so savers such as saveAnswer don't have to redraw
     * themselves.
     */
    public static void saveText(ProfileEditFrag frag, ValueCallback saveText, String text) {
        saveText.call(text);
        frag.refreshUi(frag.editingUser);
    }

    /**
     * Maps the loaded entries through QuestionLookup, drops nulls and any questions the draft
     * already answers, and takes the remaining texts. With none left, an info dialog shows.
     * Otherwise a two-step chain opens: the question list, then the answer input. texts and
     * questions share one order, so a list position indexes questions directly.
     */
    public static void onQuestionsLoaded(ProfileEditFrag frag, List list) {
        ArrayList questions = CollectionUtils.filter((Collection) CollectionUtils.filter((Collection) CollectionUtils.map((Collection) list, (Func1) QuestionLookup.instance), (Func1) NonNullQuestionFilter.instance),
                (Func1) new UnansweredQuestionFilter(frag));
        ArrayList texts = CollectionUtils.map((Collection) questions, (Func1) QuestionTextMapper.instance);
        if (texts.size() == 0) {
            Act act = frag.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.title(2131690795).message(2131690831).build().show();
        } else {
            frag.getHostActivity();
            DialogKeyController chain = new DialogKeyController();
            chain.steps = new app.model.Func1[]{new QuestionListStep(frag, texts), new AnswerInputStep(frag, questions)};
            chain.start();
        }
    }

    public static Question2 findQuestion(String id) {
        return PutongApp.data.questions.find(id);
    }

    public static Boolean isPresent(Question2 question) {
        return question != null;
    }

    /**
     * Compares the question's id with the ids of the draft's answers.
     */
    public static Boolean isUnanswered(ProfileEditFrag frag, Question2 question) {
        return !CollectionUtils.map((Collection) frag.editingUser.profile.answers, (Func1) AnswerQuestionIdMapper.instance).contains(question.id);
    }

    public static String questionText(Question2 question) {
        return question.text;
    }

    public static Dialog2 createQuestionDialog(ProfileEditFrag frag, ArrayList list, DialogKeyController chain) {
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.title(2131690795).items(list).onItemSelected(new QuestionPickedCallback(chain)).build();
    }

    /**
     * The first extra is the position picked in the question list. Clearing args keeps it from
     * reaching a later step. The input allows 10 lines and 500 characters, with the multi-line
     * flag set.
     */
    public static Dialog2 createAnswerDialog(ProfileEditFrag frag, ArrayList list, DialogKeyController chain) {
        Object[] results = chain.args;
        chain.args = null;
        Question2 question = (Question2) list.get((Integer) results[0]);
        InputDialogs.Builder builder = InputDialogs.builder(frag.getHostActivity()).chain(chain).heading(question.text).filter(InputUtils.defaultFilter).lines(10);
        builder.inputFlags = 64;
        return builder.maxLength(500).onInput(new NewAnswerSaver(frag, question)).build();
    }

    /**
     * A blank value adds nothing. Otherwise the new answer is appended at the end, and its row is
     * drawn last.
     */
    public static void saveNewAnswer(ProfileEditFrag frag, Question2 question, String value) {
        if (!CollectionUtils.isBlank(value)) {
            SurveyAnswer answer = new SurveyAnswer();
            answer.questionId = question.id;
            answer.value = value;
            frag.editingUser.profile.answers.add(answer);
            frag.refreshUi(frag.editingUser);
        }
    }

    /**
     * Passes the picked position as the only extra of the answer step.
     */
    public static void onQuestionPicked(DialogKeyController chain, Dialog2 dialog, View view, int position, CharSequence text) {
        chain.moveTo(1, null, position);
    }

    public static String answerQuestionId(SurveyAnswer answer) {
        return answer.questionId;
    }

    public static void saveBio(ProfileEditFrag frag, String text) {
        frag.editingUser.description = CollectionUtils.clean(text);
        frag.refreshUi(frag.editingUser);
    }

    /**
     * Lists the hometown map's keys, sorted by a collator for the default locale at strength 0
     * (primary). That strength compares base letters only, ignoring accents and case.
     */
    public static Dialog2 createProvinceDialog(ProfileEditFrag frag, DialogKeyController chain) {
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder titledBuilder = builder.title(2131690811);
        List list = CollectionUtils.keys(profileOptions.hometown);
        Collator collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(0);
        Collections.sort(list, collator);
        // Moves the configured names to the top of the sorted list.
        for (String name : ListUtils.iterate(CollectionUtils.mapArray(PutongApp.context.getString(2131690783).split(","), TrimMapper.instance))) {
            int index = CollectionUtils.indexOf(list, new CityNameMatcher(name));
            if (index > 0) {
                String found = (String) list.get(index);
                list.remove(index);
                list.add(0, found);
            }
        }
        // The custom hint row jumps to free input, and the neutral button clears the hometown.
        return titledBuilder.items(list).onItemSelected(new ProvinceSelectedCallback(chain)).negativeButton(2131689481, new ProvinceCancelAction(chain)).customView(frag.createHintView(new ProvinceCustomClickListener(chain)))
                .neutralButton(2131689483, new HometownClearAction(frag, chain)).build();
    }

    /**
     * The extras are the province name, used as the title, and its city list, in the order
     * onProvinceSelected passes them.
     */
    public static Dialog2 createCityDialog(ProfileEditFrag frag, DialogKeyController chain) {
        Object[] results = chain.args;
        chain.args = null;
        Act act = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.titleText((String) results[0]).items((List) results[1]).customView(frag.createHintView(new CityCustomClickListener(chain))).negativeButton(2131689481, new CityCancelAction(chain))
                .onItemSelected(new CitySelectedCallback(frag, chain)).build();
    }

    public static Dialog2 createHometownInputDialog(ProfileEditFrag frag, DialogKeyController chain) {
        Object[] results = chain.args;
        chain.args = null;
        // The province is null when the input step was reached without extras, as from the hint
        // rows of the province and city dialogs. The hometown is then saved as the city text
        // alone.
        String province = results != null && results.length > 0 ? (String) results[0] : null;
        return InputDialogs.builder(frag.getHostActivity()).chain(chain).filter(InputUtils.defaultFilter).heading(frag.getString(2131690811)).maxLength(50)
                .hint(frag.getString(2131690812)).onInput(new HometownInputSaver(frag, province)).build();
    }

    /**
     * Joins the city and the province: city A in province B gives "A, B". A blank city changes
     * nothing.
     */
    public static void saveHometown(ProfileEditFrag frag, String province, String city) {
        if (!CollectionUtils.isBlank(city)) {
            frag.editingUser.profile.hometown = province != null ? city + ", " + province : city;
            frag.refreshUi(frag.editingUser);
        }
    }

    public static void openHometownInput(DialogKeyController chain, View view) {
        chain.moveTo(2, null);
    }

    public static void dismissProvinceDialog(DialogKeyController chain) {
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(dialog));
    }

    /**
     * Stores the city text alone, without the province.
     */
    public static void onCitySelected(ProfileEditFrag frag, DialogKeyController chain, Dialog2 dialog, View view, int position, CharSequence text) {
        frag.editingUser.profile.hometown = text.toString();
        frag.refreshUi(frag.editingUser);
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 chainDialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(chainDialog));
    }

    /**
     * A province with an empty city list goes straight to free input, carrying the province name.
     * Otherwise the city step gets the name and the list. The text must be a key of the map,
     * because isEmpty is called on its value.
     */
    public static void onProvinceSelected(DialogKeyController chain, Dialog2 dialog, View view, int position, CharSequence text) {
        List<String> cities = profileOptions.hometown.get(text.toString());
        if (profileOptions.hometown.get(text.toString()).isEmpty()) {
            chain.moveTo(2, null, text.toString());
        } else {
            chain.moveTo(1, null, text.toString(), cities);
        }
    }

    public static void dismissCityDialog(DialogKeyController chain) {
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(dialog));
    }

    public static void openCityInput(DialogKeyController chain, View view) {
        chain.moveTo(2, null);
    }

    /**
     * Stores an empty string rather than null, then redraws and closes the chain's dialog.
     */
    public static void clearHometown(ProfileEditFrag frag, DialogKeyController chain) {
        frag.editingUser.profile.hometown = "";
        frag.refreshUi(frag.editingUser);
        chain.dialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = chain.dialog;
        Tasks.runOnUi(new DismissDialogTask(dialog));
    }

    /**
     * Copies the toggle's state into the draft; nothing is sent until saveHideSchool runs.
     */
    public static void toggleHideSchool(ProfileEditFrag frag, GestureTracker toggle, View view) {
        frag.editingUser.preferences.verification.studies.hideSchoolName = InputUtils.isChecked(toggle);
    }

    /**
     * Sends a user that carries only the hide flag, and only when the draft's flag differs from
     * the original's under !=. The draft's chain from preferences down to studies must exist.
     */
    public static void saveHideSchool(ProfileEditFrag frag) {
        UserProfile7 user = new UserProfile7();
        user.preferences = new SearchPreferences();
        user.preferences.verification = new StudiesMessage();
        user.preferences.verification.studies = new SchoolVerification();
        user.preferences.verification.studies.hideSchoolName = frag.editingUser.preferences.verification.studies.hideSchoolName;
        if (user.preferences.verification.studies.hideSchoolName != frag.originalUser.preferences.verification.studies.hideSchoolName) {
            if (frag.getHostActivity() != null) {
                frag.getHostActivity().showProgress(2131690204, false);
            }
            PutongApp.data.users.update(UserProfile7.jsonAdapter.toJson(user), false).subscribe(new HideSchoolSavedHandler(frag), new HideSchoolErrorHandler(frag));
        }
    }

    /**
     * The cleaned text goes to the school in study mode, and to the company otherwise.
     */
    public static void saveCompany(ProfileEditFrag frag, String text) {
        if (frag.editingUser.profile.studies.active) {
            frag.editingUser.profile.studies.school = CollectionUtils.clean(text);
        } else {
            frag.editingUser.profile.work.company = CollectionUtils.clean(text);
        }
        frag.refreshUi(frag.editingUser);
    }

    public static void saveMajor(ProfileEditFrag frag, String text) {
        frag.editingUser.profile.studies.major = CollectionUtils.clean(text);
        frag.refreshUi(frag.editingUser);
    }

    public static void onJobDetailSelected(ProfileEditFrag frag, Dialog2 dialog, View view, int position, CharSequence text) {
        frag.editingUser.profile.work.department = text.toString();
        frag.refreshUi(frag.editingUser);
    }

    public static void clearJobDetail(ProfileEditFrag frag) {
        frag.editingUser.profile.work.department = "";
        frag.refreshUi(frag.editingUser);
    }

    /**
     * An entry other than the first sets the industry and switches the draft to work mode.
     * refreshUi then redraws the rows and sets their hints from the mode.
     */
    public static void onJobCategorySelected(ProfileEditFrag frag, Dialog2 dialog, View view, int position, CharSequence text) {
        // The first entry switches the profile to student mode.
        if (position == 0) {
            frag.editingUser.profile.studies.active = true;
            frag.editingUser.profile.work.active = false;
            frag.companyValue.setHint(2131690824);
            frag.jobDetailValue.setHint(2131690817);
            frag.refreshUi(frag.editingUser);
        } else {
            frag.editingUser.profile.work.industry = text.toString();
            frag.editingUser.profile.work.active = true;
            frag.editingUser.profile.studies.active = false;
            frag.companyValue.setHint(2131690815);
            frag.jobDetailValue.setHint(2131690793);
            frag.refreshUi(frag.editingUser);
        }
    }

    /**
     * Clearing returns the draft to work mode with an empty industry.
     */
    public static void clearJobCategory(ProfileEditFrag frag) {
        frag.editingUser.profile.work.industry = "";
        frag.editingUser.profile.studies.active = false;
        frag.editingUser.profile.work.active = true;
        frag.refreshUi(frag.editingUser);
    }

    public static Double birthdate(ProfileEditFrag frag) {
        return frag.editingUser.preferences.birthdate;
    }

    public static void saveBirthdate(ProfileEditFrag frag, Double birthdate) {
        frag.editingUser.preferences.birthdate = birthdate;
        frag.refreshUi(frag.editingUser);
    }

    public static void saveName(ProfileEditFrag frag, String text) {
        frag.editingUser.name = CollectionUtils.clean(text);
        frag.refreshUi(frag.editingUser);
    }

    public static String filterName(Spannable spannable) {
        return InputUtils.sanitize(spannable.toString());
    }

    public static void finishHost(ProfileEditFrag frag) {
        frag.getHostActivity().finish();
    }

    /**
     * Sets 15sp when the text is wider than the width left after padding, and 16sp otherwise (unit
     * 2 is sp). For example, size[0] of 300 with 20 px padding on each side leaves 260, so text
     * measuring 270 gets 15sp.
     */
    public static void adjustTextSize(TextView view, int[] size) {
        view.setTextSize(2,
                (view.getPaint().measureText(view.getText().toString())
                > size[0] - view.getPaddingLeft() - view.getPaddingRight() ? 1 : 0) != 0 ? 15.0F : 16.0F);
    }

    public static Boolean isNormalMedia(Media media) {
        return media.kind == ProcessingLevel.normal;
    }

    public static Pair3 pairUsers(UserProfile7 user, UserProfile7 selfUser) {
        return CollectionUtils.pair(user, selfUser);
    }

    /**
     * Opens the picker at slot 0 on the host, which must be a ProfileEditAct, and only the first
     * time. It returns true in every case.
     */
    public static Boolean openMediaPickerIfNeeded(ProfileEditFrag frag) {
        if (frag.openMediaPicker) {
            ((ProfileEditAct) frag.getHostActivity()).openMediaPicker(0);
            frag.openMediaPicker = false;
        }
        return true;
    }

    /**
     * signatureRow's y is relative to infoContainer, so the container's own y is added; the scroll
     * stops 26dp above the row. For the row at 400 px, the container at 600 px and 26dp as 78 px,
     * it scrolls to 922.
     */
    public static void scrollToBio(ProfileEditFrag frag) {
        frag.scrollView.scrollTo(0, (int) (frag.signatureRow.getY() + frag.infoContainer.getY()) - DisplayUtils.dpToPx(26.0F));
    }

    public static void closeHost(ProfileEditFrag frag) {
        frag.getHostActivity().finish();
    }

    /**
     * Sends a user with an emptied voice signature: an empty URL, zero duration and the account's
     * current media type. The result is delivered on the main thread, to VoiceDeletedHandler on
     * success or VoiceDeleteErrorHandler on failure.
     */
    public static void deleteVoiceSignature(ProfileEditFrag frag) {
        UserProfile7 user = new UserProfile7();
        user.signature = MediaInfo.create();
        user.signature.url = "";
        user.signature.mediaType = PutongApp.data.users.currentUser().signature.mediaType;
        user.signature.duration = 0.0F;
        Observable<SaveResult> stream = PutongApp.data.users.update(UserProfile7.jsonAdapter.toJson(user), false);
        ((Observable) UiHandler.mainThread.apply(stream)).subscribe(new VoiceDeletedHandler(frag), VoiceDeleteErrorHandler.instance);
    }

    /**
     * Takes remoteUser's signature into the draft rather than clearing it locally, then marks the
     * change and redraws.
     */
    public static void onVoiceDeleted(ProfileEditFrag frag, SaveResult result) {
        frag.signatureChanged = true;
        frag.editingUser.signature = frag.remoteUser.signature.copy();
        frag.refreshUi(frag.editingUser);
    }

    /**
     * If parsing throws an IOException, profileOptions stays null, and runIfReady keeps blocking
     * the guarded editors.
     */
    public static void loadOptions() {
        try {
            // Lets the compiler accept the IOException catch below.
            if (false) {
                throw (IOException) null;
            }
            profileOptions = InterestProfile.jsonAdapter.fromStream(PutongApp.context.getResources().openRawResource(2131623936));
        } catch (IOException e) {
        }
    }

    /**
     * Empty callbacks for results and errors that need no handling.
     */
    public static void noOp() {
    }

    public static void ignoreResult(Boolean result) {
    }

    public static void ignoreError(Throwable e) {
    }

    /** The "continue" button of the pending-upload dialog: saves without the photos still uploading. */
    public static void scrollToPosition(ProfileEditFrag frag, int pendingCount) {
        discardDraftMedia(frag, pendingCount);
    }

    public static Boolean isNormalPhoto(Media media) {
        return isNormalMedia(media);
    }

    public static void bindLoadedUsers(ProfileEditFrag frag, Pair3 pair) {
        onUsersLoaded(frag, pair);
    }

    public static void onModelClick(ProfileEditFrag frag, GestureTracker toggle, View view) {
        toggleHideSchool(frag, toggle, view);
    }

    public static void bindItems(ProfileEditFrag frag, List list) {
        onQuestionsLoaded(frag, list);
    }

    public static void handleFirstUser(ProfileEditFrag frag, UserProfile7 user) {
        onPhotosChanged(frag, user);
    }

    public static void applyNumber(ProfileEditFrag frag, Double birthdate) {
        saveBirthdate(frag, birthdate);
    }

    public static void loadField(ProfileEditFrag frag, String category, Func1 options, int titleRes) {
        pickTags(frag, category, options, titleRes);
    }

    public static void setFlag(Boolean result) {
        ignoreResult(result);
    }

    public static void onMultiChoice(List list, Dialog2 dialog, Integer[] indices, CharSequence[] items) {
        updateSelection(list, dialog, indices, items);
    }

    public static Pair3 mergeUsers(UserProfile7 user, UserProfile7 selfUser) {
        return pairUsers(user, selfUser);
    }

    public static void autoSizeText(TextView view) {
        fitTextSize(view);
    }

    public static void onMenuItemClick(ProfileEditFrag frag, MenuItem item, View view) {
        openPreview(frag, item, view);
    }

    public static List getInterestText(InterestProfile options) {
        return personalityOptions(options);
    }

    public static void applyListItem(ProfileEditFrag frag, List list, String category, DialogKeyController chain) {
        applyTags(frag, list, category, chain);
    }

    public static void onAnchorClick(ProfileEditFrag frag, View view, VoidCallback2 action, View clicked) {
        runIfReady(frag, view, action, clicked);
    }

    public static String styleText(Spannable spannable) {
        return filterName(spannable);
    }

    public static String getAnswerValue(SurveyAnswer answer) {
        return answerValue(answer);
    }

    public static void finishActivity(ProfileEditFrag frag) {
        finishHost(frag);
    }

    public static void saveProfile(ProfileEditFrag frag) {
        frag.saveProfile();
    }

    // The callbacks of app.model name the jobs of this page under other names; each runs the
    // member of that job.

    public static void onActivityEvent(ProfileEditFrag frag, EventType2 event) {
        showLoadingIfEmpty(frag, event);
    }

    public static void releaseSubscriptions(ProfileEditFrag frag, EventType2 event) {
        releaseVoice(frag, event);
    }

    /**
     * True only for the destroy event, just as isDestroyEvent.
     */
    public static Boolean isLoaded(EventType2 event) {
        return isDestroyEvent(event);
    }

    public static void setupMenu(ProfileEditFrag frag, Bundle bundle) {
        initTracking(frag, bundle);
    }

    public static void setSelfTitle(ProfileEditFrag frag, Bundle bundle) {
        initTitle(frag, bundle);
    }

    public static void loadGenderOptions(ProfileEditFrag frag, Bundle bundle) {
        initOptions(frag, bundle);
    }

    public static Boolean isVoiceCategory(Label label) {
        return isPersonalityTag(label);
    }

    public static String mapLabel(Label label) {
        return tagValue(label);
    }

    public static Boolean notCategory(String category, Label label) {
        return isNotCategory(category, label);
    }

    public static Boolean equalsIgnoreCase(String expected, String name) {
        return matchesLowerCase(expected, name);
    }

    public static Label newCategory(String category, String value) {
        return newTag(category, value);
    }

    public static Label newCategoryEntry(String category, String value) {
        return createTag(category, value);
    }

    public static Dialog2 bindListField(ProfileEditFrag frag, List list, app.model.dWL options, int titleRes, String category, DialogKeyController chain) {
        return createTagDialog(frag, list, options, titleRes, category, chain);
    }

    public static SpannableStringBuilder matchesPosition(List list, Integer index, Boolean showAll) {
        return buildTagText(list, index, showAll);
    }

    public static Boolean getAnswerText(ProfileEditFrag frag, Question2 question) {
        return isUnanswered(frag, question);
    }

    public static void applyAnswer(ProfileEditFrag frag, Question2 question, String value) {
        saveNewAnswer(frag, question, value);
    }

    public static Question2 findPhotoOption(String id) {
        return findQuestion(id);
    }

    public static String trimText(String text) {
        return trim(text);
    }

    public static Dialog2 selectItems(ProfileEditFrag frag, ArrayList list, DialogKeyController chain) {
        return createQuestionDialog(frag, list, chain);
    }

    /** The sheet is the tag dialog chain, as on NewProfileFrag. */
    public static Dialog2 buildSheet(ProfileEditFrag frag, DialogKeyController chain) {
        return createTagInputDialog(frag, chain);
    }

    public static void dismissSheet(DialogKeyController chain) {
        dismissTagDialog(chain);
    }

    public static void applyTc(ProfileEditFrag frag, DialogKeyController chain) {
        clearHometown(frag, chain);
    }

    public static void onTypeSelected(ProfileEditFrag frag, DialogKeyController chain, Dialog2 dialog, View view, int position, CharSequence text) {
        onCitySelected(frag, chain, dialog, view, position, text);
    }

    public static void applyValue(ProfileEditFrag frag, String province, String city) {
        saveHometown(frag, province, city);
    }

    public static void applyColors(TextView view, int[] size) {
        adjustTextSize(view, size);
    }

    public static void applyIntegerValue(ProfileEditFrag frag, Integer event) {
        onVoiceEvent(frag, event);
    }

    public static void showSaveError(ProfileEditFrag frag, Throwable e) {
        onSaveFailed(frag, e);
    }

    /** The save's answer carries nothing but its success, as a SaveResult does. */
    public static void saveMergedUsers(ProfileEditFrag frag, UserProfile7 saved, UserProfile7 original, app.model.DefaultHolder result) {
        // The holder is not read; onSaved receives a new SaveResult instead.
        onSaved(frag, saved, original, new SaveResult());
    }

    public static void onSaveClick(ProfileEditFrag frag, View view) {
        frag.saveProfile();
    }

    public static void onCancelClick(ProfileEditFrag frag, View view) {
        closeHost(frag);
    }

    public static void finishActivityLater(ProfileEditFrag frag) {
        finishHost(frag);
    }

    public static void scrollToSignature(ProfileEditFrag frag) {
        scrollToBio(frag);
    }

    public static void refreshData(ProfileEditFrag frag) {
        frag.refreshUi(frag.editingUser);
    }

    public static void loadGenderConfig() {
        loadOptions();
    }

    public static Double getBirthday(ProfileEditFrag frag) {
        return birthdate(frag);
    }

    public static String getDescription(ProfileEditFrag frag) {
        return bio(frag);
    }

    public static void applyName(ProfileEditFrag frag, String text) {
        saveName(frag, text);
    }

    public static void applyDescription(ProfileEditFrag frag, String text) {
        saveBio(frag, text);
    }

    public static void consumeString(ProfileEditFrag frag, app.model.Action1 saveText, String text) {
        // The method reference adapts the Action1 saver to the ValueCallback that saveText
        // expects.
        saveText(frag, saveText::call, text);
    }

    public static void bindField(ProfileEditFrag frag, boolean useDefaultFilter, String title, int lines, int maxLength, boolean multiLine, String hint,
            app.model.ResultCallable4 getText, app.model.Action1 saveText) {
        // Adapts both callbacks by method reference and passes every setting through unchanged.
        showTextEditor(frag, useDefaultFilter, title, lines, maxLength, multiLine, hint, getText::call, saveText::call);
    }

    /** A save whose answer carries nothing but its success (the hide-school flag): the progress goes. */
    public static void onSaved(ProfileEditFrag frag, app.model.DefaultHolder result) {
        dismissProgress(frag, new SaveResult());
    }

    // Further callbacks of app.model, each for the one job of this page that no other callback
    // of the same shape runs.

    public static String answerLabel(SurveyAnswer answer) {
        return answerQuestionId(answer);
    }

    public static void updateValue(ProfileEditFrag frag, int lines) {
        showTagArrow(frag, lines);
    }

    public static void showLoadError(ProfileEditFrag frag, Throwable e) {
        // Rolls back the hide flag and offers a retry, through onHideSchoolFailed.
        onHideSchoolFailed(frag, e);
    }

    public static Dialog2 filterItems(ProfileEditFrag frag, ArrayList list, DialogKeyController chain) {
        return createAnswerDialog(frag, list, chain);
    }

    public static void showSaveToast() {
        showTagLimitToast();
    }

    public static Boolean isGnnPending(ProfileEditFrag frag) {
        // Opens the media picker if it is still pending, and returns the true that
        // openMediaPickerIfNeeded always gives.
        return openMediaPickerIfNeeded(frag);
    }

    /** The voice-signature delete's answer carries nothing but its success, as a SaveResult does. */
    public static void onUnitResult(ProfileEditFrag frag, app.model.DefaultHolder result) {
        // The holder is not read; the draft takes the account user's signature through
        // onVoiceDeleted.
        onVoiceDeleted(frag, new SaveResult());
    }

    /** The hometown chain's province and city dialogs close alike: without animation, on the UI thread. */
    public static void showSheet(DialogKeyController chain) {
        dismissProvinceDialog(chain);
    }

    public static void releaseTarget(DialogKeyController chain) {
        // Closes the city dialog without animation, on the UI thread.
        dismissCityDialog(chain);
    }
}
