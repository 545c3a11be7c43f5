package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

import java.util.List;

/**
 * Finds the premium membership among all memberships.
 */
public final class PremiumMembershipFinder implements Func1 {

    public static final PremiumMembershipFinder INSTANCE = new PremiumMembershipFinder();

    @Override
    public final Object call(Object value) {
        return PicksFrag.findPremiumMembership((List) value);
    }
}
