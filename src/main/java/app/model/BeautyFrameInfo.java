/*
 * Holds beauty-filter strengths and per-frame render statistics as public fields. Gson reads and
 * writes them under the keys in their SerializedName annotations, so renaming a field leaves the
 * JSON unchanged while editing an annotation changes it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BeautyFrameInfo implements Serializable {
    @SerializedName("camera_beauty_bigeye")
    public float bigEye;

    @SerializedName("camera_beauty_skinwhiten")
    public float skinWhiten;

    @SerializedName("camera_beauty_thinface")
    public float thinFace;

    @SerializedName("camera_beauty_skinsmooth")
    public float skinSmooth;

    @SerializedName("camera_beauty_bodythin")
    public float bodyThin;

    /**
     * The JSON key is spelled exactly as written here, and the field name differs from it.
     */
    @SerializedName("camera_beauty_legLenght")
    public float legLength;

    @SerializedName("camera_render_fps")
    public int renderFps;

    @SerializedName("camera_use_sticker")
    public boolean useSticker;

    @SerializedName("camera_fps")
    public int fps;

    @SerializedName("camera_codec_render_time")
    public long codecRenderTime;

    @SerializedName("camera_screen_render_time")
    public long screenRenderTime;

    @SerializedName("camera_rotation")
    public int rotation;

}
