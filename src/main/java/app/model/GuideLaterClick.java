/*
 * Click handler for the random-question guide's later button. It logs the click and marks the
 * private-secret intro as shown.
 */
package app.model;

final class GuideLaterClick implements VoidCallback2 {
    private final HomePopupController controller;

    public GuideLaterClick(HomePopupController controller) {
        this.controller = controller;
    }

    @Override
    public void call() {
        HomePopupController controller = this.controller;
        PutongApp.eventTracker.trackEvent(true, "guide_random_question.later.click", false, new Object[0]);
        // Differs from GuideCompleteClick only in the event name.
        controller.privateSecretIntroShown.set(true);
    }
}
