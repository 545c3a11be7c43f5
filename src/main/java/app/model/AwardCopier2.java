/*
 * Function object that maps a MilestoneAward to its own copy(). UserProfile2.copy passes INSTANCE
 * to mapList to build a new awards list.
 */
package app.model;

final class AwardCopier2 implements Func1<MilestoneAward, MilestoneAward> {
    public static final AwardCopier2 INSTANCE = new AwardCopier2();

    public AwardCopier2() {
    }

    @Override
    public MilestoneAward call(MilestoneAward t) {
        return t.copy();
    }
}
