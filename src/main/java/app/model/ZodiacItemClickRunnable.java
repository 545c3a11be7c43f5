/*
 * When run, asks ViewUtils.getLocation about its item with a ZodiacLocationCallback, which then
 * moves the owner's arrow onto that item.
 */
package app.model;

public final class ZodiacItemClickRunnable implements Runnable {

    private final TabItemView item;
    private final ZodiacGridView owner;

    public ZodiacItemClickRunnable(final ZodiacGridView owner, final TabItemView item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        ViewUtils.getLocation(item, new ZodiacLocationCallback(owner, item));
    }

}
