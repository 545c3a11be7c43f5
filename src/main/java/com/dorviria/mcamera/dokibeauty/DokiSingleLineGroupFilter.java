/*
 * Runs an ordered chain of FilterNode stages as one group filter: each stage targets the next, the
 * first is registered as the initial filter and the last as the terminal filter, and the terminal
 * stage targets this group. On each frame, setMMCVInfo copies face tracking results into the
 * shared FaceBeautyManager singleton and rebuilds per-face parameters when the face count changes.
 * It also applies any pending makeup layers, then passes the tracking data and face parameters to
 * each stage that accepts them. Stages taken out of the chain go to a destroy list and are
 * destroyed only after the next frame in newTextureReady, or in destroy. removeFilterFromLine,
 * resetFilters, resetFilter, addEndFilter and addFilter hold both the instance monitor and the
 * lock from getLockObject, which is the lock the per-frame methods use.
 */
package com.dorviria.mcamera.dokibeauty;

import com.talvetra.doki.media.entity.FaceParameter;
import com.talvetra.doki.media.entity.MakeupLayer;
import com.dorviria.mcamera.mask.StickerAdjustFilter;
import com.dorviria.mcamera.mask.MMCVAwareFilter;
import com.momocv.SingleFaceInfo;
import com.momocv.videoprocessor.VideoInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.Check;
import app.model.FilterNode;
import app.model.GLTextureSource;
import app.model.PlayStatusHolder;
import app.model.TimeStampable;
import app.model.FaceMesh;
import app.model.FaceBeautyManager;
import app.model.FaceParamsCallback;
import app.model.MMCVAware;
import app.model.FaceTrackResult;
import app.model.RenderLog;

public class DokiSingleLineGroupFilter extends MMCVAwareFilter implements TimeStampable{

    /**
     * 管理所有的滤镜，并且dispatcher按照其顺序进行帧绘制
     */
    private CopyOnWriteArrayList<FilterNode> filters = new CopyOnWriteArrayList<>();

    /**
     * 需要在下次render循环内被销毁的滤镜列表
     */
    private CopyOnWriteArrayList<FilterNode> destroyList = new CopyOnWriteArrayList<>();

    /**
     * An empty list leaves the group with no initial or terminal filter registered and an empty
     * filters list.
     */
    public DokiSingleLineGroupFilter(List<FilterNode> singleLineFilters) {
        super();
        constructGroupFilter(singleLineFilters);
    }

