/*
 * Drives an OpenGL ES filter graph that turns frames from an external OES texture into resized
 * output. A texture given to processFrame goes into a SurfaceFilter, which feeds the supplied
 * RenderOutput. From there frames flow through a ScaleFilter, an optional BranchFilter stage and
 * an optional merge stage to a final FilterNode, which drawFrame renders. Graph changes are queued
 * as Runnables and drained under the queue's lock at the start of each draw, so they run on the
 * drawing thread between frames. The two nested Runnables rewire the chain, recompute sizes and
 * attach or detach an overlay, and all GL work must run on the thread whose GL context is current.
 */
package tv.danmaku.ijk.media.streamer;

import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.talvetra.mediacore.strinf.VideoQuality;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.opengles.GL10;

import app.model.BranchFilter;
import app.model.FilterPipeline;
import app.model.FilterNode;
import app.model.LogUtil;
import app.model.RenderOutput;
import app.model.ScaleFilter;
import app.model.SurfaceFilter;
import app.model.TextureFilter;

import tv.danmaku.ijk.media.processing.GLMergeTextureFilter;

/**
 * Fields are package-private and mutated directly by the nested Runnables. renderWidth and
 * renderHeight start as defaults, are replaced by the VideoQuality in the constructor and are
 * recomputed by ScreenRender$2.
 */
class ScreenRender {
    SurfaceTexture surfaceTexture;
    TextureFilter.FrameCallback filterInput;
    /**
     * Holds -12345 until createSurfaceTexture stores a generated texture name; release deletes the
     * name only when a SurfaceTexture exists.
     */
    int textureId = -12345;
    int renderWidth = 352;
    int renderHeight = 640;
    int videoWidth = 480;
    int videoHeight = 640;

    /**
     * Multiplier applied to the render size only when the branch filter is enabled.
     */
    float scale = 1.0f;
    /**
     * Read as x:y by ScreenRender$2, which compares the video's width/height against y/x, so the
     * default 16:9 targets a 9:16 portrait frame.
     */
    PointF aspectRatio = new PointF(16, 9);

    /**
     * When either padding is non-zero, ScreenRender$2 skips aspect fitting, passes both values to
     * the ScaleFilter and sets renderHeight to paddingTop minus paddingLeft.
     */
    int paddingLeft = 0;
    int paddingTop = 0;

    private VideoQuality quality;

    public ScreenRender(RenderOutput source, VideoQuality quality) {
        // A null quality keeps the 352x640 default as the pipeline size.
        if (quality != null) {
            this.quality = quality;
            renderWidth = quality.resX;
            renderHeight = quality.resY;
        }

        // Only the input-to-source link is made here; chainReady stays false until the first
        // ScreenRender$2 run links the scale, branch, merge and output filters.
        chainReady = false;
        runOnDraw = new LinkedList<Runnable>();
        runOnDrawEnd = new LinkedList<Runnable>();

        sourceFilter = source;
        inputFilter = new SurfaceFilter();

        renderGraph = new FilterPipeline();
        renderGraph.width = renderWidth;
        renderGraph.height = renderHeight;

        inputFilter.addTarget(sourceFilter);

        outputFilter = new FilterNode();
        mergeFilter = null;
        scaleFilter = new ScaleFilter();
        branchFilter = new BranchFilter();

        // Only the input filter is added to the pipeline; every stage after it is reached through
        // addTarget links.
        renderGraph.addFilter(inputFilter);
        renderGraph.initFilters();
    }

    public final void drawFrame() {
        // Queued tasks run first so graph changes apply before this frame is drawn.
        runAll(runOnDraw);
        if (outputFilter != null) {
            outputFilter.onDrawFrame();
        }
    }

