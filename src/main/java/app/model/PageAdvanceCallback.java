/*
 * Action that moves the PicksPanel card pager forward one page with smooth scrolling. The list
 * only supplies the page count.
 */
package app.model;

import java.util.List;

final class PageAdvanceCallback implements Action1
{
    private final PicksPanel host;
    private final List items;

    public PageAdvanceCallback(PicksPanel host, java.util.List items)
    {
        this.host = host;
        this.items = items;
    }

    public final void call(Object obj)
    {
        // The incoming argument is ignored and the variable is reused for the host. For example,
        // with 3 items at position 2 the pager jumps to 0, and at position 1 it moves to 2.
        obj = host;
        java.util.List list = items;
        // wraps around to the first page after the last one
        if(((PicksPanel) (obj)).cardPager.currentPosition == list.size() - 1)
            ((PicksPanel) (obj)).cardPager.setCurrentItem(0, true);
        else
            ((PicksPanel) (obj)).cardPager.setCurrentItem(((PicksPanel) (obj)).cardPager.currentPosition + 1, true);
    }
}
