/*
 * Callback that casts each received value to ConversationState and calls
 * PlacesListInPoiAct.showMatchPage with it, the bound activity and the boolean fixed at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesListInPoiAct;

public final class PoiFlagConsumer implements Action1 {
    private final PlacesListInPoiAct activity;
    private final boolean enabled;

    @Override
    public final void call(Object object) {
        PlacesListInPoiAct.showMatchPage(activity, enabled, (ConversationState) object);
    }

    public PoiFlagConsumer(PlacesListInPoiAct activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }
}
