package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Shows the tutorial once the fragment is created.
 */
public final class HomeStartTutorialAction implements Action1 {

    private final NewHomeBaseFrag frag;

    public HomeStartTutorialAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onCreateShowTutorial(frag, (Bundle) value);
    }
}
