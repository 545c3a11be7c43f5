/*
 * Negative-button task of the interrupt dialog: bumps resumeCount and pushes (true, room) onto
 * stateSubject, so ResumeSelector finishes that room unless resumeBlocked is set.
 */
package app.model;

final class ResumeTask implements Runnable{
    private final LivePublishPresenter presenter;
    private final LiveRoom state;

    public ResumeTask(LivePublishPresenter presenter1, LiveRoom state1){
        presenter = presenter1;
        state= state1;
    }

    @Override
    public final void run() {
        LivePublishPresenter livePublishPresenter = presenter; LiveRoom u = state;
        livePublishPresenter.resumeCount++;
        livePublishPresenter.stateSubject.onNext(CollectionUtils.pairOf(true, u));
    }
}
