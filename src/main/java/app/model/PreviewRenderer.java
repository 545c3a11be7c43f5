/*
 * Keeps a GL preview chain of an input filter, an optional middle filter and an output filter,
 * plus two task queues that the draw calls drain. setupPipeline creates the FilterPipeline, lets a
 * subclass build the end filters in onSetup, then links and initializes them. setFilter later
 * swaps the middle filter and hands the old one to the pipeline for destruction. release tears
 * down the pipeline, the filters and the queues.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.core.glcore.util.Log4Cam;

import java.util.LinkedList;
import java.util.Queue;

public class PreviewRenderer {
    /**
     * Tasks here run at the start of both draw calls; runAll locks the queue while draining, so
     * other threads that add tasks need the same lock.
     */
    public final Queue<Runnable> runOnDraw;
    FilterNode filter;
    final Queue<Runnable> runOnDrawEnd;
    protected FilterPipeline filterGroup;
    protected GLTextureSource inputFilter = null;
    protected NoOpFilter outputFilter = null;
    public SurfaceTexture mSurfaceTexture;
    public int mTextureID = -12345;
    protected ClientConfig config = null;
    Listener listener = null;
    private int previewWidth = 352;
    private int previewHeight = 640;

    public PreviewRenderer(ClientConfig config) {
        this.config = config;
        if (config != null) {
            this.previewWidth = config.previewWidth;
            this.previewHeight = config.previewHeight;
        }

        this.runOnDraw = new LinkedList<>();
        this.runOnDrawEnd = new LinkedList<>();
    }

    // Runs and removes every queued task.
    protected static void runAll(Queue<Runnable> queue) {
        // The lock is held for the whole drain and is reentrant, so a task that enqueues into this
        // same queue is also run in this pass.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    public final void addFilterToDestroy(FilterNode filter) {
        // Before setupPipeline or after release there is no pipeline, and the filter is dropped
        // without being queued.
        if (this.filterGroup != null) {
            synchronized (this.filterGroup.filtersToDestroy) {
                this.filterGroup.filtersToDestroy.add(filter);
            }
        }
    }

    public final void setFilter(FilterNode filter) {
        // A null filter, the current filter, or a renderer whose input filter is not built yet
        // leaves the chain untouched.
        if ((filter != null) && (filter != this.filter) && inputFilter != null) {
            if (this.filter != null) {
                // The old filter is detached and queued for the pipeline to destroy, not destroyed
                // here.
                this.filter.clearTarget();
                synchronized (this.filterGroup.filtersToDestroy) {
                    this.filterGroup.filtersToDestroy.add(this.filter);
                }
            }

            this.filter = filter;
            inputFilter.clearTarget();
            if (this.filter == null)
                inputFilter.addTarget(outputFilter);
            else {
                inputFilter.addTarget(this.filter);
                this.filter.addTarget(outputFilter);
            }

        }
    }

    /**
     * Empty hook; ProcessFrameTask calls it with its stored arguments.
     */
    void processFrame(CameraSize renderInfo, boolean flip, int width) {
    }

    public final void onDrawFrame() {
        runAll(runOnDraw);
        onAfterDraw();
    }

    public final void onDrawFrameFinish(int width) {
        runAll(runOnDraw);
        onBeforeDraw();
        // Blocks until every issued GL command completes, so runOnDrawEnd tasks run after the
        // frame's GPU work.
        GLES20.glFinish();
        runAll(runOnDrawEnd);
    }

    protected void onAfterDraw() {
    }

    protected void onBeforeDraw() {
    }

    public void release() {
        try {
            if (mSurfaceTexture != null)
                mSurfaceTexture.release();
        } catch (Throwable e) {
        }
        mSurfaceTexture = null;
        if (filterGroup != null) {
            this.filterGroup.destroy();
            this.filterGroup = null;
        }

        if (filter != null) {
            filter.destroy();
            filter = null;
        }

        if (outputFilter != null) {
            outputFilter.destroy();
            outputFilter = null;
        }

        // Pending tasks are discarded without running.
        if (runOnDraw != null)
            runOnDraw.clear();

        if (runOnDrawEnd != null)
            runOnDrawEnd.clear();
    }

    public static void checkGlError(String op) {
        int error;

        // GL can hold several error flags, so the loop reads until GL_NO_ERROR and logs each one
        // with op.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log4Cam.e("AcmeRender", op + ": glError " + error);
        }
    }

    public final boolean setupPipeline(CameraConfig videoConfig, FilterNode filterNode) {
        this.filterGroup = new FilterPipeline();
        this.filterGroup.width = this.previewWidth;
        this.filterGroup.height = this.previewHeight;
        // onSetup must leave inputFilter and outputFilter set, because the linking below
        // dereferences inputFilter.
        onSetup();

        if (filterNode != null) {
            this.filter = filterNode;
            inputFilter.addTarget(this.filter);
            this.filter.addTarget(outputFilter);
        } else
            inputFilter.addTarget(outputFilter);

        this.filterGroup.setSource(inputFilter);
        this.filterGroup.init();
        return true;
    }

    protected void onSetup() {
    }

    public interface Listener {
    }
}
