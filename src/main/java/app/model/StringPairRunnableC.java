/*
 * VoidCallback2 that forwards its two stored strings, in constructor order, to
 * PopupDialogs.lambda$null$60 each time it is called.
 */
package app.model;

final class StringPairRunnableC implements VoidCallback2 {
    private final String stringA;

    private final String stringB;

    public StringPairRunnableC(final String stringA, final String stringB) {
        this.stringA = stringA;
        this.stringB = stringB;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$null$60(this.stringA, this.stringB);
    }
}
