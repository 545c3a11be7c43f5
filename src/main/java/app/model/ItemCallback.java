package app.model;

/**
 * Passes the captured guide, title, counts, message and action to SeeFloatGuide.playAlert; the
 * emitted value must be an int[].
 */
public final class ItemCallback
implements Action1 {
    private final SeeFloatGuide guide;
    private final String title;
    private final int minCount;
    private final int maxCount;
    private final String message;
    private final String action;

    public ItemCallback(SeeFloatGuide guide, String title, int minCount, int maxCount, String message, String action) {
        this.guide = guide;
        this.title = title;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.message = message;
        this.action = action;
    }

    @Override
    public final void call(Object object) {
        SeeFloatGuide.playAlert(this.guide, this.title, this.minCount, this.maxCount, this.message, this.action, (int[])object);
    }
}
