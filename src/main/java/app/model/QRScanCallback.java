package app.model;

import android.view.View;

/** The host of the QR scanner: receives the code read and the camera's failure. */
public interface QRScanCallback {

    void onQrCodeScanned(String qrCodeContent);

    void openPermissionSettings();

    /** A view shown below the finder frame; none by default. */
    default View getOverlayView() {
        return null;
    }

    /** The camera could not open, most often for want of the permission: the settings are offered. */
    default void onCameraError() {
        openPermissionSettings();
    }
}
