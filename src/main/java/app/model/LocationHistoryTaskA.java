package app.model;

/**
 * Runnable that calls GuideController.startGuide on the controller it captured each time it is
 * run.
 */
final class LocationHistoryTaskA implements Runnable {

    private final GuideController controller;

    public LocationHistoryTaskA(GuideController guideController) {
        this.controller = guideController;
    }

    @Override
    public final void run() {
        GuideController.startGuide(controller);
    }
}
