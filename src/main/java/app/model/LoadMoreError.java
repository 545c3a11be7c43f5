package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentFallsRecommendFrag;

import rx.functions.Action1;

/**
 * The next page of recommended moments failed: a later bind near the end may ask again.
 */
public final class LoadMoreError implements Action1<Throwable> {

    private final MomentFallsRecommendFrag.MomentAdapter adapter;

    public LoadMoreError(MomentFallsRecommendFrag.MomentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void call(Throwable error) {
        adapter.loadingMore = false;
    }
}
