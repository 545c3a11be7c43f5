/*
 * Builds the list of preset filters from filter folders on disk. Each folder name gives an id and
 * a name; a folder is kept only if it holds a non-empty lookup.png or manifest.json and its id
 * also appears in the reference list `filters`, from which it takes its icon, name and sort
 * position. Icon path and tag also come from a static list matched by id. The manager is a lazily
 * created singleton with a separate reference count that release only decrements.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilterStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 预设滤镜管理类
 */
public final class PresetFilterManager {

    /**
     * This is the reference order: a loaded filter survives only if its id is found here, and its
     * index becomes the filter's sort position.
     */
    public List<MMPresetFilter> filters = new ArrayList<>();
    public List<MMPresetFilter> pendingFilters;
    public boolean loaded;
    /** Set when the filters must be read again from their folders. */
    public boolean needsReload;
    /**
     * Matched by id during loading to supply the icon path and tag; the matched entry in turn gets
     * the folder's file-exists flag written back to it.
     */
    private static List<MMPresetFilter> filterList = new ArrayList<>();
    private static PresetFilterManager instance;
    public static int refCount;

    private PresetFilterManager() {
    }

    /**
     * Lazy creation with no locking, so the first call should come from a single thread.
     */
    public static PresetFilterManager getInstance() {
        if (instance == null) {
            instance = new PresetFilterManager();
        }
        return instance;
    }

    public static void addRef() {
        refCount++;
    }

    public static void releaseRef() {
        // Clamped at zero, so extra releases never drive the count negative.
        if (refCount > 0) {
            refCount--;
        }
    }

    /**
     * 从滤镜目录加载预设滤镜列表
     */
    public final List<MMPresetFilter> loadFilters(Context context, File[] filePathList) {
        List<MMPresetFilter> mPresetFiltersVideo = new ArrayList<>();
        // Sorts the caller's array in place; the returned order still comes from the position sort
        // at the end.
        Arrays.sort(filePathList);
        for (File aFilePathList : filePathList) {
            MMPresetFilter filter = new MMPresetFilter(context);

            File file = aFilePathList;
            // Example: folder "12_Sunny" gives id "12" and name "Sunny"; a name with no underscore
            // leaves both empty.
            String[] group = file.getName().split("_");
            String filter_id = "";
            String filter_name = "";
            if (group.length > 1) {
                filter_id = group[0];
                filter_name = group[1];
            }
            // Archive metadata folders ending in "__macosx" (any case) are skipped.
            if (file.getPath().toLowerCase().endsWith("__macosx")) {
                continue;
            }
            filter.mFilterName = filter_name;
            filter.mFilterId = filter_id;
            filter.lookupPath = file.getPath() + "/lookup.png";
            filter.manifestPath = file.getPath() + "/manifest.json";
            File filterFile = new File(filter.lookupPath);
            File filterFileManifest = new File(filter.manifestPath);
            // Either file being present and non-empty is enough; a folder with neither is dropped
            // before generateFilter runs.
            if ((filterFile.exists() && filterFile.length() > 0)
                    || (filterFileManifest.exists() && filterFileManifest.length() > 0)) {//判断滤镜文件是否存在
                filter.isFilterFileExist = true;
            } else {
                filter.isFilterFileExist = false;
                continue;
            }

            MMPresetFilterStore.generateFilter(context, file, filter);
            if (filterList != null && filterList.size() > 0) {
                int filterListSize = filterList.size();
                for (int i = 0; i < filterListSize; i++) {
                    MMPresetFilter localFilter = filterList.get(i);
                    // Only the first static entry with a matching id is used.
                    if (localFilter.mFilterId.equals(filter_id)) {
                        filter.isIconLocal = false;
                        filter.mFilterIcon = localFilter.getIconPath();
                        filter.setTag(localFilter.getTag());
                        localFilter.isFilterFileExist = filter.isFilterFileExist;
                        break;
                    }
                }
            }
            // Filters whose id is not in `filters` are dropped here.
            if (mergeFilterInfo(filter) >= 0) {
                mPresetFiltersVideo.add(filter);
            }
        }

        // 需要排序
        Collections.sort(mPresetFiltersVideo, new Comparator<MMPresetFilter>() {
            @Override
            public int compare(MMPresetFilter lhs, MMPresetFilter rhs) {
                // Every kept filter had postionInList set by mergeFilterInfo to a numeric index
                // string, so the parse cannot fail, and the small indices cannot overflow the
                // subtraction.
                return Integer
                        .valueOf(lhs.postionInList) - Integer.valueOf(rhs.postionInList);
            }
        });

        return mPresetFiltersVideo;
    }

    /**
     * 把两个地方的MMPresetFilter对象做属性融合
     */
    public final int mergeFilterInfo(MMPresetFilter filter) {
        MMPresetFilter temp;
        // Linear search for the first entry with an equal id; TextUtils.equals treats two null ids
        // as equal. Example: with filters holding ids [A, B, C], a filter with id C gets position
        // "2" and the return value 2. Icon and name are overwritten only when the reference
        // entry's value is non-empty.
        for (int num = 0; num < filters.size(); num++) {
            temp = filters.get(num);
            if (TextUtils.equals(temp.mFilterId, filter.mFilterId)) {
                if (!TextUtils.isEmpty(temp.mFilterIcon)) {
                    filter.mFilterIcon = temp.mFilterIcon;
                }
                if (!TextUtils.isEmpty(temp.mFilterName)) {
                    filter.mFilterName = filters.get(num).mFilterName;
                }
                filter.postionInList = num + "";
                return num;
            }
        }

        return -1;
    }

    /** The index of the filter with the same id, its details merged in; -1 when none. */
    public final int indexOfFilter(MMPresetFilter filter) {
        return mergeFilterInfo(filter);
    }

    /**
     * 判断滤镜库是否加载
     */
    public final boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Only lowers the reference count; the singleton and its lists stay as they are.
     */
    public static void release() {
        releaseRef();
    }

    public final List<MMPresetFilter> loadDownloadedFilters(Context context, File[] filePathList) {
        return loadFilters(context, filePathList);
    }
}
