package app.model;

/**
 * Runs the dismiss action for the dialog captured at creation.
 */
final class DismissAction2 implements VoidCallback2 {

    private final CustomDialog target;


    public DismissAction2(CustomDialog target) {
        this.target = target;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.onDismissAction(this.target);
    }
}
