package app.model;

/**
 * What the card stack remembers of the user's gifts and matches: the coin balance left after the
 * last gift, whether the low-balance tip waits to be shown, and the count of new matches.
 */
public final class SwipeStore {

    /** Below this many coins the low-balance tip shows. */
    private static final int LOW_BALANCE = 10;

    public int balance = -1;
    public final BooleanPreference lowBalanceTipPending;
    public final IntPref newMatchCounts;

    public SwipeStore(String userId) {
        lowBalanceTipPending = new BooleanPreference("low_balance_tip_pending_" + userId, Boolean.TRUE);
        newMatchCounts = new IntPref("new_match_counts_" + userId, 0);
    }

    public final void setBalance(int balance) {
        this.balance = balance;
    }

    public final boolean shouldShowLowBalance(int balance) {
        return balance >= 0 && balance < LOW_BALANCE && (Boolean) lowBalanceTipPending.get();
    }
}