    @Override
    public void setMMCVInfo(FaceTrackResult mmcvInfo) {
        // Shares this lock with newTextureReady and the chain-editing methods, so the filters list
        // is not rewired while tracking data is dispatched to it.
        synchronized (getLockObject()) {
            // copy the camera track data to DoKi SDK data model !
            FaceBeautyManager manager = FaceBeautyManager.getInstance();
            Check.checkParameterIsNotNull(mmcvInfo, "mmcvInfo");
            VideoInfo videoInfo = mmcvInfo.videoInfo;
            // With no video info or zero faces, the cached face parameters are dropped and
            // faceCount becomes 0. The next frame that has faces then sees a count change and
            // rebuilds.
            if (videoInfo == null || (mmcvInfo.videoInfo.facesinfo_ != null ? mmcvInfo.videoInfo.facesinfo_.length : 0) == 0) {
                manager.filterMap.clear();
                manager.faceCount = 0;
            }
            // rebuild the face parameters only when the number of tracked faces changes
            if (videoInfo != null && manager.faceCount != (mmcvInfo.videoInfo.facesinfo_ != null ? mmcvInfo.videoInfo.facesinfo_.length : 0)) {
                // facesinfo_ is non-null here: a null array counts as zero faces, the block above
                // then sets faceCount to 0, and the rebuild condition is false.
                SingleFaceInfo[] faceInfos = mmcvInfo.videoInfo.facesinfo_;
                int faceNum = faceInfos.length;
                HashMap<String, FaceParameter> trackedMap = new HashMap<>(faceInfos.length);
                Check.checkExpressionValueIsNotNull(faceInfos, "faceInfo");
                for (SingleFaceInfo faceInfo : faceInfos) {
                    FaceParameter parameter = new FaceParameter();
                    parameter.setLandMark104(faceInfo.landmarks_104_);
                    parameter.setLandMark137(faceInfo.landmarks_137_);
                    parameter.setEulerAngles(faceInfo.euler_angles_);
                    parameter.setFaceID(faceInfo.tracking_id_);
                    parameter.setDetectTime(System.currentTimeMillis());
                    // The white finder color is used only when more than one face is tracked; a
                    // single face gets an empty color string.
                    if (faceNum > 1) {
                        parameter.setFinderColor("#FFFFFF");
                    } else {
                        parameter.setFinderColor("");
                    }
                    // width and height are swapped for 90 and 270 degree rotations
                    boolean isRotated = mmcvInfo.orientation % 90 == 0 && mmcvInfo.orientation % 180 != 0;
                    // For example, orientation 90 gives 90 % 90 == 0 and 90 % 180 == 90, so a
                    // 1280x720 frame becomes a 720x1280 preview. Orientations 0 and 180 keep width
                    // and height as they are.
                    parameter.setPreviewWidth(isRotated ? mmcvInfo.height : mmcvInfo.width);
                    parameter.setPreviewHeight(isRotated ? mmcvInfo.width : mmcvInfo.height);
                    float[] landMark104 = parameter.getLandMark104();
                    if (landMark104 == null) {
                        Check.throwNpe();
                    }
                    // Converts the 104-point landmarks to vertex coordinates scaled by the preview
                    // size just set, so the width/height swap above must come first.
                    parameter.setPointVertexCoord104(FaceMesh.toVertexCoords(landMark104, parameter.getPreviewWidth(),
                            parameter.getPreviewHeight(), parameter.getPointVertexCoord104()));
                    // The 137-point set is optional and is converted only when present, while the
                    // 104-point set is required and a null one throws.
                    if (parameter.getLandMark137() != null) {
                        float[] landMark137 = parameter.getLandMark137();
                        if (landMark137 == null) {
                            Check.throwNpe();
                        }
                        parameter.setPointVertexCoord137(FaceMesh.toVertexCoords(landMark137, parameter.getPreviewWidth(),
                                parameter.getPreviewHeight(), parameter.getPointVertexCoord137()));
                        float[] pointLandMark137 = parameter.getLandMark137();
                        if (pointLandMark137 == null) {
                            Check.throwNpe();
                        }
                        parameter.setPointLandMark137(FaceMesh.toPointLandmarks(pointLandMark137, parameter.getPreviewWidth(),
                                parameter.getPreviewHeight(), parameter.getPointLandMark137()));
                    }
                    float[] pointLandMark104 = parameter.getLandMark104();
                    if (pointLandMark104 == null) {
                        Check.throwNpe();
                    }
                    parameter.setPointLandMark104(FaceMesh.toPointLandmarks(pointLandMark104, parameter.getPreviewWidth(),
                            parameter.getPreviewHeight(), parameter.getPointLandMark104()));

                    // reuse the cached parameter of a face that is already tracked
                    boolean isTracked = false;
                    for (Map.Entry<String, FaceParameter> entry : manager.filterMap.entrySet()) {
                        FaceParameter cached = entry.getValue();
                        if (cached.getFaceID() != parameter.getFaceID()) {
                            continue;
                        }
                        cached.setLandMark104(parameter.getLandMark104());
                        cached.setLandMark137(parameter.getLandMark137());
                        cached.setEulerAngles(parameter.getEulerAngles());
                        cached.setPreviewWidth(parameter.getPreviewWidth());
                        cached.setPreviewHeight(parameter.getPreviewHeight());
                        // Once the cached face has finished detection, its finder color is kept
                        // rather than overwritten on each rebuild.
                        if (!cached.isFaceDetectComplete()) {
                            cached.setFinderColor(parameter.getFinderColor());
                        }
                        // The cached parameter keeps its old map key, so a face that is still
                        // tracked keeps its userId across rebuilds.
                        trackedMap.put(entry.getKey(), cached);
                        isTracked = true;
                        break;
                    }
                    if (!isTracked) {
                        // A face whose ID matches no cached parameter gets a fresh random UUID as
                        // its userId and map key.
                        String userId = UUID.randomUUID().toString();
                        Check.checkExpressionValueIsNotNull(userId, "UUID.randomUUID().toString()");
                        parameter.setUserId(userId);
                        trackedMap.put(userId, parameter);
                    }
                }
                manager.filterMap.clear();
                for (Map.Entry<String, FaceParameter> entry : trackedMap.entrySet()) {
                    manager.filterMap.put(FaceBeautyManager.userIdKey, entry.getValue());
                }
                trackedMap.clear();
                // faceCount is updated only after the map is replaced and onFacesChanged runs, so
                // later frames with the same count skip this rebuild.
                manager.onFacesChanged(mmcvInfo);
                manager.faceCount = mmcvInfo.videoInfo.facesinfo_ != null ? mmcvInfo.videoInfo.facesinfo_.length : 0;
            }
            Check.checkParameterIsNotNull(mmcvInfo, "mmcvInfo");
            // Track data is pushed on every frame that has video info, not only when the face
            // count changes.
            if (videoInfo != null) {
                manager.updateTrackData(mmcvInfo);
            }

            // here to update make up layer
            if (videoInfo != null && (mmcvInfo.videoInfo.facesinfo_ != null ? mmcvInfo.videoInfo.facesinfo_.length : 0) > 0 && manager.filterMap.size() > 0
                    && manager.makeupLayers.size() > 0) {
                List<MakeupLayer> makeupLayers = manager.makeupLayers;
                int layerScale = manager.layerScale;
                Check.checkParameterIsNotNull(makeupLayers, "layerList");
                manager.updateMakeup(FaceBeautyManager.userIdKey, makeupLayers, layerScale);
                // Pending layers are applied once and then cleared, with the scale reset to 0, so
                // later frames do not reapply them.
                manager.makeupLayers.clear();
                manager.layerScale = 0;
            }

            // A live values view of the shared map, handed unchanged to every FaceParamsCallback
            // stage below.
            Collection<FaceParameter> mSortResource = FaceBeautyManager.getInstance().filterMap.values();
            Check.checkExpressionValueIsNotNull(mSortResource, "mFilterMap.values");

            for(int index = 0; index < filters.size(); index++){
                FilterNode faceBeauty = filters.get(index);

                // A stage that implements both interfaces receives the tracking data first and
                // then the face parameters.
                if (faceBeauty instanceof  MMCVAware){
                    ((MMCVAware) faceBeauty).setMMCVInfo(mmcvInfo);
                }

                if (faceBeauty instanceof FaceParamsCallback){
                    ((FaceParamsCallback) faceBeauty).applyFaceParams(mSortResource);
                }
            }
        }

    }


