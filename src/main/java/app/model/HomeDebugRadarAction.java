package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: shows the radar.
 */
public final class HomeDebugRadarAction implements Callback {

    private final NewHomeBaseFrag frag;

    public HomeDebugRadarAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.showDebugRadar(frag);
    }
}
