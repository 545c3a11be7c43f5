/*
 * Collects the capabilities of each camera once, when the singleton is built, and later copies
 * them into a caller's map under keys decoded at run time. On API 21 and above, the camera2
 * CameraManager supplies the values; on older systems each camera is opened through the legacy
 * Camera API, which needs the CAMERA permission. Each camera yields one CameraInfo, and fillInfo
 * turns these into parallel lists, with one entry per loaded camera in load order. Because the
 * data is loaded only in the constructor, fillInfo reports the state at first use and never
 * queries the cameras again.
 */
package com.ishumei.functionlality;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import com.ishumei.common.GlobalEnvironment;
import com.ishumei.utils.LogUtils;
import com.ishumei.utils.StrUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Camera {
    private List<CameraInfo> cameraInfos = new ArrayList<>();
    private int cameraCount;

    /**
     * Holder class so the Camera instance, and with it the camera probing, is created on the first
     * getInstance() call and guarded by class initialisation.
     */
    static class SingletonHolder {
        private static final Camera instance = new Camera();

        private SingletonHolder() {}
    }

    public static Camera getInstance() {
        return SingletonHolder.instance;
    }

    private String keyCameraCount;
    private String keyMaxPixel;
    private String keyMaxZoom;
    private String keyFlashSupport;
    private String keyCameraPermission;

    private String keyAeRange;
    private String keyMaxAe;
    private String keyMaxAf;
    private String keyOrientation;
    private String keyPhysicalSize;
    private String keyPixelArraySize;
    private String keyFlatten;

    /**
     * The keys are decoded before loadCameras(); if any decode throws, probing is skipped,
     * cameraInfos stays empty and the later keys stay null.
     */
    private Camera() {
        try {
            keyCameraCount = StrUtils.decode("9c9e929c918b");
            keyMaxPixel = StrUtils.decode("9c9e928f87");
            keyMaxZoom = StrUtils.decode("9c9e9285909092");
            keyFlashSupport = StrUtils.decode("9c9e92939698978b");
            keyCameraPermission = StrUtils.decode("9c9e928f9a8d9296");

            keyAeRange = StrUtils.decode("9c9e929e9a8d9e91989a");
            keyMaxAe = StrUtils.decode("9c9e92929e879e9a");
            keyMaxAf = StrUtils.decode("9c9e92929e879e99");

            keyOrientation = StrUtils.decode("9c9e92908d96");
            keyPhysicalSize = StrUtils.decode("9c9e928f9786");
            keyPixelArraySize = StrUtils.decode("9c9e928f9e");
            keyFlatten = StrUtils.decode("9c9e9299939e8b8b9a91");

            loadCameras();
        } catch (Throwable ex) {
            LogUtils.e(ex);
        }
    }

    /**
     * Fills extraInfo in two stages: the count, flash and permission values are always written,
     * and the per-camera lists only when at least one camera was loaded. The SDK check matches the
     * one in loadCameras, so each branch copies only the fields that branch filled; on API 21+ the
     * flatten field is never reported.
     */
    public final void fillInfo(Map<String, Object> extraInfo) {
        try {
            extraInfo.put(keyCameraCount, cameraCount);
            extraInfo.put(keyFlashSupport, getFlashSupport());
            extraInfo.put(keyCameraPermission, getCameraPermission());

            if(cameraInfos == null || cameraInfos.size() == 0)
                return;

            int size = cameraInfos.size();
            List<Integer> maxPixelList = new ArrayList<>(size);
            List<Float> maxZoomList = new ArrayList<>(size);

            List<String> aeRangeList = new ArrayList<>(size);
            List<Integer> maxAeList = new ArrayList<>(size);
            List<Integer> maxAfList = new ArrayList<>(size);
            List<Integer> orientationList = new ArrayList<>(size);
            List<String> physicalSizeList = new ArrayList<>(size);
            List<String> pixelArraySizeList = new ArrayList<>(size);
            List<String> flattenList = new ArrayList<>(size);
            for (CameraInfo cameraInfo : cameraInfos) {
                maxPixelList.add(cameraInfo.maxPixel);
                maxZoomList.add(cameraInfo.maxZoom);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    aeRangeList.add(cameraInfo.aeRange);
                    maxAeList.add(cameraInfo.maxAe);
                    maxAfList.add(cameraInfo.maxAf);
                    orientationList.add(cameraInfo.orientation);
                    physicalSizeList.add(cameraInfo.physicalSize);
                    pixelArraySizeList.add(cameraInfo.pixelArraySize);
                } else {
                    flattenList.add(cameraInfo.flatten);
                }
            }

            extraInfo.put(keyMaxPixel, maxPixelList);
            extraInfo.put(keyMaxZoom, maxZoomList);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                extraInfo.put(keyAeRange, aeRangeList);
                extraInfo.put(keyMaxAe, maxAeList);
                extraInfo.put(keyMaxAf, maxAfList);
                extraInfo.put(keyOrientation, orientationList);
                extraInfo.put(keyPhysicalSize, physicalSizeList);
                extraInfo.put(keyPixelArraySize, pixelArraySizeList);
            } else {
                extraInfo.put(keyFlatten, flattenList);
            }
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
    }

    /**
     * Returns 1 when the device declares camera flash, 0 when it does not, and -1 when the lookup
     * throws, for example when the context is null.
     */
    public static int getFlashSupport() {
        int flashSupport = 0;
        try {
            flashSupport = GlobalEnvironment.mContext
                    .getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ? 1 : 0;
        } catch (Exception e) {
            LogUtils.e(e);
            flashSupport = -1;
        }
        return flashSupport;
    }

    /**
     * Returns 1 when this package holds the CAMERA permission, 0 when it does not, and -1 on any
     * exception.
     */
    public static int getCameraPermission() {
        int cameraPermission = 0;
        try {
            cameraPermission = GlobalEnvironment.mContext
                    .getPackageManager()
                    .checkPermission(
                            Manifest.permission.CAMERA,
                            GlobalEnvironment.mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
        } catch (Exception e) {
            LogUtils.e(e);
            cameraPermission = -1;
        }
        return cameraPermission;
    }

    /**
     * Clearing first keeps the list from holding duplicates if loading runs again.
     */
    private void loadCameras() {
        cameraInfos.clear();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager cameraManager = (CameraManager) GlobalEnvironment.mContext.getSystemService(Context.CAMERA_SERVICE);
                String[] cameraIds = cameraManager.getCameraIdList();
                // cameraCount counts every reported id, but a camera whose characteristics throw
                // is skipped below, so cameraInfos can be shorter than cameraCount.
                cameraCount = cameraIds.length;
                for (String id : cameraIds) {
                    try {
                        CameraInfo cameraInfo = new CameraInfo();
                        cameraInfo.cameraId = id;

                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);

                        Float f = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                        if (f != null) {
                            cameraInfo.maxZoom = f;
                        }

                        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map != null) {
                            Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
                            // The comparator puts the largest area first; for 4000x3000 (12000000)
                            // against 1920x1080 (2073600) it returns a negative number, so the 12
                            // MP size comes first and becomes maxPixel.
                            if (sizes.length > 0) {
                                // sort descending by pixel count, the backing array follows the list
                                Collections.sort(Arrays.asList(sizes),
                                        new Comparator() {
                                            @SuppressLint("NewApi")
                                            @Override
                                            public int compare(Object o1, Object o2) {
                                                Size i1 = (Size) o1;
                                                Size i2 = (Size) o2;
                                                return i2.getWidth() * i2.getHeight() - i1.getWidth() * i1.getHeight();
                                            }
                                        });
                                cameraInfo.maxPixel = sizes[0].getWidth() * sizes[0].getHeight();
                            }
                        }

                        Integer i = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        if (i != null) {
                            cameraInfo.orientation = i;
                        }

                        Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                        if (range != null) {
                            Integer min = range.getLower();
                            Integer max = range.getUpper();
                            // The range is stored as "lower" + "x" + "upper"; a range of -12 to 12
                            // becomes "-12x12".
                            cameraInfo.aeRange = min.toString() + "x" +  max.toString();
                        }

                        i = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                        if (i != null) {
                            cameraInfo.maxAe = i;
                        }

                        i = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                        if (i != null) {
                            cameraInfo.maxAf = i;
                        }

                        SizeF sf = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                        if (sf != null) {
                            cameraInfo.physicalSize = sf.toString();
                        }

                        Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                        if (size != null) {
                            cameraInfo.pixelArraySize = size.toString();
                        }

                        cameraInfos.add(cameraInfo);
                    } catch (Throwable ex) {
                        LogUtils.e(ex);
                    }
                }
            } catch (Throwable ex) {
                LogUtils.e(ex);
            }
        } else {
            // Without the permission only cameraCount is set, and cameraInfos stays empty, so
            // fillInfo reports the count alone.
            cameraCount = android.hardware.Camera.getNumberOfCameras();
            int perm = GlobalEnvironment.mContext.getPackageManager().checkPermission(Manifest.permission.CAMERA, GlobalEnvironment.mContext.getPackageName());
            if (perm == PackageManager.PERMISSION_GRANTED) {
                // Each camera is opened in turn, so opening fails when the camera is in use; the
                // exception is logged, and a CameraInfo holding only its id and defaults is still
                // added.
                if (cameraCount > 0) {
                    for (int i = 0; i < cameraCount; i++) {
                        try {
                            CameraInfo cameraInfo = new CameraInfo();
                            cameraInfo.cameraId = String.valueOf(i);
                            android.hardware.Camera c = null;
                            try {
                                c = android.hardware.Camera.open(i);
                                android.hardware.Camera.Parameters parameters = c.getParameters();

                                if (parameters.isZoomSupported()) {
                                    List<Integer> list = parameters.getZoomRatios();
                                    // The legacy zoom ratios are in hundredths and ascend, so the
                                    // last entry is the largest; 400 becomes a maxZoom of 4.0.
                                    int max = list.get(list.size() - 1);
                                    cameraInfo.maxZoom = max * 1.0f / 100;
                                }

                                List<android.hardware.Camera.Size> list = parameters.getSupportedPictureSizes();
                                if (list != null && list.size() > 0) {
                                    Collections.sort(list, new java.util.Comparator() {
                                        @Override
                                        public int compare(Object o1, Object o2) {
                                            android.hardware.Camera.Size size1 = (android.hardware.Camera.Size) o1;
                                            android.hardware.Camera.Size size2 = (android.hardware.Camera.Size) o2;
                                            return size2.height * size2.width - size1.height * size1.width;
                                        }
                                    });
                                    cameraInfo.maxPixel = list.get(0).width * list.get(0).height;
                                }

                                // flatten() gives the full parameter text; the builder below
                                // reduces it to ten 0/1 digits, one per key in a fixed order, so
                                // "1110000111" means iso, capture mode, filter, zoom-supported,
                                // max-zoom and zoom-ratios are present.
                                String flatten = parameters.flatten();

                                StringBuilder builder = new StringBuilder();
                                builder
                                        .append(flatten.contains("iso-values") ? 1 : 0)
                                        .append(flatten.contains("capture-mode-values") ? 1 : 0)
                                        .append(flatten.contains("picture-filter-mode-values") ? 1 : 0)
                                        .append(flatten.contains("rotation") ? 1 : 0)
                                        .append(flatten.contains("focus-distances") ? 1 : 0)
                                        .append(flatten.contains("max-num-focus-areas") ? 1 : 0)
                                        .append(flatten.contains("scene-mode-values") ? 1 : 0)
                                        .append(flatten.contains("zoom-supported") ? 1 : 0)
                                        .append(flatten.contains("max-zoom") ? 1 : 0)
                                        .append(flatten.contains("zoom-ratios") ? 1 : 0);

                                cameraInfo.flatten = builder.toString();
                            } catch (Exception e) {
                                LogUtils.e(e);
                            } finally {
                                // Releasing in finally frees the camera even when reading its
                                // parameters fails, so the next loop pass and other apps can open
                                // it.
                                if (c != null) {
                                    c.release();
                                }
                            }
                            cameraInfos.add(cameraInfo);
                        } catch (Throwable ex) {
                            LogUtils.e(ex);
                        }
                    }
                }
            } else {
                LogUtils.d("Camera", "no permission to get camera info.");
            }
        }
    }

    /**
     * Values for one camera; -1 and "" are the defaults kept when the platform reports nothing for
     * a field.
     */
    public static class CameraInfo {
        String cameraId;
        int maxPixel = -1;
        float maxZoom = -1;

        int orientation = -1;
        String aeRange = "";
        int maxAe = -1;
        int maxAf = -1;
        String physicalSize = "";
        String pixelArraySize = "";
        String flatten = "";

        /**
         * Gives a readable one-line form of every field, with orientation, physical size and pixel
         * array shortened to ori, phy and pixel.
         */
        @Override
        public String toString() {
            return "CameraInfo{" +
                    "cameraId='" + cameraId + '\'' +
                    ", maxPixel=" + maxPixel +
                    ", maxZoom=" + maxZoom +
                    ", ori=" + orientation +
                    ", aeRange='" + aeRange + '\'' +
                    ", maxAe=" + maxAe +
                    ", maxAf=" + maxAf +
                    ", phy='" + physicalSize + '\'' +
                    ", pixel='" + pixelArraySize + '\'' +
                    ", flatten='" + flatten + '\'' +
                    '}';
        }
    }
}
