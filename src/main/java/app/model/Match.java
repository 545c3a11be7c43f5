package app.model;

import java.io.Serializable;

/**
 * One match of the current user with another user: its id, its state, whether the user has seen
 * it or hidden it, and when it was made and last written in. Times are milliseconds.
 */
public final class Match implements Serializable {
    public String id;
    public MatchState state;
    public boolean seen;
    public boolean hidden;
    public double createdTime;
    public double lastMessageTime;
}
