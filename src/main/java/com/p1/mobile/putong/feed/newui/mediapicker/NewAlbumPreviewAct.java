/*
 * Shows a full-screen pager of album pictures in which the user can mark pictures as selected,
 * crop the current one and confirm the choice. The constructor subscribes to the first
 * SelectionState that SelectionStore emits. onSelectionLoaded then builds mediaList from the
 * current folder or the default album, skipping videos, and installs the click handlers, the pager
 * adapter and the thumbnail adapter. The shared state's selected list drives the checkbox, the
 * thumbnail strip and the confirm button, and changes are pushed back through
 * SelectionStore.update. Leaving the screen either runs confirmSelection, which writes the
 * prepared result to the store before finishing, or finishes with RESULT_OK, depending on
 * DeviceCheck.isNewAlbumEnabled.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import lib.FeedConstants;
import app.model.IconButton;
import app.model.MediaItem;
import lib.MediaPagerBase;
import app.model.MediaRecyclerView;
import app.model.MomentPager;
import lib.ObserveOperator;
import app.model.EventType2;
import lib.RecyclerAdapter;
import lib.ReleasableView;
import lib.SelectCheckBox;
import lib.SelectionItemAction;
import lib.SelectionState;
import lib.SelectionStore;
import lib.ThumbnailView;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.VideoItem;
import lib.VideoSupport;
import app.model.ViewUtils;
import lib.ZoomImageView;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import app.model.ResultSubscriber;
public class NewAlbumPreviewAct extends PutongAct {
    private PreviewPagerAdapter pagerAdapter;
    /**
     * Created in onSelectionLoaded; its rows are the selected items, not the album pages.
     */
    ThumbnailAdapter thumbAdapter;
    public AlbumTitleView confirmButton;
    public IconButton topBar;
    public ImageView editButton;
    public MomentPager viewPager;
    public AlbumTitleView originalButton;
    public SelectCheckBox checkBox;
    public LinearLayout bottomBar;
    public MediaRecyclerView thumbList;
    /**
     * Read from the intent; it picks the starting page and the checkbox state shown first.
     */
    private MediaItem selectedMedia;
    /**
     * Pager pages in page order, so viewPager.getCurrentItem() indexes straight into it;
     * onSelectionLoaded replaces the whole list.
     */
    ArrayList<MediaItem> mediaList = new ArrayList<>();
    /**
     * Placeholder until the store emits; afterwards it is the emitted state, mutated here and
     * republished with SelectionStore.update.
     */
    SelectionState selection = new SelectionState();
    private int maxCount = 1;
    /**
     * Stays -1 when selectedMedia is not among the previewed pictures.
     */
    private int startIndex = -1;
    /**
     * Flipped by toggleBars as soon as an animation starts, not when it ends.
     */
    private boolean barsHidden = false;

    @Override
    public final String pageId() {
        return "p_camera_album_picture_preview";
    }

    public NewAlbumPreviewAct() {
        this.bottomContainer = true;
        this.addOnCreateListener(savedState -> {
            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().ˊ();
            }
        });
        // Counts every RESUME, so returning from the cropper is tracked again as a preview show.
        this.lifecycleEvents().subscribe(new ResultSubscriber<>(ErrorTrace.of(new Exception()), event -> {
            if (event == EventType2.RESUME) {
                PutongApp.tracker.track(true, "Content.Preview.Show", false, new Object[0]);
            }
        }));

        // take(1) loads only the first state, so the store updates this screen makes later do not
        // rerun onSelectionLoaded and rebuild the pages.
        Observable<SelectionState> selectionObservable =
                this.bindToLifecycle(SelectionStore.observe())
                        .take(1);
        Observable<SelectionState> loadedObservable =
                selectionObservable.lift(ObserveOperator.instance());
        loadedObservable.subscribe(new ResultSubscriber<>(ErrorTrace.of(new Exception()), this::onSelectionLoaded));
    }

    /**
     * Both extras are read back in onActCreate; the media item travels as a Serializable extra.
     */
    public static Intent newIntent(Context context, int maxCount, MediaItem selectedMedia) {
        Intent i = new Intent(context, NewAlbumPreviewAct.class);
        i.putExtra("selectedMedia", selectedMedia);
        i.putExtra("maxCount", maxCount);
        return i;
    }

    /**
     * The extras are read before calling the base implementation, so maxCount and selectedMedia
     * are already set when it runs; maxCount falls back to 1 when the extra is missing.
     */
    @Override
    public final void onActCreate(Bundle savedState) {
        this.maxCount = this.getIntent().getIntExtra("maxCount", 1);
        this.selectedMedia = (MediaItem) this.getIntent().getSerializableExtra("selectedMedia");
        super.onActCreate(savedState);
    }

    /**
     * Shows progress, runs SelectionItemAction on each selected item, then waits for
     * prepareResult; onResult hides the progress, stores the result and finishes.
     */
    private void confirmSelection() {
        this.act().showProgress(FeedConstants.string.processing);
        if (this.selection != null) {
            final SelectionState state = this.selection;
            if (!CollectionUtils.isEmpty(state.selected)) {
                CollectionUtils.forEach(state.selected, new SelectionItemAction(state));
            }

            state.prepareResult(this.act())
                    .subscribe(new ResultSubscriber<>(ErrorTrace.of(new Exception()), this::onResult));
        }
    }

    /**
     * With the new album enabled, items are matched by isSame rather than by equals through
     * contains.
     */
    private void updateChecked(MediaItem item) {
        boolean isChecked;
        if (DeviceCheck.isNewAlbumEnabled()) {
            isChecked = CollectionUtils.indexOf(this.selection.selected, other -> other.isSame(item)) >= 0;
        } else {
            isChecked = this.selection.selected.contains(item);
        }

        this.checkBox.setChecked(isChecked);
    }

    @Override
    public final boolean isImmersive() {
        return !DeviceCheck.isLegacyDevice() && !VideoSupport.isEnabled();
    }

    @Override
    public final boolean hasPageIndicator() {
        return this.pageIndicator;
    }

    /**
     * Behaves the same as the edit button handler, onBackClick.
     */
    @Override
    public void onBackPressed() {
        if (DeviceCheck.isNewAlbumEnabled()) {
            this.confirmSelection();
        } else {
            this.setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * @return false when the maximum count is already reached, true otherwise
     */
    private boolean updateSelection(MediaItem item, boolean isSelected, ArrayList<MediaItem> selection, int maxCount) {
        // Every caller passes this.selection.selected as the list, which is why the shared state
        // is what gets republished. A deselect always returns true. A select is refused only when
        // the list is full and the item is not already in it. For example, with maxCount 9 and 9
        // items selected, checking a tenth item shows the toast and returns false, while
        // re-checking one of the nine returns true and adds nothing.
        boolean accepted;
        if (!isSelected) {
            if (DeviceCheck.isNewAlbumEnabled()) {
                selection.remove(CollectionUtils.find(selection, other -> other.isSame(item)));
            } else {
                selection.remove(item);
            }
            SelectionStore.update(this.selection);
            accepted = true;
        } else if (maxCount == selection.size()
                && (DeviceCheck.isNewAlbumEnabled()
                        ? CollectionUtils.indexOf(selection, other -> other.isSame(item)) == -1
                        : !selection.contains(item))) {
            ToastUtil.show(String.format(act().getString(FeedConstants.string.max_select_hint), maxCount));
            accepted = false;
        } else {
            final boolean doesNotExist =
                    DeviceCheck.isNewAlbumEnabled() ?
                            CollectionUtils.indexOf(selection, other -> other.isSame(item)) == -1 :
                            !selection.contains(item);

            if (doesNotExist) {
                selection.add(item);
                SelectionStore.update(this.selection);
            }
            accepted = true;
        }

        // The thumbnail strip is hidden whenever nothing is selected.
        ViewUtils.setVisible(this.thumbList, this.selection.selected.size() != 0);

        return accepted;
    }

    @Override
    public final void onCropResult(String path) {
        // The cropped image belongs to the page currently shown, since onCropClick launched the
        // cropper for that page.
        MediaItem media = this.mediaList.get(this.viewPager.getCurrentItem());
        if (!this.selection.selected.contains(media)) {
            // updateSelection's return value is ignored here, unlike in onCheckClick.
            this.updateSelection(media, true, this.selection.selected, this.maxCount);
        }
        this.checkBox.setChecked(true);
        // The crop is keyed by the media path. The flag is true whenever the selection size is not
        // exactly 1 at this point.
        final SelectionState.CropInfo cropped =
                new SelectionState.CropInfo(TimeUtil.toUri(path), this.selection.selected.size() != 1);
        this.selection.crops.put(media.path, cropped);

        // Pages are tagged with their MediaItem in instantiateView, which is how the visible image
        // is found. Reloading it through displayPath with the updated state refreshes the picture.
        ZoomImageView imageView = (ZoomImageView) this.viewPager.findViewWithTag(media);
        PutongApp.imageLoader.loadImage(imageView, SelectionStore.displayPath(this.selection, media.path));
        this.updateButtons();
    }

    /**
     * Confirm is clickable only with at least one selected item, and the thumbnails are rebound
     * because selection changes alter their rows.
     */
    private void updateButtons() {
        boolean buttonsEnabled = this.selection.selected.size() > 0;
        this.confirmButton.setClickable(buttonsEnabled);
        this.confirmButton.setTextColor(
                this.getResources().getColor(
                        buttonsEnabled
                                ? FeedConstants.color.text_enabled
                                : FeedConstants.color.text_disabled));

        this.thumbAdapter.notifyDataSetChanged();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(FeedConstants.layout.act_album_preview, container, false);
        ViewGroup root = (ViewGroup) view;
        this.viewPager = (MomentPager) root.getChildAt(0);

        // header
        this.topBar = (IconButton) root.getChildAt(1);
        this.editButton = (ImageView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        this.confirmButton = (AlbumTitleView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);

        // footer
        this.bottomBar = (LinearLayout) root.getChildAt(2);
        this.thumbList = (MediaRecyclerView) ((ViewGroup) root.getChildAt(2)).getChildAt(0);
        this.originalButton =
                (AlbumTitleView) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(0);
        this.checkBox =
                (SelectCheckBox) ((ViewGroup) ((ViewGroup) root.getChildAt(2)).getChildAt(1)).getChildAt(1);

        return view;
    }

    /**
     * A null state is ignored and leaves the screen unwired.
     */
    private void onSelectionLoaded(SelectionState state) {
        if (state != null) {
            this.selection = state;
            // finish() does not return early; the wiring below still runs, with mediaList left as
            // it was.
            if (this.selection.currentFolder == null && CollectionUtils.isEmpty(this.selection.defaultAlbum.items)) {
                this.finish();
            } else {
                this.mediaList = new ArrayList<>();
                CollectionUtils.forEach(
                        (this.selection.currentFolder != null
                                ? this.selection.currentFolder.album
                                : this.selection.defaultAlbum).items,
                        this::addIfNotVideo);
                // indexOf uses equals, so a selectedMedia that matches nothing, or that is a
                // video, leaves startIndex at -1.
                this.startIndex = this.mediaList.indexOf(this.selectedMedia);
            }
            ViewUtils.setOnClick(this.confirmButton, this::onConfirmClick);
            this.editButton.setOnClickListener(this::onBackClick);
            ViewUtils.setOnClick(this.originalButton, this::onCropClick);
            this.checkBox.setOnClickListener(this::onCheckClick);
            this.thumbAdapter = new ThumbnailAdapter();
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.thumbList.setLayoutManager(manager);
            this.thumbList.setAdapter(this.thumbAdapter);
            ViewUtils.setVisible(this.thumbList, this.selection.selected.size() != 0);
            this.bottomBar.setVisibility(View.VISIBLE);
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Keeps the checkbox in step with the page now shown. The rebinding moves the
                    // selectedMark to that page's thumbnail.
                    MediaItem item = NewAlbumPreviewAct.this.mediaList.get(position);
                    if (NewAlbumPreviewAct.this.selection.selected != null) {
                        NewAlbumPreviewAct.this.updateChecked(item);
                    }
                    NewAlbumPreviewAct.this.thumbAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            });
            this.pagerAdapter = new PreviewPagerAdapter();
            this.viewPager.setAdapter(this.pagerAdapter);
            this.thumbAdapter.notifyDataSetChanged();
            // The first checkbox state comes from selectedMedia, not from page 0, which matters
            // when startIndex is -1.
            this.updateChecked(this.selectedMedia);
            this.pagerAdapter.notifyDataSetChanged();
            // The pager already starts at page 0, so only a positive index needs a jump; -1 also
            // stays on page 0.
            if (this.startIndex > 0) {
                this.viewPager.setCurrentItem(this.startIndex);
            }
            this.updateButtons();
        }
    }

    // videos are not shown in the picture preview
    private void addIfNotVideo(MediaItem item) {
        // Skipping videos means mediaList positions can differ from positions in the album's item
        // list.
        if (!(item instanceof VideoItem)) {
            this.mediaList.add(item);
        }
    }

    /**
     * Confirm and the checkbox are disabled so the selection cannot change while the result is
     * prepared. Only this path sets completed; back and edit leave it unchanged.
     */
    private void onConfirmClick(View view) {
        this.confirmButton.setEnabled(false);
        this.checkBox.setEnabled(false);
        PutongApp.tracker.track(true, "PreviewPage.Complete.Click", false, new Object[0]);
        this.selection.completed = true;
        this.confirmSelection();
    }

    private void onBackClick(View view) {
        // Same branching as onBackPressed.
        if (DeviceCheck.isNewAlbumEnabled()) {
            this.confirmSelection();
        } else {
            this.setResult(RESULT_OK);
            this.finish();
        }
    }

    private void onCropClick(View view) {
        // Cropping selects the current item, so it is refused when the cap is reached and this
        // item is not checked.
        int size = this.selection.selected.size();
        if (size >= this.maxCount && !this.checkBox.isChecked()) {
            ToastUtil.show(String.format(this.act().getString(FeedConstants.string.max_select_hint), this.maxCount));
        } else {
            MediaItem item = this.mediaList.get(this.viewPager.getCurrentItem());
            String path = TimeUtil.toFilePath(SelectionStore.displayPath(this.selection, item.path));
            // inJustDecodeBounds reads only the image size into options, without loading pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sampleSize = TimeUtil.sampleSize(options, ViewUtils.screenWidth(), ViewUtils.screenHeight());
            // Both sampled sides must stay under 4096. For example, 8000x6000 with a sample size
            // of 2 becomes 4000x3000 and passes, while with a sample size of 1 it is refused.
            if (options.outWidth / sampleSize < 4096 && options.outHeight / sampleSize < 4096) {
                // freeAspect is false only when maxCount is 9 and either nothing is selected or
                // the single selected item is this one; any other count or cap allows a free
                // aspect ratio.
                boolean freeAspect = this.maxCount != 9 || this.selection.selected.size() > 1
                        || this.selection.selected.size() == 1 && !this.selection.selected.contains(item);
                this.startActivityForResult(
                        NewAlbumCropperAct.newIntent(this, path, options.outWidth, options.outHeight, freeAspect),
                        24576);
            } else {
                ToastUtil.show(FeedConstants.string.image_too_large);
            }
        }
    }

    private void onCheckClick(View view) {
        // isChecked is read as the state the user asks for. When updateSelection refuses it, the
        // box is set back to its previous state.
        MediaItem item = this.mediaList.get(this.viewPager.getCurrentItem());
        // Oversized pictures can never be selected here; the box is forced off.
        if (TimeUtil.isOversized(item.path)) {
            ToastUtil.show(FeedConstants.string.image_too_large);
            this.checkBox.setChecked(false);
        } else {
            if (this.checkBox.isChecked()) {
                if (!this.updateSelection(item, true, this.selection.selected, this.maxCount)) {
                    this.checkBox.setChecked(false);
                }
            } else if (!this.updateSelection(item, false, this.selection.selected, this.maxCount)) {
                this.checkBox.setChecked(true);
            }
            this.updateButtons();
        }
    }

    /**
     * The prepared list replaces the selection before it is published, so the store holds exactly
     * what the result step returned.
     */
    private void onResult(ArrayList<MediaItem> result) {
        this.act().hideProgress();
        this.selection.selected = result;
        SelectionStore.update(this.selection);
        this.finish();
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final class ThumbnailAdapter extends RecyclerAdapter {

        ThumbnailAdapter() {}

        /**
         * Rows are the selected items. The mark shows on the thumbnail matching the page currently
         * in the pager.
         */
        @Override
        public final void bindView(View itemView, Object object, int variant, int position) {
            MediaItem item = (MediaItem) object;
            ThumbnailView view = (ThumbnailView) itemView;
            MediaItem selected = NewAlbumPreviewAct.this.mediaList.get(NewAlbumPreviewAct.this.viewPager.getCurrentItem());

            String path = SelectionStore.displayPath(NewAlbumPreviewAct.this.selection, item.path);
            boolean isWhooping = selected.isSame(item);
            PutongApp.imageLoader.loadThumbnail(view.image, path);
            ViewUtils.setVisible(view.selectedMark, isWhooping);
            view.setOnClickListener(v -> {
                // Tapping jumps to the matching page without smooth scrolling. An item that is not
                // among the previewed pictures finds no match and does nothing.
                MediaItem match = CollectionUtils.find(NewAlbumPreviewAct.this.mediaList, other -> other.isSame(item));
                if (match != null) {
                    NewAlbumPreviewAct.this.viewPager.setCurrentItem(NewAlbumPreviewAct.this.mediaList.indexOf(match), false);
                }
            });
        }

        @Override
        public final View createItemView(ViewGroup parent, int variant) {
            return LayoutInflater.from(NewAlbumPreviewAct.this).inflate(FeedConstants.layout.item_album_thumbnail, parent, false);
        }

        /**
         * Counts the selected items, not the pages, so the strip shrinks and grows with the
         * selection.
         */
        @Override
        public final int itemCount() {
            return NewAlbumPreviewAct.this.selection.selected.size();
        }

        @Override
        public final Object getItem(int i) {
            return NewAlbumPreviewAct.this.selection.selected.get(i);
        }
    }

    /**
     * Uses each page's MediaItem as the pager key object. The same item is set as the page view's
     * tag, so isViewFromObject, destroyView and onCropResult can all find a page by its item.
     */
    public final class PreviewPagerAdapter extends MediaPagerBase {

        PreviewPagerAdapter() {}

        @Override
        public final int getCount() {
            return NewAlbumPreviewAct.this.mediaList.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view.getTag().equals(object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // Position follows the item's index in mediaList, which onSelectionLoaded may replace.
            return NewAlbumPreviewAct.this.mediaList.indexOf(object);
        }

        @Override
        public final Object instantiateView(ViewGroup container, int i) {
            MediaItem item = NewAlbumPreviewAct.this.mediaList.get(i);
            ZoomImageView img = (ZoomImageView) LayoutInflater.from(NewAlbumPreviewAct.this)
                    .inflate(FeedConstants.layout.item_album_preview_image, container, false);
            img.setBackgroundColor(NewAlbumPreviewAct.this.getResources().getColor(FeedConstants.color.preview_background));
            // Every page tap toggles both bars through the shared barsHidden flag.
            img.setOnViewTapListener((view, x, y) -> toggleBars(view, x, y));
            container.addView(img);
            img.setTag(item);
            PutongApp.imageLoader.loadImage(img, SelectionStore.displayPath(NewAlbumPreviewAct.this.selection, item.path));

            // The item, not the view, is returned as the page key.
            return item;
        }

        @Override
        public final void destroyView(ViewGroup container, int position, Object object) {
            // The view is found by its tag. Releasable views are released, then the tag is cleared
            // so later tag lookups cannot return a removed page.
            View view = container.findViewWithTag(object);
            if (view instanceof ReleasableView) {
                ((ReleasableView) view).release(true);
            }
            if (view != null) {
                view.setTag(null);
                container.removeView(view);
            }
        }

        // listener: a tap slides the top and bottom bars out, the next tap slides them back in

        private void toggleBars(View v, float x, float y) {
            // Hiding slides the bottom bar down and the top bar up by their current heights over
            // 250 ms, and sets them GONE when the slide ends. Showing reverses this and sets them
            // VISIBLE when it starts, so the slide-in can be seen.
            if (!NewAlbumPreviewAct.this.barsHidden) {
                final View bottomBarView = NewAlbumPreviewAct.this.bottomBar;
                ObjectAnimator animator = ObjectAnimator.ofFloat(bottomBarView, "translationY",
                        0, bottomBarView.getHeight());
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomBarView.setVisibility(View.GONE);
                    }
                });
                animator.start();

                final View topBarView = NewAlbumPreviewAct.this.topBar;
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(topBarView, "translationY",
                        0, -topBarView.getHeight());
                animator2.setDuration(250);
                animator2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        topBarView.setVisibility(View.GONE);
                    }
                });
                animator2.start();

                // Set right away, so a quick second tap starts the reverse animation at once.
                NewAlbumPreviewAct.this.barsHidden = true;
            } else {
                final View bottomBarView = NewAlbumPreviewAct.this.bottomBar;
                ObjectAnimator animator = ObjectAnimator.ofFloat(bottomBarView, "translationY",
                        bottomBarView.getHeight(), 0);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        bottomBarView.setVisibility(View.VISIBLE);
                    }
                });
                animator.start();

                final View topBarView = NewAlbumPreviewAct.this.topBar;
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(topBarView, "translationY",
                        -topBarView.getHeight(), 0);
                animator2.setDuration(250);
                animator2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        topBarView.setVisibility(View.VISIBLE);
                    }
                });
                animator2.start();

                NewAlbumPreviewAct.this.barsHidden = false;
            }
        }
    }
}
