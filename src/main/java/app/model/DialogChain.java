package app.model;

/**
 * A run of dialogs shown one after another. Each step builds the dialog for its place in the chain
 * from the chain itself; a step moves on with next(index, ...), handing the step it opens any
 * values (a picked row, a typed text) in results. The step that reads results clears them.
 */
public class DialogChain {

    public rx.functions.Func1[] steps;

    /**
     * The dialog on screen now, or null before start.
     */
    public Dialog2 dialog;

    /**
     * The values handed to the step being shown, or null when none were given.
     */
    public Object[] results;

    public int index = -1;

    public void start() {
        next(0, null);
    }

    /**
     * Runs onLeave (if any), dismisses the dialog on screen and shows the one that step builds.
     */
    public void next(int step, Runnable onLeave, Object... values) {
        if (onLeave != null) {
            onLeave.run();
        }
        Dialog2 previous = dialog;
        results = values == null || values.length == 0 ? null : values;
        index = step;
        dialog = (Dialog2) steps[step].call(this);
        if (previous != null && previous != dialog && previous.isShowing()) {
            previous.dismiss();
        }
        if (dialog != null) {
            dialog.show();
        }
    }
}
