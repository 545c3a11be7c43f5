package app.model;

import android.opengl.EGLContext;

import com.google.ar.core.Session;

/**
 * Stands for the media engine's recorder of KitKat and later, which can draw an AR session into
 * the video; see CameraController3 for what the stand-in does.
 */
public final class ArVideoClient extends CameraController3 {

    public ArVideoClient(ClientConfig config, boolean arEnabled, Session arSession, EGLContext eglContext) {
        super(config);
    }
}
