package app.model;

import rx.Observable;

/**
 * What the card stack remembers of the user's gifts and matches: the coin balance left after the
 * last gift, whether the low-balance tip waits to be shown, and the count of new matches.
 */
public final class SwipeStore {

    /** Below this many coins the low-balance tip shows. */
    private static final int LOW_BALANCE = 10;

    /** The tip on new matches shows once a run of the app. */
    public static boolean newMatchTipShown;

    public int balance = -1;
    public final BooleanPreference lowBalanceTipPending;
    public final IntPref newMatchCount;
    public final IntPref newGiftCount;
    /** The new matches and the new gifts that the card's gift badge adds up, the matches first. */
    public final Observable<Pair3<Integer, Integer>> newMatchCounts;

    public SwipeStore(String userId) {
        lowBalanceTipPending = new BooleanPreference("low_balance_tip_pending_" + userId, Boolean.TRUE);
        newMatchCount = new IntPref("new_match_counts_" + userId, 0);
        newGiftCount = new IntPref("new_gift_counts_" + userId, 0);
        newMatchCounts = Observable.combineLatest(newMatchCount.asObservable(), newGiftCount.asObservable(),
                (matches, gifts) -> Pair3.create(matches, gifts));
    }

    public final void setBalance(int balance) {
        this.balance = balance;
    }

    public final boolean shouldShowLowBalance(int balance) {
        return balance >= 0 && balance < LOW_BALANCE && lowBalanceTipPending.get();
    }
}
