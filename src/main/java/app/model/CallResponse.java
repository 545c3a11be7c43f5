package app.model;

import java.util.List;

/**
 * A call made ready to join: its session, the attempt's id, and the members' profiles.
 */
public final class CallResponse {
    public final CallSession session;
    public final String callId;
    public final List<UserProfile7> members;

    public CallResponse(CallSession session, String callId, List<UserProfile7> members) {
        this.session = session;
        this.callId = callId;
        this.members = members;
    }
}
