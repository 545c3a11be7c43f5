/*
 * Runnable that, when run, passes its owner adapter and the captured item list to
 * OptionListAdapter.updateItems, so the update happens whenever it is scheduled.
 */
package app.model;

import java.util.List;

final class ListUpdateRunnable implements Runnable {
    private final OptionListAdapter owner;
    private final List items;

    public ListUpdateRunnable(OptionListAdapter owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        OptionListAdapter.updateItems(owner, items);
    }
}
