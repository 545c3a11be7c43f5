/*
 * Function that holds a ResultCallable4. It passes each incoming Result, with that callable, to
 * PutongApp.applyResult and returns the outcome.
 */
package app.model;

final class MappedFunction implements Func1
{
    private final ResultCallable4 callable;

    public MappedFunction(final ResultCallable4 callable)
    {
        this.callable = callable;
    }
    @Override
    public final Object call(final Object o) {
        return PutongApp.applyResult(this.callable, (Result)o);
    }
}
