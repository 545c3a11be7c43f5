/*
 * Creates one FaceBlendProgram per resource name of a makeup layer, after clearing the old ones,
 * and adds each to the inherited filter list.
 */
package app.model

import com.talvetra.doki.media.entity.MakeupLayer
import com.talvetra.doki.media.entity.MetaDataConstants

open class FaceTriangleLoader : ParameterFilterGroup() {

    fun load(layer: MakeupLayer?) {
        this.destroyFilters()
        // A null layer or null metadata leaves the group empty, and null resource names add
        // nothing.
        val metaData = layer?.metaData ?: return
        metaData.resourceNames?.forEach {
            // The lower-cased landmarks type picks the mesh: LANDMARK_TYPE_FACE gives the TYPE_104
            // indexes with blendType104, and anything else gives TYPE_FACE with blendTypeFace.
            val program: FaceBlendProgram = when (metaData.parameters!!.landmarksType!!.toLowerCase()) {
                MetaDataConstants.LANDMARK_TYPE_FACE -> FaceBlendProgram(
                    FaceMesh.getTrianglesEntity(FaceMesh.TYPE_104)!!.indexes!!,
                    FaceBlendProgram.blendType104
                )
                else -> FaceBlendProgram(
                    FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE)!!.indexes!!,
                    FaceBlendProgram.blendTypeFace
                )
            }.apply {
                setBlendType(metaData.parameters!!.blendMode!!)
                landmarksType = metaData.parameters!!.landmarksType!!
                resourcePath = "${layer.path}${it}"
                enabled = true
            }
            if (this.filters.contains(program).not()) {
                this.filters.add(program)
            }
        }
    }
}
