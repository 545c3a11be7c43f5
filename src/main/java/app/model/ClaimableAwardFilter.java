package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Stateless; passes milestone awards that can be claimed.
 */
public final class ClaimableAwardFilter implements Func1<MilestoneAward, Boolean> {
    public static final ClaimableAwardFilter INSTANCE = new ClaimableAwardFilter();

    @Override
    public final Boolean call(MilestoneAward award) {
        return CreditScoreNewOneFrag.isClaimable(award);
    }
}