    /**
     * 重写newTextureReady方法，在帧绘制完成后进行destroyList中FFilterNode的销毁
     */
    @Override
    public void newTextureReady(int textureId, GLTextureSource fromFilter, boolean newData) {
        synchronized (getLockObject()) {
            // Queued stages are destroyed only after the frame has been passed on by the
            // superclass, under the same lock as chain edits.
            super.newTextureReady(textureId, fromFilter, newData);
            if (destroyList.size() > 0) {
                doDestroyFilters();
            }
        }
    }

    private void doDestroyFilters() {
        // Destroys every queued stage, then empties the queue so none is destroyed twice.
        for (FilterNode filterNode : destroyList) {
            filterNode.destroy();
        }
        destroyList.clear();
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
        if (destroyList.size() > 0) {
            doDestroyFilters();
        }
        filters.clear();
        RenderLog.e("MMEdiaSDK","sigline group filter sdstrroy !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!11");
    }


    /**
     * 构造一个initialFilter到terminalFilter之间的单线串联组合滤镜链
     * 第一个和最后一个fiter会被注册为整个管道的中的initialFilter和terminalFilter
     */
    private void constructGroupFilter(List<FilterNode> singleLineFilters) {
        // For example, [A, B, C] makes A initial, registers B as a middle stage and C as terminal,
        // and links A→B→C→group. A single [A] is both initial and terminal with A→group.
        int filterSize = singleLineFilters.size();
        if (filterSize > 0) {
            FilterNode fi = singleLineFilters.get(0);
            FilterNode terminal = singleLineFilters.get(singleLineFilters.size() - 1);
            registerInitialFilter(fi);
            FilterNode lastFilter = null;
            for (int i = 0; i < filterSize; i++) {
                FilterNode currentFilter = singleLineFilters.get(i);
                // Clearing targets first drops any links a stage kept from an earlier chain before
                // it is linked to its new neighbour.
                currentFilter.clearTarget();
                if (lastFilter != null) {
                    lastFilter.addTarget(singleLineFilters.get(i));
                }
                boolean isMiddleOfLine = i > 0 && i < filterSize - 1;
                if(isMiddleOfLine) {
                    registerFilter(currentFilter);
                }
                lastFilter = currentFilter;
            }
            lastFilter.addTarget(this);
            registerTerminalFilter(terminal);
            // The list order matches the chain order, and the removal and replacement methods use
            // it to find a stage's neighbours.
            filters.addAll(singleLineFilters);
        }
    }

