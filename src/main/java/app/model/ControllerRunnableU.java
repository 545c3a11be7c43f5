/*
 * Runnable that passes its captured VoidCallback2 to PopupDialogs.runNeutralAction each time it
 * runs. It holds nothing else.
 */
package app.model;

final class ControllerRunnableU implements Runnable {
    private final VoidCallback2 controller;

    @Override
    public final void run() {
        PopupDialogs.runNeutralAction(controller);
    }

    public ControllerRunnableU(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
