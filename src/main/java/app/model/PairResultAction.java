/*
 * Two-argument callback that forwards its captured session, two maps, message and bundle to
 * UserSession.access$22700, followed by the two incoming arguments.
 */
package app.model;

import java.util.HashMap;

final class PairResultAction implements AnimationAction {
    private final UserSession owner;
    private final HashMap firstMap;
    private final HashMap secondMap;
    private final ChatMessage chatMessage;
    private final SyncBundle responseData;

    public PairResultAction(UserSession userSession, HashMap hashMap, HashMap hashMap2, ChatMessage chatMessage, SyncBundle syncBundle) {
        this.owner = userSession;
        this.firstMap = hashMap;
        this.secondMap = hashMap2;
        this.chatMessage = chatMessage;
        this.responseData = syncBundle;
    }

    /**
     * Both arguments are cast to ChatMessage, so a value of any other type throws
     * ClassCastException before the delegate runs.
     */
    @Override
    public final void call(Object chatMessage, Object chatMessage1) {
        UserSession.access$22700(this.owner, this.firstMap, this.secondMap, this.chatMessage, this.responseData, (ChatMessage) chatMessage, (ChatMessage) chatMessage1);
    }
}
