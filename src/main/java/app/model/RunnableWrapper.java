package app.model;

/**
 * Wraps an action as the one Runnable that its callers share.
 */
public final class RunnableWrapper {
    private RunnableWrapper() {
    }

    public static final class Holder {
        public final Runnable runnable;

        public Holder(Runnable action) {
            this.runnable = action;
        }
    }
}
