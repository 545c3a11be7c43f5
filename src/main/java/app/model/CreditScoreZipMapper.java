/*
 * Predicate-style function that casts each input to a TaskItem and returns
 * CreditScoreNewFrag.isOtherType for it. The two captured items go first and are passed in
 * constructor order, because the field named second holds the first constructor argument.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

public final class CreditScoreZipMapper implements Func1 {
    private final TaskItem second;
    private final TaskItem first;

    public CreditScoreZipMapper(TaskItem creditCenterTask, TaskItem creditCenterUnitNew2) {
        second = creditCenterTask;
        first = creditCenterUnitNew2;
    }

    @Override
    public final Object call(Object unused) {
        return CreditScoreNewFrag.isOtherType(second, first, (TaskItem) unused);
    }
}
