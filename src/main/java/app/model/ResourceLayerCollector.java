/*
 * Rebuilds the inherited filters list, after destroyFilters, with one material lookup filter per
 * resource name of a makeup layer. Each filter carries the layer's color, a mask path made from
 * the layer path plus the file name, and the first secondary path as its lookup table.
 */
package app.model;

import com.talvetra.doki.media.entity.MakeMetaData;
import com.talvetra.doki.media.entity.MakeParameters;
import com.talvetra.doki.media.entity.MakeupLayer;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceLayerCollector extends ParameterFilterGroup {

    private List<String> lookupPaths;
    public float intensity;

    /**
     * A null layer or null metadata returns after destroyFilters with nothing added. If resource
     * names are present but the parameters or color are null, a NullPointerException is thrown. An
     * empty name list adds nothing.
     */
    public final void appendLayerEntries(MakeupLayer makeupLayer) {
        destroyFilters();
        if (makeupLayer == null) {
            return;
        }
        MakeMetaData makeMetaData = makeupLayer.getMetaData();
        if (makeMetaData == null) {
            return;
        }
        if (makeMetaData == null) {
            Intrinsics.throwNpe();
        }
        if (makeMetaData.getResourceNames() != null) {
            List<String> resourceNames = makeMetaData.getResourceNames();
            if (resourceNames == null) {
                Intrinsics.throwNpe();
            }
            for (String fileName : resourceNames) {
                MaterialLutFilter materialLutFilter = new MaterialLutFilter();
                MakeParameters makeParameters = makeMetaData.getParameters();
                if (makeParameters == null) {
                    Intrinsics.throwNpe();
                }
                float[] color = makeParameters.getColor();
                if (color == null) {
                    Intrinsics.throwNpe();
                }
                materialLutFilter.color = color;
                // The secondary paths are fetched once per instance and reused by every later
                // call.
                if (this.lookupPaths == null) {
                    this.lookupPaths = MakeupPaths.INSTANCE.getSecondaryFilePaths();
                }
                List<String> paths = this.lookupPaths;
                if (paths == null) {
                    Intrinsics.throwNpe();
                }
                // An empty path list leaves the lookup table unset. Only the first entry is ever used.
                if (!((Collection) paths).isEmpty()) {
                    List<String> paths1 = this.lookupPaths;
                    if (paths1 == null) {
                        Intrinsics.throwNpe();
                    }
                    materialLutFilter.lutImagePath = paths1.get(0);
                }

                // The path and the name are joined directly, so "dir/" plus "lips.png" gives
                // "dir/lips.png".
                materialLutFilter.maskImagePath = makeupLayer.getPath() + fileName;
                Renderable program = (Renderable) materialLutFilter;
                // A filter that is already in the list, by equals, is skipped.
                if (filters.contains(program)) {
                    continue;
                }
                filters.add(program);
            }
        }
    }

    /**
     * Strength is ignored here, and intensity is not read anywhere in this class.
     */
    @Override
    public void setStrength(float strength) {
    }
}
