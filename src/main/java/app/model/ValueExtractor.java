/*
 * A stateless Func1, shared through INSTANCE, that casts each input to Conversation and returns
 * ContactRequestHandler.access$15100 of it.
 */
package app.model;

final class ValueExtractor implements Func1 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {}

    @Override
    public final Object call(Object input) {
        return ContactRequestHandler.access$15100((Conversation) input);
    }

}
