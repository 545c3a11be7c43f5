package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Matches the premium membership.
 */
public final class PremiumMembershipFilter implements dWL {

    public static final PremiumMembershipFilter INSTANCE = new PremiumMembershipFilter();

    @Override
    public final Object ˋᶥ(Object value) {
        return PicksFrag.isPremiumMembership((LetterInfo) value);
    }
}
