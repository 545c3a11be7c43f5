/*
 * Shows the device's photos and videos in a four-column grid and lets the user pick up to maxCount
 * of them in order. A sliding panel lets the user switch album folders. The picked items live in
 * pickerState.items, and selectedIndexMap maps each picked item's url or alternateUrl to its
 * position in that list. selectItem and toggleSelection keep the list and the map in step and tell
 * the grid adapter which cells to redraw, then publishSelection pushes a copy of the result to
 * selectedSubject. Loader results reach onFoldersLoaded and setFolders, and onFolderSelected swaps
 * the grid's data source between one folder and all media.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.AlbumDefaultCallable;
import app.model.AlbumItemsMapper;
import app.model.AlbumListAdapter;
import app.model.AlbumListCallbackB;
import app.model.AlbumListMapper;
import app.model.AlbumLoadRunnable;
import app.model.AlbumMapper;
import app.model.AlbumMapperB;
import app.model.AlbumMapperC;
import app.model.AlbumMapperD;
import app.model.AlbumMapperE;
import app.model.AlbumMapperF;
import app.model.AlbumRefreshRunnable;
import app.model.AlbumRefreshTask;
import app.model.AlbumRestoreCallback;
import app.model.AlbumShowRunnable;
import app.model.AlbumUpdateRunnable;
import app.model.AnimatorFactory2;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.FileUtils3;
import app.model.HostClickListenerE;
import app.model.HostClickListenerF;
import app.model.KeyedMapper2;
import app.model.ListMeta;
import app.model.MediaCache;
import app.model.MediaCallback;
import app.model.MediaGridAdapter;
import app.model.KeyedMapperB;
import app.model.MediaPickerHost;
import app.model.MediaPickerLoader;
import app.model.MediaPickerState;
import app.model.Media;
import app.model.OrderedRecyclerView;
import app.model.PickerResultCallback2;
import app.model.PostCallback;
import app.model.PreviewStateUpdater;
import app.model.RecyclerContainer;
import app.model.RemoveCallback;
import app.model.ResultHolder;
import app.model.SelectionCallback;
import app.model.GridSpacingDecoration;
import app.model.TaggedCollection;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.VideoInfo2;
import app.model.VideoMeta;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * As MediaPickerHost it exposes the selection map and the current video through getTabIndexMap and
 * getTabData, and itself through getFragment. Most static helpers below take the fragment as their
 * first argument and work on its fields.
 */
public class NewPostAlbumFrag extends PutongFrag implements MediaPickerHost{

    /**
     * Shared with the grid adapter and the folder adapter, which both get this same instance. It
     * holds the picked items, the single selectedItem, the current folder (mode) and the all-media
     * list (itemsObservable).
     */
    public MediaPickerState pickerState = new MediaPickerState();
    /**
     * Each publishSelection sends a fresh ArrayList copy here, so later changes to
     * pickerState.items do not alter a list already emitted.
     */
    BehaviorSubject<ArrayList<Media>> selectedSubject;
    private GridLayoutManager gridLayoutManager;
    private GridSpacingDecoration itemDecoration;
    @Override
    public final Map<String, Integer> getTabIndexMap() {
        // Returns the live map, so callers see every later change made by selectItem,
        // toggleSelection and syncSelection.
        return selectedIndexMap;
    }

    @Override
    public final VideoInfo2 getTabData() {
        // The cast assumes selectedItem is null or a VideoInfo2; any other Media throws
        // ClassCastException.
        return (VideoInfo2) pickerState.selectedItem;
    }

    public OrderedRecyclerView recyclerView;
    public RecyclerContainer bottomSheet;
    public LinearLayout albumButton;
    public EmoticonTextView albumNameText;
    public ImageView arrowImage;

    private MediaGridAdapter adapter;
    private AlbumListAdapter folderAdapter;

