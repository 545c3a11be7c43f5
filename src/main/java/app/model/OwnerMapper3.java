/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to ContactsDbHelper.SyncPlan
 * and returns ContactsDbHelper.access$14200 of it.
 */
package app.model;

final class OwnerMapper3 implements Func1 {
    public static final OwnerMapper3 INSTANCE = new OwnerMapper3();

    public OwnerMapper3() {
    }

    @Override
    public final Object call(Object obj) {
        return ContactsDbHelper.access$14200((ContactsDbHelper.SyncPlan) obj);
    }
}
