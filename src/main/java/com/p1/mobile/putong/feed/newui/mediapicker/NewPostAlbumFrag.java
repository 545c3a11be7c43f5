/*
 * Drives a four-column media picker grid for a new post: a MediaLoader feeds the full media list
 * into the grid and, grouped into albums, into a slide-in album list whose choice swaps the list
 * the grid shows. Taps go through onItemClick, which keeps selection.selectedItems and the
 * selectedIndexes map in step and redraws only the cells whose state changed. After each change
 * refreshSelection tags the chosen items with stats and pushes a copy to resultCallback. State
 * arriving from SelectionStore, or passed to syncSelection, rebuilds or prunes the same two
 * structures.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.feed.newui.mediapicker.post.NewPostAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.AlbumListAdapter;
import l.AlbumPanel;
import app.model.AlbumTitleView;
import l.AnimatorUtil;
import app.model.CollectionUtil;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import l.FeedPost;
import app.model.ItemList;
import app.model.ListMeta;
import l.MediaBucket;
import app.model.MediaGridAdapter;
import app.model.MediaItem;
import l.MediaLoader;
import app.model.MediaRecyclerView;
import app.model.MediaStats;
import com.p1.mobile.putong.R;
import l.ResultSubject;
import l.SelectionHost;
import l.SelectionItemAction;
import l.SelectionState;
import l.SelectionStore;
import l.SpacingDecoration;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.UiHandler;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
/**
 * Passed as the SelectionHost to MediaGridAdapter, which can reach the selection indexes, the
 * current video and click handling through that interface.
 */
public class NewPostAlbumFrag extends PutongFrag implements SelectionHost {
    /**
     * These views are assigned by child position in onFragCreateView, not by id.
     */
    public MediaRecyclerView mediaRecycler;
    public AlbumPanel albumPanel;
    public LinearLayout overlay;
    public AlbumTitleView titleView;
    public ImageView arrowIcon;

    // result
    public ResultSubject<ArrayList<MediaItem>> resultCallback;

    /**
     * Kept in a field because it is built in onFragActivityCreated and reused by nothing else; the
     * grid has four columns.
     */
    private GridLayoutManager gridManager;

    /**
     * Upper bound on selected items; replaced from the fragment arguments in onFragCreate.
     */
    public int maxCount = 9;
    private MediaGridAdapter mediaAdapter;
    private AlbumListAdapter albumAdapter;
    private SpacingDecoration spacingDecoration;
    /**
     * Latest album list from the loader, starting empty; kept here because the album adapter is
     * created lazily and must be filled with whatever already arrived.
     */
    private ItemList<MediaPickerBaseAct.Album> mediaSource = new ItemList<>(new ArrayList<>(0), ListMeta.defaults());
    /**
     * Maps an item's path or uri to its position in selection.selectedItems; new taps key by path,
     * while the SelectionStore rebuild keys by uri when one exists, which is why lookups try both.
     */
    public Map<String, Integer> selectedIndexes = new LinkedHashMap<>();
    /**
     * One SelectionState shared with both adapters, so changes here show up in the grid and album
     * list after a notify.
     */
    public SelectionState selection = new SelectionState();

    public NewPostAlbumFrag() {
        // The bundle callback starts the media loader; the second callback clears the shared
        // SelectionStore.
        bindLifecycle(bundle -> setupLoader((Bundle) bundle), () -> SelectionStore.set(null));

        // Only non-null states pass the filter, so clearing the store does not trigger a rebuild.
        Observable source = bindToLifecycle(SelectionStore.observe());
        OnSubscribeFilter filter = new OnSubscribeFilter<>(source, state -> state != null);
        Observable nonNull = Observable.unsafeCreate(filter);
        String trace = ErrorTrace.trace(new Exception());
        // Rebuild the selection indexes whenever a selection state is delivered
        nonNull.subscribe(new ResultSubscriber(trace, state -> {
            selectedIndexes.clear();
            CollectionUtil.forEach(selection.selectedItems, item -> {
                MediaItem media = (MediaItem) item;
                if (media.uri != null) {
                    selectedIndexes.put(media.uri, selection.selectedItems.indexOf(media));
                } else {
                    selectedIndexes.put(media.path, selection.selectedItems.indexOf(media));
                }
            });
            // A full redraw follows because any cell's badge number may have changed.
            mediaAdapter.notifyDataSetChanged();
            refreshSelection();
        }));
    }

