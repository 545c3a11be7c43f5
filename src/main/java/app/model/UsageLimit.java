package app.model;

/**
 * A quota: its limit, how much of it is used and how much remains.
 */
public class UsageLimit extends UserLimits.Counter {

    @Override
    UsageLimit newEmpty() {
        return new UsageLimit();
    }
}
