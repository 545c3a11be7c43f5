/*
 * Callback run when preset filters are ready. It pushes the list to the filter bar, then asks
 * filterManager.findPresetFilter for the index to select, which FilterSelectCallback applies.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

import java.util.List;

import app.model.dWB;

public final class FilterLoadCallback implements dWB {

    @Override
    public final void call(Object item) {
        // The item argument is not read; the list always comes from filterManager.
        List<MMPresetFilter> items = this.controller.filterManager.getPresetFilters();
        this.controller.filterPanel.setFilterData(items);
        this.controller.filterManager.findPresetFilter(items, new FilterSelectCallback(this.controller));
    }

    public FilterLoadCallback(FilterController param) {
        this.controller = param;
    }
    private final FilterController controller;

}
