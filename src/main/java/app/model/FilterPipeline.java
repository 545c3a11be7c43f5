package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives filter chains from their root sources on the GL thread. Filters taken out of a chain
 * while it runs go to filtersToDestroy (callers lock the list) and are destroyed at the start of
 * the next frame, on the GL thread.
 */
public class FilterPipeline {
    public int width;
    public int height;
    public final List<FilterNode> filtersToDestroy = new ArrayList<FilterNode>();
    // the same queue under the name the streamer uses
    public final List<FilterNode> removedFilters = filtersToDestroy;
    /** The recorder that encodes this pipeline's frames, while one records them. */
    public VideoRecorder recorder;
    private final List<GLTextureSource> rootSources = new ArrayList<GLTextureSource>();
    private boolean rendering;

    public synchronized void addRootSource(GLTextureSource source) {
        if (!rootSources.contains(source)) {
            rootSources.add(source);
        }
    }

    public void addFilter(GLTextureSource source) {
        addRootSource(source);
    }

    /**
     * Makes the source the only root.
     */
    public synchronized void setSource(GLTextureSource source) {
        rootSources.clear();
        rootSources.add(source);
    }

    /**
     * Roots take the pipeline's size when it has one, then frames are drawn.
     */
    public synchronized void startRendering() {
        if (width > 0 && height > 0) {
            for (GLTextureSource source : rootSources) {
                source.setRenderSize(width, height);
            }
        }
        rendering = true;
    }

    public void init() {
        startRendering();
    }

    public void initFilters() {
        startRendering();
    }

    public void updateFilterChain() {
        startRendering();
    }

    public synchronized void onDrawFrame() {
        destroyQueuedFilters();
        if (!rendering) {
            return;
        }
        for (GLTextureSource source : rootSources) {
            source.onDrawFrame();
        }
    }

    public void draw() {
        onDrawFrame();
    }

    private void destroyQueuedFilters() {
        List<FilterNode> queued;
        synchronized (filtersToDestroy) {
            queued = new ArrayList<FilterNode>(filtersToDestroy);
            filtersToDestroy.clear();
        }
        for (FilterNode filter : queued) {
            filter.destroy();
        }
    }

    /**
     * Stops drawing and destroys the roots and the queued filters; the chains below the roots
     * belong to their owners.
     */
    public synchronized void destroy() {
        rendering = false;
        destroyQueuedFilters();
        for (GLTextureSource source : rootSources) {
            source.destroy();
        }
        rootSources.clear();
    }

    public void release() {
        destroy();
    }
}
