package app.model;

/**
 * One credit score: the score, its change since the last reading (its sign picks the up, down or
 * flat arrow), the gap to the next step, and the percentile of users it is above.
 */
public final class ScoreInfo {
    public int score;
    public int change;
    public int gap;
    public int percentile;
}
