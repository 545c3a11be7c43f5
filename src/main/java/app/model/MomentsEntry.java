package app.model;

/**
 * The moments entry that the server offers on the conversation list (Growth.momentsEntry): the
 * icon the entry shows.
 */
public final class MomentsEntry {
    public String iconUrl;
}
