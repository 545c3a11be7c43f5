/*
 * Callable that captures a class and a flag, and returns PutongApp.create(type, flag) each time it
 * is called.
 */
package app.model;

final class CallableTask implements ResultCallable4
{
    private final Class type;
    private final boolean flag;

    public CallableTask(final Class type, final boolean flag)
    {
        this.type = type;
        this.flag = flag;
    }
    @Override
    public final Object call() {
        return PutongApp.create(this.type, this.flag);
    }
}
