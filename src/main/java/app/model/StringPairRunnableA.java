/*
 * VoidCallback2 that forwards its two stored strings, in constructor order, to
 * PopupDialogs.lambda$null$61 each time it is called.
 */
package app.model;

final class StringPairRunnableA implements VoidCallback2 {
    private final String stringA;

    private final String stringB;

    public StringPairRunnableA(final String stringA, final String stringB) {
        this.stringA = stringA;
        this.stringB = stringB;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$null$61(this.stringA, this.stringB);
    }
}
