/*
 * Defers CreditScoreBaseFrag.rollScore until call() runs, supplying the progress view and score
 * detail stored at construction and returning whatever rollScore returns.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;

public final class CreditScoreCallable implements ResultCallable4
{
    private final CircleProgressView progressView;
    private final ScoreDetail scoreDetail;

    public CreditScoreCallable( CircleProgressView circleProgressView, ScoreDetail s )
    {
        super();
        progressView = circleProgressView;
        scoreDetail = s;
    }

    @Override
    public final Object call()
    {
        return CreditScoreBaseFrag.rollScore(progressView, scoreDetail);
    }
}
