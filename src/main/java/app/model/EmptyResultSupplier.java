/*
 * Stateless ResultCallable4 singleton whose call takes no input and returns whatever
 * ConversationItemView2.access$29200 returns.
 */
package app.model;

final class EmptyResultSupplier implements ResultCallable4 {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    public EmptyResultSupplier() {
    }

    @Override public final Object call() {
        return ConversationItemView2.access$29200();
    }
}
