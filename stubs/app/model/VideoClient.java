package app.model;

/**
 * Stands for the media engine's recorder of systems before KitKat; see CameraController3 for what
 * the stand-in does.
 */
public final class VideoClient extends CameraController3 {

    public VideoClient(ClientConfig config) {
        super(config);
    }
}
