/*
 * An Action1 that casts each input to SyncBundle and passes it, after the stored session manager
 * and list, to SessionManager.access$17400.
 */
package app.model;

import java.util.List;

final class ListRecordHandler implements Action1 {
    private final SessionManager sessionManager;
    private final List list;

    public ListRecordHandler(SessionManager sessionManager, List list) {
        this.sessionManager = sessionManager;
        this.list = list;
    }

    @Override
    public final void call(Object input) {
        SessionManager.access$17400(sessionManager, list, (SyncBundle) input);
    }

}
