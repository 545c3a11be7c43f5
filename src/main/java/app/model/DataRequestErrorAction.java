package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives a failed data request.
 */
public final class DataRequestErrorAction implements Action1 {
    private final SettingsFrag frag;

    public DataRequestErrorAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onDataRequestFailed(frag, (Throwable) argument);
    }
}
