package app.model;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerBlendFilter;

import java.util.List;

/**
 * Controls the camera preview, beauty and face levels, stickers, filters and recording.
 */
public interface CameraController {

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
    boolean applySticker(MediaListeners.StickerListener listener);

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
    void setupRecorder(String path, int width, int height, int bitRate, int frameRate, MediaListeners.CaptureListener callback);

    /**
     * 设置外部滤镜
     */
    @Deprecated
    void setRenderFilter(GlFilter filter, boolean enable);

    /**
     * The surface that shows the camera preview.
     */
    void setPreviewDisplay(SurfaceHolder surfaceHolder);

    void startPreview();

    void stopPreview();

    /**
     * 设置预览回调
     */
    void setPreviewCallback(EffectRenderer.PreviewCallback callback);

    /**
     * 绑定美颜配置
     */
    boolean bindSkinConfig(Activity activity, SkinConfig config);

    void setFilterType(int skinLevel);

    /**
     * Switches between cameras; getCameraId and isFrontCamera describe the camera in use.
     */
    void switchCamera();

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
    SkinParams getSkinParams();

    /**
     * Face reshaping parameters; getSkinParams holds the beauty parameters.
     */
    FaceParams getFaceParams();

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

    void setMaskListener(MediaListeners.MaskListener listener);

    void setStatusListener(MediaListeners.StatusListener listener);

}
