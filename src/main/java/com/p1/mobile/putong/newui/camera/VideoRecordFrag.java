/*
 * Runs a camera screen that takes a photo or records a video of up to 15 seconds in one or more
 * segments, then opens an edit screen with the result. onViewReady creates a VideoRecordPresenter
 * as cameraController and picks the mode, the RESUME event opens the camera and starts the
 * preview, and PAUSE pauses it. The presenter reports back through callbacks such as
 * onStateChanged, onResult, onPictureTaken and onRecordError. Clicks pass through throttled relays
 * into onControlClicked and onSelectorClicked. Most methods share type (0 video, 1 photo),
 * recordState, ratioIndex, filterIndex and the progress bar's segment list, which counts the
 * recorded segments.
 */
package com.p1.mobile.putong.newui.camera;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.AdditionalInfo;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.xeengine.XE3DEngine;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.camera.momosdk.Photo;
import com.p1.mobile.putong.newui.camera.momosdk.Video;
import com.p1.mobile.putong.newui.camera.momosdk.VideoInfo;
import com.p1.mobile.putong.newui.mediapicker.CompactMediaPickerAct;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.AnimatorFactory2;
import app.model.BeautyDismissListener;
import app.model.BeautyPanel2;
import app.model.BooleanPreference;
import app.model.CameraCompat;
import app.model.CameraConfig;
import app.model.CameraController;
import app.model.VideoRecordPresenter;
import app.model.CameraFlags;
import app.model.CameraMediaManager;
import app.model.CollectionUtils;
import app.model.ControlClickAction;
import app.model.CountdownCancelTask;
import app.model.CountdownEndTask;
import app.model.CountdownStartTask;
import app.model.CountdownStepEndTask;
import app.model.CountdownStepStartTask;
import app.model.Dialog2;
import app.model.DataHub;
import app.model.DefaultHolder;
import app.model.DeleteSegmentAction;
import app.model.DiscardVideoAction;
import app.model.DismissClickListener;
import app.model.DisplayUtils;
import app.model.EffectButtonsEndTask;
import app.model.EffectButtonsStartTask;
import app.model.EffectItem;
import app.model.EffectReadyAction;
import app.model.EffectReadyMapper;
import app.model.EmoticonTextView;
import app.model.EnableRecordingAfterStopTask;
import app.model.EnableRecordingTask;
import app.model.ErrorHandlers;
import app.model.EventType2;
import app.model.ExitCameraAction;
import app.model.ExpandablePanel;
import app.model.FaceDetectedTask;
import app.model.FilterDismissListener;
import app.model.FilterHintEndTask;
import app.model.FilterHintStartTask;
import app.model.FilterHintTask;
import app.model.FilterIdMatcher;
import app.model.FilterItemClickCallback;
import app.model.FilterListAction;
import app.model.FilterSelectorLayout;
import app.model.FilterSwipeUpdateListener;
import app.model.FlashButtonEndTask;
import app.model.FlashButtonStartTask;
import app.model.FocusEndTask;
import app.model.GestureHost;
import app.model.GestureTouchListener;
import app.model.HideBottomMaskTask;
import app.model.HideTopMaskTask;
import app.model.ImageLoader;
import app.model.IntPref;
import app.model.IntensityChangedCallback;
import app.model.IntensityChosenCallback;
import app.model.RecordLifecycleAction;
import rx.internal.operators.OnSubscribeMap;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.ModeSwitchEndTask;
import app.model.ModeSwitchStartTask;
import app.model.ModeTabClickListener;
import app.model.MusicClickListener;
import app.model.NestedListMapper;
import app.model.NewStickerBadgeAction;
import app.model.NoOps;
import app.model.OpenVideoEditTask;
import app.model.Optionals;
import app.model.PermissionChecker;
import app.model.PresetFilterManager;
import app.model.PutongApp;
import app.model.RecordErrorTask;
import app.model.RecordProgressBar;
import app.model.RecordProgressListener;
import app.model.RecordStateListener;
import app.model.ScrollCallback;
import app.model.SelectorClickAction;
import app.model.ShowSpinnerRunnable;
import app.model.ShowThumbnailRunnable;
import app.model.ShutterLayout;
import app.model.SlideEndTask;
import app.model.SpeedClickListener;
import app.model.StartIntentTask;
import app.model.StickerAdapter;
import app.model.StickerDismissListener;
import app.model.StickerIconView;
import app.model.StickerPanelView;
import app.model.StickerStore;
import app.model.StringPreference;
import app.model.SystemUtil;
import app.model.UiHandler;
import app.model.Unit;
import app.model.TipEndTask;
import app.model.TipStartTask;
import app.model.ToastUtil;
import app.model.TriggerTipEndTask;
import app.model.TriggerTipStartTask;
import app.model.UiExperiment;
import app.model.Action1;
import app.model.ValueCallback;
import app.model.VideoInfoReader;
import app.model.VideoMeta;
import app.model.VideoSavedAction;
import app.model.VideoSavedTask;
import app.model.ViewReadyAction;
import app.model.ViewStateListener;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import com.dorviria.mcamera.mask.MaskLoader;
import android.animation.AnimatorListenerAdapter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.internal.util.ActionSubscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * The capture button panel and the shutter layout take this fragment as their callback, and the
 * beauty panel takes it as its filter listener. Many small static methods below are entry points
 * that the task, action and listener objects created here call back into.
 */
public class VideoRecordFrag extends PutongFrag implements RecordStateListener, View.OnClickListener, ScrollCallback, ViewStateListener {

  /**
   * Indexed by speedIndex; the default index 2 gives 1.0. The same index picks the speed bar label
   * and sets the indicator offset in onSpeedClick.
   */
  private static final float[] speedOptions = {2.0F, 1.5F, 1.0F, 0.5F, 0.25F};
  private static final float[] zoomOptions = {0.5F, 0.66F, 1.0F, 2.0F, 4.0F};
  /**
   * Shared by every instance. Slot 0 holds the big-eye value and slot 1 the thin-face value, each
   * scaled by 0.6 in onScrolled. applyBeautyValues and the sticker listener send the array as is.
   */
  static final float[] beautyValues = new float[2];
  private float bigEyeValue;
  public View bottomMask;
  public SurfaceView previewSurface;
  public View topMask;
  public TextView tipText;
  public GestureHost flingLayout;
  public FrameLayout tipFrame;
  public ViewStub faceStub;
  public FrameLayout tipLayout;
  private VideoInfo videoInfo;
  public StickerIconView ratioButton;
  public StickerIconView timerButton;
  public ExpandablePanel captureButtonView;
  public StickerIconView effectButton;
  public ShutterLayout modeButton;
  public ViewStub stickerStub;
  public ViewStub beautyStub;
  public ViewStub filterStub;
  public ViewStub extraStub;
  public EmoticonTextView videoTab;
  public ViewStub secondExtraStub;
  public EmoticonTextView photoTab;
  public ImageView emptyHintImage;
  public LinearLayout modeBar;
  CameraController cameraController;
  /**
   * Read from the arguments in onPreCreateView. When false, the video tab is hidden in createView
   * and onViewReady starts in photo mode unless music was preset.
   */
  private boolean hasVideo;
  /**
   * When true, the music button, mode bar and empty hint stay hidden in every visibility update.
   */
  private boolean isAddImage;
  Animator focusAnimator;
  public TextView titleText;
  public ImageView focusImage;
  public TextView hintText;
  public FrameLayout effectPanel;
  public View indicatorView;
  public TextView speed3Label;
  public TextView speed4Label;
  public TextView speed2Label;
  public LinearLayout speedBar;
  public TextView speed1Label;
  public RecordProgressBar progressBar;
  public TextView countdownText;
  public TextView speed5Label;
  public LinearLayout musicButton;
  public ImageView closeButton;
  public TextView musicText;
  public LinearLayout durationPanel;
  public ImageView musicIcon;
  public TextView durationText;
  public LinearLayout controlsBar;
  public LinearLayout rightControls;
  public StickerIconView beautyButton;
  public StickerIconView flashButton;
  public StickerIconView filterButton;
  public StickerIconView switchCameraButton;
  public TextView tipHintText;
  public Action1<Bundle> videoSavedRelay;
  private MusicContent selectedMusic;
  String pendingPath;
  /**
   * When true, the next detected face in onFaceStateChanged clears it and schedules the sticker's
   * trigger tip.
   */
  boolean tipPending;
  /**
   * A filter effect that the RESUME handler loads into the camera after the preview starts, but
   * only if its isReady() holds.
   */
  EffectItem pendingFilterEffect;
  public View modeTagView;
  ValueAnimator filterSwitchAnimator;
  private Animator countdownAnimator;
  private BeautyPanel2 beautyPanel;
  private StickerPanelView stickerPanel;
  private FilterSelectorLayout filterPanel;
  private float previewTop;
  private Animator hintAnimator;
  private float previewBottom;
  Animator triggerTipAnimator;
  private float previewHeight;
  /**
   * Picture width and height that onStateChanged case 3 passes to takePicture after cropping for
   * the ratio.
   */
  int cropWidth;
  Animator tipAnimator;
  int cropHeight;
  MaskModel maskModel;
  /**
   * Toggled by the effect button. It gates the speed bar panel and hides the tip hint while it is
   * on.
   */
  private boolean effectEnabled;
  /**
   * Set by abortRecording. The next startRecording then stops the recorder right after starting it
   * and clears the flag, so no segment is added.
   */
  private boolean pendingContinue;
  private boolean showFilterHint;
  public Action1<View> clickRelay;
  /**
   * True while the filter hint or the countdown is animating. onFaceStateChanged uses it to cancel
   * or hold back sticker tips.
   */
  private boolean overlayAnimating;
  public Action1<View> touchRelay;
  private float thinFaceValue;
  private int type = 0;
  /**
   * Capture state driven by onStateChanged. 1 is set on pause, 2 is idle, 3 takes a photo, 4
   * records, 5 is stopped with segments, and 6 completes.
   */
  private int recordState = 1;
  private int flashMode = 0;
  private int timerMode = 0;
  /**
   * Per-user flag, true by default, that keeps the tip hint text shown. It is cleared the first
   * time recording starts.
   */
  private BooleanPreference needShowTipPref = new BooleanPreference("need_show_tip" + PutongApp.accountManager.getUserId(), Boolean.valueOf(true));
  /**
   * Cache of intensity preferences keyed without the user id. The IntPref inside each entry is
   * keyed with the user id, so it stays per user.
   */
  private HashMap<String, IntPref> filterIntensities = new HashMap<>();
  /**
   * Progress of a horizontal filter swipe. A nonzero value means a swipe is half done, which the
   * fling listener checks before it animates a settle.
   */
  float filterOffset = 0.0F;
  int surfaceWidth;
  int surfaceHeight;
  int filterIndex = 0;
  /**
   * Preview ratio: 1 is full screen, 2 is 3:4 and 3 is square, matching the proportion strings
   * written in onPictureTaken. The ratio button cycles 1, 2, 3, 1.
   */
  private int ratioIndex = 1;
  /**
   * One entry per recorded segment. startRecording adds an entry, deleteLastSegmentConfirmed
   * removes the last one, and onMessage and discardVideo clear the list. onResult sends the list
   * in the bundle.
   */
  private ArrayList<VideoMeta> cameraMeta = new ArrayList<>();
  /**
   * Consecutive back-camera frames without a face. faceDetected caps it at 100, so it cannot grow
   * without bound over a long session.
   */
  private int noFaceFrames = 0;
  /**
   * True once skin smoothing has been zeroed after five missed frames. The next detected face
   * restores the smoothing and clears the flag.
   */
  private boolean faceFirstFlag = true;
  private float speedValue = 1.0F;
  private int speedIndex = 2;
  /**
   * Last known face state. It makes the face-lost tip in onFaceStateChanged fire only on a change
   * from found to lost.
   */
  boolean faceWasDetected = true;
  /**
   * Per-user id of the last chosen filter. onFilterListReady restores it.
   */
  private StringPreference lastFilterPref = new StringPreference("camera_filter_id" + PutongApp.accountManager.getUserId(), null);
  /**
   * True only in the full-screen ratio. updateModeColors reads it to choose light or dark tab
   * text.
   */
  public boolean fullScreenRatio;

  /**
   * Sets up the subscriptions when the fragment is built. The view-ready and lifecycle actions
   * lead to onViewReady and onLifecycleEvent. The sticker click subject is bound to this fragment,
   * observed on the main thread and passed through distinct-until-changed, so the new-sticker
   * badge only updates when the flag actually flips.
   */
  public VideoRecordFrag() {
    subscribeBundle(new ViewReadyAction(this));
    lifecycle().subscribe(new RecordLifecycleAction(this));
    BehaviorSubject<Boolean> clickSubject = StickerStore.getInstance().clickSubject;
    ObservableSupplier binder = new ObservableSupplier(this, clickSubject);
    Observable states = Observable.create(new BindingOnSubscribe(this, binder))
        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    Observable.Operator operator = OperatorDistinctUntilChanged.instance();
    Observable subscribe = states.lift(operator);
    subscribe.subscribe(new NewStickerBadgeAction(this));
    fullScreenRatio = true;
  }

  static boolean checkCameraLocked(VideoRecordFrag frag) {
    return isCameraLocked();
  }

