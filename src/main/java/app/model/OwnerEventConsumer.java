/*
 * Action1 bound to one ContactsDbHelper; each call casts its argument to ContactsDbHelper.SyncPlan
 * and passes both to ContactsDbHelper.access$14700.
 */
package app.model;

final class OwnerEventConsumer implements Action1 {
    private final ContactsDbHelper contactsDbHelper;

    public OwnerEventConsumer(ContactsDbHelper contactsDbHelper) {
        this.contactsDbHelper = contactsDbHelper;
    }

    @Override
    public final void call(Object obj) {
        ContactsDbHelper.access$14700(this.contactsDbHelper, (ContactsDbHelper.SyncPlan) obj);
    }
}
