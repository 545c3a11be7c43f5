/*
 * Runs once the long-press timeout elapses. It marks the controller as long-pressed and notifies
 * its listener, but only if the finger is still down and a listener is set.
 */
package app.model;

final class LongPressRunnable implements Runnable {

    private final PressSpringController controller;

    public LongPressRunnable(PressSpringController controller) {
        this.controller = controller;
    }

    public void run() {
        // pressed is cleared by a release, by moving out of the view and by a cancel, so a gesture
        // that already ended does not trigger a long press.
        if (controller.pressed && controller.listener != null) {
            // Set before the callback so the next ACTION_UP takes the long-press branch and
            // animates to idle instead of pulsing.
            controller.longPressed = true;
            controller.listener.onLongPress();
        }
    }

}
