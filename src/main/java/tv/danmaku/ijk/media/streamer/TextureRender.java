/*
 * Drives a per-frame GL filter chain that takes frames from camera pixel buffers, a SurfaceTexture
 * or a Bitmap, can merge extra sub-view sources, and renders into a RenderOutput. Setters called
 * from other threads wrap most GL work in Runnables placed on initQueue. drawFrame drains that
 * queue, refreshes the current source, draws filterGroup, then drains postQueue. updateCamera is
 * the main setup step: it links output through orientationFilter and the merge stage to endFilter
 * once, and sizes each stage from the camera and output dimensions. Sub-view calls go to
 * mergeFilterManager and to mergeFilter when each is set.
 */
package tv.danmaku.ijk.media.streamer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.talvetra.mediacore.strinf.VideoQuality;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;

import app.model.CameraFilter;
import app.model.FilterPipeline;
import app.model.FilterNode;
import app.model.ImageFilter;
import app.model.MediaLog;
import app.model.RenderOutput;
import app.model.SurfaceFilter;
import app.model.TextureFilter;

import tv.danmaku.ijk.media.processing.GLMergeTextureFilter;
import tv.danmaku.ijk.media.processing.GLMergeTextureFilterManager;
import tv.danmaku.ijk.media.processing.SubViewVisibilityTask;

public class TextureRender {

    int lastId;
    FilterPipeline filterGroup;
    CameraFilter cameraFilter;
    SurfaceFilter surfaceFilter;
    ImageFilter orientationFilter;
    FilterNode sourceFilter;
    FilterNode extraFilter;
    RenderOutput output;
    /**
     * Output frame size. It starts at 352x640 or the VideoQuality resolution, and updateCamera
     * recomputes it from the output size and orientation. subFilter, orientationFilter, the merge
     * stage and endFilter are sized from it.
     */
    int videoWidth;
    int videoHeight;

    /**
     * Set by updateCamera to the input size, with the sides swapped for rotations of 90 or 270
     * outside image mode.
     */
    private int canvasWidth = 480;
    private int canvasHeight = 640;

    /**
     * Handed to cameraFilter.updateFrame on each drawFrame in camera mode; they are public and not
     * assigned in this class.
     */
    public ByteBuffer pixelBuffer;
    public ByteBuffer readBuffer;
    public int renderMode = 0; //0:camera, 1:surfaceTexture(opengl) 2:image
    /**
     * Reaches the merge stage only when updateCamera runs in surface mode with orient 3.
     */
    public int outputOrient = -1;
    /**
     * Passed together with cameraTexture to surfaceFilter.updateTexture on each drawFrame in
     * surface mode.
     */
    int layerIndex = 0;
    SurfaceTexture inputTexture;
    SurfaceTexture cameraTexture = null;
    int filterType = 0;
    int frameIndex = 0;

    /**
     * Image-mode source. drawFrame uploads it only while it is non-null and not recycled, so
     * nulling or recycling it just stops updates.
     */
    Bitmap snapshot = null;

    private int cameraWidth = 0;
    private int cameraHeight = 0;
    private boolean cameraMirror = false;
    private int cameraRotation = 0;
    private int cameraFacing = 0;
    private int cameraOffsetX = 0;
    private int cameraOffsetY = 0;
    private int cameraZoom = 0;

    /**
     * Tasks deferred to the thread that calls drawFrame: initQueue runs before the frame is drawn,
     * postQueue after. Adders must lock the queue, because runQueue drains it under the same lock.
     */
    final Queue<Runnable> initQueue;
    final Queue<Runnable> postQueue;

    /**
     * The last camera setup task added. It is kept so a newer updateCamera can take it out of
     * initQueue if it has not run yet. Once it has run, the remove finds nothing and has no
     * effect.
     */
    private Runnable pendingCameraTask;

    /**
     * Set once updateCamera has wired output to orientationFilter, the merge stage and endFilter,
     * so later calls do not clear and rebuild those links.
     */
    private boolean targetsLinked;

    private VideoQuality quality;

    /**
     * Main-video rectangle in the merge stage, where -1 means not set. setSubVideoPos with ID 0
     * stores it. updateCamera keeps it when subViewMode is not 1 and otherwise resets it to the
     * full video size.
     */
    private int subX = -1;
    private int subY = -1;
    private int subWidth = -1;
    private int subHeight = -1;
    private boolean subPosSet = false;
    /**
     * In updateCamera, 1 makes the main video fill the frame with merge mode off; 2 turns merge
     * mode on and keeps a stored rectangle.
     */
    int subViewMode = 1;

