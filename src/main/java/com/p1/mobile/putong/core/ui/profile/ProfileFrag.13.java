package com.p1.mobile.putong.core.ui.profile;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.core.ui.settings.PersonalDetailsAct;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import common.ActionChain;
import common.AppDialog;
import common.AvatarView;
import common.CheckView;
import common.CitiesLoaded;
import common.Core;
import common.EducationCleared;
import common.EducationSchoolConfirm;
import common.EducationSchoolEntered;
import common.EducationSchoolToggle;
import common.EducationSelected;
import common.FooterAdapter;
import common.Fn;
import common.Getter;
import common.HometownCustomStep;
import common.HometownEditStep;
import common.HometownPickStep;
import common.Identity;
import common.IdentitySaveFailed;
import common.IdentitySaved;
import common.IndustryCleared;
import common.IndustrySelected;
import common.LabelView;
import common.LiftSubscribe;
import common.LoggingSubscriber;
import common.MainThreadOperator;
import common.MajorEntered;
import common.MediaPreviewCallback;
import common.PageDismissTracker;
import common.PageShowTracker;
import common.PanelView;
import common.ProfileHeader;
import common.ProfileMenu;
import common.ProfileOptions;
import common.ProfilePager;
import common.R;
import common.RetrySaveClick;
import common.RowView;
import common.SaveResult;
import common.SchoolConfirm;
import common.SchoolOrCompanyEntered;
import common.SchoolToggle;
import common.Setter;
import common.Stream;
import common.StreamHooks;
import common.TagCodeFilter;
import common.TagCustomStep;
import common.TagNameMapper;
import common.TagPickStep;
import common.TextEntered;
import common.Traces;
import common.TrackedPage;
import common.UiHelper;
import common.User;
import common.Utils;
import common.VerifyState;
import common.ViewUtils;
import common.WorkAreaCleared;
import common.WorkAreaSelected;

import v.VPagerCircleIndicator;

