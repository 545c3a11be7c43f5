/*
 * Action1 that holds two fixed strings. Each call casts its argument to String and passes it
 * third, after them, to PopupDialogs.lambda$null$66.
 */
package app.model;

final class StringPairCallback implements Action1 {
    private final String stringA;

    private final String stringB;

    public StringPairCallback(final String stringA, final String stringB) {
        this.stringA = stringA;
        this.stringB = stringB;
    }

    @Override
    public final void call(final Object obj) {
        final String s = (String) obj;
        PopupDialogs.lambda$null$66(this.stringA, this.stringB, s);
    }
}
