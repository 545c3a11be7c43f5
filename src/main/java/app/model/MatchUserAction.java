/*
 * Shared stateless callback that passes each emitted String to the static matchUser.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class MatchUserAction implements Action1 {
    public static final MatchUserAction INSTANCE = new MatchUserAction();

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.matchUser((String) obj);
    }
}
