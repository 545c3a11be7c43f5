/*
 * Drives a camera preview and segmented video recording through a ModelPipeline, and layers beauty
 * filters, stickers, face warping and background music on top. bindSkinConfig, or the deprecated
 * prepare, builds the pipeline, loads the detection models and builds a filter group. startPreview
 * then opens the camera and restores fragments that stopPreview saved to a ".bak" file next to the
 * record path. Several settings made before a pipeline exists (preview holder and size, camera,
 * status and size listeners, music) are kept in fields and applied when the pipeline is created.
 * Most effect setters write a value to the pipeline's VideoRecorder field and also to its encoder
 * when one exists. Skin level is saved around sticker changes and restored afterwards, and the
 * nested sticker listener switches face warping as sticker states change.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.core.glcore.util.CameraHelper;
import com.core.glcore.util.ErrorDotStatistics;
import com.core.glcore.util.FacerigHelper;
import com.core.glcore.util.Log4Cam;
import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.Mask;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerAdjustFilter;
import com.dorviria.mcamera.mask.StickerBlendFilter;
import com.dorviria.xeengine.XE3DEngine;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p> 视频特效处理类, 用于录制一段视频。
 */

public final class VideoRecorder2 implements CameraController4 {

    private static final String TAG = "VideoRecord";
    private static final String TAG_SDK = "SDK_VIDEO_SDK";

    /**
     * Set when bindSkinConfig builds a pipeline and cleared by stopPreview, so the next bind after
     * stopping builds a fresh pipeline even though recorder is still non-null.
     */
    private boolean prepared;
    private ModelTaskBase modelLoader;
    /**
     * True between startRecording and the next takePicture, closeCamera or applySticker;
     * closeCamera and applySticker read it to decide whether the pipeline must be stopped first.
     */
    private boolean recording;
    /**
     * This same list instance is handed to FilterGroupManager at bind time, so setPresetFilters
     * refills it in place; copy-on-write lets readers iterate while it is refilled without a
     * ConcurrentModificationException.
     */
    private List<MMPresetFilter> presetFilters = new CopyOnWriteArrayList<>();
    /**
     * Null until the first bind; package-private because the listener classes in this package read
     * it through their owner reference.
     */
    ModelPipeline recorder;
    /**
     * User-chosen eye and thin strengths; used when a mask gives a negative value, when stickers
     * are cleared, and when a sticker state change reverts warping.
     */
    float eyeScale = 0f;
    float thinScale = 0f;
    /**
     * Last value from setSkinLevel; used when a mask's skin parameter is negative, and by
     * switchCamera when no positive level has been saved.
     */
    private float skinLevel = 0f;
    private float skinLightLevel = 0f;
    StickerAdjustFilter stickerFilter;
    /**
     * Mask last applied by applyMask; startPreview reapplies it, and the sticker state listener
     * and updateAnimojiState read it. Only stopRecording sets it back to null.
     */
    MaskModel currentMask;
    private boolean previewing = false;
    /**
     * End of the music range in milliseconds; getMusicSeekPosition wraps playback positions back
     * inside the start-to-end range.
     */
    private int musicEndMillis;
    /**
     * Reset by every loadMaskResource, so the next startRecording starts the new track instead of
     * seeking and re-timing the old one.
     */
    private boolean musicStarted = false;
    /**
     * Last type given to setFilterLevel; startPreview reselects it with the preset flag off and
     * level 0.
     */
    private int filterType = 0;
    /**
     * Applied to the split filter only while binding; changing it later has no effect until the
     * next bind.
     */
    private boolean verticalSplit = true;
    private int musicStartMillis;
    FilterGroupManager filterGroup;
    private Activity activity;
    private SkinConfig prepareOptions;
    /**
     * Returned by getSkinParams; its source is repointed to each new filter group, so a caller can
     * keep one reference across rebinds.
     */
    private FilterSinkHolder filterHolder = new FilterSinkHolder();
    private String musicPath = null;
    /**
     * Target of recording and export; startPreview looks for a backup file named after it with a
     * ".bak" suffix in the same directory.
     */
    String outputPath;
    private CameraConfig recordConfig;
    private CameraListeners.StartListener infoListener;
    private CameraListeners.SizeListener errorListener;
    private float pendingSkinLevel = 0f;
    /**
     * Skin level read from the skin level filter before stickers change; bindSkinConfig accepts it
     * only within (0, 1] and otherwise uses 0.4.
     */
    private float savedSkinLevel;
    private float pendingSkinLightLevel = 0f;
    private DokiSingleLineGroupFilter lineFilter;
    private FilterNode extraFilter;
    /**
     * Created once and kept across rebinds, because each new sticker filter is given this same
     * instance.
     */
    private StickerStateListener stickerStateListener = new StickerStateListener();
    /**
     * Filled only when setPreviewSize runs before a pipeline exists; bindSkinConfig passes them on
     * together with the stored holder.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Set by setRuddyLevel; startRecording plays music at its inverse rate.
     */
    private float speed;

    /**
     * 准备录制
     * @param activity 上下文对象
     * @param config 相机配置
     * @return boolean
     */
    @Deprecated
    public boolean prepare(Activity activity, CameraConfig config) {
        // Wraps the camera config in a builder with default skin options; startPreview also comes
        // here when it has to build the pipeline itself.
        SkinConfig.Builder builder = new SkinConfig.Builder(config);
        SkinConfig options = builder.build();
        return bindSkinConfig(activity, options);
    }