  /**
   * Writes the same keys that onPreCreateView reads back, so the two must change together.
   */
  public static void setupArguments(VideoRecordFrag frag, MusicContent selectedMusic,
      boolean hasVideo, boolean isAddImage, int imageCount) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_music_content", selectedMusic);
    bundle.putBoolean("extra_has_video", hasVideo);
    bundle.putBoolean("extra_is_add_image", isAddImage);
    bundle.putInt("extra_image_count", imageCount);
    frag.setArguments(bundle);
  }

  /**
   * Looks up views by child position in the inflated layout rather than by id. Reordering, adding
   * or removing a child in that layout shifts every later index and breaks these casts. After the
   * lookup it wires the listeners and throttled relays and builds the countdown animation.
   */
  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    View contentView = inflater.inflate(2131427535, container, false);
    container = (ViewGroup) contentView;
    {
      previewSurface = (SurfaceView) container.getChildAt(0);
      topMask = container.getChildAt(3);
      bottomMask = container.getChildAt(4);
      faceStub = (ViewStub) container.getChildAt(5);
      flingLayout = (GestureHost) container.getChildAt(6);
      tipLayout = (FrameLayout) container.getChildAt(7);
      tipFrame = (FrameLayout) ((ViewGroup) container.getChildAt(7)).getChildAt(0);
      tipText = (TextView) ((ViewGroup) container.getChildAt(7)).getChildAt(1);
      hintText = (TextView) container.getChildAt(8);
      focusImage = (ImageView) container.getChildAt(9);
      titleText = (TextView) container.getChildAt(10);
      effectPanel = (FrameLayout) container.getChildAt(11);
      indicatorView = ((ViewGroup) container.getChildAt(11)).getChildAt(0);
      speedBar = (LinearLayout) ((ViewGroup) container.getChildAt(11)).getChildAt(1);
      speed1Label = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(11)).getChildAt(1)).getChildAt(0);
      speed2Label = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(11)).getChildAt(1)).getChildAt(1);
      speed3Label = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(11)).getChildAt(1)).getChildAt(2);
      speed4Label = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(11)).getChildAt(1)).getChildAt(3);
      speed5Label = (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(11)).getChildAt(1)).getChildAt(4);
      countdownText = (TextView) container.getChildAt(12);
      progressBar = (RecordProgressBar) container.getChildAt(13);
      closeButton = (ImageView) container.getChildAt(14);
      musicButton = (LinearLayout) container.getChildAt(15);
      musicIcon = (ImageView) ((ViewGroup) container.getChildAt(15)).getChildAt(0);
      musicText = (TextView) ((ViewGroup) container.getChildAt(15)).getChildAt(1);
      durationPanel = (LinearLayout) container.getChildAt(16);
      durationText = (TextView) ((ViewGroup) container.getChildAt(16)).getChildAt(1);
      controlsBar = (LinearLayout) container.getChildAt(17);
      switchCameraButton = (StickerIconView) ((ViewGroup) container.getChildAt(17)).getChildAt(0);
      flashButton = (StickerIconView) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(0);
      rightControls = (LinearLayout) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1);
      filterButton = (StickerIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1)).getChildAt(0);
      beautyButton = (StickerIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1)).getChildAt(1);
      effectButton = (StickerIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(0);
      timerButton = (StickerIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(0)).getChildAt(1);
      ratioButton = (StickerIconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) container.getChildAt(17)).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(1);
      tipHintText = (TextView) container.getChildAt(18);
      captureButtonView = (ExpandablePanel) container.getChildAt(19);
      modeButton = (ShutterLayout) container.getChildAt(20);
      stickerStub = (ViewStub) container.getChildAt(21);
      filterStub = (ViewStub) container.getChildAt(22);
      beautyStub = (ViewStub) container.getChildAt(23);
      extraStub = (ViewStub) container.getChildAt(24);
      secondExtraStub = (ViewStub) container.getChildAt(25);
      emptyHintImage = (ImageView) container.getChildAt(26);
      modeBar = (LinearLayout) container.getChildAt(27);
      videoTab = (EmoticonTextView) ((ViewGroup) container.getChildAt(27)).getChildAt(0);
      photoTab = (EmoticonTextView) ((ViewGroup) container.getChildAt(27)).getChildAt(1);
      // These flags are already set here because onPreCreateView reads them from the arguments
      // first.
      ViewUtils.setVisible(videoTab, hasVideo);
      ViewUtils.setVisible(modeBar, !isAddImage);
      ViewUtils.setVisible(emptyHintImage, !isAddImage);
    }
    // A view that is never attached. It carries a mode tab index in its tag, so a tab click can go
    // through clickRelay like any other control click (see onModeTabClick).
    modeTagView = new View(getContext());
    for (int i = 0; i < modeBar.getChildCount(); i++) {
      modeBar.getChildAt(i).setOnClickListener(new ModeTabClickListener(this, i));
    }
    updateModeColors();
    previewSurface.getHolder().addCallback(new PreviewSurfaceCallback(this));
    closeButton.setOnClickListener(this);
    switchCameraButton.setOnClickListener(this);
    flashButton.setOnClickListener(this);
    beautyButton.setOnClickListener(this);
    filterButton.setOnClickListener(this);
    effectButton.setOnClickListener(this);
    ratioButton.setOnClickListener(this);
    timerButton.setOnClickListener(this);
    VideoSavedAction savedAction = new VideoSavedAction(this);
    // Each relay wraps its action in a ThrottleGate with the given window: 500 ms for saved videos
    // and control clicks, 1000 ms for selector clicks. All click, touch and save paths go through
    // these fields instead of calling the actions directly.
    videoSavedRelay = new SystemUtil.ThrottleGate<>(500, savedAction).throttled;
    SelectorClickAction selectorAction = new SelectorClickAction(this);
    touchRelay = new SystemUtil.ThrottleGate<>(1000, selectorAction).throttled;
    ControlClickAction controlAction = new ControlClickAction(this);
    clickRelay = new SystemUtil.ThrottleGate<>(500, controlAction).throttled;
    musicButton.setOnClickListener(new MusicClickListener(this));
    ViewUtils.enableMarquee(musicText);
    captureButtonView.setCallback(this);
    modeButton.setCallback(this);
    // Must run before any record state 4 or 5 or any PAUSE event, since those use
    // countdownAnimator without a null check.
    setupCountdownAnimator();
    bindSpeedClicks();
    progressBar.setListener(new RecordProgressListener(this));

    // The beauty panel is inflated up front because updateBeautyPanel, faceDetected and
    // onProgressChanged use it without a null check.
    if (beautyPanel == null) {
      // The panel is set to GONE right after inflation. It is only slid in when the beauty button
      // is clicked.
      beautyPanel = (BeautyPanel2) beautyStub.inflate();
      beautyPanel.setFilterListener(this);
      beautyPanel.setVisibility(View.GONE);
      beautyPanel.setMenuDismissListener(new BeautyDismissListener(this));
    }
    // selectedMusic comes from the arguments, read in onPreCreateView, so a preset track shows its
    // name before any camera callback arrives.
    if (selectedMusic != null) {
      musicText.setText(selectedMusic.name);
      musicIcon.setImageResource(2131231066);
    }
    ViewUtils.setVisible(tipHintText, needShowTipPref.get());
    return contentView;
  }

  /**
   * Takes a reference on the preset filter manager, which the DESTROY branch of onLifecycleEvent
   * releases. It also restores speed, music and mode flags from the arguments. videoInfo is never
   * null after this method, because later callbacks write into it.
   */
  @Override
  public final void onPreCreateView(Bundle savedInstanceState) {
    super.onPreCreateView(savedInstanceState);
    if (((PutongAct) getActivity()).getSupportActionBar() != null) {
      ((PutongAct) getActivity()).getSupportActionBar().hide();
    }
    PresetFilterManager manager = PresetFilterManager.getInstance();
    if (manager.pendingFilters != null) {
      // Clears pending filters left by an earlier screen before this one adds its reference.
      manager.pendingFilters.clear();
    }
    PresetFilterManager.addRef();
    Bundle arguments = getArguments();
    if (arguments != null) {
      videoInfo = (VideoInfo) arguments.getParcelable("EXTRA_KEY_VIDEO_TRANS_INFO");
      if (arguments.getSerializable("extra_music_content") != null) {
        selectedMusic = (MusicContent) arguments.getSerializable("extra_music_content");
      }
      if (videoInfo != null) {
        speedIndex = videoInfo.speedIndex;
        // speedIndex must be between 0 and 4, or the array lookup throws. For example, a stored
        // index of 3 restores a speed of 0.5.
        speedValue = speedOptions[speedIndex];
      }
      // A missing key defaults to true, so the video tab shows unless the caller turned it off.
      hasVideo = arguments.getBoolean("extra_has_video", true);
      isAddImage = arguments.getBoolean("extra_is_add_image", false);
    }

    if (videoInfo == null) {
      videoInfo = new VideoInfo();
    }
    videoInfo.music = selectedMusic;
    // Music that arrives through the arguments counts as preset. onActivityResult sets this flag
    // to false when the user picks a track later.
    videoInfo.hasPresetMusic = selectedMusic != null;
  }

  private static boolean detectTouch(GestureDetector detector, MotionEvent ev) {
    return detector.onTouchEvent(ev);
  }

  /**
   * Applies the preset filter at filterIndex with its saved intensity and stores its id as the
   * last choice. Only when the index actually changes does it update the filter panel, the button
   * name and the icon. For the icon, the old thumbnail slides 40 dp out one way while the spinner
   * slides in from the other side over 300 ms, and then the filter-name hint is posted. fromRight
   * picks the direction.
   */
  final void selectFilter(int filterIndex, boolean fromRight) {
    // Out-of-range indexes are ignored. With five filters, an index of 5 or -1 returns without any
    // change.
    if (cameraController.getPresetFilters().size() > filterIndex && filterIndex >= 0) {
      lastFilterPref.set(cameraController.getPresetFilters().get(filterIndex).mFilterId);
      boolean isChanged = this.filterIndex != filterIndex;
      this.filterIndex = filterIndex;
      float value = getFilterIntensity(cameraController.getPresetFilters().get(filterIndex).mFilterId);
      cameraController.applyFilter(0, this.filterIndex, true, 0.0F, value, -1.0F);
      cameraController.setIntensity(value);
      if (filterPanel != null) {
        // Intensity runs from 0 to 1 and the seek bar from 0 to 100, so a saved 0.5 sets progress
        // to 50.
        filterPanel.intensitySeekBar.setProgress((int) (value * 100.0F));
      }
      if (isChanged) {
        String filterName = cameraController.getFilterName(this.filterIndex);
        if (filterPanel != null) {
          filterPanel.selectFilter(this.filterIndex);
        }
        if (!TextUtils.isEmpty(filterName)) {
          hintText.setText(filterName);
          this.filterButton.setText(filterName);
          List<MMPresetFilter> list = cameraController.getPresetFilters();
          if (list != null && this.filterIndex < list.size()) {
            MMPresetFilter filter = list.get(this.filterIndex);
            StickerIconView button = this.filterButton;
            boolean isLocal = filter.isIconLocal;
            String iconPath = filter.getIconPath();
            button.icon.setVisibility(View.GONE);
            button.iconContainer.setVisibility(View.VISIBLE);
            button.thumbnail.setVisibility(View.VISIBLE);
            if (isLocal) {
              PutongApp.imageLoader.loadImage(button.spinner, "file://" + iconPath);
            } else {
              PutongApp.imageLoader.loadImageSized(button.spinner, iconPath);
            }
            Animator anim = AnimatorFactory2.playTogether(
                AnimatorFactory2.property(button.thumbnail, "translationX", 0L, 300L, new LinearInterpolator(),
                    0.0F, fromRight ? DisplayUtils.dpToPx(40.0F) : -DisplayUtils.dpToPx(40.0F)),
                AnimatorFactory2.property(button.spinner, "translationX", 0L, 300L, new LinearInterpolator(),
                    fromRight ? -DisplayUtils.dpToPx(40.0F) : DisplayUtils.dpToPx(40.0F), 0.0F));
            AnimatorFactory2.addStartAction(anim, new ShowSpinnerRunnable(button));
            AnimatorFactory2.addEndAction(anim, new ShowThumbnailRunnable(button, isLocal, iconPath));
            anim.start();
          }
          UiHandler.post(new FilterHintTask(this, fromRight));
        }
      }
      return;
    }
  }

  final boolean isFilterAnimating() {
    return filterSwitchAnimator != null && filterSwitchAnimator.isRunning();
  }

  /**
   * Any device below KitKat counts as locked. Filter swipes are ignored there, and onStateChanged
   * leaves the controls bar visible while recording.
   */
  static boolean isCameraLocked() {
    return !CameraCompat.isKitKatOrLater();
  }

  /**
   * Runs the video/photo crossfade over 200 ms. With show true (back to video), the music button,
   * progress bar and capture panel fade in while the shutter and ratio buttons fade out, and the
   * progress bar slides from -20 to 0. With show false, every value is swapped. The start task
   * makes every view visible so they can fade, and the end task hides whichever side faded out.
   */
  private void animateControlsVisibility(boolean show) {
    int hidden = !show ? 1 : 0;
    int pos = show ? -20 : 0;
    int neg = show ? 0 : -20;
    float fromAlpha = hidden;
    float toAlpha = (float) (show ? 1 : 0);
    Animator anim = AnimatorFactory2.playTogether(
        AnimatorFactory2.ofProperty(musicButton, View.ALPHA, 0L, 200L, new LinearInterpolator(),
            new float[]{fromAlpha, toAlpha}),
        AnimatorFactory2.ofProperty(progressBar, View.ALPHA, 0L, 200L, new LinearInterpolator(),
            new float[]{fromAlpha, toAlpha}),
        AnimatorFactory2.property(progressBar, "translationY", 0L, 200L, new LinearInterpolator(),
            pos, neg),
        AnimatorFactory2.ofProperty(captureButtonView, View.ALPHA, 0L, 200L, new LinearInterpolator(),
            new float[]{fromAlpha, toAlpha}),
        AnimatorFactory2.ofProperty(modeButton, View.ALPHA, 0L, 200L, new LinearInterpolator(),
            new float[]{toAlpha, fromAlpha}),
        AnimatorFactory2.ofProperty(ratioButton, View.ALPHA, 0L, 200L, new LinearInterpolator(),
            new float[]{toAlpha, fromAlpha}));
    AnimatorFactory2.addStartAction(anim, new ModeSwitchStartTask(this));
    AnimatorFactory2.addEndAction(anim, new ModeSwitchEndTask(this, show));
    anim.start();
  }

  /**
   * Fades the effect and timer buttons in or out over 300 ms. The end task sets their final
   * visibility.
   */
  private void animateEffectButtons(boolean show) {
    float from = (float) (!show ? 1 : 0);
    float to = (float) (show ? 1 : 0);
    Animator anim = AnimatorFactory2.playTogether(
        AnimatorFactory2.property(effectButton, "alpha", 0L, 300L, new LinearInterpolator(), from, to),
        AnimatorFactory2.property(timerButton, "alpha", 0L, 300L, new LinearInterpolator(), from, to));
    AnimatorFactory2.addStartAction(anim, new EffectButtonsStartTask(this));
    AnimatorFactory2.addEndAction(anim, new EffectButtonsEndTask(this, show));
    anim.start();
  }

  /**
   * Video mode always goes back to the full-screen ratio. Coming from photo (lastType 1), the
   * controls animate. Any other caller gets the final state directly, including onCountdownCancel,
   * which passes 0.
   */
  private void applyVideoLayout(int lastType) {
    ratioIndex = 1;
    applyRatioLayout(ratioIndex);

    ViewUtils.setVisible(controlsBar, true);
    ViewUtils.setVisible(effectPanel, effectEnabled);
    ViewUtils.setVisible(closeButton, true);
    ViewUtils.setVisible(durationPanel, false);
    ViewUtils.setVisible(tipHintText, !effectEnabled && needShowTipPref.get());

    if (lastType == 1) {
      animateControlsVisibility(true);
      animateEffectButtons(true);
    } else {
      ViewUtils.setVisible(modeButton, false);
      ViewUtils.setVisible(ratioButton, false);
      ViewUtils.setVisible(effectButton, true);
      ViewUtils.setVisible(timerButton, true);
      ViewUtils.setVisible(captureButtonView, true);
      ViewUtils.setVisible(progressBar, true);
      effectButton.setAlpha(1.0F);
      timerButton.setAlpha(1.0F);
      captureButtonView.setAlpha(1.0F);
      progressBar.setAlpha(1.0F);
      progressBar.setTranslationY(0.0F);
    }
  }

  private void trackModeShown() {
    // Tracks a mode-shown event for the current type. The photo event is only sent when neither UI
    // experiment flag is on.
    switch (type) {
      case 0:
        PutongApp.eventTracker.track(true, "ShootPage.VideoShoot.Show", false, new Object[0]);
        break;
      case 1:
        if (!UiExperiment.isMyTabAny() && !UiExperiment.isPopup()) {
          PutongApp.eventTracker.track(true, "ShootPage.Photograph.Show", false, new Object[0]);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Tells the controller the capture type first, then lays out the mode. Photo mode resets the
   * ratio to full screen, hides the video-only views, and animates from video when lastType is 0.
   * Both modes end by moving the tab indicator.
   */
  private void applyModeLayout(int lastType) {
    cameraController.setCaptureType(type);
    switch (type) {
      case 0:
        applyVideoLayout(lastType);
        break;
      case 1:
        ratioIndex = 1;
        applyRatioLayout(ratioIndex);
        ViewUtils.setVisible(controlsBar, true);
        if (lastType == 0) {
          animateControlsVisibility(false);
          animateEffectButtons(false);
        } else {
          modeButton.setAlpha(1.0F);
          ViewUtils.setVisible(modeButton, true);
          ViewUtils.setVisible(ratioButton, true);
          ViewUtils.setVisible(effectButton, false);
          ViewUtils.setVisible(timerButton, false);
          ViewUtils.setVisible(captureButtonView, false);
          ViewUtils.setVisible(progressBar, false);
        }
        ViewUtils.setVisible(effectPanel, false);
        ViewUtils.setVisible(closeButton, true);
        ViewUtils.setVisible(durationPanel, false);
        ViewUtils.setVisible(tipHintText, false);
        break;
      default:
        break;
    }
    animateModeIndicator(lastType);
  }

  /**
   * Slides the mode bar so the current tab sits near the screen center. For example, with a 1080
   * px wide screen and a moveDist of 300 px, video (type 0) ends at 540 - 300 + 150 = 390 and
   * photo at 540 - 300 - 150 = 90, one moveDist apart. It returns early when the type is
   * unchanged, which is why onViewReady passes -1.
   */
  private void animateModeIndicator(int lastType) {
    if (lastType == type) {
      return;
    }
    int moveDist = DisplayUtils.dpToPx(100.0F);
    int endX = DisplayUtils.getDisplayMetrics().widthPixels / 2 - moveDist + (type > 0 ? -1 : 1) * moveDist / 2;
    AnimatorFactory2.property(modeBar, "translationX", 0L, 100L, AnimatorFactory2.EASE,
        modeBar.getTranslationX(), endX).start();
  }

  /**
   * Once this is true, later RESUME events skip the repository refresh and the filter and effect
   * subscriptions in onLifecycleEvent.
   */
  private void checkFilterHint() {
    if (cameraController.getPresetFilters().size() > 1 && PutongApp.userSession.dataHub.isFree()) {
      showFilterHint = true;
    }
  }

  @Override
  public final void onViewClicked(View view) {
    clickRelay.call(view);
  }

  /**
   * True when any panel is open or the fragment is not in the foreground.
   */
  @Override
  public final boolean canDismiss() {
    return beautyPanel != null && beautyPanel.getVisibility() == View.VISIBLE
        || filterPanel != null && filterPanel.getVisibility() == View.VISIBLE
        || stickerPanel != null && stickerPanel.getVisibility() == View.VISIBLE
        || !getCurrentState().isForeground;
  }

  /**
   * Reacts to a new capture state from the presenter. Visibility only changes while the fragment
   * is resumed or paused: controls hide while recording, and the music button, mode bar and hint
   * show only before the first segment. The switch then starts the work for each state. It takes
   * the photo, starts recording (directly or after the countdown), stops a segment, or completes
   * the clip once it is at least 3000 ms long.
   */
  @Override
  public final void onStateChanged(int recordState) {
    this.recordState = recordState;
    if (isResumed() || getCurrentState() == EventType2.PAUSE) {
      boolean recordingActive = recordState == 4;
      // When recording starts, any pending sticker tip or trigger tip is cancelled so no tip
      // appears over the recording.
      if (recordingActive) {
        if (triggerTipAnimator != null) {
          triggerTipAnimator.cancel();
        }
        if (tipAnimator != null) {
          tipAnimator.cancel();
        }
      }
      if (videoInfo != null && !isCameraLocked()) {
        ViewUtils.setVisible(controlsBar, !recordingActive);
        ViewUtils.setVisible(closeButton, !recordingActive);
      }
      ViewUtils.setVisible(musicButton, !isAddImage && isEmptyAndIdle(recordState));
      ViewUtils.setVisible(modeBar, !isAddImage && isEmptyAndIdle(recordState));
      ViewUtils.setVisible(emptyHintImage, !isAddImage && isEmptyAndIdle(recordState));
      if (!recordingActive) {
        ViewUtils.setVisible(durationPanel, false);
      }
      ViewUtils.setVisible(flashButton, !recordingActive && !isFrontCamera());
      ViewUtils.setVisible(effectPanel, !recordingActive && !isAnyPanelShowing() && effectEnabled && type == 0);
    }

    switch (recordState) {
      case 3: {
        if (type != 1) {
          captureButtonView.setState(2);
          return;
        }
        // Crops the photo to the chosen ratio. Example with cw 1080 and ch 1920: square with
        // previewBottom 1400 on a 2000 px screen gives y = 1920 - 0.7 * 1920 = 576 and a 1080 x
        // 1080 crop; 3:4 gives ratioHeight 1440 and y = 480; full screen keeps y = 0.
        int cw = this.cropWidth;
        int ch = this.cropHeight;
        computePreviewLayout();
        int y;
        if (ratioIndex == 3) {
          float fullHeight = ch;
          y = (int) (fullHeight - previewBottom / ViewUtils.getScreenHeight() * fullHeight);
          ch = cw;
        } else if (ratioIndex == 2) {
          int ratioHeight = cw * 4 / 3;
          y = ch - ratioHeight;
          ch = ratioHeight;
        } else {
          y = 0;
        }
        cameraController.takePicture(0, y, cw, ch);
        break;
      }
      case 4: {
        // A record request outside video mode only resets the capture button to idle.
        if (type != 0) {
          captureButtonView.setState(2);
          return;
        }
        XE3DEngine.getInstance().queueEvent(EnableRecordingTask.INSTANCE);
        // The tip hint is turned off for good after the first recording attempt.
        needShowTipPref.set(false);
        if (tipHintText.getVisibility() == View.VISIBLE) {
          ViewUtils.setVisible(tipHintText, needShowTipPref.get());
        }
        if (!cameraController.isRecording()) {
          // A clip that already has 15000 ms recorded is finished instead of extended.
          if (progressBar.getTotalDuration() >= 15000L) {
            cameraController.stopRecording(false);
            setRecordingState(false);
            cameraController.completeRecording();
            break;
          }
          // Recording time left. For example, 9000 ms already recorded leaves 6000 ms.
          long dur = 15000L - progressBar.getTotalDuration();
          if (dur <= 0L) {
            ToastUtil.showErrorToast("\u5df2\u7ecf\u5f55\u5236\u5b8c\u6210");
            dur = 0L;
          }
          if (dur <= 0L) {
            break;
          }
          // With the timer on, the countdown's end task starts recording instead of this method.
          if (timerMode > 0) {
            countdownAnimator.start();
            break;
          }
          startRecording();
        }
        break;
      }
      case 5:
        // Stopping always cancels a running countdown. The confirm icon then reflects whether the
        // clip has reached the 3000 ms minimum.
        XE3DEngine.getInstance().queueEvent(EnableRecordingAfterStopTask.INSTANCE);
        countdownAnimator.cancel();
        if (cameraController.isRecording()) {
          stopAndSave();
        }
        if (progressBar.getTotalDuration() < 3000L) {
          captureButtonView.confirmIcon.setImageResource(2131231073);
          break;
        }
        captureButtonView.confirmIcon.setImageResource(2131231071);
        break;
      case 6:
        // Completing a clip under 3000 ms is refused and the button goes back to the stopped state
        // 5, keeping the segments.
        if (progressBar.getTotalDuration() < 3000L) {
          ToastUtil.showErrorToast("\u65f6\u95f4\u592a\u77ed\u4e86\uff0c\u518d\u62cd\u4e00\u6bb5\u5427");
          captureButtonView.setState(5);
          return;
        }
        cameraController.completeRecording();
        break;
      default:
        break;
    }
  }

  /**
   * Stops the progress bar first so its last segment closes, then stops the recorder with true and
   * returns the presenter's result.
   */
  private boolean stopAndSave() {
    progressBar.stopRecord();
    return cameraController.stopRecording(true);
  }

  /**
   * True only before the first segment, with no panel open and no recording or stop in progress.
   * It decides whether the music button, mode bar and empty hint show.
   */
  private boolean isEmptyAndIdle(int recordState) {
    boolean panelShowing = isAnyPanelShowing();
    boolean emptyAndIdle = false;
    if (!panelShowing && recordState != 4 && recordState != 5) {
      RecordProgressBar bar = this.progressBar;
      if ((bar.segments != null ? bar.segments.size() : 0) == 0) {
        emptyAndIdle = true;
      }
    }
    return emptyAndIdle;
  }

  private boolean isAnyPanelShowing() {
    return stickerPanel != null && ViewUtils.isVisible(stickerPanel)
        || filterPanel != null && ViewUtils.isVisible(filterPanel)
        || beautyPanel != null && ViewUtils.isVisible(beautyPanel);
  }

  /**
   * Marks the last segment as pending so the bar can redraw it, then asks for confirmation.
   * Deletion runs only through DeleteSegmentAction on the dialog's positive button.
   */
  @Override
  public final void onViewHidden(View view) {
    RecordProgressBar bar = this.progressBar;
    if (bar.segments != null && !bar.segments.isEmpty()) {
      bar.segments.get(bar.segments.size() - 1).pending = true;
      bar.invalidate();
    }
    showConfirmDialog("\u786e\u8ba4\u5220\u9664\u4e0a\u4e00\u6bb5\u89c6\u9891\uff1f", new DeleteSegmentAction(this));
  }

  /**
   * Lays out the masks, icon themes and tip position for one ratio. computePreviewLayout runs
   * first so previewTop, previewBottom and previewHeight are ready. Full screen slides both masks
   * away and hides them when the slide ends. 3:4 places the bottom mask at previewHeight. Square
   * fences the preview between previewTop and previewBottom. Each branch cancels the mask's
   * running animations before starting a new one.
   */
  private void applyRatioLayout(int ratioIndex) {
    computePreviewLayout();
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(180.0F), DisplayUtils.dpToPx(180.0F));
    switch (ratioIndex) {
      case 1: {
        modeButton.stickerButton.setThemeType(1);
        modeButton.actionButton.setThemeType(1);
        ratioButton.setImageResource(2131231068);
        closeButton.setImageResource(2131231046);
        switchCameraButton.setThemeType(1);
        modeButton.shutterButton.setThemeType(1);
        params.gravity = 17;
        tipLayout.setLayoutParams(params);
        fullScreenRatio = true;
        AnimatorFactory2.cancelAll(bottomMask);
        Animator bottomAnimator = AnimatorFactory2.ofProperty(bottomMask, View.TRANSLATION_Y, 0L, 300L,
            AnimatorFactory2.DECELERATE, new float[]{0.0F, bottomMask.getHeight()});
        AnimatorFactory2.addEndAction(bottomAnimator, new HideBottomMaskTask(this));
        bottomAnimator.start();
        AnimatorFactory2.cancelAll(topMask);
        Animator topAnimator = AnimatorFactory2.ofProperty(topMask, View.TRANSLATION_Y, 0L, 300L,
            AnimatorFactory2.DECELERATE, new float[]{0.0F, -bottomMask.getHeight()});
        AnimatorFactory2.addEndAction(topAnimator, new HideTopMaskTask(this));
        topAnimator.start();
        break;
      }
      case 2: {
        modeButton.stickerButton.setThemeType(2);
        modeButton.actionButton.setThemeType(2);
        ratioButton.setImageResource(2131231070);
        closeButton.setImageResource(2131231046);
        switchCameraButton.setThemeType(1);
        modeButton.shutterButton.setThemeType(2);
        topMask.setVisibility(View.GONE);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewUtils.MATCH, ViewUtils.MATCH);
        bottomParams.topMargin = (int) previewHeight;
        bottomMask.setLayoutParams(bottomParams);
        bottomMask.setVisibility(View.VISIBLE);
        params.gravity = 49;
        // Centers the 180 dp tip box in the 3:4 preview. With a 1440 px preview and a 540 px box,
        // topMargin is 720 - 270 = 450.
        params.topMargin = (int) (previewHeight / 2.0F - params.height / 2);
        tipLayout.setLayoutParams(params);
        fullScreenRatio = false;
        AnimatorFactory2.cancelAll(bottomMask);
        AnimatorFactory2.ofProperty(bottomMask, View.TRANSLATION_Y, 0L, 300L, AnimatorFactory2.DECELERATE,
            new float[]{previewHeight, 0.0F}).start();
        break;
      }
      case 3: {
        modeButton.stickerButton.setThemeType(2);
        modeButton.actionButton.setThemeType(2);
        ratioButton.setImageResource(2131231069);
        closeButton.setImageResource(2131231045);
        switchCameraButton.setThemeType(2);
        modeButton.shutterButton.setThemeType(2);
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(ViewUtils.MATCH, ViewUtils.MATCH);
        topParams.bottomMargin = (int) (ViewUtils.getScreenHeight() - previewTop);
        topMask.setLayoutParams(topParams);
        topMask.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewUtils.MATCH, ViewUtils.MATCH);
        bottomParams.topMargin = (int) previewBottom;
        bottomMask.setLayoutParams(bottomParams);
        bottomMask.setVisibility(View.VISIBLE);
        params.gravity = 49;
        // Centers the tip box between the top and bottom of the square preview.
        params.topMargin = (int) ((previewBottom + previewTop) / 2.0F - params.height / 2);
        tipLayout.setLayoutParams(params);
        fullScreenRatio = false;
        AnimatorFactory2.cancelAll(bottomMask);
        AnimatorFactory2.ofProperty(bottomMask, View.TRANSLATION_Y, 0L, 300L, AnimatorFactory2.DECELERATE,
            new float[]{previewHeight - previewBottom, 0.0F}).start();
        AnimatorFactory2.cancelAll(topMask);
        AnimatorFactory2.ofProperty(topMask, View.TRANSLATION_Y, 0L, 300L, AnimatorFactory2.DECELERATE,
            new float[]{-bottomMask.getHeight(), 0.0F}).start();
        break;
      }
      default:
        break;
    }
    updateModeColors();
  }

  /**
   * Computes the square and 3:4 preview bounds once and caches them. It skips full-screen mode,
   * skips when the values are already set, and skips before the switch-camera button has been
   * measured. The top edge sits 34 dp below that button, plus the status bar on notched screens.
   * The bottom edge is one screen width lower, but at least 10 dp above the shutter. Example:
   * width 1080 and top 300 give 1380, clamped to 1290 if the shutter's Y is 1300.
   */
  private void computePreviewLayout() {
    if (ratioIndex == 1) {
      return;
    }
    if (previewTop != 0.0F && previewBottom != 0.0F && previewHeight != 0.0F || switchCameraButton.getMeasuredHeight() == 0) {
      return;
    }
    if (switchCameraButton != null) {
      previewTop = (int) switchCameraButton.getY() + switchCameraButton.getBottom() + DisplayUtils.dpToPx(34.0F)
          + (!UiHandler.hasNotch() && !UiHandler.hasCutout() ? 0 : ViewUtils.getStatusBarHeight());
    }
    previewBottom = previewTop + ViewUtils.getScreenWidth();
    if (previewBottom > modeButton.getY() - DisplayUtils.dpToPx(10.0F)) {
      previewBottom = modeButton.getY() - DisplayUtils.dpToPx(10.0F);
    }
    // The 3:4 preview height is four thirds of the screen width, for example 1080 becomes 1440.
    previewHeight = ViewUtils.getScreenWidth() * 4 / 3;
    // When the 3:4 preview reaches past the shutter, the shutter's bottom margin drops to 5 dp.
    if (previewHeight > modeButton.getY() && modeButton.getLayoutParams() instanceof FrameLayout.LayoutParams) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) modeButton.getLayoutParams();
      layoutParams.bottomMargin = DisplayUtils.dpToPx(5.0F);
      modeButton.setLayoutParams(layoutParams);
    }
  }

  @Override
  public final void onViewShown(View v) {
    touchRelay.call(v);
  }

  @Override
  public void onClick(View v) {
    clickRelay.call(v);
  }

  /**
   * Leaves the screen, asking first once the camera is set up. An active recording is moved to the
   * stopped state, then the dialog either confirms exiting (no segments) or confirms discarding
   * the recorded clip. Before onViewReady has created the controller, the host activity just
   * finishes.
   */
  public final void exit() {
    if (this.progressBar != null && captureButtonView != null && cameraController != null) {
      if (cameraController.isRecording()) {
        captureButtonView.setState(5);
      }
      DiscardVideoAction action = new DiscardVideoAction(this);
      RecordProgressBar progressBar = this.progressBar;
      if ((progressBar.segments != null ? progressBar.segments.size() : 0) == 0) {
        showConfirmDialog("\u786e\u8ba4\u9000\u51fa\u76f8\u673a\uff1f", new ExitCameraAction(this));
        return;
      }
      showConfirmDialog("\u786e\u8ba4\u653e\u5f03\u62cd\u7684\u89c6\u9891\uff1f", action);
      return;
    }
    Act act = (CompactMediaPickerAct) super.getHostActivity();
    if (act != null && !act.isFinishing()) {
      act.finish();
    }
  }

  /**
   * The dialog cannot be cancelled, and only the positive button runs the action. It is tied to
   * the host activity's lifecycle.
   */
  private void showConfirmDialog(String message, VoidCallback2 action) {
    Act hostActivity = getHostActivity();
    Dialog2.Builder builder = new Dialog2.Builder(hostActivity);
    builder.lifecycleCallback = hostActivity;
    builder.setCancelable2(false)
        .setMessage(message)
        .setPositiveButtonText("\u786e\u5b9a", action::call)
        .setNegativeButton(2131689481)
        .buildAndShow();
  }

  /**
   * Enables the big-eye and thin-face sliders only while the controller reports beauty as on.
   */
  final void updateBeautyPanel() {
    beautyPanel.setBeautyBigEye(cameraController.isBeautyEnabled());
    beautyPanel.setBeautyThinFace(cameraController.isBeautyEnabled());
  }

  /**
   * Shows or hides the mode's capture controls, for example around an open panel. Video mode also
   * gates the speed bar panel on effectEnabled and the tip hint on the tip preference. The music
   * button, mode bar and empty hint only come back when no segment exists and the screen is not
   * adding images.
   */
  private void setControlsVisible(boolean visible) {
    int type = this.type;
    switch (type) {
      case 0:
        ViewUtils.setVisible(captureButtonView, visible);
        ViewUtils.setVisible(effectPanel, visible && effectEnabled);
        ViewUtils.setVisible(tipHintText, needShowTipPref.get() && !effectEnabled && visible);
        break;
      case 1:
        ViewUtils.setVisible(modeButton, visible);
        break;
      default:
        break;
    }
    RecordProgressBar bar = this.progressBar;
    boolean noSegments = (bar.segments != null ? bar.segments.size() : 0) == 0;
    ViewUtils.setVisible(musicButton, !isAddImage && visible && noSegments);
    ViewUtils.setVisible(modeBar, !isAddImage && visible && noSegments);
    ViewUtils.setVisible(emptyHintImage, !isAddImage && visible && noSegments);
  }

  /**
   * Makes the panel visible so it can slide, then moves it over 500 ms between its own height and
   * 0: decelerating in, accelerating out. The end task sets the final visibility, which hides the
   * panel after it slides out.
   */
  private static void slideView(View panel, boolean show) {
    panel.setVisibility(View.VISIBLE);
    int from = show ? panel.getHeight() : 0;
    int to = show ? 0 : panel.getHeight();
    Animator anim = AnimatorFactory2.property(panel, "translationY", 0L, 500L,
        show ? AnimatorFactory2.DECELERATE : AnimatorFactory2.ACCELERATE, from, to);
    AnimatorFactory2.attachTo(panel, anim);
    AnimatorFactory2.addEndAction(anim, new SlideEndTask(panel, show));
    anim.start();
  }

  /**
   * Returns the stored intensity as a fraction, creating its per-user preference with a default of
   * 50 the first time, so an unseen filter gets 0.5.
   */
  final float getFilterIntensity(String filterId) {
    IntPref pref = filterIntensities.get("current_filter_intensity" + filterId);
    if (pref == null) {
      pref = new IntPref("current_filter_intensity" + PutongApp.accountManager.getUserId() + filterId, 50);
      filterIntensities.put("current_filter_intensity" + filterId, pref);
    }
    return pref.get().intValue() * 1.0F / 100.0F;
  }

  private void updateFlashIcon() {
    // Only flash modes 0 and 1 have icons; any other value leaves the icon as it is.
    switch (flashMode) {
      case 0:
        flashButton.setImageResource(2131231057);
        break;
      case 1:
        flashButton.setImageResource(2131231058);
        break;
      default:
        break;
    }
  }

  private void bindSpeedClicks() {
    int size = speedBar.getChildCount();
    for (int i = 0; i < size; i++) {
      // Each listener carries its child index, which onSpeedClick uses as speedIndex.
      speedBar.getChildAt(i).setOnClickListener(new SpeedClickListener(this, i));
    }
  }

  /**
   * Builds a three-step 3-2-1 countdown. Each step waits 500 ms, then pops its number for 500 ms,
   * so the whole run takes about 3 s. Each step's start task shows its number and its end task
   * hides it. For the whole sequence, the start task hides the capture panel and the end task
   * starts recording unless onCountdownCancel tagged the countdown text.
   */
  private void setupCountdownAnimator() {
    List<Animator> animators = new ArrayList<>();
    for (int i = 3; i > 0; i--) {
      Animator animator = AnimatorFactory2.playTogether(
          AnimatorFactory2.property(countdownText, "scaleX", 500L, 500L, AnimatorFactory2.OVERSHOOT, 0.3F, 1.2F),
          AnimatorFactory2.property(countdownText, "scaleY", 500L, 500L, AnimatorFactory2.OVERSHOOT, 0.3F, 1.2F),
          AnimatorFactory2.property(countdownText, "alpha", 500L, 500L, AnimatorFactory2.OVERSHOOT, 0.3F, 1.2F));
      AnimatorFactory2.addStartAction(animator, new CountdownStepStartTask(this, i));
      AnimatorFactory2.addEndAction(animator, new CountdownStepEndTask(this));
      animators.add(animator);
    }
    countdownAnimator = AnimatorFactory2.sequential(animators.get(0), animators.get(1), animators.get(2));
    AnimatorFactory2.addStartAction(countdownAnimator, new CountdownStartTask(this));
    AnimatorFactory2.addEndAndCancelActions(countdownAnimator, new CountdownEndTask(this), new CountdownCancelTask(this));
  }

  /**
   * Starts a new segment in video mode. The speed goes to the controller before recording starts,
   * and the progress bar records at the same speed, so bar time and clip time match. A pending
   * abort (pendingContinue) makes this call stop the recorder at once and add nothing. Otherwise
   * the bar is capped at 15000 ms and a metadata entry is added for the segment.
   */
  private void startRecording() {
    if (type != 0) {
      captureButtonView.setState(2);
      return;
    }

    cameraController.setSpeed(speedValue);
    cameraController.startRecording();
    if (pendingContinue) {
      cameraController.stopRecording(true);
      pendingContinue = false;
      return;
    }

    progressBar.setMaxDuration(15000L);
    progressBar.startRecording(speedValue);
    cameraMeta.add(buildCameraMeta());
  }

  @Override
  public final void onRecordStopped() {
    refreshFlashControls(true);
  }

  /**
   * Shows the flash button only for a back camera that has a flash, and applies the stored flash
   * mode then. When shown, the right controls move down 72 dp to make room. The animate argument
   * chooses between a transition and an immediate layout.
   */
  private void refreshFlashControls(boolean animate) {
    ViewUtils.setVisible(switchCameraButton, cameraController.canSwitchCamera());
    boolean canShowFlash;
    if (cameraController.hasFlash() && !isFrontCamera()) {
      canShowFlash = true;
    } else {
      canShowFlash = false;
    }
    if (canShowFlash) {
      cameraController.setFlashMode(flashMode);
    }

    if (animate) {
      animateFlashButton(canShowFlash);
    } else {
      ViewUtils.setVisible(flashButton, canShowFlash);
      rightControls.setTranslationY(canShowFlash ? DisplayUtils.dpToPx(72.0F) : 0.0F);
    }
    updateFlashIcon();
  }

  /**
   * When fromVisible is true, the flash button fades from 0 to 1 after a 100 ms delay while the
   * right controls slide down 72 dp over 300 ms. False runs the reverse. The start task makes the
   * button visible for the fade and the end task sets its final visibility.
   */
  private void animateFlashButton(boolean fromVisible) {
    int fromTranslation = fromVisible ? 0 : DisplayUtils.dpToPx(72.0F);
    int toTranslation = fromVisible ? DisplayUtils.dpToPx(72.0F) : 0;
    Animator animator = AnimatorFactory2.playTogether(
        AnimatorFactory2.property(flashButton, "alpha", 100L, 150L, new LinearInterpolator(),
            fromVisible ? 0.0F : 1.0F, !fromVisible ? 0.0F : 1.0F),
        AnimatorFactory2.property(rightControls, "translationY", 0L, 300L, AnimatorFactory2.DECELERATE,
            fromTranslation, toTranslation));
    AnimatorFactory2.addStartAction(animator, new FlashButtonStartTask(this, fromVisible));
    AnimatorFactory2.addEndAction(animator, new FlashButtonEndTask(this, fromVisible));
    animator.start();
  }

  /** Once the preview runs the panel pushes its stored beauty values again (see onScrolled). */
  @Override
  public final void onProgressChanged(float value, int beautyType) {
    beautyPanel.setBeauty();
  }

  @Override
  public final void faceDetected(boolean detected) {
    if (!isFrontCamera()) {
      noFaceFrames = detected ? 0 : noFaceFrames + 1;
      float[] beautyFloats = {0.0F, 0.0F};
      if (noFaceFrames == 5) {
        faceFirstFlag = true;
        cameraController.setSkinParams(beautyFloats);
        Rect rect = computeFocusRect(previewSurface.getWidth(), previewSurface.getHeight(),
            previewSurface.getWidth() / 2, previewSurface.getHeight() / 2, 1.0F);
        cameraController.setFocusArea(rect);
      }
      if (noFaceFrames > 100) {
        noFaceFrames = 100;
      }
      if (detected && faceFirstFlag) {
        faceFirstFlag = false;
        beautyFloats[0] = beautyPanel.whiteSkinValue;
        beautyFloats[1] = beautyPanel.whiteSkinValue;
        cameraController.setSkinParams(beautyFloats);
      }
    }
    if (stickerPanel == null) {
      return;
    }
    if (maskModel == null) {
      return;
    }
    UiHandler.runOnUiThread(new FaceDetectedTask(this, detected));
  }

  // Maps a point on the preview to the camera's -1000..1000 focus area coordinates.
  final Rect computeFocusRect(float width, float height, float x, float y, float ratio) {
    // Builds a square of ratio * 100 units around the tap in the camera's focus space, where
    // screen x drives the vertical axis and screen y the horizontal one, mirrored for the front
    // camera. Example on a 1080 x 1920 back-camera preview: a center tap at (540, 960) gives
    // centers 0 and 0, so the rect is (-50, -50, 50, 50).
    int size = Float.valueOf(ratio * 100.0F).intValue();
    int verticalCenter = (int) ((width - x) / width * 2000.0F - 1000.0F);
    int horizontalCenter = cameraController.isFrontCamera()
        ? (int) ((height - y) / height * 2000.0F - 1000.0F)
        : (int) (y / height * 2000.0F - 1000.0F);
    int half = size / 2;
    // Each edge is clamped on its own, so the square shrinks near the border. A left edge of 980
    // gives a right edge of 1080, clamped to 1000, leaving a width of 20.
    int left = horizontalCenter - half;
    if (left > 1000) {
      left = 1000;
    } else if (left < -1000) {
      left = -1000;
    }
    int right = left + size;
    if (right > 1000) {
      right = 1000;
    } else if (right < -1000) {
      right = -1000;
    }
    int top = verticalCenter - half;
    if (top > 1000) {
      top = 1000;
    } else if (top < -1000) {
      top = -1000;
    }
    int bottom = top + size;
    if (bottom > 1000) {
      bottom = 1000;
    } else if (bottom < -1000) {
      bottom = -1000;
    }
    return new Rect(left, top, right, bottom);
  }

  @Override
  public final SurfaceHolder getHolder() {
    return previewSurface.getHolder();
  }

  /**
   * Length of the last segment only, endTime minus start, or 0 when there are no segments.
   */
  @Override
  public final long getDuration() {
    RecordProgressBar bar = this.progressBar;
    ArrayList<RecordProgressBar.Segment> segments = bar.segments;
    long dur = 0L;
    if (segments != null && !bar.segments.isEmpty()) {
      RecordProgressBar.Segment segment = bar.segments.get(bar.segments.size() - 1);
      if (segment != null) {
        dur = segment.endTime - segment.start;
      }
    }
    return dur;
  }

  /**
   * Closes and drops the last bar segment. With no segments left, the capture button returns to
   * idle.
   */
  @Override
  public final void removeLastSegment() {
    this.progressBar.stopRecord();
    this.progressBar.deleteLastSegment();
    RecordProgressBar bar = this.progressBar;
    if ((bar.segments != null ? bar.segments.size() : 0) <= 0) {
      captureButtonView.setState(2);
    }
  }

  @Override
  public final int getCount() {
    RecordProgressBar bar = this.progressBar;
    return bar.segments != null ? bar.segments.size() : 0;
  }

  /**
   * Clears only the bar's segments; cameraMeta is left untouched.
   */
  @Override
  public final void clearSegments() {
    RecordProgressBar bar = this.progressBar;
    if (bar.segments != null) {
      bar.segments.clear();
      bar.invalidate();
    }
  }

  /**
   * Maps the presenter's flag to a button state. true gives 4. false gives 2 when nothing has been
   * recorded and 5 when the bar already holds time, which also closes the bar's open segment. The
   * progress dialog opened by onProcessingStart is dismissed here in every case.
   */
  @Override
  public final void setRecordingState(boolean recording) {
    int state;
    if (recording) {
      state = 4;
    } else {
      state = 2;
    }
    if (progressBar.getTotalDuration() != 0L && state == 2) {
      state = 5;
      progressBar.stopRecord();
    }
    captureButtonView.setState(state);
    if (getHostActivity() != null) {
      getHostActivity().dismissProgress();
    }
  }

  @Override
  public final void onProcessingStart() {
    showProgress("\u89c6\u9891\u5904\u7406\u4e2d...", true);
  }

  /**
   * Runs after a photo capture. It re-enables the shutter, hides every panel without animating and
   * restores the controls, whether or not the capture succeeded. On success (KitKat and later) the
   * photo and its metadata go to the image editor after the controls bar slides away. On failure
   * an error toast is shown.
   */
  @Override
  public final void onPictureTaken(String path, Exception e) {
    modeButton.setEnabled(true);
    if (filterPanel != null) {
      AnimatorFactory2.cancelAll(filterPanel);
      filterPanel.setVisibility(View.GONE);
    }
    if (beautyPanel != null) {
      AnimatorFactory2.cancelAll(beautyPanel);
      beautyPanel.setVisibility(View.GONE);
    }
    if (stickerPanel != null) {
      AnimatorFactory2.cancelAll(stickerPanel);
      stickerPanel.setVisibility(View.GONE);
    }
    setControlsVisible(true);
    if (e == null) {
      if (CameraCompat.isKitKatOrLater()) {
        Photo photo = new Photo(0, path);
        photo.isLocal = true;
        photo.filePath = path;
        photo.isNew = true;
        VideoMeta cameraMeta = buildCameraMeta();
        String proportion;
        switch (ratioIndex) {
          case 1:
            // Integer division decides the full-screen label: 1920 / 1080 is 1, giving "9.16",
            // while a taller 2340 / 1080 is 2, giving "full".
            proportion = ViewUtils.getScreenHeight() / ViewUtils.getScreenWidth() == 1 ? "9.16" : "full";
            break;
          case 2:
            proportion = "3.4";
            break;
          case 3:
            proportion = "1.1";
            break;
          default:
            proportion = "full";
            break;
        }
        cameraMeta.proportion = proportion;
        Intent intent = ImageEditAct.createIntent(getActivity(), photo, cameraMeta);
        animateThenRun(new StartIntentTask(this, intent));
      }
    } else {
      ToastUtil.showErrorToast("\u62cd\u7167\u5931\u8d25");
    }
  }

  /**
   * Slides the controls bar 60 dp right over 100 ms and then runs the callback. The RESUME handler
   * moves the bar back to 0.
   */
  private void animateThenRun(Runnable callback) {
    Animator anim = AnimatorFactory2.property(controlsBar, "translationX", 0L, 100L, new LinearInterpolator(),
        0.0F, DisplayUtils.dpToPx(60.0F));
    AnimatorFactory2.addEndAction(anim, callback);
    anim.start();
  }

  @Override
  public final void finish() {
    Act act = (CompactMediaPickerAct) super.getHostActivity();
    if (act != null && !act.isFinishing()) {
      act.finish();
    }
  }

  /** The flash mode, which the presenter applies as a capture or a recording starts. */
  @Override
  public final int getFrameCount() {
    return flashMode;
  }

  @Override
  public final void onPrepared() {
    // Writes the state field directly instead of calling setState.
    captureButtonView.state = 2;
  }

  @Override
  public final void onRecordError(int code, int extra) {
    // The error may arrive off the main thread, so handling is posted to it (see
    // handleRecordError).
    UiHandler.runOnUiThread(new RecordErrorTask(this, code, extra));
  }

  /**
   * Stops the bar, resets the recorder and updates the button. It also sets pendingContinue, so
   * the next startRecording call stops right away instead of adding a segment.
   */
  private void abortRecording() {
    pendingContinue = true;
    captureButtonView.setState(2);
    progressBar.stopRecord();
    cameraController.resetRecorder();
    setRecordingState(false);
  }

  /**
   * Builds the hand-off for a finished clip. A clip under 3000 ms only gets a toast. Otherwise the
   * video file's basic info is read and, when save is true, the video, the per-segment camera
   * metadata and the updated videoInfo (filter, flash, timer, speed, music, segment count) go in a
   * bundle. The throttled relay then opens the editor.
   */
  @Override
  public final void onResult(String path, boolean save) {
    if (this.progressBar.getTotalDuration() < 3000L) {
      ToastUtil.showErrorToast("\u65f6\u95f4\u592a\u77ed\u5566\uff0c\u518d\u62cd\u4e00\u6bb5\u5427");
      return;
    }
    Video video = new Video(0, path);
    VideoInfoReader.readVideoBasicInfo(video);
    if (getHostActivity() != null) {
      getHostActivity().dismissProgress();
    }
    if (save && this.videoSavedRelay != null) {
      Action1<Bundle> relay = this.videoSavedRelay;
      Bundle bundle = new Bundle();
      if (this.videoInfo == null) {
        this.videoInfo = new VideoInfo();
      }
      video.isReversed = false;
      video.isAutoPlay = recordState == 0;
      CameraConfig config = cameraController.getCameraInfo();
      if (config != null) {
        video.codec = config.codec;
      }
      MusicContent content = cameraController.getMusic();
      video.frontCamera = cameraController.isFrontCamera();
      String filterId = cameraController.getFilterId(filterIndex);
      if (content != null) {
        video.music = content;
      }
      this.videoInfo.isPublic = false;
      this.videoInfo.filterId = filterId;
      this.videoInfo.recordState = recordState;
      this.videoInfo.flashMode = flashMode;
      this.videoInfo.lastState = recordState;
      VideoInfo info = this.videoInfo;
      RecordProgressBar bar = this.progressBar;
      // multiSegment is true when more than one segment was recorded.
      info.multiSegment = (bar.segments != null ? bar.segments.size() : 0) > 1;
      this.videoInfo.timerMode = timerMode;
      this.videoInfo.maxDuration = 15000L;
      this.videoInfo.speedIndex = speedIndex;
      this.videoInfo.withoutMusic = selectedMusic == null;
      this.videoInfo.withMusic = selectedMusic != null;
      bundle.putSerializable("EXTRA_KEY_CAMERA_META_DATA", cameraMeta);
      bundle.putParcelable("EXTRA_KEY_VIDEO_DATA", video);
      bundle.putParcelable("EXTRA_KEY_VIDEO_TRANS_INFO", this.videoInfo);
      if (type == 0) {
        // The speed-change flag is only added for video captures.
        bundle.putBoolean("key_is_change_speed", this.progressBar.hasSpeedChanged());
      }
      relay.call(bundle);
    }
  }

  /**
   * Describes the camera state for one capture: front or back camera, the selected sticker's id
   * unless it is "empty", and the current filter id unless it is "0" or the index is out of range.
   * Both excluded cases are stored as null.
   */
  private VideoMeta buildCameraMeta() {
    VideoMeta cameraMeta = new VideoMeta();
    cameraMeta.camera = isFrontCamera() ? "front" : "back";
    cameraMeta.sticker = stickerPanel != null && stickerPanel.adapter.selectedSticker != null
        && !TextUtils.equals(stickerPanel.adapter.selectedSticker.id, "empty")
        ? stickerPanel.adapter.selectedSticker.id : null;
    String filterId;
    if (filterIndex >= 0 && cameraController.getPresetFilters().size() > filterIndex) {
      filterId = cameraController.getPresetFilters().get(filterIndex).mFilterId;
    } else {
      filterId = null;
    }
    cameraMeta.filter = TextUtils.equals(filterId, "0") ? null : filterId;
    return cameraMeta;
  }

  /**
   * Any message from the recorder is treated as a failure: it shows a toast, drops every segment
   * and its metadata, and resets the button.
   */
  @Override
  public final void onMessage(String message) {
    ToastUtil.showErrorToast("\u5f55\u5236\u9519\u8bef\uff0c\u8bf7\u786e\u4fdd\u78c1\u76d8\u7a7a\u95f4\u8db3\u591f\uff0c\u4e14\u6253\u5f00\u5f55\u5236\u97f3\u9891\u6743\u9650");
    RecordProgressBar bar = this.progressBar;
    if (bar.segments != null) {
      bar.segments.clear();
      bar.invalidate();
    }
    cameraMeta.clear();
    setRecordingState(false);
  }

  /**
   * Takes slider values from the beauty panel. Type 1 sends the value as both skin parameters.
   * Types 2 and 3 update big-eye or thin-face and scale both by 0.6, so a slider at 0.5 sends 0.3.
   * Eye and face values are sent only while the controller reports no face and beauty is on;
   * otherwise they wait in beautyValues.
   */
  @Override
  public final void onScrolled(float val, int beautyType) {
    switch (beautyType) {
      case 1:
        cameraController.setSkinParams(new float[]{val, val});
        break;
      case 2:
        this.bigEyeValue = val;
        beautyValues[0] = val * 0.6F;
        beautyValues[1] = thinFaceValue * 0.6F;
        if (!cameraController.hasFace() && cameraController.isBeautyEnabled()) {
          cameraController.setEyeFaceParams(beautyValues);
        }
        break;
      case 3:
        thinFaceValue = val;
        beautyValues[0] = this.bigEyeValue * 0.6F;
        beautyValues[1] = val * 0.6F;
        if (!cameraController.hasFace() && cameraController.isBeautyEnabled()) {
          cameraController.setEyeFaceParams(beautyValues);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Request 1001 is the music picker launched in onSelectorClicked; -1 is Activity.RESULT_OK. A
    // chosen track is not preset, so hasPresetMusic is set to false. The label only changes for a
    // non-null track, but the controller receives whatever came back.
    if (resultCode == -1 && requestCode == 1001) {
      MusicContent music = (MusicContent) intent.getSerializableExtra("result_selected");
      selectedMusic = music;
      videoInfo.music = selectedMusic;
      videoInfo.hasPresetMusic = false;
      if (music != null) {
        musicText.setText(music.name);
        musicIcon.setImageResource(2131231066);
      }
      cameraController.setMusic(music);
    }
  }

  /**
   * Requires cameraController, which exists only after onViewReady.
   */
  public final boolean isFrontCamera() {
    return cameraController.isFrontCamera();
  }

  /**
   * A tab's child index equals the mode type it selects. Outside full screen the current tab is
   * orange and the others translucent black; in full screen they are white and translucent white.
   */
  public final void updateModeColors() {
    for (int i = 0; i < modeBar.getChildCount(); i++) {
      EmoticonTextView child = (EmoticonTextView) modeBar.getChildAt(i);
      boolean darkText = !fullScreenRatio;
      boolean isCurrentType = type == i;
      if (darkText) {
        child.setTextColor(Color.parseColor(isCurrentType ? "#ff3a00" : "#61000000"));
      } else {
        child.setTextColor(Color.parseColor(isCurrentType ? "#ffffff" : "#80ffffff"));
      }
    }
  }

  @Override
  public final boolean isLongEnough() {
    return progressBar.getTotalDuration() >= 3000L;
  }

  // The recording view's callbacks that the presenter reaches under its own names (see
  // RecordStateListener): ready is long enough, the resume/start/stop steps are the segment steps.
  @Override
  public final boolean isReady() {
    return isLongEnough();
  }

  @Override
  public final void onProgress(int code, int extra) {
    onRecordError(code, extra);
  }

  @Override
  public final void onResume2() {
    removeLastSegment();
  }

  @Override
  public final void onStart2() {
    clearSegments();
  }

  @Override
  public final void onStop2() {
    onProcessingStart();
  }

  /**
   * Previews a swipe toward the neighbouring filter with wraparound, so index 0 going backward
   * targets the last filter. The two intensities let the controller blend the current and the
   * target filter. onScrolling passes its signed delta here, so a delta of -0.3 (forward) sets
   * filterOffset to 0.3 and a delta of 0.3 (backward) sets it to 0.7.
   */
  static void previewFilterSwipe(VideoRecordFrag frag, boolean forward, float progress) {
    List<MMPresetFilter> list = frag.cameraController.getPresetFilters();
    if (list.size() > 0) {
      int next;
      if (forward) {
        next = frag.filterIndex + 1;
      } else {
        next = frag.filterIndex - 1;
      }
      if (next < 0) {
        next = list.size() - 1;
      }
      int target = next >= list.size() ? 0 : next;
      float currentIntensity = frag.getFilterIntensity(list.get(frag.filterIndex).mFilterId);
      float targetIntensity = frag.getFilterIntensity(list.get(target).mFilterId);
      int current = frag.filterIndex;
      frag.filterOffset = forward ? -progress : 1.0F - progress;
      frag.cameraController.applyFilter(0, current, forward, frag.filterOffset, currentIntensity, targetIntensity);
    }
  }

  /**
   * Settles a swipe. With stay true it returns to the current filter; otherwise it moves one step
   * in the chosen direction, wrapping at both ends. Wrapping below zero also sets current to size,
   * so the blend runs from one past the end. With animate, one reused ValueAnimator goes from
   * filterOffset to 0 or 1 and its end listener selects the target. Without it, the filter is
   * selected at once.
   */
  static void finishFilterSwipe(VideoRecordFrag frag, boolean toPrevious, boolean animate, boolean stay, long duration) {
    int size = frag.cameraController.getPresetFilters().size();
    int next = frag.filterIndex + (toPrevious ? -1 : 1);
    int current = frag.filterIndex;
    if (stay) {
      next = frag.filterIndex;
    }
    if (next < 0) {
      // Example with four filters at index 0 going back: next becomes 3 and current becomes 4.
      next = size - 1;
      current = size;
    } else if (next >= size) {
      next = 0;
    }
    if (animate) {
      // Moving forward ends at 1 and moving back at 0; staying reverses both, so the blend returns
      // to where the current filter fills the preview.
      int endValue = stay ? toPrevious ? 1 : 0 : !toPrevious ? 1 : 0;
      if (frag.filterSwitchAnimator != null && frag.filterSwitchAnimator.isRunning()) {
        frag.filterSwitchAnimator.cancel();
      }
      if (frag.filterSwitchAnimator == null) {
        frag.filterSwitchAnimator = new ValueAnimator();
      }
      frag.filterSwitchAnimator.setDuration(duration);
      frag.filterSwitchAnimator.setFloatValues(frag.filterOffset, endValue);
      // Listeners are removed after the cancel above, so a cancelled run still commits its own
      // target (see FilterSwitchListener) before new listeners are added.
      frag.filterSwitchAnimator.removeAllUpdateListeners();
      frag.filterSwitchAnimator.removeAllListeners();
      frag.filterSwitchAnimator.addUpdateListener(new FilterSwipeUpdateListener(frag, current, toPrevious));
      frag.filterSwitchAnimator.addListener(new FilterSwitchListener(frag, next, toPrevious));
      frag.filterSwitchAnimator.start();
    } else {
      frag.selectFilter(next, toPrevious);
    }
  }

  static boolean isLocked(VideoRecordFrag frag) {
    return checkCameraLocked(frag);
  }

  static void switchFilterAnimated(VideoRecordFrag frag, boolean toPrevious, boolean animate, boolean stay, long duration) {
    finishFilterSwipe(frag, toPrevious, animate, stay, duration);
  }

  static void handleScrollDelta(VideoRecordFrag frag, boolean forward, float progress) {
    previewFilterSwipe(frag, forward, progress);
  }

  /**
   * Handles a tap for focus, on the back camera only. The focus ring is centered on the tap using
   * half its size, any previous ring animation is cancelled, and the ring shrinks from 1 to 0.75
   * while fading to 0.8 over 300 ms, then fades out from 400 ms to 600 ms before its end task
   * hides it. The same point sets the camera focus area.
   */
  static void focusAt(VideoRecordFrag frag, float x, float y) {
    if (!frag.isFrontCamera()) {
      frag.focusImage.setX(x - (frag.focusImage.getWidth() >> 1));
      frag.focusImage.setY(y - (frag.focusImage.getHeight() >> 1));
      AnimatorFactory2.cancelAll(frag.focusImage);
      if (frag.focusAnimator != null) {
        frag.focusAnimator.cancel();
      }
      frag.focusImage.setVisibility(View.VISIBLE);
      frag.focusAnimator = AnimatorFactory2.playTogether(
          AnimatorFactory2.ofProperty(frag.focusImage, AnimatorFactory2.SCALE, 0L, 300L, AnimatorFactory2.DECELERATE,
              new float[]{1.0F, 0.75F}),
          AnimatorFactory2.property(frag.focusImage, "alpha", 0L, 300L, AnimatorFactory2.DECELERATE, 0.0F, 0.8F),
          AnimatorFactory2.property(frag.focusImage, "alpha", 400L, 200L, AnimatorFactory2.DECELERATE, 0.8F, 0.0F));
      AnimatorFactory2.addEndAction(frag.focusAnimator, new FocusEndTask(frag));
      frag.focusAnimator.start();
      Rect rect = frag.computeFocusRect(frag.previewSurface.getWidth(), frag.previewSurface.getHeight(), x, y, 1.0F);
      frag.cameraController.setFocusArea(rect);
    }
  }

  /**
   * Sets the camera up once the view exists. Missing camera, audio or storage permission finishes
   * the host activity. Preset music forces video mode and a hidden video tab forces photo;
   * otherwise type keeps its default of 0. The controller is created and bound before
   * applyModeLayout, which needs it for setCaptureType. The tap detector runs ahead of the fling
   * layout's enabled check, so taps still reach focusAt.
   */
  public static void onViewReady(VideoRecordFrag frag, Bundle bundle) {
    if (!PermissionChecker.hasPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
        "android.permission.WRITE_EXTERNAL_STORAGE")) {
      Act act = (CompactMediaPickerAct) frag.superHostActivity();
      if (act != null && !act.isFinishing()) {
        act.finish();
      }
    }
    if (frag.selectedMusic != null) {
      frag.type = 0;
    } else if (!frag.hasVideo) {
      frag.type = 1;
    }
    // Passing -1 makes the indicator move even when the type is unchanged.
    frag.animateModeIndicator(-1);
    frag.cameraController = new VideoRecordPresenter();
    frag.cameraController.bind(frag.getActivity(), frag);
    if (frag.selectedMusic != null) {
      frag.cameraController.setMusic(frag.selectedMusic);
    }
    frag.flingLayout.setOnVerticalFlingListener(new VerticalFlingListener(frag));
    frag.flingLayout.setEnabled(false);
    GestureDetector detector = new GestureDetector(new PreviewGestureListener(frag));
    frag.flingLayout.setBeforeCheckEnableTouchListener(new GestureTouchListener(detector));
    frag.applyModeLayout(frag.type);
  }

  /**
   * On RESUME it clears the controls bar offset left by animateThenRun. Unless a filter hint is
   * due, it loads stickers when no filters are cached, refreshes the filter and effect
   * repositories and binds their change streams. It then opens the camera and starts the preview
   * with any ready pending effect, and tracks the shown mode. PAUSE cancels the countdown, pauses
   * the camera and sticker downloads. DESTROY, only when the flag allows it, releases the camera,
   * the progress bar's animator and listener, and this screen's filter manager reference.
   */
  public static void onLifecycleEvent(VideoRecordFrag frag, EventType2 event) {
    EventType2 resumed = EventType2.RESUME;
    Object none = null;
    if (event == resumed) {
      if (frag.controlsBar.getTranslationX() != 0.0F) {
        frag.controlsBar.setTranslationX(0.0F);
      }
      if (frag.isResumed()) {
        if (!frag.showFilterHint) {
          DataHub dataHub = PutongApp.userSession.dataHub;
          Object filters = dataHub.filterRepository.state.subject.value;
          // The labelled break skips the sticker load when the filter repository already holds a
          // non-empty list.
          filtersLoaded: {
            if ((Optionals.isPresent(filters) ? Optionals.unwrap(filters) : null) != null) {
              Object currentFilters = dataHub.filterRepository.state.subject.value;
              if (((List) (Optionals.isPresent(currentFilters) ? Optionals.unwrap(currentFilters) : none)).size() != 0) {
                break filtersLoaded;
              }
            }
            CameraMediaManager.getInstance();
            Observable stickers = CameraMediaManager.loadStickers(new ArrayList<>());
            NoOps.EmptyAction onNext = NoOps.action();
            ValueCallback onError = ErrorHandlers.DEFAULT;
            NoOps.EmptyAction onCompleted = NoOps.action();
            stickers.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
          }
          dataHub.filterRepository.refresh();
          dataHub.effectRepository.refresh();
          Observable<DefaultHolder> filterChanges = PutongApp.userSession.dataHub.filtersChanged();
          ObservableSupplier filterBinder = new ObservableSupplier(frag, filterChanges);
          Observable.create(new BindingOnSubscribe(frag, filterBinder)).subscribe(new FilterListAction(frag));
          DataHub effectHub = PutongApp.userSession.dataHub;
          EffectReadyMapper mapper = new EffectReadyMapper(frag);
          Observable effects = effectHub.effectRepository.observe();
          NestedListMapper listMapper = new NestedListMapper(mapper);
          OnSubscribeMap mapSubscribe = new OnSubscribeMap<>(effects, listMapper);
          Observable mapped = Observable.unsafeCreate(mapSubscribe);
          ObservableSupplier effectBinder = new ObservableSupplier(frag, mapped);
          Observable.create(new BindingOnSubscribe(frag, effectBinder)).subscribe(new EffectReadyAction(frag));
        }
        // State 5 survives a resume so recorded segments keep their stopped state; any other state
        // becomes idle (2).
        if (frag.recordState != 5) {
          frag.recordState = 2;
        }
        Activity activity = frag.getActivity();
        if (activity != null && !activity.isFinishing() && frag.recordState >= 2) {
          if (frag.cameraController.openCamera()) {
            frag.refreshFlashControls(false);
            frag.cameraController.startPreview();
            if (frag.pendingFilterEffect != null && frag.pendingFilterEffect.isReady()) {
              frag.cameraController.loadEffect(new File(frag.pendingFilterEffect.filePath));
            }
          } else {
            ToastUtil.showErrorToast("\u76f8\u673a\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7cfb\u7edf\u76f8\u673a\u662f\u5426\u53ef\u7528");
          }
        }
      }
      frag.trackModeShown();
    } else if (event == EventType2.PAUSE) {
      frag.recordState = 1;
      frag.countdownAnimator.cancel();
      frag.cameraController.onPause();
      StickerStore.getInstance().downloader.pauseAll();
    } else if (event == EventType2.DESTROY && CameraFlags.releaseOnDestroy) {
      frag.cameraController.release();
      RecordProgressBar bar = frag.progressBar;
      bar.listener = null;
      if (bar.progressAnimator != null) {
        if (bar.progressAnimator.isRunning()) {
          bar.progressAnimator.cancel();
        }
        bar.progressAnimator.removeAllUpdateListeners();
        bar.progressAnimator.removeAllListeners();
      }
      if (bar.segments != null) {
        bar.segments.clear();
      }
      PresetFilterManager.release();
      PresetFilterManager manager = PresetFilterManager.getInstance();
      // Pending filters are cleared only once the last reference has been released.
      if (PresetFilterManager.refCount == 0 && manager.pendingFilters != null) {
        manager.pendingFilters.clear();
      }
    }
  }

  /**
   * Shows or hides the new-sticker badge on both sticker buttons together.
   */
  public static void updateNewStickerBadge(VideoRecordFrag frag, Boolean show) {
    ExpandablePanel captureButton = frag.captureButtonView;
    boolean visible = show;
    ViewUtils.setVisible(captureButton.newBadge, visible);
    ShutterLayout shutter = frag.modeButton;
    boolean shutterVisible = show;
    ViewUtils.setVisible(shutter.newBadge, shutterVisible);
  }

  /**
   * Ignores a tap on the current tab. Otherwise it stores the tab index in modeTagView's tag and
   * sends that view through the throttled click relay, where onControlClicked switches the mode.
   */
  public static void onModeTabClick(VideoRecordFrag frag, int index, View view) {
    if (frag.type != index) {
      frag.modeTagView.setTag(Integer.valueOf(index));
      frag.clickRelay.call(frag.modeTagView);
    }
  }

  public static void dispatchMusicClick(VideoRecordFrag frag, View view) {
    frag.touchRelay.call(view);
  }

  /**
   * Updates the timer while recording. For example, 9500 ms gives 9 seconds and shows "0:09", and
   * 65000 ms shows "1:05". When the clip reaches 15000 ms, recording stops and the clip is
   * completed.
   */
  public static void onRecordProgress(VideoRecordFrag frag, long duration) {
    if (frag.recordState == 4) {
      int totalSeconds = (int) (duration / 1000L);
      int minutes = totalSeconds / 60;
      int seconds = totalSeconds % 60;
      String minStr = "" + minutes;
      String secStr = seconds >= 10 ? seconds + "" : "0" + seconds;
      if (!frag.durationPanel.isShown()) {
        ViewUtils.setVisible(frag.durationPanel, true);
      }
      frag.durationText.setText(minStr + ":" + secStr);
      if (duration >= 15000L) {
        frag.cameraController.stopRecording(false);
        frag.setRecordingState(false);
        frag.cameraController.completeRecording();
      }
    }
  }

  public static void onVideoSaved(VideoRecordFrag frag, Bundle bundle) {
    UiHandler.runOnUiThread(new VideoSavedTask(frag, bundle));
  }

  /**
   * Ignored while capturing (3) or recording (4). Either album button opens the album: through the
   * media picker helper under the release UI, or through the album screen with request code 1002
   * otherwise. The music button opens the music screen with request code 1001 only when idle.
   */
  public static void onSelectorClicked(VideoRecordFrag frag, View view) {
    if (frag.recordState != 4 && frag.recordState != 3) {
      if (view != frag.captureButtonView.actionButton && view != frag.modeButton.actionButton) {
        if (view == frag.musicButton && frag.recordState == 2) {
          frag.startActivityForResult(new Intent(frag.getActivity(), MusicCenterAct.class), 1001);
          ((CompactMediaPickerAct) frag.superHostActivity()).overridePendingTransition(2130772025, 2130772005);
        }
      } else if (UiExperiment.isReleaseUi()) {
        MediaPickerHelper.openAlbumSelect((CompactMediaPickerAct) frag.superHostActivity(),
            CollectionUtils.arrayListOf(new Media[0]));
      } else {
        frag.startActivityForResult(NewAlbumAct.createIntent(frag.getActivity(), 9), 1002);
        ((CompactMediaPickerAct) frag.superHostActivity()).overridePendingTransition(2130772025, 2130772005);
      }
    }
  }

  /**
   * Routes every throttled control click, ignored while capturing or recording. It covers close,
   * beauty, timer, flash, filter, camera switch, the effect toggle, both sticker buttons, mode tab
   * tokens and the ratio cycle. Opening a panel also hides the capture controls until the panel's
   * dismiss handler brings them back.
   */
  public static void onControlClicked(VideoRecordFrag frag, View view) {
    if (frag.recordState != 4 && frag.recordState != 3) {
      if (view == frag.closeButton) {
        frag.exit();
      } else {
        StickerIconView beautyButton = frag.beautyButton;
        boolean tipVisible = true;
        if (view == beautyButton) {
          frag.updateBeautyPanel();
          slideView(frag.beautyPanel, true);
          frag.setControlsVisible(false);
          PutongApp.eventTracker.track(true, "camer.beauty.click", false, new Object[0]);
        } else if (view == frag.timerButton) {
          int timerMode = frag.timerMode;
          // The timer toggles between 0 and 3; any other value stays as it is.
          if (timerMode != 0) {
            if (timerMode == 3) {
              frag.timerMode = 0;
              frag.timerButton.setImageResource(2131231048);
            }
          } else {
            frag.timerMode = 3;
            frag.timerButton.setImageResource(2131231047);
          }
        } else if (view == frag.flashButton) {
          // Counts down and wraps below 0 to 1, so the button alternates between modes 0 and 1.
          frag.flashMode--;
          if (frag.flashMode < 0) {
            frag.flashMode = 1;
          }
          frag.cameraController.setFlashMode(frag.flashMode);
          frag.updateFlashIcon();
        } else if (view == frag.filterButton) {
          // The filter panel is inflated and wired only on its first use. A filter index out of
          // range starts the slider at 50.
          if (frag.filterPanel == null && frag.filterPanel == null) {
            frag.filterPanel = (FilterSelectorLayout) frag.filterStub.inflate();
            frag.filterPanel.setFilterData(frag.cameraController.getPresetFilters());
            frag.filterPanel.selectFilter(frag.filterIndex);
            int size = frag.cameraController.getPresetFilters().size();
            int progress = frag.filterIndex >= 0 && frag.filterIndex < size
                ? (int) (frag.getFilterIntensity(frag.cameraController.getPresetFilters().get(frag.filterIndex).mFilterId)
                * 100.0F) : 50;
            frag.filterPanel.intensitySeekBar.setProgress(progress);
            frag.filterPanel.setMenuDismissListener(new FilterDismissListener(frag));
            frag.filterPanel.setOnItemClickCallback(new FilterItemClickCallback(frag));
            frag.filterPanel.setIntensityChangedCallback(new IntensityChangedCallback(frag));
            frag.filterPanel.setIntensityChooseCallback(new IntensityChosenCallback(frag));
          }
          // With at most one filter loaded, the list is refreshed and a loading toast is shown,
          // but the panel still opens.
          if (frag.cameraController.getPresetFilters().size() <= 1) {
            PutongApp.userSession.dataHub.filterRepository.refresh();
            ToastUtil.showErrorToast("\u6ee4\u955c\u8d44\u6e90\u6b63\u5728\u52a0\u8f7d\u4e2d...");
          }
          FilterSelectorLayout panel = frag.filterPanel;
          panel.adapter.notifyDataSetChanged();
          // The list scrolls so the selected filter is centered before the panel slides in.
          panel.filterList.scrollToCenter(panel.selectedIndex);
          slideView(frag.filterPanel, true);
          frag.setControlsVisible(false);
          PutongApp.eventTracker.track(true, "camer.filter.click", false, new Object[0]);
        } else if (view == frag.switchCameraButton) {
          frag.cameraController.switchCamera();
        } else if (view == frag.effectButton) {
          frag.effectEnabled ^= true;
          frag.effectButton.setImageResource(frag.effectEnabled ? 2131231080 : 2131231079);
          ViewUtils.setVisible(frag.effectPanel, frag.effectEnabled);
          ViewUtils.setVisible(frag.tipHintText,
              !frag.needShowTipPref.get().booleanValue() || frag.effectEnabled ? false : tipVisible);
        } else if (view != frag.captureButtonView.stickerButton && view != frag.modeButton.stickerButton) {
          if (view == frag.modeTagView) {
            if (frag.modeTagView.getTag() instanceof Integer) {
              int newType = (Integer) frag.modeTagView.getTag();
              int lastType = frag.type;
              frag.type = newType;
              frag.applyModeLayout(lastType);
              frag.updateModeColors();
              frag.trackModeShown();
            }
          } else if (view == frag.ratioButton) {
            // Cycles 1, 2, 3 and back to 1.
            frag.ratioIndex++;
            if (frag.ratioIndex > 3) {
              frag.ratioIndex = 1;
            }
            frag.applyRatioLayout(frag.ratioIndex);
          }
        } else {
          if (frag.stickerPanel == null && frag.stickerPanel == null) {
            frag.stickerPanel = (StickerPanelView) frag.stickerStub.inflate();
            frag.stickerPanel.setMenuDismissListener(new StickerDismissListener(frag));
            frag.stickerPanel.setStickerData(CameraMediaManager.getInstance().stickerList);
            frag.stickerPanel.setOnFaceResourceSelectListener(new FaceResourceSelectListener(frag));
          }
          slideView(frag.stickerPanel, true);
          StickerAdapter adapter = frag.stickerPanel.adapter;
          // Opening the sticker panel with nothing selected selects the first sticker.
          if (adapter.selectedIndex == -1 && adapter.stickers.size() > 0) {
            adapter.select(adapter.stickers.get(0), 0);
          }
          frag.setControlsVisible(false);
          StickerStore store = StickerStore.getInstance();
          // Marks new stickers as seen, stores the latest version and pushes false through the
          // click subject, which the constructor's binding turns into hidden badges.
          if (store.hasNewSticker) {
            store.hasNewSticker = false;
            store.lastSeenPref.set(store.latestVersion);
            store.clickSubject.onNext(store.hasNewSticker);
          }
          PutongApp.eventTracker.track(true, "camer.prop.click", false, new Object[0]);
        }
      }
    }
  }

  /**
   * Redraws the blend for each animation frame strictly between 0 and 1. The settled filter is
   * applied by the end listener's selectFilter, and no frame at or past either end is drawn here.
   */
  public static void onFilterSwipeUpdate(VideoRecordFrag frag, int index, boolean toPrevious, ValueAnimator animator) {
    float value = (Float) animator.getAnimatedValue();
    if (!(value >= 1.0F) && !(value <= 0.0F)) {
      frag.cameraController.applyFilter(frag.type, index, !toPrevious, value, -1.0F, -1.0F);
    }
  }

  /**
   * Shows the filter name: it slides 100 px in from the given side and fades in over 300 ms, then
   * fades out from 1800 ms over 600 ms, about 2.4 s in all. Any running hint is cancelled first.
   */
  public static void animateFilterHint(VideoRecordFrag frag, boolean fromRight) {
    AnimatorFactory2.cancelAll(frag.hintText);
    if (frag.hintAnimator != null) {
      frag.hintAnimator.cancel();
    }
    frag.hintAnimator = AnimatorFactory2.playTogether(
        AnimatorFactory2.property(frag.hintText, "translationX", 0L, 300L, AnimatorFactory2.ACCELERATE,
            fromRight ? -100.0F : 100.0F, 0.0F),
        AnimatorFactory2.property(frag.hintText, "alpha", 0L, 300L, AnimatorFactory2.OVERSHOOT, 0.0F, 1.2F),
        AnimatorFactory2.property(frag.hintText, "alpha", 1800L, 600L, AnimatorFactory2.OVERSHOOT, 1.2F, 0.0F));
    AnimatorFactory2.addStartAction(frag.hintAnimator, new FilterHintStartTask(frag));
    AnimatorFactory2.addEndAction(frag.hintAnimator, new FilterHintEndTask(frag));
    frag.hintAnimator.start();
  }

  /**
   * Runs as the hint starts: it sets the hint to 1.6x scale and marks an overlay as animating.
   */
  public static void onFilterHintStart(VideoRecordFrag frag) {
    frag.hintText.setScaleY(1.6F);
    frag.hintText.setScaleX(1.6F);
    frag.hintText.setVisibility(View.VISIBLE);
    frag.overlayAnimating = true;
  }

  /**
   * Runs as the hint ends: it clears the overlay flag and the animator reference.
   */
  public static void onFilterHintEnd(VideoRecordFrag frag) {
    frag.overlayAnimating = false;
    frag.hintAnimator = null;
  }

  /**
   * All views on both sides are made visible so both can fade; onModeSwitchEnd then hides the side
   * that faded out.
   */
  public static void onModeSwitchStart(VideoRecordFrag frag) {
    ViewUtils.setVisible(frag.musicButton, true);
    ViewUtils.setVisible(frag.progressBar, true);
    ViewUtils.setVisible(frag.captureButtonView, true);
    ViewUtils.setVisible(frag.modeButton, true);
    ViewUtils.setVisible(frag.ratioButton, true);
  }

  /**
   * Resets the alpha and offsets the animation changed, then hides the controls of the mode that
   * was left.
   */
  public static void onModeSwitchEnd(VideoRecordFrag frag, boolean show) {
    frag.progressBar.setTranslationY(0.0F);
    frag.modeButton.setAlpha(1.0F);
    frag.captureButtonView.setAlpha(1.0F);
    frag.progressBar.setAlpha(1.0F);
    if (show) {
      ViewUtils.setVisible(frag.modeButton, false);
      ViewUtils.setVisible(frag.ratioButton, false);
    } else {
      ViewUtils.setVisible(frag.musicButton, false);
      ViewUtils.setVisible(frag.progressBar, false);
      ViewUtils.setVisible(frag.captureButtonView, false);
    }
  }

  /**
   * The effect and timer buttons become visible so they can fade in or out.
   */
  public static void onEffectButtonsStart(VideoRecordFrag frag) {
    ViewUtils.setVisible(frag.effectButton, true);
    ViewUtils.setVisible(frag.timerButton, true);
  }

  /**
   * Sets the effect and timer buttons' final visibility after their fade.
   */
  public static void onEffectButtonsEnd(VideoRecordFrag frag, boolean show) {
    ViewUtils.setVisible(frag.effectButton, show);
    ViewUtils.setVisible(frag.timerButton, show);
  }

  public static void onFilterListReady(VideoRecordFrag frag, DefaultHolder holder) {
    List list = frag.cameraController.getPresetFilters();
    if (frag.filterPanel != null) {
      frag.filterPanel.setFilterData(list);
    }
    String filterId = frag.lastFilterPref.get();
    int index = CollectionUtils.indexOfFirst(list, new FilterIdMatcher(filterId));
    if (index > 0) {
      frag.filterIndex = index;
    }
    frag.selectFilter(frag.filterIndex, false);
    if (!frag.cameraController.getPresetFilters().isEmpty() && frag.cameraController.getPresetFilters().size() > frag.filterIndex) {
      MMPresetFilter filter = frag.cameraController.getPresetFilters().get(frag.filterIndex);
      frag.filterButton.setText(filter.getName());
      if (TextUtils.equals("0", filter.mFilterId)) {
        ImageLoader imageLoader = PutongApp.imageLoader;
        StickerIconView button = frag.filterButton;
        button.icon.setVisibility(View.GONE);
        button.iconContainer.setVisibility(View.VISIBLE);
        button.thumbnail.setVisibility(View.VISIBLE);
        imageLoader.loadImage(button.thumbnail, "file://" + filter.getIconPath());
      } else {
        ImageLoader imageLoader = PutongApp.imageLoader;
        StickerIconView button = frag.filterButton;
        button.icon.setVisibility(View.GONE);
        button.iconContainer.setVisibility(View.VISIBLE);
        button.thumbnail.setVisibility(View.VISIBLE);
        imageLoader.loadImageSized(button.thumbnail, filter.getIconPath());
      }
    }
    frag.checkFilterHint();
  }

  /**
   * An item that is ready maps to whether the controller has its effect loaded; any other item
   * maps to true.
   */
  public static Boolean isEffectReady(VideoRecordFrag frag, EffectItem item) {
    return item.isReady() ? Boolean.valueOf(frag.cameraController.isEffectLoaded()) : Boolean.valueOf(true);
  }

  /**
   * Gives a new sticker list to the panel if it exists, then checks whether the filter hint should
   * show.
   */
  public static void onStickerListReady(VideoRecordFrag frag, List list) {
    if (frag.stickerPanel != null) {
      frag.stickerPanel.setStickerData(list);
    }
    frag.checkFilterHint();
  }

  /**
   * Slides the sticker panel out and brings the capture controls back.
   */
  public static void onStickerPanelDismiss(VideoRecordFrag frag) {
    slideView(frag.stickerPanel, false);
    frag.setControlsVisible(true);
  }

  /**
   * Turns on recording in the 3D engine; queued from onStateChanged when recording starts.
   */
  public static void enableEngineRecording() {
    XE3DEngine.getInstance().enableRecording(true);
  }

  /**
   * Does the same on the engine; queued from onStateChanged when a segment stops.
   */
  public static void reenableEngineRecording() {
    XE3DEngine.getInstance().enableRecording(true);
  }

  /**
   * Runs after the delete is confirmed. The bar segment, its metadata entry and the controller's
   * segment are removed together, so the three lists stay the same length. With no segments left,
   * the button returns to idle.
   */
  public static void deleteLastSegmentConfirmed(VideoRecordFrag frag) {
    frag.progressBar.deleteLastSegment();
    if (!frag.cameraMeta.isEmpty()) {
      frag.cameraMeta.remove(frag.cameraMeta.size() - 1);
    }
    frag.cameraController.dropLastSegment();
    RecordProgressBar bar = frag.progressBar;
    if ((bar.segments != null ? bar.segments.size() : 0) <= 0) {
      frag.captureButtonView.setState(2);
    }
  }

  public static void hideBottomMask(VideoRecordFrag frag) {
    frag.bottomMask.setVisibility(View.GONE);
  }

  public static void hideTopMask(VideoRecordFrag frag) {
    frag.topMask.setVisibility(View.GONE);
  }

  /**
   * Runs after discarding is confirmed. The open segment is closed first, then every recording,
   * bar segment and metadata entry is dropped and the button goes back to idle.
   */
  public static void discardVideo(VideoRecordFrag frag) {
    frag.stopAndSave();
    frag.cameraController.clearRecordings();
    frag.progressBar.stopRecord();
    RecordProgressBar bar = frag.progressBar;
    if (bar.segments != null) {
      bar.segments.clear();
      bar.invalidate();
    }
    frag.cameraMeta.clear();
    frag.captureButtonView.setState(2);
  }

  /**
   * Drops the recordings and releases the camera before finishing the host activity. The button
   * state field is written directly.
   */
  public static void exitCamera(VideoRecordFrag frag) {
    frag.cameraController.clearRecordings();
    frag.captureButtonView.state = 1;
    frag.cameraController.release();
    Act act = (CompactMediaPickerAct) frag.superHostActivity();
    if (act != null && !act.isFinishing()) {
      act.finish();
    }
  }

  public static void runCallback(VoidCallback2 callback) {
    callback.call();
  }

  public static void onBeautyPanelDismiss(VideoRecordFrag frag) {
    slideView(frag.beautyPanel, false);
    frag.setControlsVisible(true);
  }

  public static void onSlideEnd(View view, boolean visible) {
    ViewUtils.setVisible(view, visible);
  }

  public static void onFilterPanelDismiss(VideoRecordFrag frag) {
    slideView(frag.filterPanel, false);
    frag.setControlsVisible(true);
  }

  /**
   * fromRight is true when the chosen filter comes before the current one: from index 4 to index 2
   * gives 4 - 2 > 0, so true.
   */
  public static void onFilterItemClick(VideoRecordFrag frag, Integer index) {
    frag.selectFilter(index.intValue(), frag.filterIndex - index.intValue() > 0);
  }

  /**
   * Live intensity while the slider moves; nothing is saved until onIntensityChosen.
   */
  public static void onIntensityChanged(VideoRecordFrag frag, Float intensity) {
    frag.cameraController.setIntensity(intensity);
  }

  /**
   * Saves the chosen intensity (0 to 100) in the same preference that getFilterIntensity reads and
   * divides by 100.
   */
  public static void onIntensityChosen(VideoRecordFrag frag, MMPresetFilter filter, Integer intensity) {
    String filterId = filter.mFilterId;
    int value = intensity;
    IntPref pref = frag.filterIntensities.get("current_filter_intensity" + filterId);
    if (pref == null) {
      pref = new IntPref("current_filter_intensity" + PutongApp.accountManager.getUserId() + filterId, 50);
      frag.filterIntensities.put("current_filter_intensity" + filterId, pref);
    }
    pref.set(value);
  }

  /**
   * Moves the indicator by (index - 2) * 58 dp, so index 0 sits at -116 dp and index 4 at +116 dp.
   * The old label gets its idle color and the new one its selected color before speedIndex
   * changes, since the old label is found through it. Index 3, for example, sets speedValue to
   * 0.5.
   */
  public static void onSpeedClick(VideoRecordFrag frag, int speedIndex, View view) {
    int offset = (speedIndex - 2) * DisplayUtils.dpToPx(58.0F);
    AnimatorFactory2.property(frag.indicatorView, "translationX", 0L, 200L, AnimatorFactory2.DECELERATE, offset).start();
    ((TextView) frag.speedBar.getChildAt(frag.speedIndex)).setTextColor(Color.parseColor("#b2ffffff"));
    ((TextView) frag.speedBar.getChildAt(speedIndex)).setTextColor(Color.parseColor("#383e46"));
    frag.speedIndex = speedIndex;
    frag.speedValue = speedOptions[frag.speedIndex];
  }

  /**
   * Each step sets its number and starts transparent so the step animation can fade it in.
   */
  public static void onCountdownStep(VideoRecordFrag frag, int number) {
    frag.countdownText.setText(String.valueOf(number));
    frag.countdownText.setAlpha(0.0F);
    ViewUtils.setVisible(frag.countdownText, true);
  }

  public static void onCountdownStepEnd(VideoRecordFrag frag) {
    ViewUtils.setVisible(frag.countdownText, false);
  }

  /**
   * Hides the capture panel and tip area for the countdown, marks an overlay as running and
   * cancels any pending trigger tip.
   */
  public static void onCountdownStart(VideoRecordFrag frag) {
    ViewUtils.setVisible(frag.captureButtonView, false);
    ViewUtils.setVisible(frag.tipLayout, false);
    frag.overlayAnimating = true;
    if (frag.triggerTipAnimator != null) {
      frag.triggerTipAnimator.cancel();
    }
  }

  /**
   * Starts recording unless onCountdownCancel left a tag on the countdown text, then clears the
   * tag and shows the capture panel again.
   */
  public static void onCountdownEnd(VideoRecordFrag frag) {
    if (frag.countdownText.getTag() == null) {
      frag.startRecording();
    }
    frag.countdownText.setTag(null);
    ViewUtils.setVisible(frag.captureButtonView, true);
    frag.overlayAnimating = false;
  }

  /**
   * The tag tells onCountdownEnd not to start recording, and the video layout is restored without
   * animation.
   */
  public static void onCountdownCancel(VideoRecordFrag frag) {
    frag.countdownText.setTag(Boolean.valueOf(true));
    frag.applyVideoLayout(0);
  }

  /**
   * Makes the flash button visible at its starting alpha for the fade.
   */
  public static void onFlashAnimStart(VideoRecordFrag frag, boolean fromVisible) {
    ViewUtils.setVisible(frag.flashButton, true);
    frag.flashButton.setAlpha(fromVisible ? 0.0F : 1.0F);
  }

  public static void onFlashAnimEnd(VideoRecordFrag frag, boolean fromVisible) {
    ViewUtils.setVisible(frag.flashButton, fromVisible);
  }

  /**
   * Schedules sticker tips from face changes. A found face, or a running overlay, cancels a
   * pending face-lost tip. A found face with tipPending set schedules the trigger tip for the
   * camera side after a 3 s delay. Losing a face that was found, with no overlay running,
   * schedules the sticker's content tip after 3 s if its text is not empty.
   */
  public static void onFaceStateChanged(VideoRecordFrag frag, boolean detected) {
    if ((detected || frag.overlayAnimating) && frag.tipAnimator != null) {
      frag.tipAnimator.cancel();
    }
    if (detected) {
      frag.faceWasDetected = true;
      if (frag.tipPending) {
        frag.tipPending = false;
        MaskModel maskModel = frag.maskModel;
        if (maskModel != null && maskModel.getAdditionalInfo() != null) {
          AdditionalInfo.TipInfo tipInfo;
          if (frag.cameraController.isFrontCamera()) {
            tipInfo = maskModel.getAdditionalInfo().getFrontTip();
          } else {
            tipInfo = maskModel.getAdditionalInfo().getBackTip();
          }
          if (tipInfo.getTriggerTip() != null) {
            if (frag.triggerTipAnimator != null) {
              frag.triggerTipAnimator.cancel();
            }
            frag.triggerTipAnimator = AnimatorFactory2.delay(3000);
            AnimatorFactory2.addStartAction(frag.triggerTipAnimator, new TriggerTipStartTask(frag, tipInfo));
            AnimatorFactory2.addEndAction(frag.triggerTipAnimator, new TriggerTipEndTask(frag, tipInfo));
            frag.triggerTipAnimator.start();
          }
        }
      }
    } else if (frag.faceWasDetected && !frag.overlayAnimating) {
      frag.faceWasDetected = false;
      MaskModel maskModel = frag.maskModel;
      if (maskModel != null && maskModel.getAdditionalInfo() != null) {
        AdditionalInfo.TipInfo tipInfo;
        if (frag.cameraController.isFrontCamera()) {
          tipInfo = maskModel.getAdditionalInfo().getFrontTip();
        } else {
          tipInfo = maskModel.getAdditionalInfo().getBackTip();
        }
        if (!TextUtils.isEmpty(tipInfo.getContent())) {
          frag.tipAnimator = AnimatorFactory2.delay(3000);
          AnimatorFactory2.addStartAction(frag.tipAnimator, new TipStartTask(frag, tipInfo));
          AnimatorFactory2.addEndAction(frag.tipAnimator, new TipEndTask(frag));
          frag.tipAnimator.start();
        }
      }
    }
  }

  /**
   * Shows only the trigger text, with the tip frame hidden.
   */
  public static void onTriggerTipStart(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    ViewUtils.setVisible(frag.tipLayout, true);
    ViewUtils.setVisible(frag.tipFrame, false);
    frag.tipText.setText(info.getTriggerTip().getContent());
  }

  /**
   * Hides the tip area and puts the regular tip text back.
   */
  public static void onTriggerTipEnd(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    ViewUtils.setVisible(frag.tipLayout, false);
    ViewUtils.setVisible(frag.tipFrame, true);
    frag.tipText.setText(info.getContent());
  }

  /**
   * Shows the regular tip text with its frame.
   */
  public static void onTipStart(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    ViewUtils.setVisible(frag.tipFrame, true);
    ViewUtils.setVisible(frag.tipLayout, true);
    frag.tipText.setText(info.getContent());
  }

  public static void onTipEnd(VideoRecordFrag frag) {
    ViewUtils.setVisible(frag.tipLayout, false);
  }

  public static void onFocusAnimEnd(VideoRecordFrag frag) {
    frag.focusImage.setVisibility(View.GONE);
  }

  /**
   * Passing 0 for both transitions starts the next screen with no window animation.
   */
  public static void startWithoutAnimation(VideoRecordFrag frag, Intent intent) {
    frag.startActivity(intent);
    frag.getActivity().overridePendingTransition(0, 0);
  }

  /**
   * Handles a record error on the main thread. Code -302 always aborts, with a permission toast.
   * Any other code aborts with a generic toast unless extra is 100, which is ignored.
   */
  public static void handleRecordError(VideoRecordFrag frag, int code, int extra) {
    if (code != -302) {
      if (extra != 100) {
        frag.abortRecording();
        ToastUtil.showErrorToast("\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
      }
    } else {
      frag.abortRecording();
      ToastUtil.showErrorToast("\u5f55\u5236\u5931\u8d25\uff0c\u8bf7\u4e3a\u55b5\u55b5\u5f00\u542f\u6444\u50cf\u76f8\u673a\u548c\u5f55\u97f3\u6743\u9650");
    }
  }

  /**
   * Slides the controls away, then opens the video editor with the bundle.
   */
  public static void onVideoSavedOnUi(VideoRecordFrag frag, Bundle bundle) {
    frag.animateThenRun(new OpenVideoEditTask(frag, bundle));
  }

  /**
   * Opens the video editor with no window animation.
   */
  public static void openVideoEditor(VideoRecordFrag frag, Bundle bundle) {
    frag.startActivity(VideoEditAct.createIntent((Context) (CompactMediaPickerAct) frag.superHostActivity(), bundle));
    frag.getActivity().overridePendingTransition(0, 0);
  }

  public static Boolean filterIdMatches(String filterId, MMPresetFilter filter) {
    return TextUtils.equals(filterId, filter.mFilterId);
  }

  public static boolean dispatchGestureTouch(GestureDetector detector, MotionEvent ev) {
    return detectTouch(detector, ev);
  }

  public static void noOp() {}

  /**
   * Lets the static handlers reach the superclass's getHostActivity.
   */
  private Act superHostActivity() {
    return super.getHostActivity();
  }

    /**
     * Turns scroll gestures on the preview into filter swipes. Each callback does nothing on
     * locked devices, while recording or while a filter switch animates. scrollingLeft remembers
     * the last scroll direction so onCancel can settle back the right way.
     */
    static final class VerticalFlingListener implements GestureHost.GestureListener
    {
      final VideoRecordFrag val$fragment;
      boolean scrollingLeft;

      VerticalFlingListener(VideoRecordFrag paramVideoRecordFrag)
      {
        this.val$fragment = paramVideoRecordFrag;
        this.scrollingLeft = false;
      }

      /**
       * A cancelled gesture settles back on the current filter over 200 ms, but only if a swipe
       * moved it.
       */
      @Override
      public final void onCancel()
      {
        if (VideoRecordFrag.isLocked(this.val$fragment))
          return;
        if (this.val$fragment.cameraController.isRecording())
          return;
        if (this.val$fragment.isFilterAnimating())
          return;
        if (this.val$fragment.filterOffset != 0.0F)
          VideoRecordFrag.switchFilterAnimated(this.val$fragment, !this.scrollingLeft, true, true, 200L);
      }

      /**
       * Commits the swipe to the neighbouring filter over 200 ms; a positive value moves toward
       * the previous one.
       */
      @Override
      public final void onScrollEnd(float paramFloat)
      {
        if (VideoRecordFrag.isLocked(this.val$fragment))
          return;
        if (this.val$fragment.cameraController.isRecording())
          return;
        if (this.val$fragment.isFilterAnimating())
          return;
        if (this.val$fragment.filterOffset != 0.0F)
          VideoRecordFrag.switchFilterAnimated(this.val$fragment, paramFloat > 0.0F, true, false, 200L);
      }

      /**
       * A negative delta counts as forward; the signed value goes to previewFilterSwipe as
       * progress.
       */
      @Override
      public final void onScrolling(float paramFloat)
      {
        if (VideoRecordFrag.isLocked(this.val$fragment))
          return;
        if (this.val$fragment.cameraController.isRecording())
          return;
        if (this.val$fragment.isFilterAnimating())
          return;
        this.scrollingLeft = paramFloat < 0.0F;
        VideoRecordFrag.handleScrollDelta(this.val$fragment, this.scrollingLeft, paramFloat);
      }
    }

    /**
     * Receives sticker panel selections and applies them to the camera and to both sticker
     * buttons. isEnabled is read before any change so beauty values are re-sent only when a change
     * turns the controller on.
     */
    final static class FaceResourceSelectListener implements StickerPanelView.StickerSelectListener
    {
      final VideoRecordFrag val$fragment;

      FaceResourceSelectListener(VideoRecordFrag paramVideoRecordFrag)
      {
        this.val$fragment = paramVideoRecordFrag;
      }

      /**
       * Clears the selection, removes a beauty sticker's filter and puts the default icon back on
       * both sticker buttons. When the flag is true it stops there; otherwise it also resets the
       * camera filter and re-sends beauty values if the controller became enabled.
       */
      @Override
      public final void onResourceSelected(int paramInt, boolean paramBoolean)
      {
        boolean bool = this.val$fragment.cameraController.isEnabled();
        this.val$fragment.selectedStickerId = null;
        if (this.val$fragment.selectedSticker != null)
        {
          if (this.val$fragment.selectedSticker.isBeauty())
            this.val$fragment.cameraController.clearFilter();
          this.val$fragment.selectedSticker = null;
        }
        StickerIconView iconView = this.val$fragment.modeButton.stickerButton;
        iconView.icon.setVisibility(0);
        iconView.iconContainer.setVisibility(8);
        StickerIconView secondIconView = this.val$fragment.captureButtonView.stickerButton;
        secondIconView.icon.setVisibility(0);
        secondIconView.iconContainer.setVisibility(8);
        if (this.val$fragment.stickerAnimation != null)
          this.val$fragment.stickerAnimation.cancel();
        if (this.val$fragment.iconAnimation != null)
          this.val$fragment.iconAnimation.cancel();
        if (paramBoolean)
          return;
        this.val$fragment.cameraController.resetFilter();
        if (!bool && this.val$fragment.cameraController.isEnabled())
          this.val$fragment.cameraController.applyBeauty(VideoRecordFrag.beautyValues);
      }

      /**
       * Ignores invisible items, calls with the flag set and reselection of the same id. A beauty
       * sticker loads a filter file and leaves stickerFilter null. Any other sticker clears the
       * filter and loads a mask from the item's extra path. maskModel follows stickerFilter, so
       * face tips only run for mask stickers. Both sticker buttons then show the item's icon and
       * beauty values are sent again.
       */
      @Override
      public final void onStickerSelected(EffectItem paramEffectItem, int paramInt, boolean paramBoolean)
      {
        if (!paramEffectItem.visible || paramBoolean || paramEffectItem.id.equals(this.val$fragment.selectedStickerId))
          return;
        boolean bool = this.val$fragment.cameraController.isEnabled();
        this.val$fragment.selectedStickerId = paramEffectItem.id;
        this.val$fragment.selectedSticker = paramEffectItem;
        if (this.val$fragment.stickerAnimation != null)
          this.val$fragment.stickerAnimation.cancel();
        if (paramEffectItem.isBeauty())
        {
          this.val$fragment.stickerFilter = null;
          this.val$fragment.cameraController.loadFilterFile(new File(paramEffectItem.extra));
        }
        else
        {
          this.val$fragment.stickerChanged = true;
          this.val$fragment.beautyChanged = true;
          this.val$fragment.cameraController.clearFilter();
          this.val$fragment.stickerFilter = MaskLoader.load(this.val$fragment.getContext(), new File(paramEffectItem.extra));
          if (this.val$fragment.stickerFilter != null)
            this.val$fragment.cameraController.setFilter(this.val$fragment.stickerFilter);
        }
        this.val$fragment.maskModel = this.val$fragment.stickerFilter;
        ImageLoader imageLoader = PutongApp.imageLoader;
        StickerIconView iconView = this.val$fragment.modeButton.stickerButton;
        iconView.icon.setVisibility(8);
        iconView.iconContainer.setVisibility(0);
        iconView.thumbnail.setVisibility(0);
        imageLoader.loadImage(iconView.thumbnail, paramEffectItem.icon);
        ImageLoader secondImageLoader = PutongApp.imageLoader;
        StickerIconView secondIconView = this.val$fragment.captureButtonView.stickerButton;
        secondIconView.icon.setVisibility(8);
        secondIconView.iconContainer.setVisibility(0);
        secondIconView.thumbnail.setVisibility(0);
        secondImageLoader.loadImage(secondIconView.thumbnail, paramEffectItem.icon);
        // stickers that disable filters reset the filter selection
        if ((this.val$fragment.stickerFilter != null) && (this.val$fragment.stickerFilter.getFilterDisable() != null) && (this.val$fragment.stickerFilter.getFilterDisable().booleanValue()))
          this.val$fragment.selectFilter(0, false);
        this.val$fragment.applyBeautyValues();
        if (!bool && this.val$fragment.cameraController.isEnabled())
          this.val$fragment.cameraController.applyBeauty(VideoRecordFrag.beautyValues);
      }
    }

    /**
     * Commits a filter switch when the animator ends. val$animate receives finishFilterSwipe's
     * toPrevious and goes to selectFilter as fromRight. Android runs onAnimationEnd after a cancel
     * too, so a cancelled switch still selects its target.
     */
    final static class FilterSwitchListener extends AnimatorListenerAdapter
    {
      final VideoRecordFrag val$fragment;
      final int val$filterIndex;
      final boolean val$animate;

      FilterSwitchListener(VideoRecordFrag paramVideoRecordFrag, int paramInt, boolean paramBoolean)
      {
        this.val$fragment = paramVideoRecordFrag;
        this.val$filterIndex = paramInt;
        this.val$animate = paramBoolean;
      }

      @Override
      public final void onAnimationEnd(Animator paramAnimator)
      {
        this.val$fragment.selectFilter(this.val$filterIndex, this.val$animate);
        // Resetting the offset tells the fling listener that no swipe is in progress.
        this.val$fragment.filterOffset = 0.0F;
      }
    }

    final static class PreviewGestureListener extends GestureDetector.SimpleOnGestureListener
    {
      final VideoRecordFrag val$fragment;

      PreviewGestureListener(VideoRecordFrag paramVideoRecordFrag)
      {
        this.val$fragment = paramVideoRecordFrag;
      }

      /**
       * A confirmed single tap focuses at the tap point and consumes the event.
       */
      @Override
      public final boolean onSingleTapConfirmed(MotionEvent paramMotionEvent)
      {
        float f1 = paramMotionEvent.getX();
        float f2 = paramMotionEvent.getY();
        VideoRecordFrag.focusAt(this.val$fragment, f1, f2);
        return true;
      }
    }

    /**
     * Keeps the latest preview surface size; creating and destroying the surface need no action
     * here.
     */
    final static class PreviewSurfaceCallback implements SurfaceHolder.Callback
    {
      final VideoRecordFrag this$0;

      PreviewSurfaceCallback(VideoRecordFrag paramVideoRecordFrag)
      {
        this.this$0 = paramVideoRecordFrag;
      }

      @Override
      public final void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3)
      {
        this.this$0.surfaceWidth = paramInt2;
        this.this$0.surfaceHeight = paramInt3;
      }

      @Override
      public final void surfaceCreated(SurfaceHolder paramSurfaceHolder)
      {
      }

      @Override
      public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
      {
      }
    }

  // ---- the sticker panel's state, as its select listener keeps it

  /** The id and item of the selected sticker; null when none is selected. */
  public String selectedStickerId;
  public EffectItem selectedSticker;
  /** The running sticker and sticker-icon animations, cancelled on a new selection. */
  public Animator stickerAnimation;
  public Animator iconAnimation;
  /** Set when a non-beauty sticker replaced the filter, so the beauty values are sent again. */
  public boolean stickerChanged;
  public boolean beautyChanged;
  /** The mask a non-beauty sticker's config file gave; null for a beauty sticker or none. */
  public MaskModel stickerFilter;

  /** Sends the current big-eye and thin-face values to the camera again. */
  public final void applyBeautyValues() {
    // cameraController is null until onViewReady creates it.
    if (cameraController != null) {
      cameraController.setEyeFaceParams(beautyValues);
    }
  }

  /**
   * Sends a view through the 1000 ms touch relay like the selector buttons.
   */
  public static void forwardTouch(VideoRecordFrag frag, View view) {
    frag.touchRelay.call(view);
  }

  /**
   * Forwards to onRecordProgress, which also stops the clip at 15000 ms.
   */
  public static void updateTimerText(VideoRecordFrag frag, long duration) {
    onRecordProgress(frag, duration);
  }

  public static Boolean matchesFilterId(String filterId, MMPresetFilter filter) {
    return filterIdMatches(filterId, filter);
  }

  public static void onStickersLoaded(VideoRecordFrag frag, List list) {
    onStickerListReady(frag, list);
  }

  public static void onLifecycleChanged(VideoRecordFrag frag, EventType2 event) {
    onLifecycleEvent(frag, event);
  }

  public static void onFilterSelected(VideoRecordFrag frag, Integer index) {
    onFilterItemClick(frag, index);
  }

  public static void saveFilterIntensity(VideoRecordFrag frag, MMPresetFilter filter, Integer intensity) {
    onIntensityChosen(frag, filter, intensity);
  }

  public static void showCountdownNumber(VideoRecordFrag frag, int number) {
    onCountdownStep(frag, number);
  }

  public static void onFilterSwitchUpdate(VideoRecordFrag frag, int index, boolean toPrevious, ValueAnimator animator) {
    onFilterSwipeUpdate(frag, index, toPrevious, animator);
  }

  /**
   * Despite its name, this returns isEffectReady's result for the item.
   */
  public static Boolean checkCameraReady(VideoRecordFrag frag, EffectItem item) {
    return isEffectReady(frag, item);
  }

  public static void onSpeedSelected(VideoRecordFrag frag, int speedIndex, View view) {
    onSpeedClick(frag, speedIndex, view);
  }

  public static void onModeTabClicked(VideoRecordFrag frag, int index, View view) {
    onModeTabClick(frag, index, view);
  }

  public static void emptyAction() {
    noOp();
  }

  public static void setEffectButtons(VideoRecordFrag frag, boolean show) {
    onEffectButtonsEnd(frag, show);
  }

  public static void hideBeautyPanel(VideoRecordFrag frag) {
    onBeautyPanelDismiss(frag);
  }

  public static void enableRecordingOnStart() {
    enableEngineRecording();
  }

  public static void onCloseCamera(VideoRecordFrag frag) {
    exitCamera(frag);
  }

  public static void setViewVisible(View view, boolean visible) {
    onSlideEnd(view, visible);
  }

  public static void showHintStart(VideoRecordFrag frag) {
    onFilterHintStart(frag);
  }

  public static void showTriggerTip(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    onTriggerTipStart(frag, info);
  }

  public static void openVideoEdit(VideoRecordFrag frag, Bundle bundle) {
    openVideoEditor(frag, bundle);
  }

  public static void startActivityAndAnimate(VideoRecordFrag frag, Intent intent) {
    startWithoutAnimation(frag, intent);
  }

  public static void hideFocusImage(VideoRecordFrag frag) {
    onFocusAnimEnd(frag);
  }

  public static void hideCountdown(VideoRecordFrag frag) {
    onCountdownStepEnd(frag);
  }

  /**
   * The unit value is ignored, and the holder passed on is null.
   */
  public static void onFiltersLoaded(VideoRecordFrag frag, Unit unit) {
    onFilterListReady(frag, null);
  }

  public static void animateThenSave(VideoRecordFrag frag, Bundle bundle) {
    onVideoSavedOnUi(frag, bundle);
  }

  public static void onDeleteLastSegment(VideoRecordFrag frag) {
    deleteLastSegmentConfirmed(frag);
  }

  public static void restoreControls(VideoRecordFrag frag, boolean show) {
    onModeSwitchEnd(frag, show);
  }

  public static void showEditorLater(VideoRecordFrag frag, Bundle bundle) {
    onVideoSaved(frag, bundle);
  }

  public static void clearHintAnimator(VideoRecordFrag frag) {
    onFilterHintEnd(frag);
  }

  public static void setFlashButtonVisible(VideoRecordFrag frag, boolean visible) {
    onFlashAnimEnd(frag, visible);
  }

  public static void hideBottomPanel(VideoRecordFrag frag) {
    hideBottomMask(frag);
  }

  /**
   * Static form of the instance callback, so a task can post error handling.
   */
  public static void onRecordError(VideoRecordFrag frag, int code, int extra) {
    frag.onRecordError(code, extra);
  }

  public static void runCallback(rx.functions.Action0 action) {
    action.call();
  }

  public static void showTipText(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    onTipStart(frag, info);
  }

  /**
   * Shows the trigger tip text, the same as showTrigger Tip.
   */
  public static void showTip(VideoRecordFrag frag, AdditionalInfo.TipInfo info) {
    onTriggerTipStart(frag, info);
  }

  /**
   * Hides the whole tip area through onTipEnd, not only the trigger tip.
   */
  public static void hideTriggerTip(VideoRecordFrag frag) {
    onTipEnd(frag);
  }

  /**
   * Shows or hides the tip area directly, without a delay or text change.
   */
  public static void updateTipVisibility(VideoRecordFrag frag, boolean visible) {
    ViewUtils.setVisible(frag.tipLayout, visible);
  }

  public static void hideTopPanel(VideoRecordFrag frag) {
    hideTopMask(frag);
  }

  public static void hideFilterMenu(VideoRecordFrag frag) {
    onFilterPanelDismiss(frag);
  }

  public static void hideStickerPanel(VideoRecordFrag frag) {
    onStickerPanelDismiss(frag);
  }

  public static void initCamera(VideoRecordFrag frag, Bundle bundle) {
    onViewReady(frag, bundle);
  }

  public static void resetRecording(VideoRecordFrag frag) {
    discardVideo(frag);
  }

  /**
   * A null value counts as false and hides the capture panel.
   */
  public static void setCaptureVisible(VideoRecordFrag frag, Boolean visible) {
    ViewUtils.setVisible(frag.captureButtonView, Boolean.TRUE.equals(visible));
  }

  public static void showEffectButtons(VideoRecordFrag frag) {
    onEffectButtonsStart(frag);
  }

  public static void showFlashButton(VideoRecordFrag frag, boolean fromVisible) {
    onFlashAnimStart(frag, fromVisible);
  }

  public static void enableRecordingOnResume() {
    reenableEngineRecording();
  }

  /**
   * Restores the capture controls for the current mode; the music button, mode bar and hint come
   * back only with no segments.
   */
  public static void showControls(VideoRecordFrag frag) {
    frag.setControlsVisible(true);
  }

  public static void animateHintText(VideoRecordFrag frag, boolean fromRight) {
    animateFilterHint(frag, fromRight);
  }

  /**
   * Hides the current mode's capture controls, as opening a panel does.
   */
  public static void hideRecordingUi(VideoRecordFrag frag) {
    frag.setControlsVisible(false);
  }
}
