/*
 * Click listener bound to one DiscoveryFrag. It forwards each click and its view to the fragment's
 * static onSecretCrushClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;

public final class DiscoveryRefreshClickListener implements View.OnClickListener {
    private final DiscoveryFrag frag;

    public DiscoveryRefreshClickListener(DiscoveryFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryFrag.onSecretCrushClick(this.frag, view);
    }
}
