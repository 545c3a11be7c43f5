/*
 * Click handler for the random-question guide's complete button. It logs the click event and marks
 * the private-secret intro as shown.
 */
package app.model;

final class GuideCompleteClick implements VoidCallback2 {
    private final HomePopupController controller;

    public GuideCompleteClick(HomePopupController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        HomePopupController controller = this.controller;
        PutongApp.eventTracker.trackEvent(true, "guide_random_question.complete.click", false, new Object[0]);
        // This is the same flag GuideLaterClick sets, so either button marks the intro as seen.
        controller.privateSecretIntroShown.set(true);
    }
}
