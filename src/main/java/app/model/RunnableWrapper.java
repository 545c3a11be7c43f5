package app.model;

final class RunnableWrapper implements Runnable {
    private final Runnable action;

    public RunnableWrapper(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Does not call action.run directly; runAction controls how the action executes.
        PopupDialogs.runAction(action);
    }
}
