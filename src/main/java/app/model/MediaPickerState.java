package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.dWe;

public final class MediaPickerState {
    public MediaPickerBaseAct.Folder mode;
    public Map<String, PathEntry> pathEntries = new HashMap();
    public ArrayList<Media> items = new ArrayList();
    public Media selectedItem;
    public ResultHolder<Media> itemsObservable;
    /** Set once the picker's choice is confirmed (the preview's done). */
    public boolean loading;
    /** The picked items under the name the album screen uses; the same list as items. */
    public ArrayList<Media> pickedItems = items;
    /** The folder shown, or null for all items. */
    public MediaPickerBaseAct.Folder selectedFolder;
    /** Every item found, across folders. */
    public ResultHolder<Media> allItems;

    public MediaPickerState() {
        // Starts with an empty list, so observers never see null before loading.
        this.itemsObservable = new ResultHolder(new ArrayList(0), ListMeta.empty());
        this.loading = false;
        this.allItems = this.itemsObservable;
    }

    public final boolean hasVideos() {
        // True only for a non-empty list whose first item is an ImageInfo; later items are not
        // checked.
        return !CollectionUtils.isNullOrEmpty(this.items) && this.items.get(0) instanceof ImageInfo;
    }

    public final boolean hasSelection() {
        return this.selectedItem != null;
    }

    public final dWe<ArrayList<Media>> loadItems(Act act) {
        // The loader gets this state; the result passes through ObserveOnIoMapper before
        // returning.
        dWe observable = dWe.ˎ(new PickerListLoader(this, act));
        return ObserveOnIoMapper.instance.ˋᶥ(observable);
    }

    public static final class PathEntry {
        boolean isVideo;
        String path;

        public PathEntry(String path, boolean isVideo) {
            this.path = path;
            this.isVideo = isVideo;
        }
    }
}
