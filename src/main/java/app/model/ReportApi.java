package app.model;

/**
 * The reports of users and of live rooms, which go to the app's servers.
 */
public final class ReportApi {

    /** Reports the user or room of the id for the reason given. */
    public final dWe<Object> report(Object subject, Object reason) {
        String body = reason instanceof BaseMessage ? ((BaseMessage) reason).toJson() : new com.google.gson.Gson().toJson(String.valueOf(reason));
        return dWe.of(UserSession.send("POST", "reports?user=" + subject, body, SyncBundle.jsonCodec).map(answer -> (Object) answer));
    }
}
