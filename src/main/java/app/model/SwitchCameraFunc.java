package app.model;

final class SwitchCameraFunc implements Mapper {
    private final LivePublishPresenter presenter;

    public SwitchCameraFunc(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object map(Object o) {
        // Maps each Room through LivePublishPresenter.ensureLiveEvent with this presenter.
        return LivePublishPresenter.ensureLiveEvent(presenter, (Room) o);
    }
}
