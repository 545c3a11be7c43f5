/*
 * Shows an album picker with a square preview (a cropping image view or a video player) above a
 * four-column grid, plus a folder popup and a done action. onCreate wires the views and builds two
 * PickerState objects that share one adapter and one grid. allState is fed by all loaded media,
 * with videos filtered out when hasVideo is false, and multiState is fed by images only; each
 * state also gets folders grouped by parent directory. currentState points at one of the two, and
 * toggleMultiSelect swaps it. Taps arrive through onMediaClick and selectMedia and reach
 * toggleImage or showVideoPreview, which keep currentIndex, currentUrl, selectedUrls and the
 * per-photo crop states in step. onDoneClick returns one video, or crops and re-encodes the chosen
 * photos on a background thread, then returnResult hands the list back or opens the caption
 * screen.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import app.model.MediaPickerHelper;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.UiHandler;
import app.model.PutongApp;
import app.model.ListUtils;
import app.model.TaggedCollection;
import app.model.EventType2;
import app.model.FileUtils3;
import app.model.ToastUtil;
import app.model.ExifCopier;
import app.model.Media;
import app.model.ProcessingLevel;
import app.model.VideoMeta;
import app.model.ImageInfo;
import app.model.VideoInfo2;
import app.model.VideoPreviewView;
import app.model.MediaItemView;
import app.model.AlbumScrollListener;
import app.model.CoordinatorView;
import app.model.PhotoRecyclerView;
import app.model.CropImageView;
import app.model.ThumbnailTask;
import app.model.FolderPopup;
import app.model.PickerItemView;
import app.model.MediaPickerLoader;
import app.model.ImageOnlyFunc;
import app.model.NoVideoFunc;
import app.model.GridSpacingDecoration;
import app.model.dDN;
import app.model.PickerLiftOnSubscribe;
import app.model.PickerMapOnSubscribe;
import app.model.MediaPickerAction;
import app.model.DistinctOperatorHolder;
import app.model.BaseListAdapter;
import app.model.SendButton;
import app.model.ViewUtils;
import app.model.ResultHolder;
import java.util.HashMap;
import app.model.FolderRecyclerView;

/**
 * Implements the picker's select callback, so item and folder views bound with this fragment can
 * report taps and read the current index and selection.
 */
