package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the fake-window dialog with each message.
 */
public final class HomeFakeWindowAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeFakeWindowAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showFakeWindowDialog(frag, (String) value);
    }
}
