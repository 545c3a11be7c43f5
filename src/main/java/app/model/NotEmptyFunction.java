/*
 * Shared predicate that passes each criterion to AndCriterion.access$9000. The fields instance and
 * INSTANCE hold one and the same object.
 */
package app.model;

final class NotEmptyFunction implements Func1 {
    public static final NotEmptyFunction instance = new NotEmptyFunction();
    public static final NotEmptyFunction INSTANCE = instance;

    public NotEmptyFunction() {}

    @Override
    public final Object call(Object obj) {
        return AndCriterion.access$9000((Criterion) obj);
    }
}
