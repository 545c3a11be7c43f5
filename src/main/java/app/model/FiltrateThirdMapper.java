package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Stateless mapper that yields FiltrateFrag.isCurrentLocation's result for each UserProfile.
 */
public final class FiltrateThirdMapper implements Mapper {
    public static final FiltrateThirdMapper INSTANCE = new FiltrateThirdMapper();

    @Override
    public final Object map(Object obj) {
        return FiltrateFrag.isCurrentLocation((UserProfile) obj);
    }
}
