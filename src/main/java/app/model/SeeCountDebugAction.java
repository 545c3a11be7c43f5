package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Debug menu: sets the see count.
 */
public final class SeeCountDebugAction implements dWz {

    private final NewHomeFrag frag;

    public SeeCountDebugAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewHomeFrag.showSeeCountDialog(frag);
    }
}
