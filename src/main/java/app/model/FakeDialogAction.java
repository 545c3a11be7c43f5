/*
 * Rx callback that takes a String per emission and passes it, with the captured fragment, to
 * showFakeDialog. Non-String values fail the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class FakeDialogAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public FakeDialogAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.showFakeDialog(this.fragment, (String) obj);
    }
}
