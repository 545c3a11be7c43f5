/*
 * VoidCallback2 that forwards its two stored strings, in constructor order, to
 * PopupDialogs.lambda$null$67 each time it is called.
 */
package app.model;

final class StringPairRunnableB implements VoidCallback2 {
    private final String stringA;

    private final String stringB;

    public StringPairRunnableB(final String stringA, final String stringB) {
        this.stringA = stringA;
        this.stringB = stringB;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$null$67(this.stringA, this.stringB);
    }
}
