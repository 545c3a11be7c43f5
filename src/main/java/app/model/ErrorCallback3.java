/*
 * Shared stateless error callback that hands each Throwable to the static
 * MessageTabView.access$21800.
 */
package app.model;

final class ErrorCallback3 implements Action1
{
    public static final ErrorCallback3 INSTANCE = new ErrorCallback3();

    public ErrorCallback3()
    {
    }

    @Override
    public final void call(final Object t)
    {
        MessageTabView.access$21800((Throwable) t);
    }
}
