package com.p1.mobile.putong.core.ui.profile;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.core.ui.main.MainAct;
import java.util.ArrayList;
import java.util.Collection;
import l.AboutCheck;
import l.AboutSaveAction;
import l.Action;
import l.AnswersClickListener;
import l.AppGlobals;
import l.BirthdayClickAction;
import l.CardLayout;
import l.ConfirmDialog;
import l.ConfirmDialogListener;
import l.CopyOnLongClick;
import l.Core;
import l.DistanceConfig;
import l.FieldClickListener;
import l.FieldTextView;
import l.FoodTagAction;
import l.HometownClickAction;
import l.IdentityVerification;
import l.ItemAction;
import l.LiteratureTagAction;
import l.LiveClickListener;
import l.LiveSwitch;
import l.MoviesTagAction;
import l.MusicTagAction;
import l.MyVoiceClickListener;
import l.NameClickAction;
import l.NewUiConfig;
import l.PersonalityTagAction;
import l.PhotoViewPager;
import l.PlacesTagAction;
import l.PrivacyRules;
import l.ProfileActions;
import l.ProfileBinder;
import l.ProfileFormat;
import l.ProfileRootLayout;
import l.ProfileScrollView;
import l.R;
import l.RowLayout;
import l.SaveErrorHandler;
import l.SaveSuccessHandler;
import l.SchoolClickAction;
import l.SectionLayout;
import l.SignatureCheck;
import l.SignatureSaveAction;
import l.SportsTagAction;
import l.StackTraces;
import l.StatusTextView;
import l.TagTextView;
import l.Task;
import l.ThemeColors;
import l.TimeFormat;
import l.ToolbarClickListener;
import l.TouchImageView;
import l.TracedSubscriber;
import l.TrackParams;
import l.TrackedPage;
import l.Tracking;
import l.User;
import l.UserExtras;
import l.Utils;
import l.Verifications;
import l.VerifyConfig;
import l.VerifyStatus;
import l.ViewUtils;
import l.VoiceClickListener;
import l.VoicePresenter;
import l.VoiceSignatureContainer;
import l.VoiceSignatureView;
import l.WorkClickAction;
import l.WorkConfig;
import l.WorkType;
import l.WorkVerifyClickAction;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public PhotoViewPager photoPager;
    public LinearLayout contentLayout;
    public ImageView liveAnimView;
    public FieldTextView liveText;
    public ProfileFrag.PhotoAdapter photoAdapter;
    public User editUser;
    public User myUser;
    public LinearLayout basicInfoLayout;
    public User user;
    public CardLayout headerCard;
    public ProfileScrollView scrollView;
    public VoiceSignatureContainer myVoiceContainer;
    public VoiceSignatureView voiceView;
    public LinearLayout answersLayout;
    public Toolbar toolbar;
    public ProfileRootLayout rootLayout;
    private VoicePresenter voicePresenter;
    public FieldTextView nameText;
    private VoicePresenter myVoicePresenter;
    public ProfileBinder binder;
    public LinearLayout bottomLayout;
    public ImageView backButton;
    public VoiceSignatureView myVoiceView;
    String userId;
    private boolean isSelf;
    public FieldTextView ageText;
    String source;
    public CardLayout infoCard;
    public FieldTextView bioText;
    public FieldTextView cityText;
    private boolean liveShowTracked;
    public FieldTextView heightText;
    public SectionLayout aboutSection;
    public RelativeLayout headerLayout;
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
    public StatusTextView statusText;
    public RowLayout statusRow;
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
            if (AppGlobals.services.live.liveIdFor(userId) != null) {
                ViewUtils.setVisible(liveLayout, true);
                liveText.setText(AppGlobals.services.live.liveTitle());
                ((AnimationDrawable) liveAnimView.getDrawable()).start();
                ViewUtils.setOnClick(liveLayout, new LiveClickListener(this));
                // The show event is logged at most once per fragment instance, however often the
                // banner refreshes.
                if (liveShowTracked) {
                    return;
                }
                liveShowTracked = true;
                // When the profile was opened from a live user card, the show event is not logged.
                if (!"live_user_card".equals(source)) {
                    AppGlobals.logger.log(true, "other_profile.live.show", false,
                            new Object[]{"liveId", AppGlobals.services.live.liveIdFor(userId), "anchorId", userId});
                    Tracking.click("e_live_room_enter", "p_suggest_user_profile_info_view", Utils.pair("index", "NA"),
                            Utils.pair("module", "p_suggest_user_profile_info_view"),
                            Utils.pair("liveId", AppGlobals.services.live.liveIdFor(userId)), Utils.pair("anchorId", userId),
                            Utils.pair("liveRecommendCategory", "NA"));
                }
            }
        }
    }

    private void updateVoiceSignature() {
        // Shown only for other users who have a voice URL, and never when the profile was opened
        // from the likers list; otherwise the view is hidden.
        if (!isSelf && !Utils.isEmpty(user.voice.url) && !"likers".equals(source)) {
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
                Tracking.show("e_voice_signature", "p_suggest_user_profile_info_view", TrackParams.build());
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
            if (Utils.isEmpty(myUser.voice.url)) {
                myVoiceContainer.setVisibility(8);
                return;
            }
            myVoiceView.waveView.setLineColor(ThemeColors.get(act(), R.color.voice_wave));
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
                Tracking.show("e_voice_signature", "p_suggest_user_profile_info_view", TrackParams.build());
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

    private void bindStatus(User user1) {
        // The work name is prefixed only when work is visible, verified and non-empty.
        if (user1.profile != null && user1.profile.work != null && user1.profile.work.visible && user1.profile.work.verified
                && !TextUtils.isEmpty(user1.profile.work.name)) {
            // hideWork is null-checked before unboxing. On your own profile, hiding work drops the
            // name from your status line.
            if (isSelf && user1.extras != null && user1.extras.verifications.identity.hideWork != null && user1.extras.verifications.identity.hideWork) {
                statusText.setText(buildStatusText(user1));
            } else {
                // Two spaces separate the work name from the distance and active text.
                statusText.setText(user1.profile.work.name + "  " + buildStatusText(user1));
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
    private String buildStatusText(User user1) {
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
                    s = getString(R.string.profile_active_time, TimeFormat.relative(user1.activity.lastActive));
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
            if (user1.id.equals(AppGlobals.services.account.userId())) {
                sequence = ProfileFormat.formatLocation(user1.activity.location, true);
            } else {
                sequence = ProfileFormat.formatDistance(user1.activity);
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

    private void onVipBannerClick(Action action) {
        // The tracking event is sent before the action runs.
        Tracking.click("e_vip_banner", "p_suggest_user_profile_info_view",
                TrackParams.build(TrackParams.Entry.of("is_myself", String.valueOf(isSelf))));
        action.invoke();
    }

    public final void setFieldClick(View view, Action action, boolean z) {
        if (z) {
            view.setOnClickListener(new FieldClickListener(this, view, action));
        } else {
            view.setClickable(false);
        }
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
        Utils.forEach((Collection) Utils.listOf(fields), (ItemAction) new CopyOnLongClick(this));
        // The position in this list selects the color, so HINT_COLORS needs at least seven entries
        // in this order.
        ArrayList list = Utils.listOf(new FieldTextView[]{personalityTags, sportsTags, musicTags, literatureTags, moviesTags, foodTags, placesTags});
        for (; i < list.size(); i++) {
            addPlusHint(ProfileFormat.HINT_COLORS[i], (TextView) list.get(i));
        }
    }

    private boolean copyText(FieldTextView field, View view) {
        // Spanned text is turned into plain text before copying.
        String s = field.getText() instanceof Spanned ? ProfileFormat.toPlainText((Spanned) field.getText()) : field.getText().toString();
        ProfileActions.copyToClipboard(act(), s);
        // Always returns true, so the long click is consumed.
        return true;
    }

    private void saveHideWork() {
        // The update sends a User carrying only the hideWork flag.
        User user1 = new User();
        user1.extras = new UserExtras();
        user1.extras.verifications = new Verifications();
        user1.extras.verifications.identity = new IdentityVerification();
        user1.extras.verifications.identity.hideWork = editUser.extras.verifications.identity.hideWork;
        // Nothing is saved, and no progress is shown, unless the edited flag differs from the
        // current user's.
        if (user1.extras.verifications.identity.hideWork != user.extras.verifications.identity.hideWork) {
            int i = R.string.saving;
            // Progress is shown only while attached to an activity; the update is sent either way.
            if (act() != null) {
                act().showProgress(i, false);
            }
            Task task = Core.core.users.update(User.CONVERTER.convert(user1), false);
            SaveSuccessHandler successHandler = new SaveSuccessHandler(this);
            SaveErrorHandler errorHandler = new SaveErrorHandler(this);
            // Captures the calling stack here, so the subscriber can report where the save
            // started.
            String s = StackTraces.describe(new Exception());
            task.subscribe(new TracedSubscriber(s, successHandler, errorHandler));
        }
    }

    private void switchToSchool(String s) {
        // Choosing a school makes it visible and hides work, then rebinds the edit copy to refresh
        // the fields.
        editUser.profile.school.name = s;
        editUser.profile.school.visible = true;
        editUser.profile.work.visible = false;
        workField.setHint(R.string.profile_work_hint);
        schoolField.setHint(R.string.profile_school_hint);
        bindUser(editUser);
    }

    private void setupFieldListeners() {
        toolbar.setOnClickListener(new ToolbarClickListener(this));
        boolean z = isSelf;
        boolean z1 = false;
        User user1;
        boolean z2;
        // While a verification is pending, the name can't be edited
        if (z && editMode && (user1 = Core.core.users.me()).extras != null && user1.extras.verifications != null
                && user1.extras.verifications.identity != null && VerifyStatus.pending == user1.extras.verifications.identity.status) {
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
            User user2 = Core.core.users.me();
            if (user2.extras != null && user2.extras.verifications != null && user2.extras.verifications.identity != null) {
                if (VerifyStatus.pending != user2.extras.verifications.identity.status) {
                    VerifyStatus verified = VerifyStatus.verified;
                    VerifyStatus status = user2.extras.verifications.identity.status;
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
        String name = ConfirmDialog.class.getName();
        TrackedPage selectionPage = new TrackedPage(new ProfileActions.PageNameSupplier("p_my_answers_questions_selection_view"), name);
        String name1 = ConfirmDialog.class.getName();
        TrackedPage editPage = new TrackedPage(new ProfileActions.PageNameSupplier("p_edit_my_answers_view"), name1);
        answersField.setOnClickListener(new AnswersClickListener(this, selectionPage, editPage));
    }

    private void showConfirmDialog(boolean z, String s) {
        Act act = act();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(act);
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
        if (i == -1 && photoPager.current > 0) {
            photoPager.setCurrentItem(photoPager.current - 1);
        } else if (i == 1 && photoPager.current < photoAdapter.getCount() - 1) {
            photoPager.setCurrentItem(photoPager.current + 1);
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
}
