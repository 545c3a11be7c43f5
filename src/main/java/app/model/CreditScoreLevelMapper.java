/*
 * Func1 that maps each received Long through CreditScoreBaseFrag.computeNextTime together with the
 * level fixed at construction and returns that result downstream.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreLevelMapper implements Func1 {
    private final int level;

    public CreditScoreLevelMapper(int level) {
        super();
        this.level = level;
    }

    @Override
    public final Object call(Object value) {
        return CreditScoreBaseFrag.computeNextTime(this.level, ((Long)value));
    }
}
