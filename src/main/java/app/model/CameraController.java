package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.File;
import java.util.List;

/**
 * Adds beauty, filter, mask, face and music controls to the camera device.
 */
public interface CameraController extends CameraDevice {

    /**
     * 检测人脸回调
     */
    interface FaceDetectionCallback extends CameraDeviceCallback {
        /**
         * Reports whether a face is currently detected.
         */
        void faceDetected(boolean detected);
    }


    /**
     * Paired with getMusic, which returns the content set here.
     */
    void setMusic(MusicContent musicContent);

    MusicContent getMusic();

    void setSkinParams(float[] skinParams);

    boolean applyMask(MaskModel mask);

    void setLookupFile(File lookupFile);

    void setEyeFaceParams(float[] eyeFaceParams);

    /**
     * 设置滤镜和滤镜强度
     */
    void applyFilter(int beautyFilterFlag, int intensityFlag, boolean isFilterFileExist,
                     float filterStrength, float filterStrength_normal, float filterStrength_textureFilter);

    /**
     * 重置美颜参数
     */
    void resetBeauty();

    /**
     * Kept apart from isBeautyEnabled inherited from CameraDevice.
     */
    boolean isBeautyEnabled2();

    /**
     * 搜索是否有人脸出现
     */
    boolean hasFace();

    boolean isFaceDetectionEnabled();

    /**
     * 获取滤镜名字
     */
    String getFilterName(int filter);

    /**
     * 获取滤镜ID
     */
    String getFilterId(int filter);

    /**
     * 判断滤镜可用性
     *
     * @return true 可用；false 不可用
     */
    boolean isFilterSupported(int filter);

    List<MMPresetFilter> getPresetFilters();

    void setIntensity(float intensity);

    void toggleBeauty();

    void switchCamera();

    /**
     * Ends the recording: the segments are joined and the view is told the video is finished.
     */
    void zoomIn();

    /**
     * Closes the camera and drops every recorded segment.
     */
    void zoomOut();

    /**
     * The recording screen's names for the members above, as VideoRecordFrag calls them.
     */
    default void completeRecording() {
        zoomIn();
    }

    default void clearRecordings() {
        zoomOut();
    }

    /**
     * Ends the current segment; with checkLength a segment under a second is dropped and false
     * comes back.
     */
    default boolean stopRecording(boolean checkLength) {
        return setFlashEnabled(checkLength);
    }

    @Override
    default void stopRecording() {
        stopRecording(true);
    }

    /**
     * Ends the current segment without the length check, so an aborted segment is not kept short.
     */
    default void resetRecorder() {
        stopRecording(false);
    }

    /** Takes a photo of the given part of the preview. */
    default void takePicture(int x, int y, int width, int height) {
        setPreviewSize(x, y, width, height);
    }

    /** Deletes the last recorded segment. */
    default void dropLastSegment() {
        stopPreview();
    }

    /** Builds the engine's pipeline for the camera; false when it could not be opened. */
    default boolean openCamera() {
        return isBeautyEnabled();
    }

    /** Photo and video go through the same engine; the capture type only changes the screen. */
    default void setCaptureType(int type) {
    }

    /** Switching needs a front camera. */
    default boolean canSwitchCamera() {
        return isZoomSupported();
    }

    /** The device has a flash and the camera is running. */
    default boolean hasFlash() {
        return isPaused() && PutongApp.context.getPackageManager()
                .hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** 0 off, 1 on, 2 auto (auto applies while recording). */
    default void setFlashMode(int mode) {
        setZoom(mode);
    }

    /** Effects and beauty sticker files are makeup resources read from the file. */
    default void loadEffect(File file) {
        setLookupFile(file);
    }

    default void loadFilterFile(File file) {
        setLookupFile(file);
    }

    default boolean isEffectLoaded() {
        return hasFace();
    }

    /** True while the default beauty values are in force (no sticker shapes the face). */
    default boolean isEnabled() {
        return isBeautyEnabled2();
    }

    default void applyBeauty(float[] eyeFaceParams) {
        setEyeFaceParams(eyeFaceParams);
    }

    default void setFilter(MaskModel mask) {
        applyMask(mask);
    }

    /** Clears the makeup layer a beauty sticker set. */
    default void clearFilter() {
        toggleBeauty();
    }

    /** Clears the sticker and restores the face shape. */
    default void resetFilter() {
        resetBeauty();
    }
}
