/*
 * Runs the screen where a user enters their school, start month and front and back student-card
 * photos, then submits them for school verification. All edits land in one mutable
 * SchoolVerification that is pushed into a BehaviorSubject after each change. observeInfo joins
 * that stream with the school list to resolve the school name, and render redraws the form from
 * the result. A server profile fetch merges saved verification data once, without overwriting
 * anything the user has entered. Photo handlers write to slot 0 or 1 according to currentSide, so
 * a side must be set before any photo action. Submitting sends the whole record; the pre-verified
 * path then runs a timed progress dialog followed by a success dialog.
 */
package com.p1.mobile.putong.ui.campus;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.math.RoundingMode;
import java.sql.Date;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.ActRefreshTask;
import app.model.AnimationConfig;
import app.model.CityProfile;
import app.model.CollectionUtils;
import app.model.DefaultHolder;
import app.model.Dialog2;
import app.model.DialogDismissRunnable;
import app.model.DialogFactory;
import app.model.DialogKeyController;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.FileUtils3;
import app.model.HierarchyBuilder;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.IntPref;
import app.model.EventType2;
import app.model.Media;
import app.model.MediaSlot;
import app.model.MediaPickListener;
import app.model.MediaType;
import app.model.NumericWheelAdapter;
import app.model.ObserveOnIoMapper;
import app.model.PaddedTextField;
import app.model.Pair3;
import app.model.PermissionChecker;
import app.model.Picture;
import app.model.ProcessingLevel;
import app.model.UserProfile6;
import app.model.UserProfile7;
import app.model.ProfileUpdate;
import app.model.PutongApp;
import app.model.RandomUtil;
import app.model.SchoolVerification;
import app.model.ShadowButton;
import app.model.Size2;
import app.model.StudentCardPreviewCallback;
import app.model.EducationInfo;
import app.model.RunnableAdapter2;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UiHandler;
import app.model.UserFlags;
import app.model.VerificationStatus;
import app.model.WheelAdapter;
import app.model.WheelView;
import app.model.ZoomLayout;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorOnBackpressureBuffer;

/**
 * Implements MediaPickListener, whose onPhotoCaptured and onMediaSelected callbacks fill the card
 * photo slots.
 */
public class StudentInfoAct extends PutongAct implements MediaPickListener {
    /**
     * Counts back presses made after arriving from one channel. The key is suffixed with the user
     * id read when the class is first loaded, because the field is static.
     */
    public static final IntPref backCountFromDia = new IntPref("back_count_from_dia" + PutongApp.accountManager.currentUserId(), 0);
    public LinearLayout backPhotoLayout;
    public ZoomLayout frontPhotoView;
    public LinearLayout frontPhotoLayout;
    public ZoomLayout backPhotoView;
    public TouchInterceptLayout backFrame;
    public EmoticonTextView backCheck;
    public EmoticonTextView frontCheck;
    public ShadowButton submitButton;
    private Dialog photoDialog;
    private String fromChannel;
    private View photoDialogView;
    public TouchInterceptLayout startTimeWrapper;
    public TouchInterceptLayout schoolRow;
    public PaddedTextField schoolNameView;
    public EmoticonTextView schoolCheck;
    public EmoticonTextView expresswayLink;
    public EmoticonTextView startCheck;
    public PaddedTextField startTimeView;
    public LinearLayout studentPhotoWrapper;
    public TouchInterceptLayout frontFrame;
    /**
     * Chooses which slot the next photo result writes to: FRONT is slot 0, BACK is slot 1. The
     * example and photo click handlers set it before the dialog or preview screen opens.
     */
    private StudentInfoAct.Side currentSide = StudentInfoAct.Side.FRONT;
    /**
     * The single record every handler edits in place. Each change is followed by
     * verificationSubject.onNext so that render sees it.
     */
    private SchoolVerification verification = SchoolVerification.createDefault();
    /**
     * A BehaviorSubject replays its latest value, so combineLatest in observeInfo gets the current
     * record even when it subscribes after an emission.
     */
    private BehaviorSubject<SchoolVerification> verificationSubject = BehaviorSubject.create();
    /**
     * Rejection flags are seeded from rejectionReasons only while this is true. It is cleared only
     * at the end of render's photo branch.
     */
    private boolean firstRender = true;
    /**
     * Per-field rejection marks. Handlers clear a mark once the user changes that field.
     */
    private StudentInfoAct.FieldFlags fieldFlags = new StudentInfoAct.FieldFlags();

    /**
     * Wires the screen in order: setupViews runs once the activity reaches CREATED. Fetched
     * profile data is merged by onProfileLoaded, which emits into the subject. observeInfo then
     * turns each emission into a render call, and lifecycle events feed page tracking.
     */
    @Override
    public final void onPrepare() {
        super.onPrepare();
        subscribe(bundle -> setupViews(this, bundle), Act.CREATED);
        bindStream((rx.functions.Func0<Observable>) () -> fetchProfile(), true).subscribe(update -> onProfileLoaded(this, (ProfileUpdate) update));
        bindStream((rx.functions.Func0<Observable>) () -> observeInfo(this), false).subscribe(pair -> render(this, (Pair) pair));
        lifecycleEvents.subscribe(event -> onLifecycleEvent(event));
    }

