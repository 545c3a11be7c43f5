/*
 * Stateless Func1 that copies a LikeType by delegating to Moment.copy, with INSTANCE as a shared
 * copier.
 */
package app.model;

final class NoticeCopier implements Func1<LikeType, LikeType>
{
    public static final NoticeCopier INSTANCE = new NoticeCopier();

    public NoticeCopier()
    {
    }

    @Override
    public final LikeType call(final LikeType that)
    {
        return Moment.copy(that);
    }
}
