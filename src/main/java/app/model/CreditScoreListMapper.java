/*
 * Mapping function that casts its input to a List and returns whatever
 * CreditScoreNewFrag.applyTaskStatesFrom gives for the captured fragment and that list.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.List;

public final class CreditScoreListMapper implements Func1 {
    private final CreditScoreNewFrag fragment;

    public CreditScoreListMapper(CreditScoreNewFrag fragment2) {
        fragment = fragment2;
    }

    @Override
    public final Object call(Object list2) {
        return CreditScoreNewFrag.applyTaskStatesFrom(fragment, (List) list2);
    }
}
