/*
 * Collects camera and recording settings, plus statistics about the recorded file, as public
 * fields that Gson serializes under the keys in their annotations. MediaInfoHolder keeps one
 * instance as recorderInfo, and videoInfo holds BeautyFrameInfo entries. Nothing here validates
 * the fields; they stay at zero, false or null until assigned.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CameraInfo implements Serializable {
    @SerializedName("camera_type")
    public int type;

    @SerializedName("camera_take_photo")
    public boolean takePhoto;

    /**
     * An array with no initializer, so it is null until assigned.
     */
    @SerializedName("camera_source_fps")
    public int[] sourceFps;

    @SerializedName("camera_use_flash")
    public boolean useFlash;

    @SerializedName("camera_use_background_music")
    public boolean useBackgroundMusic;

    /**
     * Created empty with the object, so entries can be added without a null check; Gson replaces
     * the list when it reads JSON that contains this key.
     */
    @SerializedName("var_video_info")
    public List<BeautyFrameInfo> videoInfo = new ArrayList<>();

    @SerializedName("camera_position_state")
    public int positionState;

    /**
     * The audio settings are separate plain values, and nothing here checks that bits, sample
     * rate, channel count and bitrate agree.
     */
    @SerializedName("camera_audio_bits")
    public int audioBits;

    @SerializedName("camera_audio_bitrate")
    public int audioBitrate;

    @SerializedName("camera_audio_mediaformat_input_size")
    public int audioMediaformatInputSize;

    @SerializedName("camera_audio_samplerate")
    public int audioSamplerate;

    @SerializedName("camera_audio_channel")
    public int audioChannel;

    /**
     * Text fields such as encoder names and file extensions default to null.
     */
    @SerializedName("camera_audio_encode")
    public String audioEncode;

    @SerializedName("camera_video_segments")
    public int videoSegments;

    @SerializedName("camera_video_rotation")
    public int videoRotation;

    /**
     * These encoder values are kept apart from the camera_video_file_* values, and nothing here
     * ties the two groups together.
     */
    @SerializedName("camera_video_bitrate")
    public int videoBitrate;

    @SerializedName("camera_video_encode")
    public String videoEncode;

    @SerializedName("camera_video_encode_width")
    public int videoEncodeWidth;

    @SerializedName("camera_video_encode_height")
    public int videoEncodeHeight;

    @SerializedName("camera_video_encode_fps")
    public int videoEncodeFps;

    @SerializedName("camera_video_gop_size")
    public int videoGopSize;

    @SerializedName("camera_video_cq")
    public boolean videoCq;

    @SerializedName("camera_video_file_size")
    public long videoFileSize;

    @SerializedName("camera_video_file_duration")
    public long videoFileDuration;

    @SerializedName("camera_video_file_bitrate")
    public int videoFileBitrate;

    @SerializedName("camera_video_file_fps")
    public int videoFileFps;

    @SerializedName("camera_video_file_width")
    public int videoFileWidth;

    @SerializedName("camera_video_file_height")
    public int videoFileHeight;

    /**
     * camera_size_* and camera_preview_video_* are separate pairs, and nothing here links them to
     * the encode size.
     */
    @SerializedName("camera_size_width")
    public int sizeWidth;

    @SerializedName("camera_size_height")
    public int sizeHeight;

    @SerializedName("camera_preview_video_width")
    public int previewVideoWidth;

    @SerializedName("camera_preview_video_height")
    public int previewVideoHeight;

    @SerializedName("camera_encoder_time")
    public long encoderTime;

    @SerializedName("camera_use_speedvary")
    public boolean useSpeedvary;

    @SerializedName("camera_video_extension")
    public String videoExtension;

    /**
     * Detection and feature switches are plain booleans, false until set.
     */
    @SerializedName("camera_detect_face")
    public boolean detectFace;

    @SerializedName("camera_detect_expression")
    public boolean detectExpression;

    @SerializedName("camera_enable_multi_faces")
    public boolean enableMultiFaces;

    @SerializedName("camera_detect_bareness")
    public boolean detectBareness;

    @SerializedName("camera_use_hand_gesture")
    public boolean useHandGesture;

    @SerializedName("camera_use_focus")
    public boolean useFocus;

    @SerializedName("camera_enable_3D_Xengine")
    public boolean enable3DXengine;

    // set once the mask engine has its texture and scene loaded
    @SerializedName("camera_recorder_ready")
    public boolean recorderReady;
}
