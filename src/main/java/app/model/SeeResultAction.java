/*
 * Action1 holding a SeeFrag and two flags fixed at construction. Each emitted value is cast to
 * ConversationState and passed with them, force before refresh, to SeeFrag.onLikeResult; other
 * types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeResultAction implements Action1 {
    private final SeeFrag frag;
    private final boolean force;
    private final boolean refresh;

    public SeeResultAction(SeeFrag frag, boolean force, boolean refresh) {
        this.frag = frag;
        this.force = force;
        this.refresh = refresh;
    }

    @Override
    public void call(Object state) {
        SeeFrag.onLikeResult(this.frag, this.force, this.refresh, (ConversationState)state);
    }
}