    /**
     * Created by setFrameCallback to pass rendered frames to a callback, and attached as a target
     * of the merge stage.
     */
    TextureFilter subFilter;
    ImageFilter imageFilter;

    public GLMergeTextureFilterManager mergeFilterManager;
    public GLMergeTextureFilter mergeFilter;
    FilterNode endFilter;

    /**
     * The mode picks the source filter: mode 0 uses cameraFilter and any other mode uses
     * surfaceFilter. Only that filter is wired to output and added to the pipeline. With a null
     * quality the size stays 352x640. mergeFilter starts null and mergeFilterManager is created
     * here, so the manager branches below are the ones taken unless these public fields are
     * reassigned.
     */
    public TextureRender(RenderOutput output, VideoQuality quality, int mode){
        lastId = -12345;
        videoWidth = 352;
        videoHeight = 640;
        renderMode = mode;

        if (quality != null) {
            this.quality = quality;
            videoWidth = quality.resX;
            videoHeight = quality.resY;
        }

        targetsLinked = false;

        initQueue = new LinkedList<Runnable>();
        postQueue = new LinkedList<Runnable>();

        this.output = output;
        cameraFilter = new CameraFilter();
        surfaceFilter = new SurfaceFilter();

        FilterPipeline filterGroup = new FilterPipeline();
        filterGroup.width = videoWidth;
        filterGroup.height = videoHeight;

        if (renderMode == 0) {
            cameraFilter.addTarget(output);
        }else {
            surfaceFilter.addTarget(output);
        }

        endFilter = new FilterNode() ;

        mergeFilter = null;
        mergeFilterManager = new GLMergeTextureFilterManager(filterGroup);
        orientationFilter = new ImageFilter();
        if (renderMode == 0) {
            filterGroup.addFilter(cameraFilter);
        }else {
            filterGroup.addFilter(surfaceFilter);
        }

        filterGroup.updateFilterChain();

        this.filterGroup = filterGroup;
    }

    /**
     * Registers a sub-view at x,y with mergeFilterManager only; nothing happens when the manager
     * is null.
     */
    public final void addSubView(final long reqID, int x, int y) {
        if (mergeFilterManager != null) {
            MediaLog.d("TextureRender", "@@@ addSubView:ID[" + reqID + "];"  + x + ";" + y);
            mergeFilterManager.addSubView(reqID, x, y);
        }
    }

    /**
     * ID 0 addresses the main video. Its rectangle is stored in subX..subHeight for updateCamera
     * to reuse, and the manager gets it with 1 in place of ratio. Any other ID goes to the manager
     * as a sub-view with its ratio. mergeFilter receives the call for every ID. subPosSet is
     * marked only when the manager exists.
     */
    public final void setSubVideoPos(final long reqID, final int x, final int y, final int width, final int height, final int ratio) {
        if (reqID == 0) {
            subX = x;
            subY = y;
            subWidth = width;
            subHeight = height;
            if (mergeFilterManager != null) {
                subPosSet = true;
                mergeFilterManager.setMainVideoPos(x, y, width, height, 1);
            }
        }else {
            if (mergeFilterManager != null) {
                MediaLog.d("TextureRender", "@@@ (mergeFilterManager)setSubVideoPos: id[" + reqID + "], view[" + x + "," + y + "," + width + "," + height);
                mergeFilterManager.setSubVideoPos(reqID, x, y, width, height, ratio);
            }
        }

        if (mergeFilter != null) {
            mergeFilter.setSubVideoPos(reqID, x, y, width, height, ratio);
        }
    }

    /**
     * The manager receives only the new position; width and height reach mergeFilter alone.
     */
    public final void updateSubView(final long reqID, final int x, final int y, final int width, final int height) {
        if (mergeFilter != null) {
            mergeFilter.updateSubView(reqID, x, y, width, height);
        }
        if (mergeFilterManager != null) {
            mergeFilterManager.updateSubView(reqID, x, y);
        }
    }

