/*
 * Stateless Func1 that copies a NotificationType by calling Activity2.copy, with INSTANCE serving
 * as a shared copier.
 */
package app.model;

final class BadgeCopier implements Func1<NotificationType, NotificationType>
{
    public static final BadgeCopier INSTANCE = new BadgeCopier();

    public BadgeCopier()
    {
    }

    @Override
    public final NotificationType call(final NotificationType that)
    {
        return Activity2.copy(that);
    }
}
