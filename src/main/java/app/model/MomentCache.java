package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments that a list hands to the moment details pager, and where their paging stands; the
 * pager puts back what it loaded when it closes (MomentDetailViewPagerAct).
 */
public final class MomentCache {

    public static final List<Moment> moments = new ArrayList<>();
    public static RequestStatus cursor;

    private MomentCache() {
    }

    /** Hands the list to the pager before it opens. */
    public static void put(List<Moment> list, RequestStatus status) {
        moments.clear();
        moments.addAll(list);
        cursor = status;
    }
}
