/*
 * Shared mapper sending each dWf in the access$11500 chain through access$15100.
 */
package app.model;

final class StateMapper implements dWL
{
    public static final StateMapper INSTANCE;
    
    public StateMapper() {}
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$15100((dWf)o);
    }
    
    static {
        INSTANCE = new StateMapper();
    }
}
