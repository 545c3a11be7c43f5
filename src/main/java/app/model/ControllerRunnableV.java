/*
 * Runnable that passes its captured VoidCallback2 to PopupDialogs.runOkAction each time it runs.
 * It holds nothing else.
 */
package app.model;

final class ControllerRunnableV implements Runnable {
    private final VoidCallback2 controller;

    @Override
    public final void run() {
        PopupDialogs.runOkAction(controller);
    }

    public ControllerRunnableV(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
