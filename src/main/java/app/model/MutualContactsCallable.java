/*
 * Deferred task whose call returns the result of the mutual contacts screen's static loader for
 * the screen it captured.
 */
package app.model;

import com.p1.mobile.putong.ui.mutualcontacts.MutualContactsAct;

public final class MutualContactsCallable implements ResultCallable4 {
    private final MutualContactsAct contactsAct;

    public MutualContactsCallable(MutualContactsAct contactsAct) {
        this.contactsAct = contactsAct;
    }

    @Override
    public final Object call() {
        return MutualContactsAct.loadContacts(this.contactsAct);
    }
}
