package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Takes a further page of the followed-live list: it is kept as the presenter's last page and its
 * entries are added after those shown, as a fresh state. A failure is logged.
 */
public final class LiveActivitiesNextPageSubscriber extends Subscriber<Object> {
    private final LiveActivitiesPresenter presenter;

    public LiveActivitiesNextPageSubscriber(LiveActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object value) {
        FollowPage page = (FollowPage) value;
        presenter.loading = false;
        presenter.lastPage = page;
        LiveSquareState shown = presenter.stateSubject.getValue();
        List items = new ArrayList();
        List users = new ArrayList();
        List anchors = new ArrayList();
        PageInfo2 location = presenter.location;
        if (shown != null) {
            items.addAll(shown.items);
            users.addAll(shown.liveStates.values());
            anchors.addAll(shown.anchorInfos.values());
            location = shown.location;
        }
        if (page.data != null) {
            if (page.data.liveActivities != null) {
                items.addAll(page.data.liveActivities);
            }
            if (page.data.lives != null) {
                users.addAll(page.data.lives);
            }
            if (page.data.rooms != null) {
                anchors.addAll(page.data.rooms);
            }
        }
        presenter.stateSubject.onNext(new LiveSquareState(items, users, anchors, location));
    }

    @Override
    public final void onError(Throwable e) {
        presenter.loading = false;
        ErrorLogger2.logError(e);
    }

    @Override
    public final void onCompleted() {
    }
}
