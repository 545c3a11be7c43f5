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

import core.BranchFilter;
import app.model.FilterGroup;
import core.GLFilter;
import app.model.LogUtil;
import core.RenderOutput;
import core.ScaleFilter;
import core.SurfaceFilter;
import core.TextureFilter;

import tv.danmaku.ijk.media.processing.GLMergeTextureFilter;

/**
 * Owns the filter graph that turns the input texture into the output frames. Render size defaults
 * to 352x640 unless a quality gives resX/resY. Chain changes go through runOnDraw so they run on
 * the drawing thread.
 */
class ScreenRender {
    SurfaceTexture surfaceTexture;
    TextureFilter.FrameCallback filterInput;
    /**
     * Placeholder until createSurfaceTexture stores the generated texture name.
     */
    int textureId = -12345;
    int renderWidth = 352;
    int renderHeight = 640;
    int videoWidth = 480;
    int videoHeight = 640;

    float scale = 1.0f;
    PointF aspectRatio = new PointF(16, 9);

    int paddingLeft = 0;
    int paddingTop = 0;

    private VideoQuality quality;

    /**
     * A null quality keeps the default render size. Only inputFilter joins the group here; the
     * other filters are linked later, when ScreenRender$2 builds the chain.
     */
    public ScreenRender(RenderOutput source, VideoQuality quality) {
        if (quality != null) {
            this.quality = quality;
            renderWidth = quality.resX;
            renderHeight = quality.resY;
        }

        chainReady = false;
        runOnDraw = new LinkedList<Runnable>();
        runOnDrawEnd = new LinkedList<Runnable>();

        sourceFilter = source;
        inputFilter = new SurfaceFilter();

        renderGraph = new FilterGroup();
        renderGraph.width = renderWidth;
        renderGraph.height = renderHeight;

        inputFilter.addTarget(sourceFilter);

        outputFilter = new GLFilter();
        mergeFilter = null;
        scaleFilter = new ScaleFilter();
        branchFilter = new BranchFilter();

        renderGraph.addFilter(inputFilter);
        renderGraph.initFilters();
    }

    /**
     * Drains only runOnDraw, not runOnDrawEnd, then draws the output filter alone.
     */
    public final void drawFrame() {
        runAll(runOnDraw);
        if (outputFilter != null) {
            outputFilter.onDrawFrame();
        }
    }

    /**
     * Pending tasks run first so chain changes apply before this frame. The input texture is set
     * before the group draws, and end tasks run after it.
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
        // GL can hold several error flags, so this loops until glGetError returns 0 and logs each
        // one.
        for (int error = 0; (error = GLES20.glGetError()) != 0;) {
            LogUtil.log(TAG, op + ": glError " + error);
        }
    }

    public final void createSurfaceTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError("glBindTexture mTextureID");

        // Linear filtering, clamped to edge
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameter");

        // Frames given to this SurfaceTexture land in the texture generated above.
        surfaceTexture = new SurfaceTexture(textureId);
    }

    /**
     * Each reference is nulled after destroy, so calling again skips those filters. Pending queued
     * tasks are thrown away, not run.
     */
    public final void release() {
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

        // Only cleared and dropped here; the buffers themselves are not freed explicitly.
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

    private final Queue<Runnable> runOnDraw;
    private final Queue<Runnable> runOnDrawEnd;

    /**
     * The queue lock is held while tasks run. Other threads queuing work wait until the drain
     * ends, and a task queued from inside a task runs in the same drain.
     */
    private static void runAll(Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    public ByteBuffer frontBuffer;
    public ByteBuffer backBuffer;
    /**
     * Set by ScreenRender$2 once the filters are linked; while false, the next size update
     * rebuilds the chain.
     */
    boolean chainReady;

    RenderOutput sourceFilter;
    SurfaceFilter inputFilter;
    TextureFilter overlayFilter;
    FilterGroup renderGraph;

    GLMergeTextureFilter mergeFilter;
    ScaleFilter scaleFilter;
    BranchFilter branchFilter;
    GLFilter outputFilter;

    static final String TAG = "TextureRender";
}
