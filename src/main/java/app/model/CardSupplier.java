/*
 * Shared stateless supplier; each call returns the result of MomentsBanner2.createDefaultCard().
 */
package app.model;

final class CardSupplier
        implements ResultCallable4 {
    public CardSupplier() {
    }

    @Override
    public final Object call() {
        return MomentsBanner2.createDefaultCard();
    }

    public static final CardSupplier instance = new CardSupplier();
}
