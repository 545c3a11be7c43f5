package app.model;

/**
 * The settings the camera, preview and video encoder clients share: the preview and recorded
 * sizes, the encoder's rates and formats, the camera's rotation and which camera is used. The
 * recorder copies them from the CameraConfig it is prepared with.
 */
public class ClientConfig {
    public int previewWidth = 352;
    public int previewHeight = 640;
    /** The camera's rotation in degrees, as the face tracking reads it. */
    public int rotation;
    public int cameraRotation;
    public boolean frontCamera;

    public int visualWidth;
    public int visualHeight;
    public int videoBitrate = 6291456;
    public int frameRate = 30;
    public int keyFrameInterval = 1;
    public int encoderType;
    public int profileLevel;
    public int bitrateMode;
    public int outputFormat;
    public int audioBitrate = 128000;
    public int audioSampleRate = 44100;
    public int audioChannels = 1;
    public int recordMode;

    @Override
    public String toString() {
        return "ClientConfig{visual=" + visualWidth + "x" + visualHeight + ", videoBitrate=" + videoBitrate
                + ", frameRate=" + frameRate + ", keyFrameInterval=" + keyFrameInterval + ", rotation="
                + cameraRotation + ", encoder=" + encoderType + ", profile=" + profileLevel + ", bitrateMode="
                + bitrateMode + ", format=" + outputFormat + ", audio=" + audioBitrate + "/" + audioSampleRate
                + "/" + audioChannels + ", mode=" + recordMode + ", front=" + frontCamera + "}";
    }
}
