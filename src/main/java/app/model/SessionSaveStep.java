/*
 * Rx mapping step: it stores each emitted LiveInfo as the session's status, then returns that same
 * LiveInfo.
 */
package app.model;

final class SessionSaveStep implements Func1 {

    private final LiveSession session;

    @Override
    public final Object call(Object value) {
        LiveInfo live = (LiveInfo) value;
        this.session.setStatus(live);
        return live;
    }

    public SessionSaveStep(LiveSession session) {
        this.session = session;
    }
}
