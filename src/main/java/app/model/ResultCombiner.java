/*
 * Stateless Func2 that casts its first argument to UserProfile7 and its second to AccountInfo, and
 * returns the result of VerificationCenterFrag.fetchStatus for that pair.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class ResultCombiner implements Func2 {

    public static final ResultCombiner INSTANCE = new ResultCombiner();

    @Override
    public final Object call(final Object first, final Object second) {
        return VerificationCenterFrag.fetchStatus((UserProfile7) first, (AccountInfo) second);
    }
}
