package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the result of a data request.
 */
public final class DataRequestDoneAction implements Action1 {
    private final SettingsFrag frag;

    public DataRequestDoneAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onDataRequestDone(frag, (Boolean) argument);
    }
}
