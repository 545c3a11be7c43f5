package app.model;

/**
 * Stands for the media engine's camera2 source that CameraController2 picks on SDK 21+ when
 * config.useCamera2 is set. Like CameraSession2 it has no device behind it: it keeps what it is
 * given, and opening fails.
 */
public final class Camera2Source extends CameraSession2 {

    public Camera2Source(ClientConfig config) {
        super(config);
    }
}
