package app.model;

/**
 * Plays the alert once the anchor is laid out, with the size the layout gave it.
 */
final class ShowAlertTask implements Action1<int[]> {
    private final SeeFloatGuide guide;
    private final String alertType;
    private final int count;
    private final int newCount;
    private final String label;
    private final String avatarUrl;

    ShowAlertTask(SeeFloatGuide guide, String alertType, int count, int newCount, String label, String avatarUrl) {
        this.guide = guide;
        this.alertType = alertType;
        this.count = count;
        this.newCount = newCount;
        this.label = label;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final void call(int[] size) {
        SeeFloatGuide.playAlert(guide, alertType, count, newCount, label, avatarUrl, size);
    }
}
