package app.model;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * The video sizes the device's camera can record, as the recorder picks its size from them.
 */
public final class CameraSizeProvider {

    private CameraSizeProvider() {
    }

    /**
     * The recording sizes of the first camera the system lists; an empty list when there is no
     * camera or it cannot be read.
     */
    public static List<CameraSize> getSizes(Context context) {
        List<CameraSize> sizes = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return sizes;
        }
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return sizes;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(ids[0])
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputs = map == null ? null : map.getOutputSizes(MediaRecorder.class);
            if (outputs != null) {
                for (Size size : outputs) {
                    sizes.add(new CameraSize(size.getWidth(), size.getHeight()));
                }
            }
        } catch (CameraAccessException e) {
            ErrorLogger2.report(e);
        }
        return sizes;
    }

    public static List<CameraSize> getSupportedSizes(Context context) {
        return getSizes(context);
    }
}
