/*
 * A stateless Func1, shared through INSTANCE, that casts each input to Conversation and returns
 * ContactRequestHandler.access$17100 of it.
 */
package app.model;

final class ValueExtractorB implements Func1 {
    public static final ValueExtractorB INSTANCE = new ValueExtractorB();

    public ValueExtractorB() {}

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$17100((Conversation) input);
    }

}