public class AlbumFrag extends PutongFrag
  implements MediaPickerBaseAct.MediaSelectCallback
{
  public CropImageView photoPreview;
  public VideoPreviewView videoPreview;
  public PhotoRecyclerView photoList;
  public CoordinatorView coordinatorView;
  private FolderPopup folderPopup;
  public FrameLayout videoContainer;
  public View bottomBar;
  public Toolbar toolbar;
  public TextView folderTitle;
  public TextView doneText;
  public SendButton sendButton;
  /**
   * Grid position of the item in the preview, or -1 when none is shown; the same-index guards in
   * showVideoPreview and toggleImage compare against it.
   */
  private int currentIndex = -1;
  private GridLayoutManager gridManager;
  private Runnable scrollTask;
  private boolean multiSelect = false;
  /**
   * Maps each selected photo URL to its grid position. The LinkedHashMap keeps tap order, which
   * decides the neighbour chosen on deselection and the order of the saved output.
   */
  public Map<String, Integer> selectedUrls;
  /**
   * Crop state per photo URL, restored when the preview switches back to that photo;
   * toggleMultiSelect clears it.
   */
  private Map<String, CropImageView.CropState> cachedImages = new HashMap<>();
  private boolean isAddImage;
  /**
   * Both states share the adapter and recycler set in onCreate; they differ in media list, folders
   * and current folder.
   */
  public MediaPickerBaseAct.PickerState multiState;
  public MediaPickerBaseAct.PickerState allState;
  public MediaPickerBaseAct.PickerState currentState;
  private String currentUrl;
  /**
   * URL of the last image shown; refreshPhotoList reselects it after the grid data is swapped.
   * Picking a video sets it to null.
   */
  private String lastUrl;
  /**
   * Set only by single-select image taps and video previews; onDoneClick uses it to decide whether
   * a video is being returned.
   */
  private Media currentItem;
  private MediaAdapter mediaAdapter;
  private FolderRecyclerView folderList;
  private FolderAdapter folderAdapter;
  /**
   * Upper bound on selectedUrls in multi-select; the argument default is 9.
   */
  private int maxCount;
  private GridSpacingDecoration gridDecoration;
  private boolean hasVideo;

  /**
   * The first flag becomes hasVideo, the second isAddImage and the int maxCount, under the keys
   * that the onCreate lambda reads back.
   */
  public static AlbumFrag newInstance(boolean paramBoolean1, boolean paramBoolean2, int paramInt)
  {
    AlbumFrag localAlbumFrag = new AlbumFrag();
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("extra_has_video", paramBoolean1);
    localBundle.putBoolean("extra_is_add_image", paramBoolean2);
    localBundle.putInt("extra_image_count", paramInt);
    localAlbumFrag.setArguments(localBundle);
    return localAlbumFrag;
  }

  public AlbumFrag()
  {
    // The lambda uses the view fields that createView assigns, so it depends on createView having
    // run first.
    doOnCreate(paramBundle -> {
      Bundle localBundle = getArguments();
      if (localBundle != null)
      {
        // Defaults apply per missing key; with no arguments bundle at all, the fields keep their
        // Java defaults of false, false and 0.
        hasVideo = localBundle.getBoolean("extra_has_video", true);
        isAddImage = localBundle.getBoolean("extra_is_add_image", false);
        maxCount = localBundle.getInt("extra_image_count", 9);
      }
      selectedUrls = new LinkedHashMap();
      multiState = new MediaPickerBaseAct.PickerState();
      allState = new MediaPickerBaseAct.PickerState();
      // The picker starts in all-media, single-select mode.
      currentState = allState;
      ((CompactMediaPickerAct)getAct()).setSupportActionBar(toolbar);
      ((CompactMediaPickerAct)getAct()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      ((CompactMediaPickerAct)getAct()).getSupportActionBar().setDisplayShowTitleEnabled(false);
      toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
      Drawable localDrawable = ((CompactMediaPickerAct)getAct()).getResources().getDrawable(R.drawable.abc_spinner_mtrl_am_alpha);
      localDrawable.setColorFilter(-16777216, PorterDuff.Mode.SRC_ATOP);
      folderTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, localDrawable, null);
      ((CompactMediaPickerAct)getAct()).getSupportActionBar().setHomeAsUpIndicator(2130837662);
      // j is 48dp in pixels and k is the top area: a square preview as wide as the screen plus
      // that bar. With a 1080 px screen at density 3, j = 144 and k = 1224.
      int j = (int)(PutongApp.app.getResources().getDisplayMetrics().density * 48.0F);
      int k = ViewUtils.getScreenWidth() + j;
      int m = (int)(PutongApp.app.getResources().getDisplayMetrics().density * 48.0F);
      coordinatorView.setTopViewParam(k, m);
      // Makes the preview container square.
      videoContainer.getLayoutParams().height = ViewUtils.getScreenWidth();
      // Inflates the video player only once, or again if it is no longer a child of the container,
      // so repeated setup does not stack players.
      if ((videoPreview == null) || (videoContainer.indexOfChild(videoPreview) == -1))
      {
        // Inserted at index 0, below the photo preview and the send button, with no cover fade, no
        // loading indicator and no autoplay; it handles its own clicks.
        videoPreview = (VideoPreviewView)LayoutInflater.from((CompactMediaPickerAct)getAct()).inflate(2130968874, videoContainer, false);
        videoPreview.coverView.setAlpha(0.0F);
        videoPreview.fadeDuration = 200;
        videoPreview.minAlpha = 0.0F;
        videoPreview.setOnClickListener(videoPreview);
        videoPreview.showLoading = false;
        videoPreview.autoPlay = false;
        videoContainer.addView(videoPreview, 0);
      }
      // Hidden until a video is picked.
      videoPreview.setVisibility(8);
      j = (int)(PutongApp.app.getResources().getDisplayMetrics().density * 48.0F);
      k = ViewUtils.getScreenWidth() + j;
      // The grid is one 48dp bar shorter than the screen, so it can fill the space under the
      // toolbar when the top collapses.
      photoList.getLayoutParams().height = (ViewUtils.getScreenHeight() - j);
      mediaAdapter = new MediaAdapter();
      photoList.setAdapter(mediaAdapter);
      // Both states share one adapter and one grid, so a mode switch only swaps the adapter's
      // data.
      multiState.adapter = (this.allState.adapter = mediaAdapter);
      multiState.recyclerView = (this.allState.recyclerView = photoList);
      // k - j equals the screen width, so the coordinator is screen height plus screen width tall;
      // with 1920 x 1080 px that is 3000 px, enough for the preview and a full-height grid.
      coordinatorView.getLayoutParams().height = (ViewUtils.getScreenHeight() + k - j);
      photoList.setCoordinatorListener(coordinatorView);
      // The span count of 4 must match the one passed to the spacing decoration below.
      gridManager = new GridLayoutManager((CompactMediaPickerAct)getAct(), 4);
      gridManager.setSmoothScrollbarEnabled(true);
      photoList.setLayoutManager(gridManager);
      // Added only once; otherwise repeated setup would stack spacing on every cell.
      if (gridDecoration == null)
      {
        gridDecoration = new GridSpacingDecoration((int)(PutongApp.app.getResources().getDisplayMetrics().density * 2.0F), 4);
        photoList.addItemDecoration(gridDecoration);
      }
      photoList.setOnScrollListener(new AlbumScrollListener(this));
      // Its item stream feeds four subscriptions below; they are attached before initLoader starts
      // the load.
      MediaPickerLoader loader = new MediaPickerLoader((CompactMediaPickerAct)getAct(), true, true);
      // The lambda stores the image-only list in multiState and, if it is not empty, shows its
      // first file in the preview.
      dDN.ˎ(new PickerLiftOnSubscribe(dDN.ˎ(new PickerMapOnSubscribe(loader.items, ImageOnlyFunc.instance())).fQr, DistinctOperatorHolder.if_.fTB)).ͺ(paramAnonymousList -> {
        multiState.allMedia = new ResultHolder<>(ListUtils.map((Collection)paramAnonymousList, item -> asImageItem((ImageInfo)item)), null);
        if (!multiState.allMedia.items.isEmpty())
        {
          Media localMediaItem = multiState.allMedia.items.get(0);
          photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(localMediaItem.url))));
        }
      });
      // A second image-only pipeline, built the same way, feeds the folder grouping for
      // multi-select.
      dDN imageItems = dDN.ˎ(new PickerLiftOnSubscribe(dDN.ˎ(new PickerMapOnSubscribe(loader.items, ImageOnlyFunc.instance())).fQr, DistinctOperatorHolder.if_.fTB));
      // Images are grouped by parent directory, so each folder is one directory on disk.
      dDN imageGroups = MediaPickerLoader.groupBy(item -> imageFolder((ImageInfo)item)).ʴ(imageItems);
      dDN.ˎ(new PickerMapOnSubscribe(imageGroups, groups -> toImageFolders((List)groups))).ͺ(paramAnonymousSelectionData -> {
        multiState.folders = (ResultHolder)paramAnonymousSelectionData;
      });
      dDN mediaItems;
      // Without video support the full list is passed through NoVideoFunc before use.
      if (hasVideo)
        mediaItems = loader.items;
      else
        mediaItems = dDN.ˎ(new PickerMapOnSubscribe(loader.items, NoVideoFunc.instance()));
      // Stores the all-media list in allState. The preview tap listener is installed only here, so
      // preview taps do nothing until this list has arrived.
      mediaItems.ͺ((MediaPickerAction<List>) paramAnonymousList -> {
        allState.allMedia = new ResultHolder<>(ListUtils.map((Collection)paramAnonymousList, item -> asMediaItem((Media)item)), null);
        // Tapping the photo preview switches into multi-select or reloads the full list
        photoPreview.onTapListener = () -> {
          // Taps are ignored unless the fragment is in the READY state.
          if (getState() == EventType2.READY)
          {
            // In add-image mode, the first tap enters multi-select. Otherwise currentState goes
            // back to allState and the grid is reloaded, with multiSelect left unchanged.
            if ((isAddImage) && (!multiSelect))
            {
              toggleMultiSelect();
            }
            else
            {
              currentState = allState;
              refreshPhotoList();
            }
          }
        };
      });
      // Builds allState's folders from the same media stream, grouped by parent directory.
      dDN.ˎ(new PickerMapOnSubscribe(MediaPickerLoader.groupBy(item -> mediaFolder((Media)item)).ʴ(mediaItems), groups -> toMediaFolders((List)groups))).ͺ(paramAnonymousSelectionData -> {
        allState.folders = (ResultHolder)paramAnonymousSelectionData;
      });
      ((CompactMediaPickerAct)getAct()).getSupportLoaderManager().initLoader(0, null, loader);
      folderTitle.setOnClickListener(view -> onFolderTitleClick(this, view));
      doneText.setOnClickListener(view -> onDoneClick(this, view));
      sendButton.setOnClickListener(view -> onMultiSelectClick(this, view));
      // Add-image mode hides the send button and bottom bar, so multi-select is reached only
      // through the preview tap.
      if (isAddImage)
      {
        ViewUtils.setVisible(sendButton, false);
        ViewUtils.setVisible(bottomBar, false);
      }
    });
  }

  /**
   * Views are located by child index, so reordering the layout breaks these casts. The root's
   * child 0 is the coordinator, holding the toolbar (with the title and done text), the preview
   * container (photo preview, then send button) and the grid; the root's child 1 is the bottom
   * bar.
   */
  @Override
  protected final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View localView = paramLayoutInflater.inflate(2130968639, paramViewGroup, false);
    coordinatorView = ((CoordinatorView)((ViewGroup)localView).getChildAt(0));
    toolbar = ((Toolbar)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0));
    folderTitle = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0));
    doneText = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1));
    videoContainer = ((FrameLayout)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(1));
    photoPreview = ((CropImageView)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(1)).getChildAt(0));
    sendButton = ((SendButton)((ViewGroup)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(1)).getChildAt(1));
    photoList = ((PhotoRecyclerView)((ViewGroup)((ViewGroup)localView).getChildAt(0)).getChildAt(2));
    bottomBar = ((ViewGroup)localView).getChildAt(1);
    return localView;
  }

  @Override
  public final void onCreated(Bundle paramBundle)
  {
    super.onCreated(paramBundle);
  }

  /**
   * Cancels a pending grid scroll and stops the player, so neither runs after the fragment is
   * gone.
   */
  @Override
  public void onDestroy()
  {
    UiHandler.removeCallbacks(scrollTask);
    if (videoPreview != null)
      videoPreview.stop(true);
    super.onDestroy();
  }

  /**
   * Pauses playback while the fragment is not in front.
   */
  @Override
  public void onPause()
  {
    if (videoPreview != null)
      videoPreview.pause();
    super.onPause();
  }

  private void returnResult(ArrayList<Media> paramArrayList)
  {
    // When the caller asked for media back, the list is returned as RESULT_OK. Otherwise the
    // caption screen opens with it. Either way the picker closes.
    if (((CompactMediaPickerAct)getAct()).getIntent().getBooleanExtra("extra_need_back_media", false))
    {
      Intent localIntent = new Intent();
      localIntent.putExtra(MediaPickerBaseAct.EXTRA_MEDIA, paramArrayList);
      ((CompactMediaPickerAct)getAct()).setResult(-1, localIntent);
    }
    else
    {
      MediaPickerHelper.openCaption(getAct(), paramArrayList, false);
    }
    ((CompactMediaPickerAct)getAct()).finish();
  }

  /**
   * Replaces any existing metadata with a default whose source is always upload.
   */
  private static void fillMediaInfo(Media paramMediaItem)
  {
    // Type and isVideo are both taken from whether the item is a VideoInfo2.
    boolean bool = paramMediaItem instanceof VideoInfo2;
    paramMediaItem.metadata = VideoMeta.createDefault();
    paramMediaItem.metadata.type = (bool ? "video" : "photo");
    paramMediaItem.metadata.source = "upload";
    paramMediaItem.metadata.isVideo = bool;
  }

  /**
   * A video opens in the player and clears lastUrl, so a later grid refresh does not try to
   * restore it. An image goes through toggleImage and becomes lastUrl.
   */
  @Override
  public final void onMediaClick(Media paramMediaItem, int paramInt)
  {
    if ((paramMediaItem instanceof VideoInfo2))
    {
      showVideoPreview(paramMediaItem, paramInt);
      lastUrl = null;
      return;
    }
    toggleImage(paramMediaItem, paramInt);
    lastUrl = paramMediaItem.url;
  }

  /**
   * Used for programmatic selection after a list or folder change. In multi-select it only shows
   * the photo with its cached crop and leaves selectedUrls as it is; in single-select it behaves
   * like a tap.
   */
  public final void selectMedia(Media paramMediaItem, int paramInt)
  {
    if ((paramMediaItem instanceof VideoInfo2))
    {
      showVideoPreview(paramMediaItem, paramInt);
      lastUrl = null;
      return;
    }
    if (multiSelect)
    {
      videoPreview.setVisibility(8);
      photoPreview.setVisibility(0);
      videoPreview.stop(true);
      CropImageView.CropState localCropState = multiSelect ? cachedImages.get(paramMediaItem.url) : null;
      photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(paramMediaItem.url))), localCropState);
      currentIndex = paramInt;
      currentUrl = paramMediaItem.url;
      mediaAdapter.refreshItem(currentIndex);
      mediaAdapter.refreshItem(paramInt);
    }
    else
    {
      toggleImage(paramMediaItem, paramInt);
    }
    lastUrl = paramMediaItem.url;
  }

  /**
   * Returns early for the item already shown. The photo view becomes INVISIBLE rather than GONE,
   * and both the old and new cells are refreshed so the highlight moves.
   */
  public final void showVideoPreview(Media paramMediaItem, int paramInt)
  {
    if (currentIndex == paramInt)
      return;
    videoPreview.setVisibility(0);
    photoPreview.setVisibility(4);
    videoPreview.stop(true);
    videoPreview.setMedia(paramMediaItem, -1);
    videoPreview.play();
    mediaAdapter.refreshItem(paramInt);
    mediaAdapter.refreshItem(currentIndex);
    currentIndex = paramInt;
    currentUrl = paramMediaItem.url;
    currentItem = paramMediaItem;
  }

  /**
   * Single-select replaces the preview. Multi-select has three cases: switch to another selected
   * photo, deselect the shown one, or add a new one. With selected order [a, b, c] and b shown,
   * tapping b shows c, refreshes the cells of b and c, and removes b; tapping c instead shows b.
   */
  public final void toggleImage(Media paramMediaItem, int paramInt)
  {
    videoPreview.setVisibility(8);
    videoPreview.stop(true);
    photoPreview.setVisibility(0);
    if (!multiSelect)
    {
      // Tapping the cell that is already shown does nothing.
      if (currentIndex == paramInt)
        return;
      photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(paramMediaItem.url))));
      mediaAdapter.refreshItem(paramInt);
      mediaAdapter.refreshItem(currentIndex);
      currentIndex = paramInt;
      currentUrl = paramMediaItem.url;
      currentItem = paramMediaItem;
    }
    else if ((selectedUrls.containsKey(paramMediaItem.url)) && (currentIndex != selectedUrls.get(paramMediaItem.url).intValue()))
    {
      // another selected photo: remember the current crop and show that one
      cachedImages.put(currentUrl, photoPreview.cropState);
      photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(paramMediaItem.url))), cachedImages.get(paramMediaItem.url));
      mediaAdapter.refreshItem(currentIndex);
      mediaAdapter.refreshItem(paramInt);
      currentIndex = paramInt;
      currentUrl = paramMediaItem.url;
    }
    else if (selectedUrls.containsKey(paramMediaItem.url))
    {
      // the shown photo again: deselect it and move to a neighbour
      if (selectedUrls.size() == 1)
        return;
      // Drops the deselected photo's crop before choosing its neighbour.
      cachedImages.remove(paramMediaItem.url);
      List localList = new ArrayList<>(selectedUrls.keySet());
      int i = localList.indexOf(paramMediaItem.url);
      if (localList.size() == 1)
      {
        currentUrl = paramMediaItem.url;
        mediaAdapter.refreshItem(paramInt);
      }
      else if (localList.size() == i + 1)
      {
        currentUrl = ((String)localList.get(i - 1));
        currentIndex = selectedUrls.get(currentUrl).intValue();
        mediaAdapter.refreshItem(paramInt);
        mediaAdapter.refreshItem(currentIndex);
      }
      else
      {
        currentUrl = ((String)localList.get(i + 1));
        mediaAdapter.refreshItem(paramInt);
        // Refreshes the cells from the removed position to the end, since each of their places in
        // the order moves up by one.
        for (; i < localList.size(); i++)
          mediaAdapter.refreshItem(selectedUrls.get(localList.get(i)).intValue());
      }
      currentIndex = selectedUrls.get(currentUrl).intValue();
      photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(currentUrl))), cachedImages.get(currentUrl));
      // Removed last, because the neighbour's index is read from the map first.
      selectedUrls.remove(paramMediaItem.url);
    }
    else
    {
      // At the limit the tap is refused with a toast; with maxCount 9, a tenth photo is not added.
      if (selectedUrls.size() == maxCount)
      {
        ToastUtil.show(2131362914);
        return;
      }
      // Saves the crop of the photo being left, then stores the new photo's starting crop.
      cachedImages.put(currentUrl, photoPreview.cropState);
      mediaAdapter.refreshItem(currentIndex);
      currentIndex = paramInt;
      currentUrl = paramMediaItem.url;
      photoPreview.setImageUri(Uri.fromFile(new File(FileUtils3.toPath(paramMediaItem.url))));
      cachedImages.put(currentUrl, photoPreview.cropState);
      selectedUrls.put(paramMediaItem.url, paramInt);
      mediaAdapter.refreshItem(currentIndex);
    }
    // Expands the preview and scrolls the current cell to the top after 300 ms. The task is kept
    // in scrollTask so onDestroy can cancel it.
    coordinatorView.expandTop();
    scrollTask = () -> gridManager.scrollToPositionWithOffset(currentIndex, 0);
    UiHandler.postDelayed(this, scrollTask, 300L);
  }

  /**
   * A null folder means all media of the current state; the chosen folder is recorded in both
   * states.
   */
  @Override
  public final void onFolderSelected(MediaPickerBaseAct.Folder paramFolder)
  {
    multiState.currentFolder = paramFolder;
    allState.currentFolder = paramFolder;
    ResultHolder localSelectionData;
    if (paramFolder == null)
      localSelectionData = this.currentState.allMedia;
    else
      localSelectionData = paramFolder.items;
    MediaAdapter localMediaAdapter = this.mediaAdapter;
    localMediaAdapter.mediaData = localSelectionData;
    localMediaAdapter.notifyDataSetChanged();
    // Scrolls now and again in a posted task, so the reset also applies after the new data has
    // been laid out.
    this.currentState.recyclerView.scrollToPosition(0);
    UiHandler.post(() -> currentState.recyclerView.scrollToPosition(0));
    if (this.folderPopup != null)
    {
      this.folderPopup.dismiss();
      this.folderPopup = null;
    }
    if (localSelectionData.items.size() > 0)
    {
      // Resetting currentIndex makes sure the same-index guards do not skip selecting the first
      // item.
      this.currentIndex = -1;
      selectMedia((Media)localSelectionData.items.get(0), 0);
    }
  }

  private void toggleMultiSelect()
  {
    // Without a folder, multi-select needs more than one image. With a folder, that folder must be
    // among the image folders, which holds for no folder built from video-only groups.
    if (this.currentState.currentFolder == null ? this.multiState.allMedia.items.size() <= 1 : !this.multiState.folders.items.contains(this.currentState.currentFolder))
      return;
    this.multiSelect = (!this.multiSelect);
    // Crop states from the previous mode are discarded.
    this.cachedImages.clear();
    if (this.multiSelect)
    {
      this.currentState = this.multiState;
      refreshPhotoList();
      this.sendButton.setBackgroundDrawable(getResources().getDrawable(2130838566));
      if (this.currentUrl != null)
        this.selectedUrls.put(this.currentUrl, this.currentIndex);
      this.photoPreview.setFitView(true);
    }
    else
    {
      // Leaving multi-select drops every selection.
      this.selectedUrls.clear();
      this.currentState = this.allState;
      refreshPhotoList();
      this.sendButton.setBackgroundDrawable(getResources().getDrawable(2130838565));
      this.photoPreview.setFitView(false);
    }
  }

  private void refreshPhotoList()
  {
    ResultHolder localSelectionData;
    // A null current folder means the state's whole list.
    if (this.currentState.currentFolder == null)
      localSelectionData = this.currentState.allMedia;
    else
      localSelectionData = this.currentState.currentFolder.items;
    // With no items the grid keeps its old data and nothing is selected.
    if (localSelectionData.items.isEmpty())
      return;
    MediaAdapter localMediaAdapter = this.mediaAdapter;
    localMediaAdapter.mediaData = localSelectionData;
    localMediaAdapter.notifyDataSetChanged();
    int j = 0;
    this.currentIndex = -1;
    // Restores lastUrl's position in the new data, or falls back to 0; if the URL appears more
    // than once, the last match wins.
    if (!TextUtils.isEmpty(this.lastUrl))
    {
      for (int k = 0; k < localSelectionData.items.size(); k++)
      {
        if (this.lastUrl.equals(((Media)localSelectionData.items.get(k)).url))
          j = k;
      }
    }
    // currentIndex was reset to -1 above, so this selection is never skipped as a repeat.
    selectMedia((Media)localSelectionData.items.get(j), j);
  }

  /**
   * Exposed through the select callback so bound views can compare against the shown position.
   */
  @Override
  public final int getCurrentIndex()
  {
    return this.currentIndex;
  }

  /**
   * Returns the live map, not a copy.
   */
  @Override
  public final Map<String, Integer> getSelectedUrls()
  {
    return this.selectedUrls;
  }

  public static void onNavigationClick(AlbumFrag frag, View view)
  {
    ((CompactMediaPickerAct)frag.getAct()).onBackPressed();
  }

  /**
   * The parent directory is the grouping key for folders.
   */
  public static File imageFolder(ImageInfo item)
  {
    return new File(FileUtils3.toPath(item.url)).getParentFile();
  }

  /**
   * Turns each directory group into a Folder, keeping the group order.
   */
  public static ResultHolder toImageFolders(List list)
  {
    return new ResultHolder<>(ListUtils.map((Collection)list, group -> imageGroupToFolder((TaggedCollection)group)), null);
  }

  public static File mediaFolder(Media item)
  {
    return new File(FileUtils3.toPath(item.url)).getParentFile();
  }

  public static ResultHolder toMediaFolders(List list)
  {
    return new ResultHolder<>(ListUtils.map((Collection)list, group -> mediaGroupToFolder((TaggedCollection)group)), null);
  }

  /**
   * Builds the folder list once, at least 300dp tall. A new adapter loaded with the current
   * state's folders and a new popup are made on every click, and any open popup is dismissed
   * first.
   */
  public static void onFolderTitleClick(AlbumFrag frag, View view)
  {
    if (frag.folderList == null)
    {
      frag.folderList = new FolderRecyclerView((CompactMediaPickerAct)frag.getAct());
      frag.folderList.setMinimumHeight((int)(PutongApp.app.getResources().getDisplayMetrics().density * 300.0F));
      LinearLayoutManager manager = new LinearLayoutManager((CompactMediaPickerAct)frag.getAct());
      manager.setSmoothScrollbarEnabled(true);
      frag.folderList.setLayoutManager(manager);
      frag.folderList.setBackgroundColor(-1);
    }
    frag.folderAdapter = frag.new FolderAdapter();
    frag.folderList.setAdapter(frag.folderAdapter);
    FolderAdapter adapter = frag.folderAdapter;
    adapter.folderData = frag.currentState.folders;
    adapter.notifyDataSetChanged();
    if (frag.folderPopup != null)
      frag.folderPopup.dismiss();
    frag.folderPopup = new FolderPopup((CompactMediaPickerAct)frag.getAct());
    frag.folderPopup.setContentView(frag.folderList);
    frag.folderPopup.show();
    frag.folderList.ⁱ(0);
  }

  /**
   * Outside multi-select, when the current item is not an image, only a video is returned, and
   * only if its duration is not over 15000. A null current item in this branch returns nothing.
   * Otherwise each selected photo, or the shown one when none are selected, is cropped and saved
   * as a new JPEG.
   */
  public static void onDoneClick(AlbumFrag frag, View view)
  {
    ArrayList list = new ArrayList<>();
    if (frag.currentState != frag.multiState && !(frag.currentItem instanceof ImageInfo))
    {
      if (frag.currentItem instanceof VideoInfo2)
      {
        if (((VideoInfo2)frag.currentItem).duration > 15000.0F)
        {
          ToastUtil.show(2131362980);
        }
        else
        {
          list.add(frag.currentItem);
          fillMediaInfo(frag.currentItem);
          if (list.size() > 0)
          {
            Media item = (Media)list.get(0);
            if (item != null && item instanceof VideoInfo2)
            {
              ((VideoInfo2)item).fromPicker = true;
              ((VideoInfo2)item).isLocal = true;
            }
            frag.returnResult(list);
          }
        }
      }
    }
    else
    {
      Map cropStates = new HashMap<>();
      cropStates.putAll(frag.cachedImages);
      // The preview's live crop overrides the cached one for the photo currently shown.
      cropStates.put(frag.currentUrl, frag.photoPreview.cropState);
      frag.showProgress(2131362658);
      // Both maps are copied before the background work, so later taps cannot change what gets
      // saved.
      Map selected = new LinkedHashMap<>();
      selected.putAll(frag.selectedUrls);
      if (frag.selectedUrls.isEmpty())
        selected.put(frag.currentUrl, frag.currentIndex);
      // crop and save each chosen photo off the main thread
      UiHandler.runInBackground(() -> {
        for (String url : (Set<String>)selected.keySet())
        {
          FileOutputStream stream = null;
          try
          {
            // Crops with the photo's stored crop state; photos with no entry get a null state.
            Bitmap bitmap = ThumbnailTask.cropAndResize((CompactMediaPickerAct)frag.getAct(),
                (CropImageView.CropState)cropStates.get(url), Uri.fromFile(new File(FileUtils3.toPath(url))));
            File file = FileUtils3.createFile("jpg");
            stream = new FileOutputStream(file);
            if (bitmap == null)
            {
              ToastUtil.show(2131362446);
              // Skips this photo; the finally block still closes the stream.
              continue;
            }
            // Re-encodes as JPEG at quality 95, then copies EXIF from the source path to the new
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            ExifCopier.copyExifAttributes(Uri.parse(url).getPath(), file.getAbsolutePath(), false);
            stream.flush();
            Media image = new ImageInfo();
            image.description = "image/*";
            image.url = FileUtils3.toUrl(file.getPath());
            // Each output is a new ImageInfo pointing at the saved file, marked raw and given
            // default photo metadata.
            image.kind = ProcessingLevel.raw;
            list.add(image);
            fillMediaInfo(image);
          }
          catch (IOException e)
          {
            ToastUtil.show(2131362446);
          }
          catch (OutOfMemoryError e)
          {
            ToastUtil.show(2131362446);
          }
          finally
          {
            if (stream != null)
            {
              try
              {
                stream.close();
              }
              catch (IOException e)
              {
                PutongApp appContext = PutongApp.instance;
              }
            }
          }
        }
        // Delivery happens back on the main thread, and only if the activity is not finishing. An
        // empty list, for example when every crop failed, shows a toast instead of returning.
        UiHandler.post(() -> {
          if (!((CompactMediaPickerAct)frag.getAct()).isFinishing())
          {
            ((CompactMediaPickerAct)frag.getAct()).hideProgress();
            if (list.size() > 0)
              frag.returnResult(list);
            else
              ToastUtil.show(2131362639);
          }
        });
      });
    }
  }

  public static void onMultiSelectClick(AlbumFrag frag, View view)
  {
    frag.toggleMultiSelect();
  }

  public static MediaPickerBaseAct.Folder imageGroupToFolder(TaggedCollection model)
  {
    return MediaPickerBaseAct.Folder.from(model);
  }

  public static Media asMediaItem(Media item)
  {
    return item;
  }

  public static MediaPickerBaseAct.Folder mediaGroupToFolder(TaggedCollection model)
  {
    return MediaPickerBaseAct.Folder.from(model);
  }

  public static Media asImageItem(ImageInfo item)
  {
    return item;
  }

  /**
   * Row 0 is an extra entry for all media; the folders follow from position 1.
   */
  final class FolderAdapter extends BaseListAdapter
  {
    /**
     * Starts empty, so the popup shows only the all-media row until folders are loaded.
     */
    ResultHolder<MediaPickerBaseAct.Folder> folderData = new ResultHolder<>(new ArrayList<>(0), null);

    private FolderAdapter()
    {
    }

    @Override
    public final int getCount()
    {
      return 1 + this.folderData.items.size();
    }

    @Override
    public final Object getItem(int paramInt)
    {
      if (paramInt == 0)
        return null;
      return this.folderData.items.get(paramInt - 1);
    }

    @Override
    public final long getItemId(int paramInt)
    {
      return paramInt;
    }

    @Override
    public final void bindView(View paramView, Object paramObject, int paramInt1, int paramInt2)
    {
      // The all-media row has a null item and is shown with the first image folder when one
      // exists. The count passed is the current state's total and the flag marks the first row.
      MediaPickerBaseAct.Folder localFolder = (MediaPickerBaseAct.Folder)paramObject;
      ((PickerItemView)paramView).bindFolder(localFolder == null && AlbumFrag.this.multiState.folders.items.size() > 0 ? AlbumFrag.this.multiState.folders.items.get(0) : localFolder,
          paramInt2 == 0, AlbumFrag.this.currentState.allMedia.items.size(), AlbumFrag.this.currentItem, AlbumFrag.this);
    }

    @Override
    public final View newView(ViewGroup paramViewGroup, int paramInt)
    {
      return LayoutInflater.from(AlbumFrag.this.getAct()).inflate(2130968871, paramViewGroup, false);
    }
  }

  /**
   * Backs the grid; onFolderSelected and refreshPhotoList swap mediaData and then notify.
   */
  final class MediaAdapter extends BaseListAdapter
  {
    ResultHolder<Media> mediaData = new ResultHolder<>(new ArrayList<>(0), null);

    private MediaAdapter()
    {
    }

    @Override
    public final int getCount()
    {
      return this.mediaData.items.size();
    }

    @Override
    public final Object getItem(int paramInt)
    {
      return this.mediaData.items.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt)
    {
      return paramInt;
    }

    @Override
    public final void bindView(View paramView, Object paramObject, int paramInt1, int paramInt2)
    {
      Media localMediaItem = (Media)paramObject;
      ((MediaItemView)paramView).bindMedia(localMediaItem, paramInt2, multiSelect, AlbumFrag.this);
    }

    @Override
    public final View newView(ViewGroup paramViewGroup, int paramInt)
    {
      return LayoutInflater.from(AlbumFrag.this.getAct()).inflate(2130968806, paramViewGroup, false);
    }
  }
}
