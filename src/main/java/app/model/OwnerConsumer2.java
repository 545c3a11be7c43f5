/*
 * Action1 bound to one ContactsDbHelper; each call casts its argument to ResultCallable4 and
 * passes the helper and the callable to ContactsDbHelper.access$11500.
 */
package app.model;

public final class OwnerConsumer2 implements Action1 {
    private final ContactsDbHelper contactsDbHelper;

    public OwnerConsumer2(ContactsDbHelper contactsDbHelper) {
        this.contactsDbHelper = contactsDbHelper;
    }

    @Override
    public final void call(Object obj) {
        ContactsDbHelper.access$11500(this.contactsDbHelper, (ResultCallable4) obj);
    }
}
