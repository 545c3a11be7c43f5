package app.model;

/**
 * The tracker of a page of the profile editor (a picker or an input page), named by its page and
 * the screen it was opened from.
 */
public class TrackedPage extends TrackingEvent {

    public TrackedPage(PageInterface page, String key) {
        super(page, key);
    }
}
