/*
 * Callback bound to one DiscoveryFrag. It casts each value it receives to an android Pair and
 * passes it to the fragment's static updateBadge.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

import app.model.dWB;

public final class DiscoveryPairCallback implements dWB {
    private final DiscoveryFrag frag;

    @Override
    public final void call(Object obj) {
        DiscoveryFrag.updateBadge(this.frag, (Pair) obj);
    }

    public DiscoveryPairCallback(DiscoveryFrag frag) {
        this.frag = frag;
    }
}
