/*
 * Shared predicate through access$17100: true for a UserProfile7 whose id differs from the
 * signed-in account's.
 */
package app.model;

final class IdCheckFilter implements dWL
{
    public static final IdCheckFilter INSTANCE;
    
    public IdCheckFilter() {}
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$17100((UserProfile7)o);
    }
    
    static {
        INSTANCE = new IdCheckFilter();
    }
}
