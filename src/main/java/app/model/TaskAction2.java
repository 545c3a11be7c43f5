/*
 * No-argument callback that hands its stored Dialog2 to OnlineMatchHelper.runDialogTask on each
 * call.
 */
package app.model;

final class TaskAction2 implements VoidCallback2 {

    private final Dialog2 target;


    public TaskAction2(Dialog2 target) {
        this.target = target;
    }


    @Override
    public final void call() {
        OnlineMatchHelper.runDialogTask(this.target);
    }
}
