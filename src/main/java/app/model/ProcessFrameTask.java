/*
 * Wraps one PreviewRenderer.processFrame call, storing its size, flag and index so that the call
 * can be queued as a Runnable and run later.
 */
package app.model;

public final class ProcessFrameTask implements Runnable {
    final PreviewRenderer renderer;
    final CameraSize size;
    final boolean flag;
    final int index;

    public ProcessFrameTask(PreviewRenderer renderer, CameraSize size, boolean flag, int index) {
        this.renderer = renderer;
        this.size = size;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void run() {
        this.renderer.processFrame(size, flag, index);
    }
}
