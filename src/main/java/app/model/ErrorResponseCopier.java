/*
 * Stateless Func1 that copies a Visibility by delegating to Moment.copy, with INSTANCE as a shared
 * copier.
 */
package app.model;

final class ErrorResponseCopier implements Func1<Visibility, Visibility>
{
    public static final ErrorResponseCopier INSTANCE = new ErrorResponseCopier();

    public ErrorResponseCopier()
    {
    }

    @Override
    public final Visibility call(final Visibility that)
    {
        return Moment.copy(that);
    }
}
