/*
 * Maps a preset index to a FilterNode. An index outside the list, or a preset whose referenced
 * lookup and manifest files are all missing, yields a NoOpFilter. Otherwise, a filter group is
 * built from the preset's process units using SdkContext.sContext.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMFilter;
import com.dorviria.mcamera.filtermanager.MMPresetFilter;

import java.io.File;
import java.util.List;

public final class FilterFactory {
    public static FilterNode createFilter(int filterNo,
                                          List<MMPresetFilter> settings) {
        if (filterNo >= settings.size() || filterNo < 0) {
            return new NoOpFilter();
        }

        MMPresetFilter filterInSettings = settings.get(filterNo);
        MMPresetFilter target = filterInSettings;
        if (target != null && (target.lookupPath != null || target.manifestPath != null)) {
            File lookupFile = target.lookupPath != null ? new File(target.lookupPath) : null;
            File manifestFile = target.manifestPath != null ? new File(target.manifestPath) : null;
            // The preset is rejected only if no referenced file exists. A missing lookup file with
            // an existing manifest file still builds the filter.
            if ((lookupFile == null || !lookupFile.exists())
                    && (manifestFile == null || !manifestFile.exists())) {
                return new NoOpFilter();
            }
        }

        return new WrappedFilterGroup(MMFilter.getFilterGroupByUnits(filterInSettings.getProcessUnits(), SdkContext.sContext));
    }
}
