/*
 * Assembles a lip pipeline from a makeup layer and adds it to the inherited filter list in the
 * order color stage, glow stage, mask stage. The color stage is a LipMakeupFilter with mask and
 * color images. The glow stage is a LipGlowFilter fed by the source texture. The mask stage is a
 * FaceMaskFilter using stock paths from MakeupPaths, which are fetched once and cached in
 * resourcePaths. setFilter stores the source, and strength reaches it only when it implements
 * StrengthCallback.
 */
package app.model

import android.text.TextUtils

import com.talvetra.doki.media.entity.MakeupLayer

open class LipstickMakeupProgram : ParameterFilterGroup() {

    private var filter: ThresholdMaskFilter? = null
    private var maskProgram: Renderable? = null
    private var lipsProgram: LipGlowFilter? = null
    private var colorProgram: Renderable? = null

    private var highlighted: Boolean = false

    /**
     * The cache is read by index: 1 when maskType is "yc", 0 otherwise, and 2 for the mask
     * filter's primaryImagePath.
     */
    private var resourcePaths: List<String>? = null

    fun load(layer: MakeupLayer?) {
        this.destroyFilters()
        if (layer == null || null == layer.metaData || layer.metaData!!.resourceNames == null || layer.metaData!!.parameters == null) {
            highlighted = false
            return
        }
        val maskColorProgram: LipMakeupFilter = LipMakeupFilter()
        var blendMode: String = ""
        var colorImagePath: String = ""
        if (resourcePaths == null) {
            resourcePaths = MakeupPaths.getPrimaryFilePaths()
        }
        var makeupMaskPath: String = "${layer.path}${layer.metaData!!.resourceNames!![0]}"
        if (layer.metaData!!.resourceNames!!.size > 1) {
            // the second resource name carries the blend mode after its first dot
            blendMode = layer.metaData!!.resourceNames!![1].split(".")[1]
            colorImagePath = "${layer.path}${layer.metaData!!.resourceNames!![1]}"
        }
        // A maskType of "YC" in any case selects index 1, while a null, empty or other value
        // selects index 0. An empty path list gives "".
        val lipImagePath: String = if (TextUtils.isEmpty(layer.metaData!!.parameters!!.maskType).not() && layer.metaData!!.parameters!!.maskType!!.toLowerCase() == "yc") {
            if (resourcePaths != null && resourcePaths!!.isNotEmpty()) {
                resourcePaths!![1]
            } else {
                ""
            }
        } else {
            if (resourcePaths != null && resourcePaths!!.isNotEmpty()) {
                resourcePaths!![0]
            } else {
                ""
            }
        }
        // The filter is created fresh on each load, so each changed flag is set only when the path
        // differs from the filter's initial value.
        if (lipImagePath != maskColorProgram.lipImagePath) {
            maskColorProgram.lipImagePath = lipImagePath
            maskColorProgram.lipImageChanged = true
        }
        if (makeupMaskPath != maskColorProgram.maskImagePath) {
            maskColorProgram.maskImagePath = makeupMaskPath
            maskColorProgram.maskImageChanged = true
        }
        if (colorImagePath != maskColorProgram.colorImagePath) {
            maskColorProgram.colorImagePath = colorImagePath
            maskColorProgram.colorImageChanged = true
        }
        // The color image blends only when a second resource name exists: blend is 1.0 then,
        // otherwise 0.0.
        maskColorProgram.blend = if (colorImagePath.isEmpty()) 0.0f else 1.0f
        // The match is exact and case-sensitive: "Multiply" gives 1, "Overlay" gives 2, and
        // anything else, including "" when there is one resource, gives 0.
        maskColorProgram.blendMode = if (TextUtils.equals(blendMode, "Multiply")) 1 else if (TextUtils.equals(blendMode, "Overlay")) 2 else 0
        colorProgram = maskColorProgram
        lipsProgram = LipGlowFilter().apply {
            // Without a stored source, sourceTexture keeps its default until setFilter runs.
            filter?.also { sourceTexture = it.textOutID }
        }
        highlighted = layer.metaData!!.parameters!!.highLighted
        lipsProgram!!.highlightEnabled = highlighted
        maskProgram = FaceMaskFilter().apply {
            enabled = true
            // This repeats the lipImagePath selection for secondaryImagePath, so the mask and
            // color stages use the same lip image.
            if (resourcePaths == null) {
                resourcePaths = MakeupPaths.getPrimaryFilePaths()
            }
            if (TextUtils.isEmpty(layer.metaData!!.parameters!!.maskType).not() && layer.metaData!!.parameters!!.maskType!!.toLowerCase() == "yc") {
                if (resourcePaths != null && resourcePaths!!.isNotEmpty()) {
                    secondaryImagePath = resourcePaths!![1]
                } else {
                    secondaryImagePath = ""
                }
            } else {
                if (resourcePaths != null && resourcePaths!!.isNotEmpty()) {
                    secondaryImagePath = resourcePaths!![0]
                } else {
                    secondaryImagePath = ""
                }
            }
            if (resourcePaths != null && resourcePaths!!.isNotEmpty()) {
                primaryImagePath = resourcePaths!![2]
            } else {
                primaryImagePath = ""
            }
        }
        if (this.filters.contains(colorProgram!!).not()) {
            this.filters.add(colorProgram!!)
        }
        if (this.filters.contains(lipsProgram!!).not()) {
            this.filters.add(lipsProgram!!)
        }
        if (this.filters.contains(maskProgram!!).not()) {
            this.filters.add(maskProgram!!)
        }
    }

    override fun setStrength(strength: Float) {
        super.setStrength(strength)
        if (filter is StrengthCallback) {
            (filter as StrengthCallback).setStrength(strength)
        }
    }

    fun setFilter(filter: ThresholdMaskFilter) {
        this.filter = filter
        // Only the glow stage takes the new texture id. Before any load there is no glow stage,
        // and the id is picked up from filter at the next load.
        lipsProgram?.sourceTexture = filter.textOutID
    }

    /**
     * Always reports enabled, and final so subclasses cannot change it.
     */
    final override fun isEnabled() = true
}
