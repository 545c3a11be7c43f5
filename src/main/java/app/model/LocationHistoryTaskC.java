package app.model;

/**
 * Runnable that calls GuideController.refreshGuide on the controller it captured each time it is
 * run.
 */
final class LocationHistoryTaskC implements Runnable {

    private final GuideController controller;

    public LocationHistoryTaskC(GuideController guideController) {
        this.controller = guideController;
    }

    @Override
    public final void run() {
        GuideController.refreshGuide(controller);
    }
}
