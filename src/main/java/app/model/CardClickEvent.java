package app.model;

/**
 * Sent to the card presenter when the profile card is clicked.
 */
public final class CardClickEvent {

    public static final CardClickEvent INSTANCE = new CardClickEvent();

    private CardClickEvent() {
    }
}
