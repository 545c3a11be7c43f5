/*
 * A stateless Func1, shared through INSTANCE, that casts each input to SyncBundle and returns
 * ContactRequestHandler.access$29200 of it.
 */
package app.model;

final class ValueExtractorC implements Func1 {
    public static final ValueExtractorC INSTANCE = new ValueExtractorC();

    public ValueExtractorC() {}

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$29200((SyncBundle) input);
    }

}
