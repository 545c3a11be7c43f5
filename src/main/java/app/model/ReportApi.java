package app.model;

/**
 * The reports of users and of live rooms, which go to the app's servers.
 */
public final class ReportApi {

    /** Reports the user or room of the id for the reason given. */
    public final dWe<Object> report(Object subject, Object reason) {
        return UserSession.noServer("report");
    }
}
