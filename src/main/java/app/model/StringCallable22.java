/*
 * Callable that holds one name and returns PutongApp.find(name) on each call.
 */
package app.model;

final class StringCallable22 implements ResultCallable4
{
    private final String name;

    public StringCallable22(final String name)
    {
        this.name = name;
    }
    @Override
    public final Object call() {
        return PutongApp.find(this.name);
    }
}
