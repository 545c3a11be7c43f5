/*
 * Action that passes each activity record it receives, together with its ProviderHolder, to
 * ProviderHolder.onActivity.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ResultCallback7 implements Action1<Act.ActivityRecord> {
    @Override
    public final void call(Act.ActivityRecord values) {
        ProviderHolder.onActivity(this.mediaCache, values);
    }

    public ResultCallback7(ProviderHolder mediaCache) {
        this.mediaCache = mediaCache;
    }

    private final ProviderHolder mediaCache;
}
