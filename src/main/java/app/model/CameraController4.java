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
 * A camera recording engine as a recording screen drives it: the camera and its preview, the
 * beauty and filter levels, masks and stickers, and the recording itself.
 */
public interface CameraController4 {
    boolean bindSkinConfig(Activity activity, SkinConfig options);
    void setFilterPath(String path);
    void setPreviewDisplay(SurfaceHolder holder);
    void setPreviewSize(int width, int height);
    void startPreview();
    void setupRecorder(String outputPath, int width, int height, int bitrate, int frameRate, CameraListeners.FailureListener listener);
    void stopPreview();
    void setPreviewCallback(CameraSession.CameraPreviewListener listener);
    void setMaskListener(CameraListeners.SizeListener listener);
    void setStickerStateChangeListener(StickerBlendFilter.StickerStateChangeListener listener);
    void setStatusListener(CameraListeners.StartListener listener);
    void switchCamera();
    void focusAt(Rect pRect, Camera.AutoFocusCallback pCallback);
    boolean isFrontCamera();
    boolean isRecording();
    void setFilterType(int type);
    void setRuddyLevel(float level);
    boolean loadMaskResource(String musicPath, int startMillis, int endMillis, boolean showToast);
    void setPresetFilters(List<MMPresetFilter> filters);
    void setFaceDetectEnabled(boolean verticalSplit);
    void setFilterLevel(int type, boolean usePreset, float level);
    void setRenderFilter(FilterNode filter, boolean useFaceFilter);
    boolean setMask(MaskModel model);
    void stopRecording();
    PipelineProvider getSkinParams();
    MaskListener getFaceParams();
    void setSkinLevel(float level);
    void setSmoothLevel(float level);
    void setWhitenLevel(float level);
    void setBigEyeLevel(float scale);
    void setSlimLevel(float scale);
    void startRecording();
    void takePicture();
    void closeCamera();
    boolean applySticker(CameraListeners.OpenListener l);
    void openCamera();
    int getCameraId();
}
