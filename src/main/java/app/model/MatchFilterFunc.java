/*
 * Predicate for one card type that returns a boxed Boolean, true when the item, cast to
 * PrivacyItemData, has that privacyType.
 */
package app.model;

final class MatchFilterFunc implements Func1 {
    private final PickCardFactory.CardType cardType;

    public MatchFilterFunc(PickCardFactory.CardType cardType) {
        this.cardType = cardType;
    }

    @Override
    public final Object call(Object item) {
        return ((PrivacyItemData) item).privacyType == cardType;
    }
}
