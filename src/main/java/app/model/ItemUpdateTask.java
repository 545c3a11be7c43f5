/*
 * A Runnable that toggles a medal popup for one item on a MedalPopupHolder. Every run first hides
 * the current views, then shows the popup at the view unless that item's popup was already
 * showing, and finally records the item as selected.
 */
package app.model;

import android.view.View;

final class ItemUpdateTask implements Runnable {

    private final MedalPopupHolder controller;
    private final Place2 item;
    private final View view;

    @Override
    public final void run() {
        final MedalPopupHolder controller = this.controller;
        final Place2 item = this.item;
        final View view = this.view;
        // Tapping the current item while its popup is shown only hides it; otherwise the popup is shown again.
        if (item.id.equals(controller.selectedId)) {
            if (controller.showing) {
                controller.hideViews();
            } else {
                controller.hideViews();
                controller.showPopup(view);
                controller.onPopupShown();
            }
        } else {
            controller.hideViews();
            controller.showPopup(view);
            controller.onPopupShown();
        }
        // This is set after the branch so the next run compares against this item. item.id must be
        // non-null, since the check above calls equals on it.
        controller.selectedId = item.id;
    }

    public ItemUpdateTask(final MedalPopupHolder controller, final Place2 item, final View view) {
        this.controller = controller;
        this.item = item;
        this.view = view;
    }
}
