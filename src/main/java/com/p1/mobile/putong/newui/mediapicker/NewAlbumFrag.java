/*
 * Drives a media picker screen that shows local photos and videos in a four-column grid, lets the
 * user pick up to maxCount of them, switch folders through a drop-down list, and hand the picks
 * back to the host activity. Most of the behaviour lives in static methods that take the fragment
 * as a parameter and are wired to streams, click listeners and callback objects. The shared state
 * is mediaState, plus selectedIndexes, which maps each picked item's url to its position in
 * mediaState.pickedItems. The two must change together. createView must bind the view fields
 * before onAfterViews and the static handlers read them.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.MediaPickerHost;
import app.model.MediaPickerState;
import app.model.MediaGridAdapter;
import app.model.AlbumListAdapter;
import app.model.RecyclerContainer;
import app.model.AlbumSelectCallback;
import app.model.MediaCache;
import app.model.SelectedIndexCallback;
import app.model.PreviewStateUpdater;
import app.model.AlbumTitleClick;
import app.model.AlbumFragDoneClick;
import app.model.AlbumFragEventCallback;
import app.model.AlbumFragBundleCallback;
import app.model.AlbumFragCloseClick;
import app.model.FolderSelectCallback;
import app.model.AlbumFragListCallback;
import app.model.AlbumFragPickerCallback;
import app.model.FolderContainerClick;
import app.model.ScrollToTopRunnable;
import app.model.AlbumFragStartAction;
import app.model.AlbumFragStateMapper;
import app.model.AlbumFragLoadRunnable;
import app.model.AlbumFuncInstance;
import app.model.AlbumListFunc;
import app.model.AlbumEventFunc;
import app.model.AlbumDataConsumer;
import app.model.AlbumItemsConsumer;
import app.model.BuildFolderListFunc;
import app.model.PutongApp;
import app.model.ListMeta;
import app.model.Media;
import app.model.VideoMeta;
import app.model.VideoInfo2;
import app.model.MediaPickerHelper;
import app.model.MediaPickerLoader;
import app.model.GridSpacingDecoration;
import app.model.PermissionChecker;
import app.model.dWL;
import app.model.dWY;
import app.model.dWe;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dZw;
import app.model.ResultHolder;
import app.model.MediaRecyclerView;
import app.model.EmoticonTextView;
import app.model.DisplayUtils;
import app.model.ViewUtils;
import app.model.UiHandler;
import app.model.EventType2;
import app.model.CollectionUtils;
import app.model.TaggedCollection;
import app.model.ToastUtil;
/**
 * Implements MediaPickerHost by exposing the selection map, itself as a Frag, and the current
 * selected item as a VideoInfo2.
 */
public class NewAlbumFrag extends PutongFrag implements MediaPickerHost {
    private AlbumListAdapter folderAdapter;
    private GridLayoutManager layoutManager;
    public EmoticonTextView albumTitleView;
    public ImageView arrowIcon;
    public EmoticonTextView confirmView;
    public ImageView closeButton;
    private MediaGridAdapter photoAdapter;
    public RecyclerContainer folderContainer;
    public MediaRecyclerView recyclerView;
    private GridSpacingDecoration spacingDecoration;
    public RelativeLayout titleBar;
    /**
     * Holds the folder list until folderAdapter exists. The adapter is created lazily on the first
     * folder toggle, so setFolderItems may arrive earlier and park the data here.
     */
    private ResultHolder<MediaPickerBaseAct.Folder> folderItems = new ResultHolder<>(new ArrayList<>(0), ListMeta.newInstance());
    /**
     * Overwritten from the "extra_image_count" argument when arguments exist. Bundle.getInt yields
     * 0 for a missing key, and with 0 the limit check in selectItem refuses every pick.
     */
    public int maxCount = 9;
    /**
     * Insertion-ordered, keyed by Media.url. The value must equal that item's index in
     * mediaState.pickedItems, and selectItem renumbers entries after a removal to keep this true.
     */
    public Map<String, Integer> selectedIndexes = new LinkedHashMap<>();
    private MediaPickerState mediaState = new MediaPickerState();

    @Override
    public final Map<String, Integer> getTabIndexMap() {
        return this.selectedIndexes;
    }

    @Override
    public final Frag getFragment() {
        return this;
    }

