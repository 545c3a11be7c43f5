package app.model;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The main thread's scheduler (rx-android's AndroidSchedulers) under the credit score page's name.
 */
public final class CreditScoreMainSchedulerFactory {

    private CreditScoreMainSchedulerFactory() {
    }

    public static CreditScoreScheduler ʼᵁ() {
        return new CreditScoreScheduler(AndroidSchedulers.mainThread());
    }
}
