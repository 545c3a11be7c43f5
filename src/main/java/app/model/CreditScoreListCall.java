/*
 * Subscriber action that casts the emitted value to a List and hands it, together with the
 * captured fragment, to CreditScoreNewFrag.refreshTasksFrom; a value that is not a List fails the
 * cast.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import java.util.List;

public final class CreditScoreListCall implements Action1 {
    private final CreditScoreNewFrag fragment;

    public CreditScoreListCall(CreditScoreNewFrag fragment2) {
        fragment = fragment2;
    }

    @Override
    public final void call(Object list) {
        CreditScoreNewFrag.refreshTasksFrom(fragment, (List) list);
    }
}
