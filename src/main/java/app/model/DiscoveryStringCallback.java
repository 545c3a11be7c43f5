/*
 * Callback bound to one DiscoveryFrag. It casts each value it receives to a String and passes it
 * to the fragment's static bindSecretCrushEntry.
 */
package app.model;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWB;

public final class DiscoveryStringCallback implements dWB {
    private final DiscoveryFrag frag;

    @Override
    public final void call(Object obj) {
        DiscoveryFrag.bindSecretCrushEntry(this.frag, (String) obj);
    }

    public DiscoveryStringCallback(DiscoveryFrag frag) {
        this.frag = frag;
    }
}
