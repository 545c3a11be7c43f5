package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.File;
import java.util.List;
import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import com.dorviria.mcamera.mask.StickerBlendFilter;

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
     * The callback reports the focus result through the android.hardware.Camera autofocus API.
     */
    void focusAt(Rect rect, Camera.AutoFocusCallback callback);


    /**
     * 配置预览尺寸
     */
    void setPreviewSize(int width, int height);


    /**
     * 加载贴纸资源
     */
    boolean loadMaskResource(String resourcePath, int stickerOffsetY, int offsetBottom, boolean isRecognize);


    @Deprecated
    boolean setMask(MaskModel mask);


    /**
     * 应用贴纸
     */
    boolean applySticker(CameraListeners.OpenListener listener);


    /**
     * 美颜等级
     */
    void setSkinLevel(float skinLevel);


    /**
     * Whitening, smoothing and ruddiness levels are floats, set the same way as setSkinLevel.
     */
    void setWhitenLevel(float whitenLevel);


    void setSmoothLevel(float smoothLevel);


    void setRuddyLevel(float ruddyLevel);


    /**
     * 瘦脸等级
     */
    void setSlimLevel(float slimMin);


    /**
     * 大眼等级
     */
    void setBigEyeLevel(float bigEyeMax);


    /**
     * 设置滤镜等级
     */
    void setFilterLevel(int type, boolean isTurn, float value);


    /**
     * 配置录制器
     */
    void setupRecorder(String path, int width, int height, int bitRate, int frameRate, CameraListeners.FailureListener callback);


    /**
     * 设置外部滤镜
     */
    @Deprecated
    void setRenderFilter(FilterNode filter, boolean enable);


    /**
     * The surface that shows the camera preview.
     */
    void setPreviewDisplay(SurfaceHolder surfaceHolder);


    void startPreview();


    void stopPreview();


    /**
     * 设置预览回调
     */
    void setPreviewCallback(CameraSession.CameraPreviewListener callback);


    /**
     * 绑定美颜配置
     */
    boolean bindSkinConfig(Activity activity, SkinConfig config);


    void setFilterType(int skinLevel);


    void takePicture();


    /**
     * Recording uses the path, size, bit rate and frame rate given to setupRecorder.
     */
    void startRecording();


    boolean isRecording();


    void stopRecording();


    void openCamera();


    void closeCamera();


    int getCameraId();


    // 获取美颜参数
    PipelineProvider getSkinParams();


    /**
     * Face reshaping parameters; getSkinParams holds the beauty parameters.
     */
    MaskListener getFaceParams();


    boolean isFrontCamera();


    /**
     * 设置贴纸切换回调
     */
    void setStickerStateChangeListener(StickerBlendFilter.StickerStateChangeListener listener);


    /**
     * 人脸检测开关
     * @param enable true启用人脸识别，false禁用人脸识别
     */
    void setFaceDetectEnabled(boolean enable);


    /**
     * 设置滤镜资源路径
     */
    void setFilterPath(String filterPath);


    void setPresetFilters(List<MMPresetFilter> presetFilters);


    void setMaskListener(CameraListeners.SizeListener listener);


    void setStatusListener(CameraListeners.StartListener listener);
}
