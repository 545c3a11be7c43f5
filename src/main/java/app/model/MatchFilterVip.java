package app.model;

import rx.Observable;

/**
 * The advanced discovery membership that unlocks the match filters of the settings page: whether
 * it has run out, its expiry as it changes, and the filter changes the page follows.
 */
public final class MatchFilterVip {

    private MatchFilterVip() {
    }

    /**
     * The filter's regions when the "any" option, the first of the region picker, is chosen: one
     * entry standing for every region, stored in place of a list of them all.
     */
    public static final java.util.List<Object> ALL_REGIONS = java.util.Collections.<Object>singletonList("all");

    public static boolean isExpired() {
        return MembershipRepository.isMembershipExpired(PerkType.advancedDiscoveryMembership);
    }

    /** A membership not known to be valid is loaded anew before the page shows it. */
    public static boolean shouldRefresh() {
        return isExpired();
    }

    /** Whether the membership has run out, each time its data is loaded. */
    public static Observable<Boolean> expiryChanges() {
        return PutongApp.services.vipRepo.changes.map(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object changed) {
                return isExpired();
            }
        });
    }

    /** A signal each time the saved match filter changes. */
    public static Observable<Signal> filterChanges() {
        return PutongApp.services.matchFilters.changes.map(new Func1<MatchFilter, Signal>() {
            @Override
            public Signal call(MatchFilter filter) {
                return Signal.INSTANCE;
            }
        });
    }
}
