package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import java.util.List;

/**
 * Asks for location when no location came in time.
 */
public final class LocationSettingsAction implements Action1 {
    private final MainBaseAct act;

    public LocationSettingsAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.showLocationPrompt(act, (List) value);
    }
}