    @Override
    public final void onAfterViews(Bundle bundle) {
        super.onAfterViews(bundle);
        // The span count of 4 must match the column count given to GridSpacingDecoration below, or
        // the spacing will not line up with the columns.
        this.layoutManager = new GridLayoutManager(getHostActivity(), 4);
        this.layoutManager.setRecycleChildrenOnDetach(true);
        this.recyclerView.setLayoutManager(this.layoutManager);
        // The guard stops a second decoration from being added if views are set up again on the
        // same instance, which would double the gaps.
        if (this.spacingDecoration == null) {
            this.spacingDecoration = new GridSpacingDecoration(DisplayUtils.dpToPx(2.0f), 4);
            this.recyclerView.addDecoration(this.spacingDecoration, -1);
        }
        // The grid fills the screen minus a 48dp bar. For example, a 1920px screen at density 3
        // gives 1920 - 144 = 1776px.
        this.recyclerView.getLayoutParams().height = ViewUtils.screenHeight() - DisplayUtils.dpToPx(48.0f);
        // maxCount is an int passed by value, so the adapter keeps whatever limit was set by the
        // time this runs.
        this.photoAdapter = new MediaGridAdapter(this, this.mediaState, this.maxCount);
        this.recyclerView.setAdapter(this.photoAdapter);
        this.closeButton.setOnClickListener(new AlbumFragCloseClick(this));
        ViewUtils.setClickListener(this.confirmView, new AlbumFragDoneClick(this));
        this.albumTitleView.setOnClickListener(new AlbumTitleClick(this));
        this.folderContainer.setOnClickListener(new FolderContainerClick(this));
        updateConfirmState();
    }

    public NewAlbumFrag() {
        lifecycleEvents().ॱˋ(AlbumFragEventCallback.INSTANCE);
        subscribeBundle(new AlbumFragBundleCallback(this), AlbumFragStartAction.INSTANCE);
        // Reacts to changes of the shared picker state for as long as this fragment lives
        dWe<MediaPickerState> stateStream = MediaCache.states();
        // The wrapper ties the MediaCache state stream to this fragment. Mapped states then pass
        // through AlbumEventFunc and end in AlbumSelectCallback.
        ObservableSupplier untilDestroy = new ObservableSupplier(this, stateStream);
        dWe boundStream = dWe.ˎ(new BindingOnSubscribe(this, untilDestroy));
        AlbumFragStateMapper stateMapper = AlbumFragStateMapper.INSTANCE;
        dWY mappedStream = new dWY<>(boundStream, stateMapper);
        new dWe<>(dZw.ˊ(mappedStream)).ˋॱ(AlbumEventFunc.INSTANCE).ॱˋ(new AlbumSelectCallback(this));
    }

    @Override
    public final void onPreCreateView(Bundle bundle) {
        super.onPreCreateView(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.maxCount = arguments.getInt("extra_image_count");
        }
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view fields are taken by child position rather than by id. Child 0 is the title bar
        // holding close, title, arrow and confirm in that order. Child 1 holds the grid and then
        // the folder overlay. Reordering the layout breaks these casts.
        View inflate = layoutInflater.inflate(2131427896, viewGroup, false);
        this.titleBar = (RelativeLayout) ((ViewGroup) inflate).getChildAt(0);
        this.closeButton = (ImageView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(0);
        this.albumTitleView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(1);
        this.arrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(2);
        this.confirmView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(0)).getChildAt(3);
        this.recyclerView = (MediaRecyclerView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0);
        this.folderContainer = (RecyclerContainer) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(1);
        return inflate;
    }

