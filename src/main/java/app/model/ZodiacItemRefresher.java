/*
 * Runnable that calls TabItemView.revertToggle on the single item it was created for.
 */
package app.model;

final class ZodiacItemRefresher implements Runnable {

    private final TabItemView item;

    public ZodiacItemRefresher(final TabItemView item) {
        this.item = item;
    }

    @Override
    public final void run() {
        TabItemView.revertToggle(item);
    }
}
