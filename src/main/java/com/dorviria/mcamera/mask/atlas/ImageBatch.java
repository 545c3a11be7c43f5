/*
 * Gson-mapped width and height pair read from the JSON keys "w" and "h" through @SerializedName;
 * the accessors only read and write the two int fields, so keys missing from the JSON leave them
 * at 0.
 */
package com.dorviria.mcamera.mask.atlas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ImageBatch implements Serializable {
    public final int getImageBatchWidth() {
        return this.imageBatchWidth;
    }

    public final void setImageBatchWidth(int imageBatchWidth) {
        this.imageBatchWidth = imageBatchWidth;
    }

    @SerializedName("w")
    private int imageBatchWidth;

    public final int getImageBatchHeight() {
        return this.imageBatchHeight;
    }

    public final void setImageBatchHeight(int imageBatchHeight) {
        this.imageBatchHeight = imageBatchHeight;
    }

    @SerializedName("h")
    private int imageBatchHeight;
}
