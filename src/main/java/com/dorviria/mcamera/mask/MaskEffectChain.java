/*
 * Keeps a linear chain of timed effect filters between a fixed NormalFilter head and this group's
 * output; the tail filter is the one that targets the group. addEffect appends a new filter at the
 * tail or updates the filter already active under that name. removeEffect unlinks a filter,
 * usually when its render-finish listener fires, and queues it so that it is destroyed at the next
 * newTextureReady. Active filters also receive face-tracking results.
 */
package com.dorviria.mcamera.mask;

import android.text.TextUtils;

import com.dorviria.mcamera.filtermanager.FilterOptionsFactory;
import com.dorviria.mcamera.mask.bean.EffectFilterItem;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.BaseFilterGroup;
import app.model.ColorChangeEffect;
import app.model.CrosshatchEffect;
import app.model.EffectFilter;
import app.model.FaceTrackResult;
import app.model.FilterNode;
import app.model.FilterOptions;
import app.model.FishEyeEffect;
import app.model.GLTextureSource;
import app.model.MMCVAware;
import app.model.MirrorFlipEffect;
import app.model.MirrorHorizontalFlipEffect;
import app.model.MirrorVerticalFlipEffect;
import app.model.MosaicEffect;
import app.model.RenderTask;
import app.model.SketchEffect;
import app.model.WaterReflectionEffect;

/**
 * 特效链表
 */
public final class MaskEffectChain extends BaseFilterGroup implements MMCVAware {
    private final int noModelType = -1;//无modelType参数时，改为-1
    /**
     * Active effects keyed by their options name, so at most one filter per name.
     */
    private ConcurrentHashMap<String, EffectFilter> activeFilters;
    /**
     * Unlinked filters waiting to be destroyed at the start of the next newTextureReady.
     */
    private CopyOnWriteArrayList<RenderTask> removedFilters;

    /**
     * Tail of the chain: it targets this group and is registered as the terminal filter.
     */
    private FilterNode currentFilter;
    /**
     * Head of the chain, registered as the initial filter; when no effects are chained it is also
     * the tail.
     */
    private NormalFilter inputFilter;
    EmptyCallback listener;

    public MaskEffectChain() {
        super();
        inputFilter = new NormalFilter();
        // Starts as an empty chain: the input filter feeds the group output directly and is both
        // initial and terminal.
        inputFilter.addTarget(this);
        registerInitialFilter(inputFilter);
        registerTerminalFilter(inputFilter);
        currentFilter = inputFilter;
        removedFilters = new CopyOnWriteArrayList<RenderTask>();
        activeFilters = new ConcurrentHashMap<String, EffectFilter>();
    }

    /**
     * If the item's name is already active, that filter is updated in place; otherwise a new
     * filter is built from the name and appended. Empty or unknown names, and items for which
     * FilterOptionsFactory returns null, change nothing.
     */
    public final void addEffect(EffectFilterItem item) {
        EffectFilter filter = activeFilters.get(item.getName());
        if (filter != null) {
            if (item.getImageFolderPath() != null && item.getImageFolderPath().equals(filter.getFilterOptions().imageFolderPath)) {
                // Same image folder, so only the duration grows; for example, a duration of 5000
                // with 3000 escaped and an item of 4000 gives 5000 - 3000 + 4000 = 6000.
                filter.setDuration(filter.getDuration() - filter.getEscapedTime() + item.getDuration());
            } else {
                FilterOptions options = FilterOptionsFactory.create(item);
                if (options == null) {
                    return;
                }
                filter.resetFilterOptions(options);
                // A duration of zero or less is replaced by 99999999999, as is done for new
                // filters below.
                filter.setDuration((item.getDuration() > 0) ? (item.getDuration()) : (99999999999L));
            }
            // An existing filter keeps its place in the chain and is not relinked.
            return;
        }

        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            FilterOptions options = FilterOptionsFactory.create(item);
            // If the options cannot be built, nothing is appended.
            if (options == null) {
                return;
            }

            switch (name) {
                case "Sketch": {
                    filter = new SketchEffect();
                    break;
                }
                case "FishEye": {
                    filter = new FishEyeEffect();
                    break;
                }
                case "Crosshatch": {
                    filter = new CrosshatchEffect();
                    break;
                }
                case "ColorChange": {
                    filter = new ColorChangeEffect();
                    break;
                }
                case "Mosaic": {
                    filter = new MosaicEffect();
                    break;
                }
                case "BigMouthKP": {
                    filter = new BigMouthFilter();
                    break;
                }
                case "MirrorFlip": {
                    filter = new MirrorFlipEffect();
                    break;
                }
                case "MirrorVerticalFlip": {
                    filter = new MirrorVerticalFlipEffect();
                    break;
                }
                case "MirrorHorizontalFlip": {
                    filter = new MirrorHorizontalFlipEffect();
                    break;
                }
                case "WaterReflection": {
                    filter = new WaterReflectionEffect();
                    break;
                }
                // An unrecognised name leaves filter null, so the check below returns without
                // linking anything.
                default: {
                    break;
                }
            }
            if (filter != null) {
                filter.setFilterOptions(options);
            }
        }
        if (filter == null) {
            return;
        }
        filter.setDuration((item.getDuration() > 0) ? (item.getDuration()) : (99999999999L));
        filter.getFilterOptions().modelType = item.getModelType();

