/*
 * Drives the video-record screen through a CameraController4 engine: it builds the camera
 * configuration, loads preset filters from the filter cache, forwards beauty, mask and filter
 * settings, and runs preview, clip recording and photo capture. The engine is built once by
 * initEngine in the constructor and wired with callbacks. bind attaches the SurfaceHolder callback
 * and the RecordStateListener, and release drops them. Preview starts only after surfaceCreated
 * and then surfaceChanged, which give the engine its display and size. prepareOutputPath chooses
 * the .mp4 path that startRecording needs. Results and errors return to the listener, some posted
 * through UiHandler.
 */
package app.model;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.core.glcore.util.CameraHelper;
import com.dorviria.mcamera.dokibeauty.MakeupHelper;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilterStore;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.StickerBlendFilter;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoRecordPresenter implements CameraController, SurfaceHolder.Callback {
    /**
     * Device RAM in GiB, filled once by readTotalMemory; 0 means it has not been read yet.
     */
    private static double totalMemoryGb;
    /**
     * Set to uptimeMillis after each switch attempt that passes the 1000 ms debounce, except the
     * one refused for lack of a second camera.
     */
    private long lastSwitchTime;
    protected Activity activity;
    private SurfaceHolder surfaceHolder;
    /**
     * Screen size in pixels, filled by getCameraInfo while the width is 0 and used as the preview
     * size.
     */
    protected int mScreenWidth = 0;
    protected int mScreenHeight = 0;
    protected CameraController4 engine = null;
    /**
     * Set by startRecording only when an engine exists, and cleared by setFlashEnabled and
     * stopPreview; returned by isRecording.
     */
    private boolean recording = false;
    /**
     * The last index passed to isFilterSupported, starting at 0.
     */
    private int filterIndex = 0;
    private MusicContent music;
    protected CameraConfig cameraParams = null;
    /**
     * Set by surfaceCreated and cleared by the first surfaceChanged that configures the engine, so
     * only that first change restarts preview.
     */
    private boolean previewReady = false;
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview returns early while it is
     * false.
     */
    protected boolean surfaceReady = false;
    protected boolean beautyDirty = true;
    private boolean stickerActive = false;
    /**
     * True unless the current mask sets its own big-eye or thin-face value; while it is true, the
     * user's eye and face levels are stored and reapplied.
     */
    private boolean beautyDefault = true;
    /**
     * Blocks setPreviewSize from starting a second photo capture; it is cleared on a missing photo
     * path, in access$9000 and in onResume.
     */
    protected boolean capturing;
    RecordStateListener listener = null;
    /**
     * The video file path; prepareOutputPath creates it only while it is empty and otherwise
     * reuses it.
     */
    String outputPath = null;
    protected String photoPath = null;
    /**
     * The user's levels as [big eye, slim], stored by setEyeFaceParams only while beautyDefault is
     * true.
     */
    private float[] beautyParams = null;
    /**
     * The filter list shown by index; getFilterId and getFilterName read this list, and
     * getPresetFilters refills it and pushes it to the engine.
     */
    private List<MMPresetFilter> filters = new CopyOnWriteArrayList();
    /**
     * Handed to engine.applySticker in zoomIn. onOpen reports whether the finished video file is
     * usable, and onMessage tears the session down on an error message.
     */
    private CameraListeners.OpenListener recordCallback = new CameraListeners.OpenListener() {
        @Override
        public final void onOpen() {
            // Nothing is reported once the activity has been released or is finishing.
            if (VideoRecordPresenter.this.activity == null || VideoRecordPresenter.this.activity.isFinishing()) {
                return;
            }
            File file = new File(VideoRecordPresenter.this.outputPath);
            // z marks a failed recording, meaning the file is missing or has 0 bytes; the listener
            // gets !z as the success flag. For example, a 0-byte file gives z = true, so
            // onVideoSaved(path, false) is called and an error toast is shown.
            boolean z = !file.exists() || file.length() <= 0;
            if (VideoRecordPresenter.this.listener != null) {
                VideoRecordPresenter.this.listener.onVideoSaved(VideoRecordPresenter.this.outputPath, !z);
            }
            if (z) {
                ToastHelper.showQuick("视频录制错误，请重试");
            }
        }

        @Override
        public final void onMessage(final String str) {
            // Posted through UiHandler, so teardown and listener calls run there and not on
            // the calling thread.
            UiHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // Only when an engine exists does it stop the clip, report not-recording and
                    // close the camera; the error string reaches the listener in either case.
                    if (VideoRecordPresenter.this.engine != null) {
                        VideoRecordPresenter.this.stopPreview();
                        if (VideoRecordPresenter.this.listener != null) {
                            VideoRecordPresenter.this.listener.onRecordingStateChanged(false);
                        }
                        VideoRecordPresenter.this.engine.closeCamera();
                    }
                    if (VideoRecordPresenter.this.listener != null) {
                        VideoRecordPresenter.this.listener.onRecordError(str);
                    }
                }
            });
        }
    };
    /**
     * Read from CameraCompat.hasMultipleCameras when the object is built; it sets the initial
     * facing in getCameraInfo and gates switchCamera.
     */
    protected boolean frontCameraSupported = CameraCompat.hasMultipleCameras();

    @Override
    public final boolean isFilterSupported(int i) {
        boolean z = this.filterIndex != i;
        this.filterIndex = i;
        return z;
    }

    public VideoRecordPresenter() {
        // The engine exists from construction on, and initEngine builds it only while the field is
        // null.
        initEngine();
    }

    /** The record screen's view; attaching it makes this engine the view's music controller. */
    public VideoRecordView view;

    public final void attachView(VideoRecordView view) {
        this.view = view;
        view.musicController = this;
    }

    @Override
    public final void bind(Activity activity, RecordingView recordingView) {
        // Registering before the surface exists lets surfaceCreated reach this presenter. The
        // recording view must also implement RecordStateListener, or the cast throws
        // ClassCastException.
        recordingView.getHolder().addCallback(this);
        this.activity = activity;
        this.listener = (RecordStateListener) recordingView;
        AllocationTracker.onAllocate(this);
    }

    @Override
    public final void switchCamera() {
        // Debounce: with the last switch at 5000 ms, a call at 5600 ms does nothing and a call at
        // 6100 ms proceeds.
        if (SystemClock.uptimeMillis() - this.lastSwitchTime > 1000) {
            CameraController4 cameraController4 = this.engine;
            if (cameraController4 != null) {
                // A switch is allowed when the front camera is active, to switch back, or when
                // frontCameraSupported is set; otherwise an error toast is shown and
                // lastSwitchTime stays unchanged.
                if (isFrontCamera() || this.frontCameraSupported) {
                    this.engine.switchCamera();
                    UiHandler.post(new ResetRunnable3(this));
                } else {
                    ToastUtil.showErrorToast("此手机不支持前置摄像头");
                    return;
                }
            }
            this.lastSwitchTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public final void release() {
        // After this, the listener calls guarded by null checks are skipped, and
        // recordCallback.onOpen returns early because the activity is null.
        this.listener = null;
        this.activity = null;
        this.listener = null;
        AllocationTracker.onRelease(this);
    }

    @Override
    public final List<MMPresetFilter> getPresetFilters() {
        // The list is rebuilt when it is empty or when the manager reports isLoaded; otherwise the
        // list already held is returned unchanged.
        if (this.filters.isEmpty() || PresetFilterManager.getInstance().isLoaded()) {
            this.filters.clear();
            List<MMPresetFilter> list = this.filters;
            PresetFilterManager manager = PresetFilterManager.getInstance();
            Application context = PutongApp.app;
            // The manager's shared list is rebuilt from disk only when it is null, empty or
            // flagged needsReload, and the flag is cleared before the scan.
            if (manager.filters == null || manager.filters.size() == 0 || manager.needsReload) {
                manager.needsReload = false;
                List<MMPresetFilter> loaded = new CopyOnWriteArrayList<>();
                File localDir = new File(FilterCacheDirs.getFilterCacheDir().getPath(), "local_filter");
                if (!localDir.exists()) {
                    localDir.mkdirs();
                }
                // Local filters sit in local_filter/<prefix>_<name> folders, and sorting by file
                // name fixes their order.
                File[] localFiles = localDir.listFiles();
                if (localFiles != null) {
                    Arrays.sort(localFiles);
                    for (File filterDir : localFiles) {
                        MMPresetFilter filter = new MMPresetFilter(context);
                        if (!TextUtils.isEmpty(filterDir.getName())) {
                            // the part after the first '_' is the filter name
                            int nameStart = filterDir.getName().indexOf("_") + 1;
                            // For example, "01_Rosy" gives nameStart 3 and the name "Rosy". A name
                            // with no '_' gives 0, and a name ending in '_' gives the length, so
                            // both keep the filter's defaults.
                            if (nameStart > 0 && nameStart < filterDir.getName().length()) {
                                filter.mFilterName = filterDir.getName().substring(nameStart);
                                filter.mFilterId = filter.mFilterName;
                            }
                        }
                        // A folder is parsed only when it can be listed. The filter is kept only
                        // when it has a non-empty icon.jpg and the manager already knows it
                        // (indexOfFilter >= 0).
                        if (filterDir.list() != null) {
                            MMPresetFilterStore.generateFilter(context, filterDir, filter);
                            File icon = new File(filterDir.getPath() + "/icon.jpg");
                            if (icon.exists() && icon.length() > 0) {
                                filter.isIconLocal = true;
                                filter.mFilterIcon = filterDir.getPath() + "/icon.jpg";
                                filter.lookupPath = filterDir.getPath() + "/Lookup.png";
                                if (manager.indexOfFilter(filter) >= 0) {
                                    loaded.add(filter);
                                }
                            }
                        }
                    }
                }
                File downloadDir = new File(FilterCacheDirs.getFilterCacheDir().getPath(), "filterImg");
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
                File[] downloadedFiles = downloadDir.listFiles();
                if (downloadedFiles != null) {
                    // Downloaded filters are appended after the local ones.
                    List<MMPresetFilter> downloaded = manager.loadDownloadedFilters(context, downloadedFiles);
                    if (downloaded != null && downloaded.size() > 0) {
                        loaded.addAll(loaded.size(), downloaded);
                    }
                    // de-duplicate by filter id
                    LinkedHashMap<String, MMPresetFilter> filtersById = new LinkedHashMap<>();
                    // A repeated id replaces the stored value but keeps the first entry's
                    // position, so a downloaded filter takes the place of a local one with the
                    // same id. This step runs only when filterImg can be listed.
                    for (MMPresetFilter filter : loaded) {
                        filtersById.put(filter.mFilterId, filter);
                    }
                    loaded = new ArrayList<>(filtersById.values());
                }
                manager.filters = loaded;
            }
            // The manager's list is copied into filters and sent to the engine, so the view's
            // indices line up with the engine's filters.
            list.addAll(manager.filters);
            CameraController4 cameraController4 = this.engine;
            if (cameraController4 != null) {
                cameraController4.setPresetFilters(this.filters);
            }
        }
        return this.filters;
    }

    @Override
    public void applyFilter(int i, int i2, boolean z, float f, float f2, float f3) {
        CameraController4 cameraController4 = this.engine;
        if (cameraController4 != null) {
            cameraController4.setFilterLevel(i2, z, f);
        }
    }

    @Override
    public final boolean applyMask(MaskModel maskModel) {
        // Makeup is cleared first. A mask whose beauty face has a positive big-eye or thin-face
        // value controls those effects itself, so the levels are zeroed with new float[2], and
        // setEyeFaceParams does not store the zeros because beautyDefault is already false.
        // Otherwise the stored user levels, if any, are reapplied.
        MakeupHelper.clearMakeupLayer();
        this.beautyDefault = true;
        if (maskModel.getBeautyFace() != null && (maskModel.getBeautyFace().getBigEyeValue() > 0.0f || maskModel.getBeautyFace().getThinFaceValue() > 0.0f)) {
            this.beautyDefault = false;
        }
        boolean z = this.beautyDefault;
        if (z && this.beautyParams != null) {
            setEyeFaceParams(this.beautyParams);
        } else if (!z) {
            setEyeFaceParams(new float[2]);
        }
        return this.engine.setMask(maskModel);
    }

    @Override
    public final void resetBeauty() {
        // Stops the engine's recording, restores the default beauty state and resets the
        // listener's progress to 0; the listener must be set when an engine exists.
        if (this.engine != null) {
            this.engine.stopRecording();
            this.beautyDefault = true;
            this.listener.onProgressChanged(0.0f, 0);
        }
    }

    @Override
    public final MusicContent getMusic() {
        return this.music;
    }

    @Override
    public final void setMusic(MusicContent musicContent) {
        this.music = musicContent;
        if (this.engine != null) {
            // musicContent must be non-null, since its path and start and end times go straight to
            // the engine.
            this.engine.loadMaskResource(musicContent.path, musicContent.startTime, musicContent.endTime, true);
        }
    }

    @Override
    public final String getFilterId(int i) {
        MMPresetFilter mMPresetFilter;
        List<MMPresetFilter> list = this.filters;
        // An index outside 0..size()-1 or a null entry gives null; for example, -1 or size() both
        // return null.
        if (i < 0 || i >= list.size() || (mMPresetFilter = list.get(i)) == null) {
            return null;
        }
        return mMPresetFilter.mFilterId;
    }

    @Override
    public final String getFilterName(int i) {
        MMPresetFilter mMPresetFilter;
        List<MMPresetFilter> list = this.filters;
        if (i < 0 || i >= list.size() || (mMPresetFilter = list.get(i)) == null) {
            return null;
        }
        return mMPresetFilter.mFilterName;
    }

    @Override
    public void setSkinParams(float[] fArr) {
        if (this.engine == null) {
            return;
        }
        this.beautyDirty = true;
        // fArr needs at least two entries: [0] is the skin level and [1] is the smooth level.
        this.engine.setSkinLevel(fArr[0]);
        this.engine.setSmoothLevel(fArr[1]);
    }

    @Override
    public void setEyeFaceParams(float[] fArr) {
        // Levels are stored only while beautyDefault holds, but they reach the engine in either
        // case: [1] goes to slim and [0] to big eye.
        if (isBeautyEnabled2()) {
            this.beautyParams = fArr;
        }
        this.beautyDirty = true;
        CameraController4 cameraController4 = this.engine;
        if (cameraController4 == null) {
            return;
        }
        cameraController4.setSlimLevel(fArr[1]);
        cameraController4.setBigEyeLevel(fArr[0]);
    }

    @Override
    public final boolean hasFace() {
        return this.stickerActive;
    }

    @Override
    public final boolean isBeautyEnabled2() {
        return this.beautyDefault;
    }

    @Override
    public final boolean isFaceDetectionEnabled() {
        // Requires a screen wider than 720 px, API 21 or later, and a device that isProblemDevice
        // does not match; onPause uses this check to decide whether to free the makeup resources.
        return ViewUtils.getScreenWidth() > 720 && !isProblemDevice() && Build.VERSION.SDK_INT >= 21;
    }

    @Override
    public final void setLookupFile(File file) {
        // A null or missing file is ignored. Otherwise recording stops, a new FaceFilterGroup
        // becomes the render filter, and the file's makeup resources load at strength 50.
        if (file == null || !file.exists()) {
            return;
        }
        this.engine.stopRecording();
        this.beautyDefault = true;
        this.engine.setRenderFilter(new FaceFilterGroup(), true);
        MakeupHelper.clearMakeupLayer();
        MakeupHelper.parseMakeupResources(file.getAbsolutePath());
        MakeupHelper.setMakeUpStrength(50);
    }

    @Override
    public final void toggleBeauty() {
        MakeupHelper.clearMakeupLayer();
    }

    @Override
    public final void setIntensity(float f) {
        if (this.engine != null) {
            this.engine.setWhitenLevel(f);
        }
    }

    @Override
    public final void setPreviewSize(int i, int i2, int i3, int i4) {
        // Starts a photo capture. The capturing flag turns away repeat calls until access$9000
        // reports an error or onResume resets it.
        if (this.capturing) {
            return;
        }
        if (this.engine != null) {
            this.capturing = true;
            RecordStateListener recordStateListener = this.listener;
            // The filter type comes from the listener's frame count, or -1 when there is no
            // listener.
            setZoom(recordStateListener == null ? -1 : recordStateListener.getFrameCount());
            this.photoPath = createPhotoPath();
            // When no photo directory can be found, the capture is dropped, capturing is reset and
            // the listener gets an IllegalStateException.
            if (TextUtils.isEmpty(this.photoPath)) {
                this.capturing = false;
                RecordStateListener recordStateListener2 = this.listener;
                if (recordStateListener2 != null) {
                    recordStateListener2.onError(null, new IllegalStateException("没有找到SD卡，无法拍照"));
                    return;
                }
                return;
            }
            // The four ints are passed to setupRecorder unchanged, together with a
            // FileCheckCallback bound to this path.
            this.engine.setupRecorder(this.photoPath, i, i2, i3, i4, new FileCheckCallback(this, this.photoPath));
        }
    }

    /**
     * Returns a path in the photo temp folder named <yyyy-MM-dd_HH-mm-ss>.png_, adding _1, _2 and
     * so on while the name is taken. It returns null when the folder can't be obtained, and it
     * creates a .nomedia file there first.
     */
    public static String createPhotoPath() {
        File file;
        try {
            file = FileHelper.getDirectory("photo", "temp");
        } catch (Exception e) {
            Logger logger = Logger.getInstance();
            String tag = logger.tag;
            logger.e(logger.tag, tag, e);
            file = null;
        }
        if (file == null) {
            return null;
        }
        File file2 = new File(file, ".nomedia");
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (IOException e2) {
                Logger logger = Logger.getInstance();
                String tag = logger.tag;
                logger.e(logger.tag, tag, e2);
            }
        }
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
        File file3 = new File(file, timestamp + ".png_");
        int i = 0;
        while (file3.exists()) {
            i++;
            file3 = new File(file, timestamp + "_" + i + ".png_");
        }
        return file3.getAbsolutePath();
    }

    @Override
    public final boolean isBeautyEnabled() {
        // The order matters: createEngineConfig reads cameraParams, so getCameraInfo must fill
        // them before the skin config is bound to the activity. The engine's bind result is
        // returned.
        initEngine();
        getCameraInfo();
        return this.engine.bindSkinConfig(this.activity, createEngineConfig());
    }

    protected SkinConfig createEngineConfig() {
        // Built from cameraParams, which getCameraInfo must have created; subclasses can override
        // this to change the config.
        SkinConfig.Builder builder = new SkinConfig.Builder(this.cameraParams);
        return builder.build();
    }

    @Override
    public void startPreview() {
        // The surface check repeats after prepareOutputPath. The listener must be set, since its
        // progress is reset to 0 at the end.
        if (!this.surfaceReady) {
            return;
        }
        prepareOutputPath();
        if (!this.surfaceReady) {
            return;
        }
        this.engine.setPreviewDisplay(this.surfaceHolder);
        this.engine.startPreview();
        if (this.engine != null) {
            // StartRunnable is posted to the UiHandler only when the engine is present.
            UiHandler.post(new StartRunnable(this));
        }
        this.listener.onProgressChanged(0.0f, 0);
    }

    /**
     * Runs on the main thread once the preview is up: the kept eye and face levels go to the new
     * preview, as applyMask hands them on while the default beauty holds.
     */
    public final void start() {
        if (this.beautyDefault && this.beautyParams != null) {
            setEyeFaceParams(this.beautyParams);
        }
    }

    private void prepareOutputPath() {
        // An existing path is reused and only re-sent to the engine. Otherwise a new .mp4 path is
        // made, and if none can be, a toast is shown and outputPath stays empty, so startRecording
        // later fails with -404.
        if (!TextUtils.isEmpty(this.outputPath)) {
            CameraController4 cameraController4 = this.engine;
            if (cameraController4 == null) {
                return;
            }
            cameraController4.setFilterPath(this.outputPath);
            return;
        }
        this.outputPath = createVideoPath();
        if (TextUtils.isEmpty(this.outputPath)) {
            ToastHelper.show("没有找到SD卡，无法录制视频");
        }
        if (this.engine != null) {
            this.engine.setFilterPath(this.outputPath);
        }
    }

    @Override
    public final void startRecording() {
        CameraController4 cameraController4 = this.engine;
        // With no output path, the listener gets onRecordFailed(-404, 0) and nothing starts.
        if (TextUtils.isEmpty(this.outputPath)) {
            RecordStateListener recordStateListener = this.listener;
            if (recordStateListener != null) {
                recordStateListener.onRecordFailed(-404, 0);
                return;
            }
            return;
        }
        if (cameraController4 != null) {
            cameraController4.setFilterPath(this.outputPath);
            RecordStateListener recordStateListener2 = this.listener;
            // The filter type is set from the frame count before recording starts, and recording
            // is flagged only when an engine exists.
            setZoom(recordStateListener2 == null ? -1 : recordStateListener2.getFrameCount());
            cameraController4.startRecording();
            this.recording = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Arms previewReady so that the next surfaceChanged configures the engine and starts
        // preview.
        this.surfaceHolder = surfaceHolder;
        this.surfaceReady = true;
        this.previewReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        this.surfaceHolder = surfaceHolder;
        // Only the first change after creation sets the display, passes width i2 and height i3 to
        // the engine and starts preview; later changes just update the holder.
        if (this.engine != null && this.previewReady) {
            this.engine.setPreviewDisplay(surfaceHolder);
            this.engine.setPreviewSize(i2, i3);
            this.previewReady = false;
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing these makes startPreview do nothing until a new surface is created.
        this.surfaceHolder = null;
        this.surfaceReady = false;
    }

    @Override
    public final boolean setFlashEnabled(boolean z) {
        // Ends the current clip. It first resets the filter type to 0, ignoring any exception,
        // then calls engine.takePicture and checks the clip length.
        try {
            setZoom(0);
        } catch (Exception unused) {
        }
        if (this.engine != null) {
            this.engine.takePicture();
        }
        boolean result = true;
        if (this.listener != null) {
            long duration = this.listener.getDuration();
            // With z set, a clip of 1 to 999 ms while recording is too short: an error toast is
            // shown, the last clip is removed and false is returned. For example, 600 ms fails and
            // 1000 ms passes.
            if (this.recording && z && duration > 0 && duration < 1000) {
                ToastUtil.showErrorToast("视频时长最短需要1s");
                this.listener.removeLastClip();
                // openCamera runs only when the engine's camera id is greater than the listener's
                // clip count.
                if (this.engine != null && this.engine.getCameraId() > this.listener.getCount()) {
                    this.engine.openCamera();
                }
                result = false;
            }
        }
        // When no clips are left, the listener gets onClipsCleared.
        if (this.engine != null && this.listener != null && this.listener.getCount() <= 0) {
            this.listener.onClipsCleared();
        }
        // recording is cleared on every path, including the too-short one.
        this.recording = false;
        return result;
    }

    @Override
    public final void stopPreview() {
        // Cancels the current clip: closeCamera runs only while recording, then openCamera always
        // runs, and the listener drops its last clip.
        if (this.engine != null) {
            if (this.recording) {
                this.engine.closeCamera();
            }
            this.engine.openCamera();
        }
        this.recording = false;
        if (this.listener != null) {
            this.listener.removeLastClip();
        }
        if (this.engine != null && this.listener != null && this.listener.getCount() <= 0) {
            this.listener.onClipsCleared();
        }
    }

    @Override
    public final void zoomIn() {
        // Without an engine, or with a camera id of 0 or less, an error toast is shown. Otherwise
        // the listener must allow finishing; then recordCallback goes to applySticker and the
        // listener hears onFinishRecording.
        if (this.engine == null || this.engine.getCameraId() <= 0) {
            ToastUtil.showErrorToast("请录制视频");
            return;
        }
        if (!this.listener.canFinishRecording()) {
            return;
        }
        this.engine.applySticker(this.recordCallback);
        if (this.listener != null) {
            this.listener.onFinishRecording();
        }
    }

    @Override
    public final void setSpeed(float f) {
        this.engine.setRuddyLevel(f);
    }

    @Override
    public void onStart2() {
        if (this.engine != null) {
            this.engine.openCamera();
        }
    }

    @Override
    public final void zoomOut() {
        if (this.engine != null) {
            this.engine.closeCamera();
        }
    }

    public final void onResume() {
        // Resetting capturing here stops a capture that was cut short while paused from blocking
        // new ones. The call also makes sure a video path exists.
        this.capturing = false;
        prepareOutputPath();
    }

    @Override
    public final void onPause() {
        // setFlashEnabled(true) ends any running clip and applies the 1 s minimum. Then the
        // listener hears that recording stopped, and the preview stops.
        setFlashEnabled(true);
        if (this.listener != null) {
            this.listener.onRecordingStateChanged(false);
        }
        if (this.engine != null) {
            this.engine.stopPreview();
        }
        if (isFaceDetectionEnabled()) {
            MakeupHelper.destroyMakeResource();
        }
    }

    @Override
    public final boolean isFrontCamera() {
        return this.engine != null && this.engine.isFrontCamera();
    }

    @Override
    public final boolean isZoomSupported() {
        return this.frontCameraSupported;
    }

    @Override
    public final boolean isPaused() {
        // Returns engine.isRecording(), and any Throwable from the engine counts as false.
        try {
            return this.engine != null && this.engine.isRecording();
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public final void setZoom(int i) {
        CameraController4 cameraController4 = this.engine;
        // Acts only while the engine reports recording. Type 2 is checked against isRecording
        // again before it is set, and any other value is set directly.
        if (cameraController4 == null || !isPaused()) {
            return;
        }
        if (i == 2) {
            if (cameraController4.isRecording()) {
                cameraController4.setFilterType(i);
            }
        } else {
            cameraController4.setFilterType(i);
        }
    }

    private static void readTotalMemory() {
        // The result is cached, and a nonzero value means it has been read. Bytes are divided by
        // 1024 three times, so 6442450944 gives 6.0. Without an ActivityManager, totalMem stays 0,
        // so the read is tried again on the next call.
        if (totalMemoryGb != 0.0d) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) PutongApp.context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        double totalMem = memoryInfo.totalMem;
        totalMemoryGb = totalMem / 1024.0d / 1024.0d / 1024.0d;
    }

    @Override
    public final CameraConfig getCameraInfo() {
        readTotalMemory();
        // Built once and then cached. Facing is 1 when frontCameraSupported is set, else 0, with
        // mono audio at 30 fps. Width <= 720 gives tier 2, which asks for 640x480. Width >= 1080
        // with at least 5 GiB RAM gives tier 3, which asks for 1920x1080. Anything else asks for
        // 1280x720; for example, 1080 px with 4 GiB stays at 0 and asks for 1280x720.
        if (this.cameraParams == null) {
            if (this.mScreenWidth == 0) {
                this.mScreenWidth = ViewUtils.getScreenWidth();
                this.mScreenHeight = ViewUtils.getScreenHeight();
            }
            boolean z = this.frontCameraSupported;
            this.cameraParams = CameraConfig.create();
            this.cameraParams.previewSize = new CameraSize(this.mScreenWidth, this.mScreenHeight);
            this.cameraParams.cameraFacing = z ? 1 : 0;
            this.cameraParams.recordAudio = true;
            this.cameraParams.audioChannels = 1;
            this.cameraParams.frameRate = 30;
            int i = 0;
            if (ViewUtils.getScreenWidth() <= 720) {
                i = 2;
            }
            if (ViewUtils.getScreenWidth() >= 1080 && totalMemoryGb >= 5.0d) {
                i = 3;
            }
            if (i == 3) {
                applyVideoSize(new CameraSize(1920, 1080));
            } else if (i == 0) {
                applyVideoSize(new CameraSize(1280, 720));
            } else {
                applyVideoSize(new CameraSize(640, 480));
            }
        }
        return this.cameraParams;
    }

    private void applyVideoSize(CameraSize cameraSize) {
        // The closest supported size is chosen with the 16:9 ratio 1.7777778; when nothing
        // matches, the requested size is kept.
        List<CameraSize> sizes = CameraSizeProvider.getSizes(this.activity);
        CameraSize seletecMatchSize = CameraHelper.seletecMatchSize(sizes, cameraSize, 0, 1.7777778f);
        if (seletecMatchSize != null) {
            cameraSize = seletecMatchSize;
        }
        // Bitrate by width: >= 1280 gives 8×1024×1024, >= 960 gives 7×1024×1024, and >= 640 gives
        // 6×1024×1024. Narrower sizes keep the bitrate from CameraConfig.create.
        if (cameraSize.mWidth >= 1280) {
            this.cameraParams.videoBitRate = 8388608;
        } else if (cameraSize.mWidth >= 960) {
            this.cameraParams.videoBitRate = 7340032;
        } else if (cameraSize.mWidth >= 640) {
            this.cameraParams.videoBitRate = 6291456;
        }
        this.cameraParams.videoSize = cameraSize;
        // The frames are recorded, and shown, at the video's size.
        this.cameraParams.recordSize = this.cameraParams.visualSize = cameraSize;
    }

    @Override
    public final boolean isRecording() {
        return this.recording;
    }

    @Override
    public final void setFocusArea(Rect rect) {
        if (this.engine != null) {
            CameraController4 cameraController4 = this.engine;
            cameraController4.focusAt(rect, null);
        }
    }

    public void initEngine() {
        // Builds VideoRecorder2 only while the field is null. It forwards face-detected events to
        // the record listener, turns face detection off, and sets default slim 0.6 and big-eye
        // 0.5, which stored user levels can later replace. Preview, mask and status callbacks are
        // also wired here.
        if (this.engine == null) {
            this.engine = new VideoRecorder2();
            this.engine.setStickerStateChangeListener(new StickerBlendFilter.StickerStateChangeListener() {
                @Override
                public final void faceDetected(boolean z) {
                    if (VideoRecordPresenter.this.listener != null) {
                        VideoRecordPresenter.this.listener.faceDetected(z);
                    }
                }

                @Override
                public final void distortionStateChanged(boolean z, float f, float f2, float f3, float f4) {
                }

                @Override
                public final void playStateChanged(int i, boolean z) {
                }

                @Override
                public final void stickerGestureTypeChanged(String str, boolean z) {
                }

                @Override
                public final void stickerStateChanged(int i, int i2) {
                }
            });
            this.engine.setFaceDetectEnabled(false);
            this.engine.setSlimLevel(0.6f);
            this.engine.setBigEyeLevel(0.5f);
            this.engine.setPreviewCallback(new CameraOpenCallback(this));
            this.engine.setMaskListener(new ProgressCallback(this));
            this.engine.setStatusListener(new PostRunnableCallback(this));
        }
    }

    /**
     * Returns <current millis>.mp4 in the moment temp folder, or null when the folder can't be
     * obtained, and it creates a .nomedia file there first. Unlike createPhotoPath, it does not
     * check whether the name is already taken.
     */
    public static String createVideoPath() {
        File file;
        try {
            file = FileHelper.getDirectory("moment", "temp");
        } catch (Exception e) {
            Logger logger = Logger.getInstance();
            String tag = logger.tag;
            logger.e(logger.tag, tag, e);
            file = null;
        }
        if (file == null) {
            return null;
        }
        File file2 = new File(file, ".nomedia");
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (IOException e2) {
                Logger logger = Logger.getInstance();
                String tag = logger.tag;
                logger.e(logger.tag, tag, e2);
            }
        }
        return new File(file, System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    private static boolean isProblemDevice() {
        return Build.BRAND.equals("Meizu") && Build.MODEL.equals("m1 note");
    }

    /**
     * The photo capture error path clears capturing so a new capture can start, then passes the
     * path and the exception to the listener if one is set.
     */
    static void access$9000(VideoRecordPresenter presenter, String path, Exception e) {
        presenter.capturing = false;
        if (presenter.listener != null) {
            presenter.listener.onError(path, e);
        }
    }
}
