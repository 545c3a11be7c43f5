/*
 * Describes one frame entry as Gson parses it: a filename, a FrameRect, rotated and trimmed flags,
 * a SpriteSourceSize, an ImageSize source size and a Pivot, each bound to the JSON key of the same
 * name. Getters and setters only pass references through, so nested objects are shared rather than
 * copied.
 */
package com.dorviria.mcamera.mask.atlas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SpriteFrame  implements Serializable {

    public final String getFilename() {
        return this.filename;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }
    @SerializedName("filename")
    private String filename;

    public final FrameRect getFrame() {
        return this.frame;
    }

    public final void setFrame(FrameRect frame) {
        this.frame = frame;
    }
    @SerializedName("frame")
    private FrameRect frame;

    /**
     * Boxed Boolean, so this returns null when the JSON omits "rotated"; auto-unboxing that null
     * throws NullPointerException.
     */
    public final Boolean getRotated() {
        return this.rotated;
    }

    public final void setRotated(Boolean rotated) {
        this.rotated = rotated;
    }
    @SerializedName("rotated")
    private Boolean rotated;

    /**
     * Also null when "trimmed" is absent from the JSON, so check it before unboxing.
     */
    public final Boolean getTrimmed() {
        return this.trimmed;
    }

    public final void setTrimmed(Boolean trimmed) {
        this.trimmed = trimmed;
    }
    @SerializedName("trimmed")
    private Boolean trimmed;

    public final SpriteSourceSize getSpriteSourceSize() {
        return this.spriteSourceSize;
    }

    public final void setSpriteSourceSize(SpriteSourceSize spriteSourceSize) {
        this.spriteSourceSize = spriteSourceSize;
    }
    @SerializedName("spriteSourceSize")
    private SpriteSourceSize spriteSourceSize;

    public final ImageSize getSourceSize() {
        return this.sourceSize;
    }

    public final void setSourceSize(ImageSize sourceSize) {
        this.sourceSize = sourceSize;
    }
    @SerializedName("sourceSize")
    private ImageSize sourceSize;

    public final Pivot getPivot() {
        return this.pivot;
    }

    public final void setPivot(Pivot pivot) {
        this.pivot = pivot;
    }
    @SerializedName("pivot")
    private Pivot pivot;
}
