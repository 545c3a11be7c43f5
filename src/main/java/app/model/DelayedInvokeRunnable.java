package app.model;

/**
 * Defers ExpandingBubbleLayout.onSequenceEnd using the arguments captured at construction, so a
 * posted call sees those values.
 */
final class DelayedInvokeRunnable implements Runnable {
    private final ExpandingBubbleLayout owner;
    private final long timeMillis;
    private final int count;
    private final int index;

    public DelayedInvokeRunnable(ExpandingBubbleLayout owner, long timeMillis, int count, int index) {
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.count = count;
        this.index = index;
    }

    @Override
    public final void run() {
        ExpandingBubbleLayout.onSequenceEnd(this.owner, this.timeMillis, this.count, this.index);
    }
}
