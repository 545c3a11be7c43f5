/*
 * Runnable that passes its captured VoidCallback2 to PopupDialogs.runCancelAction each time it
 * runs. It holds nothing else.
 */
package app.model;

final class ControllerRunnableT implements Runnable {
    private final VoidCallback2 controller;

    @Override
    public final void run() {
        PopupDialogs.runCancelAction(controller);
    }

    public ControllerRunnableT(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
