package app.model;

/** One channel of a workspace: its id and the cursor of its next feed page (null on the last). */
public final class Channel {
    public String id;
    public String nextPage;
}
