/*
 * flatMap selector for stateSubject: a pair flagged true ends its room through
 * DataSource.finishLive unless resumeBlocked is set; otherwise the room is re-emitted.
 */
package app.model;

import rx.Observable;

final class ResumeSelector implements Func1 {
    private final LivePublishPresenter presenter;

    public ResumeSelector(LivePublishPresenter presenter1){
        presenter = presenter1;
    }

    @Override
    public final Object call(Object obj) {
        Pair3 pair = (Pair3) obj; final LivePublishPresenter livePublishPresenter = presenter;
        Observable obs;
        // Example: (true, room 7) with resumeBlocked false finishes room 7; (false, room 7) just
        // emits room 7.
        if ((Boolean) pair.first && !livePublishPresenter.resumeBlocked) {
            obs = DataSource.finishLive(((LiveRoom) pair.second).id, true);
        } else {
            obs = Observable.just(pair.second);
        }
        return obs;
    }
}