    /**
     * For the manager, a non-null bitmap takes precedence and textureId and surfaceTexture are
     * then ignored; with a null bitmap the texture is fed. mergeFilter receives all arguments.
     */
    public final void feedFrame(final long reqID, final SurfaceTexture surfaceTexture, final int textureId, final Bitmap bitmap) {

        if (mergeFilter != null) {
            mergeFilter.feedFrame(reqID, surfaceTexture, textureId, bitmap);
        }
        if (mergeFilterManager != null) {
            if (bitmap != null) {
                mergeFilterManager.feedBitmap(reqID, bitmap);
            }else {
                mergeFilterManager.feedTexture(reqID, textureId, surfaceTexture);
            }
        }
    }

    public final void setSubViewVisible(final long reqID, boolean visible) {
        if (mergeFilter != null) {
            mergeFilter.setSubViewVisible(reqID, visible);
        }
        if (mergeFilterManager != null) {
            // the visibility change runs later with the manager's queued tasks
            GLMergeTextureFilterManager manager = mergeFilterManager;
            SubViewVisibilityTask task = new SubViewVisibilityTask(manager, reqID, visible);
            // Adds under the lock of taskQueue itself, so the add does not race with other users
            // of that queue.
            synchronized (manager.taskQueue) {
                manager.taskQueue.add(task);
            }
        }
    }

    /**
     * Runs every queued task in order while holding the queue's lock the whole time. Other threads
     * that add tasks wait until the queue is empty. A task that adds to the same queue on this
     * thread is appended and runs in the same pass.
     */
    static void runQueue(Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    /**
     * Deferred to the next drawFrame. A null callback detaches subFilter from the merge stage and
     * hands it to filterGroup.filtersToDestroy instead of releasing it here. A non-null callback
     * creates subFilter once, sized to the video size when the task runs, and rebinds the callback
     * on every call.
     */
    public final void setFrameCallback(final TextureFilter.FrameCallback callback) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    if (subFilter != null) {
                        if (mergeFilterManager != null) {
                            mergeFilterManager.removeTarget(subFilter);
                        }else {
                            mergeFilter.removeTarget(subFilter);
                        }
                        synchronized (filterGroup.filtersToDestroy) {
                            filterGroup.filtersToDestroy.add(subFilter);
                        }
                        subFilter = null;
                    }
                    return;
                }

