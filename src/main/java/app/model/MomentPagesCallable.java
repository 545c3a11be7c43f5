/*
 * Func0 returning ContentManager.fetchMomentPages for the PagingInfo captured at construction,
 * evaluated each time call() runs.
 */
package app.model;

import rx.functions.Func0;

final class MomentPagesCallable implements Func0 {

    private final PagingInfo pagingInfo;

    public MomentPagesCallable(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    @Override
    public final Object call() {
        return ContentManager.fetchMomentPages(this.pagingInfo);
    }
}
