/*
 * Callback bound to one NewDiscoveryFrag. It casts each value it receives to a Moment and passes
 * it to the fragment's static onLatestMomentChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWB;

public final class NewDiscoveryCardCallback implements dWB {
    private final NewDiscoveryFrag frag;

    @Override
    public final void call(Object obj) {
        NewDiscoveryFrag.onLatestMomentChanged(this.frag, (Moment) obj);
    }

    public NewDiscoveryCardCallback(NewDiscoveryFrag frag) {
        this.frag = frag;
    }
}
