package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

/**
 * Stateless mapper: a UserProfile goes in, FiltrateFrag.currentLocationOf's result comes out.
 */
public final class FiltrateMapper implements Mapper {
    public static final FiltrateMapper INSTANCE = new FiltrateMapper();

    @Override
    public final Object map(Object obj) {
        return FiltrateFrag.currentLocationOf((UserProfile) obj);
    }
}
