/*
 * Stateless Func1 that copies a ContactInfoType through ContactInfoType.copy; INSTANCE, written
 * with its full package path, is a shared copier.
 */
package app.model;

final class ReactionCopier implements Func1<ContactInfoType, ContactInfoType>
{
    public static final app.model.ReactionCopier INSTANCE = new app.model.ReactionCopier();

    public ReactionCopier()
    {
    }

    @Override
    public final ContactInfoType call(final ContactInfoType that)
    {
        return ContactInfoType.copy(that);
    }
}
