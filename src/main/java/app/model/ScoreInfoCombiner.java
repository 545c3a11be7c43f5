package app.model;

import java.util.List;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Stateless; packs the latest user, tasks and score profile, dropping the refresh signal.
 */
public final class ScoreInfoCombiner implements rx.functions.Func4 {
    public static final ScoreInfoCombiner INSTANCE = new ScoreInfoCombiner();

    @Override
    public final Object call(Object user, Object tasks, Object profile, Object holder) {
        return CreditScoreNewOneFrag.pack((UserProfile7) user, (List) tasks, (UserProfile2) profile, (DefaultHolder) holder);
    }
}
