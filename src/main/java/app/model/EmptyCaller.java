/*
 * Stateless ResultCallable4, shared through INSTANCE, whose call returns
 * ContactsDbHelper.loadContacts() with no captured input.
 */
package app.model;

final class EmptyCaller implements ResultCallable4 {
    public static final EmptyCaller INSTANCE = new EmptyCaller();

    public EmptyCaller() {
    }

    @Override
    public final Object call() {
        return ContactsDbHelper.loadContacts();
    }
}
