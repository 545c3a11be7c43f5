/*
 * Receives loaded pages for LiveActivitiesPresenter and publishes them through its stateSubject.
 * The first page is published as built; later pages are merged into the state already held, and
 * that same object is published again. The presenter's loading flag is cleared after each page and
 * on error, but not on completion.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import rx.Observer;
import rx.subjects.BehaviorSubject;

public final class ListObserver implements Observer {
    final LiveActivitiesPresenter presenter;

    public ListObserver(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final void onNext(Object obj) {
        SyncBundle syncBundle = (SyncBundle) obj;
        LiveSquareState liveSquareState = new LiveSquareState((List) syncBundle.data.items, (List) syncBundle.data.users, (List) syncBundle.data.messages, syncBundle.pagination);
        Object state = this.presenter.stateSubject.getValue();
        LiveSquareState liveSquareState2 = (LiveSquareState) (state);
        // No state is held yet, so the new one is published as built.
        if (liveSquareState2 == null) {
            this.presenter.stateSubject.onNext(liveSquareState);
        } else {
            BehaviorSubject subject = this.presenter.stateSubject;
            // followed is recomputed from the new page alone, not from the merged list.
            liveSquareState2.followed = LiveListUtils.hasEnoughEntries(liveSquareState);
            Collection items = liveSquareState2.items;
            List newItems = liveSquareState.items;
            IdSelector selector = IdSelector.INSTANCE;
            // only items whose id is not yet shown are appended
            ArrayList knownIds = CollectionUtils.map(items, selector);
            items.addAll(CollectionUtils.filter((Collection) newItems, (Func1) new ExcludeIdsFilter(knownIds, selector)));
            // Entries from the new page replace older ones under the same key, so room states and
            // anchor infos stay current; location moves to the newest pagination.
            liveSquareState2.liveStates.putAll(liveSquareState.liveStates);
            liveSquareState2.anchorInfos.putAll(liveSquareState.anchorInfos);
            liveSquareState2.location = liveSquareState.location;
            // Sorting and filtering run again because appended items and updated room states can
            // change both order and visibility.
            Collections.sort(liveSquareState2.items, liveSquareState2.comparator);
            liveSquareState2.filterVisibleItems();
            subject.onNext(liveSquareState2);
        }
        this.presenter.loading = false;
    }

    public final void onError(Throwable th) {
        this.presenter.loading = false;
    }

    public final void onCompleted() {
    }
}
