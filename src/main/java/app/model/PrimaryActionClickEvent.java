package app.model;

/**
 * Sent to the action presenter when the primary action of the profile is clicked.
 */
public final class PrimaryActionClickEvent {

    public static final PrimaryActionClickEvent INSTANCE = new PrimaryActionClickEvent();

    private PrimaryActionClickEvent() {
    }
}
