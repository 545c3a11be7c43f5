package app.model;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Walks the user through a row of dialogs, one step at a time: each step's dialog is built by its
 * factory (or its step function) and replaces the one shown. A step may be handed arguments,
 * which it finds in args. Back closes the dialog shown.
 */
public class DialogKeyController {

    public Activity activity;
    /** The builders of the steps' dialogs, by index. */
    public DialogFactory[] factories;
    public Func1[] steps;
    /** What the step being built was handed; the step clears it once read. */
    public Object[] args;
    public Dialog2 dialog;
    public Dialog2 currentDialog;
    public int currentStep = -1;

    public void start() {
        showStep(0, null);
    }

    public void run() {
        start();
    }

    /** Shows the step's dialog in place of the one shown; the animation key is the callers'. */
    public void showStep(int index, Object animation) {
        Dialog2 next;
        if (factories != null && index < factories.length) {
            next = factories[index].create(this);
        } else if (steps != null && index < steps.length) {
            next = (Dialog2) steps[index].call(this);
        } else {
            return;
        }
        Dialog2 previous = currentDialog;
        currentStep = index;
        currentDialog = next;
        dialog = next;
        if (previous != null && previous != next && previous.isShowing()) {
            previous.dismiss();
        }
        if (next != null) {
            next.setOnKeyListener(new KeyDelegate(this));
            if (!next.isShowing()) {
                next.show();
            }
        }
    }

    /** Goes to the step, handing it the arguments. */
    public void moveTo(int index, Object animation, Object... arguments) {
        args = arguments;
        showStep(index, animation);
    }

    /** Back dismisses the dialog shown and ends the walk. */
    static boolean access$9000(DialogKeyController controller, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            controller.currentDialog = null;
            controller.dialog = null;
            controller.currentStep = -1;
            return true;
        }
        return false;
    }
}
