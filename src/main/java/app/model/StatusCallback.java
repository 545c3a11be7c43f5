/*
 * Calls init on the session each time the room status is Living and ignores every other state.
 */
package app.model;

final class StatusCallback implements Action1 {
    private final LiveChatSession session;

    public StatusCallback(LiveChatSession session) {
        this.session = session;
    }

    @Override
    public final void call(Object obj) {
        switch ((LiveState) obj) {
            case Living:
                session.init();
                break;
        }
    }
}