    @Override
    public final void selectItem(Media media, int i) {
        // A second tap on a picked url unselects it; otherwise the item is added unless the limit
        // is reached.
        if (this.selectedIndexes.containsKey(media.url)) {
            this.selectedIndexes.remove(media.url);
            this.mediaState.pickedItems.remove(media);
            // When the last pick is removed, the whole grid is redrawn instead of single cells.
            if (CollectionUtils.isEmpty(this.mediaState.pickedItems)) {
                this.photoAdapter.notifyDataSetChanged();
            } else {
                // Collects the removed item plus every item whose order number shifts, so that
                // only those cells are redrawn. For example, with picks A,B,C at 0,1,2, removing A
                // moves B to 0 and C to 1, so the map holds A, B and C.
                Map hashMap = new HashMap();
                hashMap.put(media.url, media);
                int i2 = 0;
                ResultHolder resultHolder;
                for (int i3 = 0; i3 < this.mediaState.pickedItems.size(); i3++) {
                    Media media2 = this.mediaState.pickedItems.get(i3);
                    // Rewrites only the entries whose stored index differs from their new position
                    // in pickedItems.
                    if (this.selectedIndexes.containsKey(media2.url) && i3 != this.selectedIndexes.get(media2.url).intValue()) {
                        this.selectedIndexes.put(media2.url, Integer.valueOf(i3));
                        hashMap.put(media2.url, media2);
                    }
                }
                // Cell positions come from the list the grid currently shows: all items when no
                // folder is selected, otherwise that folder's items.
                if (mediaState.selectedFolder == null) {
                    resultHolder = mediaState.allItems;
                } else {
                    resultHolder = mediaState.selectedFolder.items;
                }
                while (i2 < resultHolder.list.size()) {
                    if (hashMap.containsKey(((Media) resultHolder.list.get(i2)).url)) {
                        photoAdapter.notifyItemChanged(i2);
                    }
                    i2++;
                }
            }
        } else if (this.selectedIndexes.size() == this.maxCount) {
            // Shows a toast and returns early, skipping the confirm-colour update because nothing
            // changed.
            ToastUtil.show("你最多可选九张图片");
            return;
        } else {
            // The index is the list size before the add, so the first pick gets 0 and the third
            // gets 2.
            this.selectedIndexes.put(media.url, Integer.valueOf(this.mediaState.pickedItems.size()));
            this.mediaState.pickedItems.add(media);
            // Going from zero picks to one redraws the whole grid, mirroring the full redraw when
            // the picks empty; later picks redraw only the tapped cell i.
            if (this.mediaState.pickedItems.size() == 1) {
                this.photoAdapter.notifyDataSetChanged();
            } else {
                this.photoAdapter.notifyItemChanged(i);
            }
        }
        updateConfirmState();
    }

    private void updateConfirmState() {
        // The confirm label switches between two colour resources depending on whether anything is
        // picked.
        this.confirmView.setTextColor(getResources().getColor(this.mediaState.pickedItems.size() > 0 ? 2131100035 : 2131100007));
    }

    private void returnResult(ArrayList<Media> arrayList, Boolean bool) {
        // With the flag set, only the first item is adjusted; an empty list would throw at get(0).
        if (bool) {
            Media media = arrayList.get(0);
            if (media instanceof VideoInfo2) {
                ((VideoInfo2) media).autoplay = true;
                ((VideoInfo2) media).looping = true;
            }
        }
        // Each item goes through the callback before delivery, then the host activity is finished,
        // so this is the fragment's last action.
        CollectionUtils.forEach(arrayList, new app.model.AlbumFragItemCallback2(this));
        MediaPickerHelper.deliverResult(getHostActivity(), arrayList);
        getHostActivity().finish();
    }

    @Override
    public final VideoInfo2 getTabData() {
        // Returns null when nothing is selected; a selected item of another Media type makes the
        // cast throw.
        return (VideoInfo2) mediaState.selectedItem;
    }

    public static void trackPreviewShow(EventType2 activityEvent) {
        // Logs the preview-show event only on RESUME; other lifecycle events are ignored.
        if (activityEvent == EventType2.RESUME) {
            PutongApp.eventTracker.logEvent(true, "LocalAlbum.Preview.Show", false, new Object[0]);
        }
    }

    public static void setupAlbumView(NewAlbumFrag newAlbumFrag, Bundle bundle) {
        newAlbumFrag.updateConfirmState();
        // Asks for read-storage permission and runs AlbumRefreshAction through the callback. It
        // then starts with the folder list hidden and the arrow at 90 degrees, the collapsed angle
        // used throughout this class.
        PermissionChecker.request(newAlbumFrag.getHostActivity(), false, true, new app.model.AlbumRefreshAction(newAlbumFrag)::call, null, "android.permission.READ_EXTERNAL_STORAGE");
        ViewUtils.setVisible(newAlbumFrag.folderContainer, false);
        newAlbumFrag.arrowIcon.setRotation(90.0f);
    }

    public static void clearPending() {
        // Publishes null into the shared cache; hasState filters such values out.
        MediaCache.publish(null);
    }

    public static Boolean hasState(MediaPickerState mediaPickerState) {
        return mediaPickerState != null;
    }

    public static Boolean isReady(MediaPickerState mediaPickerState) {
        // Returns the loading flag unchanged.
        return mediaPickerState.loading;
    }

