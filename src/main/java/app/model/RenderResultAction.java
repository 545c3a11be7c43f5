/*
 * Renders a new LiveSquareState in LiveActivitiesAct: it stops the spinner, hides the loading view
 * and hands the state and its followed flag to the adapter before redrawing.
 */
package app.model;

import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;

public final class RenderResultAction implements Action1 {
    private final LiveActivitiesPresenter presenter;

    public RenderResultAction(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final void call(Object obj) {
        LiveSquareState liveSquareState = (LiveSquareState) obj;
        LiveActivitiesAct liveActivitiesAct = this.presenter.activity;
        liveActivitiesAct.refreshLayout.setRefreshing(false);
        liveActivitiesAct.loadingView.setVisibility(4);
        boolean isEmpty = liveSquareState.items.isEmpty();
        // An empty list shows the error view in place of the list.
        ViewUtils.setVisible(liveActivitiesAct.errorView, isEmpty);
        ViewUtils.setVisible(liveActivitiesAct.recyclerView, !isEmpty);
        // The activity is made the adapter's select listener on every render, so card selections
        // reach it.
        liveActivitiesAct.adapter.selectListener = liveActivitiesAct;
        LiveFollowAdapter liveFollowAdapter = liveActivitiesAct.adapter;
        liveFollowAdapter.state = liveSquareState;
        liveFollowAdapter.followed = liveSquareState.isFollowed();
        liveActivitiesAct.adapter.notifyDataSetChanged();
    }
}
