package app.model;

/**
 * How many likes are left in the current period, and when it resets.
 */
public class RateLimit extends UserLimits.Counter {

    @Override
    RateLimit newEmpty() {
        return new RateLimit();
    }
}
