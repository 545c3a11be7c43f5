package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

/**
 * Shared handler forwarding a task-list Throwable to ignoreTaskError. Other argument types fail the cast.
 */
public final class CreditScoreErrorCall implements Action1 {
    public static final CreditScoreErrorCall INSTANCE = new CreditScoreErrorCall();

    @Override
    public final void call(Object throwable) {
        CreditScoreNewFrag.ignoreTaskError((Throwable) throwable);
    }
}
