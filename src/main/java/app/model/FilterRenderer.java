/*
 * Builds and drives a GL filter chain. A texture source feeds an optional current filter, which
 * feeds every extra filter in the list, and a FilterPipeline rooted at the source renders the
 * chain. Subclasses create the source in onPrepare, which initPipeline calls before wiring the
 * chain. Filters replaced while a source exists go onto the pipeline's destroy list rather than
 * being destroyed at once. Each draw runs queued tasks, renders, waits for GL to finish, and then
 * runs the post-draw tasks.
 */
package app.model;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 滤镜渲染器
 */
public class FilterRenderer {

    /**
     * Tasks here run just before the frame, and postDrawQueue tasks run after glFinish. Other
     * threads adding tasks should lock the queue, because runAll holds the queue's monitor.
     */
    final Queue<Runnable> drawQueue = new LinkedList<>();
    final Queue<Runnable> postDrawQueue = new LinkedList<>();
    private final String tag = "ImageRender";
    protected FilterPipeline filterPipeline;
    int width, height;
    public SurfaceTexture surfaceTexture;
    GLTextureSource textureSource = null;
    public FilterNode currentFilter;
    FilterNode outputFilter = null;
    private List<FilterNode> filters = new ArrayList<>();

    public int textureId = -12345;

    public static void checkGlError(String op) {
        int error;
        // glGetError returns one error flag per call, so this loops until GL_NO_ERROR to log every
        // pending error.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            RenderLog.e("mediaRender", op + ": glError " + error);
        }
    }

    protected static void runAll(Queue<Runnable> queue) {
        // The lock is held for the whole drain, so a task queued under the same lock from another
        // thread waits until the queue is empty. A task added by a running task on this thread
        // runs in the same pass.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    public void setFrameSize(CameraSize size) {
    }

    private void attachTargets(GLTextureSource source) {
        if (source != null) {
            for (FilterNode filter : filters) {
                source.addTarget(filter);
            }
        }
    }

    public final void destroyLater(FilterNode filter) {
        if (filterPipeline != null) {
            FilterPipeline pipeline = filterPipeline;
            synchronized (pipeline.filtersToDestroy) {
                pipeline.filtersToDestroy.add(filter);
            }
        }
    }

    public final void setFilter(FilterNode filter) {
        // A null filter, or the filter already in place, is a no-op.
        if (filter == null || currentFilter == filter) {
            return;
        }
        // Without a source the filter is only remembered, and initPipeline wires it in later.
        if (textureSource == null) {
            currentFilter = filter;
        } else {
            if (currentFilter != null) {
                currentFilter.clearTarget();
                synchronized (filterPipeline.filtersToDestroy) {
                    filterPipeline.filtersToDestroy.add(currentFilter);
                }
            }
            currentFilter = filter;
            textureSource.clearTarget();
            textureSource.addTarget(currentFilter);
            // The filter is cast to GLTextureSource, so it must also be one. The listed filters
            // are then attached behind it.
            attachTargets((GLTextureSource) currentFilter);
        }
    }

    protected void onPrepare() {
    }

    protected void drawFrame() {
        if (filterPipeline != null) {
            filterPipeline.onDrawFrame();
        }
    }

    public final void draw() {
        runAll(drawQueue);
        drawFrame();
        // Blocks until all GL commands finish, so post-draw tasks see the completed frame.
        GLES20.glFinish();
        runAll(postDrawQueue);
    }

    public void release() {
        // Errors while releasing the SurfaceTexture are ignored, so the rest of the cleanup still
        // runs.
        try {
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        } catch (Throwable ignored) {
        }
        surfaceTexture = null;
        if (filterPipeline != null) {
            filterPipeline.destroy();
            filterPipeline = null;
        }
        if (currentFilter != null) {
            currentFilter.destroy();
            currentFilter = null;
        }
        if (outputFilter != null) {
            outputFilter.destroy();
            outputFilter = null;
        }
        // Entries in the list are only dropped here, not destroyed.
        filters.clear();
        if (drawQueue != null) {
            drawQueue.clear();
        }
        if (postDrawQueue != null) {
            postDrawQueue.clear();
        }
    }

    public final void addFilter(FilterNode filter) {
        // Adding the same filter twice is ignored. With neither a current filter nor a source, the
        // filter is only stored, and initPipeline or setFilter attaches it later.
        if (filters.contains(filter)) {
            return;
        }
        filters.add(filter);
        if (currentFilter != null) {
            currentFilter.addTarget(filter);
        } else if (textureSource != null) {
            textureSource.addTarget(filter);
        }
    }

    public final void removeFilter(FilterNode filter) {
        if (filters != null) {
            filters.remove(filter);
        }
        if (currentFilter != null) {
            currentFilter.removeTarget(filter);
        } else if (textureSource != null) {
            textureSource.removeTarget(filter);
        }
    }

    public final void initPipeline() {
        // A new pipeline is created on each call. onPrepare runs before the size is copied so a
        // subclass can set textureSource first. With no source, the pipeline is neither rooted nor
        // started.
        filterPipeline = new FilterPipeline();
        onPrepare();
        filterPipeline.width = width;
        filterPipeline.height = height;
        if (textureSource != null) {
            if (currentFilter != null) {
                textureSource.addTarget(currentFilter);
                attachTargets((GLTextureSource) currentFilter);
            } else {
                attachTargets(textureSource);
            }
            filterPipeline.addRootSource(textureSource);
            filterPipeline.startRendering();
        }
    }
}
