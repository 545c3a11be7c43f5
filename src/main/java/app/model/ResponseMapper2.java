/*
 * Maps a sync result through ContactRequestHandler.syncWithCallback, carrying the handler and an
 * action captured at construction because the mapping step only receives the SyncBundle.
 */
package app.model;

final class ResponseMapper2
        implements dWL {

    private final ContactRequestHandler host;
    private final dWz action;


    public ResponseMapper2(ContactRequestHandler host,
                           dWz action) {
        this.host = host;
        this.action = action;
    }


    @Override
    public final Object ˋᶥ(Object o) {
        return ContactRequestHandler.syncWithCallback(host, action, (SyncBundle) o);
    }

}
