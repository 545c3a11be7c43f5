package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

/**
 * Stateless; delegates to isNotDone. The argument must be a TaskItem.
 */
public final class CreditScoreMapper3 implements Func1 {
    public static final CreditScoreMapper3 INSTANCE = new CreditScoreMapper3();

    @Override
    public final Object call(Object unused) {
        return CreditScoreNewFrag.isNotDone((TaskItem) unused);
    }
}
