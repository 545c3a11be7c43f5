package app.model;

/**
 * One step of the credit-score ladder: the score it stands at and the reward for reaching it.
 */
public final class ScoreBoundary {

    /**
     * A step's reward: its status (2 means it can be claimed).
     */
    public static final class Reward {
        public int status;
    }

    public int score;
    public Reward reward = new Reward();

    /** A step at score 0 with an empty reward. */
    public static ScoreBoundary create() {
        return new ScoreBoundary();
    }
}
