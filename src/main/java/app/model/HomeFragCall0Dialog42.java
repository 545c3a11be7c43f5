/*
 * VoidCallback2 that calls dismiss() on the Dialog2 given at construction each time call() runs.
 */
package app.model;

public final class HomeFragCall0Dialog42 implements VoidCallback2 {
    private final Dialog2 dialog;

    public HomeFragCall0Dialog42(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        this.dialog.dismiss();
    }
}
