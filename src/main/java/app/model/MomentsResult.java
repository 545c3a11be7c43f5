package app.model;

import java.util.List;

/**
 * One page of a user's moments and the paging state after it (paging.links.next is empty on the
 * last page).
 */
public final class MomentsResult {
    public final List<Moment> moments;
    public final PagingInfo paging;

    public MomentsResult(List<Moment> moments, PagingInfo paging) {
        this.moments = moments;
        this.paging = paging;
    }
}
