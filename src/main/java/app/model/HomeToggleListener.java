/*
 * SwipeStateListener that relays the boolean from onCardDismissed, together with the held
 * fragment, to HomeBaseFrag.toggleTopButtons each time a card is dismissed.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeToggleListener implements CardStackView.SwipeStateListener {
    private final HomeBaseFrag frag;

    public HomeToggleListener(final HomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onCardDismissed(final boolean b) {
        HomeBaseFrag.toggleTopButtons(this.frag, b);
    }
}
