/*
 * Deferred call that, when invoked, returns whatever CreditScoreBaseFrag.requestPoints yields for
 * the level fixed at construction; nothing runs before call().
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreLevelCallable implements ResultCallable4 {
    private final int level;

    public CreditScoreLevelCallable(int level) {
        super();
        this.level = level;
    }

    @Override
    public final Object call() {
        return CreditScoreBaseFrag.requestPoints(this.level);
    }
}
