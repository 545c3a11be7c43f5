/*
 * Presents local media in a four-column grid where the user picks up to maxCount items in order,
 * and can switch between the full camera roll and single folders through a drop-down panel. The
 * constructor binds two lifecycle-scoped streams: page events that feed the preview logger, and
 * album repository state, filtered and de-duplicated before reaching an AlbumSubscriber. onCreated
 * reads the limit and mode from arguments, onCreateView binds views by child position, and
 * onActivityReady needs those views to build the grid and click handlers. Most behaviour sits in
 * static methods that take the fragment as a parameter and work on its fields, while selectedIndex
 * and state together hold the current pick.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.support.v7.widget.GridLayoutManager;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shared.AlbumCleanupAction;
import app.model.AlbumListAdapter;
import shared.AlbumLoadSubscriber;
import shared.AlbumLoader;
import shared.AlbumPanel;
import shared.AlbumRepository;
import shared.AlbumStartAction;
import shared.AlbumSubscriber;
import app.model.AlbumTitleView;
import app.model.Analytics;
import app.model.BackClickListener;
import shared.CameraRollMapper;
import app.model.CollectionUtils;
import shared.CompleteClickListener;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import shared.Empties;
import app.model.ErrorTrace;
import app.model.FeatureToggles;
import shared.FeedConstants;
import shared.FeedPost;
import shared.FolderData;
import shared.FolderListMapper;
import shared.FolderListSubscriber;
import shared.FolderMapper;
import shared.FolderSelectListener;
import shared.FolderToggleListener;
import app.model.ItemAction;
import app.model.ItemList;
import app.model.ItemMapper;
import app.model.LiveTracker;
import shared.LogParams;
import app.model.MediaGridAdapter;
import app.model.MediaItem;
import shared.MediaMeta;
import app.model.MediaRecyclerView;
import shared.MediaResultHelper;
import app.model.NonNullFilter;
import app.model.EventType2;
import shared.PanelDismissListener;
import shared.PermissionCallback;
import shared.PermissionUtils;
import shared.PickedItemAction;
import shared.PreviewShowLogger;
import shared.ReadyKeySelector;
import app.model.ResetAction;
import app.model.ResultAction;
import app.model.ScrollRunnable;
import shared.SelectionHost;
import shared.SelectionItemAction;
import shared.SelectionState;
import shared.SpacingDecoration;
import app.model.ToastUtil;
import app.model.UiHandler;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.schedulers.Schedulers;
import rx.Scheduler;
import app.model.ResultSubscriber;
/**
 * Media picker fragment showing local media in a grid, with a folder switcher.
 */
public class NewAlbumFrag extends PutongFrag implements SelectionHost {

    /**
     * Argument keys read in onCreated; the first carries the selection limit, the second the mode
     * flag.
     */
    private static final String EXTRA_IMAGE_COUNT = "extra_image_count";
    private static final String EXTRA_IS_FROM_FAKE2GOOD = "extra_is_from_fake2good";

    /**
     * Shared selection state handed to both the grid and folder adapters: the ordered selected
     * list, allItems, the current folder and feedPost.
     */
    private SelectionState state = new SelectionState();
    private AlbumListAdapter folderAdapter;
    private MediaGridAdapter mediaAdapter;
    private GridLayoutManager gridLayoutManager;
    private SpacingDecoration itemDecoration;
    /**
     * Folder list kept until the folder adapter exists; it starts empty with a zero-capacity
     * backing list.
     */
    private ItemList<MediaPickerBaseAct.Folder> previewList = new ItemList<>(new ArrayList<>(0), Empties.initial());

    /**
     * Selection limit, 9 by default; when arguments exist it is replaced, and a bundle lacking the
     * key yields 0 from getInt.
     */
    public int maxCount = 9;
    private boolean isFromFake2Good;
    /**
     * Maps an item id to that item's position in state.selected; its size is what the limit check
     * in toggleSelection counts.
     */
    public Map<String, Integer> selectedIndex = new LinkedHashMap<>();

