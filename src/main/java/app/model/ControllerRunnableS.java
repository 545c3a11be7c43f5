/*
 * Runnable that passes its captured VoidCallback2 to PopupDialogs.runAction each time it runs. It
 * holds nothing else.
 */
package app.model;

final class ControllerRunnableS implements Runnable {
    private final VoidCallback2 controller;

    @Override
    public final void run() {
        PopupDialogs.runAction(controller);
    }

    public ControllerRunnableS(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
