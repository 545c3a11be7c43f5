/*
 * Callback bound to one NewDiscoveryFrag. It casts each value it receives to an android Pair and
 * passes it to the fragment's static updateBadge.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

import app.model.dWB;

public final class NewDiscoveryPairCallback implements dWB {
    private final NewDiscoveryFrag frag;

    @Override
    public final void call(Object obj) {
        NewDiscoveryFrag.updateBadge(this.frag, (Pair) obj);
    }

    public NewDiscoveryPairCallback(NewDiscoveryFrag frag) {
        this.frag = frag;
    }
}
