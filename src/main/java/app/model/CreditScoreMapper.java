package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreTasksAct;

/**
 * Checks each TaskItem's done state using the flag fixed at construction.
 * Its instance() reads the credit score page's answer (CreditScoreFrag).
 */
public final
class CreditScoreMapper implements Func1 {
    private final boolean enabled;

    @Override
    public Object call(Object input) {
        return CreditScoreTasksAct.isTaskDone(this.enabled, (TaskItem)input);
    }

    public CreditScoreMapper(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reads the credit score page's answer into the page's CreditScore. */
    public static CreditScoreFunc1<SyncBundle, CreditScore> instance() {
        return CreditScoreMapper::toCreditScore;
    }

    /**
     * The score, its change and percentile, the gap to the next boundary (the milestone) and the
     * category scores (profile from the basic part, behaviour, praise from the charm part), the
     * user's level and the milestone awards as the ladder's boundaries.
     */
    static CreditScore toCreditScore(SyncBundle bundle) {
        final UserProfile2 detail = bundle.model.userScoreDetail;
        final CreditScore score = new CreditScore();
        score.user = new CreditUser();
        if (detail.level != null && detail.level.current != null) {
            score.user.level = detail.level.current;
        }
        score.scoreInfo = scoreInfo(detail.score);
        score.target = new ScoreBoundary();
        if (detail.milestone != null) {
            score.target.score = detail.milestone.milestone;
            score.scoreInfo.gap = Math.max(0, detail.milestone.milestone - score.scoreInfo.score);
        }
        final UserStats stats = detail.detailV3;
        score.categories.profile.scoreInfo = scoreInfo(stats == null ? null : stats.basic);
        score.categories.behaviour.scoreInfo = scoreInfo(stats == null ? null : stats.behavior);
        score.categories.praise.scoreInfo = scoreInfo(stats == null ? null : stats.charm);
        if (detail.awards != null) {
            for (MilestoneAward award : detail.awards) {
                final ScoreBoundary boundary = ScoreBoundary.create();
                boundary.score = award.milestone;
                boundary.reward.status = award.award == null ? 0 : award.award.status;
                score.boundaries.add(boundary);
            }
        }
        return score;
    }

    private static ScoreInfo scoreInfo(ScoreDetail detail) {
        final ScoreInfo info = new ScoreInfo();
        if (detail != null) {
            info.score = detail.score;
            info.change = detail.change;
            info.percentile = detail.percentile;
        }
        return info;
    }
}
