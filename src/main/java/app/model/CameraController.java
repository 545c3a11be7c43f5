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
}
