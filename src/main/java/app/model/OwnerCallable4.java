/*
 * java.util.concurrent.Callable bound to one ContactsDbHelper; call returns
 * ContactsDbHelper.access$12900(helper), so an executor can run it and hand back its result
 * through a Future.
 */
package app.model;

import java.util.concurrent.Callable;

final class OwnerCallable4 implements Callable {
    private final ContactsDbHelper contactsDbHelper;

    public OwnerCallable4(ContactsDbHelper contactsDbHelper) {
        this.contactsDbHelper = contactsDbHelper;
    }

    @Override
    public final Object call() {
        return ContactsDbHelper.access$12900(this.contactsDbHelper);
    }
}
