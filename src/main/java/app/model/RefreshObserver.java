package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;
import rx.Observer;

/**
 * Publishes a refreshed state. On failure it shows the error view and stops the spinner.
 */
public final class RefreshObserver implements Observer {

    final LiveActivitiesPresenter presenter;

    public RefreshObserver(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @Override
    public final void onNext(Object obj) {
        LiveSquareState liveSquareState = (LiveSquareState) obj;
        this.presenter.stateSubject.onNext(liveSquareState);
        this.presenter.loading = false;
        LiveActivitiesAct.trackPageView();
    }

    public final void onError(Throwable th) {
        LiveActivitiesAct liveActivitiesAct = this.presenter.activity;
        // After an error the error view is shown, and both the list and the loading view stay
        // hidden.
        liveActivitiesAct.loadingView.setVisibility(View.INVISIBLE);
        liveActivitiesAct.recyclerView.setVisibility(View.INVISIBLE);
        liveActivitiesAct.errorView.setVisibility(View.VISIBLE);
        liveActivitiesAct.refreshLayout.setRefreshing(false);
        this.presenter.loading = false;
    }

    public final void onCompleted() {
    }
}
