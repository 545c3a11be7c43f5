/*
 * Click listener bound to one NewDiscoveryFrag. It forwards each click and its view to the
 * fragment's static onSecretClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;

public final class NewDiscoveryRefreshClickListener implements View.OnClickListener {
    private final NewDiscoveryFrag frag;

    public NewDiscoveryRefreshClickListener(NewDiscoveryFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        NewDiscoveryFrag.onSecretClicked(this.frag, view);
    }
}