    /**
     * Walks the chain from last to first, unlinking and unregistering each stage, then drops the
     * initial and terminal registrations. All stages are moved to the destroy queue, so they are
     * destroyed after the next frame, not here.
     */
    private void destructGroupFilter() {
        int filterSize = filters.size();
        if (filterSize > 0) {
            FilterNode fi = filters.get(0);
            FilterNode terminal = filters.get(filters.size() - 1);
            for (int i = filterSize - 1; i >= 0; i--) {
                FilterNode filter = filters.get(i);
                filter.clearTarget();
                removeFilter(filter);
            }
            FilterNode lastFilter = terminal;
            lastFilter.clearTarget();
            removeInitialFilter(fi);
            removeTerminalFilter(terminal);
            destroyList.addAll(filters);
            filters.clear();
        }

    }

    /**
     * 从当前滤镜列表中删除一个滤镜，并将其添加至待销毁列表中
     * 此时不会执行真正的销毁
     */
    public synchronized void removeFilterFromLine(FilterNode filter) {
        // Unlinking depends on the stage's position. A first stage's successor becomes initial. A
        // last stage's predecessor loses all targets, becomes terminal and targets the group. For
        // [A, B, C], removing B links A→C. An only stage is unregistered from both roles.
        synchronized (getLockObject()) {
            if (filter != null) {
                for (int i = 0; i < filters.size(); i++) {
                    FilterNode currentFilter = filters.get(i);
                    if (currentFilter == filter) {
                        FilterNode lastFilter = i > 0 ? filters.get(i - 1) : null;
                        FilterNode nextFilter = (i + 1) < filters.size() ? filters.get(i + 1) : null;
                        if (lastFilter == null && nextFilter != null) {
                            currentFilter.clearTarget();
                            removeInitialFilter(currentFilter);
                            registerInitialFilter(nextFilter);
                        } else if (nextFilter == null && lastFilter != null) {
                            lastFilter.clearTarget();
                            currentFilter.clearTarget();
                            removeTerminalFilter(currentFilter);
                            registerTerminalFilter(lastFilter);
                            lastFilter.addTarget(this);
                        } else if (lastFilter != null && nextFilter != null) {
                            lastFilter.removeTarget(currentFilter);
                            currentFilter.removeTarget(nextFilter);
                            removeFilter(currentFilter);
                            lastFilter.addTarget(nextFilter);
                        } else {
                            currentFilter.clearTarget();
                            removeInitialFilter(currentFilter);
                            removeTerminalFilter(currentFilter);
                        }
                        // The stage leaves the list now, but its destroy call waits in the queue
                        // for the next newTextureReady or destroy.
                        filters.remove(currentFilter);
                        //destroy queue
                        if (destroyList != null) {
                            destroyList.add(currentFilter);
                        }
                    }
                }
            }
        }
    }

    public synchronized ArrayList<FilterNode> resetFilters(List<FilterNode> newFilters) {
        synchronized (getLockObject()) {
            // A copy is taken before destructGroupFilter empties the list. The returned stages are
            // also queued for destruction after the next frame.
            ArrayList<FilterNode> oldFilters = new ArrayList<>(filters);
            destructGroupFilter();
            constructGroupFilter(newFilters);
            return oldFilters;
        }
    }

    public synchronized boolean resetFilter(FilterNode oldFilter, FilterNode newFilter) {
        synchronized (getLockObject()) {
            boolean result = false;
            // Returns false when either argument is null, when both are the same node, or when
            // oldFilter is not in the chain.
            if (newFilter != null && oldFilter != null && oldFilter != newFilter) {
                boolean isValid = false;
                for (int i = 0; i < filters.size(); i++) {
                    FilterNode currentFilter = filters.get(i);
                    if (currentFilter == oldFilter) {
                        isValid = true;
                        FilterNode lastFilter = i > 0 ? filters.get(i - 1) : null;
                        FilterNode nextFilter = (i + 1) < filters.size() ? filters.get(i + 1) : null;
                        if (lastFilter == null || nextFilter == null) {
                            // Replacing the first stage makes newFilter initial and links it to
                            // the old successor.
                            if (lastFilter == null && nextFilter != null) {
                                currentFilter.clearTarget();
                                removeInitialFilter(currentFilter);
                                registerInitialFilter(newFilter);
                                newFilter.addTarget(nextFilter);
                            } else if (nextFilter == null && lastFilter != null) {
                                // Replacing the last stage relinks the predecessor to newFilter,
                                // which becomes terminal and targets the group.
                                lastFilter.clearTarget();
                                currentFilter.clearTarget();
                                removeTerminalFilter(currentFilter);
                                registerTerminalFilter(newFilter);
                                lastFilter.addTarget(newFilter);
                                newFilter.addTarget(this);
                            }
                        } else if (lastFilter != null && nextFilter != null) {
                            // A middle replacement is registered in the old stage's place and
                            // linked between both neighbours.
                            lastFilter.removeTarget(currentFilter);
                            currentFilter.removeTarget(nextFilter);
                            removeFilter(currentFilter);
                            registerFilter(newFilter);
                            lastFilter.addTarget(newFilter);
                            newFilter.addTarget(nextFilter);
                        }
                    }
                }
                if (isValid) {
                    // The new stage takes the old one's index, keeping list order equal to chain
                    // order. The old stage is queued, so it is destroyed after the next frame.
                    filters.set(filters.indexOf(oldFilter), newFilter);
                    if(destroyList != null) {
                        destroyList.add(oldFilter);
                    }
                    result = true;
                }
            }
            return result;
        }

    }

