package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the room list. Updates that arrive while locked are kept in pendingItems, and the latest
 * one replaces any earlier one.
 */
public final class MessageListBuffer {
    public int index = -1;
    public int count = 0;
    public List<LiveRoom> items;
    public boolean locked = false;
    public boolean hasPending = false;
    /** Set when the current slot was overwritten with a new room; the next up swipe counts one page fewer. */
    public boolean replaced = false;
    public List<LiveRoom> pendingItems;
    private ResultCallable4<Boolean> canUpdate;

    public MessageListBuffer(ResultCallable4<Boolean> c) {
        this.canUpdate = c;
    }

    /**
     * Shifts an index by count, and shifts again if the sum is negative. For offset 5 and
     * index -7: -2, then 3.
     */
    public final int adjustIndex(int index) {
        if (this.count > 0 && this.count + index < 0)
            return adjustIndex(index + this.count);
        return index + this.count;
    }

    public final int wrapIndex(int index) {
        return adjustIndex(index);
    }

    /**
     * The selected room, or the first one when none is selected, stays at index 0 across updates.
     */
    public final void applyItems(List<LiveRoom> list) {
        if (this.items == null || this.items.isEmpty()) {
            this.items = new ArrayList(list);
        } else {
            // keep the selected room first, followed by the new rooms without it
            LiveRoom item = this.items.get(this.index < 0 ? 0 : this.index);
            this.items = new ArrayList();
            this.items.add(item);
            CollectionUtils.removeAllMatching(list, new SelfIdPredicate(item));
            this.items.addAll(list);
            this.index = 0;
        }
        this.count = this.items.size();
    }

    public final void updateItems(List<LiveRoom> list) {
        // Updates are dropped entirely while canUpdate returns true.
        if (this.canUpdate != null && this.canUpdate.call())
            return;
        if (!this.locked) {
            // Copied because applyItems removes entries from the list it receives.
            applyItems(new ArrayList(list));
        } else {
            this.hasPending = true;
            this.pendingItems = new ArrayList(list);
        }
    }
}
