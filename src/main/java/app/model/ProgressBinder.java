package app.model;

import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

/**
 * Stores each picked birthday, then refills the sign-up info so it reflects the latest
 * pick.
 */
final class ProgressBinder implements Action1 {

    private final WelcomeAct$3 parent;
    private final SessionHolder2.SignUpInfo progress;
    private final ThirdPartyLogin2 info;

    @Override
    public final void call(Object o) {
        this.progress.birthday = (Double) o;
        this.parent.fillSignUpInfo(this.progress, this.info);
    }

    public ProgressBinder(WelcomeAct$3 parent, SessionHolder2.SignUpInfo progress, ThirdPartyLogin2 info) {
        this.parent = parent;
        this.progress = progress;
        this.info = info;
    }
}
