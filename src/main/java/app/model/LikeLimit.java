package app.model;

import java.io.Serializable;

/**
 * The account's like limit as the server last sent it: likes left, and the wait after they run
 * out (resetSeconds, also read as interval) from the time the limit was received (updatedAt), in
 * milliseconds. Whoever fills it sets both names of the pair.
 */
public final class LikeLimit implements Serializable {
    public int remaining;
    public long resetSeconds;
    public long interval;
    public long updatedAt;
}
