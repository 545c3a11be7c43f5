/*
 * Stateless Func1 that copies a NamedItem by delegating to Moment.copy, with INSTANCE as a shared
 * copier.
 */
package app.model;

final class ReplyCopier implements Func1<NamedItem, NamedItem>
{
    public static final ReplyCopier INSTANCE = new ReplyCopier();

    public ReplyCopier()
    {
    }

    @Override
    public final NamedItem call(final NamedItem that)
    {
        return Moment.copy(that);
    }
}