/**
 * Shows a user's profile.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * This is shared by all instances. It must be set before the industry or work-area pickers
     * open, because both read it directly.
     */
    public static ProfileOptions config;
    public ProfilePager viewPager;
    public LinearLayout infoContainer;
    public LinearLayout bottomContainer;
    /**
     * The user who is being edited; changes are copied from #viewedUser once saved.
     */
    public User editingUser;
    public LinearLayout bottomLayout;
    public User viewedUser;
    public PanelView backgroundView;
    public RelativeLayout footerLayout;
    public AvatarView avatarView;
    public RelativeLayout mediaLayout;
    public FooterAdapter footerAdapter;
    public LabelView marriageText;
    public PanelView bannerOkButton;
    public Toolbar toolbar;
    public ProfileMenu menuHelper;
    public LinearLayout infoContainer2;
    public LabelView commonText;
    public ProfileHeader contentView;
    public LinearLayout badgeLayout;
    public ImageView backgroundImage;
    public LinearLayout ageLayout;
    String userId;
    public LabelView heightText;
    public PanelView followButton;
    public LabelView ageText;
    public LabelView captionText;
    public LabelView birthdayText;
    public LabelView avatarText;
    public RelativeLayout bannerLayout;
    public FrameLayout frameContainer;
    public LabelView mediaRow;
    public PanelView frameTextPanel;
    public LabelView headerRow;
    public RelativeLayout contentLayout;
    public LabelView descriptionView;
    public VPagerCircleIndicator pageIndicator;
    public LabelView ageTextView;
    public View dividerView;
    public RowView dynamicRow;
    public LabelView footerText;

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
            AppDialog.Builder builder = new AppDialog.Builder(act);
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
        final TrackedPage page = new TrackedPage(new UiHelper.PageEvent("p_education_selection_view"),
                AppDialog.class.getName());
        UiHelper.trackShown(page);
        Act act = profileFrag.getAct();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        builder.title(R.string.education_picker_title)
                .items(educationOptions)
                .onItemSelected(new EducationSelected(profileFrag))
                .negative(R.string.cancel)
                .neutral(R.string.clear, new EducationCleared(profileFrag))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UiHelper.trackHidden(page);
                    }
                })
                .show();
    }

    /**
     * Show picker for the industry.
     */
    public static void showIndustryPicker(final ProfileFrag profileFrag) {
        // The page is marked shown before the dialog opens and hidden on any dismiss.
        final TrackedPage page = new TrackedPage(new UiHelper.PageEvent("p_industry_selection_view"),
                AppDialog.class.getName());
        UiHelper.trackShown(page);

        Act act = profileFrag.getAct();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        builder.title(R.string.industry_picker_title)
                .items(config.industries)
                .onItemSelected(new IndustrySelected(profileFrag))
                .negative(R.string.cancel)
                .neutral(R.string.clear, new IndustryCleared(profileFrag))
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UiHelper.trackHidden(page);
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
        if (profileFrag.editingUser.profile.education.isStudent) {
            TrackedPage majorPage = new TrackedPage(new UiHelper.PageEvent("p_edit_academic_major_view"),
                    AppDialog.class.getName());

            Act act = profileFrag.getAct();
            // A major must be 1 to 80 characters long.
            AppDialog d = new UiHelper.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT).title(profileFrag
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
            final TrackedPage page = new TrackedPage(new UiHelper.PageEvent("p_work_area_selection_view"),
                    AppDialog.class.getName());
            UiHelper.trackShown(page);
            Act act = profileFrag.getAct();
            AppDialog.Builder builder = new AppDialog.Builder(act);
            builder.activity = act;
            builder.title(R.string.work_area_picker_title)
                    .items(info)
                    .onItemSelected(new WorkAreaSelected(profileFrag))
                    .negative(R.string.cancel)
                    .neutral(R.string.clear, new WorkAreaCleared(profileFrag))
                    .dismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            UiHelper.trackHidden(page);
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

            AppDialog.Builder builder = new AppDialog.Builder(act);
            builder.activity = act;
            builder.title(R.string.school_title)
                    .customView(customView)
                    .negativeLabel(profileFrag.getString(R.string.cancel))
                    .positive(R.string.confirm, new SchoolConfirm(profileFrag))
                    .build()
                    .show();
        } else {

            final TrackedPage schoolPage = new TrackedPage(new UiHelper.PageEvent("p_edit_school_view"),
                    AppDialog.class.getName());
            final TrackedPage companyPage = new TrackedPage(new UiHelper.PageEvent("p_edit_company_view"),
                    AppDialog.class.getName());
            Act act = profileFrag.getAct();
            AppDialog d = new UiHelper.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT)
                    .title(profileFrag.getString(profileFrag.editingUser.profile.education.isStudent ? R
                            .string.school_title : R.string.company_title))
                    .minLength(1)
                    .maxLength(80)
                    .hint(profileFrag.getString(profileFrag.editingUser.profile.education.isStudent ? R
                            .string.school_hint : R.string.company_hint))
                    .prefill(profileFrag.editingUser.profile.education.isStudent ? profileFrag.editingUser.profile.education.school :
                            profileFrag.editingUser.profile.work.company)
                    .onConfirm(new SchoolOrCompanyEntered(profileFrag))
                    .build();
            // The dialog is shown before the page is tracked and before the dismiss listener is
            // set.
            d.show();
            if (profileFrag.editingUser.profile.education.isStudent) {
                UiHelper.trackShown(schoolPage);
            } else {
                UiHelper.trackShown(companyPage);
            }
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // isStudent is read again at dismiss time, not when the dialog was shown. This
                    // keeps the hidden event paired with the page that was shown only while
                    // isStudent is unchanged.
                    if (profileFrag.editingUser.profile.education.isStudent) {
                        UiHelper.trackHidden(schoolPage);
                    } else {
                        UiHelper.trackHidden(companyPage);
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

            AppDialog.Builder builder = new AppDialog.Builder(act);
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
            final TrackedPage schoolPage = new TrackedPage(new UiHelper.PageEvent("p_education_edit_school_view"),
                    AppDialog.class.getName());
            Act act = profileFrag.getAct();
            AppDialog d = new UiHelper.InputDialogBuilder(act).inputMode(ViewUtils.MODE_EDIT)
                    .title(profileFrag.getString(R.string.school_title))
                    .minLength(1)
                    .maxLength(80)
                    .hint(profileFrag.getString(R.string.school_hint))
                    .prefill(profileFrag.editingUser.profile.education.school)
                    .onConfirm(new EducationSchoolEntered(profileFrag))
                    .build();
            d.show();
            UiHelper.trackShown(schoolPage);
            d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UiHelper.trackHidden(schoolPage);
                }
            });
        }
    }

    public static void showHometownPicker(ProfileFrag profileFrag) {
        TrackedPage page = new TrackedPage(new UiHelper.PageEvent("p_hometown_selection_view"),
                AppDialog.class.getName());
        TrackedPage customPage = new TrackedPage(new UiHelper.PageEvent("p_edit_custom_hometown_view"),
                AppDialog.class.getName());

        UiHelper.trackShown(page);

        profileFrag.getAct();
        ActionChain chain = Act.newActionChain();
        // The pick step gets both tracked pages, while the custom and edit steps share customPage,
        // so the custom page events come in pairs.
        chain.steps = new Fn[]{new HometownPickStep(profileFrag, customPage, page),
                new HometownCustomStep(profileFrag, customPage), new HometownEditStep(profileFrag, customPage)};
        chain.run();

    }

    public static void setDraftValue(ProfileFrag profileFrag, String value) {
        // The value is normalized when stored, so getDraftValue returns the normalized form, not
        // the raw input.
        profileFrag.editingUser.profile.title = Utils.normalize(value);
    }

    public static String getDraftValue(ProfileFrag profileFrag) {
        return profileFrag.editingUser.profile.title;
    }

    public static void setDraftHometown(ProfileFrag profileFrag, String value) {
        // The value is normalized when stored, so getDraftHometown returns the normalized form.
        profileFrag.editingUser.hometown = Utils.normalize(value);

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
        Stream cities = Core.instance.regions.cities.load(true).take(1);
        MainThreadOperator operator = MainThreadOperator.instance();
        LiftSubscribe lifted = new LiftSubscribe<>(cities.onSubscribe, operator);
        Stream bound = profileFrag.bindLifecycle(new Stream(StreamHooks.onCreate(lifted)));
        CitiesLoaded onLoaded = new CitiesLoaded(profileFrag, custom, cityList);
        // The stack trace is captured here, at the call site, so the logging subscriber can report
        // where the subscription was made.
        String trace = Traces.describe(new Exception());
        bound.subscribe(new LoggingSubscriber(trace, onLoaded));
    }

    public static void openSchoolIdentify2(ProfileFrag profileFrag) {
        profileFrag.startActivity(StudentInfoAct.createIntent(profileFrag.getAct(), "Chanel7.SchoolIdentifyPage.Shown", false));
    }

    public static void saveDraft(ProfileFrag profileFrag, String educationLevel) {
        // The draft starts from a copy of viewedUser, not editingUser, so unsaved edits in
        // editingUser are not sent with this request.
        User editingUser = profileFrag.viewedUser.copy();
        //设置更改的数据（更改学校)
        editingUser.account.verification.student.school = "";
        editingUser.account.verification.student.state = VerifyState.default_;
        // The identities list may be null, so the student identity is removed only when a list
        // exists.
        if (editingUser.account.identities != null) {
            editingUser.account.identities.remove(Identity.student);
        }

        // The diff against viewedUser holds only the changed fields. When it is null, nothing is
        // sent and no progress is shown.
        User saveUser = editingUser.diff(profileFrag.viewedUser);
        if (saveUser != null) {
            //提交非空 loading 空画面
            int loadingText = R.string.saving;
            // Progress is shown only while the fragment is attached to an activity, but the
            // request is sent either way.
            if (profileFrag.getAct() != null) {
                profileFrag.getAct().showProgress(loadingText, false);
            }

            Stream request = Core.instance.users.update(User.JSON.toJson(saveUser), false);
            IdentitySaved onSaved = new IdentitySaved(profileFrag, educationLevel);
            IdentitySaveFailed onFailed = new IdentitySaveFailed(profileFrag);
            // The trace is captured at the call site, before the asynchronous request, so failures
            // can be traced back to this save.
            String trace = Traces.describe(new Exception());
            request.subscribe(new LoggingSubscriber(trace, onSaved, onFailed));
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
            UiHelper.trackShown(page);
        } else if (row == profileFrag.descriptionView) {
            UiHelper.trackShown(customPage);
        }
        Act act = profileFrag.getAct();
        UiHelper.InputDialogBuilder builder = new UiHelper.InputDialogBuilder(act)
                .inputMode(editable ? ViewUtils.MODE_EDIT : ViewUtils.MODE_VIEW)
                .title(title)
                .minLength(minLength)
                .maxLength(maxLength);
        // The extra input type is nonzero only for multi-line fields.
        builder.extraInputType = multiLine ? 64 : 0;
        AppDialog d = builder.hint(hint)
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
                    UiHelper.trackHidden(page);
                } else if (row == profileFrag.descriptionView) {
                    UiHelper.trackHidden(customPage);
                }
            }
        });
    }

    public static void showOptionsDialog(ProfileFrag profileFrag, View row,
            TrackedPage customTag, TrackedPage editTag, String tagCode, Fn isRemovable, int titleId,
                                         TrackedPage customClick, TrackedPage editClick) {
        //日志记录
        if (row != profileFrag.dynamicRow) {
            UiHelper.trackShown(customTag);
        } else if (row == profileFrag.dynamicRow) {
            UiHelper.trackShown(editTag);
        }
        //获取标签（序列化）编码的List
        ArrayList tagCodes = Utils.filter((Collection) profileFrag.editingUser.profile.tags,
                (Fn) new TagCodeFilter(tagCode));
        ArrayList tagNames = tagCodes == null ? new ArrayList<>() : Utils.map((Collection) tagCodes,
                (Fn) TagNameMapper.INSTANCE);

        profileFrag.getAct();
        ActionChain chain = Act.newActionChain();
        // The pick step and the custom step share the same tracked pages, so events started in one
        // step can be ended in the other.
        chain.steps = new Fn[]{new TagPickStep(profileFrag, tagNames, isRemovable, titleId, row, customClick,
                editClick, tagCode, customTag, editTag),
                new TagCustomStep(profileFrag, row, customTag, editTag, editClick, customClick)};
        chain.run();
    }

    public static void showDraftMessage(ProfileFrag profileFrag) {
        Act act = profileFrag.getAct();
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        // The dialog shows only the user id, with no buttons set here.
        builder.message(profileFrag.userId)
                .show();
    }

    public static void openCampusPicker(ProfileFrag profileFrag) {
        // This needs viewedUser to have at least one photo, since the first one is always
        // previewed.
        UiHelper.previewMedia(profileFrag.getAct(), profileFrag.viewedUser.photos.get(0).toMedia(),
                MediaPreviewCallback.INSTANCE);
    }


}
