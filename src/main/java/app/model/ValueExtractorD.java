/*
 * A stateless Func1, shared through INSTANCE, that casts each input to SyncBundle and returns
 * ContactRequestHandler.access$31500 of it.
 */
package app.model;

final class ValueExtractorD implements Func1 {
    public static final ValueExtractorD INSTANCE = new ValueExtractorD();

    public ValueExtractorD() {}

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$31500((SyncBundle) input);
    }

}
