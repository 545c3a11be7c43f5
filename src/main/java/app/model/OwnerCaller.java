/*
 * ResultCallable4 bound to one ContactsDbHelper; each call returns ContactsDbHelper.access$10500
 * applied to that helper, with no other input.
 */
package app.model;

public final class OwnerCaller implements ResultCallable4 {
    private final ContactsDbHelper contactsDbHelper;

    public OwnerCaller(ContactsDbHelper contactsDbHelper) {
        this.contactsDbHelper = contactsDbHelper;
    }

    @Override
    public final Object call() {
        return ContactsDbHelper.access$10500(this.contactsDbHelper);
    }
}
