package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the match filter.
 */
public final class div implements Action1 {
    public static final div iCy = new div();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logFilterError((Throwable) argument);
    }
}
