/*
 * Applies a chosen preset filter with its saved intensity and mirrors that intensity into the
 * filter bar. Each filter's intensity lives in an IntPref whose key holds the account id and
 * filter id. The IntPref is cached in intensityCache under a key without the account id, and
 * LiveBeautyBar.onIntensityChosen uses the same cache. filterManager must be assigned before
 * selectFilter runs.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.android.app.Frag;

import java.util.HashMap;

public final class FilterController {
    public final LiveSession dataHost;
    final LiveCameraCallbacks cameraController;
    final LiveBeautyBar filterPanel;
    public final Frag fragment;
    private int selectedIndex;

    public FilterController(Frag fragment, LiveCameraCallbacks cameraController, LiveSession dataHost, LiveBeautyBar filterPanel) {
        this.dataHost = dataHost;
        this.cameraController = cameraController;
        this.filterPanel = filterPanel;
        this.fragment = fragment;
    }

    /**
     * Maps "live_current_filter_intensity" plus filter id to its IntPref, so each filter's
     * preference object is created only once per controller.
     */
    HashMap<String, IntPref> intensityCache = new HashMap<>();

    public BeautyCameraController filterManager;

    protected final void selectFilter(int selectIndex) {
        // Negative or out-of-range indexes are ignored; with 5 presets, index 5 does nothing.
        if (this.filterManager.getPresetFilters().size() > selectIndex && selectIndex >= 0) {
            this.selectedIndex = selectIndex;
            String cacheKey = "live_current_filter_intensity";
            String filterId = this.filterManager.getPresetFilters().get(selectIndex).mFilterId;
            IntPref value = this.intensityCache.get(cacheKey + filterId);
            if (value == null) {
                // A filter with no stored value starts at 50.
                value = new IntPref(cacheKey + PutongApp.accountManager.getAccountId() + filterId, 50);
                this.intensityCache.put(cacheKey + filterId, value);
            }
            // The stored 0..100 value becomes a 0..1 fraction: 50 gives 0.5, which the bar shows
            // again as progress 50.
            float intensity = value.get().intValue() * 1.0F / 100.0F;
            this.filterManager.applyFilter(0, selectIndex, true, 0.0F, intensity, -1.0F);
            this.filterManager.setIntensity(intensity);
            this.filterPanel.setIntensityProgress(intensity);
        }
    }


}
