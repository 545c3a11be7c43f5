/*
 * Builds a primary and a secondary BlushFilter that share one makeup image, and adds both to the
 * inherited filter list. load and setFilter can be called in either order. setFilter stores the
 * source and pushes its output texture id into any blush filters that already exist, while load
 * reads the stored source to wire the new ones. Strength goes to the group and, when the source
 * implements StrengthCallback, to the source as well.
 */
package app.model

import com.talvetra.doki.media.entity.MakeupLayer

class BlushMakeupProgram : ParameterFilterGroup() {

    private var primaryProgram: BlushFilter? = null
    private var secondaryProgram: BlushFilter? = null

    private var filter: GLTextureSource? = null

    fun load(layer: MakeupLayer?) {
        // Old filters are dropped first, so a rejected layer leaves the group empty.
        this.destroyFilters()
        if (layer == null || null == layer.metaData || layer.metaData!!.resourceNames == null || layer.metaData!!.parameters == null) {
            return
        }
        val makeupImagePath: String = layer.path + layer.metaData!!.resourceNames!![0]
        primaryProgram = BlushFilter().apply {
            primary = true
        }
        secondaryProgram = BlushFilter().apply {
            primary = false
        }
        primaryProgram!!.also {
            it.imagePath = makeupImagePath
            it.imageChanged = true
        }
        secondaryProgram!!.also {
            it.imagePath = makeupImagePath
            it.imageChanged = true
        }
        // A null source or a null texture id leaves sourceTexture unset.
        filter?.textOutID?.also { primaryProgram!!.sourceTexture = it }
        filter?.textOutID?.also { secondaryProgram!!.sourceTexture = it }
        if (this.filters.contains(primaryProgram!!).not()) {
            this.filters.add(primaryProgram!!)
        }
        if (this.filters.contains(secondaryProgram!!).not()) {
            this.filters.add(secondaryProgram!!)
        }
    }

    fun setFilter(filter: GLTextureSource) {
        this.filter = filter
        val textOutID = filter.textOutID
        if (textOutID != null) {
            primaryProgram?.sourceTexture = textOutID
            secondaryProgram?.sourceTexture = textOutID
        }
    }

    override fun setStrength(strength: Float) {
        super.setStrength(strength)
        if (filter is StrengthCallback) {
            (filter as StrengthCallback).setStrength(strength)
        }
    }
}
