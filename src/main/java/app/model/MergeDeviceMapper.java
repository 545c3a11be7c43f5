/*
 * Maps a sync result to the stream that reconciles the local device with the server's device list.
 * It captures the session, the device and the token list up front because the mapping step
 * receives only the SyncBundle, then forwards all four to SessionManager.mergeDevice.
 */
package app.model;

import java.util.List;

public final class MergeDeviceMapper
        implements dWL {

    private final SessionManager session;
    private final AppInfo device;
    private final List tokens;


    public MergeDeviceMapper(SessionManager session,
                             AppInfo device,
                             List tokens) {
        this.session = session;
        this.device = device;
        this.tokens = tokens;
    }


    @Override
    public final Object ˋᶥ(Object o) {
        return SessionManager.mergeDevice(session, device, tokens, (SyncBundle) o);
    }

}
