package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reports a failure to save the visibility.
 */
public final class VisibilitySaveErrorReporter implements Action1 {
    public static final VisibilitySaveErrorReporter iCM = new VisibilitySaveErrorReporter();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reportVisibilityError((Throwable) argument);
    }
}
