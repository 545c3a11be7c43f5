/*
 * Stateless shared Func1 that casts its input to Throwable and returns a DataSource helper result.
 */
package app.model;

final class ErrorApply implements Func1 {
    public static final ErrorApply INSTANCE = new ErrorApply();
    @Override
    public final Object call(Object o) {
        return DataSource.access$28100((Throwable) o);
    }
}