        // Splice at the tail: the old tail stops feeding the group, feeds the new filter instead,
        // and moves from terminal to ordinary member; the new filter becomes the terminal that
        // feeds the group. parentFilter records the link that removeEffect later follows.
        currentFilter.removeTarget(this);
        currentFilter.addTarget(filter);
        filter.parentFilter = currentFilter;
        removeTerminalFilter(currentFilter);
        registerFilter(currentFilter);
        currentFilter = filter;
        currentFilter.addTarget(this);
        registerTerminalFilter(currentFilter);

        activeFilters.put(filter.getFilterOptions().name, filter);
        // When the filter reports that its render has finished, the listener calls removeEffect
        // for it.
        filter.setRenderFinishListener(new EffectRenderFinishListener(this, filter));
    }

    /**
     * Relies on each chained filter having exactly one target: the next filter or this group.
     * Removing the tail makes its parent the terminal; removing a middle filter relinks its child
     * to its parent, so A→B→C becomes A→C when B is removed.
     */
    void removeEffect(EffectFilter filter) {
        FilterNode parent = filter.parentFilter;
        parent.removeTarget(filter);
        if (currentFilter == filter) {
            removeTerminalFilter(filter);
            registerTerminalFilter(parent);
            parent.addTarget(this);
            currentFilter = parent;
        } else {
            removeFilter(filter);
            FilterNode child = filter.getTargets().get(0);
            filter.removeTarget(child);
            child.parentFilter = parent;
            parent.addTarget(child);
        }
        // Destruction is deferred to newTextureReady instead of happening here.
        this.removedFilters.add(filter);
        activeFilters.remove(filter.getFilterOptions().name);
        if (activeFilters.size() == 0 && listener != null) {
            listener.onEmpty();
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        // Filters unlinked since the last frame are destroyed before the texture is passed down
        // the chain.
        if (removedFilters.size() > 0) {
            for (RenderTask task : removedFilters) {
                task.destroy();
            }
            removedFilters.clear();
        }
        super.newTextureReady(texture, source, newData);
    }

    @Override
    public void setMMCVInfo(FaceTrackResult mMCVInfo) {
        if (activeFilters.size() == 0) {
            return;
        }
        // Only active filters that implement MMCVAware get the face-tracking result.
        for (EffectFilter filter : activeFilters.values()) {
            if (filter instanceof MMCVAware) {
                ((MMCVAware) filter).setMMCVInfo(mMCVInfo);
            }
        }
    }

    /**
     * 移除掉指定类型特效(-1：移除全部)
     */
    public final void removeEffectsByModelType(int modelType) {
        if (activeFilters.size() == 0) {
            return;
        }
        // ConcurrentHashMap iteration is weakly consistent, so it tolerates removeEffect deleting
        // entries during this loop.
        for (EffectFilter filter : activeFilters.values()) {
            // With -1, every filter matches, whatever its own modelType.
            if (modelType == noModelType || filter.getFilterOptions().modelType == modelType) {
                removeEffect(filter);
            }
        }
    }

    /**
     * 移除全部特效
     */
    public final void removeAllEffects() {
        removeEffectsByModelType(noModelType);
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        // Destroys both the active filters and those still queued after removal.
        if (activeFilters.size() > 0) {
            for (EffectFilter filter : activeFilters.values()) {
                filter.destroy();
            }
        }
        if (removedFilters.size() > 0) {
            for (RenderTask task : removedFilters) {
                task.destroy();
            }
            removedFilters.clear();
        }
    }

    public interface EmptyCallback {
        void onEmpty();
    }
}
