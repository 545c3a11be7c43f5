package app.model;

import rx.functions.Func1;

final class ClientFunc implements Func1 {
    private final LivePushController presenter;

    @Override
    public final Object call(Object o) {
        LivePushController presenter = this.presenter;
        Collection2 room = (Collection2) o;
        UserSession userSession = PutongApp.userSession;
        // The bell selection at mapping time is sent with the room id when creating the client.
        return ApiService.createLiveClient(room.id, presenter.view.isBellSelected());
    }

    public ClientFunc(LivePushController presenter) {
        this.presenter = presenter;
    }
}