    /**
     * Per-frame pass: queued setup tasks run, then the new texture and SurfaceTexture go to the
     * input filter and the whole pipeline draws, then end-of-draw tasks run. After release the
     * pipeline is null, so only the queues are drained.
     */
    public final void processFrame(int tex, SurfaceTexture sf) {
        runAll(runOnDraw);
        if (renderGraph != null) {
            if (inputFilter != null) {
                inputFilter.setInputTexture(tex, sf);
            }
            renderGraph.draw();
        }
        runAll(runOnDrawEnd);
    }

    public static void checkGlError(String op) {
        // Loops because GL may hold several error flags; each glGetError call returns and clears
        // one, until it returns GL_NO_ERROR (0).
        for (int error = 0; (error = GLES20.glGetError()) != 0;) {
            LogUtil.log(TAG, op + ": glError " + error);
        }
    }

    /**
     * Needs a current GL context on the calling thread. The SurfaceTexture built at the end is
     * bound to this external OES texture name.
     */
    public final void createSurfaceTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError("glBindTexture mTextureID");

        // Linear filtering, clamped to edge
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameter");

        surfaceTexture = new SurfaceTexture(textureId);
    }

    /**
     * Tears down the SurfaceTexture and its GL texture, then the pipeline, then each filter. Each
     * reference is nulled, so a second call skips it. The queues are final, so they are only
     * emptied, and tasks still queued are dropped without running.
     */
    public final void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
        }
        surfaceTexture = null;
        if (renderGraph != null) {
            renderGraph.release();
            renderGraph = null;
        }

        if (scaleFilter != null) {
            scaleFilter.destroy();
            scaleFilter = null;
        }

        if (branchFilter != null) {
            branchFilter.destroy();
            branchFilter = null;
        }

        if (mergeFilter != null) {
            mergeFilter.destroy();
            mergeFilter = null;
        }

        if (outputFilter != null) {
            outputFilter.destroy();
            outputFilter = null;
        }

        if (overlayFilter != null) {
            overlayFilter.destroy();
            overlayFilter = null;
        }

        if (sourceFilter != null) {
            sourceFilter.destroy();
            sourceFilter = null;
        }

        // ByteBuffer.clear only resets position and limit; the memory goes once no other reference
        // holds the buffer.
        if (backBuffer != null) {
            backBuffer.clear();
            backBuffer = null;
        }

        if (frontBuffer != null) {
            frontBuffer.clear();
            frontBuffer = null;
        }

        if (runOnDraw != null) {
            runOnDraw.clear();
        }

        if (runOnDrawEnd != null) {
            runOnDrawEnd.clear();
        }
    }

    /**
     * runOnDraw drains at the start of both drawFrame and processFrame; runOnDrawEnd drains only
     * after the pipeline draw in processFrame.
     */
    private final Queue<Runnable> runOnDraw;
    private final Queue<Runnable> runOnDrawEnd;

    private static void runAll(Queue<Runnable> queue) {
        // Holding the queue's monitor for the whole drain makes producers that lock the same queue
        // wait until it ends. A task that enqueues into this queue on the same thread is run in
        // this same loop, since the lock is reentrant.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    public ByteBuffer frontBuffer;
    public ByteBuffer backBuffer;
    /**
     * Guards the one-time link step in ScreenRender$2. It is set false only in the constructor, so
     * later runs only recompute sizes.
     */
    boolean chainReady;

    RenderOutput sourceFilter;
    SurfaceFilter inputFilter;
    TextureFilter overlayFilter;
    FilterPipeline renderGraph;

    GLMergeTextureFilter mergeFilter;
    ScaleFilter scaleFilter;
    BranchFilter branchFilter;
    FilterNode outputFilter;

    static final String TAG = "TextureRender";

    /**
     * Queued task for the overlay TextureFilter: a non-null callback creates the overlay if needed
     * and installs the callback, while a null callback detaches and drops the overlay.
     */
    static class ScreenRender$1 implements Runnable {
        TextureFilter.FrameCallback callback;
        ScreenRender screen;

        @Override
        public void run() {
            if (callback != null) {
                screen.filterInput = callback;
                if (screen.overlayFilter == null) {
                    screen.overlayFilter = new TextureFilter();
                    screen.overlayFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
                    // The overlay hangs off the last stage before output: merge when present, else
                    // branch when enabled, else scale.
                    if (screen.mergeFilter != null) {
                        screen.mergeFilter.addTarget(screen.overlayFilter);
                    } else if (screen.branchFilter.enabled) {
                        screen.branchFilter.addTarget(screen.overlayFilter);
                    } else {
                        screen.scaleFilter.addTarget(screen.overlayFilter);
                    }
                }
                if (screen.overlayFilter != null) {
                    screen.overlayFilter.frameCallback = screen.filterInput;
                }
            } else if (screen.overlayFilter != null) {
                // Uses the same precedence as attaching; the parent chosen must be the one the
                // overlay was added to.
                if (screen.mergeFilter != null) {
                    screen.mergeFilter.removeTarget(screen.overlayFilter);
                } else if (screen.branchFilter.enabled) {
                    screen.branchFilter.removeTarget(screen.overlayFilter);
                } else {
                    screen.scaleFilter.removeTarget(screen.overlayFilter);
                }

                // Hand the detached filter to the group for later cleanup
                FilterPipeline group = screen.renderGraph;
                TextureFilter filter = screen.overlayFilter;
                // The filter is only handed over, not destroyed, and the list is locked while
                // adding to it.
                synchronized (group.removedFilters) {
                    group.removedFilters.add(filter);
                }

                screen.overlayFilter = null;
            }
        }
    }

    /**
     * Queued task that applies a new source size, rotation and mirroring. It links the chain on
     * its first run, then resizes every stage on each run.
     */
    static class ScreenRender$2 implements Runnable {
        boolean mirror;
        int height;
        int rotation;
        ScreenRender screen;
        int width;

        @Override
        public void run() {
            // Build the filter chain once
            if (!screen.chainReady) {
                // With branch enabled the chain is source -> scale -> branch -> [merge ->] output,
                // otherwise source -> scale -> [merge ->] output. Each clearTarget comes before
                // the addTarget so links are not added twice.
                if (screen.branchFilter.enabled) {
                    screen.sourceFilter.clearTarget();
                    screen.scaleFilter.clearTarget();
                    screen.sourceFilter.addTarget(screen.scaleFilter);
                    screen.scaleFilter.addTarget(screen.branchFilter);
                    if (screen.mergeFilter != null) {
                        screen.branchFilter.clearTarget();
                        screen.branchFilter.addTarget(screen.mergeFilter);
                        screen.mergeFilter.clearTarget();
                        screen.mergeFilter.addTarget(screen.outputFilter);
                    } else {
                        screen.branchFilter.clearTarget();
                        screen.branchFilter.addTarget(screen.outputFilter);
                    }
                } else {
                    screen.sourceFilter.clearTarget();
                    screen.sourceFilter.addTarget(screen.scaleFilter);
                    if (screen.mergeFilter != null) {
                        screen.scaleFilter.clearTarget();
                        screen.scaleFilter.addTarget(screen.mergeFilter);
                        screen.mergeFilter.clearTarget();
                        screen.mergeFilter.addTarget(screen.outputFilter);
                    } else {
                        screen.scaleFilter.clearTarget();
                        screen.scaleFilter.addTarget(screen.outputFilter);
                    }
                }
                screen.chainReady = true;
            }

            // A quarter turn swaps the sides: for example, width 640 and height 480 at rotation 90
            // give videoWidth 480 and videoHeight 640.
            if (rotation == 90 || rotation == 270) {
                screen.videoHeight = width;
                screen.videoWidth = height;
            } else {
                screen.videoWidth = width;
                screen.videoHeight = height;
            }

            screen.renderWidth = screen.videoWidth;
            if (screen.paddingTop == 0 && screen.paddingLeft == 0) {
                screen.renderHeight = screen.videoHeight;
            } else {
                screen.renderHeight = screen.paddingTop - screen.paddingLeft;
            }

            if (screen.scaleFilter != null) {
                if (screen.paddingTop == 0 && screen.paddingLeft == 0) {
                    // Fit the aspect ratio, rounding the adjusted side down to a multiple of 16
                    float ratioWidth = screen.aspectRatio.x;
                    float ratioHeight = screen.aspectRatio.y;
                    // ratio1 is the target width/height (9/16 = 0.5625 by default) and ratio2 is
                    // the video's. If the video is at least as wide as the target, the height is
                    // kept and the width is cut; otherwise the width is kept and the height is
                    // cut.
                    float ratio1 = ratioHeight / ratioWidth;
                    float ratio2 = (float) (screen.videoWidth) / (float) (screen.videoHeight);
                    if (ratio1 <= ratio2) {
                        screen.renderHeight = screen.videoHeight;
                        // Equality means the video already has the target ratio, so its size is
                        // kept without rounding. Example: a 480x640 video has ratio2 0.75 >=
                        // 0.5625, so height is 640 and width is (640*9/16/16)*16 = (360/16)*16 =
                        // 22*16 = 352, giving 352x640.
                        if (screen.videoWidth * ratioWidth != screen.videoHeight * ratioHeight) {
                            screen.renderWidth = (screen.renderHeight * (int)ratioHeight / (int)ratioWidth / 16) * 16;
                        } else {
                            screen.renderWidth = screen.videoWidth;
                        }
                    } else {
                        screen.renderWidth = screen.videoWidth;
                        if (screen.videoHeight * ratioWidth != screen.videoWidth * ratioHeight) {
                            // Example: a 360x720 video has ratio2 0.5 < 0.5625, so width stays 360
                            // and height is (360*16/9/16)*16 = 40*16 = 640. The (int) casts drop
                            // any fraction in the aspect values.
                            screen.renderHeight = (screen.renderWidth * (int)ratioWidth / (int)ratioHeight / 16) * 16;
                        } else {
                            screen.renderHeight = screen.videoHeight;
                        }
                    }
                } else {
                    ScaleFilter filter = screen.scaleFilter;
                    filter.paddingLeft = screen.paddingLeft;
                    filter.paddingTop = screen.paddingTop;
                }
                // The scale filter gets the size before the branch scaling below.
                screen.scaleFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
            }

            if (screen.branchFilter.enabled) {
                int w = screen.renderWidth;
                int h = screen.renderHeight;
                // Each side is scaled and then held to at least 160: for example, 352x640 at scale
                // 0.25 gives 88x160, then 160x160. The merge and output stages take this scaled
                // size too.
                screen.renderWidth = (int)(screen.renderWidth * 1.0 * screen.scale);
                screen.renderHeight = (int)(screen.renderHeight * 1.0 * screen.scale);

                if (screen.renderWidth < 160) {
                    screen.renderWidth = 160;
                }
                if (screen.renderHeight < 160) {
                    screen.renderHeight = 160;
                }

                screen.branchFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
            }

            if (screen.mergeFilter != null) {
                // The merge region covers the whole render area from the origin.
                screen.mergeFilter.setMergeRegion(0L, 0, 0, screen.renderWidth, screen.renderHeight, 0);
                screen.mergeFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
            }

            screen.outputFilter.setRenderSize(screen.renderWidth, screen.renderHeight);
            // Mirroring inverts the rotation, so 90 becomes 270 and 0 becomes 360, and picks flip
            // mode 2 instead of 1.
            if (mirror) {
                screen.inputFilter.setRotation(360 - rotation);
                screen.inputFilter.setFlipMode(2);
            } else {
                screen.inputFilter.setRotation(rotation);
                screen.inputFilter.setFlipMode(1);
            }
            // The input filter keeps the unrotated source size; only the stages after it use the
            // swapped, fitted size.
            screen.inputFilter.setRenderSize(width, height);
        }
    }
}
