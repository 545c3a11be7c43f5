/*
 * Predicate that yields Boolean.TRUE only when the given UserProfile's id equals the id captured
 * at construction.
 */
package app.model;

public final class IdMatchFilter implements Func1 {
    private final String id;

    @Override
    public final Object call(Object obj) {
        return this.id.equals(((UserProfile) obj).id) ? Boolean.TRUE : Boolean.FALSE;
    }

    public IdMatchFilter(String str) {
        this.id = str;
    }
}
