package app.model;

/**
 * The user's boost as the app state holds it: whether it runs and when it ends.
 */
public final class BoostState {
    public boolean active;
    public long endTime;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BoostState)) {
            return false;
        }
        BoostState other = (BoostState) o;
        return active == other.active && endTime == other.endTime;
    }

    @Override
    public int hashCode() {
        return (active ? 1 : 0) * 31 + (int) (endTime ^ (endTime >>> 32));
    }
}
