/*
 * Single shared Action1 that casts each received object to Unit and passes it to Unit.access$9000.
 */
package app.model;

final class EntityCloser implements Action1 {
    public static final EntityCloser PrivacySeventhCallback = new EntityCloser();

    public EntityCloser() {
    }

    @Override
    public final void call(Object object) {
        Unit.access$9000((Unit) object);
    }
}