    /**
     * Starts as an empty list so the folder adapter has data even if the panel is opened before
     * any folders have loaded.
     */
    private ResultHolder<MediaPickerBaseAct.Folder> folders = new ResultHolder<>(new ArrayList<>(0),
            ListMeta.empty());

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        Bundle extra = this.getArguments();
        // When arguments are present their value replaces the default of 9. Bundle.getInt returns
        // 0 if the key is absent.
        if (extra != null) {
            maxCount = extra.getInt("extra_image_count");
        }
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        // Runs after createView has bound the view fields and after onPreCreateView has set
        // maxCount, which the adapter is built with.
        super.onViewReady(savedInstanceState);

        // The span count of 4 must match the column count given to GridSpacingDecoration below.
        gridLayoutManager = new GridLayoutManager(
                (NewPostAct) super.getHostActivity(),4);
        // Lets the grid's child views go back to the recycled pool when the RecyclerView is
        // detached.
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        itemDecoration = new GridSpacingDecoration(DisplayUtils.dpToPx(2f),4);
        // An index of -1 appends the decoration after any that already exist.
        recyclerView.addItemDecoration(itemDecoration, -1);
        adapter = new MediaGridAdapter(this,pickerState,maxCount);
        recyclerView.setAdapter(adapter);
        albumButton.setOnClickListener(new HostClickListenerF(this));
        bottomSheet.setOnClickListener(new HostClickListenerE(this));
    }

    public NewPostAlbumFrag() {
        // The subscriptions are set up in the constructor, before any view exists. States posted
        // to MediaCache's bus pass the AlbumMapperD filter and then reach PostCallback.
        // resetPicker posts null onto the same cache.
        subscribeBundleWithAction(new AlbumRestoreCallback(this), AlbumDefaultCallable.INSTANCE);
        Observable<MediaPickerState> bus = MediaCache.getBus();
        ObservableSupplier callback = new ObservableSupplier(this, bus);
        Observable source = Observable.create(new BindingOnSubscribe(this, callback));
        AlbumMapperD mapper = AlbumMapperD.INSTANCE;
        OnSubscribeFilter filter = new OnSubscribeFilter<>(source, mapper);
        Observable.unsafeCreate(filter).subscribe(new PostCallback(this));
    }

    public int maxCount = 9;

    /**
     * A LinkedHashMap keeps keys in pick order. Each value is the index of that item in
     * pickerState.items.
     */
    public Map<String, Integer> selectedIndexMap = new LinkedHashMap<>();

    @Override
    public final void selectItem(Media item,int position) {
        VideoInfo2 videoInfo = (VideoInfo2) this.pickerState.selectedItem;
        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.alternateUrl) &&
                TextUtils.equals(item.url, FileUtils3.normalizeUrl(videoInfo.alternateUrl))) {
            pickerState.selectedItem = null;
        } else if (selectedIndexMap.containsKey(item.url)) {
            toggleSelection(item, position, false);
        } else if (selectedIndexMap.containsKey(item.alternateUrl)) {
            toggleSelection(item, position, true);
        } else {
            // Uses == against maxCount, so a new pick is refused once the map holds exactly
            // maxCount keys. No selection is published in that case.
            if (selectedIndexMap.size() == maxCount) {
                ToastUtil.showErrorToast("你最多可选九张图片");
                return;
            }

            // The new index is the list size before the add. With two items already picked, the
            // new item gets index 2 and becomes the third entry.
            selectedIndexMap.put(item.url, pickerState.items.size());
            pickerState.items.add(item);
            // The first pick redraws the whole grid. Later picks redraw only the tapped cell.
            if (pickerState.items.size() == 1) {
                this.adapter.notifyDataSetChanged();
            } else {
                this.adapter.notifyItemChanged(position);
            }
        }
        // Every branch except the full-limit return reaches this call.
        publishSelection();
    }

    /**
     * Removes one picked item and renumbers the rest. For example, with items [A,B,C] and map
     * {A:0,B:1,C:2}, removing A leaves [B,C]. B moves from 1 to 0 and C from 2 to 1, so the cells
     * for A, B and C are all redrawn.
     */
    private void toggleSelection(Media item, int newItemIndex, boolean alternate) {
        String key = alternate ? item.alternateUrl : item.url;
        // alternate says which key the item was stored under, so the removal uses that same key.
        selectedIndexMap.remove(key);
        CollectionUtils.removeAllMatching(pickerState.items, new KeyedMapperB(key));
        CollectionUtils.removeAllMatching(pickerState.items, new KeyedMapper2(key));
        // With nothing left picked, the whole grid is redrawn and no renumbering is needed.
        if (CollectionUtils.isNullOrEmpty(pickerState.items)) {
            adapter.notifyDataSetChanged();
            return;
        }
        // Re-number the remaining selection and remember which items changed position
        Map<String, Media> updatedItems = new HashMap<>();
        // The removed item is included so its own cell loses its selection mark.
        updatedItems.put(key, item);
        for (int i = 0; i < pickerState.items.size(); i++) {
            Media otherItem = pickerState.items.get(i);
            // A url match is checked before an alternateUrl match. Only entries whose index
            // actually changed go into updatedItems.
            if (selectedIndexMap.containsKey(otherItem.url)) {
                if (i != selectedIndexMap.get(otherItem.url)) {
                    selectedIndexMap.put(otherItem.url, i);
                    updatedItems.put(otherItem.url, otherItem);
                }
            } else if (selectedIndexMap.containsKey(otherItem.alternateUrl) &&
                    i != selectedIndexMap.get(otherItem.alternateUrl)) {
                selectedIndexMap.put(otherItem.alternateUrl, i);
                updatedItems.put(otherItem.alternateUrl, otherItem);
            }
        }
        ResultHolder<Media> mediaResultHolder;
        // The grid shows the chosen folder's items, or all media when no folder is set.
        // onFolderSelected uses the same rule.
        if (pickerState.mode == null) {
            mediaResultHolder = pickerState.itemsObservable;
        } else {
            mediaResultHolder = pickerState.mode.items;
        }
        // j is a position in the grid's list, not in the picked list. A cell is redrawn when its
        // url or alternateUrl belongs to a changed item.
        for (int j = 0; j < mediaResultHolder.items.size(); j++) {
            Media otherItem = mediaResultHolder.items.get(j);
            if (updatedItems.containsKey(otherItem.url)) {
                adapter.notifyItemChanged(j);
            } else if (updatedItems.containsKey(otherItem.alternateUrl)) {
                adapter.notifyItemChanged(j);
            }
        }
    }

    private void publishSelection() {
        // If neither branch applies, an empty list is published.
        ArrayList<Media> selectedItems = new ArrayList<>();
        // A selected single item takes priority. It is published alone and flagged through
        // markVideoSelected.
        if (this.pickerState.hasSelection() ) {
            selectedItems = CollectionUtils.arrayListOf(new Media[]{this.pickerState.selectedItem});

            markVideoSelected(selectedItems);
        } else if (this.pickerState.hasVideos()) {
            MediaPickerState state = this.pickerState;
            // PreviewStateUpdater runs over every picked item before the picked list itself is
            // published.
            CollectionUtils.forEachItem(state.items, new PreviewStateUpdater(state));
            selectedItems = state.items;
        }
        // RemoveCallback, which holds the fragment, is applied to each published item before the
        // copy is sent.
        CollectionUtils.forEachItem(selectedItems, new RemoveCallback(this));
        selectedSubject.onNext(new ArrayList(selectedItems));
    }

    /**
     * The list must be non-empty because get(0) is called. Only a VideoInfo2 gets its selected and
     * checked flags set.
     */
    private static void markVideoSelected(List<Media> list) {
        Media first = list.get(0);
        if (first instanceof VideoInfo2) {
            VideoInfo2 video = (VideoInfo2) first;
            video.selected = true;
            video.checked = true;
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child position, not by id. Root child 0 holds the grid (0) and the
        // folder panel (1). Root child 1 is the album button, holding the name text (0) and the
        // arrow (1). Reordering the layout breaks these casts.
        View view = inflater.inflate(R.layout.view_grid_recycler, container, false);
        ViewGroup rootView = (ViewGroup) view;
        recyclerView = (OrderedRecyclerView)(((ViewGroup) rootView.getChildAt(0)).getChildAt(0));
        bottomSheet = (RecyclerContainer)(((ViewGroup) rootView.getChildAt(0)).getChildAt(1));
        albumButton = (LinearLayout)rootView.getChildAt(1);
        albumNameText = (EmoticonTextView)(((ViewGroup) rootView.getChildAt(1)).getChildAt(0));
        arrowImage = (ImageView)(((ViewGroup) rootView.getChildAt(1)).getChildAt(1));
        return view;
    }

    public static void initLoaders(NewPostAlbumFrag frag, Bundle savedInstanceState) {
        // The casts assume the host activity is a NewPostAct.
        MediaPickerLoader loader = new MediaPickerLoader((NewPostAct) frag.getActivityInternal(),true,true);
        Observable observable = loader.observable;
        Scheduler scheduler = Schedulers.io();
        // The loader's observable is subscribed to twice, both times on the io scheduler. The
        // first subscription feeds AlbumListCallbackB with the raw result.
        Observable combined = observable.subscribeOn(scheduler);
        (combined)
                .subscribe(new AlbumListCallbackB(frag));
        observable = loader.observable;
        scheduler = Schedulers.io();
        combined = observable.subscribeOn(scheduler);
        Observable dirObservable = combined;
        // The second subscription maps through dirMapper and then AlbumListMapper before reaching
        // MediaCallback. Both subscriptions exist before initLoader starts loader id 0.
        Observable map = MediaPickerLoader.mapperOf(MediaPickerBaseAct.dirMapper).call(dirObservable);
        AlbumListMapper listMapper = AlbumListMapper.INSTANCE;
        OnSubscribeMap mapOperator = new OnSubscribeMap(map, listMapper);
        (Observable.unsafeCreate(mapOperator))
                .subscribe(new MediaCallback(frag));
        ((NewPostAct) frag.getActivityInternal()).getSupportLoaderManager().initLoader(0, null, loader);
        // The panel starts hidden, so the first toggleFolderList call slides it in.
        ViewUtils.setVisible(frag.bottomSheet, false);


    }
    public static void resetPicker(){
        MediaCache.post(null);
    }

    public static Boolean isNotNull(MediaPickerState it){
        return it != null ;
    }

    /**
     * Clears the index map first, then runs SelectionCallback over each picked item, redraws the
     * whole grid and publishes the result.
     */
    public static void clearSelection(NewPostAlbumFrag frag, MediaPickerState pickerState) {
        frag.selectedIndexMap.clear();
        CollectionUtils.forEachItem(frag.pickerState.items, new SelectionCallback(frag));
        frag.adapter.notifyDataSetChanged();
        frag.publishSelection();
    }

    public static Boolean matchesUrl(String item, Media it) {
        // The comparison ignores case, and item must not be null.
        return item.equalsIgnoreCase(it.url);
    }


    public static Boolean matchesId(String item, Media it) {
        return item.equalsIgnoreCase(it.alternateUrl);
    }

    /**
     * Replaces any existing metadata with defaults. type is video for a VideoInfo2 and photo
     * otherwise, and only videos are marked as having audio.
     */
    public static void fillUploadInfo(NewPostAlbumFrag frag, Media bundle) {
        boolean isVideo = bundle instanceof VideoInfo2;
        bundle.metadata = VideoMeta.createDefault();
        bundle.metadata.type = isVideo?"video":"photo";
        bundle.metadata.source = "upload";
        bundle.metadata.hasAudio = isVideo;
    }

    /**
     * alternateUrl is used as the key when present. The index comes from the picked item list, so
     * it is -1 if the item is not there.
     */
    public static void putSelectedIndex(NewPostAlbumFrag frag, Media bundle) {
        if (bundle.alternateUrl != null) {
            frag.selectedIndexMap.put(bundle.alternateUrl, frag.pickerState.items.indexOf(bundle));
        } else {
            frag.selectedIndexMap.put(bundle.url, frag.pickerState.items.indexOf(bundle));
        }
    }

    public static void toggleFolderList(NewPostAlbumFrag frag, View view){
        // The folder adapter is built on the first call only. The panel's list is sized to the
        // grid's current height, and it shares pickerState and the folders loaded so far.
        if (frag.folderAdapter == null) {
            frag.folderAdapter = new AlbumListAdapter((NewPostAct) frag.getActivityInternal(),frag.pickerState);
            frag.folderAdapter.onAlbumSelected = new PickerResultCallback2(frag);
            frag.bottomSheet.setupRecycler(frag.folderAdapter,frag.recyclerView.getHeight());
            RecyclerContainer bottomSheet = frag.bottomSheet;
            // Extra bottom space below the last album entry
            RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect outRect, View view,
                                    RecyclerView parent, RecyclerView.State state) {
                    // Only the last album entry gets the extra bottom offset. A view with no
                    // adapter position gets none.
                    if (parent.getChildViewHolder(view).getAdapterPosition()
                            == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = frag.getResources()
                                .getDimensionPixelSize(R.dimen.space_12px);
                    }

                }
            };
            bottomSheet.recyclerView.addItemDecoration(decoration, -1);
            frag.folderAdapter.albums = frag.folders;
            frag.folderAdapter.notifyDataSetChanged();
        }
        // The same call opens or closes the panel, depending on whether it is visible.
        if (ViewUtils.isVisible(frag.bottomSheet)) {
            frag.hideFolderList();
        } else {
            // Slides the panel along translationY over 200 ms, from the grid's measured height
            // (just off the bottom) to 0. The start and end runnables hold the fragment.
            Animator showAnimator = AnimatorFactory2.createSlideAnimator(frag.bottomSheet,
                    "translationY", 0L, 200L,
                    new LinearInterpolator(),
                    frag.recyclerView.getMeasuredHeight(), 0.0F);
            AnimatorFactory2.setEndAction(showAnimator, new AlbumLoadRunnable(frag));
            AnimatorFactory2.setStartAction(showAnimator, new AlbumShowRunnable(frag));
            showAnimator.start();
            // An arrow turned 180 degrees and a white button mark the panel as open.
            // hideFolderList reverses both.
            frag.arrowImage.setRotation(180.0F);
            frag.albumButton.setBackgroundColor(Color.WHITE);
        }
    }

    public static void onAlbumClick(NewPostAlbumFrag frag, View view){
        frag.hideFolderList();
    }
    public static void showBottomSheet(NewPostAlbumFrag frag){
        ViewUtils.setVisible(frag.bottomSheet, true);
    }

    private void hideFolderList() {
        // The reverse of the opening slide: translationY goes from 0 to the grid's measured height
        // over 200 ms.
        Animator hideAnimator = AnimatorFactory2.createSlideAnimator(
                this.bottomSheet,
                "translationY",
                0L, 200L,
                new LinearInterpolator(),
                0.0F,
                this.recyclerView.getMeasuredHeight());
        AnimatorFactory2.setEndAction(hideAnimator, new AlbumUpdateRunnable(this));
        AnimatorFactory2.setStartAction(hideAnimator, new AlbumRefreshRunnable(this));
        hideAnimator.start();
        this.arrowImage.setRotation(0.0F);
        this.albumButton
                .setBackgroundColor(this.getResources().getColor(R.color.bg_gray));
    }

    public static void showOverlay(NewPostAlbumFrag frag){
        ViewUtils.setVisible(frag.bottomSheet, true);
    }


    public static void showPanel(NewPostAlbumFrag frag){
        ViewUtils.setVisible(frag.bottomSheet, true);
    }
    public static void hidePanel(NewPostAlbumFrag frag){
        ViewUtils.setVisible(frag.bottomSheet, false);
    }
    public static void scrollToTop(NewPostAlbumFrag frag){
        frag.recyclerView.scrollToPosition(0);
    }
    public static void syncSelection(NewPostAlbumFrag fragment, ArrayList<Media> bundle) {
        // Does nothing before onViewReady has created the grid adapter.
        if (fragment.adapter != null) {

            // If the incoming list starts with a video, that video becomes the single selectedItem
            // and is entered in the index map under its url.
            if (bundle.size() > 0 && bundle.get(0) instanceof VideoInfo2) {
                fragment.pickerState.selectedItem = bundle.get(0);
                fragment.selectedIndexMap.put(bundle.get(0).url, 1);
            }
            // Collects keys from the incoming list with AlbumMapperB, plus keys taken with
            // AlbumMapperC from the entries AlbumMapper keeps.
            ArrayList urlList = CollectionUtils.mapToList(bundle, AlbumMapperB.INSTANCE);
            urlList.addAll(CollectionUtils.mapToList(
                    CollectionUtils
                            .filterToList(bundle, AlbumMapper.INSTANCE)
                    , AlbumMapperC.INSTANCE));
            // Any map entry whose key is not among those collected keys is dropped. The iterator's
            // remove is used so the map can be changed while it is walked.
            Iterator iterator = fragment.selectedIndexMap.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!urlList.contains(((Map.Entry) iterator.next()).getKey())) {
                    iterator.remove();
                }
            }
            CollectionUtils.removeAllMatching(fragment.pickerState.items, new AlbumItemsMapper(bundle));
            // selectedItem is cleared when the incoming list does not contain it.
            if (!bundle.contains(fragment.pickerState.selectedItem)) {
                fragment.pickerState.selectedItem = null;
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public static String getUrl(Media myMedia){
        return myMedia.url;
    }

    public static Boolean hasOriginalId(Media it){
        return !TextUtils.isEmpty(it.alternateUrl);
    }

    public static String getOriginalId(Media it){
        return it.alternateUrl;
    }

    public static void onFolderSelected(NewPostAlbumFrag frag, MediaPickerBaseAct.Folder folder) {
        // A null folder means all media, shown under the default album title.
        frag.pickerState.mode = folder;


        frag.albumNameText.setText(frag.pickerState.mode == null ? "相册" : frag.pickerState.mode.name);
        ResultHolder<Media> mediaResultHolder;
        if (frag.pickerState.mode == null) {
            mediaResultHolder = frag.pickerState.itemsObservable;
        } else {
            mediaResultHolder = frag.pickerState.mode.items;
        }
        frag.adapter.items = (mediaResultHolder);
        frag.adapter.notifyDataSetChanged();
        // A zero delay still runs AlbumRefreshTask later, after the current message, through the
        // fragment-bound handler.
        UiHandler.postDelayedForFragment(frag, new AlbumRefreshTask(frag), 0L);
        frag.hideFolderList();
        frag.folderAdapter.notifyDataSetChanged();
    }

    public static Boolean notContains(ArrayList<Media> bundle,Media it){
        return !bundle.contains(it);
    }

    public static void onFoldersLoaded(NewPostAlbumFrag fragment, List bundle) {
        // Builds the all-media list with null meta. The grid is rebound only when no folder is
        // chosen, so an open folder stays on screen.
        fragment.pickerState.itemsObservable = new ResultHolder<>(
                CollectionUtils.mapToList(bundle, AlbumMapperE.INSTANCE)
                ,null);
        if (fragment.pickerState.mode == null) {
            fragment.albumNameText.setText("相册");
            fragment.adapter.items = fragment.pickerState.itemsObservable;
            fragment.adapter.notifyDataSetChanged();
        }

    }

    public static void setFolders(NewPostAlbumFrag fragment, ResultHolder folders) {
        // Stored for later use by toggleFolderList. An existing folder adapter is updated at once.
        fragment.folders = folders;
        if (fragment.folderAdapter != null) {
            fragment.folderAdapter.albums = fragment.folders;
            fragment.folderAdapter.notifyDataSetChanged();
        }
    }

    public static ResultHolder wrapFolders(List bundle){
        // Maps each entry with AlbumMapperF into a ResultHolder with null meta.
        return new ResultHolder<>(
        CollectionUtils.mapToList(bundle, AlbumMapperF.INSTANCE)
                ,null);
    }

    public static MediaPickerBaseAct.Folder toFolder(TaggedCollection obj){
        return MediaPickerBaseAct.Folder.fromFolder(obj);
    }

    public static Media identity(Media obj){
        return obj;
    }

    private Act getActivityInternal() {
        // Lets the static helpers reach the host activity through the fragment they are given.
        return super.getHostActivity();
    }

    @Override
    public final Frag getFragment() {
        return this;
    }

}
