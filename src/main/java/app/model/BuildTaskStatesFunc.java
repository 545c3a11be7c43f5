package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

/**
 * Maps a packed (user, tasks, profile) triple into task states.
 */
public final class BuildTaskStatesFunc implements Func1 {
    private final CreditScoreNewOneFrag frag;

    public BuildTaskStatesFunc(CreditScoreNewOneFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call(Object argument) {
        return CreditScoreNewOneFrag.buildTaskStates(frag, (Triple) argument);
    }
}
