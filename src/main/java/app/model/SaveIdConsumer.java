/*
 * Consumer that stores the id of each device info it receives in the session's device id
 * preference through SessionManager.saveId.
 */
package app.model;

public final class SaveIdConsumer
        implements dWB {

    private final SessionManager session;


    public SaveIdConsumer(SessionManager session) {
        this.session = session;
    }


    @Override
    public final void call(Object o) {
        SessionManager.saveId(session, (AppInfo) o);
    }

}
