package app.model;

/**
 * Runnable that calls GuideController.stopGuide on the controller it captured each time it is run.
 */
final class LocationHistoryTaskB implements Runnable {

    private final GuideController controller;

    public LocationHistoryTaskB(GuideController guideController) {
        this.controller = guideController;
    }

    @Override
    public final void run() {
        GuideController.stopGuide(controller);
    }
}
