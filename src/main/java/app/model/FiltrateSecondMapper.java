package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Stateless mapper from a UserProfile to FiltrateFrag.locationStream's result, shared through
 * INSTANCE.
 */
public final class FiltrateSecondMapper implements Mapper {
    public static final FiltrateSecondMapper INSTANCE = new FiltrateSecondMapper();

    @Override
    public final Object map(Object obj) {
        return FiltrateFrag.locationStream((UserProfile) obj);
    }
}
