package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import rx.functions.Func0;

/**
 * Builds the credit score page for the menu, the same page CreditScoreAct shows: the v4 page
 * under the TtPoint4 test, the older one otherwise. from says where the user came from.
 */
public final class CreditScoreFragFactory implements Func0<Frag> {
    private final String from;

    public CreditScoreFragFactory(String from) {
        this.from = from;
    }

    @Override
    public final Frag call() {
        return AbTestFlags.isTtPoint4Any() ? CreditScoreNewFrag.newInstance(this.from) : CreditScoreNewOneFrag.newInstance(this.from);
    }
}
