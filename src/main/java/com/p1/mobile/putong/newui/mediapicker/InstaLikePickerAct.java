/*
 * Runs a media picker with a square crop preview above a four-column thumbnail grid, and tabs that
 * switch the grid between images (primaryState) and videos (secondaryState). loadMedia feeds one
 * loader into four streams whose callbacks fill each state's items and albums. setItemChecked, the
 * grid's click target, moves the shared cursor (currentIndex, currentPath, currentMedia) and, in
 * multi-select, the ordered folderCounts selection and per-image imageStates crop map. On the done
 * action, images are cropped to JPEG files off the click path and handed back through
 * finishWithResult, while a video is returned directly. views are looked up in onCreateView and
 * must exist before initViews wires listeners, the grid and the video player.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.model.BackClickListener;
import app.model.CancelAutoPlayCallback;
import app.model.CollapsibleLinearLayout;
import app.model.CollectionUtils;
import app.model.CropImageView;
import java.util.HashMap;
import app.model.DisplayUtils;
import app.model.DoneMenuListener;
import app.model.EmoticonTextView;
import app.model.dWe;
import app.model.ExifCopier;
import app.model.FinishPickerRunnable;
import app.model.Fn;
import app.model.Fonts;
import app.model.ImageAlbumsLoadedCallback;
import app.model.ImageAlbumsMapper;
import app.model.ImageFolderMapper;
import app.model.ImageInfo;
import app.model.ImageRowsMapper;
import app.model.PutongApp;
import app.model.ImagesLoadedCallback;
import app.model.ImagesTabClickListener;
import app.model.IndicatorView;
import app.model.InitViewsCallback;
import app.model.InsetsCallback;
import app.model.Logger;
import app.model.Media;
import app.model.MediaItemView;
import app.model.MediaPickerFolderView;
import app.model.MediaPickerLoader;
import app.model.MultiSelectClickListener;
import app.model.NestedRecyclerView;
import app.model.PermissionChecker;
import app.model.PickerReloadCallback;
import app.model.PrimaryItemMapper;
import app.model.ProcessingLevel;
import app.model.ResultHolder;
import app.model.ScrollToCurrentTask;
import app.model.ScrollToTopTask;
import app.model.GridSpacingDecoration;
import app.model.TaggedCollection;
import app.model.UiHandler;
import app.model.ThreadScheduler;
import app.model.ThumbnailTask;
import app.model.PickerTitleClickListener;
import app.model.TitleTextView;
import app.model.TitleViewFilter;
import app.model.ToastUtil;
import app.model.TopSheetDialog;
import app.model.FileUtils3;
import app.model.VideoAlbumsLoadedCallback;
import app.model.VideoAlbumsMapper;
import app.model.VideoFolderMapper;
import app.model.VideoInfo2;
import app.model.VideoItemMapper;
import app.model.VideoRowsMapper;
import app.model.VideoPlayerView;
import app.model.VideosLoadedCallback;
import app.model.VideosTabClickListener;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import wseemann.media.FFmpegMediaMetadataRetriever;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class InstaLikePickerAct extends MediaPickerBaseAct
        implements MediaPickerBaseAct.MediaPickerHost {
    public Toolbar toolbar;
    public TextView titleView;
    public FrameLayout imageContainer;
    public CollapsibleLinearLayout coordinator;
    public EmoticonTextView multiSelectButton;
    public IndicatorView imagesTab;
    public IndicatorView videosTab;
    public CropImageView previewView;
    public NestedRecyclerView gridView;
    GridLayoutManager gridLayoutManager;
    AlbumAdapter albumAdapter;
    RecyclerView albumListView;
    Media currentMedia;
    String currentPath;
    MediaGridAdapter gridAdapter;
    TopSheetDialog albumDialog;
    VideoPlayerView videoPlayer;
    public LinearLayout bottomBar;
    /**
     * Upper bound on multi-select picks, read from the "imageCount" extra; a value of 1 also hides
     * the multi-select button.
     */
    int maxCount = 9;
    boolean hasVideo = true;
    MediaType mediaType = MediaType.IMAGES;
    /**
     * Crop state saved per image url for selections that are not currently in the preview; the
     * previewed image's live state lives only in previewView.cropState until it is saved here or
     * read on done.
     */
    public Map<String, CropImageView.CropState> imageStates = new HashMap<>();
    boolean multiSelect = false;
    boolean inCameraGroup = false;
    /**
     * Delayed auto-play for the videos tab; it checks window focus and player visibility when it
     * fires, so a post that outlives a switch back to images does nothing.
     */
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public final void run() {
            if (InstaLikePickerAct.this.hasWindowFocus() && InstaLikePickerAct.this.videoPlayer != null
                    && InstaLikePickerAct.this.videoPlayer.getVisibility() == View.VISIBLE) {
                InstaLikePickerAct.this.videoPlayer.play();
            }
        }
    };

    public InstaLikePickerAct() {
        registerCallbacks(new InitViewsCallback(this), new CancelAutoPlayCallback(this));
    }

    /**
     * Builds the launch intent; onActCreate reads the same three extra keys back with defaults 9,
     * true and false, so callers may omit any of them.
     */
    public static Intent createIntent(Context context, int imageCount, boolean hasVideo, boolean isInCameraGroup) {
        Intent intent = new Intent(context, InstaLikePickerAct.class);
        intent.putExtra("imageCount", imageCount);
        intent.putExtra("hasVideo", hasVideo);
        intent.putExtra("isInCameraGroup", isInCameraGroup);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle bundle) {
        super.onActCreate(bundle);
        maxCount = getIntent().getIntExtra("imageCount", 9);
        hasVideo = getIntent().getBooleanExtra("hasVideo", true);
        inCameraGroup = getIntent().getBooleanExtra("isInCameraGroup", false);
    }

    /**
     * Adds the done action, always shown in the bar, whose click goes through DoneMenuListener; it
     * also registers an InsetsCallback layout listener on the content view each time the menu is
     * created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.ui_mediapicker_do_select, 1, formatLabel(getString(R.string.ui_mediapicker_do_select)))
                .setOnMenuItemClickListener(new DoneMenuListener(this))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        ViewUtils.addLayoutListener(findViewById(android.R.id.content), new InsetsCallback(this));
        return true;
    }

    /**
     * Resets the player before the base resume runs, so a video bound before pausing is reset
     * rather than resumed mid-way.
     */
    @Override
    public final void onResumeAct() {
        if (this.videoPlayer != null) {
            this.videoPlayer.reset(true);
        }
        super.onResumeAct();
    }

    @Override
    public final void onPauseAct() {
        if (this.videoPlayer != null) {
            this.videoPlayer.pause();
        }
        super.onPauseAct();
    }

    /**
     * Handles a tap on grid cell index for element. In the images tab there are four cases:
     * single-select moves the preview; multi-select tapping a selected non-current item makes it
     * current; tapping the current selected item deselects it; tapping an unselected item adds it.
     * Cells are refreshed by index because each cell's overlay and badge depend on currentIndex
     * and folderCounts.
     */
    @Override
    public final void setItemChecked(Media element, int index) {
        if (currentState == primaryState) {
            // Same-index taps return early, which also skips the collapse and scroll below.
            if (!multiSelect) {
                if (currentIndex == index) {
                    return;
                }
                previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(element.url))));
                gridAdapter.notifyItemChanged(index);
                gridAdapter.notifyItemChanged(currentIndex);
                currentIndex = index;
                currentPath = element.url;
            } else if (folderCounts.containsKey(element.url)
                    && currentIndex != folderCounts.get(element.url).intValue()) {
                // Saves the outgoing image's live crop before the preview is reused, then restores
                // the tapped image's saved crop, so each selection keeps its own framing.
                imageStates.put(currentPath, previewView.cropState);
                previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(element.url))), imageStates.get(element.url));
                gridAdapter.notifyItemChanged(currentIndex);
                gridAdapter.notifyItemChanged(index);
                currentIndex = index;
                currentPath = element.url;
            } else if (folderCounts.containsKey(element.url)) {
                // The last remaining selection cannot be deselected; at least one image always
                // stays selected in multi-select.
                if (folderCounts.size() == 1) {
                    return;
                }
                imageStates.remove(element.url);
                // Key order of folderCounts is the selection order; the new current image is the
                // next selection after the removed one, or the previous one when the removed one
                // was last. Example: selections [a, b, c] with b current; tapping b gives
                // currentPos 1, nextPos 2, so c becomes current.
                List positions = new ArrayList<>(folderCounts.keySet());
                int currentPos = positions.indexOf(element.url);
                if (positions.size() == 1) {
                    currentPath = element.url;
                    gridAdapter.notifyItemChanged(index);
                } else {
                    int size = positions.size();
                    int nextPos = currentPos + 1;
                    // Removing the last selection: with [a, b, c] and c current, nextPos 3 equals
                    // size 3, so b becomes current and only the c and b cells are refreshed, since
                    // no badge numbers after c shift.
                    if (size == nextPos) {
                        currentPath = (String) positions.get(currentPos - 1);
                        currentIndex = folderCounts.get(currentPath).intValue();
                        gridAdapter.notifyItemChanged(index);
                        gridAdapter.notifyItemChanged(currentIndex);
                    } else {
                        currentPath = (String) positions.get(nextPos);
                        gridAdapter.notifyItemChanged(index);
                        // Every cell from the removed one onward is refreshed because their
                        // 1-based order badges drop by one; the rebind happens on a later layout,
                        // after folderCounts.remove below has run.
                        for (; currentPos < positions.size(); currentPos++) {
                            gridAdapter.notifyItemChanged(folderCounts.get(positions.get(currentPos)).intValue());
                        }
                    }
                }
                // currentIndex is taken from the grid position stored for the new current path, so
                // it can point outside the shown folder if that selection was made in another
                // album.
                currentIndex = folderCounts.get(currentPath).intValue();
                previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(currentPath))), imageStates.get(currentPath));
                // The removal comes last because the lookups above still need the removed key's
                // position in the key order.
                folderCounts.remove(element.url);
            } else {
                // Adding is refused once maxCount selections exist; the current preview and
                // selection stay as they were.
                if (folderCounts.size() == maxCount) {
                    ToastUtil.showErrorToast(R.string.ui_mediapicker_selected_max_count);
                    return;
                }
                // A newly added image starts with no saved crop state, while the previous one
                // keeps its framing in imageStates.
                imageStates.put(currentPath, previewView.cropState);
                gridAdapter.notifyItemChanged(currentIndex);
                currentIndex = index;
                currentPath = element.url;
                previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(element.url))));
                folderCounts.put(element.url, index);
                gridAdapter.notifyItemChanged(currentIndex);
            }
            // Every change that reaches here collapses the top preview area and, after 300 ms,
            // posts a ScrollToCurrentTask.
            this.coordinator.collapse();
            UiHandler.postDelayedOn(this, new ScrollToCurrentTask(this), 300L);
        } else if (currentIndex != index) {
            // videos longer than 16 seconds are rejected
            if (element instanceof VideoInfo2 && ((VideoInfo2) element).duration > 16000.0F) {
                ToastUtil.showErrorMessage(String.format(getString(R.string.ui_mediapicker_video_duration_limit), String.valueOf(15)));
            } else {
                // Video taps only rebind when the index changes; a long video shows the limit
                // message and leaves the current video playing.
                videoPlayer.reset(true);
                videoPlayer.bindItem(element, -1);
                videoPlayer.play();
                gridAdapter.notifyItemChanged(index);
                gridAdapter.notifyItemChanged(currentIndex);
                currentIndex = index;
                currentPath = element.url;
                currentMedia = element;
            }
        }
    }

    /**
     * Shows one album, or the whole list when folder is null, in the current tab, resets scrolling
     * and closes the album dialog.
     */
    @Override
    public final void setCurrentFolder(MediaPickerBaseAct.Folder folder) {
        currentState.currentFolder = folder;
        ResultHolder items;
        if (folder == null) {
            items = currentState.items;
        } else {
            items = folder.items;
        }
        this.gridAdapter.items = items;
        this.gridAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = currentState.recyclerView;
        recyclerView.scrollToPosition(0);
        UiHandler.post(new ScrollToTopTask(this));
        if (this.albumDialog != null) {
            this.albumDialog.dismiss();
            this.albumDialog = null;
        }
        // In the images tab the first item becomes the preview, and any selected url found in this
        // folder gets its position rewritten to its index here; selections absent from this folder
        // keep positions from where they were picked.
        if (this.mediaType.equals(MediaType.IMAGES)) {
            if (items.items.size() > 0) {
                int i;
                this.currentIndex = 0;
                this.currentPath = ((Media) items.items.get(0)).url;
                this.previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(this.currentPath))));
                for (i = 0; i < items.items.size(); i++) {
                    Media media = (Media) items.items.get(i);
                    if (folderCounts.containsKey(media.url)) {
                        folderCounts.put(media.url, i);
                    }
                }
            }
        } else if (this.mediaType.equals(MediaType.VIDEOS) && items.items.size() > 0) {
            // In the videos tab the first video is bound and starts playing at once; an empty
            // folder leaves the previous cursor and player untouched.
            this.videoPlayer.reset(true);
            this.currentIndex = 0;
            this.currentPath = ((Media) items.items.get(0)).url;
            this.currentMedia = (Media) items.items.get(0);
            this.videoPlayer.bindItem((Media) items.items.get(0), -1);
            this.videoPlayer.play();
        }
    }

    @Override
    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public final int getSpanCount() {
        // Reads the span from gridLayoutManager, which initViews creates with 4 columns; before
        // that it is null.
        return this.gridLayoutManager.getSpanCount();
    }

    @Override
    public final Map<String, Integer> getFolderCounts() {
        return folderCounts;
    }

    /**
     * Multi-select is ignored when fewer than two images are loaded. Turning it on seeds the
     * selection with the current image; turning it off drops every selection and saved crop state.
     */
    private void setMultiSelect(boolean multiSelect) {
        if (this.primaryState.items.items.size() < 2) {
            return;
        }
        if (multiSelect) {
            this.multiSelectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui_mediapicker_multi_select_on));
            this.multiSelect = true;
            // currentPath is null until an image has been shown, in which case multi-select starts
            // with nothing selected.
            if (this.currentPath != null) {
                this.folderCounts.put(this.currentPath, this.currentIndex);
            }
            this.primaryState.adapter.notifyDataSetChanged();
            this.previewView.setFitView(true);
            return;
        }
        this.folderCounts.clear();
        this.imageStates.clear();
        this.multiSelectButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ui_mediapicker_multi_select_off));
        this.multiSelect = false;
        this.primaryState.adapter.notifyDataSetChanged();
        this.previewView.setFitView(false);
    }

    /**
     * Makes the images tab current, shows the crop preview and stops the player; the first image
     * becomes the preview when any exist.
     */
    private void switchToImages() {
        this.mediaType = MediaType.IMAGES;
        this.titleView.setText(getString(R.string.ui_mediapicker_abstract_images));
        this.imagesTab.enable = true;
        this.imagesTab.invalidate();
        this.videosTab.enable = false;
        this.videosTab.invalidate();
        this.previewView.setVisibility(View.VISIBLE);
        if (this.maxCount == 1) {
            this.multiSelectButton.setVisibility(View.GONE);
        } else {
            this.multiSelectButton.setVisibility(View.VISIBLE);
        }
        this.videoPlayer.pause();
        this.videoPlayer.setVisibility(View.GONE);
        this.currentState = this.primaryState;
        this.gridAdapter.items = this.primaryState.items;
        this.gridAdapter.notifyDataSetChanged();
        if (this.primaryState.items.items.size() > 0) {
            this.currentIndex = 0;
            this.currentPath = this.primaryState.items.items.get(0).url;
            this.previewView.setImageUri(Uri.fromFile(new File(FileUtils3.toLocalPath(this.currentPath))));
        }
        // Cancels a pending auto-play posted by onVideosTabClick, so a quick tab switch cannot
        // start a hidden video.
        UiHandler.removeCallbacks(this.autoPlayTask);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position rather than by id: root holds the coordinator (toolbar
        // with the title, then the image container holding preview and multi-select button, then
        // the grid) and the bottom bar (images tab, videos tab). Reordering children in the layout
        // file breaks these casts.
        View root = inflater.inflate(R.layout.ui_mediapicker_insta_like_picker_act, container, false);
        coordinator = (CollapsibleLinearLayout) ((ViewGroup) root).getChildAt(0);
        toolbar = (Toolbar) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
        titleView = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(0);
        imageContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1);
        previewView = (CropImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(0);
        multiSelectButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(1);
        gridView = (NestedRecyclerView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2);
        bottomBar = (LinearLayout) ((ViewGroup) root).getChildAt(1);
        imagesTab = (IndicatorView) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0);
        videosTab = (IndicatorView) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1);
        return root;
    }

    /**
     * Builds the pick result; the click is always reported as handled. In the videos tab nothing
     * happens unless currentMedia is a VideoInfo2, so with no video bound the tap is ignored.
     */
    private boolean onDoneSelected(MenuItem item) {
        final ArrayList result = new ArrayList<>();
        if (this.currentState == this.primaryState) {
            if (this.primaryState.items.items.size() <= 0) {
                ToastUtil.showErrorMessage("目前没有图片，可以先去拍照");
            } else {
                // Copies crop states and adds the preview's live state for currentPath, because
                // that state is only stored in imageStates when the preview moves on.
                final Map states = new HashMap<>();
                states.putAll(this.imageStates);
                states.put(this.currentPath, this.previewView.cropState);
                showProgress(R.string.wait_);
                // The selection is copied into a LinkedHashMap so the background save sees a
                // snapshot in selection order even if folderCounts changes afterwards.
                final Map folderCounts = new LinkedHashMap<>();
                folderCounts.putAll(this.folderCounts);
                // When folderCounts is empty (it is cleared on leaving multi-select), this makes
                // the current image the only one saved. In multi-select only the selections are
                // saved, so an unselected previewed image is left out and the output order stays
                // the selection order.
                if (folderCounts.isEmpty()) {
                    folderCounts.put(this.currentPath, this.currentIndex);
                }
                UiHandler.runSafely(new Runnable() {
                    @Override
                    public final void run() {
                        InstaLikePickerAct.saveCroppedImages(InstaLikePickerAct.this, folderCounts, states, result);
                    }
                });
            }
        } else if (this.currentMedia instanceof VideoInfo2) {
            if (((VideoInfo2) this.currentMedia).duration > 16000.0F) {
                ToastUtil.showErrorMessage(String.format(getString(R.string.ui_mediapicker_video_duration_limit), String.valueOf(15)));
            } else {
                VideoInfo2 instaLikeVideo = (VideoInfo2) this.currentMedia;
                // autoplay and looping on the returned video both follow the "isInCameraGroup"
                // extra.
                instaLikeVideo.autoplay = this.inCameraGroup;
                instaLikeVideo.looping = this.inCameraGroup;
                result.add(this.currentMedia);
                if (result.size() > 0) {
                    Intent data = new Intent();
                    data.putExtra(SELECTED_KEY, result);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        }
        return true;
    }

    /**
     * Wires the inflated views. The coordinator's collapsible top part is the toolbar plus a
     * square preview as wide as the screen, and the grid fills the screen below the toolbar.
     */
    public static void initViews(final InstaLikePickerAct instance, Bundle savedInstanceState) {
        if (!instance.hasVideo) {
            instance.bottomBar.setVisibility(View.GONE);
        }
        // Example: 360 px wide screen at density 2 gives imageSize 96 + 360 = 456 px and
        // toolbarHeight 96 px.
        int imageSize = DisplayUtils.dpToPx(48.0F) + ViewUtils.getScreenWidth();
        int toolbarHeight = DisplayUtils.dpToPx(48.0F);
        instance.coordinator.setTopViewParam(imageSize, toolbarHeight);
        instance.imageContainer.getLayoutParams().height = ViewUtils.getScreenWidth();
        // The video player is inflated once into the same container as the crop preview and starts
        // hidden; the tab handlers swap their visibility.
        instance.videoPlayer = (VideoPlayerView) LayoutInflater.from(instance.context)
                .inflate(R.layout.ui_mediapicker_video_player_view, instance.imageContainer, false);
        instance.videoPlayer.pauseIcon.setAlpha(0.0F);
        instance.videoPlayer.animDuration = 200;
        instance.videoPlayer.dimAlpha = 0.0f;
        instance.videoPlayer.setOnClickListener(instance.videoPlayer);
        VideoPlayerView player = instance.videoPlayer;
        player.showCover = false;
        player.showControls = false;
        player.isFeedMode = false;
        instance.imageContainer.addView(instance.videoPlayer);
        instance.videoPlayer.setVisibility(View.GONE);
        instance.gridView.getLayoutParams().height = ViewUtils.getScreenHeight() - toolbarHeight;
        instance.gridAdapter = instance.new MediaGridAdapter();
        instance.gridView.setAdapter(instance.gridAdapter);
        // Both tab states share one adapter and one RecyclerView; switching tabs only swaps the
        // adapter's items.
        instance.primaryState.adapter = instance.secondaryState.adapter = instance.gridAdapter;
        instance.primaryState.recyclerView = instance.secondaryState.recyclerView = instance.gridView;
        // Coordinator height is top part plus grid; with the numbers above and a 640 px tall
        // screen, 456 + 640 - 96 = 1000 px.
        instance.coordinator.getLayoutParams().height = imageSize + ViewUtils.getScreenHeight() - toolbarHeight;
        instance.gridView.setCoordinatorListener(instance.coordinator);
        RecyclerView gridView = instance.gridView;
        // Collapses the top area when a drag that really moved ends idle with item 0 fully
        // visible; scrollDelta filters out state changes with no scroll in between.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            int scrollDelta = 0;

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A zero delta skips the check, so gestures that did not scroll never collapse the
                // top area.
                if (this.scrollDelta == 0) {
                    return;
                }
                this.scrollDelta = 0;
                if (newState == 0 && ((LinearLayoutManager) instance.gridView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
                    instance.coordinator.collapse();
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.scrollDelta = dy;
            }
        };
        gridView.addOnScrollListener(scrollListener);
        instance.setSupportActionBar(instance.toolbar);
        instance.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        instance.getSupportActionBar().setDisplayShowTitleEnabled(false);
        instance.toolbar.setNavigationOnClickListener(new BackClickListener(instance));

        Drawable drawable = instance.getResources().getDrawable(R.drawable.ic_chat_more);
        drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        instance.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        instance.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ui_mediapicker_select);
        // Four columns with 2 dp spacing; the spacing decoration is given the same span count and
        // must change with it.
        instance.gridLayoutManager = new GridLayoutManager(instance, 4);
        instance.gridLayoutManager.setRecycleChildrenOnDetach(true);
        instance.gridView.setLayoutManager(instance.gridLayoutManager);
        instance.gridView.addItemDecoration(new GridSpacingDecoration(DisplayUtils.dpToPx(2.0F), 4));
        if (instance.maxCount == 1) {
            instance.multiSelectButton.setVisibility(View.GONE);
        } else {
            instance.multiSelectButton.setVisibility(View.VISIBLE);
        }
        // Media loading is left to PickerReloadCallback after the read-storage permission check.
        PermissionChecker.requestIfNeeded(instance, false, true, new PickerReloadCallback(instance), null, "android.permission.READ_EXTERNAL_STORAGE");
        instance.imagesTab.setOnClickListener(new ImagesTabClickListener(instance));
        instance.videosTab.setOnClickListener(new VideosTabClickListener(instance));
        instance.titleView.setOnClickListener(new PickerTitleClickListener(instance));
        instance.multiSelectButton.setOnClickListener(new MultiSelectClickListener(instance));
    }

    public static void cancelAutoPlay(InstaLikePickerAct instance) {
        UiHandler.removeCallbacks(instance.autoPlayTask);
    }

    public static void onBackClick(InstaLikePickerAct instance, View view) {
        instance.onBackPressed();
    }

    /**
     * Restyles toolbar title text views that have text with font 3 and a fixed colour; the cast to
     * TextView relies on TitleViewFilter passing only text views. The Boolean result is always
     * true.
     */
    public static Boolean styleToolbarTitles(InstaLikePickerAct instance) {
        Iterator iterator = CollectionUtils.filterToList((Collection) ViewUtils.getAllChildren(instance.toolbar), (Fn) TitleViewFilter.instance).iterator();
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            TextView textView = (TextView) view;
            if (!TextUtils.isEmpty(textView.getText())) {
                textView.setTypeface(Fonts.getTypeface(3));
                textView.setTextColor(Color.parseColor("#f55a43"));
            }
        }
        return true;
    }

    /**
     * Crops each selected image with its saved crop state, writes it as a 95-quality JPEG temp
     * file, copies the source EXIF into it and adds a raw-level ImageInfo to result. An image that
     * fails logs, shows a toast and is skipped, so result can be shorter than positions or empty.
     */
    public static void saveCroppedImages(InstaLikePickerAct instance, Map positions, Map cropStates, ArrayList result) {
        // Iteration follows the map's key order, which onDoneSelected makes the selection order,
        // so results come back in that order.
        for (String path : (Set<String>) positions.keySet()) {
            FileOutputStream outputStream = null;
            try {
                // Paths without an entry in cropStates pass a null crop state to cropAndResize.
                Bitmap croppedImage = ThumbnailTask.cropAndResize(
                        instance, (CropImageView.CropState) cropStates.get(path), Uri.fromFile(new File(FileUtils3.toLocalPath(path))));

                File out = FileUtils3.createTempFile("jpg");
                outputStream = new FileOutputStream(out);
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                ExifCopier.copyExifAttributes(
                        Uri.parse(path).getPath(),
                        out.getAbsolutePath(),
                        false);
                outputStream.flush();
                Media image = new ImageInfo();
                image.description = "image/*";
                image.url = FileUtils3.toUrl(out.getPath());
                image.kind = ProcessingLevel.raw;
                result.add(image);
            } catch (FileNotFoundException e) {
                Logger.e("InstaLikePickerAct", e);
                ToastUtil.showErrorToast(R.string.ui_mediapicker_invalid_image);
            } catch (IOException e) {
                Logger.e("InstaLikePickerAct", e);
                ToastUtil.showErrorToast(R.string.ui_mediapicker_invalid_image);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        // Posts a FinishPickerRunnable with result after the loop, including when every image
        // failed.
        UiHandler.post(new FinishPickerRunnable(instance, result));
    }

    /**
     * Puts the current cell at the top edge of the grid.
     */
    public static void scrollToCurrent(InstaLikePickerAct instance) {
        instance.gridLayoutManager.scrollToPositionWithOffset(instance.currentIndex, 0);
    }

    public static void scrollToTop(InstaLikePickerAct instance) {
        instance.currentState.recyclerView.scrollToPosition(0);
    }

    /**
     * Replacing the image list also calls switchToImages, which shows the images tab and previews
     * its first item, even if the videos tab was showing.
     */
    public static void setImages(InstaLikePickerAct instance, List items) {
        instance.primaryState.items = new ResultHolder<>(
                CollectionUtils.mapToList((Collection) items, (Fn) PrimaryItemMapper.instance), null);
        instance.switchToImages();
    }

    /**
     * Maps raw image rows to picker folders; the holder's second argument is null here, as for
     * every holder built in this class.
     */
    public static ResultHolder toImageAlbums(List items) {
        return new ResultHolder<>(
                CollectionUtils.mapToList((Collection) items, (Fn) ImageFolderMapper.instance), null);
    }

    public static void setImageAlbums(InstaLikePickerAct instance, ResultHolder albumResults) {
        instance.primaryState.albumResults = albumResults;
    }

    /**
     * Only stores the video list; the grid shows it when the videos tab is next selected.
     */
    public static void setVideos(InstaLikePickerAct instance, List items) {
        instance.secondaryState.items = new ResultHolder<>(
                CollectionUtils.mapToList((Collection) items, (Fn) VideoItemMapper.instance), null);
    }

    public static ResultHolder toVideoAlbums(List items) {
        return new ResultHolder<>(
                CollectionUtils.mapToList((Collection) items, (Fn) VideoFolderMapper.instance), null);
    }

    public static void setVideoAlbums(InstaLikePickerAct instance, ResultHolder albumResults) {
        instance.secondaryState.albumResults = albumResults;
    }

    /**
     * One MediaPickerLoader feeds four pipelines from its subject: the image list, image albums
     * grouped by imageDirMapper, the video list, and video albums grouped by videoDirMapper, each
     * ending in its own loaded callback.
     */
    public static void loadMedia(InstaLikePickerAct instance) {
        MediaPickerLoader mediaPickerLoader = new MediaPickerLoader(instance, true, true);
        dWe imageSubject = mediaPickerLoader.subject;
        ImageRowsMapper imageListMapper = ImageRowsMapper.instance;
        OnSubscribeMap imageSource = new OnSubscribeMap<>(imageSubject, imageListMapper);
        Observable imageStream = Observable.unsafeCreate(imageSource);
        ThreadScheduler imageScheduler = ThreadScheduler.get();
        Observable scheduledImages = imageStream.subscribeOn(imageScheduler);
        // Both image pipelines subscribe on a ThreadScheduler; the two video pipelines are built
        // without subscribeOn.
        scheduledImages.subscribe(new ImagesLoadedCallback(instance));
        dWe imageAlbumSubject = mediaPickerLoader.subject;
        ImageRowsMapper imageAlbumListMapper = ImageRowsMapper.instance;
        OnSubscribeMap imageAlbumListSource = new OnSubscribeMap<>(imageAlbumSubject, imageAlbumListMapper);
        Observable imageAlbumListStream = Observable.unsafeCreate(imageAlbumListSource);
        ThreadScheduler imageAlbumScheduler = ThreadScheduler.get();
        Observable scheduledImageAlbums = imageAlbumListStream.subscribeOn(imageAlbumScheduler);
        Observable scheduledImageAlbumStream = scheduledImageAlbums;
        Observable groupedImages = MediaPickerLoader.albumsOf(imageDirMapper).apply(scheduledImageAlbumStream);
        ImageAlbumsMapper imageAlbumsMapper = ImageAlbumsMapper.instance;
        OnSubscribeMap imageAlbumSource = new OnSubscribeMap<>(groupedImages, imageAlbumsMapper);
        Observable.unsafeCreate(imageAlbumSource).subscribe(new ImageAlbumsLoadedCallback(instance));
        dWe videoSubject = mediaPickerLoader.subject;
        VideoRowsMapper videoListMapper = VideoRowsMapper.instance;
        OnSubscribeMap videoSource = new OnSubscribeMap<>(videoSubject, videoListMapper);
        Observable.unsafeCreate(videoSource).subscribe(new VideosLoadedCallback(instance));
        dWe videoAlbumSubject = mediaPickerLoader.subject;
        VideoRowsMapper videoAlbumListMapper = VideoRowsMapper.instance;
        OnSubscribeMap videoAlbumListSource = new OnSubscribeMap<>(videoAlbumSubject, videoAlbumListMapper);
        Observable videoAlbumListStream = Observable.unsafeCreate(videoAlbumListSource);
        Observable groupedVideos = MediaPickerLoader.albumsOf(videoDirMapper).apply(videoAlbumListStream);
        VideoAlbumsMapper videoAlbumsMapper = VideoAlbumsMapper.instance;
        OnSubscribeMap videoAlbumSource = new OnSubscribeMap<>(groupedVideos, videoAlbumsMapper);
        Observable.unsafeCreate(videoAlbumSource).subscribe(new VideoAlbumsLoadedCallback(instance));
        // The loader is started only after all four subscriptions are attached.
        instance.getSupportLoaderManager().initLoader(0, null, mediaPickerLoader);
    }

    public static void onImagesTabClick(InstaLikePickerAct instance, View view) {
        if (instance.currentState != instance.primaryState) {
            instance.switchToImages();
        }
    }

    /**
     * Switching to videos first turns multi-select off, clearing selections and crop states when
     * at least two images are loaded, then hides the preview and shows the player.
     */
    public static void onVideosTabClick(InstaLikePickerAct instance, View view) {
        if (instance.currentState != instance.secondaryState) {
            instance.mediaType = MediaType.VIDEOS;
            instance.setMultiSelect(false);
            instance.titleView.setText(instance.getString(R.string.ui_mediapicker_videos));
            instance.imagesTab.enable = false;
            instance.imagesTab.invalidate();
            instance.videosTab.enable = true;
            instance.videosTab.invalidate();
            instance.videoPlayer.setVisibility(View.VISIBLE);
            instance.multiSelectButton.setVisibility(View.GONE);
            instance.previewView.setVisibility(View.GONE);
            instance.currentState = instance.secondaryState;
            instance.gridAdapter.items = instance.secondaryState.items;
            instance.gridAdapter.notifyDataSetChanged();
            if (instance.secondaryState.items.items.size() > 0) {
                instance.currentIndex = 0;
                instance.currentPath = instance.secondaryState.items.items.get(0).url;
                instance.currentMedia = instance.secondaryState.items.items.get(0);
                instance.videoPlayer.bindItem(instance.secondaryState.items.items.get(0), -1);
                // Playback of the first video is delayed by 200 ms through autoPlayTask, which
                // switchToImages and cancelAutoPlay can cancel.
                UiHandler.postDelayedOn(instance, instance.autoPlayTask, 200L);
            }
        }
    }

    /**
     * Opens the album sheet for the current tab. The list view is created once and reused, while a
     * fresh adapter is set on each open; an already open dialog is dismissed first.
     */
    public static void showAlbumPopup(InstaLikePickerAct instance, View view) {
        if (instance.albumListView == null) {
            instance.albumListView = new RecyclerView(instance);
            instance.albumListView.setMinimumHeight(DisplayUtils.dpToPx(300.0F));
            LinearLayoutManager layoutManager = new LinearLayoutManager(instance);
            layoutManager.setRecycleChildrenOnDetach(true);
            instance.albumListView.setLayoutManager(layoutManager);
            instance.albumListView.setBackgroundColor(-1);
        }
        instance.albumAdapter = instance.new AlbumAdapter();
        instance.albumListView.setAdapter(instance.albumAdapter);
        instance.albumAdapter.albums = instance.currentState.albumResults;
        instance.albumAdapter.notifyDataSetChanged();
        if (instance.albumDialog != null) {
            instance.albumDialog.dismiss();
        }
        instance.albumDialog = new TopSheetDialog(instance);
        instance.albumDialog.setContentView(instance.albumListView);
        instance.albumDialog.show();
        instance.albumListView.scrollToPosition(0);
    }

    public static void onMultiSelectClick(InstaLikePickerAct instance, View view) {
        instance.setMultiSelect(!instance.multiSelect);
    }

    public static MediaPickerBaseAct.Folder toImageFolder(TaggedCollection album) {
        return MediaPickerBaseAct.Folder.fromFolder(album);
    }

    public static MediaPickerBaseAct.Folder toVideoFolder(TaggedCollection album) {
        return MediaPickerBaseAct.Folder.fromFolder(album);
    }

    /**
     * Final step of the image save; does nothing if the activity is already finishing. An empty
     * result shows an error toast and leaves the picker open.
     */
    public static void finishWithResult(InstaLikePickerAct instance, ArrayList result) {
        if (!instance.isFinishing()) {
            instance.dismissProgress();
            if (result.size() > 0) {
                Intent data = new Intent();
                data.putExtra(SELECTED_KEY, result);
                instance.setResult(Activity.RESULT_OK, data);
                instance.finish();
            } else {
                ToastUtil.showErrorToast(R.string.ui_mediapicker_selected_empty_error);
            }
        }
    }

    public static Boolean isTitleView(View view) {
        return view instanceof TitleTextView;
    }

    public static Media videoAsMedia(VideoInfo2 video) {
        return video;
    }

    public static boolean handleMenuItem(InstaLikePickerAct instance, MenuItem item) {
        return instance.onDoneSelected(item);
    }

    public static Media imageAsMedia(ImageInfo image) {
        return image;
    }

    /**
     * Lists albums with an extra first row: position 0 maps to a null folder, shown as the whole
     * list with the current tab's item count and first item, which setCurrentFolder takes as "no
     * folder".
     */
    final class AlbumAdapter extends ViewRecycleAdapter {
        ResultHolder<MediaPickerBaseAct.Folder> albums = new ResultHolder<>(new ArrayList<>(0), null);

        private AlbumAdapter() {
        }

        @Override
        public final void bindItemView(View view, Object item, int entityType, int position) {
            MediaPickerBaseAct.Folder album = (MediaPickerBaseAct.Folder) item;
            ((MediaPickerFolderView) view).bind(album, position == 0, InstaLikePickerAct.this.currentState.items.items.size(),
                    InstaLikePickerAct.this.currentState.items.items.size() > 0 ? InstaLikePickerAct.this.currentState.items.items.get(0) : null,
                    InstaLikePickerAct.this);
        }

        @Override
        public final View createItemView(ViewGroup group, int viewType) {
            return LayoutInflater.from(InstaLikePickerAct.this).inflate(R.layout.ui_mediapicker_folder_view, group, false);
        }

        @Override
        public final int getCount() {
            return this.albums.items.size() + 1;
        }

        @Override
        public final Object getItem(int position) {
            // Album rows are shifted by one; with 3 albums getCount is 4 and position 2 returns
            // albums[1].
            return position == 0 ? null : this.albums.items.get(position - 1);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }
    }

    /**
     * Binds one thumbnail cell per item of the current tab, reading the activity's cursor and
     * selection state on every bind.
     */
    final class MediaGridAdapter extends ViewRecycleAdapter {
        ResultHolder<Media> items = new ResultHolder<>(new ArrayList<>(0), null);

        private MediaGridAdapter() {
        }

        @Override
        public final void bindItemView(View view, Object item, int entityType, int position) {
            Media media = (Media) item;
            MediaItemView itemView = (MediaItemView) view;
            boolean multiSelect = InstaLikePickerAct.this.multiSelect;
            MediaPickerBaseAct.MediaPickerHost instance = InstaLikePickerAct.this;
            itemView.item = media;
            itemView.position = position;
            itemView.listener = instance;
            PutongApp.imageLoader.load(itemView.thumbnail, media.url);
            // The overlay marks only the current cell in both modes.
            if (instance.getCurrentIndex() == position) {
                itemView.overlay.setVisibility(View.VISIBLE);
            } else {
                itemView.overlay.setVisibility(View.GONE);
            }
            // Single-select shows a badge with position 0 on the current cell only; multi-select
            // shows a badge on every cell and numbers only the selected ones.
            if (!multiSelect) {
                if (instance.getCurrentIndex() == position) {
                    itemView.badge.setVisibility(View.VISIBLE);
                    itemView.badge.selected = true;
                    itemView.badge.invalidate();
                    itemView.badge.position = 0;
                    itemView.badge.invalidate();
                } else {
                    itemView.badge.setVisibility(View.INVISIBLE);
                    itemView.badge.selected = false;
                    itemView.badge.invalidate();
                }
            } else {
                itemView.badge.setVisibility(View.VISIBLE);
                // Badge number is the 1-based position of the url in folderCounts key order; e.g.
                // third selected gives 3.
                if (instance.getFolderCounts().containsKey(media.url)) {
                    itemView.badge.selected = true;
                    itemView.badge.invalidate();
                    // badges show the 1-based selection order
                    int orderIndex = new ArrayList<>(instance.getFolderCounts().keySet()).indexOf(itemView.item.url) + 1;
                    itemView.badge.position = orderIndex;
                    itemView.badge.invalidate();
                } else {
                    itemView.badge.selected = false;
                    itemView.badge.invalidate();
                }
            }
            if (media instanceof VideoInfo2) {
                VideoInfo2 vItem = (VideoInfo2) media;
                // Duration is read lazily, once per item, with FFmpegMediaMetadataRetriever in
                // milliseconds, the unit the 16000 limit checks compare against; it runs inside
                // the bind call.
                if (vItem.duration == 0.0f) {
                    FFmpegMediaMetadataRetriever mediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(FileUtils3.toLocalPath(media.url));
                        String duration = mediaMetadataRetriever.extractMetadata("duration");
                        // An empty metadata value leaves duration at 0, so it is read again on the
                        // next bind; a thrown error stores -1 so the failure is not retried.
                        if (!TextUtils.isEmpty(duration)) {
                            ((VideoInfo2) media).duration = Long.parseLong(duration);
                        }
                    } catch (Exception e) {
                        ((VideoInfo2) media).duration = -1.0f;
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                }
                // Negative duration means the read failed and shows the failure string in place of
                // a time.
                if (vItem.duration >= 0.0f) {
                    itemView.durationView.setText(MediaItemView.formatDuration((float) vItem.duration));
                } else {
                    itemView.durationView.setText(R.string.default_failure);
                }
                itemView.durationView.setVisibility(View.VISIBLE);
            } else {
                itemView.durationView.setVisibility(View.GONE);
            }
        }

        @Override
        public final View createItemView(ViewGroup group, int viewType) {
            return LayoutInflater.from(InstaLikePickerAct.this).inflate(R.layout.ui_mediapicker_media_item_view, group, false);
        }

        @Override
        public final int getCount() {
            return this.items.items.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.items.items.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }
    }

    enum MediaType {
        IMAGES,
        VIDEOS
    }

    /** This activity, as the video player's inflater takes it. */
    public final Context context = this;

    /**
     * Passes the label through the base class's wrapTitle before it becomes the done action's
     * title.
     */
    public final String formatLabel(String label) {
        return wrapTitle(label);
    }

    /**
     * Alias of setImages, so it also switches to the images tab.
     */
    public static void setImageList(InstaLikePickerAct instance, List items) {
        setImages(instance, items);
    }

    public static void setImageAlbum(InstaLikePickerAct instance, ResultHolder albumResults) {
        setImageAlbums(instance, albumResults);
    }

    public static void setVideoAlbum(InstaLikePickerAct instance, ResultHolder albumResults) {
        setVideoAlbums(instance, albumResults);
    }

    /**
     * Alias of toImageAlbums.
     */
    public static ResultHolder createImageRecords(List items) {
        return toImageAlbums(items);
    }
}
