package app.model;

/**
 * On each tick of a playing room's poll, reloads the current room, so a change of its state
 * (suspended, ended) reaches the player.
 */
final class PollAction implements Action1 {
    /**
     * Holds no state, so one shared instance serves every room.
     */
    public static final PollAction INSTANCE = new PollAction();

    @Override
    public final void call(Object tick) {
        final DataSource owner = PutongApp.liveRepository.dataSource;
        if (owner.currentRoomId != null) {
            rx.Observable<SyncBundle> room = DataSource.load(new ApiCall(owner));
            room.subscribe(owner::take, error -> DataSource.reportError(owner, error));
        }
    }
}
