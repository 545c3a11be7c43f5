/*
 * Action1 that casts each value to UserProfile7 and passes it, with the captured SayHiFrag, to
 * SayHiFrag.handleUser.
 */
package app.model;

import com.p1.mobile.putong.ui.home.sayhi.SayHiFrag;

public final class SayHiUserCallback implements Action1 {
    private final SayHiFrag frag;

    public SayHiUserCallback(final SayHiFrag
                             frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object o) {
        SayHiFrag.handleUser(this.frag, (UserProfile7) o);
    }
}
