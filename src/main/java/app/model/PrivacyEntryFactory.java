package app.model;

/**
 * Builds the entry name a privacy membership purchase is tracked under from the card that opened
 * it.
 */
public final class PrivacyEntryFactory {

    private PrivacyEntryFactory() {
    }

    /** The card type's name, marked "_guide" when the purchase was opened from a guide. */
    public static String createEntry(PickCardFactory.CardType cardType, boolean fromGuide) {
        String entry = cardType == null ? PickCardFactory.CardType.privacy_membership.name() : cardType.name();
        return fromGuide ? entry + "_guide" : entry;
    }
}
