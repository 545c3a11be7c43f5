/*
 * Maps the answer to a device registration to the device the server returned, keeping the session
 * and device so SessionManager.resolveDevice can publish the flag.
 */
package app.model;

final class ResolveDeviceMapper
        implements dWL {

    private final SessionManager session;
    private final AppInfo device;


    public ResolveDeviceMapper(SessionManager state,
                               AppInfo device) {
        this.session = state;
        this.device = device;
    }


    @Override
    public final Object ˋᶥ(Object o) {
        return SessionManager.resolveDevice(session, device, (SyncBundle) o);
    }

}
