package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The page after paging. Built from paging alone it is the GET request of paging.next (what a
 * ResultLoader sends); built with the content manager it loads that page itself and hands on the
 * new paging and the page's activities, as the activity lists' callApi expects.
 */
public final class NextPageRequest implements ResultCallable4 {
    private final ContentManager manager;
    private final PagingInfo paging;

    public NextPageRequest(PagingInfo paging) {
        this(null, paging);
    }

    public NextPageRequest(ContentManager manager, PagingInfo paging) {
        this.manager = manager;
        this.paging = paging;
    }

    @Override
    public final Object call() {
        if (this.manager == null) {
            return ContentManager.buildGetRequest(this.paging.next);
        }
        SyncBundle bundle = new ResultLoader(new NextPageRequest(this.paging), ContentManager.AUTH_FLAG).toBlocking().first();
        PagingInfo next = bundle.pagination != null ? bundle.pagination.links : null;
        List<Activity2> activities = bundle.data != null && bundle.data.activities != null
                ? bundle.data.activities : new ArrayList<Activity2>();
        return new Pair3<PagingInfo, List<Activity2>>(next, activities);
    }
}
