package app.model;

/**
 * Whether a purchase can be offered to the signed-in user: its type must sell some card for the
 * user's gender.
 */
public final class PurchaseAvailability {

    private PurchaseAvailability() {
    }

    public static boolean isAvailable(PickCardFactory.PurchaseType type) {
        java.util.List<?> cards = type.getCardTypes(PutongApp.userSession.sessionManager.currentUser().gender);
        return cards != null && !cards.isEmpty();
    }
}