                frameCallback = callback;
                if (subFilter == null) {
                    subFilter = new TextureFilter();
                    subFilter.setRenderSize(videoWidth, videoHeight);
                    if (mergeFilterManager != null) {
                        mergeFilterManager.addTarget(subFilter);
                    } else {
                        mergeFilter.addTarget(subFilter);
                    }
                }
                if (subFilter != null) {
                    subFilter.frameCallback = frameCallback;
                }
            }
        };
        synchronized (initQueue) {
            initQueue.add(r);
        }
    }

    /**
     * Last non-null callback. A null call leaves it unchanged and only removes subFilter.
     */
    TextureFilter.FrameCallback frameCallback;

    /**
     * Queued setup runs first, so a camera or callback change takes effect in this frame. The mode
     * then picks the one source to refresh: camera pixels, the surface texture or the snapshot
     * bitmap. Any other mode value only redraws. postQueue runs after drawing.
     */
    public final void drawFrame() {

        runQueue(initQueue);

        if (filterGroup != null) {

            switch (renderMode) {
                case 0:
                    if (cameraFilter != null) {
                        cameraFilter.updateFrame(pixelBuffer, readBuffer);
                    }
                    break;
                case 1:
                    if (surfaceFilter != null) {
                        surfaceFilter.updateTexture(layerIndex, cameraTexture);
                    }
                    break;
                case 2:
                    if (surfaceFilter != null) {
                        if (snapshot != null && !snapshot.isRecycled()) {
                            surfaceFilter.updateBitmap(snapshot);
                        }
                    }
                    break;
            }

            filterGroup.onDrawFrame();
        }

        runQueue(postQueue);
    }

    /**
     * glGetError returns and clears one error flag per call, so this loops until GL_NO_ERROR and
     * logs each pending error under op.
     */
    public static void checkGlError(String op) {
        while (true) {
            int error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) break;
            MediaLog.d("TextureRender", op + ": glError " + error);
        }
    }

    /**
     * Stores the arguments at once, but all GL and filter work is queued for the next drawFrame
     * and uses the captured arguments.
     */
    public final void updateCamera(final int inWidth, final int inHeight, final boolean mirror, final int rotation,
                                       final int orient, final int cameraIndex, final int outWidth, final int outHeight) {

        // A camera setup task not yet run is dropped, so only this latest camera setup reaches
        // the next drawFrame. Other queued tasks are kept.
        synchronized (initQueue) {
            if (pendingCameraTask != null) {
                initQueue.remove(pendingCameraTask);
            }
        }

        cameraWidth = inWidth;
        cameraHeight = inHeight;
        cameraMirror = mirror;
        cameraRotation = rotation;
        cameraFacing = cameraIndex;
        cameraOffsetX = orient;
        cameraOffsetY = outWidth;
        cameraZoom = outHeight;

        Runnable r = new Runnable() {
            @Override
            public void run() {
                MediaLog.d("TextureRender", "----updateCamera: " + inWidth + "," + inHeight + ", O:" + outWidth + "," + outHeight);

                // The old source filter is detached from the merge stage and handed to
                // filtersToDestroy rather than released here.
                if (sourceFilter != null) {
                    if (mergeFilter != null) {
                        mergeFilter.removeTarget(sourceFilter);
                        synchronized (filterGroup.filtersToDestroy) {
                            filterGroup.filtersToDestroy.add(sourceFilter);
                        }
                        sourceFilter = null;
                    }
                    if (mergeFilterManager != null) {
                        mergeFilterManager.removeTarget(sourceFilter);
                        synchronized (filterGroup.filtersToDestroy) {
                            filterGroup.filtersToDestroy.add(sourceFilter);
                        }
                        sourceFilter = null;
                    }
                }

                // Runs once, and only while a merge stage exists. output is cleared and retargeted
                // to orientationFilter, which targets the manager when present and mergeFilter
                // otherwise; that stage then targets endFilter.
                if (!targetsLinked && output != null && orientationFilter != null && (mergeFilter != null || mergeFilterManager != null)) {
                    output.clearTarget();
                    output.addTarget(orientationFilter);
                    orientationFilter.clearTarget();
                    if (mergeFilterManager != null) {
                        orientationFilter.addTarget(mergeFilterManager);
                        mergeFilterManager.clearTarget();
                        mergeFilterManager.addTarget(endFilter);
                    }else {
                        orientationFilter.addTarget(mergeFilter);
                        mergeFilter.clearTarget();
                        mergeFilter.addTarget(endFilter);
                    }
                    targetsLinked = true;
                }

                // Image mode keeps the input size. Otherwise a 90 or 270 rotation swaps the sides,
                // e.g. 1280x720 at 90 gives a 720x1280 canvas.
                if (renderMode == 2) {
                    canvasWidth = inWidth;
                    canvasHeight = inHeight;
                }else {
                    if (rotation == 90 || rotation == 270) {
                        canvasHeight = inWidth;
                        canvasWidth = inHeight;
                    }else {
                        canvasWidth = inWidth;
                        canvasHeight = inHeight;
                    }
                }

                // Mirrored camera frames rotate the other way and use flip mode 2, e.g. a rotation
                // of 90 becomes 270. Image mode sets rotation and flip but no render size.
                if (renderMode == 0) {
                    if (mirror) {
                        cameraFilter.setRotation(360 - rotation);
                        cameraFilter.setFlipMode(2);
                    }else {
                        cameraFilter.setRotation(rotation);
                        cameraFilter.setFlipMode(1);
                    }
                    cameraFilter.setRenderSize(inWidth, inHeight);
                } else {
                    surfaceFilter.setRotation(rotation);
                    surfaceFilter.setFlipMode(1);
                    if (renderMode == 1) {
                        surfaceFilter.setRenderSize(inWidth, inHeight);
                    }
                }

                // In camera mode orient 1 forces portrait and orient 2 forces landscape, e.g.
                // orient 1 with 1280x720 gives 720x1280. Any other orient keeps the previous video
                // size. Other modes take the output size unchanged.
                if (renderMode == 0) {
                    if (orient == 1) {
                        if (outWidth > outHeight) {
                            videoWidth = outHeight;
                            videoHeight = outWidth;
                        }else {
                            videoWidth = outWidth;
                            videoHeight = outHeight;
                        }
                    }else if (orient == 2){
                        if (outHeight > outWidth) {
                            videoWidth = outHeight;
                            videoHeight = outWidth;
                        }else {
                            videoWidth = outWidth;
                            videoHeight = outHeight;
                        }
                    }
                }else {
                    videoWidth = outWidth;
                    videoHeight = outHeight;
                }

                orientationFilter.orientation = orient;
                orientationFilter.setRenderSize(videoWidth, videoHeight);

                // Mode 1 fills the frame and passes 0. Any other mode keeps the stored rectangle,
                // refills it only if a coordinate is -1 or a side is negative, and passes 1. Merge
                // mode is on only for 2.
                if (mergeFilterManager != null) {
                    boolean posUpdated = false;
                    if (subViewMode == 1) {
                        subX = 0;
                        subY = 0;
                        subWidth = videoWidth;
                        subHeight = videoHeight;
                        posUpdated = false;
                    }else {
                        if (subX == -1 || subY == -1 || subWidth < 0 || subHeight < 0) {
                            subX = 0;
                            subY = 0;
                            subWidth = videoWidth;
                            subHeight = videoHeight;
                        }
                        posUpdated = true;
                    }
                    mergeFilterManager.setMergeMode(subViewMode == 2);
                    mergeFilterManager.setMainVideoPos(subX, subY, subWidth, subHeight, posUpdated ? 1 : 0);

                    GLMergeTextureFilterManager manager = mergeFilterManager;
                    MediaLog.i("mergeFilterManager", "@@@ setAnchorSourcesMode: " + manager.anchorSourcesMode + "-->" + renderMode);
                    manager.anchorSourcesMode = renderMode;
                    MediaLog.i("mergeFilterManager", "@@@ setAnchorOutputOrient: " + manager.anchorOutputOrient + "-->" + orient);
                    manager.anchorOutputOrient = orient;
                    mergeFilterManager.setRenderSize(videoWidth, videoHeight);
                    MediaLog.i("mergeFilterManager", "@@@ setOutputSize: [" + manager.outputWidth + "," + manager.outputHeight + "-->[" + videoWidth + "," + videoHeight + "]");
                    manager.outputHeight = videoHeight;
                    manager.outputWidth = videoWidth;

                    // outputOrient reaches the manager only in surface mode with orient 3.
                    if (renderMode == 1 && orient == 3) {
                        mergeFilterManager.setOutputOrient(outputOrient);
                    }
                }

                // Mode 2 here also treats a zero side as unset. Any mode other than 1 or 2 fills
                // the frame with merge mode off.
                if (mergeFilter != null) {
                    if (subViewMode == 1) {
                        subX = 0;
                        subY = 0;
                        subWidth = videoWidth;
                        subHeight = videoHeight;
                        mergeFilter.setMergeMode(false);
                    }else if (subViewMode == 2) {
                        if (subX == -1 || subY == -1 || subWidth <= 0 || subHeight <= 0) {
                            subX = 0;
                            subY = 0;
                            subWidth = videoWidth;
                            subHeight = videoHeight;
                        }
                        mergeFilter.setMergeMode(true);
                    }else {
                        subX = 0;
                        subY = 0;
                        subWidth = videoWidth;
                        subHeight = videoHeight;
                        mergeFilter.setMergeMode(false);
                    }
                    mergeFilter.setSubVideoPos(0L, subX, subY, subWidth, subHeight, 0);

                    // only sources modes 0..2 are accepted
                    if (renderMode >= 0 && renderMode <= 2) {
                        mergeFilter.anchorSourcesMode = renderMode;
                    }
                    mergeFilter.anchorOutputOrient = orient;
                    mergeFilter.setRenderSize(videoWidth, videoHeight);

                    // anchorSourcesMode was just set to 1 here, so orient 3 applies outputOrient
                    // and every other orient resets it to -1. Other render modes leave
                    // mergeFilter.outputOrient untouched.
                    if (renderMode == 1) {
                        if (orient == 3) {
                            if (mergeFilter.anchorSourcesMode == 1) {
                                mergeFilter.outputOrient = outputOrient;
                            } else {
                                mergeFilter.outputOrient = -1;
                            }
                        }else {
                            if (mergeFilter.anchorSourcesMode == 1) {
                                mergeFilter.outputOrient = -1;
                            } else {
                                mergeFilter.outputOrient = -1;
                            }
                        }
                    }
                }


                // endFilter gets the final video size last, after the merge stage.
                if (endFilter != null) {
                    endFilter.setRenderSize(videoWidth, videoHeight);
                }
            }
        };
        // Appended to the end of initQueue, so it runs after tasks already queued, such as a
        // pending setFrameCallback.
        synchronized (initQueue) {
            pendingCameraTask = r;
            initQueue.add(r);
        }
    }
}
