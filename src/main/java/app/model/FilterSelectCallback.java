/*
 * Takes a preset filter index as an Integer and applies it to the bar's stored index, to the open
 * filter panel if built, and to the camera through selectFilter.
 */
package app.model;

import app.model.dWB;

final class FilterSelectCallback implements dWB {
    public FilterSelectCallback(FilterController result) {
        this.controller = result;
    }

    private final FilterController controller;

    @Override
    public final void call(Object item) {
        int res = ((Integer) item);
        LiveBeautyBar filterPanel = this.controller.filterPanel;
        // Kept on the bar so a filter dialog built later preselects this index.
        filterPanel.selectedFilterIndex = res;
        if(filterPanel.filterPanelView!=null) {
            filterPanel.filterPanelView.selectFilter(res);
        }
        this.controller.selectFilter(res);
    }
}