    public RelativeLayout toolBar;

    public ImageView btnBack;

    public AlbumTitleView txtFolderName;

    public ImageView imgArrow;

    public AlbumTitleView txtDone;

    public MediaRecyclerView listMedia;

    public AlbumPanel listFolder;

    /**
     * Subscriptions are created at construction and tied to the fragment lifecycle, so they exist
     * before any view is built.
     */
    public NewAlbumFrag()
    {
        // Log preview visibility on page state changes
        Observable lifecycle = lifecycleEvents();
        PreviewShowLogger previewLogger = PreviewShowLogger.INSTANCE;
        // Captures the current call stack as a string, handed to the ResultSubscriber next to its
        // handler; the same pattern repeats for every subscription in this class.
        String trace = ErrorTrace.describe(new Exception());
        lifecycle.subscribe(new ResultSubscriber(trace, previewLogger));
        // Registers one action for lifecycle start and a shared cleanup action.
        bindLifecycleActions(new AlbumStartAction(this), AlbumCleanupAction.INSTANCE);

        // React to album state changes whenever its ready flag changes
        Observable stateStream = bindToLifecycle(AlbumRepository.state());
        NonNullFilter nonNullFilter = NonNullFilter.INSTANCE;
        OnSubscribeFilter filterSource = new OnSubscribeFilter<>(stateStream, nonNullFilter);
        // distinctUntilChanged compares only the key from ReadyKeySelector, so states whose keys
        // run A, A, B reach the subscriber twice.
        Observable readyStream = Observable.unsafeCreate(filterSource).distinctUntilChanged(ReadyKeySelector.INSTANCE);
        AlbumSubscriber albumSubscriber = new AlbumSubscriber(this);
        String stateTrace = ErrorTrace.describe(new Exception());
        readyStream.subscribe(new ResultSubscriber(stateTrace, albumSubscriber));
    }

    @Override
    public final void onCreated(Bundle savedInstanceState)
    {
        super.onCreated(savedInstanceState);
        if (getArguments() != null)
        {
            // Both values are read only when arguments exist; otherwise the field defaults stay.
            maxCount = getArguments().getInt(EXTRA_IMAGE_COUNT);
            isFromFake2Good = getArguments().getBoolean(EXTRA_IS_FROM_FAKE2GOOD);
        }
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState)
    {
        super.onActivityReady(savedInstanceState);

        // Setup grid layout
        gridLayoutManager = new GridLayoutManager(getHostActivity(), 4);
        gridLayoutManager.ˊॱ = true;
        listMedia.setLayoutManager(gridLayoutManager);

        // The decoration is added once per fragment, so a repeat onActivityReady does not stack
        // spacing on the grid.
        if (itemDecoration == null)
        {
            // 2dp spacing across 4 columns, matching the span count of the layout manager above.
            itemDecoration = new SpacingDecoration(DisplayUtils.dp(2.0F), 4);
            listMedia.addItemDecoration(itemDecoration);
        }

        // Set list height to screen height minus 48dp
        ViewGroup.LayoutParams params = listMedia.getLayoutParams();
        // For example, a 1920 px tall screen where dp(48) gives 144 px leaves the grid 1776 px
        // tall.
        params.height = ViewUtils.screenHeight() - DisplayUtils.dp(48.0F);

        // The adapter shares the same state object and limit, so selection changes here are
        // visible to it on the next redraw.
        mediaAdapter = new MediaGridAdapter(this, state, maxCount);
        listMedia.setAdapter(mediaAdapter);

        // Setup click listeners
        btnBack.setOnClickListener(new BackClickListener(this));
        ViewUtils.setOnSafeClickListener(txtDone, new CompleteClickListener(this));
        txtFolderName.setOnClickListener(new FolderToggleListener(this));
        listFolder.setOnClickListener(new PanelDismissListener(this));

        // Sets the initial done colour and, under the toggle, its text.
        updateDoneButton();
    }

