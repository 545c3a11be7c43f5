/*
 * Puts the owner's arrow image at the horizontal center and top edge of one item, measured
 * relative to the grid's window position, then makes it visible; the argument is ignored.
 */
package app.model;

import android.view.View;

final class ZodiacLocationCallback implements Action1 {

    private final ZodiacGridView owner;
    private final TabItemView item;

    public ZodiacLocationCallback(final ZodiacGridView owner, final TabItemView item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void call(final Object obj) {
        final int[] pos1 = new int[2];
        final int[] pos2 = new int[2];
        item.getLocationInWindow(pos1);
        owner.gridLayout.getLocationInWindow(pos2);
        // For example, an item at window x 300, a grid at x 100 and an item width of 80 give a
        // translation of 240; the halving uses integer division.
        owner.arrowImage.setTranslationX(pos1[0] - pos2[0] + item.getMeasuredWidth() / 2);
        owner.arrowImage.setTranslationY(pos1[1] - pos2[1]);
        owner.arrowImage.setVisibility(View.VISIBLE);
    }
}