    /**
     * 0 is View.VISIBLE. Only render changes this section's visibility, in its non-pre-verified
     * branch.
     */
    private boolean isPhotoSectionVisible() {
        return studentPhotoWrapper.getVisibility() == 0;
    }

    /**
     * Passed to the school picker. The school stays changeable unless the status is rejected or
     * the photo section is already showing.
     */
    private boolean canChangeSchool() {
        return verification.status != VerificationStatus.rejected && !isPhotoSectionVisible();
    }

    /**
     * True means submission takes the progress-then-success dialog path in onSubmitted instead of
     * the toast-and-finish path.
     */
    private boolean isPreVerified() {
        if (isPhotoSectionVisible()) {
            return false;
        }
        return verification.status == VerificationStatus.preVerified;
    }

    /**
     * Linear scan of the list by id. It returns null for an empty id, a null list or no match. For
     * example, id "s2" in [{s1,A},{s2,B}] returns "B".
     */
    private static String findSchoolName(String schoolId, List<CityProfile> schools) {
        if (!TextUtils.isEmpty(schoolId) && schools != null) {
            Iterator<CityProfile> iterator = schools.iterator();

            while (iterator.hasNext()) {
                CityProfile school = iterator.next();
                if (school.id.equals(schoolId)) {
                    return school.name;
                }
            }
        }

        return null;
    }

    @Override
    public void onBackPressed() {
        // Comparing against the literal keeps a missing from_channel extra (null) from throwing.
        if ("Chanel1.SchoolIdentifyPage.Shown".equals(this.fromChannel)) {
            backCountFromDia.set(backCountFromDia.get().intValue() + 1);
        }

        super.onBackPressed();
    }

    private boolean hasSchoolAndStartTime() {
        return !TextUtils.isEmpty(verification.school) && !TextUtils.isEmpty(verification.startTime);
    }

    /**
     * Reads slots 0 and 1 directly, so pictures must already hold two entries. ensurePictureSlots
     * and render set these up.
     */
    private boolean isComplete() {
        return hasSchoolAndStartTime() && verification.pictures.get(0) != null && verification.pictures.get(1) != null;
    }

