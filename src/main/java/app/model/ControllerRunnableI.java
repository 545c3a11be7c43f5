/*
 * Runnable that passes its captured VoidCallback2 to PopupDialogs.runCallback each time it runs.
 * It holds nothing else.
 */
package app.model;

final class ControllerRunnableI implements Runnable {
    private final VoidCallback2 controller;

    @Override
    public final void run() {
        PopupDialogs.runCallback(controller);
    }

    public ControllerRunnableI(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
