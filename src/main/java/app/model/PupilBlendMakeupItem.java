/*
 * Builds the pupil tint filters for one makeup layer. loadLayer first destroys the current filters
 * and then stops if the layer, its metadata, its resource names or its parameters are missing.
 * Otherwise, for each resource name it joins the layer path and the name, and adds two
 * PupilTintFilter instances for that image: the first with useLandmarkQuad set to true and the
 * second with it set to false. Both are marked dirty so their images load on first use.
 */
package app.model;

import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeupLayer;

import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 瞳孔美瞳项目收集器
 */
public final class PupilBlendMakeupItem extends ParameterFilterGroup {
    //加载项目资源
    public final void loadLayer(@Nullable final MakeupLayer layer) {
        // Runs first, so every early return below leaves the group without the filters from the
        // previous layer.
        destroyFilters();
        //图层没有元数据、资源或参数时退出
        if ((layer != null ? layer.getMetaData() : null) == null) {
            return;
        }
        MakeMetaData metaData = layer.getMetaData();
        if (metaData == null) {
            Check.throwNpe();
        }
        if (metaData.getResourceNames() == null) {
            return;
        }
        MakeMetaData metaData1 = layer.getMetaData();
        if (metaData1 == null) {
            Check.throwNpe();
        }
        // Parameters are only checked for presence here; a layer without them adds no filters.
        if (metaData1.getParameters() == null) {
            return;
        }

        //遍历图层里的资源文件
        MakeMetaData metaData2 = layer.getMetaData();
        if (metaData2 == null) {
            Check.throwNpe();
        }
        List<String> resourceNames = metaData2.getResourceNames();
        if (resourceNames == null) {
            Check.throwNpe();
        }

        Iterator iterator = resourceNames.iterator();
        while (iterator.hasNext()) {
            // Builds the path as the layer directory plus the resource file name; for example, a
            // layer at dir with "a.png" gives dir/a.png.
            String filePath2 = layer.getPath() + File.separator + ((String) iterator.next());
            //每个资源分别加入 useLandmarkQuad 为 true 和 false 的两个filter
            PupilTintFilter pupilTintFilter1= new PupilTintFilter();
            pupilTintFilter1.useLandmarkQuad = true;
            pupilTintFilter1.pupilImagePath = filePath2;
            // Marks the image dirty so this new filter loads the pupil image on first use.
            pupilTintFilter1.pupilImageDirty = true;
            Renderable makeupItem1 = (Renderable)pupilTintFilter1;
            // The landmark-quad filter is added before the other one, so a layer with two
            // resources yields four filters in the order true, false, true, false.
            if (!this.filters.contains(makeupItem1)) {
                Renderable makeupItem1_1 = (Renderable)pupilTintFilter1;
                filters.add(makeupItem1_1);
            }

            PupilTintFilter pupilTintFilter = new PupilTintFilter();
            pupilTintFilter.useLandmarkQuad = false;
            //加载瞳孔图片
            pupilTintFilter.pupilImagePath = filePath2;
            pupilTintFilter.pupilImageDirty = true;
            Renderable makeupItem = (Renderable)pupilTintFilter;
            if (!this.filters.contains(makeupItem)) {
                Renderable makeupItem2 = (Renderable) pupilTintFilter;
                //加入Program渲染单元到列表中
                filters.add(makeupItem2);
            }
        }
    }
}
