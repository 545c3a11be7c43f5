/*
 * A lazily created singleton that bundles the recorder, edit and photo records, which Gson writes
 * under recoder_info, edit_info and photo_info.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MediaInfoHolder implements Serializable {
    private static volatile MediaInfoHolder instance;

    /**
     * Each record is created together with the holder, so none is null unless reassigned.
     */
    @SerializedName("recoder_info")
    public CameraInfo recorderInfo = new CameraInfo();

    @SerializedName("edit_info")
    public VideoEditInfo editInfo = new VideoEditInfo();

    @SerializedName("photo_info")
    private PhotoInfo photoInfo = new PhotoInfo();

    public static MediaInfoHolder getInstance() {
        if (instance == null) {
            synchronized (MediaInfoHolder.class){
                if (instance == null){
                    instance = new MediaInfoHolder();
                }
            }
        }
        return instance;
    }
}
