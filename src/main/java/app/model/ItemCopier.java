/*
 * Wraps NotificationType.copyItem as a Func1, casting each argument to NotificationType before
 * passing it on.
 */
package app.model;

final class ItemCopier implements Func1 {
    public static final ItemCopier INSTANCE = new ItemCopier();

    public ItemCopier() {
    }

    @Override
    public final Object call(Object notificationType) {
        return NotificationType.copyItem((NotificationType) notificationType);
    }
}
