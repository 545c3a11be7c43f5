package app.model;

/**
 * Lets a VoidCallback2 be posted or scheduled wherever a Runnable is required.
 */
final class ActionRunner2 implements Runnable {
    private final VoidCallback2 action;

    @Override
    public void run() {
        this.action.call();
    }

    public ActionRunner2(VoidCallback2 action) {
        this.action = action;
    }
}
