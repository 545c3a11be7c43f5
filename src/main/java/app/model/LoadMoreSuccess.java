package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentFallsRecommendFrag;

import java.util.Collection;
import java.util.List;

import rx.functions.Action1;

/**
 * The next page of recommended moments arrived: the moments not yet shown join the list; an empty
 * page ends the loading.
 */
public final class LoadMoreSuccess implements Action1<Object> {

    private final MomentFallsRecommendFrag.MomentAdapter adapter;

    public LoadMoreSuccess(MomentFallsRecommendFrag.MomentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Object result) {
        adapter.loadingMore = false;
        List<Moment> shown = MomentFallsRecommendFrag.getMoments(adapter.frag);
        Collection page = (Collection) ((Pair3) result).second;
        if (ListUtils.isEmpty(page)) {
            MomentFallsRecommendFrag.setHasMoments(adapter.frag, false);
        } else {
            for (Object moment : page) {
                if (!shown.contains(moment)) {
                    shown.add((Moment) moment);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
