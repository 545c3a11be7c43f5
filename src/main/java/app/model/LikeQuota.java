package app.model;

import java.io.Serializable;

/**
 * What is left of the account's likes: how many remain, and the wait after they run out (in
 * seconds, from the time in milliseconds when that wait began). The screens read the wait under
 * two pairs of names, resetSeconds/lastResetTime and cooldownSeconds/startTime, which hold the
 * same values.
 */
public final class LikeQuota implements Serializable {
    public int remaining;
    /** How many the period allows, and how many of them were used. */
    public int limit;
    public int count;
    /** The age range the likes are counted in, with its limit, where the server sent one. */
    public AgeRange range;
    public long resetSeconds;
    public long lastResetTime;
    public long cooldownSeconds;
    public long startTime;
}
