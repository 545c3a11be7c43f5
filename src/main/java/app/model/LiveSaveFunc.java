/*
 * Rx mapping step: it records each emitted LiveInfo as the session's status and passes the same
 * object on unchanged.
 */
package app.model;

final class LiveSaveFunc implements Func1 {

    private final LiveSession session;

    @Override
    public final Object call(Object value) {
        LiveInfo live = (LiveInfo) value;
        this.session.setStatus(live);
        return live;
    }

    public LiveSaveFunc(LiveSession session) {
        this.session = session;
    }
}
