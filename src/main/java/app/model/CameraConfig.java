package app.model;

/**
 * The settings a camera session records with: the camera and its sizes (preview, the visible
 * part, the recorded frames), how video and audio are encoded, and the session's mode flags.
 * create() gives the defaults a recording starts from.
 */
public class CameraConfig {

    public int cameraFacing;
    public int cameraRotation;
    public CameraSize previewSize;
    public CameraSize visualSize;
    public CameraSize recordSize;
    public CameraSize videoSize;

    public int videoBitRate = 6291456;
    public int frameRate = 30;
    public int keyFrameInterval = 1;
    public int encoderType;
    public int profileLevel;
    public int bitrateMode;
    /** The codec the video is encoded with, as the recorded Video keeps it. */
    public int codec;

    public boolean recordAudio = true;
    public int audioBitrate = 128000;
    public int audioSampleRate = 44100;
    public int audioChannels = 1;

    public int recordMode;
    public boolean skinDisabled;
    /** The container written: MediaMuxer's MPEG-4 unless set. */
    public int outputFormat;

    public static CameraConfig create() {
        return new CameraConfig();
    }

    public final int getOutputFormat() {
        return outputFormat;
    }
}
