package app.model;

import rx.functions.Func1;

final class StartLiveFunc implements Func1 {
    private final LivePublishPresenter presenter;
    private final String title;

    @Override
    public final Object call(Object o) {
        LivePublishPresenter presenter = this.presenter;
        String title = this.title;
        // resumeBlocked is set before startLiveWithTitle runs and is never reset here; the live
        // cover is the current user's first photo.
        presenter.resumeBlocked = true;
        return presenter.model.startLiveWithTitle(title,
                PutongApp.userSession.eventBus.currentSession().mediaList.get(0).getImage());
    }

    public StartLiveFunc(LivePublishPresenter presenter, String title) {
        this.presenter = presenter;
        this.title = title;
    }
}
