/*
 * Stateless Func1 that casts each value to MilestoneAward and maps it through
 * CreditScoreCard.mapMilestone, so the shared INSTANCE can be reused.
 */
package app.model;

final class CreditScoreMapper4 implements Func1 {
    public static final CreditScoreMapper4 INSTANCE;

    @Override
    public final Object call(Object value) {
        return CreditScoreCard.mapMilestone((MilestoneAward)value);
    }

    static {
        INSTANCE = new CreditScoreMapper4();
    }

    public CreditScoreMapper4() {
        super();
    }
}
