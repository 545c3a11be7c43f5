package app.model;

import java.util.List;

/**
 * Negative action of the uncheck dialog. It keeps the box cleared and refreshes the items as
 * unchecked.
 */
final class UncheckAction implements Runnable {
    private final OptionListAdapter owner;
    private final List list;

    public UncheckAction(final OptionListAdapter owner, final List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void run() {
        OptionListAdapter.uncheckAutoRenew(owner, list);
    }
}
