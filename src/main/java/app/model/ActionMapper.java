/*
 * Func1 bound to one SyncPlan at construction; each call casts its argument to Unit and passes
 * both to ContactsDbHelper.access$17400.
 */
package app.model;

final class ActionMapper implements Func1 {
    private final ContactsDbHelper.SyncPlan syncPlan;

    public ActionMapper(ContactsDbHelper.SyncPlan syncPlan) {
        this.syncPlan = syncPlan;
    }

    @Override
    public final Object call(Object obj) {
        return ContactsDbHelper.access$17400(this.syncPlan, (Unit) obj);
    }
}