    /**
     * 绑定 SkinConfig
     * @param activity 上下文
     * @param options 选项 【beauty sticker】
     * @return boolean
     */
    @Override
    public boolean bindSkinConfig(Activity activity, SkinConfig options) {
        // 先处理 ModelPipeline
        this.activity = activity;
        // A pipeline is built on the first bind and again after stopPreview clears prepared;
        // otherwise the existing pipeline and its listeners are kept, and only the config, models
        // and filters below are redone.
        if (recorder == null || !prepared) {
            recorder = new ModelPipeline();
            modelLoader = new MmcvModelLoader(new ModelPathAdapter(recorder));
            prepared = true;
            // While no pipeline exists, loadMaskResource only stores the path and returns false,
            // so the stored track is replayed here without a toast.
            if (!TextUtils.isEmpty(musicPath)) {
                // 重新设置之前选择的音乐, 不弹出提示
                loadMaskResource(musicPath, musicStartMillis, musicEndMillis, false);
            }
            if (previewHolder != null) {
                RenderLog.i(TAG, "createRecorder setHolder %s", previewHolder);
                recorder.setPreviewDisplay(previewHolder);
                recorder.setPreviewSize(previewWidth, previewHeight);
            }
            // Default thin 0.6 and eye 0.5 go into the recorder fields and also into the encoder
            // if one exists already; the rest of the class repeats this field-then-encoder
            // pattern.
            VideoRecorder videoRecorder = recorder.videoRecorder;
            videoRecorder.faceThinScale = 0.6f;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setFaceThinScale(0.6f);
            }
            videoRecorder = recorder.videoRecorder;
            videoRecorder.faceEyeScale = 0.5f;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setFaceEyeScale(0.5f);
            }
            RecorderSizeListener sizeListener = new RecorderSizeListener(this);
            videoRecorder = recorder.videoRecorder;
            videoRecorder.sizeListener = sizeListener;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setSizeListener(videoRecorder.sizeListener);
            }
            // Camera and status listeners stored by their setters before binding are attached to
            // the new pipeline here.
            recorder.videoRecorder.setCameraSetListener(cameraSetListener);
            recorder.setStatusListener(infoListener);
            videoRecorder = recorder.videoRecorder;
            videoRecorder.sizeListener = errorListener;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setSizeListener(videoRecorder.sizeListener);
            }
            // Failures are routed through RecorderFailureListener so that a callback installed
            // later by setupRecorder still receives them without rewiring the encoder.
            RecorderFailureListener failureListener = new RecorderFailureListener(this);
            if (recorder.videoRecorder != null) {
                videoRecorder = recorder.videoRecorder;
                videoRecorder.failureListener = failureListener;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFailureListener(failureListener);
                }
            }
        }

        // Everything from here runs on every bind, whether or not the pipeline was just created.
        prepareOptions = options;
        recordConfig = prepareOptions.config;
        Context appContext = activity.getApplicationContext();
        // 推荐预览尺寸
        CameraSize previewSize = recordConfig.previewSize;

        // Picks a supported size matching the requested one, falling back to 640x480; the choice
        // overwrites previewSize in the options' config, so later reads of that config see the
        // chosen size.
        CameraSize seletedSize = CameraHelper.seletecMatchSize(
                CameraSizeProvider.getSupportedSizes(appContext), previewSize, 0, 1.7777778f);
        if (seletedSize == null) {
            seletedSize = new CameraSize(640, 480);
        }

        recordConfig.previewSize = seletedSize;
        recordConfig.skinDisabled = !prepareOptions.isSkinEnabled();

        boolean result = recorder.prepare(activity, recordConfig);

        // Any Error from loading the Lua engine is swallowed, so preparation continues and the
        // bind result is unaffected.
        try {
            XE3DEngine.loadLuaEngine();
        } catch (Error e) {
            // lua so没加载成功
        }
        // Runs on the 3D engine's queue, and isFrontCamera is evaluated when the task runs, after
        // recorder.prepare above has finished.
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                XE3DEngine.getInstance().rorateCamera(isFrontCamera());
            }
        });

        // Model loading failures are only logged; the method still returns the result of
        // recorder.prepare.
        try {
            if (modelLoader != null) {
                modelLoader.loadFaceModels();
                modelLoader.loadObjectDetectModel();
                modelLoader.loadHandGestureModel();
                modelLoader.loadMomentModel();
                modelLoader.loadBodyLandmarkModel();
            }
        } catch (Throwable t) {
            RenderLog.logException(TAG_SDK, t, "load MMCV_OD_MODEL file error");
        }

        // Init filter group
        stickerFilter = new StickerAdjustFilter(PutongApp.context);
        boolean useStickerOpti = true;
        stickerFilter.setIsUseStickerOptimization(useStickerOpti);
        stickerFilter.setScaleWidth(recordConfig.recordSize.mWidth);
        stickerFilter.setScaleHeight(recordConfig.recordSize.mHeight);
        if (recordConfig != null) {
            stickerFilter.setDefaultCameraDirection(recorder.isFrontCamera());
        }

        // The group receives the live presetFilters list and the skin version carried by the
        // options.
        filterGroup = new FilterGroupManager(
                PutongApp.context, stickerFilter,
                presetFilters, prepareOptions.skinVersion);

        // The stored split flag reaches the group only when it built a split filter.
        FilterGroupManager group = filterGroup;
        boolean split = verticalSplit;
        if (group.splitFilter != null) {
            group.verticalSplit = split;
            group.splitFilter.setVSplit(split);
        }
        lineFilter = filterGroup.singleLineGroup;

        // The single-line group is handed to the encoder only if both exist; setRenderFilter later
        // adds filters to this same group.
        if (lineFilter != null) {
            VideoRecorder videoRecorder = recorder.videoRecorder;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setSingleLineGroupFilter(lineFilter);
            }
        }

        filterGroup.resultDisplayed = false;
        filterGroup.pipeline = recorder;

        // The finish listener refreshes Animoji state, and the shared state listener drives face
        // warping; both hang on the new sticker filter.
        stickerFilter.setFinishListener(new StickerFinishListener(this));
        stickerFilter.setStickerStateChangeListener(stickerStateListener);

        // 恢复保存的皮肤美化级别, 无效时使用默认强度
        if (filterGroup != null) {
            // Example: a saved level of 0 (nothing saved yet) or 1.2 becomes 0.4, while 0.7 is
            // applied as is.
            float skinLevel = (savedSkinLevel <= 0 || savedSkinLevel > 1) ? 0.4f : savedSkinLevel;
            FilterGroupManager skinGroup = filterGroup;
            if (skinGroup.skinBeautyFilter != null && skinGroup.skinLevelFilter != null) {
                skinGroup.skinLevelFilter.setSkinLevel(skinLevel);
            }
        }

        // Repointing the holder is what lets getSkinParams callers reach the group built by this
        // bind.
        filterHolder.source = filterGroup;
        return result;
    }

    /**
     * 设置录制输出路径
     *
     * @param path path
     */
    @Override
    public void setFilterPath(String path) {
        // Only stored here; startRecording hands it to the pipeline, applySticker exports to it
        // and startPreview derives the backup file from it.
        outputPath = path;
    }

    private SurfaceHolder previewHolder;

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) {
        // Kept even when no pipeline exists, so bindSkinConfig can attach it to a pipeline created
        // later.
        previewHolder = holder;
        RenderLog.i(TAG, "setPreviewDisplay delegate:%s holder: %s", recorder, holder);
        if (recorder != null) {
            recorder.setPreviewDisplay(holder);
        }
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // With a pipeline the size is passed on and not stored; without one it is stored for the
        // next bind.
        if (null != recorder) {
            recorder.setPreviewSize(width, height);
        } else {
            previewWidth = width;
            previewHeight = height;
        }

    }

    @Override
    public void startPreview() {
        RenderLog.i(TAG, "startPreview");
        // Requires setPreviewDisplay first, and refuses a second start until stopPreview clears
        // previewing.
        if (previewHolder == null) {
            RenderLog.e(TAG, "调用startPreview前请先调用setPreviewDisplay");
            return;
        } else if (previewing) {
            RenderLog.e(TAG, "请避免重复startPreview");
            return;
        }

        // 创建预览对象
        if (recorder == null) {
            // The pipeline can be built lazily only when an earlier bind left an activity and
            // config; prepare then rebuilds it with default skin options.
            if (recordConfig == null || activity == null) {
                RenderLog.e(TAG, "调用startPreview之前需要先进行prepare的调用");
                return;
            }
            prepare(activity, recordConfig);
        }

        // 打开相机, 开始预览
        try {
            // Failures from opening the camera or restoring are logged and not thrown; if the
            // pipeline's startPreview throws, previewing stays false.
            recorder.startPreview();
            // The current mask is reapplied without clearing stickers first, since isFromInfo is
            // false.
            if (currentMask != null) {
                // 设置当前贴纸
                applyMask(currentMask, false);
            }

            if (filterGroup != null) {
                // 更新滤镜状态
                filterGroup.updateSelection(filterType, false, 0);
            }
            previewing = true;

            // 从备份文件恢复之前保存的录制片段
            ModelPipeline pipeline = recorder;
            String path = outputPath;
            // An empty output path returns before dump; a missing backup skips only the restore,
            // and an empty backup returns before dump as well.
            try {
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                File file = new File(path);
                File backupFile = new File(file.getParent(), file.getName() + ".bak");
                if (backupFile.exists()) {
                    // Fragments read back are appended to those already in the pipeline; an
                    // existing fragments list must be a LinkedList for the cast below to work.
                    ArrayList fragments = (ArrayList) SerializeUtils.readObject(backupFile);
                    if (fragments == null || fragments.size() < 1) {
                        return;
                    }
                    if (pipeline.fragments == null) {
                        pipeline.fragments = new LinkedList<>();
                    }
                    for (int i = 0; i < fragments.size(); i++) {
                        ((LinkedList) pipeline.fragments).add(fragments.get(i));
                    }
                }
                pipeline.dump();
            } catch (Throwable t) {
                RenderLog.logThrowable("RecoderUtils", t);
            }
        } catch (Throwable t) {
            RenderLog.logThrowable(TAG, t);
        }
    }

    /**
     * 设置录制参数
     *
     * @param outputPath 输出文件
     * @param width 宽度
     * @param height 高度
     * @param bitrate  比特率
     * @param frameRate  桢率
     * @param listener callback
     */
    @Override
    public void setupRecorder(String outputPath, int width, int height, int bitrate, int frameRate, CameraListeners.FailureListener listener) {
        // Before binding, the whole call is ignored, including storing the callback; any exception
        // from the encoder setup is logged.
        if (recorder != null) {
            try {
                recordCallback = listener;
                ModelPipeline pipeline = recorder;
                if (pipeline.videoRecorder != null) {
                    VideoRecorder videoRecorder = pipeline.videoRecorder;
                    if (videoRecorder.encoder != null) {
                        videoRecorder.encoder.setupRecorder(outputPath, width, height, bitrate, frameRate);
                    }
                }
            } catch (Exception e) {
                RenderLog.logThrowable(TAG_SDK, e);
            }
        }
    }

    @Override
    public void stopPreview() {
        RenderLog.i(TAG, "stopPreview");
        // Pauses the pipeline, saves or deletes the fragment backup and detaches callbacks; the
        // pipeline object stays, but clearing prepared forces the next bind to build a new one.
        if (recorder != null) {
            ModelPipeline pipeline = recorder;
            pipeline.onPause();
            // 保存已录制的片段到备份文件, 没有片段时删除备份文件
            if (!TextUtils.isEmpty(pipeline.recordPath)) {
                File file = new File(pipeline.recordPath);
                File backupFile = new File(file.getParent(), file.getName() + ".bak");
                if (pipeline.fragments != null && pipeline.fragments.size() > 0) {
                    // Copied into an ArrayList because startPreview casts the object it reads back
                    // to ArrayList.
                    ArrayList fragments = new ArrayList<>(pipeline.fragments.size());
                    for (int i = 0; i < pipeline.fragments.size(); i++) {
                        fragments.add(pipeline.fragments.get(i));
                    }
                    try {
                        // createNewFile leaves an existing file alone, and the exists check still
                        // lets the old backup be overwritten.
                        backupFile.createNewFile();
                        if (backupFile.exists()) {
                            FileOutputStream stream = null;
                            try {
                                stream = new FileOutputStream(backupFile);
                                // If writing throws before objectStream.close runs, the finally
                                // block still closes the underlying file stream.
                                ObjectOutputStream objectStream = new ObjectOutputStream(new BufferedOutputStream(stream));
                                objectStream.writeObject(fragments);
                                objectStream.flush();
                                objectStream.close();
                            } catch (FileNotFoundException e) {
                                Log4Cam.e(e.getMessage());
                            } catch (IOException e) {
                                RenderLog.e("RecoderUtils", "Save fragments to storage failed !!!" + e.toString());
                            } finally {
                                if (stream != null) {
                                    try {
                                        stream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        RenderLog.e("RecoderUtils", "Save fragments to storage failed !!!" + e.toString());
                        ErrorDotStatistics.getInstance()
                                .addErrInfo("[" + (pipeline.errorCodeBase + 1008) + "] Save fragments to storage failed !!! "
                                + e.toString());
                        Log4Cam.e(e.getMessage());
                    }
                } else {
                    // With no fragments there is nothing to resume, so any older backup is removed
                    // and the next startPreview restores nothing.
                    try {
                        if (backupFile.exists()) {
                            backupFile.delete();
                        }
                    } catch (Exception e) {
                        RenderLog.e("RecoderUtils", e.getMessage());
                    }
                }
            }
            // Only the pipeline's references are cleared; the listener and holder fields keep
            // their values, so the next bind reattaches them.
            pipeline.videoRecorder.setCameraSetListener(null);
            VideoRecorder videoRecorder = pipeline.videoRecorder;
            videoRecorder.sizeListener = null;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setSizeListener(videoRecorder.sizeListener);
            }
            pipeline.previewCallback = null;
            pipeline.videoRecorder.setFrameCallback(null);
            pipeline.setPreviewDisplay(null);
        }
        prepared = false;
        previewing = false;
    }

    private CameraSession.CameraPreviewListener cameraSetListener;

    /**
     * 监听相机设置
     * @param listener 回调
     */
    @Override
    public void setPreviewCallback(CameraSession.CameraPreviewListener listener) {
        RenderLog.i(TAG, "setOnCameraSetListener");
        // Stored so a pipeline built later gets the same listener attached while binding.
        cameraSetListener = listener;
        if (recorder != null) {
            recorder.videoRecorder.setCameraSetListener(listener);
        }
    }

    @Override
    public void setMaskListener(CameraListeners.SizeListener listener) {
        // Replaces whatever size listener the bind installed, both now and on later binds.
        errorListener = listener;
        if (recorder != null) {
            VideoRecorder videoRecorder = recorder.videoRecorder;
            videoRecorder.sizeListener = errorListener;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setSizeListener(videoRecorder.sizeListener);
            }
        }
    }

    @Override
    public void setStickerStateChangeListener(StickerBlendFilter.StickerStateChangeListener listener){
        // Only stored; StickerStateListener passes every sticker event on to it.
        externalStickerListener = listener;
    }

    @Override
    public void setStatusListener(CameraListeners.StartListener listener) {
        // Stored for later binds and attached to the current pipeline if one exists.
        infoListener = listener;
        if (recorder != null) {
            recorder.setStatusListener(listener);
        }
    }

    @Override
    public void switchCamera() {
        ModelPipeline pipeline = recorder;
        if (pipeline != null && activity != null) {
            // Switching away from the back camera is blocked when the device lacks multiple
            // cameras; switching away from the front camera is not checked.
            if (!pipeline.isFrontCamera() && !isSupportFrontCamera()) {
                ToastHelper.showQuick("此手机不支持前置摄像头");
                return;
            }

            // 切换摄像头时恢复皮肤美化级别
            if (filterGroup != null) {
                FilterGroupManager group = filterGroup;
                // Example: a saved level of 0.6 wins over a user level of 0.3; a saved level of 0
                // falls back to 0.3.
                float level = savedSkinLevel > 0 ? savedSkinLevel : skinLevel;
                if (group.skinBeautyFilter != null && group.skinLevelFilter != null) {
                    group.skinLevelFilter.setSkinLevel(level);
                }
            }

            final ModelPipeline finalPipeline = pipeline;
            VideoRecorder videoRecorder = pipeline.videoRecorder;
            int rotationAngle = DisplayUtils.getRotationAngle(activity);
            // The encoder switch runs under the recorder's lock and uses the current display
            // rotation and the recorder's record parameters.
            synchronized (videoRecorder.lock) {
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.switchCamera(rotationAngle, videoRecorder.recordParams);
                }
            }
            // The engine learns the camera facing on its own queue; the value is read when the
            // task runs.
            XE3DEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    XE3DEngine.getInstance().rorateCamera(finalPipeline.isFrontCamera());
                }
            });
        }
    }

    @Override
    public void focusAt(Rect pRect, Camera.AutoFocusCallback pCallback) {
        if (null != recorder) {
            VideoRecorder videoRecorder = recorder.videoRecorder;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.focusOnTouch(pRect, pCallback);
            }
        }
    }

    @Override
    public boolean isFrontCamera() {
        // Reports the front camera when no pipeline exists yet.
        return null == recorder || recorder.isFrontCamera();
    }

    /**
     * 是否支持前置摄像头：用于切换前置/后置摄像头
     */
    public static boolean isSupportFrontCamera() {
        return CameraUtils.hasMultipleCameras();
    }

    @Override
    public boolean isRecording() {
        // Asks the pipeline rather than the recording field; any Throwable counts as not
        // recording.
        try {
            if (recorder != null) {
                return recorder.isStarted();
            }
        } catch (Throwable ignored) {}
        return false;
    }

    @Override
    public void setFilterType(int type) {
        ModelPipeline rec = this.recorder;
        // Only acts while recording. Type 2 maps to auto and is applied only if the pipeline
        // reports finished; type 1 gives "on" and every other type "off", applied at once.
        if (rec != null && isRecording()) {
            // 自动闪光模式
            if (type == 2) {
                if (rec.isFinished()) {
                    rec.setFlashMode(flashModeName(type));
                }
                return;
            }
            rec.setFlashMode(flashModeName(type));
        }
    }

    /**
     * Any type other than 1 or 2, including negative values, maps to "off".
     */
    private static String flashModeName(int type) {
        switch (type) {
            case 1:
                return "on";
            case 2:
                return "auto";
            default:
                return "off";
        }
    }

    @Override
    public void setRuddyLevel(float level) {
        // Stored even without a pipeline so startRecording can derive the music rate; the encoder
        // receives it only if it exists now.
        speed = level;
        if (recorder != null) {
            ModelPipeline pipeline = recorder;
            if (pipeline.videoRecorder != null) {
                VideoRecorder videoRecorder = pipeline.videoRecorder;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setSpeed(speed);
                }
            }
        }
    }

    /**
     * 设置背景音乐
     *
     * @param musicPath 音乐资源路径
     * @param showToast 显示提示信息
     * @return true表示成功, false为失败
     */
    @Override
    public boolean loadMaskResource(String musicPath, int startMillis, int endMillis, boolean showToast) {
        // The fields are saved before any check, so a later bind can replay them even when this
        // call returns false.
        musicStarted = false;
        this.musicPath = musicPath;
        musicStartMillis = startMillis;
        musicEndMillis = endMillis;
        if (recorder == null) {
            RenderLog.e(TAG, "please prepare first");
            return false;
        } else if (MusicUtils.isMusicUnsupported()) {
            if (showToast) {
                ToastHelper.show("该机型暂不支持此功能！");
            }
            RenderLog.e(TAG, "this device is not support music");
            return false;
        }
        // An empty path throws only after the pipeline and device checks have passed.
        if (TextUtils.isEmpty(musicPath)) {
            throw new RuntimeException("音乐路径不能设置为空");
        }
        File file = new File(musicPath);
        // Succeeds only for an existing non-empty file and then calls muteMusic(true) on the
        // pipeline; the music itself starts in startRecording.
        if (file.exists() && file.length() > 0) {
            recorder.muteMusic(true);
            return true;
        }
        RenderLog.e(TAG, "music file not exist");
        return false;
    }

    @Override
    public void setPresetFilters(List<MMPresetFilter> filters) {
        // Null throws; the contents are replaced in place, so the list the filter group holds
        // stays current.
        if (filters == null) {
            throw new RuntimeException("滤镜列表不可设置为空");
        }
        presetFilters.clear();
        presetFilters.addAll(filters);
    }

    @Override
    public void setFaceDetectEnabled(boolean verticalSplit) {
        // Stores the flag for the next bind only; an existing filter group keeps its current split
        // setting.
        this.verticalSplit = verticalSplit;
    }

    @Override
    public void setFilterLevel(int type, boolean usePreset, float level) {
        // The type is remembered so startPreview can reselect it after a restart, even when no
        // group exists yet.
        filterType = type;
        if (filterGroup != null) {
            filterGroup.updateSelection(type, usePreset, level);
        }
    }

    @Override
    public void setRenderFilter(FilterNode filter, boolean useFaceFilter) {
        // The previous extra filter is removed only when useFaceFilter is true, otherwise both
        // stay in the line; this method needs a bound filter group.
        if (extraFilter != null && useFaceFilter) {
            filterGroup.singleLineGroup.removeFilterFromLine(extraFilter);
        }
        extraFilter = filter;
        filterGroup.singleLineGroup.addFilter(filter);

        // A face filter group turns on the encoder's face filter; nothing here turns it off again.
        if (filter instanceof FaceFilterGroup) {
            ModelPipeline pipeline = recorder;
            if (pipeline.videoRecorder != null) {
                VideoRecorder videoRecorder = pipeline.videoRecorder;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFaceFilterEnabled(true);
                }
            }
        }
    }

    @Deprecated
    @Override
    public boolean setMask(MaskModel model) {
        // Passing true clears the current stickers before the new mask is applied.
        return applyMask(model, true);
    }

    private boolean applyMask(MaskModel model, boolean isFromInfo) {
        ModelPipeline pipeline = recorder;
        // Returns false with no pipeline or sticker filter, or for a null model; in the null case
        // the stickers are still cleared when isFromInfo is true.
        if (pipeline != null && stickerFilter != null) {
            if (isFromInfo) {
                // 清除当前贴纸
                stopRecording();
            }
            if (model == null) {
                return false;
            }
            currentMask = model;
            updateAnimojiState();

            // 添加素材
            int customFilterType = 0;
            // Model type 6 is applied with custom filter type 6 and the PS video sticker flag
            // false; every other type uses 0 and true.
            if (model.getModelType() == 6) {
                customFilterType = 6;
            }
            boolean isPSVideoSticker = model.getModelType() != 6;
            // Result layout as read below: 0 warp type, 1 eye, 2 thin, 3 skin, 4 skin light, 5
            // gesture flag, 6 expression flag; a negative value in slots 1 to 4 means the user's
            // own setting.
            float[] params = MaskApplier.apply(model, stickerFilter, filterGroup, 0.4f, customFilterType, isPSVideoSticker);
            // 记录当前的皮肤美化级别
            if (filterGroup != null) {
                FilterGroupManager group = filterGroup;
                // The next bind and switchCamera both read this saved level.
                savedSkinLevel = group.skinLevelFilter != null ? group.skinLevelFilter.getSkinLevel() : 0f;
            }
            // 重置贴纸状态
            stickerStateListener.lastState = -1;

            // Gesture and expression detection follow the mask: any value above 0 enables them,
            // and 0 or below disables them.
            if (params[5] > 0) {
                pipeline.setGestureEnabled(true);
            } else {
                pipeline.setGestureEnabled(false);
            }

            if (params[6] > 0) {
                pipeline.setExpressionEnabled(true);
            } else {
                pipeline.setExpressionEnabled(false);
            }

            // The mask's face shape is applied only when it has a wrap type and no triggered
            // distortion; otherwise StickerStateListener sets warping as the sticker state
            // changes.
            if (hasWrapType(model) && !hasTriggerDistortion(model)) {
                VideoRecorder videoRecorder = pipeline.videoRecorder;
                videoRecorder.warpType = (int) params[0];
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setWarpType(videoRecorder.warpType);
                }
                float eyeParam = params[1];
                float thinParam = params[2];
                // Example: an eye value of -1 falls back to eyeScale, while 0.3 is used directly;
                // the thin value below follows the same rule.
                if (eyeParam >= 0) {
                    videoRecorder = pipeline.videoRecorder;
                    videoRecorder.faceEyeScale = eyeParam;
                    if (videoRecorder.encoder != null) {
                        videoRecorder.encoder.setFaceEyeScale(eyeParam);
                    }
                } else {
                    float eye = eyeScale;
                    videoRecorder = pipeline.videoRecorder;
                    videoRecorder.faceEyeScale = eye;
                    if (videoRecorder.encoder != null) {
                        videoRecorder.encoder.setFaceEyeScale(eye);
                    }
                }
                if (thinParam >= 0) {
                    videoRecorder = pipeline.videoRecorder;
                    videoRecorder.faceThinScale = thinParam;
                    if (videoRecorder.encoder != null) {
                        videoRecorder.encoder.setFaceThinScale(thinParam);
                    }
                } else {
                    float thin = thinScale;
                    videoRecorder = pipeline.videoRecorder;
                    videoRecorder.faceThinScale = thin;
                    if (videoRecorder.encoder != null) {
                        videoRecorder.encoder.setFaceThinScale(thin);
                    }
                }
            }

            if (filterGroup != null) {
                float skinParam = params[3];
                float lightParam = params[4];
                // A skin value of 0 or more is applied directly; a negative one applies skinLevel.
                // Both need the beauty and skin level filters.
                if (skinParam >= 0) {
                    FilterGroupManager group = filterGroup;
                    if (group.skinBeautyFilter != null && group.skinLevelFilter != null) {
                        group.skinLevelFilter.setSkinLevel(skinParam);
                    }
                } else {
                    FilterGroupManager group = filterGroup;
                    float level = skinLevel;
                    if (group.skinBeautyFilter != null && group.skinLevelFilter != null) {
                        group.skinLevelFilter.setSkinLevel(level);
                    }
                }
                if (lightParam >= 0) {
                    FilterGroupManager group = filterGroup;
                    if (group.skinWhiteningFilter != null) {
                        // Light levels are scaled by 0.3 on the way to the whitening filter: a
                        // mask value of 1.0 becomes 0.3.
                        group.skinWhiteningFilter.setSkinLightLevel(lightParam * 0.3f);
                    }
                } else {
                    FilterGroupManager group = filterGroup;
                    float level = skinLightLevel;
                    if (group.skinWhiteningFilter != null) {
                        group.skinWhiteningFilter.setSkinLightLevel(level * 0.3f);
                    }
                }
            }
            currentMask = model;
            return true;
        }
        return false;
    }

    @Override
    public void stopRecording() {
        // Clears stickers of model types 6 and 0, zeroes the sticker eye and thin values and stops
        // gesture detection; the pipeline's recording is not touched.
        if (stickerFilter != null && filterGroup != null) {
            // 记录当前的皮肤美化级别
            FilterGroupManager group = filterGroup;
            // The level is read before clearing and written back afterwards, so removing the
            // stickers leaves the current skin level in place.
            savedSkinLevel = group.skinLevelFilter != null ? group.skinLevelFilter.getSkinLevel() : 0f;
            // 清除当前贴纸并重置大眼、瘦脸
            stickerFilter.clearMaskWithModelType(6);
            stickerFilter.clearMaskWithModelType(0);
            stickerFilter.setBigEye(0f);
            stickerFilter.setThinFace(0f);
            stickerFilter.stopGestureDetect();

            // 关闭贴纸时恢复皮肤美化效果
            if (filterGroup != null) {
                FilterGroupManager skinGroup = filterGroup;
                float level = savedSkinLevel;
                if (skinGroup.skinBeautyFilter != null && skinGroup.skinLevelFilter != null) {
                    skinGroup.skinLevelFilter.setSkinLevel(level);
                }
            }

            currentMask = null;
        }
        if (recorder != null) {
            VideoRecorder videoRecorder = recorder.videoRecorder;
            // Warp type 9 and the user's eye and thin strengths are restored even when no stickers
            // were set; setBigEyeLevel and setSlimLevel use the same warp type.
            videoRecorder.warpType = 9;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setWarpType(videoRecorder.warpType);
            }
            float eye = eyeScale;
            videoRecorder = recorder.videoRecorder;
            videoRecorder.faceEyeScale = eye;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setFaceEyeScale(eye);
            }
            float thin = thinScale;
            videoRecorder = recorder.videoRecorder;
            videoRecorder.faceThinScale = thin;
            if (videoRecorder.encoder != null) {
                videoRecorder.encoder.setFaceThinScale(thin);
            }
        }

        updateAnimojiState();
    }

    @Override
    public PipelineProvider getSkinParams() {
        return filterHolder;
    }

    @Override
    public MaskListener getFaceParams() {
        // Returns the single listener instance that binds custom mask types.
        return maskListener;
    }

    @Override
    public void setSkinLevel(float level) {
        // Stored for later fallbacks, and applied only when the group has both the beauty and skin
        // level filters.
        skinLevel = level;
        RenderLog.i(TAG, "setSkinAndLightingLevel %f", skinLevel);
        if (filterGroup != null) {
            FilterGroupManager group = filterGroup;
            float value = skinLevel;
            if (group.skinBeautyFilter != null && group.skinLevelFilter != null) {
                group.skinLevelFilter.setSkinLevel(value);
            }
        }
    }

    @Override
    public void setSmoothLevel(float level) {
        // Stored in skinLightLevel and sent to the whitening filter multiplied by 0.3.
        skinLightLevel = level;
        RenderLog.i(TAG, "setSkinLightingScale %f", skinLightLevel);
        if (filterGroup != null) {
            FilterGroupManager group = filterGroup;
            float value = skinLightLevel;
            if (group.skinWhiteningFilter != null) {
                group.skinWhiteningFilter.setSkinLightLevel(value * 0.3f);
            }
        }
    }

    @Override
    public void setWhitenLevel(float level) {
        if (filterGroup != null) {
            FilterGroupManager group = filterGroup;
            // Only an IntensityAdjustable takes a level; for any other filter the call does nothing
            // and currentRatio keeps its old value.
            if (group.currentFilter != null && group.currentFilter instanceof IntensityAdjustable) {
                ((IntensityAdjustable) group.currentFilter).setIntensity(level);
                group.currentRatio = level;
            }
        }
    }

    /**
     * 设置大眼特效, 这个和瘦脸可以同时存在
     *
     * @param scale 强度
     */
    @Override
    public void setBigEyeLevel(float scale) {
        // Without a pipeline the scale is not stored at all.
        RenderLog.i(TAG, "setFaceEyeScale %f", scale);
        ModelPipeline pipeline = recorder;
        if (pipeline == null) {
            return;
        }

        // Sets warp type 9 and the group's eye filter; unlike setSlimLevel it leaves the
        // recorder's faceEyeScale unchanged, which only the mask, clear and sticker-state paths
        // update.
        updateAnimojiState();
        eyeScale = scale;
        VideoRecorder videoRecorder = pipeline.videoRecorder;
        videoRecorder.warpType = 9;
        if (videoRecorder.encoder != null) {
            videoRecorder.encoder.setWarpType(videoRecorder.warpType);
        }
        if (filterGroup != null) {
            FilterGroupManager group = filterGroup;
            if (group.bigEyeFilter != null) {
                group.bigEyeFilter.setEyeScale(scale);
            }
        }
    }

    /**
     * 设置瘦脸特效,这个和大眼可以同时存在
     *
     * @param scale 强度
     */
    @Override
    public void setSlimLevel(float scale) {
        // Without a pipeline the scale is not stored at all.
        RenderLog.i(TAG, "setFaceThinScale %f", scale);
        ModelPipeline pipeline = recorder;
        if (pipeline == null) {
            return;
        }

        // Writes warp type 9 and the thin scale to the recorder and its encoder; the group's
        // filters are not touched here.
        updateAnimojiState();
        thinScale = scale;
        VideoRecorder videoRecorder = pipeline.videoRecorder;
        videoRecorder.warpType = 9;
        if (videoRecorder.encoder != null) {
            videoRecorder.encoder.setWarpType(videoRecorder.warpType);
        }
        videoRecorder = pipeline.videoRecorder;
        videoRecorder.faceThinScale = scale;
        if (videoRecorder.encoder != null) {
            videoRecorder.encoder.setFaceThinScale(scale);
        }
    }

    @Override
    public void startRecording() {
        // Requires a bound pipeline. Music starts on the first call after loadMaskResource; later
        // calls seek and re-time it instead.
        recorder.setFilterPath(outputPath);
        recorder.startRecording();
        recording = true;

        if (musicPath != null) {
            try {
                // Music rate is the inverse of the recording speed: speed 2.0 gives 0.5. speed
                // starts at 0 until setRuddyLevel runs; the music then plays at normal rate.
                float fSpeed = speed > 0 ? 1.0f / speed : 1.0f;
                // The seek position follows the recorded time, so the music picks up where the
                // recorded footage leaves off.
                int musicRealStartTime = getMusicSeekPosition();
                if (musicStarted) {
                    if (musicRealStartTime >= 0) {
                        MusicUtils.seekMusic(musicRealStartTime);
                    }
                    // 不管是否seek，都需要设置speed
                    MusicUtils.setMusicSpeed(fSpeed);
                } else {
                    //开始音乐
                    musicStarted = true;
                    MusicUtils.startMusic(musicPath, musicRealStartTime, musicEndMillis, fSpeed);
                }
            } catch (Exception e) {
                RenderLog.logThrowable(TAG, e);
            }
        }
    }

    @Override
    public void takePicture() {
        // Stops the pipeline's recording and the music; with no pipeline nothing happens and the
        // recording flag is left as is.
        if (recorder == null) {
            return;
        }
        recorder.stopRecording();
        MusicUtils.stopMusic();
        recording = false;
    }

    @Override
    public void closeCamera() {
        // The pipeline is stopped first only if this object started recording; the music is
        // released even when no pipeline exists.
        if (recording && recorder != null) {
            recorder.stopRecording();
        }
        if (recorder != null) {
            recorder.closeCamera();
        }
        recording = false;

        MusicUtils.releaseMusic();
    }

    @Override
    public boolean applySticker(CameraListeners.OpenListener l) {
        // Stops any recording, then exports on a background thread; returns true once the task is
        // queued, and passes the listener on to the export.
        if (recording && recorder != null) {
            recorder.stopRecording();
            MusicUtils.stopMusic();
            recording = false;
        }
        if (recorder != null) {
            final CameraListeners.OpenListener listener = l;
            ThreadUtils.execute(2, new Runnable() {
                @Override
                public void run() {
                    // The pipeline is read again when the task runs; if it is null by then,
                    // nothing is exported.
                    if (recorder != null) {
                        ModelPipeline pipeline = recorder;
                        ModelPipeline source = recorder;
                        // 收集有效的片段视频路径
                        AbstractList fragments;
                        // With no fragment list an empty list is exported; otherwise only
                        // fragments whose video path passes isFileValid are kept, for example 2 of
                        // 3 when one file fails the check.
                        if (source.fragments == null) {
                            fragments = new LinkedList<>();
                        } else {
                            ArrayList paths = new ArrayList<>(source.fragments.size());
                            fragments = paths;
                            for (int i = 0; i < source.fragments.size(); i++) {
                                if (ModelPipeline.isFileValid(source.fragments.get(i).videoPath)) {
                                    paths.add(source.fragments.get(i).videoPath);
                                }
                            }
                        }
                        pipeline.export(fragments, outputPath, "", listener, PutongApp.context);
                    }
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void openCamera() {
        if (null != recorder) {
            recorder.openCamera();
        }
    }

    @Override
    public int getCameraId() {
        // Requires a bound pipeline.
        return recorder.getCameraId();
    }

    private static boolean hasWrapType(MaskModel model) {
        // Any wrap type above 0 counts as a face shape.
        return model.getWrapType() > 0;
    }

    private static boolean hasTriggerDistortion(MaskModel model) {
        // Only the first distortion is checked; a null or empty list, or a null first entry,
        // counts as having no trigger.
        List<Mask> distortions = model.getDistortionList();
        if (distortions != null && !distortions.isEmpty()) {
            Mask distortion = distortions.get(0);
            if (distortion != null) {
                return distortion.getTriggerType() > 0;
            }
        }

        return false;
    }

    /**
     * Set by setupRecorder and read by RecorderFailureListener.
     */
    CameraListeners.FailureListener recordCallback;
    StickerBlendFilter.StickerStateChangeListener externalStickerListener;
    /**
     * Returned by getFaceParams; it binds masks of custom types and clears masks by type.
     */
    private MaskListener maskListener =  new MaskListener() {
        @Override
        public boolean onMaskUpdate(int type, MaskModel mask) {
            ModelPipeline rec = recorder;
            if (rec == null || stickerFilter == null || mask == null) {
                return false;
            }

            // Types 0 through 11 are refused with an exception, so custom types must lie outside
            // that range; for example, 12 is set on the mask and bound, while 5 throws.
            if (type == 0 || type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6
                    || type == 7 || type == 8 || type == 9 || type == 10 || type == 11) {
                throw new IllegalArgumentException("自定义类型时不要定义 MaskModel 里已经存在的");
            }
            mask.setModelType(type);
            updateAnimojiState();
            MaskApplier.bindRecorder(mask, stickerFilter, recorder);
            // Returns false whenever it does not throw, including after a successful bind.
            return false;
        }

        @Override
        public void onMaskRemoved(int type) {
            // Clearing needs both the sticker filter and the group, so it does nothing before the
            // first bind.
            if (stickerFilter == null || filterGroup == null) {
                return;
            }
            stickerFilter.clearMaskWithModelType(type);
        }
    };

    /**
     * Passes every event on to the external listener, then on a state change switches face warping
     * between the mask's own shape and the user's settings.
     */
    final class StickerStateListener implements StickerBlendFilter.StickerStateChangeListener {
        int lastState = -1;

        @Override
        public void stickerStateChanged(int mask, int state) {
            if (externalStickerListener != null) {
                externalStickerListener.stickerStateChanged(mask, state);
            }

            // 状态没变化不要切换脸型
            if (lastState == state) {
                return;
            }

            if (currentMask == null) {
                return;
            }

            // 有脸型信息且没有触发式变形时不切换
            if (hasWrapType(currentMask) && !hasTriggerDistortion(currentMask)) {
                return;
            }

            // Reaching here means no wrap type or a triggered distortion. Example: state 0 with
            // wrap type 3 uses the mask's wrap type, face scale and feature scale; any other state
            // reverts to warp 9 with eyeScale and thinScale.
            int faceMode = 9;
            float thinParam = thinScale;
            float eyeParam = eyeScale;
            if (state == 0 && currentMask != null && hasWrapType(currentMask)) {
                faceMode = currentMask.getWrapType();
                thinParam = currentMask.getFaceScale();
                eyeParam = currentMask.getFaceFacialFeatureScale();
            }
            if (recorder != null) {
                VideoRecorder videoRecorder = recorder.videoRecorder;
                videoRecorder.warpType = faceMode;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setWarpType(videoRecorder.warpType);
                }
                videoRecorder = recorder.videoRecorder;
                videoRecorder.faceThinScale = thinParam;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFaceThinScale(thinParam);
                }
                videoRecorder = recorder.videoRecorder;
                videoRecorder.faceEyeScale = eyeParam;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFaceEyeScale(eyeParam);
                }
            }
            // Recorded even when there is no pipeline, so the same state will not be applied
            // later.
            lastState = state;
        }

        @Override
        public void stickerGestureTypeChanged(String gestureType, boolean detected) {
            if (externalStickerListener != null) {
                externalStickerListener.stickerGestureTypeChanged(gestureType, detected);
            }
        }

        @Override
        public void faceDetected(boolean detected) {
            if (externalStickerListener != null) {
                externalStickerListener.faceDetected(detected);
            }
        }

        @Override
        public void playStateChanged(int mask, boolean newPlay) {
            if (externalStickerListener != null) {
                externalStickerListener.playStateChanged(mask, newPlay);
            }
        }

        @Override
        public void distortionStateChanged(boolean hasDistortion, float zoom, float speedRate, float whiteScale, float filterScale) {
            // With a distortion, warp type 1 is set and speedRate, whiteScale and filterScale
            // (times 0.3) drive the eye, skin and light filters.
            if (hasDistortion && recorder != null) {
                // 触发特效，设置合适的大眼瘦脸
                VideoRecorder videoRecorder = recorder.videoRecorder;
                videoRecorder.warpType = 1;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setWarpType(videoRecorder.warpType);
                }
                if (filterGroup != null) {
                    FilterGroupManager group = filterGroup;
                    if (group.bigEyeFilter != null) {
                        group.bigEyeFilter.setEyeScale(speedRate);
                    }
                    FilterGroupManager skinGroup = filterGroup;
                    if (skinGroup.skinBeautyFilter != null && skinGroup.skinLevelFilter != null) {
                        skinGroup.skinLevelFilter.setSkinLevel(whiteScale);
                    }
                    FilterGroupManager lightGroup = filterGroup;
                    if (lightGroup.skinWhiteningFilter != null) {
                        lightGroup.skinWhiteningFilter.setSkinLightLevel(filterScale * 0.3f);
                    }
                }
            }
            // The thin and eye scales are set from zoom and speedRate whether or not a distortion
            // is active.
            if (recorder != null) {
                VideoRecorder videoRecorder = recorder.videoRecorder;
                videoRecorder.faceThinScale = zoom;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFaceThinScale(zoom);
                }
                videoRecorder = recorder.videoRecorder;
                videoRecorder.faceEyeScale = speedRate;
                if (videoRecorder.encoder != null) {
                    videoRecorder.encoder.setFaceEyeScale(speedRate);
                }
            }
        }
    }

    void updateAnimojiState() {
        ModelPipeline rec = this.recorder;
        if (rec == null) {
            return;
        }

        // Animoji is always enabled on the pipeline; only the face-rig flag depends on the current
        // mask's additional info.
        rec.setAnimojiEnabled(true);
        if (currentMask != null && currentMask.getAdditionalInfo() != null
                && currentMask.getAdditionalInfo().isAnimojiDetectEnable()) {
            FacerigHelper.setUseAnimojiFaceRig(true);
        } else {
            FacerigHelper.setUseAnimojiFaceRig(false);
        }
    }

    /** 根据已录制时长计算音乐的播放位置 */
    private int getMusicSeekPosition() {
        // Without a music path the position is 0.
        if (musicPath == null) {
            return 0;
        }

        RenderLog.i(TAG_SDK, "seekMusic endMillTime" + musicEndMillis);

        // A range whose start and end are both 0, or are equal, also gives 0. Example: start
        // 10000, end 40000 and 5000 ms recorded gives 15000.
        if ((musicStartMillis != 0 || musicEndMillis != 0) && (musicStartMillis != musicEndMillis)) {
            int recordedVideoTime;
            try {
                // A missing or failing pipeline counts as 0 ms recorded, so the seek lands on the
                // range start.
                recordedVideoTime = recorder != null ? (int) recorder.getRecordedMillis() : 0;
            } catch (Exception e) {
                recordedVideoTime = 0;
            }
            recordedVideoTime += musicStartMillis;
            RenderLog.i(TAG_SDK, "seekMusic seek " + recordedVideoTime);

            if (recordedVideoTime < musicStartMillis) {
                return 0;
            }

            if (recordedVideoTime > musicEndMillis) {
                // Positions past the end wrap by the range length: start 10000, end 40000, 35000
                // recorded gives 45000, then 10000 + (45000 - 10000) % 30000 = 15000.
                recordedVideoTime = musicStartMillis
                        + (recordedVideoTime - musicStartMillis) % (musicEndMillis - musicStartMillis);
            }
            RenderLog.i(TAG_SDK, "seekMusic real seek " + recordedVideoTime);
            return recordedVideoTime;
        } else {
            return 0;
        }
    }
}
