/*
 * Callable that holds one name and returns PutongApp.resolve(name) on each call.
 */
package app.model;

final class StringCallable2 implements ResultCallable4
{
    private final String name;

    public StringCallable2(final String name)
    {
        this.name = name;
    }
    @Override
    public final Object call() {
        return PutongApp.resolve(this.name);
    }
}