    @Override
    public final View onFragCreateView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.new_post_album_frag, container, false);

        // Relies on the layout's child order: the first child holds the grid then the album panel,
        // the second is the overlay bar holding the title then the arrow; reordering the layout
        // breaks these casts.
        mediaRecycler = (MediaRecyclerView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        albumPanel = (AlbumPanel) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        overlay = (LinearLayout) root.getChildAt(1);
        titleView = (AlbumTitleView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        arrowIcon = (ImageView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);

        return root;
    }

    @Override
    public final void onFragActivityCreated(Bundle savedState) {
        super.onFragActivityCreated(savedState);

        gridManager = new GridLayoutManager(getParentAct(), 4);
        gridManager.ˊॱ = true;

        mediaRecycler.setLayoutManager(gridManager);
        spacingDecoration = new SpacingDecoration(DisplayUtils.dpToPx(2.0F), 4);
        mediaRecycler.addItemDecoration(spacingDecoration);

        // The adapter receives maxCount as it stands at this call, after onFragCreate has read the
        // arguments.
        mediaAdapter = new MediaGridAdapter(this, selection, maxCount);
        mediaRecycler.setAdapter(mediaAdapter);

        overlay.setOnClickListener(v -> toggleAlbumList(v));

        // Tapping the panel itself slides it down and hides it.
        albumPanel.setOnClickListener(v -> showAlbumPanel());
    }

    @Override
    public final void onFragCreate(Bundle savedState) {
        super.onFragCreate(savedState);

        Bundle args = getArguments();

        if (args != null) {
            // If arguments exist but lack this key, getInt returns 0, so maxCount becomes 0
            // instead of keeping 9.
            maxCount = args.getInt("extra_image_count");
        }
    }

    public void setupLoader(Bundle savedState) {
        MediaLoader loader = new MediaLoader(getParentAct(), true, true);

        Observable results = loader.results;
        // Both streams drop consecutive identical results, so an unchanged reload does not reset
        // the grid.
        Observable mediaOperator = results.lift(OperatorDistinctUntilChanged.instance());
        Observable media = mediaOperator;
        String trace = ErrorTrace.trace(new Exception());
        media.subscribe(new ResultSubscriber(trace, list -> {
            selection.allMedia = new ItemList<>(CollectionUtil.map((List) list, item -> item), null);
            // The grid is pointed at the full list only while no album is chosen, so a reload does
            // not pull the user out of an open album.
            if (selection.currentAlbum == null) {
                titleView.setText(R.string.all_media);
                mediaAdapter.items = selection.allMedia;
                mediaAdapter.notifyDataSetChanged();
            }
        }));

        Observable albumResults = loader.results;
        Observable albumOperator = albumResults.lift(OperatorDistinctUntilChanged.instance());
        Observable albumInput = albumOperator;
        // A second subscription on the same results groups items into buckets by media type and
        // turns each bucket into an Album.
        Observable buckets = (Observable) MediaLoader.groupIntoAlbums(MediaPickerBaseAct.MEDIA_TYPE).apply(albumInput);
        OnSubscribeMap toAlbums = new OnSubscribeMap<>(buckets, list -> new ItemList<>(
                CollectionUtil.map((List) list, bucket -> MediaPickerBaseAct.Album.from((MediaBucket) bucket)), null));
        Observable albums = Observable.unsafeCreate(toAlbums);
        String albumTrace = ErrorTrace.trace(new Exception());
        albums.subscribe(new ResultSubscriber(albumTrace, albumList -> {
            mediaSource = (ItemList) albumList;
            // Before the album list has first been opened there is no adapter; the list is then
            // picked up from mediaSource when it is created.
            if (albumAdapter != null) {
                albumAdapter.albums = mediaSource;
                albumAdapter.notifyDataSetChanged();
            }
        }));

        // Init loader
        getParentAct().getSupportLoaderManager().initLoader(0, null, loader);
        // Subscriptions are set up before the loader starts, and the album panel starts hidden.
        ViewUtils.setVisible(albumPanel, false);
    }

    @Override
    public final Map<String, Integer> getSelectedIndexes() {
        return selectedIndexes;
    }

    @Override
    public final Frag asFrag() {
        return this;
    }

    @Override
    public final FeedPost getCurrentItem() {
        return (FeedPost) selection.video;
    }

    /**
     * Expects a non-empty list; get(0) throws on an empty one. refreshSelection only calls it with
     * a one-element list.
     */
    private static void markFirstVideo(List<MediaItem> items) {
        MediaItem head = items.get(0);

        if (head instanceof FeedPost) {
            FeedPost video = (FeedPost) head;
            video.leading = true;
            video.exclusive = true;
        }
    }

    /**
     * Branch order matters: deselect the current video first, then deselect by path or uri key,
     * then refuse when full, else add; the limit check comes after removal so a full selection can
     * still be shrunk.
     */
    @Override
    public final void onItemClick(MediaItem item, int position) {
        FeedPost lastSelected = (FeedPost) selection.video;

        // The video's uri is converted to a file path and compared with the tapped item's path.
        if (lastSelected != null
                && !TextUtils.isEmpty(lastSelected.uri)
                && TextUtils.equals(item.path, TimeUtil.toFilePath(((FeedPost) selection.video).uri))) {
            selection.video = null;
        } else if (selectedIndexes.containsKey(item.path)) {
            toggleSelection(item, position, false);
        } else if (selectedIndexes.containsKey(item.uri)) {
            toggleSelection(item, position, true);
        } else if (selectedIndexes.size() == maxCount) {
            ToastUtil.show(R.string.image_limit_reached);
            return;
        } else {
            // A new item gets the next index, e.g. with two selected it is stored as 2.
            selectedIndexes.put(item.path, selection.selectedItems.size());
            selection.selectedItems.add(item);

            // Going from empty to one selection redraws the whole grid; later additions redraw
            // only the tapped cell.
            if (selection.selectedItems.size() == 1) {
                mediaAdapter.notifyDataSetChanged();
            } else {
                mediaAdapter.notifyItemChanged(position);
            }
        }

        refreshSelection();
    }

    /**
     * isThumb picks whether the item was found under its uri or its path.
     */
    private void toggleSelection(MediaItem item, int position, boolean isThumb) {
        String key = isThumb ? item.uri : item.path;

        selectedIndexes.remove(key);
        // Both passes compare ignoring case, removing any selected item whose path or uri matches
        // the key.
        CollectionUtil.removeIf(selection.selectedItems, selected -> key.equalsIgnoreCase(((MediaItem) selected).path));
        CollectionUtil.removeIf(selection.selectedItems, selected -> key.equalsIgnoreCase(((MediaItem) selected).uri));

        if (CollectionUtil.isEmpty(selection.selectedItems)) {
            mediaAdapter.notifyDataSetChanged();
        } else {
            // The removed key is recorded so its cell is redrawn without a badge.
            HashMap<String, MediaItem> changedItems = new HashMap<>();
            changedItems.put(key, item);

            // Re-number the remaining selection and remember which items moved
            for (int i = 0; i < selection.selectedItems.size(); i++) {
                MediaItem mi = selection.selectedItems.get(i);

                if (selectedIndexes.containsKey(mi.path)) {
                    if (i != selectedIndexes.get(mi.path)) {
                        selectedIndexes.put(mi.path, i);
                        changedItems.put(mi.path, mi);
                    }
                } else if (selectedIndexes.containsKey(mi.uri)) {
                    if (i != selectedIndexes.get(mi.uri)) {
                        selectedIndexes.put(mi.uri, i);
                        changedItems.put(mi.uri, mi);
                    }
                }
            }

            // Scans the list the grid is currently showing, so each changed item's index here is
            // its adapter position.
            ItemList<MediaItem> itemList = selection.currentAlbum == null ? selection.allMedia : selection.currentAlbum.items;

            for (int i = 0; i < itemList.items.size(); i++) {
                MediaItem mi = itemList.items.get(i);

                if (changedItems.containsKey(mi.path)) {
                    mediaAdapter.notifyItemChanged(i);
                } else if (changedItems.containsKey(mi.uri)) {
                    mediaAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Builds the outgoing selection: the video alone if one is chosen, else the selected photos,
     * else an empty list, which is still sent so listeners see a cleared selection.
     */
    private void refreshSelection() {
        List<MediaItem> result = new ArrayList<>();

        if (selection.hasVideo()) {
            result = CollectionUtil.asList(new MediaItem[]{selection.video});
            markFirstVideo(result);
        } else if (selection.hasPhotos()) {
            SelectionState sel = selection;

            if (!CollectionUtil.isEmpty(sel.selectedItems)) {
                CollectionUtil.forEach(sel.selectedItems, new SelectionItemAction(sel));
            }

            result = sel.selectedItems;
        }

        // Each emitted item gets a fresh stats object whose type follows whether it is a FeedPost.
        CollectionUtil.forEach(result, item -> {
            MediaItem media = (MediaItem) item;
            boolean isVideo = media instanceof FeedPost;
            media.stats = MediaStats.create();
            media.stats.mediaType = isVideo ? "video" : "photo";
            media.stats.source = "upload";
            media.stats.isVideo = isVideo;
        });

        if (resultCallback != null) {
            // A new list is sent, so later edits to selectedItems do not change what the receiver
            // holds.
            resultCallback.onNext(new ArrayList<>(result));
        }
    }

    /**
     * Does nothing until the grid adapter exists, and unlike onItemClick it never emits to
     * resultCallback.
     */
    public static void syncSelection(NewPostAlbumFrag frag, ArrayList list) {
        if (frag.mediaAdapter != null) {
            // A leading FeedPost becomes the selected video, indexed by its path with value 1.
            if (list.size() > 0 && list.get(0) instanceof FeedPost) {
                frag.selection.video = (MediaItem) list.get(0);
                frag.selectedIndexes.put(((MediaItem) list.get(0)).path, 1);
            }

            // Keys collect every item's path plus each non-empty uri, so an index entry survives
            // under either key form.
            ArrayList keys = CollectionUtil.map(list, item -> ((MediaItem) item).path);
            keys.addAll(CollectionUtil.map(
                    CollectionUtil.filter(list, item -> !TextUtils.isEmpty(((MediaItem) item).uri)),
                    item -> ((MediaItem) item).uri));

            // Drop indexes of items that are no longer in the list
            Iterator<Map.Entry<String, Integer>> iterator = frag.selectedIndexes.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!keys.contains(iterator.next().getKey())) {
                    iterator.remove();
                }
            }

            // Selected items and the video are kept only if the incoming list contains them by
            // equals.
            CollectionUtil.removeIf(frag.selection.selectedItems, item -> !list.contains(item));

            if (!list.contains(frag.selection.video)) {
                frag.selection.video = null;
            }

            frag.mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call creates and wires the album adapter; every call then opens or closes the
     * panel depending on its current visibility.
     */
    private void toggleAlbumList(View v) {
        if (albumAdapter == null) {
            albumAdapter = new AlbumListAdapter(getParentAct(), selection);
            // Choosing an album with null means all media; the grid's list is swapped and scrolled
            // to the top.
            albumAdapter.onAlbumSelected = album -> {
                selection.currentAlbum = (MediaPickerBaseAct.Album) album;
                titleView.setText(selection.currentAlbum == null
                        ? getParentAct().getString(R.string.all_media)
                        : selection.currentAlbum.name);

                ItemList<MediaItem> items = selection.currentAlbum == null ? selection.allMedia : selection.currentAlbum.items;
                mediaAdapter.items = items;
                mediaAdapter.notifyDataSetChanged();

                // The scroll is posted rather than run inline, so it happens after this callback
                // and the notify return.
                UiHandler.postDelayed(this, () -> mediaRecycler.scrollToPosition(0), 0L);
                showAlbumPanel();
                albumAdapter.notifyDataSetChanged();
            };
            // The panel is sized from the grid's height at first open.
            albumPanel.bind(albumAdapter, mediaRecycler.getHeight());
            albumPanel.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Extra space below the last album
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only the last album gets the extra bottom space.
                    int position = parent.getChildViewHolder(view).getAdapterPosition();

                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = getResources().getDimensionPixelSize(R.dimen.album_list_bottom_space);
                    }
                }
            });

            albumAdapter.albums = mediaSource;
            albumAdapter.notifyDataSetChanged();
        }

        if (ViewUtils.isVisible(albumPanel)) {
            showAlbumPanel();
        } else {
            // Slides the panel up from the grid's measured height to 0, keeping it visible at both
            // start and end, and flips the arrow.
            Animator anim = AnimatorUtil.ofFloat(albumPanel, "translationY", 0L, 200L, new LinearInterpolator(), mediaRecycler.getMeasuredHeight(), 0.0F);

            AnimatorUtil.doOnStart(anim, () -> ViewUtils.setVisible(albumPanel, true));
            AnimatorUtil.doOnEnd(anim, () -> ViewUtils.setVisible(albumPanel, true));
            anim.start();
            arrowIcon.setRotation(180.0F);
            overlay.setBackgroundColor(Color.WHITE);
        }
    }

    private void showAlbumPanel() {
        // Slides the panel down by the grid's measured height and hides it at the end, so the next
        // toggleAlbumList call sees it as hidden and opens it.
        Animator anim = AnimatorUtil.ofFloat(albumPanel, "translationY", 0L, 200L, new LinearInterpolator(), 0.0F, mediaRecycler.getMeasuredHeight());

        AnimatorUtil.doOnStart(anim, () -> ViewUtils.setVisible(albumPanel, true));
        AnimatorUtil.doOnEnd(anim, () -> ViewUtils.setVisible(albumPanel, false));
        anim.start();
        arrowIcon.setRotation(0.0F);
        overlay.setBackgroundColor(getResources().getColor(R.color.album_bar_background));
    }

    private NewPostAct getParentAct() {
        // Assumes the host activity is a NewPostAct; any other host throws ClassCastException.
        return (NewPostAct) super.getAct();
    }
}
