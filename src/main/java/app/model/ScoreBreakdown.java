package app.model;

/**
 * The credit score split by period: the score of this week and of this month, both 0 until the
 * servers tell them.
 */
public final class ScoreBreakdown {
    public final Summary summary = new Summary();

    public static final class Summary {
        public final ScoreDetail weekly = new ScoreDetail();
        public final ScoreDetail monthly = new ScoreDetail();
    }
}
