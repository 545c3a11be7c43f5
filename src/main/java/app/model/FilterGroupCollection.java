/*
 * Extends FilterGroup and fans face-tracking results and face parameters out to each member filter
 * that implements the matching interface. Members that do not implement that interface are
 * skipped.
 */
package app.model;

import com.talvetra.doki.media.entity.FaceParameter;

import java.util.Collection;
import java.util.List;

/**
 * 特效参数接口的包装类
 */
public final class FilterGroupCollection extends FilterGroup implements MMCVAware, FaceParamsCallback {
    public FilterGroupCollection(List<FilterNode> filters) {
        super(filters);
    }

    @Override
    public final void setMMCVInfo(FaceTrackResult info) {
        List<FilterNode> filters = getFilters();
        // A null filter list makes both calls do nothing.
        if (filters != null) {
            for (FilterNode filter : filters) {
                if (filter instanceof MMCVAware) {
                    ((MMCVAware) filter).setMMCVInfo(info);
                }
            }
        }
    }

    @Override
    public final void applyFaceParams(Collection<FaceParameter> params) {
        List<FilterNode> filters = getFilters();
        if (filters != null) {
            for (FilterNode filter : filters) {
                if (filter instanceof FaceParamsCallback) {
                    ((FaceParamsCallback) filter).applyFaceParams(params);
                }
            }
        }
    }
}
