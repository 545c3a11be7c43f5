package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes present visibility results.
 */
public final class VisibilityResultPresentFilter implements Func1 {
    public static final VisibilityResultPresentFilter iCO = new VisibilityResultPresentFilter();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isPresent((Signal) argument);
    }
}
