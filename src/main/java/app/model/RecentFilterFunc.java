/*
 * Given a freshly loaded MergeableRoomState, checks whether it brings new users compared with the
 * state held in the presenter's pageSubject. With no current state or no new users, it returns an
 * Observable of Unit.INSTANCE at once. Otherwise it updates the current state's status,
 * republishes it, and returns an Observable that runs SuggestedMergeAction after a 3000 ms timer.
 */
package app.model;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

final class RecentFilterFunc implements Func1 {
    private final SuggestedPresenter presenter;
    private final List users;

    public RecentFilterFunc(SuggestedPresenter suggestedPresenter, List list) {
        this.presenter = suggestedPresenter;
        this.users = list;
    }

    @Override
    public final Object call(Object obj) {
        Observable observable;
        SuggestedPresenter suggestedPresenter = this.presenter;
        List list = this.users;
        MergeableRoomState newState = (MergeableRoomState) obj;
        // The subject's latest value is unwrapped. Only if present is it read as a Pair3, whose
        // first element is the current state.
        Object latest = rx.internal.operators.NotificationLite.next(suggestedPresenter.pageSubject.getValue());
        Pair3 statePair = (Pair3) (ChatStateHolder.isPresent(latest) ? ChatStateHolder.getValue(latest) : null);
        MergeableRoomState current = statePair != null ? (MergeableRoomState) statePair.first : null;
        if (current != null) {
            // countNewItems compares the current and new user lists; zero means there is nothing
            // to merge.
            int count = LiveListUtils.countNewItems(current.users, newState.users);
            if (count == 0) {
                observable = Observable.just(Unit.INSTANCE);
            } else {
                // The captured users list and the count update the current state before it is
                // republished.
                current.syncStatus(list, count);
                Object latestValue = rx.internal.operators.NotificationLite.next(suggestedPresenter.pageSubject.getValue());
                // The second element is read afresh from the subject, so the new StatePair keeps
                // whatever value currently sits beside the updated current state.
                suggestedPresenter.pageSubject.onNext(new StatePair(current, ((Pair3) (ChatStateHolder.isPresent(latestValue) ? ChatStateHolder.getValue(latestValue) : null)).second));
                // Merge the new state into the current one after a delay
                observable = Observable.unsafeCreate(new OnSubscribeMap(Observable.timer(3000, TimeUnit.MILLISECONDS), new SuggestedMergeAction(suggestedPresenter, current, newState)));
            }
        } else {
            observable = Observable.just(Unit.INSTANCE);
        }
        return observable;
    }
}