    @Override
    public final Map<String, Integer> getSelectedIndex()
    {
        return selectedIndex;
    }

    @Override
    public final void toggleSelection(MediaItem item, int position)
    {
        // Membership is checked by id in selectedIndex, not by object identity in state.selected.
        boolean selected = selectedIndex.containsKey(item.id);

        if (selected)
        {
            // Both structures are updated together so ids and positions stay in step.
            selectedIndex.remove(item.id);
            state.selected.remove(item);

            // Removing the last pick redraws the whole grid instead of single rows.
            if (CollectionUtils.isEmpty((Collection) state.selected))
            {
                mediaAdapter.notifyDataSetChanged();
            }
            else
            {
                // Later picks shift down after a removal. With A, B, C at 0, 1, 2 and A removed, B
                // moves from 1 to 0 and C from 2 to 1, so updates holds A, B and C.
                Map<String, MediaItem> updates = new HashMap<>();
                updates.put(item.id, item);
                for (int i = 0; i < state.selected.size(); i++)
                {
                    MediaItem selectedItem = state.selected.get(i);
                    if (selectedIndex.containsKey(selectedItem.id) && i != selectedIndex.get(selectedItem.id))
                    {
                        selectedIndex.put(selectedItem.id, i);
                        updates.put(selectedItem.id, selectedItem);
                    }
                }

                // Only rows in the list now shown whose ids are in updates are redrawn, using
                // their index in that list as the adapter position.
                ItemList<MediaItem> currentList = (state.folder == null) ? state.allItems : state.folder.items;
                for (int i = 0; i < currentList.items.size(); i++)
                {
                    MediaItem mediaItem = currentList.items.get(i);
                    if (updates.containsKey(mediaItem.id))
                    {
                        mediaAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
        else
        {
            // With maxCount 9, the ninth pick is accepted and the tenth only shows the limit
            // toast.
            if (selectedIndex.size() == maxCount)
            {
                ToastUtil.show(String.format(getHostActivity().getString(FeedConstants.Strings.SELECT_LIMIT), maxCount));
                return;
            }

            // A new pick gets the next position, so it is appended after the existing selection.
            selectedIndex.put(item.id, state.selected.size());
            state.selected.add(item);

            // The first pick redraws the whole grid; later picks redraw only the tapped position.
            if (state.selected.size() == 1)
            {
                mediaAdapter.notifyDataSetChanged();
            }
            else
            {
                mediaAdapter.notifyItemChanged(position);
            }
        }

        updateDoneButton();
    }

    @Override
    public final FeedPost getPost()
    {
        return (FeedPost) state.feedPost;
    }

    @Override
    public final Frag asFrag()
    {
        return this;
    }

    private void updateDoneButton()
    {
        // Done turns to the active colour as soon as at least one item is selected.
        boolean hasSelected = state.selected.size() > 0;
        txtDone.setTextColor(getResources().getColor(hasSelected ? FeedConstants.Colors.ACTIVE : FeedConstants.Colors.INACTIVE));
        // The label is replaced only when the feature toggle is on and the argument flag was set.
        if (FeatureToggles.isEnabled() && isFromFake2Good)
        {
            txtDone.setText("\u5b8c\u6210");
        }
    }

    /**
     * Hands the picked media back to the host activity and closes it; every item passes through
     * PickedItemAction first.
     */
    private void finishWithMedia(ArrayList<MediaItem> media, Boolean isSingleMode)
    {
        if (isSingleMode)
        {
            // Single mode uses only the first element; when it is a FeedPost both upload flags are
            // set before sending.
            MediaItem item = media.get(0);
            if (item instanceof FeedPost)
            {
                FeedPost post = (FeedPost) item;
                post.pendingUpload = true;
                post.uploaded = true;
            }
        }

        CollectionUtils.forEach((Collection) media, (ItemAction) new PickedItemAction(this));
        MediaResultHelper.send(getHostActivity(), media);
        getHostActivity().finish();
    }

    public static void onBackClick(NewAlbumFrag frag, View view)
    {
        frag.getHostActivity().finish();
    }

    public static void onCompleteClick(NewAlbumFrag frag, View view)
    {
        // A click with nothing selected does nothing.
        boolean hasSelected = frag.state.selected.size() > 0;
        if (hasSelected)
        {
            Analytics.instance.track(true, "LocalAlbum.Complete.Click", false, new Object[0]);
            frag.getHostActivity().showProgress(FeedConstants.Strings.UPLOADING);
            SelectionState current = frag.state;
            // Each selected item goes through SelectionItemAction before the upload starts.
            if (!CollectionUtils.isEmpty((Collection) current.selected))
            {
                CollectionUtils.forEach((Collection) current.selected, (ItemAction) new SelectionItemAction(current));
            }

            // The progress dialog is shown first; the upload result goes to a ResultAction for
            // this fragment.
            Observable upload = current.upload(frag.getHostActivity());
            ResultAction resultAction = new ResultAction(frag);
            String trace = ErrorTrace.describe(new Exception());
            upload.subscribe(new ResultSubscriber(trace, resultAction));
        }
    }

    public static void onFolderToggleClick(NewAlbumFrag frag, View view)
    {
        // The folder adapter is built lazily on the first toggle and receives whatever previewList
        // has been collected so far.
        if (frag.folderAdapter == null)
        {
            frag.folderAdapter = new AlbumListAdapter(frag.getHostActivity(), frag.state);
            frag.folderAdapter.listener = new FolderSelectListener(frag);
            frag.listFolder.setAdapter(frag.folderAdapter, -1);
            AlbumListAdapter adapter = frag.folderAdapter;
            adapter.items = frag.previewList;
            adapter.notifyDataSetChanged();
        }

        // Flips panel visibility; the arrow sits at 90 degrees when closed and 270 when open.
        if (ViewUtils.isVisible((View) frag.listFolder))
        {
            ViewUtils.setVisible(frag.listFolder, false);
            frag.imgArrow.setRotation(90.0F);
        }
        else
        {
            ViewUtils.setVisible(frag.listFolder, true);
            frag.imgArrow.setRotation(270.0F);
        }

        // The tracking event fires only when DeviceCheck.isDomestic is true, whichever way the
        // panel moved.
        if (DeviceCheck.isDomestic())
        {
            LiveTracker.track("e_album_list", "p_camera_local_album", LogParams.create());
        }
    }

    /**
     * A click on the panel closes it and resets the arrow to the closed angle.
     */
    public static void onFolderPanelClick(NewAlbumFrag frag, View view)
    {
        ViewUtils.setVisible(frag.listFolder, false);
        frag.imgArrow.setRotation(90.0F);
    }

    public static void logPreviewShow(EventType2 state)
    {
        // Only PREVIEW events are tracked; all other event types are ignored.
        if (state == EventType2.PREVIEW)
        {
            Analytics.instance.track(true, "LocalAlbum.Preview.Show", false, new Object[0]);
        }
    }

    /**
     * Refreshes the done button, requests READ_EXTERNAL_STORAGE with a callback bound to this
     * fragment, and starts with the folder panel closed.
     */
    public static void requestStoragePermission(NewAlbumFrag frag, Bundle savedInstanceState)
    {
        frag.updateDoneButton();

        PermissionUtils.request(frag.getHostActivity(), false, true, new PermissionCallback(frag), null, "android.permission.READ_EXTERNAL_STORAGE");

        ViewUtils.setVisible(frag.listFolder, false);
        frag.imgArrow.setRotation(90.0F);
    }

    public static void resetAlbumCache()
    {
        // Clears the shared album state by publishing null to the repository.
        AlbumRepository.publish(null);
    }

    public static Boolean isStateAvailable(SelectionState state)
    {
        return state != null;
    }

    public static Boolean isStateReady(SelectionState state)
    {
        return state.ready;
    }

    /**
     * A ready state ends the picker along one of three paths; a state that is not ready clears the
     * selection and redraws the grid.
     */
    public static void handleLoadResult(NewAlbumFrag frag, SelectionState albumState)
    {
        if (albumState.ready)
        {
            // In toggle mode the incoming state's selection is sent straight to the host, skipping
            // finishWithMedia.
            if (FeatureToggles.isEnabled() && frag.isFromFake2Good)
            {
                MediaResultHelper.sendDirect(frag.getHostActivity(), albumState.selected);
                frag.getActivity().finish();
            }
            else if (frag.state.isSingle())
            {
                frag.finishWithMedia(CollectionUtils.arrayListOf(new MediaItem[]{frag.state.feedPost}), true);
            }
            else if (frag.state.isMulti())
            {
                SelectionState current = frag.state;
                if (!CollectionUtils.isEmpty((Collection) current.selected))
                {
                    CollectionUtils.forEach((Collection) current.selected, (ItemAction) new SelectionItemAction(current));
                }
                frag.finishWithMedia(current.selected, false);
            }
        }
        else
        {
            // The id map is emptied and each selected item is passed to ResetAction before the
            // done button and grid refresh.
            frag.selectedIndex.clear();
            CollectionUtils.forEach((Collection) frag.state.selected, (ItemAction) new ResetAction(frag));
            frag.updateDoneButton();
            frag.mediaAdapter.notifyDataSetChanged();
        }
    }

    public static void applyCameraRollList(NewAlbumFrag frag, List items)
    {
        // Raw entries are mapped through CameraRollMapper into allItems, which becomes the grid's
        // list under the camera roll title.
        frag.state.allItems = new ItemList<>(CollectionUtils.map((Collection) items, (ItemMapper) CameraRollMapper.INSTANCE), null);
        frag.txtFolderName.setText("\u76f8\u673a\u80f6\u5377");
        MediaGridAdapter adapter = frag.mediaAdapter;
        adapter.items = frag.state.allItems;
        adapter.notifyDataSetChanged();
    }

    public static ItemList toFolderList(List items)
    {
        // Maps raw folder entries through FolderMapper into a new ItemList.
        return new ItemList<>(CollectionUtils.map((Collection) items, (ItemMapper) FolderMapper.INSTANCE), null);
    }

    public static void setPreviewList(NewAlbumFrag frag, ItemList list)
    {
        // The list is always stored; it reaches the adapter now only if the panel was opened
        // before, otherwise on the first toggle.
        frag.previewList = list;
        if (frag.folderAdapter != null)
        {
            frag.folderAdapter.items = frag.previewList;
            frag.folderAdapter.notifyDataSetChanged();
        }
    }

    public static void recordSelectionIndex(NewAlbumFrag frag, MediaItem item)
    {
        // Stores the index within allItems, not within state.selected, and indexOf gives -1 when
        // the item is absent.
        frag.selectedIndex.put(item.id, frag.state.allItems.items.indexOf(item));
    }

    public static MediaItem asMedia(MediaItem item)
    {
        return item;
    }

    public static void prepareUploadInfo(NewAlbumFrag frag, MediaItem item)
    {
        // A FeedPost is tagged as video and anything else as photo, both with the upload action.
        boolean isVideo = item instanceof FeedPost;
        item.uploadInfo = MediaMeta.create();
        item.uploadInfo.type = isVideo ? "video" : "photo";
        item.uploadInfo.action = "upload";
        item.uploadInfo.isVideo = isVideo;
    }

    public static void scrollToTop(NewAlbumFrag frag)
    {
        frag.listMedia.scrollToPosition(0);
    }

    /**
     * A null folder means the camera roll: its fixed title and allItems are shown.
     */
    public static void onFolderSelected(NewAlbumFrag frag, MediaPickerBaseAct.Folder folder)
    {
        frag.state.folder = folder;
        frag.txtFolderName.setText(frag.state.folder == null ? "\u76f8\u673a\u80f6\u5377" : frag.state.folder.name);
        ItemList<MediaItem> items = (frag.state.folder == null) ? frag.state.allItems : frag.state.folder.items;
        MediaGridAdapter adapter = frag.mediaAdapter;
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // The scroll to the top is queued with zero delay, so it runs after the current pass, once
        // the adapter has its new items.
        UiHandler.postDelayed(frag, new ScrollRunnable(frag), 0L);
        ViewUtils.setVisible(frag.listFolder, false);
        frag.imgArrow.setRotation(90.0F);
        // The folder adapter shares state, so it is refreshed after state.folder changes.
        frag.folderAdapter.notifyDataSetChanged();
    }

    public static void onMediaPicked(NewAlbumFrag frag, ArrayList media)
    {
        // Ignored when the host activity is already finishing; otherwise the progress dialog is
        // hidden first.
        if (!frag.getHostActivity().isFinishing())
        {
            frag.getHostActivity().hideProgress();
            // Toggle mode sends the media directly; the normal path goes through finishWithMedia
            // in multi mode.
            if (FeatureToggles.isEnabled() && frag.isFromFake2Good)
            {
                MediaResultHelper.sendDirect(frag.getHostActivity(), media);
                frag.getActivity().finish();
            }
            else
            {
                frag.finishWithMedia(media, false);
            }
        }
    }

    public static MediaPickerBaseAct.Folder toFolder(FolderData item)
    {
        return MediaPickerBaseAct.Folder.wrap(item);
    }

    // Loads the camera roll and the folder list from the album loader
    public static void loadAlbum(NewAlbumFrag frag)
    {
        // One loader feeds two subscriptions, each moved to the IO scheduler.
        AlbumLoader loader = new AlbumLoader(frag.getHostActivity(), true, true);
        Observable results = loader.results;
        Scheduler scheduler = Schedulers.io();
        Observable scheduledSource = results.subscribeOn(scheduler);
        Observable cameraRoll = scheduledSource;
        AlbumLoadSubscriber loadSubscriber = new AlbumLoadSubscriber(frag);
        String trace = ErrorTrace.describe(new Exception());
        cameraRoll.subscribe(new ResultSubscriber(trace, loadSubscriber));

        Observable folderResults = loader.results;
        Scheduler folderScheduler = Schedulers.io();
        Observable folderSource = folderResults.subscribeOn(folderScheduler);
        Observable folderStream = folderSource;
        // The folder stream passes through the loader's transformer with the shared album options,
        // then FolderListMapper, before reaching the folder subscriber.
        Observable transformed = (Observable) AlbumLoader.transformer(MediaPickerBaseAct.albumOptions).apply(folderStream);
        FolderListMapper folderListMapper = FolderListMapper.INSTANCE;
        OnSubscribeMap mapSource = new OnSubscribeMap<>(transformed, folderListMapper);
        Observable folderList = Observable.unsafeCreate(mapSource);
        FolderListSubscriber folderSubscriber = new FolderListSubscriber(frag);
        String folderTrace = ErrorTrace.describe(new Exception());
        folderList.subscribe(new ResultSubscriber(folderTrace, folderSubscriber));

        // The loader is registered with id 0 and no arguments only after both subscriptions are in
        // place.
        frag.getHostActivity().getSupportLoaderManager().ॱ(0, null, loader);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(FeedConstants.Layouts.ALBUM_FRAG, container, false);
        ViewGroup root = (ViewGroup) view;
        // Views are found by child position: child 0 holds back, title, arrow and done in that
        // order, and child 1 holds the grid then the folder panel, so reordering the layout breaks
        // these casts.
        toolBar = (RelativeLayout) root.getChildAt(0);
        btnBack = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        txtFolderName = (AlbumTitleView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        imgArrow = (ImageView) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        txtDone = (AlbumTitleView) ((ViewGroup) root.getChildAt(0)).getChildAt(3);
        listMedia = (MediaRecyclerView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        listFolder = (AlbumPanel) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        return view;
    }
}
