package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWB;

/**
 * Tells the fragment that the latest moment changed; the argument must be a Moment.
 */
public final class DiscoveryCardCallback implements dWB {
    private final DiscoveryFrag frag;

    @Override
    public final void call(Object obj) {
        DiscoveryFrag.onLatestMomentChanged(this.frag, (Moment) obj);
    }

    public DiscoveryCardCallback(DiscoveryFrag frag) {
        this.frag = frag;
    }
}
