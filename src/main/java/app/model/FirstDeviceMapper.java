/*
 * Maps a sync result to the first device in its device list; one shared instance is kept in
 * INSTANCE.
 */
package app.model;

final class FirstDeviceMapper implements dWL {

    public static final FirstDeviceMapper INSTANCE = new FirstDeviceMapper();


    public FirstDeviceMapper() {
    }


    @Override
    public final Object ˋᶥ(Object o) {
        return SessionManager.firstDevice((SyncBundle) o);
    }

}
