package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Maps a VIP state change to the current user stream.
 */
public final class dic implements Func1 {
    public static final dic iCu = new dic();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.loadCurrentUser((Signal) argument);
    }
}
