/*
 * Stateless shared Func1 mapping each input, cast to AccountInfo, through another DataSource
 * static helper.
 */
package app.model;

final class ResponseApplyB implements Func1 {
    public static final ResponseApplyB INSTANCE = new ResponseApplyB();
    @Override
    public final Object call(Object o) {
        return DataSource.access$47400((AccountInfo) o);
    }
}
