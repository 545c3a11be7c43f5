/*
 * Holds a width and height that Gson maps from the JSON keys "w" and "h". The getters and setters
 * do no checks, so any int is accepted, and a key missing from the JSON leaves its field at 0.
 */
package com.dorviria.mcamera.mask.atlas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final  class ImageSize  implements Serializable{
    @SerializedName("w")
    private int imageSizeWidth;

    public final int getImageSizeWidth() {
        return this.imageSizeWidth;
    }

    public final void setImageSizeWidth(int imageSizeWidth) {
        this.imageSizeWidth = imageSizeWidth;
    }

    @SerializedName("h")
    private int imageSizeHeight;

    public final int getImageSizeHeight() {
        return this.imageSizeHeight;
    }

    public final void setImageSizeHeight(int imageSizeHeight) {
        this.imageSizeHeight = imageSizeHeight;
    }
}
