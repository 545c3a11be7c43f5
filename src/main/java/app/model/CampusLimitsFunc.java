package app.model;

import rx.functions.Func0;

/**
 * Loads the user's limits (with the moment count) when the campus entry is bound.
 */
public final class CampusLimitsFunc implements Func0 {
    public static final CampusLimitsFunc hEj = new CampusLimitsFunc();

    @Override
    public final Object call() {
        return PutongApp.sessionHolder.limits;
    }
}
