/*
 * Stateless shared Func1 that casts its input to AccountInfo and returns a DataSource static
 * helper result.
 */
package app.model;

final class ResponseApply implements Func1 {
    public static final ResponseApply INSTANCE = new ResponseApply();
    @Override
    public final Object call(Object o) {
        return DataSource.access$47300((AccountInfo) o);
    }
}
