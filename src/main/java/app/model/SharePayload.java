package app.model;

import java.util.List;

/**
 * What an invite share carries: its kind (a ShareType name), who it points at, its link and the
 * channel it goes to first. ShareHelper takes it as its content.
 */
public final class SharePayload {
    public String type;
    public List<ShareTarget> targets;
    public String url;
    public ShareChannel channel;
}
