package app.model;

/**
 * Runnable that calls GuideController.resetGuide on the controller it captured each time it is
 * run.
 */
final class LocationHistoryTaskD implements Runnable {

    private final GuideController controller;

    public LocationHistoryTaskD(GuideController guideController) {
        this.controller = guideController;
    }

    @Override
    public final void run() {
        GuideController.resetGuide(controller);
    }
}
