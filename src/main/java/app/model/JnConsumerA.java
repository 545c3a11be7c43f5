package app.model;

/**
 * Consumer that casts each received value to LiveRoom and applies it through
 * DataSource.applyLiveRoom.
 */
final class JnConsumerA implements dWB {
    private final DataSource owner;

    public JnConsumerA(DataSource owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        DataSource.applyLiveRoom(owner, (LiveRoom) o);
    }
}
