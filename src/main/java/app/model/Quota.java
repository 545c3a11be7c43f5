package app.model;

/**
 * What is left of one limited action (likes, super likes, undos, see-likers): the uses left, the
 * limit and the uses counted against it, and the wait in seconds before it refills. The screens
 * show Math.min(remaining, limit - count) as the uses left.
 */
public final class Quota {
    public int remaining;
    public int limit;
    public int count;
    public long interval;
}
