package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import rx.functions.Func0;

/**
 * Makes the dividers of the debug contacts dialog.
 */
public final class HomeDividerFactory implements Func0 {

    private final NewHomeBaseFrag frag;

    public HomeDividerFactory(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object call() {
        return NewHomeBaseFrag.createDebugDivider(frag);
    }
}
