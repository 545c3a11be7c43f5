/*
 * Moves the pager forward one page with a smooth scroll each time it is called, wrapping from the
 * last item back to the first.
 */
package app.model;

import java.util.List;

final class NextPageCallback implements dWB {
    private final PagerViewHolder owner;
    private final List items;

    public NextPageCallback(PagerViewHolder owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void call(Object ignored) {
        PagerViewHolder owner = this.owner;
        List items = this.items;
        // With three items, position 2 is the last index and goes back to 0.
        if (owner.viewPager.getCurrentItem() == items.size() - 1) {
            owner.viewPager.setCurrentItem(0, true);
        } else {
            owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() + 1, true);
        }
    }
}