    /**
     * Opens a bottom sheet that shows an example card image and offers camera, gallery or cancel.
     * The content view is inflated once and reused. Listeners are reattached on every call, and
     * the Dialog is created only once.
     */
    private void showPhotoDialog(String exampleUrl) {
        if (photoDialogView == null) {
            photoDialogView = LayoutInflater.from(this).inflate(2131428024, null, false);
        }
        ((EmoticonTextView) photoDialogView.findViewById(2131297139)).setOnClickListener(v -> onOpenCameraClick(this, v));
        ((EmoticonTextView) photoDialogView.findViewById(2131297138)).setOnClickListener(v -> onPickPhotoClick(this, v));
        ((EmoticonTextView) photoDialogView.findViewById(2131296613)).setOnClickListener(v -> onCancelClick(this, v));
        if (this.photoDialog == null) {
            this.photoDialog = new Dialog(this, 0);
        }
        ZoomLayout exampleView = (ZoomLayout) photoDialogView.findViewById(2131297380);
        // The example image gets 12dp rounded corners, converted to pixels for the current
        // density.
        AnimationConfig corners = AnimationConfig.withCornerRadius(DisplayUtils.dpToPx(12.0F));
        HierarchyBuilder builder = ImageLoader.newHierarchyBuilder();
        builder.cornerConfig = corners;
        exampleView.setHierarchy(builder.build());
        exampleView.setImageURI(Uri.parse(exampleUrl));
        this.photoDialog.setTitle(null);
        this.photoDialog.setContentView(photoDialogView);
        this.photoDialog.setCancelable(true);
        // The window is adjusted after show(), so the size set below is applied to the window that
        // is already showing.
        this.photoDialog.show();
        Dialog dialog = this.photoDialog;
        Window window = dialog.getWindow();
        // 80 is Gravity.BOTTOM, which anchors the sheet to the bottom edge.
        window.setGravity(80);
        window.setBackgroundDrawableResource(2131099864);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = DisplayUtils.displayMetrics();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Fill the visible area below the status bar
        if (rect.bottom != metrics.heightPixels) {
            attributes.height = rect.bottom - rect.top;
        } else {
            window.setGravity(80);
            attributes.height = metrics.heightPixels - rect.top;
        }
        // A factor of 1.0 makes the dialog span the full screen width.
        attributes.width = (int) (metrics.widthPixels * 1.0);
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Request code 0 comes from onSchoolClick.
        if (resultCode == -1) {
            if (requestCode == 0) {
                CityProfile school = (CityProfile) data.getSerializableExtra("selected_school");
                // Picking the school that is already set returns early, so flags, status and the
                // stream stay unchanged.
                if (school.id.equals(this.verification.school)) {
                    return;
                }

                this.fieldFlags.schoolFlagged = false;
                this.verification.school = school.id;
                // A highConfidenceError extra from the picker moves the status to prePending
                // alongside the new school.
                if (data.getBooleanExtra("highConfidenceError", false)) {
                    this.verification.status = VerificationStatus.prePending;
                }

                this.verificationSubject.onNext(this.verification);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }

        } else {
            // Result code 1 for request 1, from the preview opened by onFrontPhotoClick or
            // onBackPhotoClick, empties the slot of currentSide and clears its rejection mark.
            if (resultCode == 1 && requestCode == 1) {
                if (StudentInfoAct.Side.FRONT == this.currentSide) {
                    this.fieldFlags.frontFlagged = false;
                    this.verification.pictures.set(0, null);
                }

                if (StudentInfoAct.Side.BACK == this.currentSide) {
                    this.fieldFlags.backFlagged = false;
                    this.verification.pictures.set(1, null);
                }

                this.verificationSubject.onNext(this.verification);
            }

            // Non-OK results always reach super, including the preview case handled just above.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onPhotoCaptured(String path) {
        // Guarantees two slots exist before set(0) or set(1), which would throw on an empty list.
        ensurePictureSlots();
        ImageInfo picture = new ImageInfo();
        picture.url = FileUtils3.toUri(path);
        picture.kind = ProcessingLevel.raw;
        // The size is read from the file header, since bindPicture later scales the request URL by
        // picture.size.width.
        int[] bounds = imageBounds(FileUtils3.toPath(picture.url));
        picture.size = new Size2(bounds);
        if (currentSide == StudentInfoAct.Side.FRONT) {
            fieldFlags.frontFlagged = false;
            verification.pictures.set(0, picture);
            verificationSubject.onNext(verification);
        } else if (currentSide == StudentInfoAct.Side.BACK) {
            fieldFlags.backFlagged = false;
            verification.pictures.set(1, picture);
            verificationSubject.onNext(verification);
        }
    }

    @Override
    public final void onMediaSelected(List<Media> list) {
        if (list != null && list.size() > 0) {
            ensurePictureSlots();
            Media media = list.get(0);
            if (currentSide == StudentInfoAct.Side.FRONT) {
                // The same image may not be used for both sides
                if (media != null && verification.pictures.get(1) != null && media.url.equals(verification.pictures.get(1).url)) {
                    ToastUtil.show(getString(2131689677));
                } else {
                    fieldFlags.frontFlagged = false;
                    verification.pictures.set(0, media);
                    int[] bounds = imageBounds(FileUtils3.toPath(media.url));
                    ((ImageInfo) media).size = new Size2(bounds);
                    verificationSubject.onNext(verification);
                }
            } else if (currentSide == StudentInfoAct.Side.BACK) {
                if (media != null && verification.pictures.get(0) != null && media.url.equals(verification.pictures.get(0).url)) {
                    ToastUtil.show(getString(2131689677));
                } else {
                    fieldFlags.backFlagged = false;
                    verification.pictures.set(1, media);
                    int[] bounds = imageBounds(FileUtils3.toPath(media.url));
                    ((ImageInfo) media).size = new Size2(bounds);
                    verificationSubject.onNext(verification);
                }
            }
        }
    }

    /**
     * Replaces an empty list with exactly two null slots. A list that already holds one entry is
     * left as it is.
     */
    private void ensurePictureSlots() {
        if (CollectionUtils.isEmpty(verification.pictures)) {
            verification.pictures = new ArrayList<>();
            verification.pictures.add(0, null);
            verification.pictures.add(1, null);
        }
    }

    /** The width and height of the image file, read from its header without decoding pixels. */
    private static int[] imageBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * An ImageInfo in the slot shows the photo and hides the placeholder. Anything else, including
     * null, shows the placeholder. 4 is View.INVISIBLE, so the layout keeps its space.
     */
    private static void bindPicture(Media media, View placeholder, ZoomLayout photoView) {
        if (media instanceof ImageInfo) {
            placeholder.setVisibility(4);
            photoView.setVisibility(0);
            ImageInfo picture = (ImageInfo) media;
            photoView.setZoomAnimationKey(Picture.zoomKeyFor(picture.url));
            // Integer arithmetic asks for 70% of the stored width; for example, 1080 * 7 / 10 =
            // 756.
            PutongApp.imageLoader.load(photoView, picture.webpUrl(picture.size.width * 7 / 10, ".jpg"), true);
        } else {
            placeholder.setVisibility(0);
            photoView.setVisibility(4);
        }
    }

    /**
     * With newTask set, 268435456 (Intent.FLAG_ACTIVITY_NEW_TASK) is added, which lets a
     * non-activity context start this screen. A second flag is added alongside it.
     */
    public static Intent createIntent(Context context, String fromChannel, boolean newTask) {
        Intent intent = new Intent(context, StudentInfoAct.class);
        intent.putExtra("from_channel", fromChannel);
        if (newTask) {
            intent.addFlags(268435456);
            intent.addFlags(524288);
        }

        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Views are found by child position, not id: root child 0, then child 0, holds the form
        // rows 0 to 5. Row 5 is the photo section, whose child 1 holds the two frames and child 2
        // the two check marks; root child 1 is the submit button. Any reordering in the layout
        // breaks these casts.
        View view = inflater.inflate(2131428188, parent, false);
        ViewGroup root = (ViewGroup) view;
        schoolRow = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0);
        schoolNameView = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        schoolCheck = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(1);
        startTimeWrapper = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2);
        startTimeView = (PaddedTextField) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        startCheck = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(3);
        expresswayLink = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(4);
        studentPhotoWrapper = (LinearLayout) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(5);
        frontFrame = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(0);
        frontPhotoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
                .getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        frontPhotoView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        backFrame = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(1);
        backPhotoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0))
                .getChildAt(0)).getChildAt(5)).getChildAt(1)).getChildAt(1)).getChildAt(0);
        backPhotoView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(1)).getChildAt(1);
        frontCheck = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(2)).getChildAt(0);
        backCheck = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(2)).getChildAt(1);
        submitButton = (ShadowButton) root.getChildAt(1);
        return view;
    }

    /**
     * Runs on CREATED. Listeners attached here can later be removed by render for fields that were
     * not rejected, and nothing reattaches them.
     */
    public static void setupViews(StudentInfoAct act, Bundle savedInstanceState) {
        act.setTitle(act.getString(2131689666));
        act.fromChannel = act.getIntent().getStringExtra("from_channel");
        // 0 is View.VISIBLE. The link is only revealed here, never hidden.
        if (UserFlags.Flags.showExpressway()) {
            act.expresswayLink.setVisibility(0);
        }
        act.expresswayLink.setOnClickListener(v -> onExpresswayClick(act, v));
        act.startTimeView.setOnClickListener(v -> onStartTimeClick(act, v));
        act.frontPhotoLayout.setOnClickListener(v -> onFrontExampleClick(act, v));
        act.backPhotoLayout.setOnClickListener(v -> onBackExampleClick(act, v));
        act.frontPhotoView.setOnClickListener(v -> onFrontPhotoClick(act, v));
        act.backPhotoView.setOnClickListener(v -> onBackPhotoClick(act, v));
        act.submitButton.setOnClickListener(v -> onSubmitClick(act, v));
        act.schoolNameView.setOnClickListener(v -> onSchoolClick(act, v));
    }

    /**
     * Triggers a profile request, then reads the user from the API's local lookup instead of from
     * the response. The filter drops users without verification data, so onProfileLoaded always
     * receives the full path it reads.
     */
    public static Observable fetchProfile() {
        return PutongApp.api.users.fetchProfile(PutongApp.accountManager.currentUserId())
                .map(done -> toUpdate(PutongApp.api.findUser(PutongApp.accountManager.currentUserId()))).filter(update -> update != null);
    }

    /** The fetched user as the update onProfileLoaded reads; null while it holds no school verification. */
    static ProfileUpdate toUpdate(UserProfile7 user) {
        if (user == null || user.profile == null || user.profile.studies == null || user.profile.studies.schoolVerification == null) {
            return null;
        }
        ProfileUpdate update = new ProfileUpdate();
        update.profile = user.profile;
        return update;
    }

    /**
     * Merges server data into the local record. Values the user has already entered win, while
     * status always comes from the server. A default_ status merges nothing, but the record is
     * still emitted.
     */
    public static void onProfileLoaded(StudentInfoAct act, ProfileUpdate update) {
        SchoolVerification current = act.verification;
        if (current != null) {
            SchoolVerification loaded = update.profile.studies.schoolVerification;
            // Fill in only what the user has not entered yet
            if (VerificationStatus.default_ != loaded.status) {
                if (TextUtils.isEmpty(current.school)) {
                    current.school = loaded.school;
                }
                if (TextUtils.isEmpty(current.startTime)) {
                    current.startTime = loaded.startTime;
                }
                // current.pictures must be non-null here. An empty list takes all server pictures,
                // keeping their slot order.
                if (current.pictures.size() == 0) {
                    current.pictures.addAll(loaded.pictures);
                }
                current.status = loaded.status;
                if (current.rejectionReasons.size() == 0) {
                    current.rejectionReasons = loaded.rejectionReasons;
                }
                // message is cleared so that a stale value is never sent back on submit.
                current.message = null;
            }
        }
        // Emitting even when nothing was merged gives render its first run once the school list is
        // also available.
        act.verificationSubject.onNext(act.verification);
    }

    /**
     * combineLatest waits for both a verification and the school list, then re-pairs every later
     * verification with the latest list. resolveSchoolName turns each pair into (verification,
     * school name or null).
     */
    public static Observable observeInfo(StudentInfoAct act) {
        return Observable.combineLatest(act.verificationSubject, PutongApp.api.schoolApi.getSchoolList(),
                (current, schools) -> pairWithSchools(current, (List) schools))
                .flatMap(pair -> resolveSchoolName(act, pair));
    }

    /**
     * A verified status leaves the whole form as it is. Otherwise it fills the school name and
     * start month, then either gates submit on those two fields (pre-verified with photos hidden)
     * or shows photos and rejection marks.
     */
    public static void render(StudentInfoAct act, Pair pair) {
        if (act.verification.status != VerificationStatus.verified) {
            String schoolName = (String) pair.second;
            // An id set with no matching name in the list shows a fallback string. An unset id
            // shows the name as-is, which may be empty.
            String text = TextUtils.isEmpty(schoolName) && !TextUtils.isEmpty(act.verification.school) ? act.getString(2131690897) : schoolName;
            act.schoolNameView.setText(text);
            String startTime = act.verification.startTime;
            if (!TextUtils.isEmpty(startTime)) {
                // Stored values look like "YYYY-MM-01". lastIndexOf strips only the final day, so
                // "2019-01-01" gives index 7 and displays "2019-01".
                if (startTime.endsWith("-01") && startTime.length() >= 10) {
                    act.startTimeView.setText(startTime.substring(0, startTime.lastIndexOf("-01")));
                } else {
                    // Any other format is shown raw, and a sampled error report records the value
                    // and the user id.
                    ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                    Throwable e = new Throwable("IllegalStateException startTime:" + startTime + "user id" + PutongApp.accountManager.currentUserId());
                    // Report only about one in a hundred occurrences
                    if (RandomUtil.nextInt(0, 100) == 0) {
                        reporter.report(e);
                    }
                    act.startTimeView.setText(act.verification.startTime);
                }
            } else {
                act.startTimeView.setText("");
            }
            // setActivated is always the inverse of setClickable, so the activated state marks a
            // submit button that cannot be pressed.
            if (act.verification.status == VerificationStatus.preVerified && !act.isPhotoSectionVisible()) {
                boolean ready = act.hasSchoolAndStartTime();
                act.submitButton.setActivated(!ready);
                act.submitButton.setClickable(ready);
            } else {
                // The photo section becomes visible (0) once school and start time are set.
                // Otherwise it is invisible (4) and keeps its layout space.
                int visibility;
                if (act.hasSchoolAndStartTime()) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }
                act.studentPhotoWrapper.setVisibility(visibility);
                if (visibility == 0) {
                    List<Media> pictures = act.verification.pictures;
                    // The back slot is bound only when a second entry exists. An empty list is
                    // reset to two null slots in place, without a new emission.
                    if (pictures != null && pictures.size() > 0) {
                        bindPicture(pictures.get(0), act.frontPhotoLayout, act.frontPhotoView);
                        if (pictures.size() > 1) {
                            bindPicture(pictures.get(1), act.backPhotoLayout, act.backPhotoView);
                        }
                    } else {
                        act.verification.pictures.clear();
                        act.verification.pictures.add(0, null);
                        act.verification.pictures.add(1, null);
                    }
                }
                if (act.verification.rejectionReasons != null && act.verification.rejectionReasons.size() > 0) {
                    // On the first pass, marks come from the server's rejection reasons. Later
                    // passes use the marks as handlers have cleared them. For example, reasons
                    // [pictures_1] flag only the front photo.
                    if (act.firstRender) {
                        List<MediaSlot> rejected = act.verification.rejectionReasons;
                        act.fieldFlags.schoolFlagged = rejected.contains(MediaSlot.school);
                        act.fieldFlags.startTimeFlagged = rejected.contains(MediaSlot.startTime);
                        act.fieldFlags.frontFlagged = rejected.contains(MediaSlot.pictures_1);
                        act.fieldFlags.backFlagged = rejected.contains(MediaSlot.pictures_2);
                    }
                    // Only rejected fields stay editable on a resubmission
                    if (act.fieldFlags.schoolFlagged) {
                        act.schoolCheck.setVisibility(0);
                        act.schoolNameView.setForcePrimaryColor(true);
                    } else {
                        act.schoolCheck.setVisibility(4);
                        act.schoolNameView.setForcePrimaryColor(false);
                        if (act.firstRender) {
                            act.schoolNameView.setOnClickListener(null);
                        }
                    }
                    if (act.fieldFlags.startTimeFlagged) {
                        act.startCheck.setVisibility(0);
                        act.startTimeView.setForcePrimaryColor(true);
                    } else {
                        act.startCheck.setVisibility(4);
                        act.startTimeView.setForcePrimaryColor(false);
                        if (act.firstRender) {
                            act.startTimeView.setOnClickListener(null);
                        }
                    }
                    if (act.fieldFlags.frontFlagged) {
                        act.frontCheck.setVisibility(0);
                        // The frame background switches between two drawables: one for a flagged
                        // side, one for the normal state.
                        act.frontFrame.setBackgroundResource(2131233258);
                    } else {
                        act.frontCheck.setVisibility(4);
                        act.frontFrame.setBackgroundResource(2131233257);
                        if (act.firstRender) {
                            act.frontPhotoView.setOnClickListener(null);
                        }
                    }
                    if (act.fieldFlags.backFlagged) {
                        act.backCheck.setVisibility(0);
                        act.backFrame.setBackgroundResource(2131233258);
                    } else {
                        act.backCheck.setVisibility(4);
                        act.backFrame.setBackgroundResource(2131233257);
                        if (act.firstRender) {
                            act.backPhotoView.setOnClickListener(null);
                        }
                    }
                }
                // Submit becomes pressable only when the school, the start time and both photo
                // slots are filled.
                boolean complete = act.isComplete();
                act.submitButton.setActivated(!complete);
                act.submitButton.setClickable(complete);
                // Cleared only on this branch, so a pre-verified render leaves rejection seeding
                // pending.
                act.firstRender = false;
            }
        }
    }

    /**
     * Closes the submit spinner first. Without pre-verification it shows a toast and closes the
     * screen. With it, a two-step dialog controller runs: step 0 is the progress dialog, which
     * calls showStep(1) on its last tick, and step 1 is the success dialog.
     */
    public static void onSubmitted(StudentInfoAct act, boolean preVerified, DefaultHolder result) {
        act.dismissProgress();
        if (!preVerified) {
            ToastUtil.show(act.getString(2131689675));
            act.finish();
        } else {
            DialogKeyController controller = new DialogKeyController();
            controller.factories = new DialogFactory[]{
                    step -> buildProgressDialog(act, (DialogKeyController) step),
                    step -> buildSuccessDialog(act, (DialogKeyController) step)};
            controller.start();
        }
    }

    public static void onSubmitError(StudentInfoAct act, Throwable e) {
        act.dismissProgress();
        String message = e.getMessage();
        // Falls back to the exception's toString when its message is null or empty, so the toast
        // is never blank.
        ToastUtil.show(TextUtils.isEmpty(message) ? e.toString() : message);
    }

    public static void onLifecycleEvent(EventType2 event) {
        if (event == EventType2.RESUMED) {
            // Fires on every resume, not just the first display.
            PutongApp.eventTracker.track(true, "SchoolIdentifyPage.Shown", false, new Object[0]);
        }
    }

    public static void onOpenCameraClick(StudentInfoAct act, View view) {
        ActRefreshTask task = new ActRefreshTask(act);
        // Asks for the camera permission with an ActRefreshTask wrapped as the callback. The sheet
        // is dismissed right after the request is made, whatever the answer.
        PermissionChecker.request(act, false, false, new RunnableAdapter2(task), null, "android.permission.CAMERA");
        if (act.photoDialog != null && act.photoDialog.isShowing()) {
            act.photoDialog.dismiss();
        }
    }

    /** The take-photo listener calls onOpenCameraClick under this name. */
    public static void onTakePhotoClick(StudentInfoAct act, View view) {
        onOpenCameraClick(act, view);
    }

    public static void onPickPhotoClick(StudentInfoAct act, View view) {
        // Opens the media picker for a single item with request code 786. Like the camera button,
        // this closes the sheet.
        act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, false), 786);
        if (act.photoDialog != null && act.photoDialog.isShowing()) {
            act.photoDialog.dismiss();
        }
    }

    public static void onCancelClick(StudentInfoAct act, View view) {
        // The listener lives inside photoDialog's content, so the dialog exists whenever this
        // runs.
        act.photoDialog.dismiss();
    }

    /**
     * Builds "year-month-01" from the wheels' current items. For example, year "2021" with month
     * item 8 ("09") gives "2021-09-01", the form that render shortens to "2021-09".
     */
    public static void onStartTimePicked(StudentInfoAct act, Pair yearPair, Pair monthPair) {
        StringBuilder builder = new StringBuilder().append(((NumericWheelAdapter) yearPair.second).itemText(((WheelView) yearPair.first).currentItem))
                .append("-").append(((NumericWheelAdapter) monthPair.second).itemText(((WheelView) monthPair.first).currentItem)).append("-")
                .append("01");
        act.verification.startTime = builder.toString();
        act.fieldFlags.startTimeFlagged = false;
        act.verificationSubject.onNext(act.verification);
    }

    /**
     * Builds the non-cancelable progress step. Ticks come every 200 ms and are buffered under
     * backpressure, capped at 15 (0 to 14), cut short if the dialog closes, and delivered on the
     * main thread. They start only in the show listener, so the bar begins with the dialog.
     */
    public static Dialog2 buildProgressDialog(StudentInfoAct act, DialogKeyController controller) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.customView(2131428189).cancelable(false).build();
        View customView = dialog.getCustomView();
        EmoticonTextView progressText = (EmoticonTextView) customView.findViewById(2131298386);
        ZoomLayout animationView = (ZoomLayout) customView.findViewById(2131298388);
        Observable interval = Observable.interval(200, TimeUnit.MILLISECONDS);
        Observable.Operator operator = OperatorOnBackpressureBuffer.instance();
        Observable lifted = interval.lift(operator);
        // 15 ticks of 200 ms while the dialog stays open
        Observable ticks = lifted.take(15).takeWhile(tick -> isDialogShowing(dialog, (Long) tick))
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        dialog.setOnShowListener(dialogInterface -> onProgressDialogShown(act, ticks, animationView, interpolator, 15, progressText, controller, dialogInterface));
        return dialog;
    }

    /**
     * The success step cannot be cancelled. Its positive button is the only way out and leads to
     * onSuccessConfirmed.
     */
    public static Dialog2 buildSuccessDialog(StudentInfoAct act, DialogKeyController controller) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.simpleStyle().title(2131689680).icon(2131233411).background(act.activity.getResources().getDrawable(2131233077))
                .positiveButton(2131689653, () -> onSuccessConfirmed(act, controller)).cancelable(false).build();
    }

    /**
     * Window animations are set to 0 so the dialog closes instantly. Dismissal is posted to the UI
     * handler and the activity finishes right away.
     */
    public static void onSuccessConfirmed(StudentInfoAct act, DialogKeyController controller) {
        controller.currentDialog.getWindow().setWindowAnimations(0);
        Dialog2 dialog = controller.currentDialog;
        UiHandler.post(new DialogDismissRunnable(dialog));
        act.finish();
    }

    /**
     * The tick value is ignored; the stream continues only while the dialog is showing.
     */
    public static Boolean isDialogShowing(Dialog2 dialog, Long tick) {
        return dialog.isShowing();
    }

    public static void onProgressDialogShown(StudentInfoAct act, Observable ticks, ZoomLayout animationView, AccelerateDecelerateInterpolator interpolator, int tickCount,
            EmoticonTextView progressText, DialogKeyController controller, DialogInterface dialogInterface) {
        ticks.subscribe(tick -> onProgressTick(act, animationView, interpolator, tickCount, progressText, controller, (Long) tick));
    }

    /**
     * Each tick updates a percent label. The frame animation is started on every tick, and calling
     * start on a running AnimationDrawable has no effect.
     */
    public static void onProgressTick(StudentInfoAct act, ZoomLayout animationView, AccelerateDecelerateInterpolator interpolator, int tickCount, EmoticonTextView progressText,
            DialogKeyController controller, Long tick) {
        ((AnimationDrawable) animationView.getBackground()).start();
        // Maps tick 0..14 onto 0..1 through ease-in-out. Tick 7 gives 7/14 = 0.5, which stays 0.5,
        // or "50%". Tick 3 gives about 0.214, which becomes about 0.109 and, floored, "10%".
        float interpolation = interpolator.getInterpolation(tick.longValue() / (tickCount - 1.0F));
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setRoundingMode(RoundingMode.FLOOR);
        progressText.setText(act.getString(2131689650) + "(" + percentInstance.format(interpolation) + ")");
        // Last tick: stop the animation and move on to the success dialog
        if (tick.longValue() == tickCount - 1) {
            ((AnimationDrawable) animationView.getBackground()).stop();
            controller.showStep(1, null);
        }
    }

    public static Pair3 pairWithSchools(SchoolVerification current, List schools) {
        return CollectionUtils.pairOf(current, schools);
    }

    /**
     * Wraps the single pair in an Observable, maps it to (verification, school name) and passes it
     * through ObserveOnIoMapper before flatMap merges it back.
     */
    public static Observable resolveSchoolName(StudentInfoAct act, Pair3 pair) {
        Observable source = Observable.just(pair);
        OnSubscribeMap mapped = new OnSubscribeMap<>(source, item -> toSchoolNamePair(act, (Pair3) item));
        Observable result = Observable.unsafeCreate(mapped);
        return ObserveOnIoMapper.instance.call(result);
    }

    public static Pair toSchoolNamePair(StudentInfoAct act, Pair3 pair) {
        // The second element is null when the school id is unset or not in the list. render
        // handles both cases.
        return new Pair<>(pair.first, findSchoolName(((SchoolVerification) pair.first).school, (List) pair.second));
    }

    /**
     * Only records the click; the link starts no navigation here.
     */
    public static void onExpresswayClick(StudentInfoAct act, View view) {
        PutongApp.eventTracker.track(true, "AdmissionTicket.Expressway.Click", false, new Object[0]);
    }

    /**
     * A start time can be chosen only after a school is set. The year wheel spans server-clock
     * year - 10 to year + 3, 14 items, and starts on item 10, the current year; for 2024 that is
     * 2014..2027, starting at 2024. The month wheel shows 01..12 and starts on item 8, "09".
     */
    public static void onStartTimeClick(StudentInfoAct act, View view) {
        if (TextUtils.isEmpty(act.verification.school)) {
            ToastUtil.show(act.getString(2131689658));
        } else {
            View pickerView = LayoutInflater.from(act).inflate(2131428069, null);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(PutongApp.clock.serverTime()));
            // 1 is Calendar.YEAR.
            int year = calendar.get(1);
            WheelView yearWheel = (WheelView) pickerView.findViewById(2131299310);
            WheelAdapter yearAdapter = new NumericWheelAdapter(act, year - 10, year + 3);
            yearWheel.setViewAdapter(yearAdapter);
            yearAdapter.textColor = R.color.black;
            yearAdapter.textSize = 20;
            yearWheel.setCyclic(false);
            yearWheel.setCurrentItem(10);
            Pair yearPair = new Pair<>(yearWheel, yearAdapter);
            WheelView monthWheel = (WheelView) pickerView.findViewById(2131299309);
            WheelAdapter monthAdapter = new NumericWheelAdapter(act, 1, 12, "%02d");
            monthWheel.setViewAdapter(monthAdapter);
            monthAdapter.textColor = R.color.black;
            monthAdapter.textSize = 20;
            monthWheel.setCyclic(false);
            monthWheel.setCurrentItem(8);
            Pair monthPair = new Pair<>(monthWheel, monthAdapter);
            Act activity = act.activity;
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.activity = activity;
            builder.title(2131689652).view(pickerView).simpleStyle().positiveButton(2131689490, () -> onStartTimePicked(act, yearPair, monthPair))
                    .background(DrawableLoader.load(act, 2131233077)).show();
        }
    }

    /**
     * The side is set first, so whichever photo the sheet produces goes into slot 0.
     */
    public static void onFrontExampleClick(StudentInfoAct act, View view) {
        act.currentSide = StudentInfoAct.Side.FRONT;
        act.showPhotoDialog("http://images.example/v1/images/eyJpZCI6IlVMWlNaMkZGNUhIT1UyR09INU43RlVSU0pGSDdONSIsInciOjcyNiwiaCI6NDI5LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTQ4NTIxODA4NDcwOTI0NjkzOTB9");
    }

    /**
     * The side is set first, so whichever photo the sheet produces goes into slot 1.
     */
    public static void onBackExampleClick(StudentInfoAct act, View view) {
        act.currentSide = StudentInfoAct.Side.BACK;
        act.showPhotoDialog("http://images.example/v1/images/eyJpZCI6Ik1PQTNVTlFQWE1aUVVEQjdJWVM1TUZKU0ZJV003USIsInciOjcyNiwiaCI6NDI4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTE1MDIzNjEyNjY3Nzk1MzY5MjV9");
    }

    /**
     * Opens the preview of slot 0 with request code 1. onActivityResult empties the slot of
     * currentSide when the preview returns result code 1.
     */
    public static void onFrontPhotoClick(StudentInfoAct act, View view) {
        act.currentSide = StudentInfoAct.Side.FRONT;
        act.launchForResult(StudentCardPreviewAct.createIntent(act, act.verification.pictures.get(0), false), 1, new StudentCardPreviewCallback());
    }

    public static void onBackPhotoClick(StudentInfoAct act, View view) {
        act.currentSide = StudentInfoAct.Side.BACK;
        act.launchForResult(StudentCardPreviewAct.createIntent(act, act.verification.pictures.get(1), false), 1, new StudentCardPreviewCallback());
    }

    /**
     * The pre-verified state is captured before the request, so the response is handled by the
     * branch that matched the form at tap time. The whole local record is sent, wrapped in a new
     * profile update.
     */
    public static void onSubmitClick(StudentInfoAct act, View view) {
        boolean preVerified = act.isPreVerified();
        act.showProgress(2131690204, true);
        ProfileUpdate update = new ProfileUpdate();
        update.profile = new UserProfile6();
        update.profile.studies = new EducationInfo();
        update.profile.studies.schoolVerification = act.verification;
        PutongApp.api.schoolApi.submitVerification(update).subscribe(result -> onSubmitted(act, preVerified, result),
                e -> onSubmitError(act, e));
    }

    /**
     * Request code 0 routes the picker's answer to the school branch of onActivityResult. The
     * current school and the canChangeSchool flag go with it.
     */
    public static void onSchoolClick(StudentInfoAct act, View view) {
        act.startActivityForResult(SelectSchoolAct.createIntent(act, act.canChangeSchool(), act.verification.school, false), 0);
    }

    @Override
    public final String pageId() {
        return "p_student_verification_view";
    }

    /**
     * Marks which fields a previous review rejected. A marked field keeps its click listener and
     * shows its check mark until the user changes it.
     */
    final class FieldFlags {
        boolean schoolFlagged = false;
        boolean startTimeFlagged = false;
        boolean frontFlagged = false;
        boolean backFlagged = false;

        private FieldFlags() {}
    }

    /**
     * Chooses which photo slot a result fills: FRONT is index 0, BACK is index 1.
     */
    public enum Side {
        FRONT,
        BACK
    }


    /** The factory under the name the profile calls. */
    public static Intent intent(Context context, String fromChannel, boolean newTask) {
        return createIntent(context, fromChannel, newTask);
    }

    /** The time picker's runnable calls onStartTimePicked under this name. */
    public static void onDateSelected(StudentInfoAct act, Pair yearPair, Pair monthPair) {
        onStartTimePicked(act, yearPair, monthPair);
    }

    /**
     * Hands a submission response to onSubmitted under another name, with the same arguments.
     */
    public static void onVerifyResult(StudentInfoAct act, boolean preVerified, DefaultHolder result) {
        onSubmitted(act, preVerified, result);
    }
}
