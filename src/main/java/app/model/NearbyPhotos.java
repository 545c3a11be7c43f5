package app.model;

/**
 * The photos of the nearby feed's live tabs, and the photo events the feed listens to while its
 * screen is shown.
 */
public final class NearbyPhotos {

    public final dZB<Object> photoSubject = dZB.Ho();
    public final dZB<Object> photoEvents = dZB.Ho();
    public final dWe<Object> photoStream = photoEvents;
    public boolean attached;

    public final void attach() {
        attached = true;
    }

    public final void detach() {
        attached = false;
    }
}
