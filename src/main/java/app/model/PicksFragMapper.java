package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Stateless, so the shared INSTANCE can serve every stream that maps profiles.
 */
public final class PicksFragMapper implements ValueMapper {

    public static final PicksFragMapper INSTANCE = new PicksFragMapper();


    public PicksFragMapper() {
    }

    @Override
    public Object call(Object value) {
        // The value must be a UserProfile7, or the cast throws.
        return PicksFrag.getCardLocationInfo((UserProfile7) value);
    }
}
