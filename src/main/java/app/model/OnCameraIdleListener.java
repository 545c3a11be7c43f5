package app.model;

import android.os.IInterface;

/**
 * Told by the map service when the camera has stopped moving.
 */
public interface OnCameraIdleListener extends IInterface {
    void onCameraIdle();
}