    public static void handleLoadResult(NewAlbumFrag frag, MediaPickerState it) {
        // When the state's loading flag is false, the order numbers are rebuilt from pickedItems
        // and the grid is redrawn.
        if (!it.loading) {
            frag.selectedIndexes.clear();
            CollectionUtils.forEach(frag.mediaState.pickedItems, new SelectedIndexCallback(frag));
            frag.updateConfirmState();
            frag.photoAdapter.notifyDataSetChanged();
        } else if (frag.mediaState.hasSelection()) {
            frag.returnResult(CollectionUtils.arrayListOf(new Media[]{frag.mediaState.selectedItem}), Boolean.valueOf(true));
        } else if (frag.mediaState.hasVideos()) {
            final MediaPickerState state = frag.mediaState;
            CollectionUtils.forEach(state.pickedItems, new PreviewStateUpdater(state));
            frag.returnResult(state.pickedItems, Boolean.valueOf(false));
        }
    }

    public static void applyAlbumList(NewAlbumFrag frag, List it) {
        // Replaces allItems with the mapped list and null metadata, then resets the title to the
        // same default label onFolderSelected uses when no folder is chosen.
        frag.mediaState.allItems = new ResultHolder<>(CollectionUtils.map((Collection) it, AlbumListFunc.INSTANCE), null);
        frag.albumTitleView.setText("相机胶卷");
        MediaGridAdapter photoAdapter = frag.photoAdapter;
        // The grid is pointed at all items and fully redrawn.
        photoAdapter.items = frag.mediaState.allItems;
        photoAdapter.notifyDataSetChanged();
    }

    public static ResultHolder buildItems(List albums) {
        return new ResultHolder<>(CollectionUtils.map((Collection) albums, AlbumFuncInstance.INSTANCE), null);
    }

