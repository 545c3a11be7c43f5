package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: opens the grid media picker.
 */
public final class HomeDebugInstaPickerAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugInstaPickerAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.openInstaPicker(frag);
    }
}
