/*
 * Runs a full-screen preview of picker media where the user pages through items, toggles whether
 * the shown one is selected, crops it, and returns the selection. The constructor subscribes to
 * the shared picker-state stream, and each state reaches onStateLoaded (also reachable as
 * applyState), which rebuilds the page list and wires views, adapters and listeners.
 * pickerState.items is the one selected list that the select box, thumbnail strip and done button
 * all read, and every change to it is posted back to MediaCache. Completion runs done(), then
 * onItemsLoaded, which posts the final state and finishes the screen.
 */
package com.p1.mobile.putong.newui.mediapicker;

import app.model.VoidCallback2;
import rx.subjects.BehaviorSubject;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.CardPager;
import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.UiExperiment;
import app.model.FileUtils3;
import app.model.ItemSelectMapper;
import app.model.LocationRefresher;
import app.model.Media;
import app.model.MediaCache;
import app.model.MediaPickerState;
import app.model.NonPreviewMedia;
import app.model.OrderedRecyclerView;
import app.model.PagerAdapterBase;
import app.model.PreviewStateUpdater;
import app.model.PreviewActBackClick;
import app.model.PreviewActBundleCallback;
import app.model.PreviewActDoneClick;
import app.model.PreviewActEditClick;
import app.model.PreviewActEventCallback;
import app.model.PreviewActItemCallback;
import app.model.PreviewActListCallback;
import app.model.PreviewActMediaAdder;
import app.model.PreviewActPageChangeListener;
import app.model.PreviewActScrollToItem;
import app.model.PreviewActToggleClick;
import app.model.PutongApp;
import app.model.ResponseCallback;
import app.model.ScalableView;
import app.model.SelectBoxView;
import app.model.ThumbnailItemView;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public class NewAlbumPreviewAct extends PutongAct {

  public CardPager viewPager;

  public TouchInterceptLayout topBar;

  public ImageView backButton;

  public EmoticonTextView doneButton;

  public LinearLayout bottomBar;

  public OrderedRecyclerView thumbnailList;

  public EmoticonTextView originalButton;

  public SelectBoxView selectBox;

  /**
   * Intent extra keys written by createIntent and read back in onInitialize.
   */
  private static final String SELECTED_MEDIA = "selectedMedia";
  private static final String MAX_COUNT = "maxCount";

  /**
   * The media the preview was opened on; it picks the starting page and the initial select-box
   * state.
   */
  private Media selectedMedia;

  /**
   * Pages of the pager in display order, rebuilt from the album or folder on each state with
   * NonPreviewMedia left out.
   */
  private ArrayList<Media> mediaList = new ArrayList<>();
  /**
   * Replaced by every state that reaches onStateLoaded, so any reference held elsewhere can go
   * stale after a new emission.
   */
  MediaPickerState pickerState = new MediaPickerState();

  private PreviewPagerAdapter pagerAdapter;
  ThumbnailAdapter thumbnailAdapter;

  /**
   * Stays 1 when the launching intent carries no limit.
   */
  private int maxCount = 1;
  /**
   * Remains -1 when selectedMedia is not among the pages; only positive values move the pager,
   * since page 0 is already its default.
   */
  private int initialIndex = -1;

  /**
   * Read and written only through the static accessors below.
   */
  private boolean dirty = false;

  /**
   * Subscriptions are set up in the constructor so they are in place before onCreate; lifecycle is
   * a field initializer, so it is already assigned when the body runs.
   */
  public NewAlbumPreviewAct() {
    hasSpecialUi = true;
    onEach(new PreviewActBundleCallback(this), Act.ON_CREATE);
    lifecycle.subscribe(event -> trackPreviewShown(event));

    Observable<MediaPickerState> bus = MediaCache.getBus();
    // replay(1) hands the latest posted state to each new subscriber, and refCount drops the
    // upstream connection once no subscriber remains.
    Observable shared = bind(new DataCallable(bus), true).replay(1).refCount();
    LocationRefresher scheduler = LocationRefresher.instance();
    Observable combined = shared.lift(scheduler);
    combined
        .subscribe(new PreviewActItemCallback(this));
  }

  public static boolean isDirty(NewAlbumPreviewAct act) {
    return act.dirty;
  }

  public static ArrayList getMediaList(NewAlbumPreviewAct act) {
    return act.mediaList;
  }

  public static boolean setDirty(NewAlbumPreviewAct act, boolean dirty) {
    act.dirty = dirty;
    return dirty;
  }

  /**
   * The media is read back with getSerializableExtra and cast, so it must travel as a Serializable
   * extra.
   */
  final public static Intent createIntent(Context context,
                                   int maxCount,
                                   Media selected) {
    Intent intent = new Intent(context, NewAlbumPreviewAct.class);
    intent.putExtra(SELECTED_MEDIA, selected);
    intent.putExtra(MAX_COUNT, maxCount);
    return intent;
  }

  @Override
  public final void onInitialize(Bundle icicle) {
    // Extras are read before the base initialization so maxCount and selectedMedia are set before
    // anything it triggers uses them.
    maxCount = getIntent().getIntExtra(MAX_COUNT, 1);
    selectedMedia = (Media) getIntent().getSerializableExtra(SELECTED_MEDIA);
    super.onInitialize(icicle);
  }

  /**
   * Shows a loading dialog, applies PreviewStateUpdater to each selected item, then loads the
   * final list; PreviewActListCallback receives it, and onItemsLoaded hides the dialog and closes
   * the screen.
   */
  private void done() {
    showLoadingDialog(2131690204);
    MediaPickerState state = this.pickerState;
    CollectionUtils.forEach(state.items, new PreviewStateUpdater(state));
    state.loadItems(this)
        .subscribe(new PreviewActListCallback(this));
  }

  public static void onCompleteClicked(NewAlbumPreviewAct act, View view) {
    // Both controls are disabled first so a second tap cannot start another completion or change
    // the selection while loading.
    act.doneButton.setEnabled(false);
    act.selectBox.setEnabled(false);
    PutongApp.eventTracker.track(true, "PreviewPage.Complete.Click", false, new Object[0]);
    act.pickerState.loading = true;
    act.done();
  }

  public static void onBackClicked(NewAlbumPreviewAct act, View view) {
    // Under the release UI, back commits the selection the same way as done; otherwise the screen
    // just returns RESULT_OK with no loading.
    if (UiExperiment.isReleaseUi()) {
      act.done();
    } else {
      act.setResult(Activity.RESULT_OK);
      act.finish();
    }
  }

  /**
   * The release UI matches items with the ItemSelectMapper test, so an item can count as selected
   * without being equal to the list entry; the other path uses equals through contains.
   */
  final void syncCheckState(Media item) {
    boolean checked;
    if (UiExperiment.isReleaseUi()) {
      ItemSelectMapper checker = new ItemSelectMapper(item);
      checked = CollectionUtils.indexOfFirst(pickerState.items, checker) >= 0;
    } else {
      checked = pickerState.items.contains(item);
    }
    selectBox.setChecked(checked);
  }

  /**
   * By the time this runs the box already shows the requested state, so a checked box means add
   * and an unchecked one means remove; each failure puts the box back.
   */
  public static void onSelectClicked(NewAlbumPreviewAct act, View view) {
    Media media = act.mediaList.get(act.viewPager.currentIndex);
    // Unsupported media cannot be selected, so the box is forced off and the selection is left
    // untouched.
    if (FileUtils3.isUnsupportedMedia(media.url)) {
      ToastUtil.showErrorToastRes(2131690163);
      act.selectBox.setChecked(false);
      return;
    }

    boolean changed;
    if (act.selectBox.isChecked()) {
      changed = act.updateSelection(media, true, act.pickerState.items, act.maxCount);
      if (!changed) act.selectBox.setChecked(false);
    } else {
      changed = act.updateSelection(media, false, act.pickerState.items, act.maxCount);
      if (!changed) act.selectBox.setChecked(true);
    }

    act.updateDoneButton();
  }

  /**
   * Returns false only when adding at the limit. For example, with maxCount 9 and 9 items
   * selected, the toast shows and the caller unchecks the box. Adding an item already present
   * returns true without changing the list.
   */
  private boolean updateSelection(Media item,
                                  boolean added,
                                  ArrayList<Media> selected,
                                  int maxCount) {
    if (added) {
      int count = selected.size();
      // Only exact equality is tested, so a list already longer than maxCount would not be stopped
      // here.
      if (maxCount == count) {
        ToastUtil.showErrorToast("\u4f60\u6700\u591a\u53ef\u9009\u4e5d\u5f20\u56fe\u7247");
        return false;
      }
      boolean shouldAdd;
      if (UiExperiment.isReleaseUi()) {
        ItemSelectMapper checker = new ItemSelectMapper(item);
        shouldAdd = CollectionUtils.indexOfFirst(selected, checker) == -1;
      } else {
        shouldAdd = !selected.contains(item);
      }

      if (shouldAdd) {
        selected.add(item);
        // Posting publishes pickerState on the MediaCache bus, which the constructor's
        // subscription and other subscribers receive.
        MediaCache.post(pickerState);
      }
    } else {
      if (UiExperiment.isReleaseUi()) {
        ItemSelectMapper checker = new ItemSelectMapper(item);
        selected.remove(CollectionUtils.findFirst(selected, checker));
      } else {
        selected.remove(item);
      }
      // Removal posts whether or not a matching entry was found.
      MediaCache.post(pickerState);
    }
    return true;
  }

  /**
   * Editing is allowed below the limit or when the current item is already checked, because the
   * cropper may add it to the selection.
   */
  public static void onEditClicked(NewAlbumPreviewAct act, View view) {
    if (act.pickerState.items.size() < act.maxCount || act.selectBox.isChecked()) {
      Media item = act.mediaList.get(act.viewPager.currentIndex);
      String imgPath = MediaCache.resolvePath(act.pickerState, item.url);
      String path = FileUtils3.toLocalPath(imgPath);

      BitmapFactory.Options imgOpts = new BitmapFactory.Options();
      // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without decoding
      // pixels.
      imgOpts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, imgOpts);

      int sampleSize = FileUtils3.calculateInSampleSize(
          imgOpts, ViewUtils.screenWidth(), ViewUtils.screenHeight()
      );

      // Both sides, divided by the sample size derived for the screen, must stay under 4096. For
      // example, 8000x6000 passes with sample size 2 (4000x3000) but fails with sample size 1.
      boolean res =
          imgOpts.outWidth / sampleSize < 4096 &&
          imgOpts.outHeight / sampleSize < 4096;

      if (res) {
        // False only when maxCount is 9 and the selection is empty or holds just this item.
        // Tracing maxCount 9: 0 items gives false, 1 item equal to this one gives false, 1 other
        // item gives true, and 2 or more gives true. Any other maxCount gives true.
        boolean willSelect = act.maxCount != 9 || act.pickerState.items.size() > 1 ||
            (act.pickerState.items.size() == 1 && !act.pickerState.items.contains(item));

        act.startActivityForResult(
            NewAlbumCropperAct.newIntent(
                act, path, imgOpts.outWidth, imgOpts.outHeight, willSelect
            ),
            24576
        );
      } else {
        ToastUtil.showErrorToastRes(2131690163);
      }
    } else {
      ToastUtil.showErrorToast("\u4f60\u6700\u591a\u53ef\u9009\u4e5d\u5f20\u56fe\u7247");
    }
  }

  @Override
  public final void onPhotoEdited(String path) {
    Media media = mediaList.get(viewPager.currentIndex);
    if (!pickerState.items.contains(media)) {
      updateSelection(media, true, pickerState.items, maxCount);
    }
    selectBox.setChecked(true);
    MediaPickerState.PathEntry pathEntry = new MediaPickerState.PathEntry(
        FileUtils3.toUrl(path),
        pickerState.items.size() != 1
    );
    pickerState.pathEntries.put(media.url, pathEntry);
    ResponseCallback imageView =
        (ResponseCallback) viewPager.findViewWithTag(media);
    PutongApp.imageLoader.load(
        imageView,
        MediaCache.resolvePath(pickerState, media.url)
    );
    updateDoneButton();
  }

  private void updateDoneButton() {
    // The done button is clickable only while something is selected, and the thumbnail strip is
    // refreshed because it lists the selection.
    boolean hasItems = pickerState.items.size() > 0;
    doneButton.setClickable(hasItems);
    int color;
    if (hasItems) {
      color = getResources().getColor(2131100035);
    } else {
      color = getResources().getColor(2131100007);
    }
    doneButton.setTextColor(color);
    thumbnailAdapter.notifyDataSetChanged();
  }

  @Override
  public final boolean isCustomStatusBar() {
    return !UiExperiment.isFollowUiGroup();
  }

  @Override
  public final boolean isSpecialFlagOn() {
    return hasSpecialUi;
  }

  /**
   * Views are located by child position, so the layout must keep this order: pager at 0, top bar
   * at 1 (back, then done), bottom bar at 2 (thumbnail list, then a group with the original button
   * and select box). Reordering the layout breaks these casts.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(2131427898, container, false);
    ViewGroup root = (ViewGroup) view;
    viewPager = (CardPager) root.getChildAt(0);
    topBar = (TouchInterceptLayout) root.getChildAt(1);
    backButton = (ImageView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
    doneButton = (EmoticonTextView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
    bottomBar = (LinearLayout) root.getChildAt(2);
    thumbnailList = (OrderedRecyclerView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
    originalButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(0);
    selectBox = (SelectBoxView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(1);
    return view;
  }

  // Slides the bar out of sight and hides it afterwards.
  public static void slideOut(NewAlbumPreviewAct act, final View view, boolean up) {
    // The slide distance is the view height at the time the animator is built, so a view not yet
    // laid out (height 0) does not move.
    ObjectAnimator animator;
    if (up) {
      animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0F, -view.getHeight()});
    } else {
      animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0F, view.getHeight()});
    }
    animator.setDuration(250L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
      }
    });
    animator.start();
  }

  // Shows the bar and slides it back into place.
  public static void slideIn(NewAlbumPreviewAct act, final View view, boolean up) {
    // Visibility is set when the animation starts so the bar is drawn while it slides from one
    // height away back to 0.
    ObjectAnimator animator;
    if (up) {
      animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{-view.getHeight(), 0.0F});
    } else {
      animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getHeight(), 0.0F});
    }
    animator.setDuration(250L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
      }
    });
    animator.start();
  }

  public static void hideActionBar(NewAlbumPreviewAct act, Bundle bundle) {
    // getSupportActionBar returns null when the screen has no action bar, hence the check.
    if (act.getSupportActionBar() != null) {
      act.getSupportActionBar().hide();
    }
  }

  public static void trackPreviewShown(EventType2 event) {
    // Only RESUME is tracked, so the event fires each time the screen comes to the foreground.
    if (event == EventType2.RESUME) {
      PutongApp.eventTracker.track(true, "Content.Preview.Show", false, new Object[0]);
    }
  }

  public static void onStateLoaded(final NewAlbumPreviewAct act, MediaPickerState state) {
    act.pickerState = state;
    // The screen closes only when no folder is selected and the whole album is empty. The listeners
    // below are still wired either way.
    if (act.pickerState.selectedFolder == null
        && CollectionUtils.isEmpty(act.pickerState.allItems.items)) {
      act.finish();
    } else {
      act.mediaList = new ArrayList<>();
      // A selected folder takes precedence over the whole album. NonPreviewMedia are dropped, so
      // pager positions can differ from album positions.
      CollectionUtils.forEach(
          (act.pickerState.selectedFolder != null
              ? act.pickerState.selectedFolder.items
              : act.pickerState.allItems).items,
          new PreviewActMediaAdder(act));
      // indexOf uses equals and gives -1 when the opening media was filtered out or is absent.
      act.initialIndex = act.mediaList.indexOf(act.selectedMedia);
    }
    // Listeners and adapters are recreated each time a state arrives.
    ViewUtils.setOnClick(act.doneButton, new PreviewActDoneClick(act));
    act.backButton.setOnClickListener(new PreviewActBackClick(act));
    ViewUtils.setOnClick(act.originalButton, new PreviewActEditClick(act));
    act.selectBox.setOnClickListener(new PreviewActToggleClick(act));
    act.thumbnailAdapter = act.new ThumbnailAdapter();
    LinearLayoutManager manager = new LinearLayoutManager(act);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    act.thumbnailList.setLayoutManager(manager);
    act.thumbnailList.setAdapter(act.thumbnailAdapter);
    act.bottomBar.setVisibility(View.VISIBLE);
    ViewPager pager = act.viewPager;
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Keeps the select box and the thumbnail check marks in step with the page just shown.
        Media media = act.mediaList.get(position);
        if (act.pickerState.items != null) {
          act.syncCheckState(media);
        }
        act.thumbnailAdapter.notifyDataSetChanged();
      }

      @Override
      public void onPageScrollStateChanged(int state) {}

      @Override
      public void onPageScrolled(int position, float offset, int offsetPixels) {}
    });
    act.pagerAdapter = act.new PreviewPagerAdapter();
    act.viewPager.setAdapter(act.pagerAdapter);
    act.thumbnailAdapter.notifyDataSetChanged();
    act.syncCheckState(act.selectedMedia);
    act.pagerAdapter.notifyDataSetChanged();
    // Page 0 is skipped because the pager already starts there.
    if (act.initialIndex > 0) {
      act.viewPager.setCurrentItem(act.initialIndex);
    }
    act.updateDoneButton();
  }

  /**
   * Keeps only media that can be previewed, so pager indexes do not line up with album indexes.
   */
  public static void addPreviewMedia(NewAlbumPreviewAct act, Media media) {
    if (!(media instanceof NonPreviewMedia)) {
      act.mediaList.add(media);
    }
  }

  /**
   * Last step of done(): the loaded list becomes the selection and is posted so other subscribers
   * see it before the screen closes.
   */
  public static void onItemsLoaded(NewAlbumPreviewAct act, ArrayList items) {
    act.hideLoadingDialog();
    act.pickerState.items = items;
    MediaCache.post(act.pickerState);
    act.finish();
  }

  /**
   * Pages are keyed by their Media object, both as the returned key and as the page view tag,
   * which is why isViewFromObject compares the tag.
   */
  public final class PreviewPagerAdapter extends PagerAdapterBase {

    /** The activity this adapter belongs to, as the page listener reaches it. */
    public final NewAlbumPreviewAct previewAct = NewAlbumPreviewAct.this;

    PreviewPagerAdapter() {}

    @Override
    public final int getCount() {
      return mediaList.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
      return view.getTag().equals(object);
    }

    @Override
    public final int getItemPosition(Object object) {
      // Positions are looked up again in mediaList, so a page whose media is no longer listed gets
      // -1.
      return mediaList.indexOf(object);
    }

    /**
     * Returns the Media rather than the view as the page key; the tag also lets onPhotoEdited find
     * the page later.
     */
    @Override
    public final Object createPage(ViewGroup container, int position) {
      Media item = mediaList.get(position);
      ResponseCallback imageView = (ResponseCallback) LayoutInflater
          .from(NewAlbumPreviewAct.this)
          .inflate(2131427543, container, false);
      imageView.setBackgroundColor(
          getResources().getColor(2131099983)
      );
      imageView.setOnViewTapListener(new PreviewActPageChangeListener(this));
      container.addView(imageView);
      imageView.setTag(item);
      PutongApp.imageLoader.load(
          imageView,
          MediaCache.resolvePath(pickerState, item.url)
      );
      return item;
    }

    @Override
    public final void destroyPage(ViewGroup container, int position, Object object) {
      // The tag is cleared before removal so a later findViewWithTag for the same media cannot hit
      // a discarded view.
      View view = container.findViewWithTag(object);
      if (view instanceof ResponseCallback) {
        ((ResponseCallback) view).reset(true);
      }
      if (view != null) {
        view.setTag(null);
        container.removeView(view);
      }
    }
  }

  /**
   * Lists the selected items (pickerState.items), not the pager pages, in a horizontal strip.
   */
  public final class ThumbnailAdapter extends ViewRecycleAdapter {

    /** The activity this adapter belongs to, as the item callbacks reach it. */
    public final NewAlbumPreviewAct previewAct = NewAlbumPreviewAct.this;

    ThumbnailAdapter() {}

    @Override
    public final int getCount() {
      return pickerState.items.size();
    }

    @Override
    public final Object getItem(int position) {
      return pickerState.items.get(position);
    }

    @Override
    public final View createItemView(ViewGroup parent, int type) {
      return LayoutInflater.from(NewAlbumPreviewAct.this)
          .inflate(2131428025, parent, false);
    }

    @Override
    public final void bindItemView(View wrapper, Object item, int position, int type) {
      Media media = (Media) item;
      ThumbnailItemView itemView = (ThumbnailItemView) wrapper;
      // Requires a non-empty page list, since it reads the current page to decide which thumbnail
      // shows the check mark.
      Media currentMedia = mediaList.get(viewPager.currentIndex);
      String path = MediaCache.resolvePath(pickerState, media.url);

      // isSameSource rather than equals decides the match, so a selected copy of the shown media
      // is still marked.
      boolean checked = currentMedia.isSameSource(media);
      PutongApp.imageLoader.loadFile(itemView.image, path);
      ViewUtils.setVisible(itemView.checkMark, checked);

      itemView.setOnClickListener(new PreviewActScrollToItem(this, media));
    }
  }

  /**
   * Mirrors onBackClicked: commit under the release UI, otherwise close with RESULT_OK.
   */
  @Override
  public void onBackPressed() {
    if (UiExperiment.isReleaseUi()) {
      done();
    } else {
      setResult(Activity.RESULT_OK);
      finish();
    }
  }

  /**
   * Always false here, whatever the UI experiment group.
   */
  @Override
  public final boolean isStatusBarEnabled() {
    return false;
  }

  // The names the page's callback classes call; each forwards to the handler above.

  public static void finishWithSelection(NewAlbumPreviewAct act, ArrayList items) {
    // Same as onItemsLoaded.
    onItemsLoaded(act, items);
  }

  public static void trackPreviewShow(EventType2 event) {
    // The RESUME check repeats the one in trackPreviewShown, so only RESUME events are counted.
    if (event == EventType2.RESUME) {
      trackPreviewShown(EventType2.RESUME);
    }
  }

  public static void applyState(NewAlbumPreviewAct act, MediaPickerState state) {
    // Same as onStateLoaded.
    onStateLoaded(act, state);
  }

  /** The lifecycle events, as the constructor subscribes to them. */
  public final app.model.dZB<EventType2> lifecycle = lifecycleSubject;

  /** The bundle callback runs with the saved state once the screen is created. */
  public final void onEach(app.model.Action1 bundleCallback, VoidCallback2 destroyCallback) {
    // Passes both callbacks to the base class subscribe; the constructor calls this with the
    // ON_CREATE event as the second argument.
    subscribe(bundleCallback, destroyCallback);
  }
}