    public static void setFolderItems(NewAlbumFrag frag, ResultHolder it) {
        // Always stores the list so a later-created folderAdapter gets it, and pushes it at once
        // when the adapter already exists.
        frag.folderItems = it;
        if (frag.folderAdapter != null) {
            frag.folderAdapter.albums = it;
            frag.folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the item's position in pickedItems, i.e. the order of picking.
     */
    public static void recordSelectedIndex(NewAlbumFrag frag, Media media) {
        // indexOf relies on Media equality and gives -1 when the item is not in pickedItems.
        frag.selectedIndexes.put(media.url, frag.mediaState.pickedItems.indexOf(media));
    }

    public static void onCloseClick(NewAlbumFrag frag, View it) {
        // Finishes without delivering anything.
        frag.getHostActivity().finish();
    }

    public static void onConfirmClick(NewAlbumFrag frag, View it) {
        // Does nothing with zero picks. Otherwise the progress dialog shown here is dismissed in
        // onPickResult once loadItems reports to AlbumFragListCallback.
        if (frag.mediaState.pickedItems.size() > 0) {
            PutongApp.eventTracker.logEvent(true, "LocalAlbum.Complete.Click", false, new Object[0]);
            frag.getHostActivity().showProgressDialog(2131690204);
            final MediaPickerState state = frag.mediaState;
            CollectionUtils.forEach(state.pickedItems, new PreviewStateUpdater(state));
            state.loadItems(frag.getHostActivity()).ॱˋ(new AlbumFragListCallback(frag));
        }
    }

    public static void onFolderToggleClick(NewAlbumFrag frag, View it) {
        // The folder adapter is built on the first toggle and seeded with whatever folderItems has
        // gathered so far.
        if (frag.folderAdapter == null) {
            frag.folderAdapter = new AlbumListAdapter(frag.getHostActivity(), frag.mediaState);
            frag.folderAdapter.onAlbumSelected = new FolderSelectCallback(frag);
            frag.folderContainer.setupRecycler(frag.folderAdapter, -1);
            AlbumListAdapter folderAdapter = frag.folderAdapter;
            folderAdapter.albums = frag.folderItems;
            folderAdapter.notifyDataSetChanged();
        }
        // Visibility and arrow angle move together: hidden means 90 degrees and shown means 270
        // degrees.
        if (ViewUtils.isVisible(frag.folderContainer)) {
            ViewUtils.setVisible(frag.folderContainer, false);
            frag.arrowIcon.setRotation(90.0f);
        } else {
            ViewUtils.setVisible(frag.folderContainer, true);
            frag.arrowIcon.setRotation(270.0f);
        }
    }

    public static void collapseFolders(NewAlbumFrag frag, View it) {
        ViewUtils.setVisible(frag.folderContainer, false);
        frag.arrowIcon.setRotation(90.0f);
    }

    public static void scrollListToTop(NewAlbumFrag frag) {
        // Scrolls the grid back to its first cell.
        frag.recyclerView.scrollToItem(0);
    }

    public static void fillUploadInfo(NewAlbumFrag frag, Media media) {
        boolean z = media instanceof VideoInfo2;
        // Each call replaces any existing metadata with a fresh object. Videos are marked as
        // having audio and photos are not.
        media.metadata = VideoMeta.create();
        media.metadata.type = z ? "video" : "photo";
        media.metadata.source = "upload";
        media.metadata.hasAudio = z;
    }

    public static void onFolderSelected(NewAlbumFrag frag, MediaPickerBaseAct.Folder item) {
        // A null folder means the full list: both the title and the grid items fall back to the
        // all-items defaults.
        frag.mediaState.selectedFolder = item;
        frag.albumTitleView.setText(frag.mediaState.selectedFolder == null ? "相机胶卷" : frag.mediaState.selectedFolder.name);
        ResultHolder<Media> items = frag.mediaState.selectedFolder == null ? frag.mediaState.allItems : frag.mediaState.selectedFolder.items;
        MediaGridAdapter photoAdapter = frag.photoAdapter;
        photoAdapter.items = items;
        photoAdapter.notifyDataSetChanged();
        // The scroll is posted with zero delay so it runs in a later message, after the adapter
        // change above has been handed off.
        UiHandler.postDelayed(frag, new ScrollToTopRunnable(frag), 0L);
        ViewUtils.setVisible(frag.folderContainer, false);
        frag.arrowIcon.setRotation(90.0f);
        // folderAdapter is only non-null after onFolderToggleClick has run; calling this before
        // then would fail here.
        frag.folderAdapter.notifyDataSetChanged();
    }

    public static void onPickResult(NewAlbumFrag frag, ArrayList selectedItems) {
        // Skips delivery when the activity is already finishing; otherwise it clears the dialog
        // from onConfirmClick and returns the items.
        if (!frag.getHostActivity().isFinishing()) {
            frag.getHostActivity().dismissProgressDialog();
            frag.returnResult(selectedItems, Boolean.valueOf(false));
        }
    }

    public static MediaPickerBaseAct.Folder createFolder(TaggedCollection it) {
        return MediaPickerBaseAct.Folder.fromFolder(it);
    }

    public static void initMediaLoader(NewAlbumFrag newAlbumFrag) {
        // The loader's single media stream feeds two pipelines. One delivers the item list to
        // AlbumItemsConsumer. The other groups items into folders via folderTransformer and
        // BuildFolderListFunc, then passes them to AlbumDataConsumer.
        MediaPickerLoader mediaPickerLoader = new MediaPickerLoader(newAlbumFrag.getHostActivity(), true, true);
        dWe mediaStream = mediaPickerLoader.mediaStream;
        dXr operator = dXr.Gs();
        dXc liftedStream = new dXc<>(mediaStream.jWN, operator);
        new dWe<>(dZw.ˊ(liftedStream)).ॱˋ(new AlbumItemsConsumer(newAlbumFrag));
        dWe folderSource = mediaPickerLoader.mediaStream;
        dXr folderOperator = dXr.Gs();
        dXc liftedFolderSource = new dXc<>(folderSource.jWN, folderOperator);
        dWe itemStream = new dWe<>(dZw.ˊ(liftedFolderSource));
        dWe folderStream = (dWe) MediaPickerLoader.folderTransformer(MediaPickerBaseAct.dirMapper).ˋᶥ(itemStream);
        BuildFolderListFunc folderListFunc = BuildFolderListFunc.INSTANCE;
        dXg folderListStream = new dXg<>(folderStream, folderListFunc);
        new dWe<>(dZw.ˊ(folderListStream)).ॱˋ(new AlbumDataConsumer(newAlbumFrag));
        // The loader is started with id 0 only after both subscribers are attached.
        newAlbumFrag.getHostActivity().getSupportLoaderManager().initLoader(0, null, mediaPickerLoader);
    }

    /**
     * Returns its argument unchanged.
     */
    public static Media identity(Media media) {
        return media;
    }
}
