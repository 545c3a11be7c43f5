package app.model;

/**
 * A row of dialog steps run in array order (PopupDialogs.startCheckChain: the reason step, then
 * the result step). Each task builds its step's dialog from the chain; the walk is
 * DialogKeyController's.
 */
public class TaskChain extends DialogKeyController {

    /** The steps, by index. */
    public rx.functions.Func1[] tasks;

    @Override
    public void start() {
        if (tasks != null) {
            steps = new Func1[tasks.length];
            for (int i = 0; i < tasks.length; i++) {
                final rx.functions.Func1 task = tasks[i];
                steps[i] = task instanceof Func1 ? (Func1) task : (Func1) task::call;
            }
        }
        super.start();
    }
}
