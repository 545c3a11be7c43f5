/*
 * Stateless shared Func1 that casts its input to Pair3 and returns a DataSource static helper
 * result.
 */
package app.model;

public final class QueryApply implements Func1 {
    public static final QueryApply INSTANCE = new QueryApply();
    @Override
    public final Object call(Object o) {
        return DataSource.access$12900((Pair3) o);
    }
}
