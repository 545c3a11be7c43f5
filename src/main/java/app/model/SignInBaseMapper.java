package app.model;

import com.p1.mobile.putong.ui.account.SignInBaseAct;
import rx.functions.Func1;

/**
 * Event mapper that delegates to {@link SignInBaseAct#isPendingVerify}.
 */
public final class SignInBaseMapper implements Func1 {
    /** The sign-in activity. */
    private final SignInBaseAct activity;

    @Override
    public final Object call(Object obj) {
        // The mapped value is whatever isPendingVerify returns for this event. The input must be
        // an EventType2 or null.
        return SignInBaseAct.isPendingVerify(this.activity, (EventType2) obj);
    }

    /**
     * Creates a new sign-in event mapper.
     *
     * @param act the sign-in activity
     */
    public SignInBaseMapper(SignInBaseAct act) {
        this.activity = act;
    }
}
