/*
 * A predicate that tells whether a preset filter's id equals the stored id. TextUtils.equals
 * counts two nulls as equal.
 */
package app.model;

import android.text.TextUtils;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

public final class FilterIdMatcher implements Func1 {
    private final String filterId;

    public FilterIdMatcher(String filterId) {
        this.filterId = filterId;
    }

    public final Object call(Object filter) {
        return TextUtils.equals(filterId, ((MMPresetFilter) filter).mFilterId);
    }
}
