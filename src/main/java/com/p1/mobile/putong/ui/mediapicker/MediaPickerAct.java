/*
 * A screen for picking images and/or videos, either from the device's own media store or, for the
 * external source, from a paged repository. It shows them in one or two grid pages inside a pager
 * with tabs, with a bottom sheet that filters the grid by album. It returns the chosen Media list
 * in the result intent under SELECTED_KEY. The static builders write extras that readIntentExtras
 * reads back and uses to pick currentState. initializeActivity then builds the grids and
 * subscribes Rx streams whose static handlers swap new lists into the adapters. The shared state
 * is primaryState (images), secondaryState (videos), currentState and selectedImages, which
 * tapping, preview results and camera results all update.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.NewCropperAct;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import android.support.v7.app.ActionBar;
import app.model.ActionViewClickListener;
import app.model.TaggedCollection;
import app.model.AlbumsCallback;
import app.model.AlbumsErrorCallback;
import app.model.AlbumsLoadCallback;
import app.model.PickerIfEventHandler;
import app.model.AlbumsPageErrorCallback;
import app.model.AlbumsSupplier;
import app.model.PutongApp;
import app.model.BaseListView;
import app.model.BottomSheetLayout;
import app.model.PickerCameraClickListener;
import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.PickerSupplier2;
import app.model.CreateCallback;
import app.model.CropPathCallback;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.DoneClickListener;
import app.model.EmoticonTextView;
import app.model.StatisticsManager2;
import app.model.AbTestUtils;
import app.model.FileUtils3;
import app.model.FolderChangedRunnable;
import app.model.FolderMediaErrorHandler;
import app.model.Fonts;
import app.model.Gender;
import app.model.GridSpacingDecoration;
import app.model.ImageAlbumsCallback;
import app.model.ImageAlbumsMapper;
import app.model.ImageFolderMapper;
import app.model.ImageInfo;
import app.model.ImageListCallback;
import app.model.PickerBaseItemMapper;
import app.model.ImageRowsMapper;
import app.model.ListAdapterBase;
import app.model.LoaderResultCallback;
import app.model.LoadingView;
import app.model.Media;
import app.model.PickerMediaCallback;
import app.model.MediaMatcher;
import app.model.MediaPageErrorCallback;
import app.model.MediaPickerFolderView;
import app.model.MediaPickerLoader;
import app.model.MediaPickerPhotoView;
import app.model.MediaRepository;
import app.model.MediaSupplier;
import app.model.NewUiCreateCallback;
import app.model.FragNotifier;
import app.model.PagerAdapterBase;
import app.model.PermissionChecker;
import app.model.PermissionDeniedCallback;
import app.model.PickerActionRunnable;
import app.model.PickerPreviewClickListener;
import app.model.ProcessingLevel;
import app.model.ResultHolder;
import app.model.AlbumSheetDismissListener;
import android.support.design.widget.TabLayout;
import app.model.UiHandler;
import app.model.TextDrawable;
import app.model.ThemeHelper;
import app.model.ToastUtil;
import app.model.TrackingEvent;
import app.model.UiExperiment;
import app.model.VideoAlbumsCallback;
import app.model.VideoAlbumsMapper;
import app.model.VideoFolderMapper;
import app.model.VideoInfo2;
import app.model.VideoListCallback;
import app.model.VideoRowsMapper;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.functions.Func1;

public class MediaPickerAct extends MediaPickerBaseAct implements MediaPickerBaseAct.MediaPickerHost {
  /**
   * SOURCE_DEFAULT is never assigned, so it holds 0. The source intent extra chooses between the
   * device loader (0) and the repository path (1) throughout the activity.
   */
  public static int SOURCE_DEFAULT;
  public static int SOURCE_EXTERNAL = 1;
  /**
   * The source of a plain pick from the device.
   */
  public static final int DEFAULT_MEDIA_TYPE = 0;
  /** The source of a single pick and of a pick with the default filter: a plain pick. */
  public static final int MODE_SINGLE = DEFAULT_MEDIA_TYPE;
  public static final int DEFAULT_FILTER = DEFAULT_MEDIA_TYPE;
  /** The source callers pass for a picture picked from the phone's own media. */
  public static final int TYPE_IMAGE = DEFAULT_MEDIA_TYPE;
  /**
   * MODE_PHOTO and PROFILE_MODE also equal 0, the same value as SOURCE_DEFAULT.
   */
  public static final int MODE_PHOTO = DEFAULT_MEDIA_TYPE;
  public static final int PROFILE_MODE = DEFAULT_MEDIA_TYPE;
  /** The action bar colour of the external source. */
  public int actionBarColor;
  /** The activity as the media loader's context. */
  public final Context activityContext = this;
  /**
   * Names under which callers read the picked media from the result; all are SELECTED_KEY.
   */
  public static final String EXTRA_SELECTED = SELECTED_KEY;
  public static final String EXTRA_MEDIAS = SELECTED_KEY;
  public static final String EXTRA_PICKED_MEDIA = SELECTED_KEY;
  /**
   * These views are found by child position in inflateContentView, not by id, so reordering
   * children in the inflated layout breaks every cast below.
   */
  public TabLayout tabLayout;
  public CardPager viewPager;
  public LoadingView progressBar;
  public View shadowView;
  /** The inner group's child 3, which only the pickers built on this one use (the emoji picker hides it). */
  public View optionView;
  /**
   * Both are rebuilt each time showAlbumList runs. albumListAdapter stays null until the sheet is
   * first opened, which the album load handlers check before touching it.
   */
  BaseListView albumListView;
  AlbumListAdapter albumListAdapter;
  public BottomSheetLayout bottomSheet;
  // Intent parameters
  int imageCount; // If zero, the user can only select videos
  boolean hasVideo;
  boolean hasCamera;
  boolean cropIfSingle;
  boolean videoDefault;
  boolean floatLayerExp;
  boolean addCameraExp;
  boolean genderHintShown = false;
  String from;
  int source;
  String title;
  Gender gender;

  /**
   * Column count used both by each GridLayoutManager and by GridSpacingDecoration, so the two stay
   * in step.
   */
  protected int spanCount = 3;
  /**
   * The ordered selection that is written into the result. A preview result replaces the whole
   * list. updateSelection only lets a video be picked alone.
   */
  ArrayList<Media> selectedImages = new ArrayList<>();
  public FrameLayout footer;
  public EmoticonTextView doneButton;
  public EmoticonTextView previewButton;
  public ImageView genderIcon;
  public LinearLayout genderBar;

  /**
   * Set only when onCreateOptionsMenu inflates the menu (imageCount above 1). Otherwise both stay
   * null, and updateDoneButton then does nothing.
   */
  private View actionView;
  private EmoticonTextView countView;

  /** Request codes of the system camera, taking a photo or recording a video. */
  static final int REQUEST_CODE_CAMERA_PHOTO = 293;
  static final int REQUEST_CODE_CAMERA_VIDEO = 294;
  /** The file the system camera writes to; its result hands this path on. */
  String cameraPath;

  /**
   * Page-view trackers for the album sheet. showAlbumList enters one of them and
   * onAlbumSheetDismissed stamps, sends and leaves the same one.
   */
  private TrackingEvent pictureAlbumsTracker = new TrackingEvent("p_picture_albums_view", BottomSheetLayout.class.getName());
  private TrackingEvent videoAlbumsTracker = new TrackingEvent("p_video_albums_view", BottomSheetLayout.class.getName());

  /**
   * Registers the create callbacks at construction time. When a new-UI experiment is active,
   * NewUiCreateCallback is registered before CreateCallback.
   */
  public MediaPickerAct() {
    if (UiExperiment.isAnyNewUi()) {
      addCallback(new NewUiCreateCallback(this), Act.ON_CREATE);
    }
    addCallback(new CreateCallback(this), Act.ON_CREATE);
  }

  /**
   * Every builder overload funnels into the twelve-argument newIntent. Omitted values default to
   * from null, source SOURCE_DEFAULT, all experiment flags false, gender null and title "".
   */
  public static Intent newIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, null, SOURCE_DEFAULT, false, false, false, null, "");
  }

  public static Intent newIntentFrom(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, SOURCE_DEFAULT, false, false, false, null, "");
  }

  public static Intent newIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp, boolean floatLayerExp, Gender gender) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp, floatLayerExp, gender, "");
  }

  /**
   * Writes each value under exactly the key that readIntentExtras reads, so renaming a key here
   * means renaming it there too.
   */
  public static Intent newIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp, boolean floatLayerExp, Gender gender, String title) {
    Intent intent = new Intent(context, MediaPickerAct.class);
    intent.putExtra("imageCount", imageCount);
    intent.putExtra("hasCamera", hasCamera);
    intent.putExtra("hasVideo", hasVideo);
    intent.putExtra("cropIfSingle", cropIfSingle);
    intent.putExtra("videoDefault", videoDefault);
    intent.putExtra("from", from);
    intent.putExtra("source", source);
    intent.putExtra("isAddCameraExp", addCameraExp);
    intent.putExtra("isFloatLayerExp", floatLayerExp);
    intent.putExtra("gender", gender);
    intent.putExtra("title", title);

    // Checked after the extras are written. For example, newIntent(ctx, 3, false, false, true)
    // throws because cropping needs exactly one image, and any request with video plus the
    // external source throws as well.
    if ((imageCount != 1 && cropIfSingle) || (hasVideo && source == SOURCE_EXTERNAL)) {
      throw new IllegalArgumentException();
    }

    return intent;
  }

  public static Intent newIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, false, false, null, "");
  }

  public static Intent newIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp, false, null, "");
  }

  /**
   * createIntent, createPickerIntent, buildIntent, createSimpleIntent, createSourceIntent and both
   * intent methods only forward their arguments unchanged to newIntent or newIntentFrom.
   */
  public static Intent createIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle);
  }

  public static Intent createIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from) {
    return newIntentFrom(context, imageCount, hasCamera, hasVideo, cropIfSingle, from);
  }

  public static Intent createIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp);
  }

  /**
   * Same as the nine-argument createIntent with addCameraExp fixed to false.
   */
  public static Intent createIntentWithMode(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault) {
    return createIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, false);
  }

  public static Intent createIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp, boolean floatLayerExp, Gender gender) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp, floatLayerExp, gender);
  }

  public static Intent createPickerIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle);
  }

  public static Intent buildIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle);
  }

  public static Intent createSimpleIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from) {
    return newIntentFrom(context, imageCount, hasCamera, hasVideo, cropIfSingle, from);
  }

  @Override
  public void readIntentExtras(Bundle savedInstanceState) {
    imageCount = getIntent().getIntExtra("imageCount", 1);
    hasCamera = getIntent().getBooleanExtra("hasCamera", false);
    hasVideo = getIntent().getBooleanExtra("hasVideo", false);
    cropIfSingle = getIntent().getBooleanExtra("cropIfSingle", false);
    videoDefault = getIntent().getBooleanExtra("videoDefault", false);
    from = getIntent().getStringExtra("from");
    source = getIntent().getIntExtra("source", SOURCE_DEFAULT);
    addCameraExp = getIntent().getBooleanExtra("isAddCameraExp", false);
    floatLayerExp = getIntent().getBooleanExtra("isFloatLayerExp", false);
    gender = (Gender) getIntent().getSerializableExtra("gender");
    title = (String) getIntent().getSerializableExtra("title");

    if (source != SOURCE_EXTERNAL) {
      super.readIntentExtras(savedInstanceState);
    }

    // A video-only picker (imageCount 0, hasVideo true) starts on secondaryState, which is the
    // only grid that picker builds.
    currentState = imageCount > 0 ? primaryState : secondaryState;
    this.pageTracker.tracking.pageName = getViewName();
  }

  @Override
  public final String getViewName() {
    if (hasVideo && imageCount > 0) {
      return "p_media_albums_view";
    }
    if (hasVideo) {
      return "p_video_selection_view";
    }

    return "p_picture_selection_view";
  }

  @Override
  public final View inflateContentView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(2131427730, container, false);
    ViewGroup group = (ViewGroup) root;
    tabLayout = (TabLayout) group.getChildAt(0);
    bottomSheet = (BottomSheetLayout) group.getChildAt(1);
    viewPager = (CardPager) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(0);
    shadowView=((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(1);
    progressBar = (LoadingView) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(2);
    optionView = ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(3);
    genderBar = (LinearLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(4);
    genderIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(0);
    footer = (FrameLayout) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(5);
    doneButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(5)).getChildAt(0);
    previewButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) group.getChildAt(1)).getChildAt(0)).getChildAt(5)).getChildAt(1);
    return root;
  }

  /**
   * Sets a fixed tab background and ignores savedInstanceState.
   */
  public static void applyTabBackground(MediaPickerAct act, Bundle savedInstanceState) {
    act.tabLayout.setBackgroundResource(2131232623);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    if (imageCount > 1) {
      getMenuInflater().inflate(2131492872, menu);
      actionView = menu.findItem(R.id.doneButton).getActionView();
      countView = (EmoticonTextView) actionView.findViewById(R.id.countView);

      actionView.setOnClickListener(new ActionViewClickListener(this));
      ViewUtils.onPreDraw(findViewById(android.R.id.content), new PickerSupplier2(this));

      onMenuInflated();
      return true;
    }
    return false;
  }

  /**
   * Does nothing when the count view is null. With at least one item, it enables the action and
   * draws a circle showing the count. For example, 3 selected gives the text "3", and the text and
   * fill colours swap between new UI and old. With none, it clears the drawable and sets enabled
   * from enabledWhenEmpty.
   */
  public static void updateDoneButton(View actionViewInvisibleTrick,
                                      TextView countViewTrick, Act activity,
                                      List<Media> selectedImages, boolean enabledWhenEmpty) {
    if (countViewTrick != null) {
      if (selectedImages != null && selectedImages.size() != 0) {
        if (UiExperiment.isNewUiEnabled()) {
          countViewTrick.setTextColor(activity.getResources().getColor(2131100006));
        }
        actionViewInvisibleTrick.setEnabled(true);
        TextDrawable drawable = new TextDrawable(
                "" + selectedImages.size(),
                DisplayUtils.dpToPx(20.0f),
                DisplayUtils.dpToPx(14.0f),
                Fonts.typeface(3),
                UiExperiment.isNewUiEnabled() ? Color.WHITE : PutongApp.app.getResources().getColor(2131100537),
                TextDrawable.CIRCLE,
                UiExperiment.isNewUiEnabled() ? PutongApp.app.getResources().getColor(2131100006) : Color.WHITE);
        countViewTrick.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        countViewTrick.setCompoundDrawablePadding(DisplayUtils.dpToPx(8.0f));
      } else {
        if (UiExperiment.isNewUiEnabled()) {
          countViewTrick.setTextColor(activity.getResources().getColor(2131100007));
        }
        actionViewInvisibleTrick.setEnabled(enabledWhenEmpty);
        countViewTrick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 292) {
      if (resultCode == RESULT_OK) {
        selectedImages = (ArrayList<Media>) data.getSerializableExtra("selectedImages");

        // On "done", an empty list from the preview becomes RESULT_CANCELED rather than an empty
        // success.
        if (data.getBooleanExtra("isDone", false)) {
          if (selectedImages.size() > 0) {
            Intent ret = new Intent();
            ret.putExtra(SELECTED_KEY, selectedImages);
            setResult(RESULT_OK, ret);
          } else {
            setResult(RESULT_CANCELED);
          }
          finish();
        } else {
          // Only grids that initializeActivity built are refreshed. The image adapter exists only
          // when imageCount is above 0 and the video adapter only when hasVideo is set, so
          // notifying the other would dereference null.
          if (imageCount > 0) {
            primaryState.adapter.notifyDataSetChanged();
          }
          if (hasVideo) {
            secondaryState.adapter.notifyDataSetChanged();
          }
          updateSelectionUi();
        }
      }
    } else if (requestCode == REQUEST_CODE_CAMERA_PHOTO || requestCode == REQUEST_CODE_CAMERA_VIDEO) {
      // The camera wrote its photo or video to cameraPath; a cancelled capture leaves it empty.
      if (resultCode == RESULT_OK && cameraPath != null && new File(cameraPath).length() > 0) {
        // A photo goes on to the crop or preview flow. A recorded video is returned immediately as
        // the only selection.
        if (requestCode == REQUEST_CODE_CAMERA_PHOTO) {
          onImagePathChosen(cameraPath);
        } else {
          returnAsSelection(cameraPath);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /** Once the menu exists, the done button shows the current selection. */
  final void onMenuInflated() {
    updateSelectionUi();
  }

  /**
   * pickIntent fixes floatLayerExp to false. The ten-argument intent forwards to it unchanged.
   */
  public static Intent pickIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp, Gender gender) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp, false, gender);
  }

  public static Intent intent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from, int source, boolean videoDefault, boolean addCameraExp, Gender gender) {
    return pickIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle, from, source, videoDefault, addCameraExp, gender);
  }

  public static Intent intent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle) {
    return newIntent(context, imageCount, hasCamera, hasVideo, cropIfSingle);
  }

  public static Intent createSourceIntent(Context context, int imageCount, boolean hasCamera, boolean hasVideo, boolean cropIfSingle, String from) {
    return newIntentFrom(context, imageCount, hasCamera, hasVideo, cropIfSingle, from);
  }

  /**
   * Refreshes the selection UI and always returns true.
   */
  public static Boolean refreshSelection(MediaPickerAct act) {
    act.updateSelectionUi();
    return true;
  }

  /**
   * The bar is shown only when the floatLayerExp extra and the A/B flag are both on and the image
   * page is current. Gender.male gets one icon, and every other value, null included, gets the
   * other. It runs on setup and on each page change.
   */
  final void updateGenderHint() {
    if (floatLayerExp && AbTestUtils.isFloatLayerEnabled() && currentState == primaryState) {
      genderBar.setVisibility(View.VISIBLE);
      if (gender == Gender.male) {
        genderIcon.setImageResource(2131230831);
      } else {
        genderIcon.setImageResource(2131230830);
      }
      if (!genderHintShown) {
        genderHintShown = true;
      }
    } else {
      genderBar.setVisibility(View.GONE);
    }
  }

  // Keeps the current folder only if it is still among the loaded folders
  private static void restoreCurrentFolder(PickerState state, ResultHolder<Folder> folders) {
    // Does nothing when no folder is current. When folders is null or empty, the current folder is
    // cleared.
    if (state.currentFolder != null) {
      boolean found = false;
      if (folders != null && !CollectionUtils.isEmpty(folders.items)) {
        Iterator<Folder> iterator = folders.items.iterator();
        while (iterator.hasNext()) {
          Folder folder = iterator.next();
          // A match by Folder.equals swaps in the freshly loaded folder instance, so the grid
          // shows that folder's reloaded items. On no match the grid's list is left as it was and
          // only the current folder is cleared.
          if (folder.equals(state.currentFolder)) {
            found = true;
            state.currentFolder = folder;
            MediaGridAdapter adapter = (MediaGridAdapter) state.adapter;
            adapter.mediaList = folder.items;
            adapter.notifyDataSetChanged();
            break;
          }
        }
      }
      if (!found) {
        state.currentFolder = null;
      }
    }
  }

  /**
   * Order matters here. The recycler views must exist before the pager adapter is set, because
   * createPage hands them out. setupWithViewPager must follow setAdapter so the tabs are built.
   * The default-tab switch comes last, once the tab count is known.
   */
  public static void initializeActivity(MediaPickerAct act, Bundle savedInstanceState) {
    if (UiExperiment.isNewUiEnabled() && act.source != SOURCE_EXTERNAL) {
      if (act.getSupportActionBar() != null) {
        ((Toolbar) act.findViewById(R.id.action_bar)).setBackgroundColor(Color.WHITE);
        act.shadowView.setVisibility(View.VISIBLE);
      }
      act.tabLayout.setBackgroundColor(Color.WHITE);
      act.tabLayout.setSelectedTabIndicatorColor(act.getResources().getColor(2131100006));
      act.tabLayout.setTabTextColors(act.getResources().getColor(2131100007), act.getResources().getColor(2131100006));
    }

    // For this caller, back and up are both disabled, and onBackPressed also ignores the back key,
    // so the user must leave through a pick.
    if ("force_select_image".equals(act.from)) {
      act.setBackEnabled(false);
      act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    act.updateGenderHint();

    // The external source shows the progress view at once. It stays up until media arrive or an
    // album or media load fails, or albums come back empty. While it is visible, showAlbumList
    // refuses to open.
    if (act.source == SOURCE_EXTERNAL) {
      act.setStatusBarColor(act.getResources().getColor(2131099832));
      int color = act.actionBarColor = act.getResources().getColor(2131099831);
      ActionBar bar = act.getSupportActionBar();
      if (bar != null) {
        bar.setBackgroundDrawable(new ColorDrawable(color));
      }
      act.setTitle(2131690561);
      act.doneButton.setTextColor(act.getResources().getColor(2131099678));
      ViewUtils.setShown(act.progressBar, true);
    } else {
      act.setTitle(2131690569);
    }

    // A non-empty caller title overrides both default titles.
    if (!TextUtils.isEmpty(act.title)) {
      act.setTitle(act.title);
    }

    // With two tabs on API 21 and later, the action bar's elevation moves onto the tab bar so the
    // shadow falls below the tabs. Older versions draw a foreground on the sheet instead. A single
    // page hides the tab bar.
    if (act.hasVideo && act.imageCount > 0) {
      if (Build.VERSION.SDK_INT >= 21) {
        // Move the action bar's elevation onto the tabs
        act.tabLayout.setElevation(act.getSupportActionBar().getElevation());
        if (act.statusBarWrapper != null) {
          act.statusBarWrapper.setElevation(0.0f);
        }
        act.getSupportActionBar().setElevation(0.0f);
      } else {
        act.bottomSheet.setForeground(act.getResources().getDrawable(2131230730));
      }
    } else {
      act.tabLayout.setVisibility(View.GONE);
    }

    // The preview button exists only for multi-select. The done button always finishes through
    // DoneClickListener.
    ViewUtils.setVisible(act.previewButton, act.imageCount > 1);
    act.previewButton.setOnClickListener(new PickerPreviewClickListener(act));
    act.doneButton.setText(2131690461);
    act.doneButton.setOnClickListener(new DoneClickListener(act));

    // Create RecyclerView
    if (act.imageCount > 0) {
      // Any source value other than 0 gives the image grid external paging. The video grid always
      // uses device mode with isVideoMode true.
      act.primaryState.adapter = act.new MediaGridAdapter(act.source == SOURCE_DEFAULT ? SOURCE_DEFAULT : SOURCE_EXTERNAL, false);
      // Inflated with the pager as parent only for layout parameters and not attached.
      // MediaPagerAdapter.createPage attaches it.
      act.primaryState.recyclerView = (RecyclerView) LayoutInflater.from(act).inflate(2131427733, act.viewPager, false);
      LinearLayoutManager layoutManager = new GridLayoutManager(act, act.spanCount);
      // Lets the recycler return its child views to the pool when the pager detaches the list.
      layoutManager.setRecycleChildrenOnDetach(true);
      act.primaryState.recyclerView.setLayoutManager(layoutManager);
      act.primaryState.recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(4.0f), act.spanCount));
      act.primaryState.recyclerView.setAdapter(act.primaryState.adapter);
    }

    if (act.hasVideo) {
      act.secondaryState.adapter = act.new MediaGridAdapter(SOURCE_DEFAULT, true);
      act.secondaryState.recyclerView = (RecyclerView) LayoutInflater.from(act).inflate(2131427733, act.viewPager, false);
      LinearLayoutManager layoutManager = new GridLayoutManager(act, act.spanCount);
      layoutManager.setRecycleChildrenOnDetach(true);
      act.secondaryState.recyclerView.setLayoutManager(layoutManager);
      act.secondaryState.recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(4.0f), act.spanCount));
      act.secondaryState.recyclerView.setAdapter(act.secondaryState.adapter);
    }

    // Create ViewPager
    MediaPagerAdapter adapter = act.new MediaPagerAdapter();
    act.viewPager.setAdapter(adapter);
    act.tabLayout.setupWithViewPager(act.viewPager);

    if (ThemeHelper.isFeatureEnabled()) {
      act.tabLayout.setBackgroundResource(2131233097);
    }
    act.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Calls the sheet's ʻ with null, as setCurrentFolder does, before the page state changes.
        // Page 0 is images only when images are enabled, and any other page is videos.
        act.bottomSheet.ʻ(null);
        act.currentState = (position == 0 && act.imageCount > 0) ? act.primaryState : act.secondaryState;
        act.updateGenderHint();
      }
    });

    // Create data providers
    if (act.source == SOURCE_EXTERNAL) {
      // The repository path uses two streams: albums, with an error handler, and media items.
      act.bindStream(AlbumsSupplier.INSTANCE, true).subscribe(new AlbumsCallback(act), new AlbumsErrorCallback(act));
      act.bindStream(MediaSupplier.INSTANCE, true).subscribe(new PickerMediaCallback(act));
    } else {
      // For device media, every subscription is made before the permission request below, through
      // which loading starts. A denial goes to PermissionDeniedCallback instead.
      boolean enableImages = act.imageCount > 0;
      boolean enableVideos = act.hasVideo;
      MediaPickerLoader loader = new MediaPickerLoader(act.activityContext, enableImages, enableVideos);

      if (enableImages) {
        // Each pipeline wraps loader.rows in its own map. One feeds the flat image list to
        // ImageListCallback, and another groups rows by imageDirMapper into folders for
        // ImageAlbumsCallback. The video block does the same with the video mappers.
        OnSubscribeMap imageItems = new OnSubscribeMap<>(loader.rows, ImageRowsMapper.INSTANCE);
        Observable.unsafeCreate(imageItems).subscribe(new ImageListCallback(act));
        OnSubscribeMap imageItems1 = new OnSubscribeMap<>(loader.rows, ImageRowsMapper.INSTANCE);
        Observable images = Observable.unsafeCreate(imageItems1);
        Observable imagesByFolder = MediaPickerLoader.groupByFolder(act.imageDirMapper).call(images);
        OnSubscribeMap imageAlbums = new OnSubscribeMap<>(imagesByFolder, ImageAlbumsMapper.INSTANCE);
        Observable.unsafeCreate(imageAlbums).subscribe(new ImageAlbumsCallback(act));
      }
      if (enableVideos) {
        OnSubscribeMap videoItems = new OnSubscribeMap<>(loader.rows, VideoRowsMapper.INSTANCE);
        Observable.unsafeCreate(videoItems).subscribe(new VideoListCallback(act));
        OnSubscribeMap videoItems1 = new OnSubscribeMap<>(loader.rows, VideoRowsMapper.INSTANCE);
        Observable videos = Observable.unsafeCreate(videoItems1);
        Observable videosByFolder = MediaPickerLoader.groupByFolder(act.videoDirMapper).call(videos);
        OnSubscribeMap videoAlbums = new OnSubscribeMap<>(videosByFolder, VideoAlbumsMapper.INSTANCE);
        Observable.unsafeCreate(videoAlbums).subscribe(new VideoAlbumsCallback(act));
      }
      loader.rows.subscribe(new LoaderResultCallback(act));

      // Start loading
      PermissionChecker.request(act, false, true, new PickerActionRunnable(act, loader), new PermissionDeniedCallback(act), "android.permission.READ_EXTERNAL_STORAGE");
    }

    // Two tabs exist only when both images and videos are enabled. The videoDefault extra then
    // opens on the video tab.
    if (act.tabLayout.getTabCount() == 2 && act.videoDefault) {
      // select() throws when the tab is not attached to a TabLayout.
      act.tabLayout.getTabAt(1).select();
    }
  }

  @Override
  public void onBackPressed() {
    if (!"force_select_image".equals(from)) {
      super.onBackPressed();
    }
  }

  /**
   * Holds one page, or two when both kinds are enabled. Each page is a prebuilt recycler view, so
   * createPage returns the view itself and isViewFromObject compares by identity.
   */
  final class MediaPagerAdapter extends PagerAdapterBase {
    private MediaPagerAdapter() {}

    @Override
    public final int getCount() {
      return (hasVideo && imageCount > 0) ? 2 : 1;
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
      return view == o;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      // The title follows the same position rule as createPage, so a video-only picker's single
      // page carries the video title.
      return getString(position == 0 && imageCount > 0 ? 2131690567 : 2131690568);
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {
      View view = (position == 0 && imageCount > 0) ? primaryState.recyclerView : secondaryState.recyclerView;
      container.addView(view);
      return view;
    }

    @Override
    public final void destroyPage(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }

  @Override
  public final void setCurrentFolder(Folder folder) {
    currentState.currentFolder = folder;
    if (source == SOURCE_EXTERNAL) {
      PutongApp.mediaRepository.loadFolderMedia(folder.path, false)
        .subscribe(DefaultHolder.callback,
          new FolderMediaErrorHandler(this));
      ViewUtils.setShown(progressBar, true);
    } else {
      MediaGridAdapter adapter = (MediaGridAdapter) currentState.adapter;
      adapter.mediaList = folder == null ? currentState.allMedia : folder.items;
      adapter.notifyDataSetChanged();
    }
    currentState.recyclerView.scrollToPosition(0);
    UiHandler.post(new FolderChangedRunnable(this));
    bottomSheet.ʻ(null);
  }

  /**
   * Adds a camera cell at position 0 when hasCamera is set, except on the video page with
   * addCameraExp, which has none. For example, with hasCamera and 10 items, the count is 11,
   * position 0 is the camera (null item, type 0) and position 5 shows item 4.
   */
  public final class MediaGridAdapter extends ViewRecycleAdapter {
    /**
     * Starts empty and is replaced by whole holders from the load handlers and folder changes,
     * never edited in place.
     */
    ResultHolder<Media> mediaList = new ResultHolder<>(new ArrayList<>(0), null);
    int sourceType;
    public boolean isVideoMode;

    public MediaGridAdapter(int sourceType, boolean isVideoMode) {
      this.sourceType = sourceType;
      this.isVideoMode = isVideoMode;
    }

    public final MediaPickerAct getActivity() {
      return MediaPickerAct.this;
    }

    @Override
    public final Object getItem(int position) {
      if (isVideoMode && addCameraExp) {
        return mediaList.items.get(position);
      }
      return hasCamera && position == 0 ? null : mediaList.items.get(hasCamera ? position - 1 : position);
    }

    @Override
    public final long getItemId(int position) {
      return position;
    }

    @Override
    public final int getItemViewType(int position) {
      if (isVideoMode && addCameraExp) {
        return 1;
      }
      return hasCamera && position == 0 ? 0 : 1;
    }

    @Override
    public final int getCount() {
      if (isVideoMode && addCameraExp) {
        return mediaList.items.size();
      }
      return hasCamera ? mediaList.items.size() + 1 : mediaList.items.size();
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      // Type 0 is the camera cell with its click listener. Type 1 is a media cell, which
      // bindItemView fills.
      if (viewType == 0) {
        View view = LayoutInflater.from(MediaPickerAct.this).inflate(2131427731, parent, false);
        view.setOnClickListener(new PickerCameraClickListener(this));
        return view;
      } else {
        return LayoutInflater.from(MediaPickerAct.this).inflate(2131427732, parent, false);
      }
    }

    @Override
    public final void onItemBound(int position) {
      // Load the next page of an external folder when nearing its end
      if (sourceType == SOURCE_EXTERNAL && mediaList.hasError() && position >= mediaList.items.size() - 3) {
        PutongApp.mediaRepository.loadFolderMedia(primaryState.currentFolder.path, true).
          subscribe(DefaultHolder.callback, MediaPageErrorCallback.INSTANCE);
      }
    }

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position) {
      // All ugly casts are done here. No pollution.
      // It is not worth splitting into two adapters
      Media media = (Media) item;
      if (viewType == 1) {
        MediaPickerPhotoView photoView = (MediaPickerPhotoView) view;
        boolean enableMultipleSelection = imageCount > 1;
        photoView.media = media;
        MediaPickerPhotoView.loadThumbnail(media, photoView.thumbnail);
        ViewUtils.setVisible(photoView.videoIndicator, media instanceof VideoInfo2);
        if (enableMultipleSelection) {
          // The cell was inflated with this activity as its context, which makes the cast valid.
          photoView.checkBox.setChecked(((MediaPickerAct) photoView.getContext()).selectedImages.contains(media), false);
        } else {
          ViewUtils.setVisible(photoView.checkArea, false);
        }
      }
    }
  }

  /**
   * Applies the selection rules, refreshes the done and preview buttons, and returns false when
   * the change was refused.
   */
  public boolean setItemChecked(Media media, boolean isChecked) {
    boolean result = updateSelection(media, isChecked, selectedImages, imageCount);
    updateSelectionUi();
    return result;
  }

  public boolean updateSelection(Media media, boolean isChecked) {
    return setItemChecked(media, isChecked);
  }

  public void refreshSelection() {
    updateSelectionUi();
  }

  public void openPreview(Media media) {
    openPreview(null, media);
  }

  public void selectFolder(Folder folder) {
    setCurrentFolder(folder);
  }

  /**
   * Unchecking always removes the item and succeeds. Checking is refused when the selection is
   * full, when a video joins a non-empty selection, or when a video is already selected, so a
   * video is only ever picked alone. For example, with imageCount 3 and two images chosen, a video
   * is refused and a third image is accepted.
   */
  public static boolean updateSelection(Media media, boolean isChecked, ArrayList<Media> selectedImages, int imageCount) {
    if (isChecked) {
      // A full selection shows the video or image message depending on the tapped item.
      if (imageCount == selectedImages.size()) {
        if (media instanceof VideoInfo2) {
          ToastUtil.show(2131690572);
        } else {
          ToastUtil.show(2131690564);
        }
        return false;
      } else if (media instanceof VideoInfo2 && selectedImages.size() != 0) {
        ToastUtil.show(2131690572);
        return false;
      } else if (selectedImages.size() > 0 && selectedImages.get(0) instanceof VideoInfo2) {
        ToastUtil.show(2131690572);
        return false;
      } else {
        selectedImages.add(media);
        return true;
      }
    } else {
      selectedImages.remove(media);
      return true;
    }
  }

  /**
   * Single-select crops a non-video when cropIfSingle is set. External media are first downloaded
   * to a file and local ones are cropped from their path. Otherwise a preview of just that item
   * opens. Multi-select previews the current folder, or all media, starting at the tapped item's
   * index. Video-only pickers pass a limit of 1.
   */
  public void openPreview(View view, Media media) {
    if (imageCount == 1) {
      if (cropIfSingle && !(media instanceof VideoInfo2)) {
        if (source == SOURCE_EXTERNAL) {
          PutongApp.imageLoader.downloadToFile(media.url,
                  new CropPathCallback(this));
        } else {
          startActivityForResult(NewCropperAct.createIntent(this, FileUtils3.toPath(media.url)), 24576);
        }
      } else {
        startActivityForResult(MediaPreviewAct.newIntent(this, CollectionUtils.listOf(media), null, 0, imageCount > 0 ? imageCount : 1), 292);
      }
    } else {
      ResultHolder<Media> folderMedia = currentState.currentFolder == null ? currentState.allMedia : currentState.currentFolder.items;
      ArrayList<Media> mediaList = (ArrayList<Media>) folderMedia.items;
      int index = mediaList.indexOf(media);
      startActivityForResult(MediaPreviewAct.newIntent(this, mediaList, selectedImages, index, imageCount > 0 ? imageCount : 1), 292);
    }
  }

  @Override
  public final void onImagePathChosen(String path) {
    if (cropIfSingle) {
      startActivityForResult(NewCropperAct.createIntent(this, path), 24576);
    } else {
      ImageInfo image = new ImageInfo();
      image.url = FileUtils3.toUrl(path);
      image.kind = ProcessingLevel.raw;
      startActivityForResult(MediaPreviewAct.newIntent(this, CollectionUtils.arrayListOf(new Media[]{image}), null, 0, imageCount > 0 ? imageCount : 1), 292);
    }
  }

  @Override
  public final void returnSingleImage(String path) {
    ImageInfo image = new ImageInfo();
    image.kind = ProcessingLevel.preprocessed;
    image.url = FileUtils3.toUrl(path);
    image.description = "image/jpeg";

    Intent ret = new Intent();
    ret.putExtra(SELECTED_KEY, CollectionUtils.arrayListOf(new ImageInfo[]{image}));
    setResult(RESULT_OK, ret);
    finish();
  }

  @Override
  public final void returnAsSelection(String path) {
    VideoInfo2 video = new VideoInfo2();
    video.url = FileUtils3.toUrl(path);
    video.kind = ProcessingLevel.raw;

    selectedImages.clear();
    selectedImages.add(video);

    Intent ret = new Intent();
    ret.putExtra(SELECTED_KEY, selectedImages);
    setResult(RESULT_OK, ret);
    finish();
  }

  /**
   * With nothing selected no result is set, so the caller receives the default RESULT_CANCELED.
   */
  public static void onDoneClicked(MediaPickerAct act, View view) {
    if (act.selectedImages.size() > 0) {
      Intent ret = new Intent();
      ret.putExtra(SELECTED_KEY, act.selectedImages);
      act.setResult(RESULT_OK, ret);
    }
    act.finish();
  }

  /**
   * Passes false, so the done action is disabled while nothing is selected.
   */
  public void updateSelectionUi() {
    updateDoneButton(actionView, countView, this, selectedImages, false);
    ViewUtils.setEnabled(previewButton, selectedImages.size() > 0);
  }

  /**
   * For device media, row 0 is an extra "all media" row with a null item. The external source has
   * no such row. For example, 4 device folders give 5 rows and row 3 shows folder 2.
   */
  public final class AlbumListAdapter extends ListAdapterBase {
    ResultHolder<Folder> albumList = new ResultHolder<>(new ArrayList<>(0), null);
    int sourceType;

    public AlbumListAdapter(int sourceType) {
      this.sourceType = sourceType;
    }

    @Override
    public final int getCount() {
      return sourceType == SOURCE_EXTERNAL ? albumList.items.size() : albumList.items.size() + 1;
    }

    @Override
    public final Object getItem(int position) {
      if (sourceType == SOURCE_EXTERNAL) {
        return albumList.items.get(position);
      } else {
        return position == 0 ? null : albumList.items.get(position - 1);
      }
    }

    @Override
    public final long getItemId(int position) {
      return position;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      return LayoutInflater.from(MediaPickerAct.this).inflate(2131427734, parent, false);
    }

    @Override
    public final void bindAlbumView(View view, Object object, int viewType, int position) {
      Folder folder = (Folder) object;
      MediaPickerFolderView folderView = (MediaPickerFolderView) view;
      if (sourceType == SOURCE_EXTERNAL) {
        folderView.bind(folder, false, folder.count, null, MediaPickerAct.this);
      } else {
        folderView.bind(folder, position == 0, currentState.allMedia.items.size(),
                currentState.allMedia.items.size() > 0 ? currentState.allMedia.items.get(0) : null
                , MediaPickerAct.this);
      }
    }

    @Override
    public final void loadMoreIfNeeded(int position) {
      // Same paging rule as the media grid: with 20 albums it fires for positions 17 through 19.
      if (sourceType == SOURCE_EXTERNAL && albumList.hasError() && position >= albumList.items.size() - 3) {
        // Requests the next album page from the repository.
        PutongApp.mediaRepository.loadAlbums(true)
          .subscribe(PickerIfEventHandler.INSTANCE,
            AlbumsPageErrorCallback.INSTANCE);
      }
    }

    /**
     * onLoadMoreFailed only logs the error. onLoadMoreDone and onLoadComplete do nothing.
     */
    public static void onLoadMoreFailed(Throwable error) {
      MediaRepository.logError(error);
    }

    public static void onLoadMoreDone(DefaultHolder result) {
    }

    public static void onLoadComplete(DefaultHolder result) {
      onLoadMoreDone(result);
    }
  }

  @Override
  public final Map<String, Integer> getFolderCounts() {
    // Hands the base class's folderCounts map to the host interface.
    return folderCounts;
  }

  public static void showAlbumList(MediaPickerAct act, View view) {
    // Builds a new list view and adapter on each opening. The adapter shares the current page's
    // folders, so the album load handlers can refresh it while it is open.
    if (act.progressBar.getVisibility() == View.VISIBLE) {
      return;
    }

    act.albumListView = new BaseListView(act);
    act.albumListView.setBackgroundColor(Color.WHITE);
    act.albumListView.setDivider(null);
    act.albumListAdapter = act.new AlbumListAdapter(act.source == SOURCE_EXTERNAL ? SOURCE_EXTERNAL : SOURCE_DEFAULT);
    act.albumListView.setAdapter(act.albumListAdapter);
    act.albumListAdapter.albumList = act.currentState.folders;
    act.albumListAdapter.notifyDataSetChanged();

    // Rows are 64dp each. A list shorter than half the sheet gets exactly that height and peek. At
    // 3x density, 5 rows give 960px; on a 2400px sheet the half is 1200px, so 960 is used.
    int itemHeight = DisplayUtils.dpToPx(64.0f);
    int listHeight = act.albumListAdapter.getCount() * itemHeight;
    int halfHeight = act.bottomSheet.getHeight() / 2;
    if (listHeight < halfHeight) {
      act.albumListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));
      act.bottomSheet.setPeekSheetTranslation(listHeight);
    } else {
      act.albumListView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      act.bottomSheet.setPeekSheetTranslation(halfHeight);
    }

    // A dismissal listener is added on every opening, alongside those from earlier openings.
    act.bottomSheet.onSheetDismissedListeners.add(new AlbumSheetDismissListener(act));
    act.bottomSheet.showWithSheetView(act.albumListView);

    // With tabs, the tracker follows the current page. Without tabs, a video picker has only the
    // video page, so hasVideo chooses the tracker. Each tracker is used only when its page name is
    // non-empty.
    if (act.tabLayout.getVisibility() != View.GONE) {
      if (act.currentState == act.secondaryState) {
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          FragNotifier.enter(act.videoAlbumsTracker.tracking);
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          act.videoAlbumsTracker.setPaused(false);
      } else {
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          FragNotifier.enter(act.pictureAlbumsTracker.tracking);
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          act.pictureAlbumsTracker.setPaused(false);
      }
    } else {
      if (act.hasVideo) {
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          FragNotifier.enter(act.videoAlbumsTracker.tracking);
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          act.videoAlbumsTracker.setPaused(false);
      } else {
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          FragNotifier.enter(act.pictureAlbumsTracker.tracking);
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          act.pictureAlbumsTracker.setPaused(false);
      }
    }
  }

  public static void onAlbumSheetDismissed(MediaPickerAct act, BottomSheetLayout sheet) {
    // Uses the same tracker choice as showAlbumList so each enter is matched by a leave. The event
    // is stamped with the current time and sent before leaving.
    if (act.tabLayout.getVisibility() != View.GONE) {
      if (act.currentState == act.secondaryState) {
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName)) {
          act.videoAlbumsTracker.timestamp = System.currentTimeMillis();
          StatisticsManager2.trackEvent(act.videoAlbumsTracker.toEvent());
        }
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          FragNotifier.leave(act.videoAlbumsTracker.tracking);
      } else {
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName)) {
          act.pictureAlbumsTracker.timestamp = System.currentTimeMillis();
          StatisticsManager2.trackEvent(act.pictureAlbumsTracker.toEvent());
        }
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          FragNotifier.leave(act.pictureAlbumsTracker.tracking);
      }
    } else {
      if (act.hasVideo) {
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName)) {
          act.videoAlbumsTracker.timestamp = System.currentTimeMillis();
          StatisticsManager2.trackEvent(act.videoAlbumsTracker.toEvent());
        }
        if (!TextUtils.isEmpty(act.videoAlbumsTracker.tracking.pageName))
          FragNotifier.leave(act.videoAlbumsTracker.tracking);
      } else {
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName)) {
          act.pictureAlbumsTracker.timestamp = System.currentTimeMillis();
          StatisticsManager2.trackEvent(act.pictureAlbumsTracker.toEvent());
        }
        if (!TextUtils.isEmpty(act.pictureAlbumsTracker.tracking.pageName))
          FragNotifier.leave(act.pictureAlbumsTracker.tracking);
      }
    }
  }

  public static void openSelectedPreview(MediaPickerAct act, View view) {
    // Previews the selection itself, starting at its first item, and shares request 292 with the
    // grid previews.
    act.startActivityForResult(MediaPreviewAct.newIntent(act, act.selectedImages, act.selectedImages, 0, act.imageCount > 0 ? act.imageCount : 1), 292);
  }

  public static void onFolderMediaFailed(MediaPickerAct act, Throwable error) {
    MediaRepository.logError(error);
    ViewUtils.setShown(act.progressBar, false);
  }

  public static void scrollToTop(MediaPickerAct act) {
    // Scrolls the current page back to the top.
    act.currentState.recyclerView.scrollToPosition(0);
  }

  /** Opens the system camera writing to a new temp file, shared through the app's file provider. */
  public static void openCamera(MediaPickerAct act, boolean video) {
    File file = FileUtils3.createTempFile(video ? "mp4" : "jpg");
    // The path is stored before launch so onActivityResult can check that the camera wrote a
    // non-empty file.
    act.cameraPath = file.getAbsolutePath();
    Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
    // The authority "files." plus the package name must match a FileProvider the app declares, or
    // getUriForFile throws.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(act, "files." + act.getPackageName(), file));
    // Lets the camera app write through the content URI.
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    act.startActivityForResult(intent, video ? REQUEST_CODE_CAMERA_VIDEO : REQUEST_CODE_CAMERA_PHOTO);
  }

  public static void onCropPathReady(MediaPickerAct act, String path) {
    // An empty download path shows an error toast. Otherwise the file opens in the cropper under
    // request 24576.
    if (TextUtils.isEmpty(path)) {
      ToastUtil.showError(2131690152);
    } else {
      act.startActivityForResult(NewCropperAct.createIntent(act, path), 24576);
    }
  }

  // Reuses the cached albums when there are any, otherwise starts loading them
  public static Observable loadAlbums() {
    // Replaces the repository's albums subject with a new BehaviorSubject, then reads its latest
    // value through NotificationLite. It returns the subject at once when that value has items.
    // Otherwise it starts the first album page load, with AlbumsLoadCallback handling errors.
    MediaRepository repository = PutongApp.mediaRepository;
    repository.albumsSubject = null;
    repository.albumsSubject = BehaviorSubject.create();
    Object latest = NotificationLite.next(repository.albumsSubject.getValue());
    if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
      Object latest1 = NotificationLite.next(repository.albumsSubject.getValue());
      if (((ResultHolder) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null)).items.size() != 0) {
        return repository.albumsSubject;
      }
    }
    repository.loadAlbums(false).subscribe(DefaultHolder.callback, new AlbumsLoadCallback(repository));
    return repository.albumsSubject;
  }

  public static void onAlbumsLoaded(MediaPickerAct act, ResultHolder result) {
    // A non-empty result becomes the image page's folders and, if none is current, selects the
    // first folder, leaving progress for the media load to hide. An empty result hides progress at
    // once.
    if (result.items.size() > 0) {
      act.primaryState.folders = result;
      if (act.primaryState.currentFolder == null) {
        act.primaryState.currentFolder = (Folder) result.items.get(0);
      }
    } else {
      ViewUtils.setShown(act.progressBar, false);
    }
  }

  public static void onAlbumsLoadFailed(MediaPickerAct act, Throwable error) {
    ViewUtils.setShown(act.progressBar, false);
  }

  public static Observable loadMedia() {
    // Replaces the repository's media subject with a new BehaviorSubject and returns it without
    // starting a load.
    MediaRepository repository = PutongApp.mediaRepository;
    repository.mediaSubject = null;
    repository.mediaSubject = BehaviorSubject.create();
    return repository.mediaSubject;
  }

  public static void onMediaLoaded(MediaPickerAct act, ResultHolder media) {
    // Shows the external media page in the image grid and hides progress.
    MediaGridAdapter adapter = (MediaGridAdapter) act.primaryState.adapter;
    adapter.mediaList = media;
    adapter.notifyDataSetChanged();
    ViewUtils.setShown(act.progressBar, false);
  }

  public static void onImagesLoaded(MediaPickerAct act, List list) {
    // Maps the loader list into all media and shows the whole list, whichever folder is current.
    // The folder view comes back through restoreCurrentFolder when albums arrive.
    act.primaryState.allMedia = new ResultHolder<>(CollectionUtils.map((Collection) list, (Func1) PickerBaseItemMapper.INSTANCE), null);
    MediaGridAdapter adapter = (MediaGridAdapter) act.primaryState.adapter;
    adapter.mediaList = act.primaryState.allMedia;
    adapter.notifyDataSetChanged();
  }

  public static ResultHolder toImageAlbums(List list) {
    // Each loader entry becomes a Folder, wrapped in a holder with null as its second value.
    return new ResultHolder<>(CollectionUtils.map((Collection) list, (Func1) ImageFolderMapper.INSTANCE), null);
  }

  public static void onImageAlbumsLoaded(MediaPickerAct act, ResultHolder folders) {
    // Refreshes the open album list only when the image page is current, so the video page's sheet
    // is not overwritten.
    act.primaryState.folders = folders;
    restoreCurrentFolder(act.primaryState, folders);
    if (act.currentState == act.primaryState && act.albumListAdapter != null) {
      AlbumListAdapter adapter = act.albumListAdapter;
      adapter.albumList = act.primaryState.folders;
      adapter.notifyDataSetChanged();
    }
  }

  public static void onVideosLoaded(MediaPickerAct act, List list) {
    act.secondaryState.allMedia = new ResultHolder<>(CollectionUtils.map((Collection) list, (Func1) PickerBaseItemMapper.INSTANCE), null);
    MediaGridAdapter adapter = (MediaGridAdapter) act.secondaryState.adapter;
    adapter.mediaList = act.secondaryState.allMedia;
    adapter.notifyDataSetChanged();
  }

  public static ResultHolder toVideoAlbums(List list) {
    return new ResultHolder<>(CollectionUtils.map((Collection) list, (Func1) VideoFolderMapper.INSTANCE), null);
  }

  public static void onVideoAlbumsLoaded(MediaPickerAct act, ResultHolder folders) {
    act.secondaryState.folders = folders;
    restoreCurrentFolder(act.secondaryState, folders);
    if (act.currentState == act.secondaryState && act.albumListAdapter != null) {
      AlbumListAdapter adapter = act.albumListAdapter;
      adapter.albumList = act.secondaryState.folders;
      adapter.notifyDataSetChanged();
    }
  }

  // Drops selected media that are no longer among the loaded items
  public static void pruneSelection(MediaPickerAct act, List list) {
    // Drops each selected item for which CollectionUtils.find with its MediaMatcher returns null.
    // For example, with [a, b] selected and only a in the list, b is removed and the count shows
    // 1. Removal goes through the iterator, and the UI refreshes only if something was dropped.
    Iterator<Media> iterator = act.selectedImages.iterator();
    boolean changed = false;
    while (iterator.hasNext()) {
      Media media = iterator.next();
      if (CollectionUtils.find((Collection) list, (Func1) new MediaMatcher(media)) == null) {
        iterator.remove();
        changed = true;
      }
    }
    if (changed) {
      act.updateSelectionUi();
    }
  }

  public static void startLoader(MediaPickerAct act, MediaPickerLoader loader) {
    // Loader id 0 with no arguments. initLoader reuses an existing loader with that id instead of
    // creating another.
    act.getSupportLoaderManager().initLoader(0, null, loader);
  }

  public static void onPermissionDenied(MediaPickerAct act, PermissionChecker.Failure failure) {
    // Finishes without a result when storage permission is refused.
    act.finish();
  }

  public static Boolean isSameUrl(Media media, Media other) {
    // Compares by URL only. other.url must not be null.
    return other.url.equals(media.url);
  }

  public static Folder toImageFolder(TaggedCollection entry) {
    // Image and video folders are both built by Folder.fromFolder.
    return Folder.fromFolder(entry);
  }

  public static Folder toVideoFolder(TaggedCollection entry) {
    return Folder.fromFolder(entry);
  }

  public static Media videoAsMedia(VideoInfo2 video) {
    // videoAsMedia and imageAsMedia only upcast their argument to Media.
    return video;
  }

  public static Media imageAsMedia(ImageInfo image) {
    return image;
  }

  // Other names the picker's callback classes call the handlers above by.

  public static Folder toPictureItem(TaggedCollection entry) {
    return toImageFolder(entry);
  }

  public static Folder toVideoItem(TaggedCollection entry) {
    return toVideoFolder(entry);
  }

  public static ResultHolder toPictureAlbums(List list) {
    return toImageAlbums(list);
  }

  public static Observable createPictureAlbumsSubject() {
    // Returns loadAlbums' subject.
    return loadAlbums();
  }

  public static void onAlbumsError(MediaPickerAct act, Throwable error) {
    onAlbumsLoadFailed(act, error);
  }

  public static void onPictureListMapped(MediaPickerAct act, List list) {
    onImagesLoaded(act, list);
  }

  public static void onVideoListMapped(MediaPickerAct act, List list) {
    onVideosLoaded(act, list);
  }

  @Override
  public final int getSpanCount() {
    return 0;
  }

  @Override
  public final void setItemChecked(Media media, int position) {}

  /** This picker marks no single item as the current one. */
  @Override
  public final int getCurrentIndex() {
    return -1;
  }

  public static void onLoadError(MediaPickerAct act, Throwable error) {
    // Handles a load error the same way as an album failure: progress is hidden.
    onAlbumsLoadFailed(act, error);
  }

  public static void onPictureItemsLoaded(MediaPickerAct act, ResultHolder media) {
    onMediaLoaded(act, media);
  }

  public static void onPictureAlbumsLoaded(MediaPickerAct act, ResultHolder result) {
    onAlbumsLoaded(act, result);
  }

  public static Observable createVideoAlbumsSubject() {
    // Returns loadMedia's new media subject.
    return loadMedia();
  }

  public static void onPictureAlbumFiltered(MediaPickerAct act, ResultHolder folders) {
    onImageAlbumsLoaded(act, folders);
  }

  /**
   * initLoader starts the loader through startLoader and cropSelectedImage goes through
   * onCropPathReady.
   */
  public static void initLoader(MediaPickerAct act, MediaPickerLoader loader) {
    startLoader(act, loader);
  }

  public static void cropSelectedImage(MediaPickerAct act, String path) {
    onCropPathReady(act, path);
  }

  /**
   * toMediaItem and toRawItem only forward to the upcasts above.
   */
  public static Media toMediaItem(VideoInfo2 video) {
    return videoAsMedia(video);
  }

  public static Media toRawItem(ImageInfo image) {
    return imageAsMedia(image);
  }
}
