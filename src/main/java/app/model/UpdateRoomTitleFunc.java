package app.model;

import rx.Observable;
import rx.functions.Func1;

final class UpdateRoomTitleFunc implements Func1 {
    private final LivePublishPresenter presenter;
    private final String title;

    @Override
    public final Object call(Object o) {
        LivePublishPresenter presenter = this.presenter;
        String title = this.title;
        Collection2 room = (Collection2) o;
        Observable result;
        // Only a changed title makes a request; the patch holds the new title and a new RoomCover with
        // the room's current cover media. Otherwise the room passes through unchanged.
        if (presenter.isTitleChanged(room)) {
            Collection2 patchRoom = Collection2.createDefault();
            patchRoom.title = title;
            RoomCover cover = RoomCover.createDefault();
            cover.media = room.cover.media;
            patchRoom.cover = cover;
            UserSession userSession = PutongApp.userSession;
            result = ApiService.updateRoom(room.id, patchRoom);
        } else {
            result = Observable.just(room);
        }

        return result;
    }

    public UpdateRoomTitleFunc(LivePublishPresenter presenter, String title) {
        this.presenter = presenter;
        this.title = title;
    }
}