    /**
     * 在管线的尾端添加一个滤镜
     */
    public synchronized void addEndFilter(FilterNode filter) {
        synchronized (getLockObject()) {
            if (filter != null) {
                // With an empty chain, the stage becomes both initial and terminal and targets the
                // group.
                if (filters.size() <= 0 || filter == null) {
                    registerInitialFilter(filter);
                    filter.addTarget(this);
                    registerTerminalFilter(filter);
                    filters.add(filter);
                } else {
                    List<FilterNode> terminalFilters = getTerminalFilters();
                    // Appending only happens when the chain has exactly one terminal filter;
                    // otherwise the call changes nothing and the stage is not added.
                    if (terminalFilters.size() == 1) {
                        //此情况为滤镜链为单线时
                        FilterNode lastFilter = terminalFilters.get(0);
                        // Clearing the old terminal's targets removes its link to the group before
                        // it is demoted to a middle stage and linked to the new one.
                        lastFilter.clearTarget();
                        filter.clearTarget();
                        removeTerminalFilter(lastFilter);
                        registerFilter(lastFilter);
                        lastFilter.addTarget(filter);
                        registerTerminalFilter(filter);
                        filter.addTarget(this);
                        filters.add(filter);
                    } else {
                        //多条滤镜线路暂不处理
                    }
                }
            }
        }
    }

    /**
     * 在管线的首端添加一个滤镜
     */
    public synchronized void addFilter(FilterNode filter) {
        synchronized (getLockObject()) {
            if (filters.size() <= 0 || filter == null) {
                registerInitialFilter(filter);
                filter.addTarget(this);
                registerTerminalFilter(filter);
                filters.add(filter);
            } else {
                // Prepending needs exactly one initial filter; the old first stage is demoted to a
                // registered middle stage and the new one is linked ahead of it at index 0.
                List<FilterNode> initialFilters = getInitialFilters();
                if (initialFilters.size() == 1) {
                    FilterNode firstFilter = initialFilters.get(0);
                    removeInitialFilter(firstFilter);
                    registerInitialFilter(filter);
                    // Clears any earlier targets of the new stage so its only output is the old
                    // first stage.
                    filter.clearTarget();
                    filter.addTarget(firstFilter);
                    registerFilter(firstFilter);
                    filters.add(0, filter);
                } else {
                    //多条滤镜线路暂不处理

                }
            }
        }

    }

    @Override
    public synchronized void setTimeStamp(long timeStamp) {
        synchronized (getLockObject()) {
            // Only filters that implement TimeStampable get the time stamp.
            for (FilterNode filterNode : filters) {
                if (filterNode instanceof TimeStampable) {
                    ((TimeStampable) filterNode).setTimeStamp(timeStamp);
                }
            }
        }
    }

    public synchronized void setPlayStatusChangeListener(PlayStatusHolder.Listener listener) {
        synchronized (getLockObject()) {
            // Only StickerAdjustFilter stages in the chain at call time get the listener; stages
            // added later do not.
            for (FilterNode filterNode : filters) {
                if (filterNode instanceof StickerAdjustFilter) {
                    ((StickerAdjustFilter) filterNode).setplayStatusListener(listener);
                }
            }
        }
    }

    public synchronized void addFilterToDestroy(FilterNode filterNode) {
        // Only the list and the destroy queue change here; the node's links and initial or
        // terminal registrations are left as they are.
        if (filters.contains(filterNode)) {
            filters.remove(filterNode);
        }

        if (destroyList != null) {
            destroyList.add(filterNode);
        }
    }

}
