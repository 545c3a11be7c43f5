package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: opens the media picker.
 */
public final class HomeDebugMediaPickerAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugMediaPickerAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.openDebugMediaPicker(frag);
    }
}
