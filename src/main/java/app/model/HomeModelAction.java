/*
 * Action1 that casts its argument to ConversationState and passes it, with the captured fragment,
 * to NewHomeBaseFrag.onUndoSuccess.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeModelAction implements Action1 {

    private final NewHomeBaseFrag frag;

    @Override
    public final void call(final Object param) {
        NewHomeBaseFrag.onUndoSuccess(frag, (ConversationState) param);
    }

    public HomeModelAction(final NewHomeBaseFrag frag) {
        this.frag = frag;
    }
}
