/*
 * Shows the filter bar when a PlayState with state 2 arrives; every other state leaves it as it
 * is.
 */
package app.model;

import app.model.dWB;

public final class FilterStateListener implements dWB {

    @Override
    public final void call(Object item) {
        if(((PlayState)item).state == 2) {
            ViewUtils.setShown(this.controller.filterPanel, true);
        }

    }

    public FilterStateListener(FilterController filterController) {
        this.controller = filterController;
    }

    private final FilterController controller;

}
