package tv.danmaku.ijk.media.processing;

/** Stand-in for the ijk media processing of the app's own build: the queued task that shows or hides a merged sub view. */
public final class SubViewVisibilityTask implements Runnable {
    private final GLMergeTextureFilterManager manager;
    private final long reqId;
    private final boolean visible;

    public SubViewVisibilityTask(GLMergeTextureFilterManager manager, long reqId, boolean visible) {
        this.manager = manager;
        this.reqId = reqId;
        this.visible = visible;
    }

    @Override
    public void run() {
        manager.setSubViewVisible(reqId, visible);
    }
}
