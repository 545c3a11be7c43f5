package app.model;

import android.os.IInterface;

/**
 * Told by the map service each time the camera moves.
 */
public interface OnCameraMoveListener extends IInterface {
    void onCameraMove();
}
