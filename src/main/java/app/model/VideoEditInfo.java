/*
 * Records a video editing pass as Gson-serialized fields: properties of the source video, the
 * edit's encoder settings, properties of the output file and the processing time. MediaInfoHolder
 * keeps one instance as editInfo. Nothing here computes or validates the values, which stay zero,
 * false or null until set.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class VideoEditInfo implements Serializable {
    /**
     * Private and starting at 1, unlike the public fields, which start at zero, false or null;
     * Gson still reads and writes it under its key.
     */
    @SerializedName("video_encode_type")
    private int encodeType = 1;

    @SerializedName("video_is_edited")
    public boolean isEdited;

    @SerializedName("video_use_speedvary")
    public boolean useSpeedVary;

    /**
     * The elements are boxed Floats, so individual entries may be null, and the array itself is
     * null until assigned.
     */
    @SerializedName("video_speedvary_value")
    public Float[] speedVaryValue;

    @SerializedName("video_IFrame_only")
    public boolean iFrameOnly;

    @SerializedName("video_use_background_music")
    public boolean useBackgroundMusic;

    @SerializedName("video_source_pitch_shift")
    public boolean sourcePitchShift;

    /**
     * The video_original_* and video_origin_* keys group the source values, separate from the
     * video_edit_* and video_file_* groups below.
     */
    @SerializedName("video_original_natural_width")
    public int originNaturalWidth;

    @SerializedName("video_original_natural_height")
    public int originNaturalHeight;

    @SerializedName("video_origin_size")
    public long originSize;

    @SerializedName("video_origin_duration")
    public long originDuration;

    @SerializedName("video_origin_bitrate")
    public int originBitrate;

    @SerializedName("video_origin_video_fps")
    public int originVideoFps;

    @SerializedName("video_origin_audio_samplerate")
    public int originAudioSampleRate;

    @SerializedName("video_origin_audio_channels")
    public int originAudioChannels;

    @SerializedName("video_edit_video_encode")
    public String editVideoEncode;

    @SerializedName("video_edit_video_width")
    public int editVideoWidth;

    @SerializedName("video_edit_video_height")
    public int editVideoHeight;

    @SerializedName("video_edit_video_gop_size")
    public int editVideoGopSize;

    @SerializedName("video_edit_video_framerate")
    public int editVideoFramerate;

    @SerializedName("video_edit_video_bitrate")
    public int editVideoBitrate;

    @SerializedName("video_edit_video_rotation")
    public int editVideoRotation;

    @SerializedName("video_edit_video_extension")
    public String editVideoExtension;

    @SerializedName("video_edit_cq")
    public boolean editCq;

    @SerializedName("video_edit_audio_encode")
    public String editAudioEncode;

    @SerializedName("video_edit_audio_channels")
    public int editAudioChannels;

    @SerializedName("video_edit_audio_sampleRate")
    public int editAudioSampleRate;

    @SerializedName("video_edit_audio_bitrate")
    public int editAudioBitrate;

    /**
     * The video_file_* values are set independently of the video_edit_* ones, and nothing here
     * checks that the written file matches the requested size or rate.
     */
    @SerializedName("video_file_size")
    public long fileSize;

    @SerializedName("video_file_duration")
    public long fileDuration;

    @SerializedName("video_file_width")
    public int fileWidth;

    @SerializedName("video_file_height")
    public int fileHeight;

    @SerializedName("video_file_fps")
    public int fileFps;

    @SerializedName("video_file_bitrate")
    public int fileBitrate;

    @SerializedName("video_process_time")
    public long processTime;
}
