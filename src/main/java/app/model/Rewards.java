package app.model;

/**
 * The menu's rewards: whether the user has claimed all of them. The flag is kept in the app's
 * preferences like the menu's other reward and guide flags.
 */
public final class Rewards {

    public static final BooleanPreference claimedAll = new BooleanPreference("REWARDS_ALL_CLAIMED", false);

    private Rewards() {
    }

    public static boolean allClaimed() {
        return claimedAll.get();
    }
}
