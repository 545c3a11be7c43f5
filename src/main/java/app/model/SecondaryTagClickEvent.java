package app.model;

/**
 * Sent to the action presenter when the secondary tag of the profile is clicked.
 */
public final class SecondaryTagClickEvent {

    public static final SecondaryTagClickEvent INSTANCE = new SecondaryTagClickEvent();

    private SecondaryTagClickEvent() {
    }
}
