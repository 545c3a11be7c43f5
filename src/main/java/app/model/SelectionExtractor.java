/*
 * Function that maps a WhereClause to its selection string, used by WhereClause.combine when
 * joining clauses.
 */
package app.model;

final class SelectionExtractor implements Func1 {
    public static final SelectionExtractor instance = new SelectionExtractor();

    public SelectionExtractor() {}

    @Override
    public final Object call(Object obj) {
        return ((WhereClause) obj).selection;
    }

}
