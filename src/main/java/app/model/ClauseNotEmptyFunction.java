/*
 * Shared predicate used by WhereClause.combine that returns Boolean true when a clause is not
 * empty.
 */
package app.model;

final class ClauseNotEmptyFunction implements Func1 {
    public static final ClauseNotEmptyFunction instance = new ClauseNotEmptyFunction();

    public ClauseNotEmptyFunction() {}

    @Override
    public final Object call(Object obj) {
        return WhereClause.access$9000((WhereClause) obj);
    }

}
