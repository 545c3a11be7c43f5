package app.model;

import com.p1.mobile.putong.app.PutongAct;

/**
 * The user's request, from the settings screen, for a copy of the data the service keeps on
 * them. start sends it and hands on whether the server took it; the screen tag says where it was
 * asked. The server takes one such request a month.
 */
public final class DataRequest {
    private final PutongAct act;
    private final String screenTag;

    public DataRequest(PutongAct act, String screenTag) {
        this.act = act;
        this.screenTag = screenTag;
    }

    public final dWe<Boolean> start(Object extras) {
        return dWe.of(SessionHolder2.sendText("POST", "me/data-request?from=" + SessionHolder2.query(this.screenTag), null)
                .map(Boolean::valueOf));
    }
}
