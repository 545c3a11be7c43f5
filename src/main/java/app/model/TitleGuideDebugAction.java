package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Debug menu: shows the title guide.
 */
public final class TitleGuideDebugAction implements dWz {

    private final NewHomeFrag frag;

    public TitleGuideDebugAction(NewHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewHomeFrag.showTitleGuide(frag);
    }
}
