/*
 * Stateless Func1 that copies a Media by delegating to Moment.copy, with INSTANCE as a shared
 * copier.
 */
package app.model;

final class ActionCopier2 implements Func1<Media, Media>
{
    public static final ActionCopier2 INSTANCE = new ActionCopier2();

    public ActionCopier2()
    {
    }

    @Override
    public final Media call(final Media that)
    {
        return Moment.copy(that);
    }
}
