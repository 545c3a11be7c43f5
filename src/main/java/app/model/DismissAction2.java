/*
 * No-argument callback that passes its stored Dialog2 to OnlineMatchHelper.onDismissAction each
 * time it is called.
 */
package app.model;

final class DismissAction2 implements VoidCallback2 {

    private final Dialog2 target;


    public DismissAction2(Dialog2 target) {
        this.target = target;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.onDismissAction(this.target);
    }
}
