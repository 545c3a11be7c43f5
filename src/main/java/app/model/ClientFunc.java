package app.model;

import rx.functions.Func1;

final class ClientFunc implements Func1 {
    private final LivePushController presenter;

    @Override
    public final Object call(Object o) {
        LivePushController presenter = this.presenter;
        LiveInfo room = (LiveInfo) o;
        UserSession userSession = PutongApp.userSession;
        // The bell selection at mapping time is sent with the new live's id when starting it.
        return userSession.startLive(room.id, presenter.view.isChatOpen());
    }

    public ClientFunc(LivePushController presenter) {
        this.presenter = presenter;
    }
}
