package app.model;

/**
 * One award of a credit-score task. state.status 2 means it can be claimed; awarded is set once it
 * has been.
 */
public final class AwardItem {
    public State state = new State();
    public boolean awarded;

    public static final class State {
        public int status;
    }
}
