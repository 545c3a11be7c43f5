/*
 * On each event, refreshes the room through the presenter only while an error is shown, and
 * otherwise does nothing.
 */
package app.model;

public final class LiveResumeHandler implements Action1 {
    
    private final RoomPlayPresenter presenter;
    
    public LiveResumeHandler(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(Object arg0) {
        if (presenter.errorShown) {
            presenter.refreshRoom();
        }
    }
}
